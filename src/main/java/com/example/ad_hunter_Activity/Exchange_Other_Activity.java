/*
 * Shows one item that can be exchanged for points and starts its exchange. The item fields come
 * from intent extras when type is "new", and from the shared StaticHttpurl.temp object otherwise.
 * get_View then fills the views, starts a background image download and loads the item's HTML
 * description into a WebView. The exchange button leads, by typeid, either to PrometActivity under
 * request code 100, whose JSON result onActivityResult parses, or to Exchange_Phy_Activity. The
 * back icon and the back key both return to Exchange_Activity.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag02;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.httpclient.HttpClient;

public class Exchange_Other_Activity extends Activity implements View.OnClickListener{

	private String price;
	private String web;
	private String id;
	private String status;
	private String name;
	private String mainimage;
	private String mainimage2;
	private String type;
	/**
	 * Set on the worker thread by get_bitmap to a 168x168 copy of the downloaded main image.
	 */
	private Bitmap iconbit;
	private String typeid;
	private ImageView exchange_other_mainimage;
	private TextView exchange_other_tv_02;
	private TextView exchange_other_tv_04;
	private TextView exchange_other_tv_05;
	private WebView exchange_other_web;
	private ImageView back;
	/**
	 * Points at the shared StaticHttpurl.client; get_bitmap creates that shared instance on first
	 * use.
	 */
	HttpClient client=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange_other_layout);
		// Any exception while reading fields or building views, such as missing extras or a null
		// type or status, is only printed, and the screen is left partly filled.
		try {
			this.type=this.getIntent().getExtras().getString("type");
			// Only the exact string "new" selects the extras; any other value reads
			// StaticHttpurl.temp, which must be non-null here or the catch below is reached.
			if(type.equals("new")){
				this.price=this.getIntent().getExtras().getString("price");
				this.web=this.getIntent().getExtras().getString("web");
				this.id=this.getIntent().getExtras().getString("id");
				this.status=this.getIntent().getExtras().getString("status");
				Log.e("111", status+"");
				this.name=this.getIntent().getExtras().getString("name");
				this.mainimage=this.getIntent().getExtras().getString("mainimage");
				this.mainimage2=this.getIntent().getExtras().getString("mainimage2");
				this.typeid=this.getIntent().getExtras().getString("typeid");
			}else{
				this.price=StaticHttpurl.temp.getPrice();
				this.web=StaticHttpurl.temp.getWeb();
				this.id=StaticHttpurl.temp.getId();
				this.status=StaticHttpurl.temp.getStatus();
				Log.e("111", status+"");
				this.name=StaticHttpurl.temp.getName();
				this.mainimage=StaticHttpurl.temp.getMainimage();
				this.mainimage2=StaticHttpurl.temp.getMainimage2();
				this.typeid=StaticHttpurl.temp.getTypeid();
			}
			// Must run after the fields are filled, since it reads name, price, status, web and
			// mainimage.
			get_View();
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	private void get_View(){
		exchange_other_mainimage=(ImageView)findViewById(R.id.exchange_other_main_img);
		// The download runs off the main thread, and only setImageBitmap is posted back through
		// runOnUiThread, because views may only be touched on the UI thread; a null result leaves
		// the image empty.
		new Thread() {
			public void run() {
				final Bitmap bit = get_bitmap();
				runOnUiThread(new Runnable() {
					public void run() {
						exchange_other_mainimage.setImageBitmap(bit);
					}
				});
			}
		}.start();
		
		exchange_other_tv_02=(TextView)findViewById(R.id.exchange_other_tv_02);
		exchange_other_tv_02.setText(name);
		
		exchange_other_tv_04=(TextView)findViewById(R.id.exchange_other_tv_04);
		// For example, a price of "500" shows as "500积分".
		exchange_other_tv_04.setText(price+"积分");
		
		exchange_other_tv_05=(TextView)findViewById(R.id.exchange_other_tv_05);
		exchange_other_tv_05.setOnClickListener(this);
		// Status "0" (sold-out label) and "2" (starting-soon label) grey out and disable the
		// button; any other value leaves it clickable.
		if(status.equals("0")){
			exchange_other_tv_05.setBackgroundResource(R.drawable.exchange_other_startquick);
			exchange_other_tv_05.setText("兑换完");
			exchange_other_tv_05.setEnabled(false);
		}else if(status.equals("2")){
			exchange_other_tv_05.setBackgroundResource(R.drawable.exchange_other_startquick);
			exchange_other_tv_05.setText("即将开始");
			exchange_other_tv_05.setEnabled(false);
		}
		
		exchange_other_web=(WebView)findViewById(R.id.exchange_other_web);
		// The WebView is configured before loadPage, so JavaScript and the UTF-8 default apply to
		// the first load.
		initWebView(exchange_other_web);
		loadPage();

		back=(ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
	}
	/**
	 * Downloads mainimage from StaticHttpurl.httpUrl_Image on the calling thread, which get_View
	 * starts for it. It returns the image scaled to 660x231 and keeps a 168x168 copy in iconbit.
	 * Any exception returns null, which leaves the image view empty.
	 */
	private Bitmap get_bitmap() {
		try {
			HttpURLConnection conn = null ;
			Bitmap bit=null;
			 // A single HttpClient is kept in StaticHttpurl.client and reused across screens; the
			 // download below uses HttpURLConnection instead.
			 if(StaticHttpurl.client==null){
				client =new HttpClient();
				StaticHttpurl.client=client;
			}else{
				client=StaticHttpurl.client;
			}			
			URL	url = new URL(StaticHttpurl.httpUrl_Image+mainimage);
			 conn = (HttpURLConnection) url.openConnection();
			 conn.setRequestMethod("GET");
			 // The connection waits at most 5000 ms (5 s); a timeout throws, so the method returns
			 // null.
			 conn.setConnectTimeout(5000);
			 // On any non-200 response, bit stays null and is still passed to the resize calls.
			 if(conn.getResponseCode()==HttpURLConnection.HTTP_OK){
				InputStream inputStream = conn.getInputStream();
				bit=BitmapFactory.decodeStream(inputStream);
				inputStream.close();
			}
			conn.disconnect();
			// The small copy is taken from the full download before bit is replaced by the 660x231
			// version.
			iconbit=SetupActivity.get_ImageSize(bit, 168, 168);//缩小Bitmap 大小
			bit=SetupActivity.get_ImageSize(bit, 660, 231);//缩小Bitmap 大小
			
			return bit;
		} catch (Exception e) {
			System.out.println("---连接出错" +e);
		}
		return null;
	}

	private void initWebView(WebView webview) {
		WebSettings settings = webview.getSettings();
		//设置WebView的一些属性，最主要的是使他支持Java Script
		webview.getSettings().setDefaultTextEncodingName("utf-8"); 
		settings.setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		        // Cancelling means a page with a certificate error is not loaded at all.
		        handler.cancel();

		    }

			@Override 
			public boolean shouldOverrideUrlLoading(WebView view, String url) { 

				// Uses the default behaviour, so the WebView loads tapped links itself instead of
				// handing them to another app.
				return super.shouldOverrideUrlLoading(view, url); 
			} 
		
			@Override
		    public void onPageFinished(WebView view, String url) {
		    }

		}); 

	}
	private void loadPage() {
		// web holds the HTML markup itself, not a URL; the null encoding means the data is not
		// read as base64.
		exchange_other_web.loadData(web, "text/html; charset=UTF-8", null);


	}

	@Override
	public void onClick(View v) {
		if(v==exchange_other_tv_05){
			if(StaticHttpurl.user==null){
				SetupActivity.set_Toast(Exchange_Other_Activity.this, "您还没有登录，请登录后在进行购买");
			}else{
				// typeid "1" submits through PrometActivity and waits for the result under code
				// 100; "2" hands off to Exchange_Phy_Activity and closes this screen; any other
				// typeid does nothing.
				if(typeid.equals("1")){
					int uid = StaticHttpurl.user.getUid();
					Intent intent=new Intent(Exchange_Other_Activity.this,PrometActivity.class);
					intent.putExtra("type", 14);
					intent.putExtra("request", "post");
					intent.putExtra("url", StaticHttpurl.exchange_goods_01_user);
					intent.putExtra("gid",id);//商品id
					// The uid is sent as a string, so 42 becomes "42".
					intent.putExtra("uid",uid+"");
					startActivityForResult(intent, 100);
				}else if(typeid.equals("2")){
					Intent intent=new Intent(Exchange_Other_Activity.this,Exchange_Phy_Activity.class);
					intent.putExtra("tag", "1");
					intent.putExtra("price", price);
					intent.putExtra("id", id);
					intent.putExtra("name", name);
					// The "iconbit" key carries the mainimage2 path string, not the bitmap field.
					intent.putExtra("iconbit", mainimage2);
					startActivity(intent);
					this.finish();
				}
				
			}
		}
		if(v==back){
			Intent intent=new Intent(Exchange_Other_Activity.this,Exchange_Activity.class);
			startActivity(intent);
			this.finish();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When nothing is returned, data is null and the result is ignored.
		if(data!=null){
			try {
				String json=data.getExtras().getString("json");
				if(requestCode==100){
					Messagetag02 message=JsonString.set_message02(json);
					System.out.println(message.getMessage());
					// On "success", the returned point balance replaces the cached user's points
					// before the completion screen opens; any other message is shown as a toast.
					if(message.getMessage().equals("success")){
						SetupActivity.set_Toast(Exchange_Other_Activity.this, "成功");
						StaticHttpurl.user.setPoint(message.getPoint());
						Intent intent=new Intent(Exchange_Other_Activity.this,Exchange_Other_Over_Activity.class);
						startActivity(intent);
						this.finish();
					}else{
						SetupActivity.set_Toast(Exchange_Other_Activity.this,message.getMessage());
					}
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Opens Exchange_Activity as a new screen instead of returning to an earlier one; the
		// default handling below still runs.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent=new Intent(Exchange_Other_Activity.this,Exchange_Activity.class);
			startActivity(intent);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
