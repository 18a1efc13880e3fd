/*
 * Lists the car models of the series chosen in Car_01_Activity and starts the next step for one
 * model. onCreate sends a GET type-4 request whose URL carries car_id and brand_id from
 * StaticHttpurl, and the parsed Car_name list fills the ListView. Tapping a row stores that
 * model's id as specid and its name as car_type, then offers a dialog that opens Car_04, Car_05 or
 * Car_06, which depend on those statics.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.New_View.Car_02_Listview;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Car_name;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 车型选择
public class Car_02_Activity extends Activity implements View.OnClickListener {

	private TextView car_02_logo;
	private ListView car_02_list;
	private ImageView car_back;

	private List<Car_name> car_name = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 去除标题
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_02_layout);

		get_View();

		Intent intent = new Intent(Car_02_Activity.this, PrometActivity.class);
		intent.putExtra("type", 4);
		intent.putExtra("request", "get");
		// The ids are concatenated into the query string as they are. For example, car_id 12 and
		// brand_id 5 give car_name + "?car_id=12&brand_id=5".
		intent.putExtra("url", StaticHttpurl.car_name + "?car_id="
				+ StaticHttpurl.car_id + "&brand_id=" + StaticHttpurl.brand_id);
		startActivityForResult(intent, 100);

	}

	private void get_View() {

		car_02_logo = (TextView) findViewById(R.id.car_02_logo);
		car_02_logo.setText(StaticHttpurl.car);

		car_02_list = (ListView) findViewById(R.id.car_02_list);
		car_02_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// position is final so the dialog listener can still read it after onItemClick has
			// returned.
			public void onItemClick(AdapterView<?> parent, View view, final int position,
					long id) {
				// The statics are written before the dialog is shown, so they keep the last tapped
				// model even if the dialog is dismissed without a choice.
				StaticHttpurl.specid = car_name.get(position).getId();
				StaticHttpurl.car_type = car_name.get(position).getName();
				// 参数配置按车型在列表中的位置显示
				new AlertDialog.Builder(Car_02_Activity.this)
						.setTitle(StaticHttpurl.car_type)
						.setItems(new String[] { "参数配置", "车型图片", "预约看车" },
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										Intent intent;
										// which is the index into the item array: 0 opens
										// parameters, 1 opens pictures, and any other value (2)
										// opens the appointment screen.
										if (which == 0) {
											intent = new Intent(Car_02_Activity.this, Car_04_Activity.class);
											// Only Car_04 receives the row position. It equals the
											// index in car_name because setData adds rows in list
											// order.
											intent.putExtra("posi", position);
										} else if (which == 1) {
											intent = new Intent(Car_02_Activity.this, Car_05_Activity.class);
										} else {
											intent = new Intent(Car_02_Activity.this, Car_06_Activity.class);
										}
										startActivity(intent);
									}
								}).show();
			}
		});

		car_back = (ImageView) findViewById(R.id.car_back);
		car_back.setOnClickListener(this);

	}

	/**
	 * Each model becomes one map with keys name, type and price for Car_02_Listview.
	 */
	private void setData(List<Car_name> car_name) {

		List<Map<String, Object>> fileTypeList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < car_name.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", car_name.get(i).getName());
			map.put("type", car_name.get(i).getType());
			map.put("price", car_name.get(i).getPrice());
			fileTypeList.add(map);
		}

		car_02_list.setAdapter(new Car_02_Listview(this, fileTypeList));

	}

	/**
	 * Any failure is only printed and leaves the list without an adapter. Reply parsing happens
	 * only for request code 100.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					car_name = JsonString.set_car_name(json);
					setData(car_name);
				}
			} catch (Exception ex) {
				System.out.println(ex);
			}
		}
	}

	public void onClick(View v) {

		if (v == car_back) {
			finish();
		}

	}

}
