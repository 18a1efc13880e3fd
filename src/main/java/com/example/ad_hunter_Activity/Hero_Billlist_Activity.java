/*
 * Shows one of three bill lists (scan, point or exchange) under a row of tabs. Each tab tap, and
 * each onStart, launches PrometActivity for a result with a GET request and a URL, using request
 * code 100, 101 or 102. onActivityResult takes the returned "json" extra and parses it with
 * JsonString into the matching entity list. The matching setData method then turns that list into
 * maps with the keys name, times and icon and gives them to a new Hero_Billlist_Adapter. The field
 * bill remembers the selected tab, and all three setData methods share fileTypeList.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.New_View.Hero_Billlist_Adapter;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Bill_Exchange;
import lanleno.ad_hunter_Enitiy.Bill_Point;
import lanleno.ad_hunter_Enitiy.Bill_Scan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Hero_Billlist_Activity extends Activity implements View.OnClickListener {

	/**
	 * Row data for the adapter, shared by setData_scan, setData_point and setData_exchange; each
	 * of them empties and refills this same list object.
	 */
	private List<Map<String, Object>> fileTypeList= new ArrayList<Map<String, Object>>();
	
	// 返回按钮
	private ImageView back;
	
	// 版块切换面板
	private RelativeLayout hero_class_ll_01,hero_class_ll_02,hero_class_ll_03;
    // 各个版块名
    private TextView hero_class_01,hero_class_02,hero_class_03;
    // 版块小图标
    private ImageView hero_class_icon_01,hero_class_icon_02,hero_class_icon_03;
    
	// 列表视图
	private ListView hero_listview;
	/**
	 * Replaced by a new adapter on every fill rather than refreshed in place.
	 */
	private Hero_Billlist_Adapter mAdapter;
	
	/**
	 * These three hold the last parsed result for each tab and stay null until a result with that
	 * request code arrives.
	 */
	private List<Bill_Scan> bill_scan = null;
	private List<Bill_Point> bill_point = null;
	private List<Bill_Exchange> bill_exchange = null;
	
	// The request code of the selected tab: 100 scan, 101 point, 102 exchange.
	private int bill = 100;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 设置窗体为仅无标题全屏
		SetupActivity.set_FullScreen(this);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hero_billlist_layout);
		
		//初始化控件
		get_View();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Runs every time the activity starts, so the selected tab's list is requested again each
		// time; at first that is the scan list (code 100).
		Intent intent=new Intent(this,PrometActivity.class);
		intent.putExtra("type", 2);
		intent.putExtra("request", "get");
		// Nested choice: 101 gives the point URL, 102 gives the exchange URL, and any other value
		// (the default 100) gives the scan URL.
		intent.putExtra("url", bill==101 ? StaticHttpurl.bill_point_activity : bill==102 ? StaticHttpurl.bill_exchange_activity : StaticHttpurl.bill_scan_activity);
		// bill doubles as the request code, so onActivityResult can tell which parser and setData
		// method to use.
		startActivityForResult(intent,bill);

	}

	@Override
	protected void onResume() {
		System.out.println("resume......");
		super.onResume();
	}
	
	
	//初始化控件
	private void get_View(){
		// 初始化列表视图
		hero_listview = (ListView)findViewById(R.id.hero_listview);
		
		// 初始化返回按钮
		back = (ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
				
		// 版块切换面板
		hero_class_ll_01 = (RelativeLayout) findViewById(R.id.hero_class_ll_01);
		hero_class_ll_02 = (RelativeLayout) findViewById(R.id.hero_class_ll_02);
		hero_class_ll_03 = (RelativeLayout) findViewById(R.id.hero_class_ll_03);
		hero_class_ll_01.setOnClickListener(this);
		hero_class_ll_02.setOnClickListener(this);
		hero_class_ll_03.setOnClickListener(this);
        // 各个版块名
		hero_class_01 = (TextView) findViewById(R.id.hero_class_01);
		hero_class_02 = (TextView) findViewById(R.id.hero_class_02);
		hero_class_03 = (TextView) findViewById(R.id.hero_class_03);
        // 版块小图标
		hero_class_icon_01 = (ImageView) findViewById(R.id.hero_class_icon_01);
		hero_class_icon_02 = (ImageView) findViewById(R.id.hero_class_icon_02);
		hero_class_icon_03 = (ImageView) findViewById(R.id.hero_class_icon_03);
	}
	
	//初始化列表视图
	private void setData_scan(List<Bill_Scan> typeList){
		// Counts the parsed entries; a null list would throw here, which onActivityResult catches
		// and prints.
		int prCount = typeList.size();
		// removeAll on the list itself empties it; the size check only skips the call when the
		// list is already empty.
		if(fileTypeList.size()>0)
			fileTypeList.removeAll(fileTypeList);
		
		for(int i = 0; i< prCount;i++){
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("name", typeList.get(i).getName());
			// The "times" key holds adtimes here, the point value in setData_point and
			// exchangetimes in setData_exchange, so one adapter key serves all three tabs.
			map.put("times", typeList.get(i).getAdtimes());
			map.put("icon", typeList.get(i).getIcon());
			fileTypeList.add(map);
		}
		// The adapter is built over fileTypeList itself, so it shows exactly the rows just added.
		mAdapter = new Hero_Billlist_Adapter(this,fileTypeList);
		hero_listview.setAdapter(mAdapter);
	}
	
	private void setData_point(List<Bill_Point> typeList){
		int prCount = typeList.size();
		if(fileTypeList.size()>0)
			fileTypeList.removeAll(fileTypeList);
		
		for(int i = 0; i< prCount;i++){
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("name", typeList.get(i).getName());
			// Point value stored under the same "times" key the adapter reads for every tab.
			map.put("times", typeList.get(i).getPoint());
			map.put("icon", typeList.get(i).getIcon());
			fileTypeList.add(map);
		}
		mAdapter = new Hero_Billlist_Adapter(this,fileTypeList);
		hero_listview.setAdapter(mAdapter);
	}
	
	private void setData_exchange(List<Bill_Exchange> typeList){
		int prCount = typeList.size();
		if(fileTypeList.size()>0)
			fileTypeList.removeAll(fileTypeList);
		
		for(int i = 0; i< prCount;i++){
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("name", typeList.get(i).getName());
			// Exchange count stored under "times".
			map.put("times", typeList.get(i).getExchangetimes());
			map.put("icon", typeList.get(i).getIcon());
			fileTypeList.add(map);
		}
		mAdapter = new Hero_Billlist_Adapter(this,fileTypeList);
		hero_listview.setAdapter(mAdapter);
	}
    
	@Override
	public void onClick(View v) {
		// 消耗积分统计
		if (v==hero_class_ll_01){
			// The selected tab gets 16 as its text size and the other two get 14; only the
			// selected tab's icon stays visible.
			hero_class_01.setTextSize(16);
			hero_class_02.setTextSize(14);
			hero_class_03.setTextSize(14);
			
			hero_class_icon_01.setVisibility(View.VISIBLE);
			hero_class_icon_02.setVisibility(View.GONE);
			hero_class_icon_03.setVisibility(View.GONE);
			
			Intent intent=new Intent(Hero_Billlist_Activity.this,PrometActivity.class);
			intent.putExtra("type", 2);
			intent.putExtra("request", "get");
			intent.putExtra("url", StaticHttpurl.bill_scan_activity);
			// Set before launching so that a later onStart asks for this same tab again instead of
			// the scan list.
			bill=100;
			startActivityForResult(intent,100);
		}

		// 存入积分统计
		if (v==hero_class_ll_02){
			// Same highlight pattern as above, with the second tab selected.
			hero_class_01.setTextSize(14);
			hero_class_02.setTextSize(16);
			hero_class_03.setTextSize(14);
			
			hero_class_icon_02.setVisibility(View.VISIBLE);
			hero_class_icon_01.setVisibility(View.GONE);
			hero_class_icon_03.setVisibility(View.GONE);
			
			Intent intent=new Intent(Hero_Billlist_Activity.this,PrometActivity.class);
			intent.putExtra("type", 2);
			intent.putExtra("request", "get");
			intent.putExtra("url", StaticHttpurl.bill_point_activity);
			// Remembers the point tab, which onStart reads through the value 101.
			bill=101;
			startActivityForResult(intent,101);
		}
		
		// 兑换记录
		if (v==hero_class_ll_03){
			hero_class_01.setTextSize(14);
			hero_class_02.setTextSize(14);
			hero_class_03.setTextSize(16);
			
			hero_class_icon_03.setVisibility(View.VISIBLE);
			hero_class_icon_02.setVisibility(View.GONE);
			hero_class_icon_01.setVisibility(View.GONE);
			
			Intent intent=new Intent(Hero_Billlist_Activity.this,PrometActivity.class);
			intent.putExtra("type", 2);
			intent.putExtra("request", "get");
			intent.putExtra("url", StaticHttpurl.bill_exchange_activity);
			// Remembers the exchange tab, which onStart reads through the value 102.
			bill=102;
			startActivityForResult(intent,102);
		}
		
		// 关闭
		if (v==back){
			this.finish();
		}
	}
	
	// 返回键关闭页面
	@Override
	public void onBackPressed() {
		finish();
	}	
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without an Intent is ignored, and resultCode is not checked, so any returned
		// Intent is parsed.
		if(null!=data){
			try{
				// If the extras or the JSON are missing or malformed, the exception is printed
				// below and the list keeps its previous rows.
				String json = data.getExtras().getString("json");
				// The dispatch uses the request code of the returned result, not the current value
				// of bill.
				if(requestCode==100){
					bill_scan = JsonString.set_bill_scan(json);
					setData_scan(bill_scan);
				}
				if(requestCode==101){
					bill_point = JsonString.set_bill_point(json);
					setData_point(bill_point);
				}
				if(requestCode==102){
					bill_exchange = JsonString.set_bill_exchange(json);
					setData_exchange(bill_exchange);
				}
			}catch (Exception e) {
				System.out.println(e);
			}
		}
		
	}	
}
