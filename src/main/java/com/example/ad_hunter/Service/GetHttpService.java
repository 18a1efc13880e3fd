/*
 * Passes a GET response back to a PrometActivity. The constructor fixes the URL and type; the URL
 * passed to execute is ignored. doInBackground stores the body in the jsonString field.
 * onPostExecute then posts returnResult, which reads that field on the handler's thread. The
 * task's String result is always null, so the data travels only through the field.
 */
package com.example.ad_hunter.Service;

import android.os.AsyncTask;
import android.os.Handler;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.net.URL;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;

/**
 * Runs one GET off the main thread and passes the body to Return_Activity with type, so the
 * caller can tell which request answered.
 */
public class GetHttpService extends AsyncTask<URL, Integer, String>{

	private PrometActivity promActivity;
	private HttpClient client;
	private String httpUrl="";
	private int type=0;
	private int id=0;
	private String jsonString="";
	String appkey="",access_token="",uid="",name="";
	/**
	 * Handler() binds to the looper of the thread that constructs the task, so returnResult runs
	 * there.
	 */
	Handler handler=new Handler();
	Runnable returnResult =new Runnable(){

		@Override
		public void run() {
			promActivity.Return_Activity(type,jsonString);
		}
	};
	
	public GetHttpService(PrometActivity activity,int type,String url){
		this.promActivity=activity;
		this.httpUrl=url;
		this.type=type;
	}
	
	public GetHttpService(PrometActivity activity,int type,String url,String appkey,String access_token,String uid,String name){
		this.promActivity=activity;
		this.httpUrl=url;
		this.type=type;
		this.appkey=appkey;
		this.access_token=access_token;
		this.uid=uid;
		this.name=name;
	}
	
	@Override
	protected String doInBackground(URL... params) {
		GetMethod method=null;
		try {
			// Reuses the shared client, or creates one and publishes it for later tasks.
			if(StaticHttpurl.client==null){
				client=new HttpClient();
				StaticHttpurl.client=client;
			}else client=StaticHttpurl.client;
			method=new GetMethod(httpUrl);
			client.getParams().setContentCharset("UTF-8");
		    client.executeMethod(method);
		    jsonString=method.getResponseBodyAsString();
		    System.out.println(httpUrl+"获取"+jsonString);
		} catch (Exception e) {
			System.out.println("---连接出错"+e);
		} finally {
			// Releasing in finally frees the connection even when the request throws.
			if(method!=null)method.releaseConnection();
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
		// Posting defers Return_Activity to a later turn of the handler's message loop instead of
		// calling it inside onPostExecute.
		handler.post(returnResult);
	}


}
