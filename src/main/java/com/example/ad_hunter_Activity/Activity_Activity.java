/*
 * Screen of activities with four tabs. onCreate sends logged-out users to login; otherwise it
 * binds Mainpage_Service. onStart has PrometActivity GET the user's activities, and
 * onActivityResult builds rows for activity_listview, tab 1. Tabs 2 to 4 run a UIThread against
 * the bound service, and mHandler fills activity_main_listview. Time_Gridview cells call
 * show_time, whose UIThread_01 fetches air times for mHandler_01 to show in a dialog.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.New_View.Activity_TimeDialog;
import com.example.ad_hunter.New_View.ListViewAdapter;
import com.example.ad_hunter.New_View.ListviewAdapter_popu;
import com.example.ad_hunter.New_View.ListviewAdpater_takepart;
import com.example.ad_hunter.New_View.Listview_Activity_Adapter;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter.Service.Mainpage_Service;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Mainpage_All;
import lanleno.ad_hunter_Enitiy.New_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;

/**
 * 加入活动: the user's activities (GET type 1) and the three lists of Mainpage_Service
 * (全部 / 热门 / 我参与的), one tab each.
 */
public class Activity_Activity extends Activity implements View.OnClickListener {
	private TextView back;
	private TextView activity_tab_01, activity_tab_02, activity_tab_03, activity_tab_04;
	private ListView activity_listview;
	private ListView activity_main_listview;
	/**
	 * Rows behind the tab-1 list, replaced on each result. The item click reads them by position,
	 * so they must match the adapter currently on activity_listview.
	 */
	private List<Map<String, Object>> rows;
	/**
	 * Null until onServiceConnected runs, and null again after a disconnect. While it is null,
	 * get_list ignores tab taps.
	 */
	private Mainpage_Service mainpageService = null;
	/**
	 * True only if bindService succeeded, so onDestroy unbinds only a real binding.
	 */
	private boolean bind = false;
	private UIThread thread;
	private UIThread_01 thread_01;
	/**
	 * Both handlers are built during construction on the main thread, so they use its Looper and
	 * their UI updates run there.
	 */
	private mHandler mHandler = new mHandler();
	private mHandler_01 mHandler_01 = new mHandler_01();

	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mainpageService = ((Mainpage_Service.MyBinder) service).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			mainpageService = null;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		// 未登入时转到登入页
		if (StaticHttpurl.user == null) {
			startActivity(new Intent(this, UserLog_Activity.class));
			finish();
			// Returning skips the layout and binding. An activity finished inside onCreate goes
			// straight to onDestroy, so onStart's use of user is not reached and bind stays false.
			return;
		}
		setContentView(R.layout.activity_activity_layout);
		get_View();

