/*
 * Bound Android service that fetches a per-user list from StaticHttpurl.mybox_list and the
 * pictures its entries name. A client binds, takes this instance from MyBinder, and calls
 * get_jsonString with a uid, which POSTs it and keeps the JSON reply in a field. It then calls
 * get_bitmap, which parses only that stored reply and downloads each entry's picture into a list
 * of bitmaps, so the two calls must come in that order. Both methods call SetupActivity.set_url
 * first and block the calling thread on network I/O.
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

import lanleno.ad_hunter_Enitiy.mybox_list;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

public class Mybox_Service extends Service {
	/**
	 * 
	 * 提供服务绑定
	 * 
	 */
	public class MyBinder extends Binder {
		 
        /**
         * Gives a client that bound through onBind direct access to get_jsonString and get_bitmap
         * on the running instance.
         */
        public Mybox_Service getService() {
            return Mybox_Service.this;
        }
    }
    
	private final IBinder binder = new MyBinder();
	private static final String LOG = "COLUMN";
	private int type;
	private String jsonString = "";
	private String httpUrl = "";
	
	List<Bitmap> blist=new ArrayList<Bitmap>();
	List<String> imageUrl=new ArrayList<String>();
	HttpClient client = null;
	private int uid;
	/**
	 * Every bind returns the same MyBinder, so all bound clients share one instance and its stored
	 * jsonString.
	 */
	public IBinder onBind(Intent intent) {

		System.out.println("onBind............");
		return binder; 
	}
	
	public void onCreate(){  
        
        System.out.println("oncreate............");
        super.onCreate();
    }

    
    public int onStartCommand(Intent intent, int flags, int startId) {
    	
     System.out.println("onstartcommand............");
     return super.onStartCommand(intent, flags, startId); 
    } 
    
 
	public void onDestroy() {
		System.out.println("ondestory............");
		 super.onDestroy(); 
	}
	
	
 /**
  * Uses the client held in StaticHttpurl.client when there is one, otherwise a new client that is
  * not stored back there. On any exception it returns null and leaves jsonString holding the
  * previous reply.
  */
 public String get_jsonString(int uid){
	 SetupActivity.set_url();
		try {
			if(client==null){
				client=StaticHttpurl.client;
			}
			if(client==null){
				client = new HttpClient();
			}
			
			client.getParams().setContentCharset("UTF-8");
			PostMethod method = new PostMethod(StaticHttpurl.mybox_list);
			method.setParameter("uid",uid+"");
			client.executeMethod(method);
			jsonString = method.getResponseBodyAsString();
			method.releaseConnection();
			return jsonString;
		} catch (Exception e) {
			System.out.println("---连接出错"+e);
			
			return null;
		}
			
		
 }
       
 /**
  * Builds fresh lists on each call, so the result holds one element per parsed entry, in entry
  * order. Any exception, such as one failed download, discards the whole list and returns null.
  */
 public List<Bitmap> get_bitmap(){
	 SetupActivity.set_url();
	 List<Bitmap> blist=new ArrayList<Bitmap>();
     List<String> imageUrl=new ArrayList<String>();
		try {
			// Parses the JSON saved by the last get_jsonString call; before any such call this
			// parses the empty string.
			List<mybox_list> commList = JsonString.set_mybox_list(jsonString);
			 for(int j=0;j<commList.size();j++){
				 
					imageUrl.add(commList.get(j).getPic());
					
					System.out.println(commList.get(j).getPic());
				}
			 if(StaticHttpurl.client==null){
				 client = new HttpClient();
				 StaticHttpurl.client=client;
			 }else{
				 client=StaticHttpurl.client;
			 }
				
				for(int i=0;i<imageUrl.size();i++){
					
					// A pic of "default" means no remote image, so the launcher icon is added at
					// its own size, without the 240x140 resize.
					if(!(imageUrl.get(i).equals("default"))){
				
					URL url = new URL(StaticHttpurl.httpUrl_Image+imageUrl.get(i));
					
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("GET");
					conn.setConnectTimeout(5000);
					Bitmap bitmap = null;
					// On any status other than 200, bitmap stays null and null is what reaches
					// get_ImageSize.
					if (conn.getResponseCode() == 200) {
						
						InputStream inputStream = conn.getInputStream();
						 bitmap = BitmapFactory.decodeStream(inputStream);
						 inputStream.close();
					}
					conn.disconnect();
					blist.add(SetupActivity.get_ImageSize(bitmap, 240, 140));
					}else{
						
						
						InputStream is = getResources().openRawResource(R.drawable.ic_launcher);
								
						Bitmap mBitmap = BitmapFactory.decodeStream(is);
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
