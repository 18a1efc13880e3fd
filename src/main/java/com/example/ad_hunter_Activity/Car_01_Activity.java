/*
 * Shows the car series grid and records the user's choice for the following screens. onCreate
 * sends a GET type-3 request to StaticHttpurl.car_brand through PrometActivity, and the JSON reply
 * becomes car_brand and the grid rows. Tapping a cell copies that series' name, id and brand_id
 * into static fields of StaticHttpurl and opens Car_02_Activity, which builds its query from them,
 * so they must be set before it starts.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.ad_hunter.New_View.Car_01_Gridview;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Car_Brand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 车系选择
public class Car_01_Activity extends Activity implements View.OnClickListener {

	private GridView car_01_grid;
	private ImageView car_back;

	/**
	 * car_brand stays null until the reply arrives. The grid has no adapter before then, so no
	 * item click can read it early.
	 */
	private List<Car_Brand> car_brand = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 去除标题
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_01_layout);

		get_View();

		// The request is started only after get_View, so car_01_grid already exists when the reply
		// reaches setData.
		Intent intent = new Intent(Car_01_Activity.this, PrometActivity.class);
		intent.putExtra("type", 3);
		intent.putExtra("request", "get");
		intent.putExtra("url", StaticHttpurl.car_brand);
		startActivityForResult(intent, 100);

	}

	private void get_View() {

		car_01_grid = (GridView) findViewById(R.id.car_01_grid);
		car_01_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// 选中的车系，后面的车型、配置、图片、经销商都按它查询
				StaticHttpurl.car = car_brand.get(position).getName();
				// Grid positions match list indices because setData builds the rows in car_brand
				// order; tapping cell 2 reads car_brand.get(2).
				StaticHttpurl.car_id = car_brand.get(position).getId();
				StaticHttpurl.brand_id = car_brand.get(position).getBrand_id();
				Intent intent = new Intent(Car_01_Activity.this, Car_02_Activity.class);
				startActivity(intent);
			}
		});

		car_back = (ImageView) findViewById(R.id.car_back);
		car_back.setOnClickListener(this);

	}

	/**
	 * Each brand becomes one map with keys name, price and pic, which Car_01_Gridview reads. For
	 * example, three brands give cells at positions 0, 1 and 2.
	 */
	private void setData(List<Car_Brand> car_brand) {

		List<Map<String, Object>> fileTypeList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < car_brand.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", car_brand.get(i).getName());
			map.put("price", car_brand.get(i).getPrice());
			map.put("pic", car_brand.get(i).getPic());
			fileTypeList.add(map);
		}

		car_01_grid.setAdapter(new Car_01_Gridview(this, fileTypeList));

	}

	/**
	 * A missing extras bundle, a null json string or a parse failure throws inside the try; the
	 * exception is only printed and the grid stays empty.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					car_brand = JsonString.set_car_brand(json);
					setData(car_brand);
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
