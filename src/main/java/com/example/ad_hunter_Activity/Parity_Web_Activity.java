/*
 * Shows the page named by the "url" extra in a WebView with a progress bar across the top. Every
 * link is loaded in the same WebView, and network images stay blocked until a page finishes so the
 * text appears first. The back image steps back through the WebView history.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

import org.apache.commons.httpclient.HttpClient;

public class Parity_Web_Activity extends Activity implements View.OnClickListener {

	private ImageView back;
	private HttpClient client;
	private String present;
	private String point;
	private String id;

	private String session;
	private int uid;
	private static final boolean ture = false;
	private String jsonString = "";
	private boolean flag = true;
	private WebView parity_web_webview;
	private ProgressBar parity_progressBar;
	private TextView scan_success_tv;
	private RelativeLayout scan_success_ll;
	private Animation upOutAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parity_web_layout);
		// The intent must carry extras with a "url" string, or loading fails.
		String url = this.getIntent().getExtras().getString("url");
		get_View();
		loadPage(url);
	}

	private void get_View() {
		parity_web_webview = (WebView) findViewById(R.id.parity_web_webview);
		this.initWebView(parity_web_webview);

		parity_progressBar = (ProgressBar) findViewById(R.id.parity_progressBar);
		parity_progressBar.setMax(100);
		parity_progressBar.setVisibility(View.GONE);

		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		
		
		
		upOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.gold_01);
		upOutAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}
				scan_success_ll.setVisibility(View.GONE);
			}
		});

	}

	@SuppressWarnings("deprecation")
	private void initWebView(WebView webview) {
		// 设置优先级
		webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// 页面加载完成前先不加载网络图片
		webview.getSettings().setBlockNetworkImage(true);
		// 设置根本无缓存，从网络获取数据
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		WebSettings webSettings = webview.getSettings();
		// 此方法可以支持屏幕缩放
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		// Starts the page at 100 percent scale, and wide viewport with overview mode fits wide
		// pages to the screen.
		webview.setInitialScale(100);
		// 支持javascript
		webSettings.setJavaScriptEnabled(true);
		webview.setWebViewClient(new CustomWebViewClient());
		webview.setWebChromeClient(new CustomWebChromeView());
		// The WebView does not save its state, so the page is not restored after the view is
		// rebuilt.
		webview.setSaveEnabled(false);
	}

	private void loadPage(String url) {

		parity_web_webview.loadUrl(url);

	}

	private class CustomWebViewClient extends WebViewClient {

		/**
		 * Returning true after loading the link here keeps navigation inside this WebView and out
		 * of other apps.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			// Each new page resets the bar to 0 and shows it; onProgressChanged then moves it up.
			parity_progressBar.setVisibility(View.VISIBLE);
			parity_progressBar.setProgress(0);
			super.onPageStarted(view, url, favicon);
		}

		public void onPageFinished(WebView view, String url) {

			parity_progressBar.setVisibility(View.GONE);
			// Images blocked in initWebView start loading once the page text is done.
			view.getSettings().setBlockNetworkImage(false);
			parity_progressBar.setProgress(100);
			super.onPageFinished(view, url);
		}

	}

	private class CustomWebChromeView extends WebChromeClient {
		/**
		 * progress runs from 0 to 100, matching the bar's maximum set in get_View.
		 */
		public void onProgressChanged(WebView view, int progress) {

			setValue(progress);
			super.onProgressChanged(view, progress);

		}
	}

	public void setValue(int progress) {

		parity_progressBar.setProgress(progress);

	}

	@Override
	public void onClick(View v) {

		if (v == back) {
			// With no earlier page in history, tapping back does nothing, and the activity stays
			// open.
			if (parity_web_webview.canGoBack()) {
				parity_web_webview.goBack();
			}
		}
	}

}
