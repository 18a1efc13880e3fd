/*
 * Shows the home screen: it looks up its views, binds their clicks to this activity, starts a
 * looping hint animation on the search image and then starts the Getui push SDK. Clicks are routed
 * by comparing the clicked view with the stored fields. Personal center, treasure-hunt history and
 * joining an activity depend on whether StaticHttpurl.user is set, while the hunter gathering
 * place and search always open. Back exits the whole process instead of just closing the screen.
 */
package com.example.ad_hunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ad_hunter_Activity.Action_Ready_Activity;
import com.example.ad_hunter_Activity.Activity_Activity;
import com.example.ad_hunter_Activity.Hero_Billlist_Activity;
import com.example.ad_hunter_Activity.History_Record_Activity;
import com.example.ad_hunter_Activity.UserLog_Activity;
import com.example.ad_hunter_Activity.User_Personal_Center_Activity;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;
import com.igexin.sdk.PushManager;

public class Home_Page_Activity extends Activity implements View.OnClickListener {

	/**
	 * Static view fields are shared by every instance and by any class that reads them, so each
	 * onCreate replaces them with the newest screen's views, and onClick compares against those.
	 */
	public static ImageView home_page_icon_05;
	public static ImageView home_page_icon_04;
	public static ImageView home_page_icon_01;
	public static RelativeLayout home_page_search;
	public static TextView home_page_tv;
	public static ImageView home_page_close;
	public static ImageView home_page_icon_02;
	public static ImageView home_page_search_img;

	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page_layout);
		// Push setup sits after get_View in the same try, so if a view lookup throws, for example
		// a missing id leaving a null field, the error is printed and the push SDK is never
		// started for that launch.
		try {
			get_View();
			// The application context is passed, not the activity itself, so the SDK does not keep
			// a reference to this screen.
			PushManager.getInstance().initialize(this.getApplicationContext());	
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	private void get_View() {
		home_page_icon_05 = (ImageView) findViewById(R.id.home_page_icon_05);
		home_page_icon_05.setOnClickListener(this);
		home_page_icon_04 = (ImageView) findViewById(R.id.home_page_icon_04);
		home_page_icon_04.setOnClickListener(this);
		home_page_icon_01 = (ImageView) findViewById(R.id.home_page_icon_01);
		home_page_icon_01.setOnClickListener(this);
		home_page_search = (RelativeLayout) findViewById(R.id.home_page_search);
		home_page_search.setOnClickListener(this);
		home_page_tv = (TextView) findViewById(R.id.home_page_tv);
		// The tip text and its close button are the only views hidden by a click; the text view
		// itself gets no listener.
		home_page_close = (ImageView) findViewById(R.id.home_page_close);
		home_page_close.setOnClickListener(this);
		home_page_icon_02 = (ImageView) findViewById(R.id.home_page_icon_02);
		home_page_icon_02.setOnClickListener(this);
		home_page_search_img = (ImageView) findViewById(R.id.home_page_search_img);
		Animation operatingAnim = AnimationUtils.loadAnimation(Home_Page_Activity.this, R.anim.tip);
		// Setting the interpolator in code replaces any one declared in the tip resource, so the
		// animation runs at a constant rate.
		operatingAnim.setInterpolator(new LinearInterpolator());
		home_page_search_img.startAnimation(operatingAnim);
	}

	@Override
	public void onClick(View view) {
		// The checks are separate ifs, not else-ifs, but each field holds a different view, so a
		// click matches at most one branch.
		if (view==home_page_close) {
			home_page_tv.setVisibility(View.INVISIBLE);
			home_page_close.setVisibility(View.INVISIBLE);
		}
		// A logged-out user is sent to the login screen here, whereas the history and
		// join-activity buttons below only show a toast and stay on this screen.
		if (view == home_page_icon_02) {// 个人中心
			if(StaticHttpurl.user!=null){
				Intent intent = new Intent(Home_Page_Activity.this, User_Personal_Center_Activity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(Home_Page_Activity.this, UserLog_Activity.class);
				startActivity(intent);
			}
		}
		if (view == home_page_icon_04) {// 寻宝记录
			if(StaticHttpurl.user!=null){
				Intent intent = new Intent(Home_Page_Activity.this, History_Record_Activity.class);
				startActivity(intent);
			}else{
				Toast.makeText(Home_Page_Activity.this, "请先登入！", 500).show();
			}
		}
		if(view == home_page_icon_05){//猎人聚集地
			Intent intent = new Intent(Home_Page_Activity.this, Hero_Billlist_Activity.class);
			startActivity(intent);
		}
		if(view == home_page_icon_01){//加入活动
			if(StaticHttpurl.user!=null){
				Intent intent = new Intent(Home_Page_Activity.this, Activity_Activity.class);
				startActivity(intent);
			}else{
				Toast.makeText(Home_Page_Activity.this, "请先登入！", 500).show();
			}
		}
		if(view == home_page_search){//搜索
			Intent intent = new Intent(Home_Page_Activity.this, Action_Ready_Activity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		// Ends the whole process, so back never returns to an earlier activity and no double-press
		// confirmation is asked.
		System.exit(0);
	}
}
