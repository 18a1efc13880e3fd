/*
 * Shows a menu of buttons, each opening one screen of the app; clicks are sent to a single handler
 * that compares the clicked view with the stored buttons. Screens that need a user check
 * StaticHttpurl.user and open the login screen when it is null. The rush and price-comparison
 * screens get a fixed string under the extra "key". Back needs two presses within two seconds to
 * leave, tracked through exitTime.
 */
package com.example.ad_hunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.ad_hunter_Activity.Action_Ready_Activity;
import com.example.ad_hunter_Activity.Activity_Activity;
import com.example.ad_hunter_Activity.Car_01_Activity;
import com.example.ad_hunter_Activity.Exchange_Activity;
import com.example.ad_hunter_Activity.Hero_Billlist_Activity;
import com.example.ad_hunter_Activity.History_Record_Activity;
import com.example.ad_hunter_Activity.MyBox_Activity;
import com.example.ad_hunter_Activity.Parity_Activity;
import com.example.ad_hunter_Activity.Personal_Achieve_Activity;
import com.example.ad_hunter_Activity.Rush_Activity;
import com.example.ad_hunter_Activity.UserLog_Activity;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

/**
 * 主界面 Activity
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Menu buttons. Each one opens one screen; with nobody logged in, 我的成就, 寻宝记录 and 我的盒子 open
	 * the login screen instead.
	 */
	private Button main_activity_btn;
	private Button main_search_btn;
	private Button main_achieve_btn;
	private Button main_history_btn;
	private Button main_hero_btn;
	private Button main_car_btn;
	private Button main_box_btn;
	private Button main_exchange_btn;
	private Button main_rush_btn;
	private Button main_parity_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The full-screen helper runs before super.onCreate and setContentView, so it acts on this
		// activity before any layout exists.
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		get_View();
	}

	/**
	 * Every button is looked up and bound here; a missing id leaves findViewById returning null,
	 * and the setOnClickListener call then throws out of onCreate.
	 */
	private void get_View() {
		main_activity_btn = (Button) findViewById(R.id.main_activity_btn);
		main_activity_btn.setOnClickListener(this);
		main_search_btn = (Button) findViewById(R.id.main_search_btn);
		main_search_btn.setOnClickListener(this);
		main_achieve_btn = (Button) findViewById(R.id.main_achieve_btn);
		main_achieve_btn.setOnClickListener(this);
		main_history_btn = (Button) findViewById(R.id.main_history_btn);
		main_history_btn.setOnClickListener(this);
		main_hero_btn = (Button) findViewById(R.id.main_hero_btn);
		main_hero_btn.setOnClickListener(this);
		main_car_btn = (Button) findViewById(R.id.main_car_btn);
		main_car_btn.setOnClickListener(this);
		main_box_btn = (Button) findViewById(R.id.main_box_btn);
		main_box_btn.setOnClickListener(this);
		main_exchange_btn = (Button) findViewById(R.id.main_exchange_btn);
		main_exchange_btn.setOnClickListener(this);
		main_rush_btn = (Button) findViewById(R.id.main_rush_btn);
		main_rush_btn.setOnClickListener(this);
		main_parity_btn = (Button) findViewById(R.id.main_parity_btn);
		main_parity_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Separate ifs are used, but the buttons are distinct objects, so exactly one branch runs
		// for a click on any of them.
		if (view == main_activity_btn) {
			Intent intent = new Intent(MainActivity.this, Activity_Activity.class);
			startActivity(intent);
		}
		if (view == main_search_btn) {
			Intent intent = new Intent(MainActivity.this, Action_Ready_Activity.class);
			startActivity(intent);
		}
		if (view == main_achieve_btn) {
			// Only a null user is checked; any non-null value counts as logged in, with nothing
			// else about it checked here.
			if (StaticHttpurl.user != null) {
				Intent intent = new Intent(MainActivity.this, Personal_Achieve_Activity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(MainActivity.this, UserLog_Activity.class);
				startActivity(intent);
			}
		}
		if (view == main_history_btn) {
			if (StaticHttpurl.user != null) {
				Intent intent = new Intent(MainActivity.this, History_Record_Activity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(MainActivity.this, UserLog_Activity.class);
				startActivity(intent);
			}
		}
		if (view == main_hero_btn) {
			Intent intent = new Intent(MainActivity.this, Hero_Billlist_Activity.class);
			startActivity(intent);
		}
		if (view == main_car_btn) {
			Intent intent = new Intent(MainActivity.this, Car_01_Activity.class);
			startActivity(intent);
		}
		if (view == main_box_btn) {
			if (StaticHttpurl.user != null) {
				Intent intent = new Intent(MainActivity.this, MyBox_Activity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(MainActivity.this, UserLog_Activity.class);
				startActivity(intent);
			}
		}
		if (view == main_exchange_btn) {
			Intent intent = new Intent(MainActivity.this, Exchange_Activity.class);
			startActivity(intent);
		}
		if (view == main_rush_btn) {
			Intent intent = new Intent(MainActivity.this, Rush_Activity.class);
			// The value is a String, not an int, so the receiving screen must read it with
			// getStringExtra under the same "key" name.
			intent.putExtra("key", "83");
			startActivity(intent);
		}
		if (view == main_parity_btn) {
			Intent intent = new Intent(MainActivity.this, Parity_Activity.class);
			// A fixed string of names separated by commas and a vertical bar is passed unchanged;
			// any splitting is left to the receiving screen.
			intent.putExtra("key", "耐克,跑鞋|运动鞋,篮球鞋");
			startActivity(intent);
		}
	}

	/**
	 * Time in milliseconds of the last back press that showed the hint; starting at 0 makes the
	 * first press always show it.
	 */
	private long exitTime = 0;

	public void onBackPressed() {
		// Example: a press at t=10000 shows the hint and stores 10000; a press at 11500 differs by
		// 1500, not over 2000, and exits; one at 12500 differs by 2500, so the hint shows again
		// and the time is reset. A gap of exactly 2000 also exits.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(MainActivity.this, "再次按返回键退出", Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			super.onBackPressed();
		}
	}
}
