/*
 * Shows a full-screen splash screen, then decides where to go next. With no network connection, a
 * dialog offers only to close the app. Otherwise a background thread waits two seconds, then posts
 * to the start endpoint to get a session. On later launches where the ischeck flag was saved, it
 * also tries an automatic login with the stored credentials. Every path that finishes opens
 * Home_Page_Activity, records that the first launch is done, and closes this activity. The
 * HttpClient is kept in StaticHttpurl.client so later requests use the same instance.
 */
package com.example.ad_hunter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.json.JSONObject;

public class Welcome extends Activity implements Runnable{
	private boolean isFirstUse;
	private HttpClient client;
	private String jsonString;
	private boolean ischeck;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	SetupActivity.set_FullScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
    
    @Override
    protected void onStart() {
        // This runs on every onStart, so each return to this screen before it closes starts
        // another check.
        super.onStart();
        if(!SetupActivity.isConnect(Welcome.this)){
    		//啟動dialog
	        showInfo();
	    }else{
	    	// The network work runs off the main thread; startActivity and finish are called from
	    	// that thread too.
	    	new Thread(this).start();
	    }
    }

    @Override
	public void run() {
	    //啟動插畫面繼續作其他事，例如請求網路資料
    	try {
    		// The pause keeps the splash visible. An interrupt here skips navigation entirely,
    		// because it is only caught at the bottom of the method.
    		Thread.sleep(2000);
    		/*請求網路資料*/
    		try {
    			// The shared client is created on first use and stored; later calls take the
    			// stored one.
    			if(StaticHttpurl.client==null){
    				client = new HttpClient();
    				StaticHttpurl.client = client;
    			}
    			else{
    				client = StaticHttpurl.client;
    		    }
    			client.getParams().setContentCharset("UTF-8");
    		    PostMethod httpPost = new PostMethod(StaticHttpurl.user_start);
    		    client.executeMethod(httpPost);
    		    jsonString = httpPost.getResponseBodyAsString();
    		    JSONObject jsonObject= new JSONObject(jsonString);
    		    //根據返回的資料做操作
    		    if (jsonObject.getString("status").equals("200")) {
    		    	//保存會話
    		    	StaticHttpurl.session = jsonObject.getString("session");
				}
    		} catch (Exception e) {
    			// A failure here only means no session is stored; startup continues to the
    			// preference checks.
    			System.out.println(e);
    		}
    		// 取得相應的值，如果沒有該項，則返回true
            SharedPreferences first = getSharedPreferences("isFirstUse", MODE_WORLD_READABLE);  
            // This defaults to true, so the very first launch goes straight to Home_Page_Activity
            // with no login attempt.
            isFirstUse = first.getBoolean("isFirstUse", true);  
            if (isFirstUse) {
                startActivity(new Intent(Welcome.this,Home_Page_Activity.class));
            } else {
            	SharedPreferences userInfo = getSharedPreferences("userInfo",MODE_PRIVATE);
            	// Automatic login is tried only when ischeck was saved as true.
            	ischeck = userInfo.getBoolean("ischeck", false);
            	if(ischeck){
    				try {
    					if(StaticHttpurl.client==null){
    						client = new HttpClient();
    						StaticHttpurl.client = client;
    					}
    					else{
    						client = StaticHttpurl.client;
    				    }
    					client.getParams().setContentCharset("UTF-8");
    				    PostMethod httpPost = new PostMethod(StaticHttpurl.userLog);
    				    // The fallback values are sent when no credential was stored.
    				    httpPost.setParameter("m", userInfo.getString("userName", "111"));
    		   		 	httpPost.setParameter("pass", userInfo.getString("password", "111"));
    				    client.executeMethod(httpPost);
    				    jsonString = httpPost.getResponseBodyAsString();
    				    System.out.println(jsonString);
    				    JSONObject jsonObject= new JSONObject(jsonString);
    				    //根據返回的資料做操作
    				    //比對密碼與帳號*************************************************
    				    if (jsonObject.getString("status").equals("200")) {
    				    	//載入用戶資訊
    				    	StaticHttpurl.user = JsonString.set_RegistraUser(jsonObject.getString("message"));
    				    	// On status 200, the parsed user is stored in StaticHttpurl.user
    				    	// before home opens. Any other status opens home with no user loaded.
    				    	startActivity(new Intent(Welcome.this,Home_Page_Activity.class));
    					}else{
    						startActivity(new Intent(Welcome.this,Home_Page_Activity.class));
    					}
    				} catch (Exception e) {
    					System.out.println(e);
    					// A network or parse error still opens home, so startup never stops at
    					// this step.
    					startActivity(new Intent(Welcome.this,Home_Page_Activity.class));
    				}
            	}else{
            		startActivity(new Intent(Welcome.this,Home_Page_Activity.class));
            	}
            }  
            // 存入数据  
            SharedPreferences.Editor editor = first.edit();  
            // The flag is written after navigation in every branch, so only the first run that
            // gets this far sees isFirstUse as true.
            editor.putBoolean("isFirstUse", false);  
            editor.commit(); 
		    // Closing the splash keeps it out of the back stack.
		    this.finish();
		} catch (InterruptedException e) {
			System.out.println(e);
		}
	}
    
    public void showInfo(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("消息");
		builder.setMessage("网络没有连接！");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Confirming closes this activity; no retry is offered.
				Welcome.this.finish();
			}
		});
		builder.create().show();

    }
}