		Intent intentService = new Intent(this, Mainpage_Service.class);
		intentService.putExtra("uid", StaticHttpurl.user.getUid());
		// BIND_AUTO_CREATE creates the service if needed, and the uid travels in the bind Intent.
		bind = bindService(intentService, connection, BIND_AUTO_CREATE);
	}

	@Override
	protected void onStart() {
		// Runs each time the screen becomes visible again, so the activity list is refetched after
		// returning, for example from Activity_Detail_Act.
		super.onStart();
		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 1);
		intent.putExtra("request", "get");
		intent.putExtra("url", StaticHttpurl.new_activity + "?uid="
				+ StaticHttpurl.user.getUid());
		startActivityForResult(intent, 100);
	}

	private void get_View() {
		back = (TextView) findViewById(R.id.back);
		back.setOnClickListener(this);
		activity_tab_01 = (TextView) findViewById(R.id.activity_tab_01);
		activity_tab_01.setOnClickListener(this);
		activity_tab_02 = (TextView) findViewById(R.id.activity_tab_02);
		activity_tab_02.setOnClickListener(this);
		activity_tab_03 = (TextView) findViewById(R.id.activity_tab_03);
		activity_tab_03.setOnClickListener(this);
		activity_tab_04 = (TextView) findViewById(R.id.activity_tab_04);
		activity_tab_04.setOnClickListener(this);
		activity_listview = (ListView) findViewById(R.id.activity_listview);
		activity_main_listview = (ListView) findViewById(R.id.activity_main_listview);
		// 活动详情
		activity_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(Activity_Activity.this,
						Activity_Detail_Act.class);
				// Reads "id", "name" and "content" from rows by position and casts them to String,
				// so those New_Activity values must be Strings.
				intent.putExtra("acid", (String) rows.get(position).get("id"));
				intent.putExtra("name", (String) rows.get(position).get("name"));
				intent.putExtra("content", (String) rows.get(position).get("content"));
				startActivity(intent);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each check is a separate if; at most one matches, because each compares against a
		// different view.
		if (v == back) {
			finish();
		}
		if (v == activity_tab_01) {
			// Tab 1 only switches visibility back to the list that is already loaded and sends no
			// new request.
			activity_main_listview.setVisibility(View.GONE);
			activity_listview.setVisibility(View.VISIBLE);
		}
		if (v == activity_tab_02) {
			get_list(1);
		}
		if (v == activity_tab_03) {
			get_list(2);
		}
		if (v == activity_tab_04) {
			get_list(3);
		}
	}

	/**
	 * Each tap starts a new thread without stopping earlier ones, and whichever reply reaches
	 * mHandler last decides which list is shown.
	 */
	private void get_list(int type) {
		if (mainpageService != null) {
			thread = new UIThread(type);
			thread.start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 101 with data is handled. Any other result leaves the previous rows and
		// adapter in place.
		if (data != null && requestCode == 100 && resultCode == 101) {
			try {
				List<New_Activity> list = JsonString.set_newactivity(data
						.getExtras().getString("json"));
				// A new list and adapter replace the old ones rather than updating in place, so
				// the click listener always reads the rows the adapter shows.
				rows = new ArrayList<Map<String, Object>>();
				for (int i = 0; i < list.size(); i++) {
					New_Activity a = list.get(i);
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("id", a.getId());
					map.put("type", a.getType());
					map.put("name", a.getName());
					map.put("hot", a.getHot());
					map.put("begintime", a.getBegintime());
					map.put("overtime", a.getOvertime());
					map.put("count", a.getCount());
					map.put("rule", a.getRule());
					map.put("rules", a.getRules());
					map.put("max", a.getMax());
					map.put("prize", a.getPrize());
					map.put("prizetype", a.getPrizetype());
					map.put("ads", a.getAds());
					map.put("adid", a.getAdid());
					map.put("state", a.getState());
					map.put("show", a.getShow());
					map.put("content", a.getContent());
					map.put("pic", a.getPic());
					map.put("completeCount", a.getCompleteCount());
					rows.add(map);
				}
				activity_listview.setAdapter(new Listview_Activity_Adapter(this, rows));
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	/**
	 * 广告播出时间: called by a Time_Gridview cell.
	 */
	public void show_time(String adid) {
		// Each call starts its own thread, and the dialog appears once the reply is posted back to
		// the main thread.
		thread_01 = new UIThread_01(adid);
		thread_01.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bind) {
			unbindService(connection);
		}
	}

	/**
	 * Fetches page 1 of one Mainpage_Service list (1 全部, 2 热门, 3 我参与的) off the main thread.
	 */
	private class UIThread extends Thread {
		private int type;

		UIThread(int type) {
			this.type = type;
		}

		@Override
		public void run() {
			// Always requests page 1. type is reused as msg.what so the handler chooses the
			// matching parser and adapter, and the JSON travels in the Bundle under "color".
			String json = mainpageService.get_jsonString(1, type);
			Message msg = new Message();
			msg.what = type;
			Bundle b = new Bundle();
			b.putString("color", json);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}

	private class mHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String json = msg.getData().getString("color");
			List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			try {
				// what 1 uses set_mainpage_all, 2 uses set_mainpage_popu, and anything else uses
				// set_mainpage_take. Each row stores the name and date under both plain and
				// "tv_take_" keys, so every adapter finds its keys.
				List<? extends Mainpage_All> list = msg.what == 1 ? JsonString.set_mainpage_all(json)
						: msg.what == 2 ? JsonString.set_mainpage_popu(json)
								: JsonString.set_mainpage_take(json);
				for (int i = 0; i < list.size(); i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("id", list.get(i).getId());
					map.put("tv_desc", list.get(i).getDesc());
					map.put("tv_name", list.get(i).getName());
					map.put("tv_date", list.get(i).getDate());
					map.put("tv_pernum", list.get(i).getPernum());
					map.put("tv_take_name", list.get(i).getName());
					map.put("tv_take_date", list.get(i).getDate());
					map.put("tv_take_sche", list.get(i).getSche());
					map.put("btn_care", list.get(i).getCare());
					map.put("img_main", list.get(i).getPic());
					data.add(map);
				}
				if (msg.what == 1) {
					activity_main_listview.setAdapter(new ListViewAdapter(
							Activity_Activity.this, data));
				} else if (msg.what == 2) {
					activity_main_listview.setAdapter(new ListviewAdapter_popu(
							Activity_Activity.this, data));
				} else {
					activity_main_listview.setAdapter(new ListviewAdpater_takepart(
							Activity_Activity.this, data));
				}
				// Visibility switches only after a successful parse, so a parse error leaves the
				// previous list on screen.
				activity_listview.setVisibility(View.GONE);
				activity_main_listview.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	private class UIThread_01 extends Thread {
		private String adid;

		UIThread_01(String adid) {
			this.adid = adid;
		}

		@Override
		public void run() {
			// Stays null when the request throws. The message is still sent, so the dialog then
			// receives a null text.
			String sb = null;
			try {
				HttpClient client;
				// One HttpClient is created lazily and kept in StaticHttpurl.client for later
				// requests to reuse. This check and set run on a worker thread.
				if (StaticHttpurl.client == null) {
					client = new HttpClient();
					StaticHttpurl.client = client;
				} else {
					client = StaticHttpurl.client;
				}
				GetMethod get = new GetMethod(StaticHttpurl.ad_time + "?adid=" + adid);
				client.getParams().setContentCharset("UTF-8");
				client.executeMethod(get);
				sb = get.getResponseBodyAsString();
				// Hands the connection back so the shared client can reuse it for the next
				// request.
				get.releaseConnection();
			} catch (Exception e) {
				System.out.println(e);
			}
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putString("color", sb);
			msg.setData(b);
			mHandler_01.sendMessage(msg);
		}
	}

	private class mHandler_01 extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("color");
			// The raw response body becomes the dialog message, and the single 确定 button dismisses
			// the dialog.
			new Activity_TimeDialog.Builder(Activity_Activity.this)
					.setMessage(result)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create().show();
		}
	}
}
