/*
 * Shows a time-limited rush-buy list for the ad key passed in the "key" extra and counts each item
 * down once a second. onStart sends a get request through PrometActivity, and onActivityResult
 * hands the returned JSON to setData. setData parses the rows into fileTypeList, binds the
 * Rush_Listview adapter, starts an asy_time timer and shows the scan_success_ll panel through
 * UIThread_03 and mHandler_03. The timer's onTick and flash_adapter both re-parse the saved
 * main_json and rebuild every row. remainTime and num keep the live countdowns and stock between
 * rebuilds, so setData must run before either of them.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.New_View.Rush_Listview;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Zero_Good;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rush_Activity extends Activity implements View.OnClickListener{
	/**限时冲购
	 * 1，冲购列表数据，用listview
	 * 2，倒计时
	 */
	private ListView rush_list;
	private Rush_Listview mAdapter;
	private List<Map<String, Object>> fileTypeList;
	private asy_time countdown;
	/**
	 * Seconds left for each row, indexed like the data array; sized and filled in setData and
	 * lowered by one on each rebuild, never below zero.
	 */
	long[] remainTime;
	/**数量 num[]*/
	private String[] num;
	/**
	 * Ad key from the "key" extra, appended to the zero_buy URL as the ad query parameter.
	 */
	private String id;
	/**
	 * time_change divides by these to split seconds into hours, minutes and seconds.
	 */
	private static final int SECONDS_PER_MINUTE = 60;
	private static final int SECONDS_PER_HOUR = 60 * 60;
	/**
	 * Last JSON reply, kept so each timer tick can re-parse it to rebuild the rows.
	 */
	private String main_json;
	private ImageView back;
	private long exitTime = 0;
	private UIThread_03 thread_03;
	private TextView scan_success_tv;
	/**
	 * Largest starttime seen so far; it is never reset, so a later load keeps an earlier, longer
	 * maximum when the timer is sized.
	 */
	long mostTime = 0;
	private RelativeLayout scan_success_ll;
	private Animation upOutAnimation;
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rush_layout);
		id = this.getIntent().getExtras().getString("key");
		get_View();//首先找到id
		
	}
    /**
     * Runs on every start of the activity, so each start sends a fresh request and, through
     * setData, builds a fresh list and timer.
     */
    protected void onStart() {
    	super.onStart();
    	Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 7);
		intent.putExtra("request", "get");
		intent.putExtra("url", StaticHttpurl.zero_buy + "?ad="
				+id + "");
		startActivityForResult(intent, 100);
    }
	protected void onResume() {
		System.out.println("resume......");
		super.onResume();
	}
	
	
	
	
	/**界面动画初始化*/
	private void get_View() {
		rush_list = (ListView) findViewById(R.id.rush_list);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		scan_success_tv = (TextView) findViewById(R.id.scan_success_tv);
		scan_success_ll = (RelativeLayout) findViewById(R.id.scan_success_ll);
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
				// Keeps the panel shown for 1.5 s after the animation ends, then hides it;
				// mHandler_03 was created on the main thread, so the view change runs there.
				mHandler_03.postDelayed(new Runnable() {
					@Override
					public void run() {
						scan_success_ll.setVisibility(View.GONE);
					}
				}, 1500);
			}
		});
	}
	/**记录最长倒计时*/
	private void set_time(long k){
		if (k > mostTime){
			mostTime = k;
		}
	}
	/**解析JSON数据*/
	private void setData(String json) {
		fileTypeList = new ArrayList<Map<String, Object>>();
		try {
			JSONObject m_json = new JSONObject(json);
			JSONArray jsonArray_01;
			jsonArray_01 = m_json.getJSONArray("data");
			remainTime = new long[jsonArray_01.length()];
			// num holds the stock text for each row; later rebuilds read this array instead of the
			// JSON "num", so a value set by flash_adapter stays in place.
			num = new String[jsonArray_01.length()];
			for (int i = 0; i < jsonArray_01.length(); i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				JSONObject m_json1 = jsonArray_01.getJSONObject(i);
				m_json1.getString("advert");
				Zero_Good good = JsonString.set_zero_good(m_json1.getString("good"));
				// Seconds until the rush starts; a value of 0 or less marks the row as already
				// running below.
				remainTime[i] = m_json1.getLong("starttime");//实际倒计时
				num[i] = m_json1.getString("num");//库存
				map.put("time", time_change(remainTime[i]));//倒计时情况
				map.put("icon", good.getGoodpic());
				map.put("price", m_json1.getString("sourceprice"));
				map.put("num", num[i]);//剩余库存
				map.put("name",good.getName());
				map.put("id",m_json1.getString("id"));
				set_time(m_json1.getLong("starttime"));//记录最长倒计时
				if (m_json1.getLong("starttime") > 0){//时间不为0
					map.put("rush", "0");//0:限时冲购
				}else{
					map.put("rush", "1");//1:正在冲购
				}
				fileTypeList.add(map);
			}
			// A new adapter is bound on each load, and the timer and the rebuilds below keep
			// changing this same fileTypeList.
			mAdapter = new Rush_Listview(this, this, fileTypeList);
			rush_list.setAdapter(mAdapter);
			// The timer runs 3 s longer than the longest countdown. For example, a largest
			// starttime of 120 gives 123000 ms, about 123 ticks. It replaces the last load's timer.
			if (countdown != null) {
				countdown.cancel();
			}
			countdown = new asy_time((mostTime+3)*1000, 1000);
			countdown.start();
			
			
			// One message per load is enough: the handler shows the panel and the animation
			// listener hides it again.
			thread_03 = new UIThread_03();
			thread_03.start();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onDestroy() {
		if (countdown != null) {
			countdown.cancel();
		}
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
		finish();
	}
	/**
	 * Formats seconds as HH:MM:SS with two-digit fields. For example, 3725 gives 1 hour with 125
	 * left, then 2 minutes and 5 seconds, so "01:02:05", and 45 gives "00:00:45". Hours of 100 or
	 * more print with all their digits.
	 */
	private String time_change(Long m){
		long timenow = m;//输入需要转换的秒数
		String timestr="";
		long rest = 0;
		long whole = 0;
		long seconds = 0;
		if (timenow < SECONDS_PER_MINUTE) {
			timestr = "00:00:" + (timenow < 10 ? "0" + timenow : timenow)+"";
		} else if (timenow < SECONDS_PER_HOUR) {
			rest = timenow % SECONDS_PER_MINUTE;
			whole = (timenow-rest) / SECONDS_PER_MINUTE;
			if (rest == 0) {
				timestr = "00:"+(whole < 10 ? "0" + whole:whole)+":"+"00";
			} else {
				timestr = "00:"+(whole < 10 ? "0" + whole:whole)+":" + (rest < 10 ? "0" + rest : rest)+"";
			}
		} else {
			rest = timenow % SECONDS_PER_HOUR;
			whole = (timenow-rest) / SECONDS_PER_HOUR;
			String hour_Message = (whole < 10 ? "0"+whole : ""+whole);
			if (rest == 0) {
				timestr = hour_Message  +":00:00";
			} else {
				if (rest < SECONDS_PER_MINUTE) {
					timestr = hour_Message+":00:"  + (rest < 10 ? "0"+rest:rest)+"";
				} else {
					seconds = rest % SECONDS_PER_MINUTE;
					long minutes = (rest - seconds)/SECONDS_PER_MINUTE;
					String minute_Message = (minutes < 10 ? "0"+minutes : ""+minutes);
					if (seconds == 0) {
						timestr = hour_Message +":" + minute_Message + ":00";
					} else {
						timestr = hour_Message +":" + minute_Message+":" + (seconds < 10 ? "0"+seconds:seconds)+"";
					}
				}
			}
		}
		return timestr;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A null result leaves the current list and timer untouched.
		if (data != null){
			try{
				main_json = data.getExtras().getString("json");
				switch(requestCode){
				case 100:
					setData(main_json);break;
				}
			}catch(Exception e){
				System.out.println(e);
			}
		}

	}
	/**
	 * Sets the stock shown at posi, which must be within num, then rebuilds all rows from
	 * main_json. Every countdown also drops by one second on each call, down to zero.
	 */
	public void flash_adapter(int posi,String lave){
		/**刷新列表*/
		//参数posi商品位置,lave库存量
		num[posi] = lave;
		
		// Because of that drop, a call made between two ticks puts every row's displayed time one
		// second ahead of the timer.
		try {
			fileTypeList.clear();
			JSONObject m_json = new JSONObject(main_json);
			JSONArray jsonArray_01;
			jsonArray_01 = m_json.getJSONArray("data");
			for (int i = 0; i < jsonArray_01.length(); i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				JSONObject m_json1 = jsonArray_01.getJSONObject(i);
				m_json1.getString("advert");
				Zero_Good good = JsonString.set_zero_good(m_json1.getString("good"));
				remainTime[i] = Math.max(remainTime[i] -1, 0);
				map.put("time", time_change(remainTime[i]));
				map.put("icon", good.getGoodpic());
				map.put("price", m_json1.getString("sourceprice"));
				map.put("num", num[i]);//剩余库存
				map.put("name",good.getName());
				map.put("id",m_json1.getString("id"));
				set_time(m_json1.getLong("starttime"));//记录最长倒计时
				if (m_json1.getLong("starttime") > 0){//时间不为0
					map.put("rush", "0");//0:限时冲购
				}else{
					map.put("rush", "1");//1:正在冲购
				}
				fileTypeList.add(map);
				mAdapter.notifyDataSetChanged();
			}

		} catch (Exception e) {
			
		}
		
	}
	/**
	 * Runs once per load and only posts an empty message; the panel work happens on the handler's
	 * thread.
	 */
	private class UIThread_03 extends Thread {
		public void run() {
			Message msg = new Message();
			Bundle bundle = new Bundle();
			msg.setData(bundle);
			mHandler_03.sendMessage(msg);
		}
	}
	/**
	 * Created when the activity object is constructed on the main thread, so its messages and
	 * posted runnables run on the UI thread.
	 */
	private mHandler_03 mHandler_03 = new mHandler_03();
	private class mHandler_03 extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			scan_success_ll.setVisibility(View.VISIBLE);
			scan_success_ll.setAnimation(upOutAnimation);
		}
	}
	@Override
	public void onClick(View v) {
		// Back closes only this screen, the same as the system back key.
		if (v == back){
			finish();
		}
		
	}
	/**
	 * Calls onTick about once a second for the length set in setData; onFinish does nothing, so
	 * the rows stop updating once the timer ends.
	 */
	class asy_time extends CountDownTimer {
		public asy_time(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长和计时的时间间隔
		}

		/**
		 * Each tick rebuilds the whole list from main_json and takes one second off every row's
		 * countdown, down to zero.
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			//每次计时刷新列表
			try {
				fileTypeList.clear();
				JSONObject m_json = new JSONObject(main_json);
				JSONArray jsonArray_01;
				jsonArray_01 = m_json.getJSONArray("data");
				for (int i = 0; i < jsonArray_01.length(); i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					JSONObject m_json1 = jsonArray_01.getJSONObject(i);
					m_json1.getString("advert");
					Zero_Good good = JsonString.set_zero_good(m_json1.getString("good"));
					// The decrement is clamped, so a finished row shows "00:00:00" instead of a
					// negative time.
					remainTime[i] = Math.max(remainTime[i] -1, 0);
					map.put("time", time_change(remainTime[i]));
					map.put("icon", good.getGoodpic());
					map.put("price", m_json1.getString("sourceprice"));
					map.put("num", num[i]);//剩余库存
					map.put("name",good.getName());
					map.put("id",m_json1.getString("id"));
					set_time(m_json1.getLong("starttime"));//记录最长倒计时
					// The flag comes from the JSON starttime, not from remainTime, so a row keeps
					// its flag while its countdown runs down; only a new load changes it.
					if (m_json1.getLong("starttime") > 0){//时间不为0
						map.put("rush", "0");//0:限时冲购
					}else{
						map.put("rush", "1");//1:正在冲购
					}
					fileTypeList.add(map);
					mAdapter.notifyDataSetChanged();
				}

			} catch (Exception e) {
				System.out.println(e);
			}

		}
		@Override
		public void onFinish() {//计时完毕时触发
				
		}

	}
}
