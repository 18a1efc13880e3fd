/*
 * Fetches the exchange goods list and its pictures for clients that bind to this service. MyBinder
 * hands bound clients the service instance, and they then call the two fetch methods directly on
 * their own thread. get_jsonString posts to the exchange goods URL and keeps the response body in
 * the jsonString field. get_bitmap parses that stored body, so get_jsonString must run first. Both
 * methods use the HttpClient shared through StaticHttpurl.client.
 */
package com.example.ad_hunter.Service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Exchange_Goods;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

public class Exchange_Service extends Service {
	/**
	 * onBind returns this single binder, so every bound client reaches the same service instance
	 * and its fields.
	 */
	private final IBinder binder=new MyBinder();
	private int uid;
	private String jsonString = "";
	private String httpUrl = "";
	List<Bitmap>blist=new ArrayList<Bitmap>();
	List<String>imageUrl=new ArrayList<String>();
	HttpClient client=null;
	private int type;
	private final static String LOG="COLUMN";

	
	@Override
	public IBinder onBind(Intent intent) {
		System.out.println("onBind............");
		return binder;
	}
	
	@Override
	public void onCreate() {
		System.out.println("oncreate............");
		super.onCreate();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("onstartcommand............");
		return super.onStartCommand(intent, flags, startId);
	}
	
	@Override
	public void onDestroy() {
		System.out.println("ondestory............");
		super.onDestroy();
	}


	public class MyBinder extends Binder{
		public Exchange_Service getService(){
			return Exchange_Service.this;
		}
	}
	
	/**
	 * Returns the response body, or null on any exception; in that case the jsonString field keeps
	 * the body from the previous successful call. A client created here is not stored back into
	 * StaticHttpurl.client.
	 */
	public String get_jsonString(){
		String jsonString_local=null;
		SetupActivity.set_url();
		PostMethod method=null;
		try {
			if(client==null)client=StaticHttpurl.client;
			if(client==null)client=new HttpClient();
			client.getParams().setContentCharset("UTF-8");
			method=new PostMethod(StaticHttpurl.exchange_goods);
			client.executeMethod(method);
			jsonString=method.getResponseBodyAsString();
			jsonString_local=jsonString;
		} catch (Exception e) {
			System.out.println("---连接出错"+e);
		} finally {
			// Releasing in finally frees the connection even when executeMethod or reading the
			// body throws.
			if(method!=null)method.releaseConnection();
		}
		return jsonString_local;
	}
	
	/**
	 * Returns one bitmap per goods item in list order, so index i matches item i; any exception
	 * discards the partial list and returns null.
	 */
	public List<Bitmap> get_bitmap(){
		SetupActivity.set_url();
		List<Bitmap> blist=new ArrayList<Bitmap>();
		List<String> imageUrl=new ArrayList<String>();
		List<Exchange_Goods> commList=new ArrayList<Exchange_Goods>();
		try {
			// Parses the jsonString field, not a fresh download, so the result reflects the last
			// get_jsonString call.
			commList=JsonString.set_exchange_goods(jsonString);
			for(int i=0;i<commList.size();i++){
				imageUrl.add(commList.get(i).getGoodpic());
				System.out.println(imageUrl.size());
			}
			// A client created here is published to StaticHttpurl.client for later requests to
			// reuse.
			if(StaticHttpurl.client==null){
				client=new HttpClient();
				StaticHttpurl.client=client;
			}else client=StaticHttpurl.client;
			for(int i=0;i<imageUrl.size();i++){
				// A null picture name throws here, which ends the method with null.
				if(!imageUrl.get(i).equals("default")){
					URL url=new URL(StaticHttpurl.httpUrl_Image+imageUrl.get(i));
					HttpURLConnection conn=(HttpURLConnection) url.openConnection();
					conn.setRequestMethod("GET");
					conn.setConnectTimeout(5000);
					Bitmap bitmap=null;
					// A non-200 response leaves bitmap null, and it is still passed on and added,
					// which keeps the list aligned with the goods.
					if(conn.getResponseCode()==200){
						InputStream inputStream=conn.getInputStream();
						bitmap=BitmapFactory.decodeStream(inputStream);
						inputStream.close();
					}
					conn.disconnect();
					// Scaled with the fixed arguments 240 and 140.
					blist.add(SetupActivity.get_ImageSize(bitmap,240,140));
				}else{
					// "default" means no picture on the server, use the app icon instead
					InputStream is=getResources().openRawResource(R.drawable.ic_launcher);
					Bitmap mBitmap =BitmapFactory.decodeStream(is); 
					is.close();
					blist.add(mBitmap);
				}
			}
			return blist;
		} catch (Exception e) {
			System.out.println("---连接出错"+e);
		}
		return null;
	}
	
}
