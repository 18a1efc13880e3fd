/*
 * Downloads a list of pictures for a PrometActivity. The constructor takes the activity, a type,
 * the picture names and a target height and width. doInBackground fetches each name in order and
 * adds one bitmap per name to biList; the app icon stands in for names that are "default" or "".
 * onPostExecute posts returnResult, which hands biList and the type to Image_Return_Activity on
 * the handler's thread. The task's String result is always null.
 */
package com.example.ad_hunter.Service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;

/**
 * Downloads each picture in imageNames off the main thread and passes the list to
 * Image_Return_Activity with type.
 */
public class ImageHttpService extends AsyncTask<URL, Integer, String>{

	private PrometActivity promActivity;
	private HttpClient client;
	private List<String> imageNames=null;
	/**
	 * size_w and size_h are passed to get_ImageSize in width, height order.
	 */
	private int type=0,size_h=0,size_w=0;
	String appkey="",access_token="",uid="",name="";
	/**
	 * Filled only in doInBackground and read only by returnResult after onPostExecute.
	 */
	private List<Bitmap>biList=new ArrayList<Bitmap>();
	Handler handler=new Handler();
	Runnable returnResult =new Runnable(){

		@Override
		public void run() {
			promActivity.Image_Return_Activity(type,biList);
		}
	};
	
	public ImageHttpService(PrometActivity activity,int type,List<String > imageNames ,int size_h,int size_w){
		this.promActivity=activity;
		this.imageNames=imageNames;
		this.type=type;
		this.size_h=size_h;
		this.size_w=size_w;
	}
	
	@Override
	protected String doInBackground(URL... params) {
		try {
			if(StaticHttpurl.client==null){
				client=new HttpClient();
				StaticHttpurl.client=client;
			}else client=StaticHttpurl.client;
			for(int i=0;i<imageNames.size();i++){
			// Both "default" and an empty name fall to the icon branch, so each name yields
			// exactly one entry.
			if(imageNames!=null&&!imageNames.get(i).equals("default")&&!imageNames.get(i).equals("")){
				URL url=new URL(StaticHttpurl.httpUrl_Image+imageNames.get(i));
				HttpURLConnection conn=(HttpURLConnection) url.openConnection();
				conn.setRequestMethod("GET");
				conn.setConnectTimeout(5000);
				Bitmap bitmap=null;
				// A non-200 response adds the result of scaling a null bitmap, which keeps entries
				// aligned with the names.
				if(conn.getResponseCode()==200){
					InputStream inputStream=conn.getInputStream();
					bitmap=BitmapFactory.decodeStream(inputStream);
					inputStream.close();
				}
				conn.disconnect();
				biList.add(SetupActivity.get_ImageSize(bitmap,size_w,size_h));
				
			}else{
				// no picture on the server, use the app icon instead
				InputStream is=promActivity.getResources().openRawResource(R.drawable.ic_launcher);
				Bitmap mBitmap =BitmapFactory.decodeStream(is); 
				is.close();
				biList.add(mBitmap);
			}
		}
		} catch (Exception e) {
			System.out.println("---连接出错"+e);
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// Posted rather than called directly, so Image_Return_Activity runs on a later turn of the
		// handler's message loop.
		handler.post(returnResult);
	}


}
