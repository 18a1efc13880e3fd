/*
 * Shows an item exchanged for points against a phone number and submits that exchange. onCreate
 * copies price, web, id, status and name from the intent extras, and get_View fills the views,
 * sets the button state from status and loads the HTML description into a WebView. The button
 * sends the exchange through PrometActivity under request code 100. onActivityResult then parses
 * the returned JSON to either open Exchange_Phone_Over_Activity or show the server message.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag02;

public class Exchange_Phone_Activity extends Activity implements View.OnClickListener {

	private String price;
	private String web;
	private String id;
	private String status;
	private String name;
	private EditText exchange_phone_edt;
	private TextView exchange_phone_tv_04;
	private TextView exchange_phone_tv_02;
	private TextView exchange_phone_tv_05;
	private WebView exchange_web;
	private ImageView back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange_phone_layout);
		// The extras are required: without them getExtras() returns null and creation throws,
		// because nothing here catches it.
		this.price=this.getIntent().getExtras().getString("price");
		this.web=this.getIntent().getExtras().getString("web");
		this.id=this.getIntent().getExtras().getString("id");
		this.status=this.getIntent().getExtras().getString("status");
		this.name=this.getIntent().getExtras().getString("name");
		get_View();
	}
	private void get_View(){
		exchange_phone_edt=(EditText)findViewById(R.id.exchange_phone_edt);
		
		exchange_phone_tv_04=(TextView)findViewById(R.id.exchange_phone_tv_04);
		exchange_phone_tv_02=(TextView)findViewById(R.id.exchange_phone_tv_02);
		// For example, a price of "200" shows as "200积分".
		exchange_phone_tv_04.setText(price+"积分");
		exchange_phone_tv_02.setText(name);
		exchange_phone_tv_05=(TextView)findViewById(R.id.exchange_phone_tv_05);
		exchange_phone_tv_05.setOnClickListener(this);
		// Status "0" and "2" disable the button with the grey background, and other values leave
		// it active; a missing status throws here.
		if(status.equals("0")){
			exchange_phone_tv_05.setBackgroundResource(R.drawable.exchange_other_startquick);
			exchange_phone_tv_05.setText("兑换完");
			exchange_phone_tv_05.setEnabled(false);
		}else if(status.equals("2")){
			exchange_phone_tv_05.setBackgroundResource(R.drawable.exchange_other_startquick);
			exchange_phone_tv_05.setText("即将开始");
			exchange_phone_tv_05.setEnabled(false);
		}
		
		exchange_web=(WebView)findViewById(R.id.exchange_web);
		// The WebView is configured before loadPage, so JavaScript and UTF-8 apply to the first
		// load.
		initWebView(exchange_web);
		loadPage();

		back=(ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v==exchange_phone_tv_05){
			// The checks run in order: login first, then a non-empty phone number; only an exact
			// empty string is rejected, so input made of spaces passes.
			if(StaticHttpurl.user==null){
				SetupActivity.set_Toast(Exchange_Phone_Activity.this, "您还没有登，请登入后在进行购买");
			}else if(exchange_phone_edt.getText().toString().equals("")){
				SetupActivity.set_Toast(Exchange_Phone_Activity.this, "请输入手机号！");
			}else{
				int uid = StaticHttpurl.user.getUid();
				Intent intent=new Intent(Exchange_Phone_Activity.this,PrometActivity.class);
				// Type 13 and the mobile extra set this request apart from the type 14 request in
				// Exchange_Other_Activity.
				intent.putExtra("type", 13);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.exchange_goods_user);
				intent.putExtra("gid",id);//商品id
				intent.putExtra("uid",uid+"");
				intent.putExtra("mobile",exchange_phone_edt.getText().toString());
				startActivityForResult(intent, 100);
			}
		}
		if(v==back){
			Intent intent=new Intent(Exchange_Phone_Activity.this,Exchange_Activity.class);
			startActivity(intent);
			this.finish();
		}
		
	}
	private void initWebView(WebView webview) {
		WebSettings settings = webview.getSettings();
		//设置WebView的一些属性，最主要的是使他支持Java Script
		webview.getSettings().setDefaultTextEncodingName("utf-8"); 
		settings.setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// A page with a certificate error is not loaded.
				handler.cancel();

			}

			@Override 
			public boolean shouldOverrideUrlLoading(WebView view, String url) { 

				// The default behaviour lets the WebView load tapped links itself.
				return super.shouldOverrideUrlLoading(view, url); 
			} 

			@Override
			public void onPageFinished(WebView view, String url) {
			}

		}); 

	}
	private void loadPage() {
		// web is HTML markup, not a URL; the null encoding means it is not read as base64.
		exchange_web.loadData(web, "text/html; charset=UTF-8", null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When no data comes back, nothing happens and the screen stays as it is.
		if(data!=null){
			try {
				String json=data.getExtras().getString("json");
				if(requestCode==100){
					Messagetag02 message=JsonString.set_message02(json);
					System.out.println(message.getMessage());
					// On "success", the returned point balance is stored on the cached user before
					// the completion screen opens and this one closes; any other message is shown
					// as a toast.
					if(message.getMessage().equals("success")){
						SetupActivity.set_Toast(Exchange_Phone_Activity.this, "成功");
						StaticHttpurl.user.setPoint(message.getPoint());
						Intent intent=new Intent(Exchange_Phone_Activity.this,Exchange_Phone_Over_Activity.class);
						startActivity(intent);
						this.finish();
					}else{
						SetupActivity.set_Toast(Exchange_Phone_Activity.this,message.getMessage());
					}
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Opens Exchange_Activity as a new screen, and the default back handling below still runs.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent=new Intent(Exchange_Phone_Activity.this,Exchange_Activity.class);
			startActivity(intent);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
