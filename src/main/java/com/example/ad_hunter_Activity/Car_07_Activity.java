/*
 * Provides a two-level province and city picker built from the raw resource address.xml, which is
 * parsed once in onCreate into provinceList. One ListView serves both levels, and pPosition
 * chooses which level it shows. Picking a city returns "province-city", and picking a province
 * without cities returns just the province, in the "area" extra with RESULT_OK. Both the back key
 * and the back image step from cities to provinces before closing the screen.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

import lanleno.ad_hunter_Enitiy.CityModel;
import lanleno.ad_hunter_Enitiy.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

// 区域选择，结果"area"交给预约看车
public class Car_07_Activity extends Activity implements View.OnClickListener {

	private ListView car_07_list;
	private ImageView car_back;

	/**
	 * Only analysisXML fills this list. If parsing fails partway, it keeps only the provinces that
	 * were completed, possibly none.
	 */
	private List<ProvinceModel> provinceList;
	// 选中的省份，-1时列表显示省份
	private int pPosition = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 去除标题
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_07_layout);

		// The order matters: set_List needs both the ListView from get_View and the data from
		// analysisXML.
		get_View();
		analysisXML();
		set_List();

	}

	private void get_View() {

		car_07_list = (ListView) findViewById(R.id.car_07_list);
		car_07_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (pPosition == -1) {
					// 没有城市的省份直接返回省名
					if (provinceList.get(position).getCity_list().size() < 1) {
						// Returning the bare province name keeps the user from seeing an empty
						// city list.
						back_Area(provinceList.get(position).getProvince());
					} else {
						// Setting pPosition and rebuilding the adapter switches the same ListView
						// to cities, so the next click's position indexes that province's city
						// list.
						pPosition = position;
						set_List();
					}
				} else {
					// For example, with pPosition 2 and row 0 clicked, the result is the name of
					// province 2, a hyphen, then the name of its first city.
					back_Area(provinceList.get(pPosition).getProvince() + "-"
							+ provinceList.get(pPosition).getCity_list().get(position).getCity());
				}
			}
		});

		car_back = (ImageView) findViewById(R.id.car_back);
		car_back.setOnClickListener(this);

	}

	/**
	 * A new ArrayAdapter is built on every call, so row indices always match the list that is
	 * shown at that moment.
	 */
	private void set_List() {

		List<String> names = new ArrayList<String>();
		if (pPosition == -1) {
			for (int i = 0; i < provinceList.size(); i++) {
				names.add(provinceList.get(i).getProvince());
			}
		} else {
			List<CityModel> cityList = provinceList.get(pPosition).getCity_list();
			for (int i = 0; i < cityList.size(); i++) {
				names.add(cityList.get(i).getCity());
			}
		}
		car_07_list.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names));

	}

	/**
	 * The caller reads "area" in its onActivityResult. Leaving through finish without this call
	 * gives the caller RESULT_CANCELED and no data.
	 */
	private void back_Area(String area) {
		Intent intent = new Intent();
		intent.putExtra("area", area);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * address.xml中取出省市，与收货地址的省市选择相同
	 */
	private void analysisXML() {
		provinceList = new ArrayList<ProvinceModel>();
		ProvinceModel provinceModel = null;
		CityModel cityModel = null;
		List<CityModel> cityList = null;
		try {
			// When a province opens, a new model and a new city list are created. Each closing
			// city is added to the current list, and each closing province gets its list and is
			// appended, so cities must be nested inside province elements.
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(getResources().openRawResource(R.raw.address), "utf-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// getName returns null for text events; comparing with the literal on the left
				// keeps those comparisons false instead of throwing.
				String nodeName = parser.getName();
				if (eventType == XmlPullParser.START_TAG) {
					if ("province".equals(nodeName)) {
						provinceModel = new ProvinceModel();
						// The name is read from the first attribute by position, not by attribute
						// name.
						provinceModel.setProvince(parser.getAttributeValue(0));
						cityList = new ArrayList<CityModel>();
					} else if ("city".equals(nodeName)) {
						cityModel = new CityModel();
						cityModel.setCity(parser.getAttributeValue(0));
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					if ("province".equals(nodeName)) {
						provinceModel.setCity_list(cityList);
						provinceList.add(provinceModel);
					} else if ("city".equals(nodeName)) {
						cityList.add(cityModel);
					}
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {// 响应back key

		// 城市列表先回到省份列表
		if (pPosition != -1) {
			// At the city level, the first press only returns to provinces; a second press
			// finishes the screen.
			pPosition = -1;
			set_List();
		} else {
			finish();
		}

	}

	public void onClick(View v) {

		if (v == car_back) {
			// The back image goes through onBackPressed so it shares the same two-step behaviour.
			onBackPressed();
		}

	}

}
