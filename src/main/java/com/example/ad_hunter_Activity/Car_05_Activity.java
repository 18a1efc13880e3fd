/*
 * Shows photos of one car model in four fixed sections (exterior, dashboard and steering wheel,
 * cabin seats, other details), each in its own grid. onStart asks PrometActivity for the photo
 * list, passing type 11 and a GET URL built from the car, spec and brand ids in StaticHttpurl.
 * onActivityResult parses the returned JSON into the four car_img lists, fills each grid with at
 * most six photos and shows each section's full count. Tapping a section's "all" link rebuilds
 * that grid from its full list. These rebuilds depend on the reply having arrived first.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.New_View.Car_05_Gridview;
import com.example.ad_hunter.New_View.MyGridview;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

// 车型图片
public class Car_05_Activity extends Activity implements View.OnClickListener {

	private long exitTime = 0;
	private MyGridview car_05_gridview_01;
	private MyGridview car_05_gridview_02;
	private MyGridview car_05_gridview_03;
	private MyGridview car_05_gridview_04;

	private TextView car_05_all_01;
	private TextView car_05_all_02;
	private TextView car_05_all_03;
	private TextView car_05_all_04;

	/**
	 * Row data for each grid: one map per photo, with the URL under "pic". setData_0x replaces
	 * these lists and setData_all_0x refills them in place.
	 */
	private List<Map<String, Object>> fileTypeList_01;
	private List<Map<String, Object>> fileTypeList_02;
	private List<Map<String, Object>> fileTypeList_03;
	private List<Map<String, Object>> fileTypeList_04;

	private Car_05_Gridview mAdapter_01;
	private Car_05_Gridview mAdapter_02;
	private Car_05_Gridview mAdapter_03;
	private Car_05_Gridview mAdapter_04;

	/**
	 * Full URL lists per section, filled only in onActivityResult. They stay null until a reply
	 * parses, and they are the source for both the capped grids and the "all" rebuilds.
	 */
	private List<String> car_img_01 = null;
	private List<String> car_img_02 = null;
	private List<String> car_img_03 = null;
	private List<String> car_img_04 = null;

	private TextView car_05_logo;

	private ImageView car_back;

	/**
	 * Each of these shows the uncapped photo total of its section, set after a reply is parsed.
	 */
	private TextView car_05_count_01;
	private TextView car_05_count_02;
	private TextView car_05_count_03;
	private TextView car_05_count_04;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 去除标题
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_05_layout);

		get_View();

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Runs in onStart rather than onCreate, so the photo request is sent again each time the
		// activity is started.
		try {
			Intent intent = new Intent(Car_05_Activity.this,
					PrometActivity.class);
			intent.putExtra("type", 11);
			intent.putExtra("request", "get");
			intent.putExtra("url", StaticHttpurl.car_img + "?car_id="
					+ StaticHttpurl.car_id + "&specid=" + StaticHttpurl.specid
					+ "&brand_id=" + StaticHttpurl.brand_id);
			// Request code 100 is the only code onActivityResult handles.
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
		car_05_logo = (TextView) findViewById(R.id.car_05_logo);
		car_05_logo.setText(StaticHttpurl.car + "-" + StaticHttpurl.car_type);
		//车身外观
		car_05_gridview_01 = (MyGridview) findViewById(R.id.car_05_gridview_01);
		car_05_all_01 = (TextView) findViewById(R.id.car_05_all_01);
		car_05_all_01.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
		car_05_all_01.getPaint().setAntiAlias(true);//抗锯齿
		car_05_all_01.setOnClickListener(this);
		//中控方向盘
		car_05_gridview_02 = (MyGridview) findViewById(R.id.car_05_gridview_02);
		car_05_all_02 = (TextView) findViewById(R.id.car_05_all_02);
		car_05_all_02.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
		car_05_all_02.getPaint().setAntiAlias(true);//抗锯齿
		car_05_all_02.setOnClickListener(this);
		//车厢座椅
		car_05_gridview_03 = (MyGridview) findViewById(R.id.car_05_gridview_03);
		car_05_all_03 = (TextView) findViewById(R.id.car_05_all_03);
		car_05_all_03.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
		car_05_all_03.getPaint().setAntiAlias(true);//抗锯齿
		car_05_all_03.setOnClickListener(this);
		//其它细节
		car_05_gridview_04 = (MyGridview) findViewById(R.id.car_05_gridview_04);
		car_05_all_04 = (TextView) findViewById(R.id.car_05_all_04);
		car_05_all_04.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
		car_05_all_04.getPaint().setAntiAlias(true);//抗锯齿
		car_05_all_04.setOnClickListener(this);

		car_05_count_01 = (TextView) findViewById(R.id.car_05_count_01);
		car_05_count_02 = (TextView) findViewById(R.id.car_05_count_02);
		car_05_count_03 = (TextView) findViewById(R.id.car_05_count_03);
		car_05_count_04 = (TextView) findViewById(R.id.car_05_count_04);

		//返回键
		car_back = (ImageView) findViewById(R.id.car_back);
		car_back.setOnClickListener(this);

		// Only the first grid gets an item listener. The tapped position is not used: the dialog
		// always shows the same drawable resource.
		car_05_gridview_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {

				View imgEntryView = LayoutInflater.from(
						getApplicationContext()).inflate(
						R.layout.dialog_photo_entry, null);
				System.out.println(imgEntryView.getHeight() + "+"
						+ imgEntryView.getWidth());
				// The dialog has no buttons; the click listener set below on the inflated view
				// cancels it when the image area is tapped.
				final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
						Car_05_Activity.this).create();
				ImageView img = (ImageView) imgEntryView
						.findViewById(R.id.large_image);

				img.setBackgroundResource(R.drawable.ceshi);

				dialog.setView(imgEntryView); // 自定义dialog
				dialog.show();
				// 点击布局文件（也可以理解为点击大图）后关闭dialog，这里的dialog不需要按钮
				imgEntryView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View paramView) {
						dialog.cancel();
					}
				});

			}
		});

	}

	// 车身外观
	private void setData_01(List<String> urls) {
		try {
			// A fresh list is built on every call, holding at most the first six URLs, so 14 URLs
			// give 6 cells and 3 URLs give 3. If urls is null, size() throws, the catch prints the
			// exception and the grid keeps its old adapter.
			fileTypeList_01 = new ArrayList<Map<String, Object>>();
			int prcount = urls.size();
			if (prcount > 6) {
				prcount = 6;
			}
			for (int i = 0; i < prcount; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pic", urls.get(i));

				fileTypeList_01.add(map);
			}

			mAdapter_01 = new Car_05_Gridview(this, fileTypeList_01);
			car_05_gridview_01.setAdapter(mAdapter_01);
		} catch (Exception ex) {
			System.out.println(ex);
		}

	}

	/**
	 * Same as setData_01 for the second grid, fed with car_img_02.
	 */
	private void setData_02(List<String> urls) {
		try {
			fileTypeList_02 = new ArrayList<Map<String, Object>>();
			int prcount = urls.size();
			if (prcount > 6) {
				prcount = 6;
			}
			for (int i = 0; i < prcount; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pic", urls.get(i));

				fileTypeList_02.add(map);
			}

			mAdapter_02 = new Car_05_Gridview(this, fileTypeList_02);
			car_05_gridview_02.setAdapter(mAdapter_02);
		} catch (Exception ex) {
			System.out.println(ex);
		}

	}

	/**
	 * Same as setData_01 for the third grid, fed with car_img_03.
	 */
	private void setData_03(List<String> urls) {
		try {
			fileTypeList_03 = new ArrayList<Map<String, Object>>();
			int prcount = urls.size();
			if (prcount > 6) {
				prcount = 6;
			}
			for (int i = 0; i < prcount; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pic", urls.get(i));

				fileTypeList_03.add(map);
			}

			mAdapter_03 = new Car_05_Gridview(this, fileTypeList_03);
			car_05_gridview_03.setAdapter(mAdapter_03);
		} catch (Exception ex) {
			System.out.println(ex);
		}

	}

	/**
	 * Same as setData_01 for the fourth grid, fed with car_img_04.
	 */
	private void setData_04(List<String> urls) {
		try {
			fileTypeList_04 = new ArrayList<Map<String, Object>>();
			int prcount = urls.size();
			if (prcount > 6) {
				prcount = 6;
			}
			for (int i = 0; i < prcount; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pic", urls.get(i));

				fileTypeList_04.add(map);
			}

			mAdapter_04 = new Car_05_Gridview(this, fileTypeList_04);
			car_05_gridview_04.setAdapter(mAdapter_04);
		} catch (Exception ex) {
			System.out.println(ex);
		}

	}

	// 车身外观
	private void setData_all_01(List<String> urls) {

		// setData_01 must have run first, because fileTypeList_01 and mAdapter_01 are null until
		// then; onClick checks mAdapter_01 before calling. removeAll with the list itself empties it.
		// The same list object is then refilled with every URL, with no cap of six.
		fileTypeList_01.removeAll(fileTypeList_01);
		// The old adapter is told its list is now empty before a new adapter is built over the
		// refilled list. A section with 14 URLs then shows all 14 cells instead of 6.
		mAdapter_01.notifyDataSetChanged();

		for (int i = 0; i < urls.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pic", urls.get(i));

			fileTypeList_01.add(map);
		}
		mAdapter_01 = new Car_05_Gridview(this, fileTypeList_01);
		car_05_gridview_01.setAdapter(mAdapter_01);

	}

	/**
	 * Same as setData_all_01 for the second grid. It needs setData_02 to have run, so
	 * fileTypeList_02 and mAdapter_02 are set.
	 */
	private void setData_all_02(List<String> urls) {

		fileTypeList_02.removeAll(fileTypeList_02);
		mAdapter_02.notifyDataSetChanged();

		for (int i = 0; i < urls.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pic", urls.get(i));

			fileTypeList_02.add(map);
		}
		mAdapter_02 = new Car_05_Gridview(this, fileTypeList_02);
		car_05_gridview_02.setAdapter(mAdapter_02);

	}

	/**
	 * Same as setData_all_01 for the third grid, relying on setData_03 having run.
	 */
	private void setData_all_03(List<String> urls) {

		fileTypeList_03.removeAll(fileTypeList_03);
		mAdapter_03.notifyDataSetChanged();

		for (int i = 0; i < urls.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pic", urls.get(i));

			fileTypeList_03.add(map);
		}
		mAdapter_03 = new Car_05_Gridview(this, fileTypeList_03);
		car_05_gridview_03.setAdapter(mAdapter_03);

	}

	/**
	 * Same as setData_all_01 for the fourth grid, relying on setData_04 having run.
	 */
	private void setData_all_04(List<String> urls) {

		fileTypeList_04.removeAll(fileTypeList_04);
		mAdapter_04.notifyDataSetChanged();

		for (int i = 0; i < urls.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pic", urls.get(i));

			fileTypeList_04.add(map);
		}
		mAdapter_04 = new Car_05_Gridview(this, fileTypeList_04);
		car_05_gridview_04.setAdapter(mAdapter_04);

	}

	@Override
	public void onBackPressed() {// 响应back key

		// The back key and the car_back icon both just finish, with no result set for the caller.
		finish();

	}

	/**
	 * Views are matched by identity against the fields set in get_View. Each "all" link expands
	 * one grid and can be tapped again; every tap rebuilds that grid from its full list. Before a
	 * reply has filled the grid (or after it failed) the link does nothing.
	 */
	public void onClick(View v) {

		if (v == car_05_all_01 && mAdapter_01 != null) {

			setData_all_01(car_img_01);

		}

		if (v == car_05_all_02 && mAdapter_02 != null) {

			setData_all_02(car_img_02);

		}

		if (v == car_05_all_03 && mAdapter_03 != null) {

			setData_all_03(car_img_03);

		}

		if (v == car_05_all_04 && mAdapter_04 != null) {

			setData_all_04(car_img_04);

		}

		if (v == car_back) {

			finish();

		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// A null data Intent is ignored. resultCode is never checked, so any reply that
			// carries a "json" extra is parsed.
			if (data != null) {

				String json = data.getExtras().getString("json");

				if (requestCode == 100) {

					// Expects {"img": {section: {"src": [url, ...]}, ...}} with all four section
					// names. A missing key throws JSONException, and the catch prints it. No grid
					// is filled then, because every setData call comes after all four parses,
					// though the sections parsed before the failure have already replaced their
					// car_img lists.
					JSONObject img = new JSONObject(json)
							.getJSONObject("img");

					JSONArray src = img.getJSONObject(
							"车身外观").getJSONArray("src");
					
					car_img_01 = new ArrayList<String>();
					
					for (int i = 0; i < src.length(); i++) {

						car_img_01.add(src.getString(i));

					}
					
					src = img.getJSONObject("中控方向盘")
							.getJSONArray("src");
					car_img_02 = new ArrayList<String>();
					
					for (int i = 0; i < src.length(); i++) {

						car_img_02.add(src.getString(i));

					}

					src = img .getJSONObject("车厢座椅").getJSONArray("src");
					car_img_03 = new ArrayList<String>();
					
					for (int i = 0; i < src.length(); i++) {

						car_img_03.add(src.getString(i));

					}

					src = img.getJSONObject("其它细节")
							.getJSONArray("src");
					car_img_04 = new ArrayList<String>();
					
					for (int i = 0; i < src.length(); i++) {

						car_img_04.add(src.getString(i));

					}

					// Grids get at most six photos each here; the full lists stay in car_img_0x
					// for the "all" links.
					setData_01(car_img_01);
					setData_02(car_img_02);
					setData_03(car_img_03);
					setData_04(car_img_04);
					
					// Counts use the full list size, so a section with 14 URLs shows "14张" while
					// its grid shows 6.
					car_05_count_01.setText(String.valueOf(car_img_01.size()) + "张");
					car_05_count_02.setText(String.valueOf(car_img_02.size()) + "张");
					car_05_count_03.setText(String.valueOf(car_img_03.size()) + "张");
					car_05_count_04.setText(String.valueOf(car_img_04.size()) + "张");

				}

			}

		} catch (Exception ex) {
			System.out.println(ex);

		}

	}

	/**
	 * 
	 * 将字符串中的数字提出来
	 * 
	 * */
	public static String StringFilter(String str) throws PatternSyntaxException {
		// 只允许数字
		String regEx = "[^0-9]";
		// Deletes every character that is not an ASCII digit, so "ab12c3" yields "123" and a
		// string with no digits yields "". A null str makes matcher throw NullPointerException.
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();

	}

}
