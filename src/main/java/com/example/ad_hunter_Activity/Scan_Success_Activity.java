/*
 * Shows a server ad page in a WebView and reacts to a JavaScript bridge button on that page.
 * onCreate reads the page URL from the "key" extra, wires the views and loads the page. When the
 * page finishes and a user is signed in, UIThread_02 and mHandler_01 show an animated banner once.
 * Page calls to js.clickOnAndroid are posted to mHandler, which starts a worker thread. After one
 * second that thread sends mHandler a message with a marker string, which picks either a login
 * toast or a dialog showing the award text kept in present.
 */
package com.example.ad_hunter_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import org.apache.commons.httpclient.HttpClient;

public class Scan_Success_Activity extends Activity implements View.OnClickListener{

	
	private WebView actdet_webview;
	private RelativeLayout scan_success_ll;
	private TextView scan_success_tv;
	private ProgressBar progress;
	private HttpClient client;
	private ImageView back;
	private String  present,point;
	private UIThread thread;
	private UIThread_01 thread_01;
	private UIThread_02 thread_02;
	private String adUrl,session;
	private Animation upOutAnimation;
	private static final boolean ture = false;
	private boolean flag=true;
	/**
	 * Both handlers are created with the activity on the main thread, so they bind to the main
	 * looper and their handleMessage runs on the UI thread; the worker threads send messages to
	 * them rather than touching views directly.
	 */
	private mHandler mHandler = new mHandler();
	private mHandler_01 mHandler_01 = new mHandler_01();
	private String jsonString="";
	private int uid;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_success_layout);
		
		// The launching Intent must carry extras with a "key" string; getExtras() returns null
		// when there are none, and onCreate would then throw.
		adUrl=this.getIntent().getExtras().getString("key");
		if(StaticHttpurl.user!=null){
			// uid falls back to 0 when nobody is signed in.
			uid=StaticHttpurl.user.getUid();
		}else{
			uid=0;
		}
		session=StaticHttpurl.session;
		// get_View must run before loadPage, because loadPage uses actdet_webview, which get_View
		// assigns.
		get_View();
		loadPage();
	}
	
	private void get_View(){

		actdet_webview = (WebView) this.findViewById(R.id.scan_success_webview);
		initWebView(actdet_webview);

		progress = (ProgressBar) this.findViewById(R.id.progressBar);
		// A maximum of 100 matches the 0–100 range that onProgressChanged reports, so setValue can
		// pass the value straight through.
		progress.setMax(100);
		progress.setVisibility(View.GONE);
		back = (ImageView) this.findViewById(R.id.back); 
		back.setOnClickListener(this);
		
		scan_success_tv=(TextView) this.findViewById(R.id.scan_success_tv);
		scan_success_ll=(RelativeLayout) this.findViewById(R.id.scan_success_ll);
		upOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.gold_01);
		// When the gold_01 animation ends, the banner stays visible for 1500 ms more and is then
		// hidden; posting through mHandler_01 keeps the hide on the main thread.
		upOutAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				mHandler_01.postDelayed(new Runnable() {
					public void run() {
						scan_success_ll.setVisibility(View.GONE);
					}
				}, 1500L);
				
			}
		});
		
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView(WebView webView) {
		
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级
		webView.getSettings().setBlockNetworkImage(true); // 把图片加载放在最后来加载渲染
		// LOAD_DEFAULT 加载缓存 LOAD_NO_CACHE 不使用缓存
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		WebSettings setting = webView.getSettings();
		setting.setUseWideViewPort(true);
		setting.setLoadWithOverviewMode(true);
		webView.setInitialScale(100);
		setting.setJavaScriptEnabled(true);

		webView.setWebViewClient(new CustomWebViewClient());
		webView.setWebChromeClient(new CustomWebChromeView());
		webView.setSaveEnabled(false);

		try {
			// Exposes a Reward object to the page's JavaScript under the name js; the page can
			// call only methods marked @JavascriptInterface.
			webView.addJavascriptInterface(new Reward(),
					"js"); 
		} catch (Exception e) {
			System.out.print(e);
		}

	}
	private void loadPage(){
		// Only the server's own ad pages may load here, as their button calls the js bridge.
		if (adUrl.startsWith(StaticHttpurl.server)) {
			actdet_webview.loadUrl(adUrl);
		}
	}

	@Override
	public void onClick(View v) {
		if (v==back) {
			this.finish();
		}
	}
	@SuppressLint("SetJavaScriptEnabled")
	private class CustomWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Navigation inside the WebView stays on URLs under StaticHttpurl.server; because true
			// is returned in every case, any other link is dropped rather than handed to the
			// system.
			if (url.startsWith(StaticHttpurl.server)) {
				view.loadUrl(url);
			}
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			progress.setVisibility(View.VISIBLE);
			progress.setProgress(0);
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			progress.setVisibility(View.GONE);
			// Images were blocked in initWebView so text renders first; they are unblocked only
			// once the page has finished.
			view.getSettings().setBlockNetworkImage(false);
			progress.setProgress(100);
			if(StaticHttpurl.user!=null){
				// flag starts true and is cleared on the first finish, so the banner runs once per
				// activity instance even though onPageFinished fires for every page loaded.
				if(flag){
					flag=false;
					thread_02 = new UIThread_02();
					thread_02.start();				

				}
			}
			super.onPageFinished(view, url);
		}
	}
	
	private class CustomWebChromeView extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			setValue(newProgress);
			super.onProgressChanged(view, newProgress);
		}
	}
	public void setValue(int progress) {
		this.progress.setProgress(progress);
	}
	
	final class Reward {
		
		@JavascriptInterface
		public void clickOnAndroid(final String award) {
			mHandler.post(new Runnable() {
				public void run() {
					System.out.println(award);				
					if(award.equals("login")){
						thread = new UIThread();
						thread.start();
					}else{
						// present must be set before UIThread_01 starts, because mHandler reads it
						// when that thread's message arrives.
						present=award;
						thread_01 = new UIThread_01();
						thread_01.start();
					}
				}
			});
		}
	}
	
		/**
		 * Waits one second, then sends the "黄色" marker, which mHandler turns into the login toast.
		 */
		private class UIThread extends Thread{

			@Override
			public void run() {
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {			
					e.printStackTrace();
				}
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("color", "黄色");
				msg.setData(b);

				mHandler.sendMessage(msg);	
			}
		}	
		
		/**
		 * Same one-second delay as UIThread, but with the "红色" marker, which sends mHandler down
		 * the showInfo(present) branch.
		 */
		private class UIThread_01 extends Thread{
			@Override
			public void run() {
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {			
					e.printStackTrace();
				}

					Message msg = new Message();
					Bundle b = new Bundle();
					b.putString("color", "红色");
					msg.setData(b);

					mHandler.sendMessage(msg);					
			}
			
		}
		
		/**
		 * Sends an empty Bundle with no delay; mHandler_01 ignores the contents and reacts only to
		 * the message arriving.
		 */
		private class UIThread_02 extends Thread{
			@Override
			public void run() {
				Message msg = new Message();
				Bundle b = new Bundle();
				msg.setData(b);
				mHandler_01.sendMessage(msg);	
					
			}
			
		}
		
		@SuppressLint("HandlerLeak")
		private class mHandler extends Handler{
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
			Bundle b = msg.getData();
				String color = b.getString("color");
				// Only UIThread sends "黄色", so every other message is handled as an award and
				// shows present.
				if(color.equals("黄色")){	
					Toast.makeText(Scan_Success_Activity.this, "请登入后，去首页领奖！", Toast.LENGTH_SHORT).show();
				}else{
					showInfo(present);
				}
			}
		}

		@SuppressLint("HandlerLeak")
		private class mHandler_01 extends Handler{
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				Bundle b = msg.getData();
				// Shows the banner and attaches upOutAnimation; the end listener set in get_View
				// hides the banner again 1500 ms after the animation ends.
				scan_success_ll.setVisibility(View.VISIBLE);
				scan_success_ll.setAnimation(upOutAnimation);
				
			}
		}
	
		
		/**
		 * Builds a modal dialog with the award as its message; the OK button only dismisses it.
		 */
		public void showInfo(String award) {	
	
			new AlertDialog.Builder(this)
					.setTitle("猎手提示您：")
					.setMessage(award)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).show();
		}
}
