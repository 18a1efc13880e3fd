/*
 * A bound Android service that fetches one page of home-page entries as JSON and then downloads
 * the picture for each entry. A client binds, gets the instance from MyBinder.getService, and
 * calls get_jsonString with a page and a type from 1 to 3. It then calls get_bitmap, which parses
 * the jsonString and type fields left by that call. Called first, get_bitmap sees type 0 and
 * returns an empty list. Server addresses, the shared client, the user and the session come from
 * StaticHttpurl after SetupActivity.set_url runs.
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

import lanleno.ad_hunter_Enitiy.Mainpage_All;
import lanleno.ad_hunter_Enitiy.Mainpage_popu;
import lanleno.ad_hunter_Enitiy.Mainpage_takepart;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

public class Mainpage_Service extends Service {
	private static final String LOG = "COLUMN";

	private final IBinder binder = new MyBinder();
	private String jsonString = "";
	private String httpUrl = "";
	List<Bitmap> blist = new ArrayList<Bitmap>();
	List<String> imageUrl = new ArrayList<String>();
	// 建立client
	HttpClient client = null;
	private int uid;
	private String session;
	private int type;
	
	public class MyBinder extends Binder {

		/**
		 * Returns the running service itself so the caller can invoke its methods directly.
		 */
		public Mainpage_Service getService() {

			return Mainpage_Service.this;
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		System.out.println("onBind............");
		// This uid is replaced by get_jsonString before every request.
		uid=intent.getExtras().getInt("uid");
		return binder;
	}

	public void onCreate() {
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
	
	public String get_jsonString(int page, int type) {
		SetupActivity.set_url();
		this.type = type;
		try {
			// Prefers the shared StaticHttpurl client; a client created on the next line is kept
			// only in this field.
			if (client == null) {
				client = StaticHttpurl.client;
			}
			if (client == null) {
				client = new HttpClient();
			}
			// 避免编码问题
			client.getParams().setContentCharset("UTF-8");
			PostMethod post = null;
			if(StaticHttpurl.user!=null){
				uid = StaticHttpurl.user.getUid();
			}else {
				// With no logged-in user, uid 0 is sent.
				uid = 0;
			}
			
			session=StaticHttpurl.session;
			// For example, page 2 and type 3 with uid 15 post uid=15, the session and page=2 to
			// main_take_part(). Types 1 and 2 send no session.
			if (type == 1) {
				post = new PostMethod(StaticHttpurl.main_all());
				post.setParameter("uid", uid + "");
				post.setParameter("page", page + "");
			} else if (type == 2) {
				post = new PostMethod(StaticHttpurl.main_popu());
				post.setParameter("uid", uid + "");
				post.setParameter("page", page + "");
			} else if (type == 3) {
				post = new PostMethod(StaticHttpurl.main_take_part());
				post.setParameter("uid", uid + "");
				post.setParameter("session", session);
				post.setParameter("page", page + "");
			}

			client.executeMethod(post);
			// The body is kept in the jsonString field for get_bitmap. If the request throws, that
			// field keeps the previous response.
			jsonString = post.getResponseBodyAsString();
			post.releaseConnection();
			return jsonString;
		} catch (Exception e) {
			System.out.println("---连接出错" + e);
			return null;
		}
	}
	
	public List<Bitmap> get_bitmap() {
		SetupActivity.set_url();
		
		List<Bitmap> blist = new ArrayList<Bitmap>();
		List<String> imageUrl = new ArrayList<String>();
		try {
			if (type == 1) {				
				// Chooses the parser from the type stored by the last get_jsonString. A null parse
				// result makes size() throw, and the catch then returns null.
				List<Mainpage_All> commList = JsonString
						.set_mainpage_all(jsonString);
				for (int i = 0; i < commList.size(); i++) {
					
					imageUrl.add(commList.get(i).getPic());
					System.out.println(commList.get(i).getPic());
				}
			} else if (type == 2) {
				
				List<Mainpage_popu> commList_popu = JsonString
						.set_mainpage_popu(jsonString);
				for (int i = 0; i < commList_popu.size(); i++) {
					
					imageUrl.add(commList_popu.get(i).getPic());
					System.out.println(commList_popu.get(i).getPic());
				}
			} else if (type == 3) {
				
				List<Mainpage_takepart> commList_take = JsonString
						.set_mainpage_take(jsonString);
				for (int i = 0; i < commList_take.size(); i++) {
					
					imageUrl.add(commList_take.get(i).getPic());
					System.out.println(commList_take.get(i).getPic());
				}
			}
			
			if (StaticHttpurl.client == null) {
				client = new HttpClient();
				StaticHttpurl.client = client;
			} else {
				client = StaticHttpurl.client;
			}
			
			for (int i = 0; i < imageUrl.size(); i++) {
				
				// An entry whose pic is "default" gets the bundled launcher icon instead of a
				// download.
				if (!imageUrl.get(i).equals("default")) {
					URL url = new URL(StaticHttpurl.main_pic
							+ imageUrl.get(i));
					
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					
					conn.setRequestMethod("GET"); // 提交方式必须为大写
					conn.setConnectTimeout(5 * 1000);
					Bitmap bitmap = null;
					// A non-200 response adds null, so blist stays index-aligned with the parsed
					// entries.
					if (conn.getResponseCode() == 200) {
						InputStream inputStream = conn.getInputStream();
						bitmap = BitmapFactory.decodeStream(inputStream);	
						inputStream.close();
					}
					conn.disconnect();

					blist.add(bitmap);
				} else {
					
					InputStream is = getResources().openRawResource(
							R.drawable.ic_launcher);
					Bitmap mBitmap = BitmapFactory.decodeStream(is);
					is.close();
					blist.add(mBitmap);
				}
			}
			return blist;
		} catch (Exception e) {
			// One failed download or read drops every bitmap and returns null.
			System.out.println("---连接出错" + e);
			return null;
		}
	}
	
	
}
