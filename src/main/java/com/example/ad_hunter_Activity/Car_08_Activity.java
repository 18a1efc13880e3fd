/*
 * Lists the dealers for the car in the area passed in by the caller and returns the one tapped.
 * onStart asks PrometActivity for the list, passing type 12 and a GET URL with the UTF-8-encoded
 * area. onActivityResult turns the "jxs" part of the reply into Car_Dealer objects through
 * JsonString and shows them through Car_08_Listview. A tapped row's dealer name goes back under
 * "dealer" with result code 100.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.New_View.Car_08_Listview;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Car_Dealer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// 经销商选择
public class Car_08_Activity extends Activity implements View.OnClickListener {

	private long exitTime = 0;

	private ListView car_08_list;
	private TextView car_08_cancle;

	private List<Map<String, Object>> fileTypeList;

	private Car_08_Listview mAdapter;

	private String zone;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 去除标题
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_08_layout);

		// The "zone" extra must be present: getExtras() returns null without extras, and onCreate
		// then throws. A null zone makes URLEncoder.encode throw in onStart, where the exception
		// is silently swallowed.
		zone = getIntent().getExtras().getString("zone");
		
		get_View();

	}

	@Override
	protected void onStart() {
		super.onStart();

		try {
			Intent intent = new Intent(Car_08_Activity.this,
					PrometActivity.class);
			intent.putExtra("type", 12);
			intent.putExtra("request", "get");
			// The area is URL-encoded, so a zone name with non-ASCII text or spaces stays one
			// valid query value.
			intent.putExtra("url", StaticHttpurl.car_dealer + "?car_id="
					+ StaticHttpurl.car_id + "&area=" + URLEncoder.encode(zone, "UTF-8")
					+ "&brand_id=" + StaticHttpurl.brand_id);
			startActivityForResult(intent, 100);

		} catch (Exception e) {

		}

	}

	@Override
	protected void onResume() {
		System.out.println("resume......");
		super.onResume();
	}

	private void get_View() {
		//经销商客户查看
		car_08_list = (ListView) findViewById(R.id.car_08_list);
		car_08_list.setOnItemClickListener(new  AdapterView.OnItemClickListener(){

		    public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
		    	Intent intent = new Intent(Car_08_Activity.this,Car_06_Activity.class); 
	            // position indexes car_dealer directly, which works because setData builds the
	            // rows in the same order. setResult sends the intent back to whichever activity
	            // started this one.
	            intent.putExtra("dealer", car_dealer.get(position).getName());  
	            setResult(100, intent); 
	            finish();
			}
		 });
		
		
		car_08_cancle = (TextView) findViewById(R.id.car_08_cancle);
		car_08_cancle.setOnClickListener(this);

	}

	/**
	 * Parsed dealers from the latest reply. They stay null until a reply arrives, and the item
	 * listener reads from them.
	 */
	private List<Car_Dealer> car_dealer = null;

	private void setData(List<Car_Dealer> car_dealer) {

		// Each dealer becomes one row map with the keys name, brand, tel, add and pic, which
		// Car_08_Listview reads. A null list throws here and is caught in onActivityResult.
		int prcount = car_dealer.size();

		fileTypeList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < prcount; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", car_dealer.get(i).getName());
			map.put("brand", car_dealer.get(i).getBrand());
			map.put("tel", car_dealer.get(i).getTel());
			map.put("add", car_dealer.get(i).getAddress());
			map.put("pic", car_dealer.get(i).getImg());
			fileTypeList.add(map);
		}

		mAdapter = new Car_08_Listview(this, fileTypeList);
		car_08_list.setAdapter(mAdapter);

	}

	@Override
	public void onBackPressed() {// 响应back key

		finish();

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			try {

				String json = data.getExtras().getString("json");

				if (requestCode == 100) {

					// The reply must be a JSON object whose "jxs" value is a string. A missing key
					// throws, the catch prints it, and the list stays empty.
					String dealersJson = new JSONObject(json).getString("jxs");

					/***************** 经销商客户查看 ****************/

					car_dealer = JsonString.set_car_dealer(dealersJson);
					setData(car_dealer);

				}

			} catch (Exception ex) {
				System.out.println(ex);

			}

		}

	}

	public void onClick(View v) {

		if (v == car_08_cancle) {
			finish();
		}

	}

}
