/*
 * Shows a configuration sheet for the car models in StaticHttpurl's current selection, split into
 * sixteen collapsible sections, with a dropdown to switch between models. onCreate binds every
 * view and reads the starting index from the "posi" extra. onStart then launches PrometActivity
 * with a request URL built from StaticHttpurl's car_id, specid and brand_id, and the reply comes
 * back to onActivityResult as a JSON string. That method parses each element of the "config" array
 * into a Car, rebuilds the dropdown from the car names and shows the model at the starting index.
 * Afterwards, a dropdown choice reaches set_data through onItemClick and setHero, while tapping a
 * section header shows or hides that section's body.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Third_Enity.AbstractSpinerAdapter;
import com.example.ad_hunter.Third_Enity.CustemObject;
import com.example.ad_hunter.Third_Enity.CustemSpinerAdapter;
import com.example.ad_hunter.Third_Enity.SpinerPopWindow;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Car;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own listener for two kinds of events. onClick receives taps on the sixteen
 * section headers, the dropdown bar and the back image, all registered in get_View. onItemClick
 * receives dropdown selections, because set_spinner_data registers this activity with each popup
 * it creates. No other listener objects are involved, so all user input enters through these two
 * methods.
 */
public class Car_04_Activity extends Activity implements View.OnClickListener,
		AbstractSpinerAdapter.IOnItemSelectListener {

	/**
	 * Section headers car_04_ll_01 to car_04_ll_16, plus the dropdown bar car_04_spinner_ll.
	 * get_View registers this activity as the click listener on each of them. onClick matches a
	 * tapped header by reference identity and toggles the body with the same two-digit number.
	 */
	private RelativeLayout car_04_ll_01, car_04_ll_02, car_04_ll_03,
			car_04_ll_04, car_04_ll_05, car_04_ll_06, car_04_ll_07,
			car_04_ll_08, car_04_ll_09, car_04_ll_10, car_04_ll_11,
			car_04_ll_12, car_04_ll_13, car_04_ll_14, car_04_ll_15,
			car_04_ll_16, car_04_spinner_ll;
	/**
	 * Section bodies. onClick shows or hides car_04_ll_NN_01 when header car_04_ll_NN is tapped.
	 * Their starting visibility comes from the layout, but the first tap on a header always sets
	 * VISIBLE, whatever the layout chose.
	 */
	private LinearLayout car_04_ll_01_01, car_04_ll_02_01, car_04_ll_03_01,
			car_04_ll_04_01, car_04_ll_05_01, car_04_ll_06_01, car_04_ll_07_01,
			car_04_ll_08_01, car_04_ll_09_01, car_04_ll_10_01, car_04_ll_11_01,
			car_04_ll_12_01, car_04_ll_13_01, car_04_ll_14_01, car_04_ll_15_01,
			car_04_ll_16_01;
	/**
	 * car_04_logo shows the car and type names taken from StaticHttpurl. car_04_spinner_tv shows
	 * the selected model's name. It is also the anchor below which the dropdown opens, and the
	 * source of the dropdown's width in showSpinWindow.
	 */
	private TextView car_04_logo, car_04_spinner_tv;
	/**
	 * Value views named car_04_tv_SS_NN, where SS is the section from 01 to 16 and NN is the field
	 * within it. set_data fills each one from the Car getter with the same SS_NN. Adding a field
	 * therefore means changing the layout, this list, get_View, set_data and the parsing in
	 * onActivityResult together. Section 03 has the most fields, 22, and section 04 the fewest, 3.
	 */
	private TextView car_04_tv_01_01, car_04_tv_01_02, car_04_tv_01_03,
			car_04_tv_01_04, car_04_tv_01_05, car_04_tv_01_06, car_04_tv_01_07,
			car_04_tv_01_08, car_04_tv_01_09, car_04_tv_01_10, car_04_tv_01_11,
			car_04_tv_01_12, car_04_tv_01_13, car_04_tv_01_14, car_04_tv_01_15,
			car_04_tv_02_01, car_04_tv_02_02, car_04_tv_02_03, car_04_tv_02_04,
			car_04_tv_02_05, car_04_tv_02_06, car_04_tv_02_07, car_04_tv_02_08,
			car_04_tv_02_09, car_04_tv_02_10, car_04_tv_02_11, car_04_tv_02_12,
			car_04_tv_02_13, car_04_tv_03_01, car_04_tv_03_02, car_04_tv_03_03,
			car_04_tv_03_04, car_04_tv_03_05, car_04_tv_03_06, car_04_tv_03_07,
			car_04_tv_03_08, car_04_tv_03_09, car_04_tv_03_10, car_04_tv_03_11,
			car_04_tv_03_12, car_04_tv_03_13, car_04_tv_03_14, car_04_tv_03_15,
			car_04_tv_03_16, car_04_tv_03_17, car_04_tv_03_18, car_04_tv_03_19,
			car_04_tv_03_20, car_04_tv_03_21, car_04_tv_03_22, car_04_tv_04_01,
			car_04_tv_04_02, car_04_tv_04_03, car_04_tv_05_01, car_04_tv_05_02,
			car_04_tv_05_03, car_04_tv_05_04, car_04_tv_05_05, car_04_tv_06_01,
			car_04_tv_06_02, car_04_tv_06_03, car_04_tv_06_04, car_04_tv_06_05,
			car_04_tv_06_06, car_04_tv_07_01, car_04_tv_07_02, car_04_tv_07_03,
			car_04_tv_07_04, car_04_tv_07_05, car_04_tv_07_06, car_04_tv_07_07,
			car_04_tv_07_08, car_04_tv_07_09, car_04_tv_07_10, car_04_tv_07_11,
			car_04_tv_07_12, car_04_tv_07_13, car_04_tv_08_01, car_04_tv_08_02,
			car_04_tv_08_03, car_04_tv_08_04, car_04_tv_08_05, car_04_tv_08_06,
			car_04_tv_08_07, car_04_tv_08_08, car_04_tv_08_09, car_04_tv_08_10,
			car_04_tv_08_11, car_04_tv_08_12, car_04_tv_08_13, car_04_tv_08_14,
			car_04_tv_09_01, car_04_tv_09_02, car_04_tv_09_03, car_04_tv_09_04,
			car_04_tv_09_05, car_04_tv_09_06, car_04_tv_09_07, car_04_tv_10_01,
			car_04_tv_10_02, car_04_tv_10_03, car_04_tv_10_04, car_04_tv_10_05,
			car_04_tv_10_06, car_04_tv_10_07, car_04_tv_10_08, car_04_tv_10_09,
			car_04_tv_10_10, car_04_tv_10_11, car_04_tv_11_01, car_04_tv_11_02,
			car_04_tv_11_03, car_04_tv_11_04, car_04_tv_11_05, car_04_tv_11_06,
			car_04_tv_11_07, car_04_tv_11_08, car_04_tv_11_09, car_04_tv_11_10,
			car_04_tv_11_11, car_04_tv_11_12, car_04_tv_11_13, car_04_tv_11_14,
			car_04_tv_11_15, car_04_tv_11_16, car_04_tv_11_17, car_04_tv_12_01,
			car_04_tv_12_02, car_04_tv_12_03, car_04_tv_12_04, car_04_tv_12_05,
			car_04_tv_12_06, car_04_tv_12_07, car_04_tv_12_08, car_04_tv_12_09,
			car_04_tv_12_10, car_04_tv_12_11, car_04_tv_12_12, car_04_tv_13_01,
			car_04_tv_13_02, car_04_tv_13_03, car_04_tv_13_04, car_04_tv_13_05,
			car_04_tv_13_06, car_04_tv_13_07, car_04_tv_13_08, car_04_tv_13_09,
			car_04_tv_13_10, car_04_tv_14_01, car_04_tv_14_02, car_04_tv_14_03,
			car_04_tv_14_04, car_04_tv_14_05, car_04_tv_14_06, car_04_tv_14_07,
			car_04_tv_14_08, car_04_tv_14_09, car_04_tv_14_10, car_04_tv_14_11,
			car_04_tv_14_12, car_04_tv_14_13, car_04_tv_14_14, car_04_tv_15_01,
			car_04_tv_15_02, car_04_tv_15_03, car_04_tv_15_04, car_04_tv_15_05,
			car_04_tv_15_06, car_04_tv_16_01, car_04_tv_16_02, car_04_tv_16_03,
			car_04_tv_16_04, car_04_tv_16_05, car_04_tv_16_06, car_04_tv_16_07,
			car_04_tv_16_08, car_04_tv_16_09, car_04_tv_16_10;
	private long exitTime = 0;
	private ImageView car_back;
	/**
	 * Adapter and popup for the model dropdown. Only set_spinner_data creates them, so both stay
	 * null until the first reply has been parsed. Each later reply replaces them with new
	 * instances.
	 */
	private AbstractSpinerAdapter mAdapter;
	private SpinerPopWindow mSpinerPopWindow;
	/**
	 * One flag per collapsible section. ll_expanded[i] is true while car_04_ll_(i+1)_01 has been made
	 * visible by onClick, so ll_expanded[3] tracks car_04_ll_04_01. All flags start false, so the
	 * first tap on a header always shows its body.
	 */
	private boolean[] ll_expanded = new boolean[16];
	/**
	 * Dropdown entries. There is one CustemObject per Car in car_list, in the same order, so index
	 * i in the dropdown selects car_list.get(i) in set_data.
	 */
	private List<CustemObject> nameList = new ArrayList<CustemObject>();
	/**
	 * Models parsed from the latest reply, in the order of the "config" array. The field stays
	 * null until onActivityResult first reaches case 100. set_spinner_data and set_data read it
	 * without a null check, so they may only run after parsing has begun.
	 */
	private List<Car> car_list = null;
	/**
	 * Index of the model shown first. onCreate reads it from the "posi" extra, and
	 * onActivityResult applies it after each successful parse. Example: posi 2 with five models
	 * shows the third element of the config array.
	 */
	private int firstPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate and setContentView, so any window setup it performs is
		// done before the layout is inflated.
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_04_layout);
		// The launching intent must carry extras. Bundle.getInt returns 0 when "posi" is absent,
		// which selects the first model.
		firstPosition = getIntent().getExtras().getInt("posi");
		// This only binds views. The value views keep their layout text until a reply is parsed in
		// onActivityResult.
		get_View();

	}

	/**
	 * The configuration request is sent each time the activity starts, not only when it is
	 * created. Every onStart therefore leads to a new parse, a rebuilt dropdown and a reset to
	 * firstPosition once the reply returns.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		try {
			// The request itself is handled by PrometActivity. This class only reads the "json"
			// string extra from the intent that comes back in onActivityResult.
			Intent view_intent = new Intent(Car_04_Activity.this,
					PrometActivity.class);
			view_intent.putExtra("type", 10);
			view_intent.putExtra("request", "get");
			// The three query values are read from StaticHttpurl's static fields at call time, so
			// they reflect whatever was last stored there. They are appended without encoding.
			// Example: car_id 7, specid 3 and brand_id 1 give car_config +
			// "?car_id=7&specid=3&brand_id=1".
			view_intent.putExtra("url", StaticHttpurl.car_config + "?car_id="
					+ StaticHttpurl.car_id + "&specid=" + StaticHttpurl.specid
					+ "&brand_id=" + StaticHttpurl.brand_id);
			// Request code 100 is the one onActivityResult matches in its switch. A reply sent
			// with any other code would not be parsed.
			Car_04_Activity.this.startActivityForResult(view_intent, 100);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		System.out.println("resume......");
		super.onResume();
	}

	/**
	 * Looks up every view in car_04_layout. It sets click listeners only on the sixteen headers,
	 * the dropdown bar and the back image; the value views get none. It must run after
	 * setContentView, because findViewById searches the content set there.
	 */
	private void get_View() {
		car_04_logo = (TextView) findViewById(R.id.car_04_logo);
		// The title is set once at creation from StaticHttpurl. Choosing another model in the
		// dropdown does not change it.
		car_04_logo.setText(StaticHttpurl.car + "-" + StaticHttpurl.car_type);
		// Each header lookup is followed by its body's lookup. onClick later compares the clicked
		// view against these header references by identity, so every header field must be assigned
		// here.
		car_04_ll_01 = (RelativeLayout) findViewById(R.id.car_04_ll_01);
		car_04_ll_01.setOnClickListener(this);
		car_04_ll_01_01 = (LinearLayout) findViewById(R.id.car_04_ll_01_01);
		car_04_ll_02 = (RelativeLayout) findViewById(R.id.car_04_ll_02);
		car_04_ll_02.setOnClickListener(this);
		car_04_ll_02_01 = (LinearLayout) findViewById(R.id.car_04_ll_02_01);
		car_04_ll_03 = (RelativeLayout) findViewById(R.id.car_04_ll_03);
		car_04_ll_03.setOnClickListener(this);
		car_04_ll_03_01 = (LinearLayout) findViewById(R.id.car_04_ll_03_01);
		car_04_ll_04 = (RelativeLayout) findViewById(R.id.car_04_ll_04);
		car_04_ll_04.setOnClickListener(this);
		car_04_ll_04_01 = (LinearLayout) findViewById(R.id.car_04_ll_04_01);
		car_04_ll_05 = (RelativeLayout) findViewById(R.id.car_04_ll_05);
		car_04_ll_05.setOnClickListener(this);
		car_04_ll_05_01 = (LinearLayout) findViewById(R.id.car_04_ll_05_01);
		car_04_ll_06 = (RelativeLayout) findViewById(R.id.car_04_ll_06);
		car_04_ll_06.setOnClickListener(this);
		car_04_ll_06_01 = (LinearLayout) findViewById(R.id.car_04_ll_06_01);
		car_04_ll_07 = (RelativeLayout) findViewById(R.id.car_04_ll_07);
		car_04_ll_07.setOnClickListener(this);
		car_04_ll_07_01 = (LinearLayout) findViewById(R.id.car_04_ll_07_01);
		car_04_ll_08 = (RelativeLayout) findViewById(R.id.car_04_ll_08);
		car_04_ll_08.setOnClickListener(this);
		car_04_ll_08_01 = (LinearLayout) findViewById(R.id.car_04_ll_08_01);
		car_04_ll_09 = (RelativeLayout) findViewById(R.id.car_04_ll_09);
		car_04_ll_09.setOnClickListener(this);
		car_04_ll_09_01 = (LinearLayout) findViewById(R.id.car_04_ll_09_01);
		car_04_ll_10 = (RelativeLayout) findViewById(R.id.car_04_ll_10);
		car_04_ll_10.setOnClickListener(this);
		car_04_ll_10_01 = (LinearLayout) findViewById(R.id.car_04_ll_10_01);
		car_04_ll_11 = (RelativeLayout) findViewById(R.id.car_04_ll_11);
		car_04_ll_11.setOnClickListener(this);
		car_04_ll_11_01 = (LinearLayout) findViewById(R.id.car_04_ll_11_01);
		car_04_ll_12 = (RelativeLayout) findViewById(R.id.car_04_ll_12);
		car_04_ll_12.setOnClickListener(this);
		car_04_ll_12_01 = (LinearLayout) findViewById(R.id.car_04_ll_12_01);
		car_04_ll_13 = (RelativeLayout) findViewById(R.id.car_04_ll_13);
		car_04_ll_13.setOnClickListener(this);
		car_04_ll_13_01 = (LinearLayout) findViewById(R.id.car_04_ll_13_01);
		car_04_ll_14 = (RelativeLayout) findViewById(R.id.car_04_ll_14);
		car_04_ll_14.setOnClickListener(this);
		car_04_ll_14_01 = (LinearLayout) findViewById(R.id.car_04_ll_14_01);
		car_04_ll_15 = (RelativeLayout) findViewById(R.id.car_04_ll_15);
		car_04_ll_15.setOnClickListener(this);
		car_04_ll_15_01 = (LinearLayout) findViewById(R.id.car_04_ll_15_01);
		car_04_ll_16 = (RelativeLayout) findViewById(R.id.car_04_ll_16);
		car_04_ll_16.setOnClickListener(this);
		car_04_ll_16_01 = (LinearLayout) findViewById(R.id.car_04_ll_16_01);
		// The listener goes on the bar, while the TextView inside it serves as the popup's anchor
		// and width source in showSpinWindow.
		car_04_spinner_tv = (TextView) findViewById(R.id.car_04_spinner_tv);
		car_04_spinner_ll = (RelativeLayout) findViewById(R.id.car_04_spinner_ll);
		car_04_spinner_ll.setOnClickListener(this);
		// Each value-view lookup uses the id with the same name as the field it is stored in. That
		// is how set_data's SS_NN pairing reaches the right view on screen.
		car_04_tv_01_01 = (TextView) findViewById(R.id.car_04_tv_01_01);
		car_04_tv_01_02 = (TextView) findViewById(R.id.car_04_tv_01_02);
		car_04_tv_01_03 = (TextView) findViewById(R.id.car_04_tv_01_03);
		car_04_tv_01_04 = (TextView) findViewById(R.id.car_04_tv_01_04);
		car_04_tv_01_05 = (TextView) findViewById(R.id.car_04_tv_01_05);
		car_04_tv_01_06 = (TextView) findViewById(R.id.car_04_tv_01_06);
		car_04_tv_01_07 = (TextView) findViewById(R.id.car_04_tv_01_07);
		car_04_tv_01_08 = (TextView) findViewById(R.id.car_04_tv_01_08);
		car_04_tv_01_09 = (TextView) findViewById(R.id.car_04_tv_01_09);
		car_04_tv_01_10 = (TextView) findViewById(R.id.car_04_tv_01_10);
		car_04_tv_01_11 = (TextView) findViewById(R.id.car_04_tv_01_11);
		car_04_tv_01_12 = (TextView) findViewById(R.id.car_04_tv_01_12);
		car_04_tv_01_13 = (TextView) findViewById(R.id.car_04_tv_01_13);
		car_04_tv_01_14 = (TextView) findViewById(R.id.car_04_tv_01_14);
		car_04_tv_01_15 = (TextView) findViewById(R.id.car_04_tv_01_15);
		car_04_tv_02_01 = (TextView) findViewById(R.id.car_04_tv_02_01);
		car_04_tv_02_02 = (TextView) findViewById(R.id.car_04_tv_02_02);
		car_04_tv_02_03 = (TextView) findViewById(R.id.car_04_tv_02_03);
		car_04_tv_02_04 = (TextView) findViewById(R.id.car_04_tv_02_04);
		car_04_tv_02_05 = (TextView) findViewById(R.id.car_04_tv_02_05);
		car_04_tv_02_06 = (TextView) findViewById(R.id.car_04_tv_02_06);
		car_04_tv_02_07 = (TextView) findViewById(R.id.car_04_tv_02_07);
		car_04_tv_02_08 = (TextView) findViewById(R.id.car_04_tv_02_08);
		car_04_tv_02_09 = (TextView) findViewById(R.id.car_04_tv_02_09);
		car_04_tv_02_10 = (TextView) findViewById(R.id.car_04_tv_02_10);
		car_04_tv_02_11 = (TextView) findViewById(R.id.car_04_tv_02_11);
		car_04_tv_02_12 = (TextView) findViewById(R.id.car_04_tv_02_12);
		car_04_tv_02_13 = (TextView) findViewById(R.id.car_04_tv_02_13);
		car_04_tv_03_01 = (TextView) findViewById(R.id.car_04_tv_03_01);
		car_04_tv_03_02 = (TextView) findViewById(R.id.car_04_tv_03_02);
		car_04_tv_03_03 = (TextView) findViewById(R.id.car_04_tv_03_03);
		car_04_tv_03_04 = (TextView) findViewById(R.id.car_04_tv_03_04);
		car_04_tv_03_05 = (TextView) findViewById(R.id.car_04_tv_03_05);
		car_04_tv_03_06 = (TextView) findViewById(R.id.car_04_tv_03_06);
		car_04_tv_03_07 = (TextView) findViewById(R.id.car_04_tv_03_07);
		car_04_tv_03_08 = (TextView) findViewById(R.id.car_04_tv_03_08);
		car_04_tv_03_09 = (TextView) findViewById(R.id.car_04_tv_03_09);
		car_04_tv_03_10 = (TextView) findViewById(R.id.car_04_tv_03_10);
		car_04_tv_03_11 = (TextView) findViewById(R.id.car_04_tv_03_11);
		car_04_tv_03_12 = (TextView) findViewById(R.id.car_04_tv_03_12);
		car_04_tv_03_13 = (TextView) findViewById(R.id.car_04_tv_03_13);
		car_04_tv_03_14 = (TextView) findViewById(R.id.car_04_tv_03_14);
		car_04_tv_03_15 = (TextView) findViewById(R.id.car_04_tv_03_15);
		car_04_tv_03_16 = (TextView) findViewById(R.id.car_04_tv_03_16);
		car_04_tv_03_17 = (TextView) findViewById(R.id.car_04_tv_03_17);
		car_04_tv_03_18 = (TextView) findViewById(R.id.car_04_tv_03_18);
		car_04_tv_03_19 = (TextView) findViewById(R.id.car_04_tv_03_19);
		car_04_tv_03_20 = (TextView) findViewById(R.id.car_04_tv_03_20);
		car_04_tv_03_21 = (TextView) findViewById(R.id.car_04_tv_03_21);
		car_04_tv_03_22 = (TextView) findViewById(R.id.car_04_tv_03_22);
		car_04_tv_04_01 = (TextView) findViewById(R.id.car_04_tv_04_01);
		car_04_tv_04_02 = (TextView) findViewById(R.id.car_04_tv_04_02);
		car_04_tv_04_03 = (TextView) findViewById(R.id.car_04_tv_04_03);
		car_04_tv_05_01 = (TextView) findViewById(R.id.car_04_tv_05_01);
		car_04_tv_05_02 = (TextView) findViewById(R.id.car_04_tv_05_02);
		car_04_tv_05_03 = (TextView) findViewById(R.id.car_04_tv_05_03);
		car_04_tv_05_04 = (TextView) findViewById(R.id.car_04_tv_05_04);
		car_04_tv_05_05 = (TextView) findViewById(R.id.car_04_tv_05_05);
		car_04_tv_06_01 = (TextView) findViewById(R.id.car_04_tv_06_01);
		car_04_tv_06_02 = (TextView) findViewById(R.id.car_04_tv_06_02);
		car_04_tv_06_03 = (TextView) findViewById(R.id.car_04_tv_06_03);
		car_04_tv_06_04 = (TextView) findViewById(R.id.car_04_tv_06_04);
		car_04_tv_06_05 = (TextView) findViewById(R.id.car_04_tv_06_05);
		car_04_tv_06_06 = (TextView) findViewById(R.id.car_04_tv_06_06);
		car_04_tv_07_01 = (TextView) findViewById(R.id.car_04_tv_07_01);
		car_04_tv_07_02 = (TextView) findViewById(R.id.car_04_tv_07_02);
		car_04_tv_07_03 = (TextView) findViewById(R.id.car_04_tv_07_03);
		car_04_tv_07_04 = (TextView) findViewById(R.id.car_04_tv_07_04);
		car_04_tv_07_05 = (TextView) findViewById(R.id.car_04_tv_07_05);
		car_04_tv_07_06 = (TextView) findViewById(R.id.car_04_tv_07_06);
		car_04_tv_07_07 = (TextView) findViewById(R.id.car_04_tv_07_07);
		car_04_tv_07_08 = (TextView) findViewById(R.id.car_04_tv_07_08);
		car_04_tv_07_09 = (TextView) findViewById(R.id.car_04_tv_07_09);
		car_04_tv_07_10 = (TextView) findViewById(R.id.car_04_tv_07_10);
		car_04_tv_07_11 = (TextView) findViewById(R.id.car_04_tv_07_11);
		car_04_tv_07_12 = (TextView) findViewById(R.id.car_04_tv_07_12);
		car_04_tv_07_13 = (TextView) findViewById(R.id.car_04_tv_07_13);
		car_04_tv_08_01 = (TextView) findViewById(R.id.car_04_tv_08_01);
		car_04_tv_08_02 = (TextView) findViewById(R.id.car_04_tv_08_02);
		car_04_tv_08_03 = (TextView) findViewById(R.id.car_04_tv_08_03);
		car_04_tv_08_04 = (TextView) findViewById(R.id.car_04_tv_08_04);
		car_04_tv_08_05 = (TextView) findViewById(R.id.car_04_tv_08_05);
		car_04_tv_08_06 = (TextView) findViewById(R.id.car_04_tv_08_06);
		car_04_tv_08_07 = (TextView) findViewById(R.id.car_04_tv_08_07);
		car_04_tv_08_08 = (TextView) findViewById(R.id.car_04_tv_08_08);
		car_04_tv_08_09 = (TextView) findViewById(R.id.car_04_tv_08_09);
		car_04_tv_08_10 = (TextView) findViewById(R.id.car_04_tv_08_10);
		car_04_tv_08_11 = (TextView) findViewById(R.id.car_04_tv_08_11);
		car_04_tv_08_12 = (TextView) findViewById(R.id.car_04_tv_08_12);
		car_04_tv_08_13 = (TextView) findViewById(R.id.car_04_tv_08_13);
		car_04_tv_08_14 = (TextView) findViewById(R.id.car_04_tv_08_14);
		car_04_tv_09_01 = (TextView) findViewById(R.id.car_04_tv_09_01);
		car_04_tv_09_02 = (TextView) findViewById(R.id.car_04_tv_09_02);
		car_04_tv_09_03 = (TextView) findViewById(R.id.car_04_tv_09_03);
		car_04_tv_09_04 = (TextView) findViewById(R.id.car_04_tv_09_04);
		car_04_tv_09_05 = (TextView) findViewById(R.id.car_04_tv_09_05);
		car_04_tv_09_06 = (TextView) findViewById(R.id.car_04_tv_09_06);
		car_04_tv_09_07 = (TextView) findViewById(R.id.car_04_tv_09_07);
		car_04_tv_10_01 = (TextView) findViewById(R.id.car_04_tv_10_01);
		car_04_tv_10_02 = (TextView) findViewById(R.id.car_04_tv_10_02);
		car_04_tv_10_03 = (TextView) findViewById(R.id.car_04_tv_10_03);
		car_04_tv_10_04 = (TextView) findViewById(R.id.car_04_tv_10_04);
		car_04_tv_10_05 = (TextView) findViewById(R.id.car_04_tv_10_05);
		car_04_tv_10_06 = (TextView) findViewById(R.id.car_04_tv_10_06);
		car_04_tv_10_07 = (TextView) findViewById(R.id.car_04_tv_10_07);
		car_04_tv_10_08 = (TextView) findViewById(R.id.car_04_tv_10_08);
		car_04_tv_10_09 = (TextView) findViewById(R.id.car_04_tv_10_09);
		car_04_tv_10_10 = (TextView) findViewById(R.id.car_04_tv_10_10);
		car_04_tv_10_11 = (TextView) findViewById(R.id.car_04_tv_10_11);
		car_04_tv_11_01 = (TextView) findViewById(R.id.car_04_tv_11_01);
		car_04_tv_11_02 = (TextView) findViewById(R.id.car_04_tv_11_02);
		car_04_tv_11_03 = (TextView) findViewById(R.id.car_04_tv_11_03);
		car_04_tv_11_04 = (TextView) findViewById(R.id.car_04_tv_11_04);
		car_04_tv_11_05 = (TextView) findViewById(R.id.car_04_tv_11_05);
		car_04_tv_11_06 = (TextView) findViewById(R.id.car_04_tv_11_06);
		car_04_tv_11_07 = (TextView) findViewById(R.id.car_04_tv_11_07);
		car_04_tv_11_08 = (TextView) findViewById(R.id.car_04_tv_11_08);
		car_04_tv_11_09 = (TextView) findViewById(R.id.car_04_tv_11_09);
		car_04_tv_11_10 = (TextView) findViewById(R.id.car_04_tv_11_10);
		car_04_tv_11_11 = (TextView) findViewById(R.id.car_04_tv_11_11);
		car_04_tv_11_12 = (TextView) findViewById(R.id.car_04_tv_11_12);
		car_04_tv_11_13 = (TextView) findViewById(R.id.car_04_tv_11_13);
		car_04_tv_11_14 = (TextView) findViewById(R.id.car_04_tv_11_14);
		car_04_tv_11_15 = (TextView) findViewById(R.id.car_04_tv_11_15);
		car_04_tv_11_16 = (TextView) findViewById(R.id.car_04_tv_11_16);
		car_04_tv_11_17 = (TextView) findViewById(R.id.car_04_tv_11_17);
		car_04_tv_12_01 = (TextView) findViewById(R.id.car_04_tv_12_01);
		car_04_tv_12_02 = (TextView) findViewById(R.id.car_04_tv_12_02);
		car_04_tv_12_03 = (TextView) findViewById(R.id.car_04_tv_12_03);
		car_04_tv_12_04 = (TextView) findViewById(R.id.car_04_tv_12_04);
		car_04_tv_12_05 = (TextView) findViewById(R.id.car_04_tv_12_05);
		car_04_tv_12_06 = (TextView) findViewById(R.id.car_04_tv_12_06);
		car_04_tv_12_07 = (TextView) findViewById(R.id.car_04_tv_12_07);
		car_04_tv_12_08 = (TextView) findViewById(R.id.car_04_tv_12_08);
		car_04_tv_12_09 = (TextView) findViewById(R.id.car_04_tv_12_09);
		car_04_tv_12_10 = (TextView) findViewById(R.id.car_04_tv_12_10);
		car_04_tv_12_11 = (TextView) findViewById(R.id.car_04_tv_12_11);
		car_04_tv_12_12 = (TextView) findViewById(R.id.car_04_tv_12_12);
		car_04_tv_13_01 = (TextView) findViewById(R.id.car_04_tv_13_01);
		car_04_tv_13_02 = (TextView) findViewById(R.id.car_04_tv_13_02);
		car_04_tv_13_03 = (TextView) findViewById(R.id.car_04_tv_13_03);
		car_04_tv_13_04 = (TextView) findViewById(R.id.car_04_tv_13_04);
		car_04_tv_13_05 = (TextView) findViewById(R.id.car_04_tv_13_05);
		car_04_tv_13_06 = (TextView) findViewById(R.id.car_04_tv_13_06);
		car_04_tv_13_07 = (TextView) findViewById(R.id.car_04_tv_13_07);
		car_04_tv_13_08 = (TextView) findViewById(R.id.car_04_tv_13_08);
		car_04_tv_13_09 = (TextView) findViewById(R.id.car_04_tv_13_09);
		car_04_tv_13_10 = (TextView) findViewById(R.id.car_04_tv_13_10);
		car_04_tv_14_01 = (TextView) findViewById(R.id.car_04_tv_14_01);
		car_04_tv_14_02 = (TextView) findViewById(R.id.car_04_tv_14_02);
		car_04_tv_14_03 = (TextView) findViewById(R.id.car_04_tv_14_03);
		car_04_tv_14_04 = (TextView) findViewById(R.id.car_04_tv_14_04);
		car_04_tv_14_05 = (TextView) findViewById(R.id.car_04_tv_14_05);
		car_04_tv_14_06 = (TextView) findViewById(R.id.car_04_tv_14_06);
		car_04_tv_14_07 = (TextView) findViewById(R.id.car_04_tv_14_07);
		car_04_tv_14_08 = (TextView) findViewById(R.id.car_04_tv_14_08);
		car_04_tv_14_09 = (TextView) findViewById(R.id.car_04_tv_14_09);
		car_04_tv_14_10 = (TextView) findViewById(R.id.car_04_tv_14_10);
		car_04_tv_14_11 = (TextView) findViewById(R.id.car_04_tv_14_11);
		car_04_tv_14_12 = (TextView) findViewById(R.id.car_04_tv_14_12);
		car_04_tv_14_13 = (TextView) findViewById(R.id.car_04_tv_14_13);
		car_04_tv_14_14 = (TextView) findViewById(R.id.car_04_tv_14_14);
		car_04_tv_15_01 = (TextView) findViewById(R.id.car_04_tv_15_01);
		car_04_tv_15_02 = (TextView) findViewById(R.id.car_04_tv_15_02);
		car_04_tv_15_03 = (TextView) findViewById(R.id.car_04_tv_15_03);
		car_04_tv_15_04 = (TextView) findViewById(R.id.car_04_tv_15_04);
		car_04_tv_15_05 = (TextView) findViewById(R.id.car_04_tv_15_05);
		car_04_tv_15_06 = (TextView) findViewById(R.id.car_04_tv_15_06);
		car_04_tv_16_01 = (TextView) findViewById(R.id.car_04_tv_16_01);
		car_04_tv_16_02 = (TextView) findViewById(R.id.car_04_tv_16_02);
		car_04_tv_16_03 = (TextView) findViewById(R.id.car_04_tv_16_03);
		car_04_tv_16_04 = (TextView) findViewById(R.id.car_04_tv_16_04);
		car_04_tv_16_05 = (TextView) findViewById(R.id.car_04_tv_16_05);
		car_04_tv_16_06 = (TextView) findViewById(R.id.car_04_tv_16_06);
		car_04_tv_16_07 = (TextView) findViewById(R.id.car_04_tv_16_07);
		car_04_tv_16_08 = (TextView) findViewById(R.id.car_04_tv_16_08);
		car_04_tv_16_09 = (TextView) findViewById(R.id.car_04_tv_16_09);
		car_04_tv_16_10 = (TextView) findViewById(R.id.car_04_tv_16_10);
		// The back image finishes the activity through onClick, just as the back key does through
		// onBackPressed.
		car_back = (ImageView) findViewById(R.id.car_back);
		car_back.setOnClickListener(this);
	}

	/**
	 * Rebuilds the dropdown from car_list. It adds one entry per car holding that car's name, then
	 * creates a new adapter and popup and wires them to this activity for item clicks.
	 * onActivityResult calls it after parsing and before setHero.
	 */
	private void set_spinner_data() {
		// names is used only for its length, which equals car_list.size(). An empty config array
		// therefore gives an empty dropdown.
		String[] names = new String[car_list.size()];
		// A later response (onStart asks again) replaces the entries of the earlier one.
		nameList.clear();
		for (int i = 0; i < names.length; i++) {
			CustemObject object = new CustemObject();
			// The entry text is the model name that onActivityResult read from the first nested
			// object of the matching config element.
			object.data = car_list.get(i).getCar_name();
			nameList.add(object);
		}
		// A new adapter and popup are created on every call. A popup from an earlier reply is
		// replaced, not reused, and showSpinWindow always opens the newest one.
		mAdapter = new CustemSpinerAdapter(this);
		mAdapter.refreshData(nameList, 0);
		mSpinerPopWindow = new SpinerPopWindow(this);
		mSpinerPopWindow.setAdapter(mAdapter);
		// Registering this activity makes each selection arrive in onItemClick with the index of
		// the chosen entry.
		mSpinerPopWindow.setItemListener(this);
	}

	@Override
	public void onBackPressed() {
		// Finishes directly without calling super, which has the same effect as tapping car_back.
		finish();
	}

	/**
	 * Dispatches by comparing v with the stored views. The checks are separate ifs rather than
	 * else-if, but v can equal only one view, so at most one branch acts. Any exception is printed
	 * and swallowed. This also covers a tap on the dropdown bar before any reply has created the
	 * popup.
	 */
	@Override
	public void onClick(View v) {
		try {
			// Every header branch follows the same toggle. When the flag is false, the body is
			// shown and the flag set; when it is true, the body is hidden and the flag cleared.
			// Example: the first tap on header 04 shows car_04_ll_04_01 and sets ll_expanded[3],
			// and a second tap hides it again.
			if (v == car_04_ll_01) {
				if (!ll_expanded[0]) {
					car_04_ll_01_01.setVisibility(View.VISIBLE);
					ll_expanded[0] = true;
				} else {
					// GONE rather than INVISIBLE removes the body from layout, so the sections
					// below move up when it closes.
					car_04_ll_01_01.setVisibility(View.GONE);
					ll_expanded[0] = false;
				}
			}
			if (v == car_04_ll_02) {
				if (!ll_expanded[1]) {
					car_04_ll_02_01.setVisibility(View.VISIBLE);
					ll_expanded[1] = true;
				} else {
					car_04_ll_02_01.setVisibility(View.GONE);
					ll_expanded[1] = false;
				}
			}
			if (v == car_04_ll_03) {
				if (!ll_expanded[2]) {
					car_04_ll_03_01.setVisibility(View.VISIBLE);
					ll_expanded[2] = true;
				} else {
					car_04_ll_03_01.setVisibility(View.GONE);
					ll_expanded[2] = false;
				}
			}
			if (v == car_04_ll_04) {
				if (!ll_expanded[3]) {
					car_04_ll_04_01.setVisibility(View.VISIBLE);
					ll_expanded[3] = true;
				} else {
					car_04_ll_04_01.setVisibility(View.GONE);
					ll_expanded[3] = false;
				}
			}
			if (v == car_04_ll_05) {
				if (!ll_expanded[4]) {
					car_04_ll_05_01.setVisibility(View.VISIBLE);
					ll_expanded[4] = true;
				} else {
					car_04_ll_05_01.setVisibility(View.GONE);
					ll_expanded[4] = false;
				}
			}
			if (v == car_04_ll_06) {
				if (!ll_expanded[5]) {
					car_04_ll_06_01.setVisibility(View.VISIBLE);
					ll_expanded[5] = true;
				} else {
					car_04_ll_06_01.setVisibility(View.GONE);
					ll_expanded[5] = false;
				}
			}
			if (v == car_04_ll_07) {
				if (!ll_expanded[6]) {
					car_04_ll_07_01.setVisibility(View.VISIBLE);
					ll_expanded[6] = true;
				} else {
					car_04_ll_07_01.setVisibility(View.GONE);
					ll_expanded[6] = false;
				}
			}
			if (v == car_04_ll_08) {
				if (!ll_expanded[7]) {
					car_04_ll_08_01.setVisibility(View.VISIBLE);
					ll_expanded[7] = true;
				} else {
					car_04_ll_08_01.setVisibility(View.GONE);
					ll_expanded[7] = false;
				}
			}
			if (v == car_04_ll_09) {
				if (!ll_expanded[8]) {
					car_04_ll_09_01.setVisibility(View.VISIBLE);
					ll_expanded[8] = true;
				} else {
					car_04_ll_09_01.setVisibility(View.GONE);
					ll_expanded[8] = false;
				}
			}
			if (v == car_04_ll_10) {
				if (!ll_expanded[9]) {
					car_04_ll_10_01.setVisibility(View.VISIBLE);
					ll_expanded[9] = true;
				} else {
					car_04_ll_10_01.setVisibility(View.GONE);
					ll_expanded[9] = false;
				}
			}
			if (v == car_04_ll_11) {
				if (!ll_expanded[10]) {
					car_04_ll_11_01.setVisibility(View.VISIBLE);
					ll_expanded[10] = true;
				} else {
					car_04_ll_11_01.setVisibility(View.GONE);
					ll_expanded[10] = false;
				}
			}
			if (v == car_04_ll_12) {
				if (!ll_expanded[11]) {
					car_04_ll_12_01.setVisibility(View.VISIBLE);
					ll_expanded[11] = true;
				} else {
					car_04_ll_12_01.setVisibility(View.GONE);
					ll_expanded[11] = false;
				}
			}
			if (v == car_04_ll_13) {
				if (!ll_expanded[12]) {
					car_04_ll_13_01.setVisibility(View.VISIBLE);
					ll_expanded[12] = true;
				} else {
					car_04_ll_13_01.setVisibility(View.GONE);
					ll_expanded[12] = false;
				}
			}
			if (v == car_04_ll_14) {
				if (!ll_expanded[13]) {
					car_04_ll_14_01.setVisibility(View.VISIBLE);
					ll_expanded[13] = true;
				} else {
					car_04_ll_14_01.setVisibility(View.GONE);
					ll_expanded[13] = false;
				}
			}
			if (v == car_04_ll_15) {
				if (!ll_expanded[14]) {
					car_04_ll_15_01.setVisibility(View.VISIBLE);
					ll_expanded[14] = true;
				} else {
					car_04_ll_15_01.setVisibility(View.GONE);
					ll_expanded[14] = false;
				}
			}
			// The last header uses index 15, the top of the sixteen-element flag array. Another
			// section would need a larger array.
			if (v == car_04_ll_16) {
				if (!ll_expanded[15]) {
					car_04_ll_16_01.setVisibility(View.VISIBLE);
					ll_expanded[15] = true;
				} else {
					car_04_ll_16_01.setVisibility(View.GONE);
					ll_expanded[15] = false;
				}
			}
			// Opens the model dropdown. It has entries only after a reply has been parsed by
			// onActivityResult.
			if (v == car_04_spinner_ll) {
				showSpinWindow();
			}
			if (v == car_back) {
				finish();
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * The popup calls this with the index of the chosen entry. nameList and car_list share their
	 * order, so that index selects the matching Car.
	 */
	@Override
	public void onItemClick(int pos) {
		setHero(pos);
	}

	/**
	 * Sets the popup width to the label's current measured width, then opens the popup below the
	 * label. It depends on mSpinerPopWindow, which set_spinner_data creates.
	 */
	private void showSpinWindow() {
		Log.e("", "showSpinWindow");
		// The width is read each time the popup opens, so it follows the label's size at that
		// moment.
		mSpinerPopWindow.setWidth(car_04_spinner_tv.getWidth());
		mSpinerPopWindow.showAsDropDown(car_04_spinner_tv);
	}

	/**
	 * Shows one model. It sets the label when pos is a valid index into nameList, then fills the
	 * value views through set_data. Example: with three models and pos 1, the label becomes the
	 * second car's name and every field shows the second Car.
	 */
	private void setHero(int pos) {
		// The bounds check covers only the label. set_data still runs with the same pos and reads
		// car_list.get(pos) directly. So with posi 5 and five models, the label stays unchanged,
		// and set_data throws IndexOutOfBoundsException, which onActivityResult's catch prints.
		if (pos >= 0 && pos < nameList.size()) {
			CustemObject value = nameList.get(pos);
			// The label text is whatever CustemObject.toString returns for the chosen entry.
			car_04_spinner_tv.setText(value.toString());
		}
		set_data(pos);
	}

	/**
	 * Copies every field of car_list.get(pos) into its matching value view, section by section.
	 * The list lookup is repeated on each line. Nothing changes car_list between these reads, so
	 * all views receive values from the same Car.
	 */
	private void set_data(int pos) {
		// Section 01 has fifteen fields. They come from the first nested object of the config
		// element that onActivityResult parsed.
		car_04_tv_01_01.setText(car_list.get(pos).getCar_01_01());
		car_04_tv_01_02.setText(car_list.get(pos).getCar_01_02());
		car_04_tv_01_03.setText(car_list.get(pos).getCar_01_03());
		car_04_tv_01_04.setText(car_list.get(pos).getCar_01_04());
		car_04_tv_01_05.setText(car_list.get(pos).getCar_01_05());
		car_04_tv_01_06.setText(car_list.get(pos).getCar_01_06());
		car_04_tv_01_07.setText(car_list.get(pos).getCar_01_07());
		car_04_tv_01_08.setText(car_list.get(pos).getCar_01_08());
		car_04_tv_01_09.setText(car_list.get(pos).getCar_01_09());
		car_04_tv_01_10.setText(car_list.get(pos).getCar_01_10());
		car_04_tv_01_11.setText(car_list.get(pos).getCar_01_11());
		car_04_tv_01_12.setText(car_list.get(pos).getCar_01_12());
		car_04_tv_01_13.setText(car_list.get(pos).getCar_01_13());
		car_04_tv_01_14.setText(car_list.get(pos).getCar_01_14());
		car_04_tv_01_15.setText(car_list.get(pos).getCar_01_15());
		// Section 02 has thirteen fields, parsed from the second nested object.
		car_04_tv_02_01.setText(car_list.get(pos).getCar_02_01());
		car_04_tv_02_02.setText(car_list.get(pos).getCar_02_02());
		car_04_tv_02_03.setText(car_list.get(pos).getCar_02_03());
		car_04_tv_02_04.setText(car_list.get(pos).getCar_02_04());
		car_04_tv_02_05.setText(car_list.get(pos).getCar_02_05());
		car_04_tv_02_06.setText(car_list.get(pos).getCar_02_06());
		car_04_tv_02_07.setText(car_list.get(pos).getCar_02_07());
		car_04_tv_02_08.setText(car_list.get(pos).getCar_02_08());
		car_04_tv_02_09.setText(car_list.get(pos).getCar_02_09());
		car_04_tv_02_10.setText(car_list.get(pos).getCar_02_10());
		car_04_tv_02_11.setText(car_list.get(pos).getCar_02_11());
		car_04_tv_02_12.setText(car_list.get(pos).getCar_02_12());
		car_04_tv_02_13.setText(car_list.get(pos).getCar_02_13());
		// Section 03 is the largest, with 22 fields, parsed from the third nested object.
		car_04_tv_03_01.setText(car_list.get(pos).getCar_03_01());
		car_04_tv_03_02.setText(car_list.get(pos).getCar_03_02());
		car_04_tv_03_03.setText(car_list.get(pos).getCar_03_03());
		car_04_tv_03_04.setText(car_list.get(pos).getCar_03_04());
		car_04_tv_03_05.setText(car_list.get(pos).getCar_03_05());
		car_04_tv_03_06.setText(car_list.get(pos).getCar_03_06());
		car_04_tv_03_07.setText(car_list.get(pos).getCar_03_07());
		car_04_tv_03_08.setText(car_list.get(pos).getCar_03_08());
		car_04_tv_03_09.setText(car_list.get(pos).getCar_03_09());
		car_04_tv_03_10.setText(car_list.get(pos).getCar_03_10());
		car_04_tv_03_11.setText(car_list.get(pos).getCar_03_11());
		car_04_tv_03_12.setText(car_list.get(pos).getCar_03_12());
		car_04_tv_03_13.setText(car_list.get(pos).getCar_03_13());
		car_04_tv_03_14.setText(car_list.get(pos).getCar_03_14());
		car_04_tv_03_15.setText(car_list.get(pos).getCar_03_15());
		car_04_tv_03_16.setText(car_list.get(pos).getCar_03_16());
		car_04_tv_03_17.setText(car_list.get(pos).getCar_03_17());
		car_04_tv_03_18.setText(car_list.get(pos).getCar_03_18());
		car_04_tv_03_19.setText(car_list.get(pos).getCar_03_19());
		car_04_tv_03_20.setText(car_list.get(pos).getCar_03_20());
		car_04_tv_03_21.setText(car_list.get(pos).getCar_03_21());
		car_04_tv_03_22.setText(car_list.get(pos).getCar_03_22());
		// Section 04 is the smallest, with three fields. Sections 05 and 06 follow, with five and
		// six fields.
		car_04_tv_04_01.setText(car_list.get(pos).getCar_04_01());
		car_04_tv_04_02.setText(car_list.get(pos).getCar_04_02());
		car_04_tv_04_03.setText(car_list.get(pos).getCar_04_03());
		car_04_tv_05_01.setText(car_list.get(pos).getCar_05_01());
		car_04_tv_05_02.setText(car_list.get(pos).getCar_05_02());
		car_04_tv_05_03.setText(car_list.get(pos).getCar_05_03());
		car_04_tv_05_04.setText(car_list.get(pos).getCar_05_04());
		car_04_tv_05_05.setText(car_list.get(pos).getCar_05_05());
		car_04_tv_06_01.setText(car_list.get(pos).getCar_06_01());
		car_04_tv_06_02.setText(car_list.get(pos).getCar_06_02());
		car_04_tv_06_03.setText(car_list.get(pos).getCar_06_03());
		car_04_tv_06_04.setText(car_list.get(pos).getCar_06_04());
		car_04_tv_06_05.setText(car_list.get(pos).getCar_06_05());
		car_04_tv_06_06.setText(car_list.get(pos).getCar_06_06());
		// Section 07 has thirteen fields and section 08 fourteen, each parsed from its own nested
		// object in the same order.
		car_04_tv_07_01.setText(car_list.get(pos).getCar_07_01());
		car_04_tv_07_02.setText(car_list.get(pos).getCar_07_02());
		car_04_tv_07_03.setText(car_list.get(pos).getCar_07_03());
		car_04_tv_07_04.setText(car_list.get(pos).getCar_07_04());
		car_04_tv_07_05.setText(car_list.get(pos).getCar_07_05());
		car_04_tv_07_06.setText(car_list.get(pos).getCar_07_06());
		car_04_tv_07_07.setText(car_list.get(pos).getCar_07_07());
		car_04_tv_07_08.setText(car_list.get(pos).getCar_07_08());
		car_04_tv_07_09.setText(car_list.get(pos).getCar_07_09());
		car_04_tv_07_10.setText(car_list.get(pos).getCar_07_10());
		car_04_tv_07_11.setText(car_list.get(pos).getCar_07_11());
		car_04_tv_07_12.setText(car_list.get(pos).getCar_07_12());
		car_04_tv_07_13.setText(car_list.get(pos).getCar_07_13());
		car_04_tv_08_01.setText(car_list.get(pos).getCar_08_01());
		car_04_tv_08_02.setText(car_list.get(pos).getCar_08_02());
		car_04_tv_08_03.setText(car_list.get(pos).getCar_08_03());
		car_04_tv_08_04.setText(car_list.get(pos).getCar_08_04());
		car_04_tv_08_05.setText(car_list.get(pos).getCar_08_05());
		car_04_tv_08_06.setText(car_list.get(pos).getCar_08_06());
		car_04_tv_08_07.setText(car_list.get(pos).getCar_08_07());
		car_04_tv_08_08.setText(car_list.get(pos).getCar_08_08());
		car_04_tv_08_09.setText(car_list.get(pos).getCar_08_09());
		car_04_tv_08_10.setText(car_list.get(pos).getCar_08_10());
		car_04_tv_08_11.setText(car_list.get(pos).getCar_08_11());
		car_04_tv_08_12.setText(car_list.get(pos).getCar_08_12());
		car_04_tv_08_13.setText(car_list.get(pos).getCar_08_13());
		car_04_tv_08_14.setText(car_list.get(pos).getCar_08_14());
		car_04_tv_09_01.setText(car_list.get(pos).getCar_09_01());
		car_04_tv_09_02.setText(car_list.get(pos).getCar_09_02());
		car_04_tv_09_03.setText(car_list.get(pos).getCar_09_03());
		car_04_tv_09_04.setText(car_list.get(pos).getCar_09_04());
		car_04_tv_09_05.setText(car_list.get(pos).getCar_09_05());
		car_04_tv_09_06.setText(car_list.get(pos).getCar_09_06());
		car_04_tv_09_07.setText(car_list.get(pos).getCar_09_07());
		// Section 10 has eleven fields and section 11, which follows, seventeen.
		car_04_tv_10_01.setText(car_list.get(pos).getCar_10_01());
		car_04_tv_10_02.setText(car_list.get(pos).getCar_10_02());
		car_04_tv_10_03.setText(car_list.get(pos).getCar_10_03());
		car_04_tv_10_04.setText(car_list.get(pos).getCar_10_04());
		car_04_tv_10_05.setText(car_list.get(pos).getCar_10_05());
		car_04_tv_10_06.setText(car_list.get(pos).getCar_10_06());
		car_04_tv_10_07.setText(car_list.get(pos).getCar_10_07());
		car_04_tv_10_08.setText(car_list.get(pos).getCar_10_08());
		car_04_tv_10_09.setText(car_list.get(pos).getCar_10_09());
		car_04_tv_10_10.setText(car_list.get(pos).getCar_10_10());
		car_04_tv_10_11.setText(car_list.get(pos).getCar_10_11());
		car_04_tv_11_01.setText(car_list.get(pos).getCar_11_01());
		car_04_tv_11_02.setText(car_list.get(pos).getCar_11_02());
		car_04_tv_11_03.setText(car_list.get(pos).getCar_11_03());
		car_04_tv_11_04.setText(car_list.get(pos).getCar_11_04());
		car_04_tv_11_05.setText(car_list.get(pos).getCar_11_05());
		car_04_tv_11_06.setText(car_list.get(pos).getCar_11_06());
		car_04_tv_11_07.setText(car_list.get(pos).getCar_11_07());
		car_04_tv_11_08.setText(car_list.get(pos).getCar_11_08());
		car_04_tv_11_09.setText(car_list.get(pos).getCar_11_09());
		car_04_tv_11_10.setText(car_list.get(pos).getCar_11_10());
		car_04_tv_11_11.setText(car_list.get(pos).getCar_11_11());
		car_04_tv_11_12.setText(car_list.get(pos).getCar_11_12());
		car_04_tv_11_13.setText(car_list.get(pos).getCar_11_13());
		car_04_tv_11_14.setText(car_list.get(pos).getCar_11_14());
		car_04_tv_11_15.setText(car_list.get(pos).getCar_11_15());
		car_04_tv_11_16.setText(car_list.get(pos).getCar_11_16());
		car_04_tv_11_17.setText(car_list.get(pos).getCar_11_17());
		// Section 12 has twelve fields and section 13 ten.
		car_04_tv_12_01.setText(car_list.get(pos).getCar_12_01());
		car_04_tv_12_02.setText(car_list.get(pos).getCar_12_02());
		car_04_tv_12_03.setText(car_list.get(pos).getCar_12_03());
		car_04_tv_12_04.setText(car_list.get(pos).getCar_12_04());
		car_04_tv_12_05.setText(car_list.get(pos).getCar_12_05());
		car_04_tv_12_06.setText(car_list.get(pos).getCar_12_06());
		car_04_tv_12_07.setText(car_list.get(pos).getCar_12_07());
		car_04_tv_12_08.setText(car_list.get(pos).getCar_12_08());
		car_04_tv_12_09.setText(car_list.get(pos).getCar_12_09());
		car_04_tv_12_10.setText(car_list.get(pos).getCar_12_10());
		car_04_tv_12_11.setText(car_list.get(pos).getCar_12_11());
		car_04_tv_12_12.setText(car_list.get(pos).getCar_12_12());
		car_04_tv_13_01.setText(car_list.get(pos).getCar_13_01());
		car_04_tv_13_02.setText(car_list.get(pos).getCar_13_02());
		car_04_tv_13_03.setText(car_list.get(pos).getCar_13_03());
		car_04_tv_13_04.setText(car_list.get(pos).getCar_13_04());
		car_04_tv_13_05.setText(car_list.get(pos).getCar_13_05());
		car_04_tv_13_06.setText(car_list.get(pos).getCar_13_06());
		car_04_tv_13_07.setText(car_list.get(pos).getCar_13_07());
		car_04_tv_13_08.setText(car_list.get(pos).getCar_13_08());
		car_04_tv_13_09.setText(car_list.get(pos).getCar_13_09());
		car_04_tv_13_10.setText(car_list.get(pos).getCar_13_10());
		// Section 14 has fourteen fields and section 15 six.
		car_04_tv_14_01.setText(car_list.get(pos).getCar_14_01());
		car_04_tv_14_02.setText(car_list.get(pos).getCar_14_02());
		car_04_tv_14_03.setText(car_list.get(pos).getCar_14_03());
		car_04_tv_14_04.setText(car_list.get(pos).getCar_14_04());
		car_04_tv_14_05.setText(car_list.get(pos).getCar_14_05());
		car_04_tv_14_06.setText(car_list.get(pos).getCar_14_06());
		car_04_tv_14_07.setText(car_list.get(pos).getCar_14_07());
		car_04_tv_14_08.setText(car_list.get(pos).getCar_14_08());
		car_04_tv_14_09.setText(car_list.get(pos).getCar_14_09());
		car_04_tv_14_10.setText(car_list.get(pos).getCar_14_10());
		car_04_tv_14_11.setText(car_list.get(pos).getCar_14_11());
		car_04_tv_14_12.setText(car_list.get(pos).getCar_14_12());
		car_04_tv_14_13.setText(car_list.get(pos).getCar_14_13());
		car_04_tv_14_14.setText(car_list.get(pos).getCar_14_14());
		car_04_tv_15_01.setText(car_list.get(pos).getCar_15_01());
		car_04_tv_15_02.setText(car_list.get(pos).getCar_15_02());
		car_04_tv_15_03.setText(car_list.get(pos).getCar_15_03());
		car_04_tv_15_04.setText(car_list.get(pos).getCar_15_04());
		car_04_tv_15_05.setText(car_list.get(pos).getCar_15_05());
		car_04_tv_15_06.setText(car_list.get(pos).getCar_15_06());
		// Section 16 is the last, with ten fields. Its object is the final one read for each
		// config element.
		car_04_tv_16_01.setText(car_list.get(pos).getCar_16_01());
		car_04_tv_16_02.setText(car_list.get(pos).getCar_16_02());
		car_04_tv_16_03.setText(car_list.get(pos).getCar_16_03());
		car_04_tv_16_04.setText(car_list.get(pos).getCar_16_04());
		car_04_tv_16_05.setText(car_list.get(pos).getCar_16_05());
		car_04_tv_16_06.setText(car_list.get(pos).getCar_16_06());
		car_04_tv_16_07.setText(car_list.get(pos).getCar_16_07());
		car_04_tv_16_08.setText(car_list.get(pos).getCar_16_08());
		car_04_tv_16_09.setText(car_list.get(pos).getCar_16_09());
		car_04_tv_16_10.setText(car_list.get(pos).getCar_16_10());
	}

	/**
	 * Handles the reply to the request started in onStart. A null intent returns at once.
	 * Otherwise the "json" extra is parsed only for request code 100, and resultCode is not
	 * checked. Any exception from parsing or display setup is caught below and printed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (data == null) {
				return;
			}
			// The reply text travels as the "json" string extra. If the extra is missing, the
			// parse below fails and the catch handles it.
			String json = data.getExtras().getString("json");
			// Only request code 100 is handled. Any other code falls through the switch, and the
			// reply is ignored.
			switch (requestCode) {
			case 100:
				// The reply must be a JSON object whose "config" member is an array with one
				// element per model. Anything else throws here, before car_list is replaced.
				JSONArray json_list = new JSONObject(json).getJSONArray("config");
				// car_list is replaced before parsing starts. If a later element fails, the field
				// keeps the partly filled list. set_spinner_data and setHero are then skipped,
				// because the exception jumps straight to the catch.
				car_list = new ArrayList<Car>();
				// Each pass builds one Car from config[i] and appends it, so car_list.get(i) holds
				// the model from element i. Every element must contain all sixteen nested objects
				// and every key read below. org.json's getJSONObject and getString throw
				// JSONException on a missing key, which ends the whole loop. Android's getString
				// returns numeric values as text.
				for (int i = 0; i < json_list.length(); i++) {
					Car car = new Car();
					JSONObject json_list_02 = json_list.getJSONObject(i);
					// The first nested object feeds section 01. It also supplies the model name
					// that set_spinner_data puts in the dropdown.
					JSONObject json_list_03 = json_list_02
							.getJSONObject("基本参数");
					car.setCar_01_01(json_list_03.getString("厂商指导价(元)"));
					car.setCar_01_02(json_list_03.getString("厂商"));
					car.setCar_01_03(json_list_03.getString("级别"));
					car.setCar_01_04(json_list_03.getString("发动机"));
					car.setCar_01_05(json_list_03.getString("变速箱"));
					car.setCar_01_06(json_list_03.getString("长*宽*高(mm)"));
					car.setCar_01_07(json_list_03.getString("车身结构"));
					car.setCar_01_08(json_list_03.getString("最高车速(km/h)"));
					car.setCar_01_09(json_list_03.getString("官方0-100km/h加速(s)"));
					car.setCar_01_10(json_list_03.getString("实测0-100km/h加速(s)"));
					car.setCar_01_11(json_list_03.getString("实测100-0km/h制动(m)"));
					car.setCar_01_12(json_list_03.getString("实测油耗(L/100km)"));
					car.setCar_01_13(json_list_03
							.getString("工信部综合油耗(L/100km)"));
					car.setCar_01_14(json_list_03.getString("实测离地间隙(mm)"));
					car.setCar_01_15(json_list_03.getString("整车质保"));
					// The name key is read last in this group. If it is missing, the section 01
					// fields are already set, but this Car is never appended.
					car.setCar_name(json_list_03.getString("车型名称"));
					// json_list_03 is reused for each section's object in turn. Each reassignment
					// must come before that section's getString calls, because those calls read
					// from whatever object the variable holds at the time.
					json_list_03 = json_list_02.getJSONObject("车身");
					car.setCar_02_01(json_list_03.getString("长度(mm)"));
					car.setCar_02_02(json_list_03.getString("宽度(mm)"));
					car.setCar_02_03(json_list_03.getString("高度(mm)"));
					car.setCar_02_04(json_list_03.getString("轴距(mm)"));
					car.setCar_02_05(json_list_03.getString("前轮距(mm)"));
					car.setCar_02_06(json_list_03.getString("后轮距(mm)"));
					car.setCar_02_07(json_list_03.getString("最小离地间隙(mm)"));
					car.setCar_02_08(json_list_03.getString("整备质量(kg)"));
					// This key is the same string as the one used for car_01_07. Here it is read
					// from the second nested object, so the two values may differ.
					car.setCar_02_09(json_list_03.getString("车身结构"));
					car.setCar_02_10(json_list_03.getString("车门数(个)"));
					car.setCar_02_11(json_list_03.getString("座位数(个)"));
					car.setCar_02_12(json_list_03.getString("油箱容积(L)"));
					car.setCar_02_13(json_list_03.getString("行李厢容积(L)"));
					// The third nested object holds 22 keys, more than any other section. They map
					// to car_03_01 through car_03_22.
					json_list_03 = json_list_02.getJSONObject("发动机");
					car.setCar_03_01(json_list_03.getString("发动机型号"));
					car.setCar_03_02(json_list_03.getString("排量(mL)"));
					car.setCar_03_03(json_list_03.getString("进气形式"));
					car.setCar_03_04(json_list_03.getString("气缸排列形式"));
					car.setCar_03_05(json_list_03.getString("气缸数(个)"));
					car.setCar_03_06(json_list_03.getString("每缸气门数(个)"));
					car.setCar_03_07(json_list_03.getString("压缩比"));
					car.setCar_03_08(json_list_03.getString("配气机构"));
					car.setCar_03_09(json_list_03.getString("缸径(mm)"));
					car.setCar_03_10(json_list_03.getString("行程(mm)"));
					car.setCar_03_11(json_list_03.getString("最大马力(Ps)"));
					car.setCar_03_12(json_list_03.getString("最大功率(kW)"));
					car.setCar_03_13(json_list_03.getString("最大功率转速(rpm)"));
					car.setCar_03_14(json_list_03.getString("最大扭矩(N・m)"));
					car.setCar_03_15(json_list_03.getString("最大扭矩转速(rpm)"));
					car.setCar_03_16(json_list_03.getString("发动机特有技术"));
					car.setCar_03_17(json_list_03.getString("燃料形式"));
					car.setCar_03_18(json_list_03.getString("燃油标号"));
					car.setCar_03_19(json_list_03.getString("供油方式"));
					car.setCar_03_20(json_list_03.getString("缸盖材料"));
					car.setCar_03_21(json_list_03.getString("缸体材料"));
					car.setCar_03_22(json_list_03.getString("环保标准"));
					// The fourth nested object holds only three keys, for car_04_01 to car_04_03.
					json_list_03 = json_list_02.getJSONObject("变速箱");
					car.setCar_04_01(json_list_03.getString("简称"));
					car.setCar_04_02(json_list_03.getString("挡位个数"));
					car.setCar_04_03(json_list_03.getString("变速箱类型"));
					// The fifth and sixth nested objects follow, with five and six keys. They fill
					// sections 05 and 06.
					json_list_03 = json_list_02.getJSONObject("底盘转向");
					car.setCar_05_01(json_list_03.getString("驱动方式"));
					car.setCar_05_02(json_list_03.getString("前悬架类型"));
					car.setCar_05_03(json_list_03.getString("后悬架类型"));
					car.setCar_05_04(json_list_03.getString("助力类型"));
					car.setCar_05_05(json_list_03.getString("车体结构"));
					json_list_03 = json_list_02.getJSONObject("车轮制动");
					car.setCar_06_01(json_list_03.getString("前制动器类型"));
					car.setCar_06_02(json_list_03.getString("后制动器类型"));
					car.setCar_06_03(json_list_03.getString("驻车制动类型"));
					car.setCar_06_04(json_list_03.getString("前轮胎规格"));
					car.setCar_06_05(json_list_03.getString("后轮胎规格"));
					car.setCar_06_06(json_list_03.getString("备胎规格"));
					// The seventh nested object holds thirteen keys for section 07. Several keys
					// contain slashes or parentheses and must match the reply exactly.
					json_list_03 = json_list_02.getJSONObject("安全装备");
					car.setCar_07_01(json_list_03.getString("主/副驾驶座安全气囊"));
					car.setCar_07_02(json_list_03.getString("前/后排侧气囊"));
					car.setCar_07_03(json_list_03.getString("前/后排头部气囊(气帘)"));
					car.setCar_07_04(json_list_03.getString("膝部气囊"));
					car.setCar_07_05(json_list_03.getString("胎压监测装置"));
					car.setCar_07_06(json_list_03.getString("零胎压继续行驶"));
					car.setCar_07_07(json_list_03.getString("安全带未系提示"));
					car.setCar_07_08(json_list_03.getString("ISOFIX儿童座椅接口"));
					car.setCar_07_09(json_list_03.getString("发动机电子防盗"));
					car.setCar_07_10(json_list_03.getString("车内中控锁"));
					car.setCar_07_11(json_list_03.getString("遥控钥匙"));
					car.setCar_07_12(json_list_03.getString("无钥匙启动系统"));
					car.setCar_07_13(json_list_03.getString("无钥匙进入系统"));
					// The eighth nested object holds fourteen keys for section 08.
					json_list_03 = json_list_02.getJSONObject("操控配置");
					car.setCar_08_01(json_list_03.getString("ABS防抱死"));
					car.setCar_08_02(json_list_03.getString("制动力分配(EBD/CBC等)"));
					car.setCar_08_03(json_list_03.getString("刹车辅助(EBA/BAS/BA等)"));
					car.setCar_08_04(json_list_03.getString("牵引力控制(ASR/TCS/TRC等)"));
					car.setCar_08_05(json_list_03.getString("车身稳定控制(ESC/ESP/DSC等)"));
					car.setCar_08_06(json_list_03.getString("上坡辅助"));
					car.setCar_08_07(json_list_03.getString("自动驻车"));
					car.setCar_08_08(json_list_03.getString("陡坡缓降"));
					car.setCar_08_09(json_list_03.getString("可变悬架"));
					car.setCar_08_10(json_list_03.getString("空气悬架"));
					car.setCar_08_11(json_list_03.getString("可变转向比"));
					car.setCar_08_12(json_list_03.getString("前桥限滑差速器/差速锁"));
					car.setCar_08_13(json_list_03.getString("中央差速器锁止功能"));
					car.setCar_08_14(json_list_03.getString("后桥限滑差速器/差速锁"));
					// The ninth and tenth nested objects hold seven and eleven keys, for sections
					// 09 and 10.
					json_list_03 = json_list_02.getJSONObject("外部配置");
					car.setCar_09_01(json_list_03.getString("电动天窗"));
					car.setCar_09_02(json_list_03.getString("全景天窗"));
					car.setCar_09_03(json_list_03.getString("运动外观套件"));
					car.setCar_09_04(json_list_03.getString("铝合金轮圈"));
					car.setCar_09_05(json_list_03.getString("电动吸合门"));
					car.setCar_09_06(json_list_03.getString("侧滑门"));
					car.setCar_09_07(json_list_03.getString("电动后备厢"));
					json_list_03 = json_list_02.getJSONObject("内部配置");
					car.setCar_10_01(json_list_03.getString("真皮方向盘"));
					car.setCar_10_02(json_list_03.getString("方向盘调节"));
					car.setCar_10_03(json_list_03.getString("方向盘电动调节"));
					car.setCar_10_04(json_list_03.getString("多功能方向盘"));
					car.setCar_10_05(json_list_03.getString("方向盘换挡"));
					car.setCar_10_06(json_list_03.getString("方向盘加热"));
					car.setCar_10_07(json_list_03.getString("定速巡航"));
					car.setCar_10_08(json_list_03.getString("前/后驻车雷达"));
					car.setCar_10_09(json_list_03.getString("倒车视频影像"));
					car.setCar_10_10(json_list_03.getString("行车电脑显示屏"));
					car.setCar_10_11(json_list_03.getString("HUD抬头数字显示"));
					// The eleventh nested object holds seventeen keys, the second-largest group,
					// for section 11.
					json_list_03 = json_list_02.getJSONObject("座椅配置");
					car.setCar_11_01(json_list_03.getString("真皮/仿皮座椅"));
					car.setCar_11_02(json_list_03.getString("运动风格座椅"));
					car.setCar_11_03(json_list_03.getString("座椅高低调节"));
					car.setCar_11_04(json_list_03.getString("腰部支撑调节"));
					car.setCar_11_05(json_list_03.getString("肩部支撑调节"));
					car.setCar_11_06(json_list_03.getString("主/副驾驶座电动调节"));
					car.setCar_11_07(json_list_03.getString("第二排靠背角度调节"));
					car.setCar_11_08(json_list_03.getString("第二排座椅移动"));
					car.setCar_11_09(json_list_03.getString("后排座椅电动调节"));
					car.setCar_11_10(json_list_03.getString("电动座椅记忆"));
					car.setCar_11_11(json_list_03.getString("前/后排座椅加热"));
					car.setCar_11_12(json_list_03.getString("前/后排座椅通风"));
					car.setCar_11_13(json_list_03.getString("前/后排座椅按摩"));
					car.setCar_11_14(json_list_03.getString("后排座椅放倒方式"));
					car.setCar_11_15(json_list_03.getString("第三排座椅"));
					car.setCar_11_16(json_list_03.getString("前/后中央扶手"));
					car.setCar_11_17(json_list_03.getString("后排杯架"));
					// The twelfth nested object holds twelve keys for section 12.
					json_list_03 = json_list_02.getJSONObject("多媒体配置");
					car.setCar_12_01(json_list_03.getString("GPS导航系统"));
					car.setCar_12_02(json_list_03.getString("定位互动服务"));
					car.setCar_12_03(json_list_03.getString("中控台彩色大屏"));
					car.setCar_12_04(json_list_03.getString("内置硬盘"));
					car.setCar_12_05(json_list_03.getString("蓝牙/车载电话"));
					car.setCar_12_06(json_list_03.getString("车载电视"));
					car.setCar_12_07(json_list_03.getString("后排液晶屏"));
					car.setCar_12_08(json_list_03.getString("外接音源接口(AUX/USB/iPod等)"));
					car.setCar_12_09(json_list_03.getString("CD支持MP3/WMA"));
					car.setCar_12_10(json_list_03.getString("多媒体系统"));
					car.setCar_12_11(json_list_03.getString("扬声器品牌"));
					car.setCar_12_12(json_list_03.getString("扬声器数量"));
					// The thirteenth and fourteenth nested objects hold ten and fourteen keys, for
					// sections 13 and 14.
					json_list_03 = json_list_02.getJSONObject("灯光配置");
					car.setCar_13_01(json_list_03.getString("氙气大灯"));
					car.setCar_13_02(json_list_03.getString("LED大灯"));
					car.setCar_13_03(json_list_03.getString("日间行车灯"));
					car.setCar_13_04(json_list_03.getString("自动头灯"));
					car.setCar_13_05(json_list_03.getString("转向辅助灯"));
					car.setCar_13_06(json_list_03.getString("转向头灯"));
					car.setCar_13_07(json_list_03.getString("前雾灯"));
					car.setCar_13_08(json_list_03.getString("大灯高度可调"));
					car.setCar_13_09(json_list_03.getString("大灯清洗装置"));
					car.setCar_13_10(json_list_03.getString("车内氛围灯"));
					json_list_03 = json_list_02.getJSONObject("玻璃/后视镜");
					car.setCar_14_01(json_list_03.getString("前/后电动车窗"));
					car.setCar_14_02(json_list_03.getString("车窗防夹手功能"));
					car.setCar_14_03(json_list_03.getString("防紫外线/隔热玻璃"));
					car.setCar_14_04(json_list_03.getString("后视镜电动调节"));
					car.setCar_14_05(json_list_03.getString("后视镜加热"));
					car.setCar_14_06(json_list_03.getString("内/外后视镜自动防眩目"));
					car.setCar_14_07(json_list_03.getString("后视镜电动折叠"));
					car.setCar_14_08(json_list_03.getString("后视镜记忆"));
					car.setCar_14_09(json_list_03.getString("后风挡遮阳帘"));
					car.setCar_14_10(json_list_03.getString("后排侧遮阳帘"));
					car.setCar_14_11(json_list_03.getString("后排侧隐私玻璃"));
					car.setCar_14_12(json_list_03.getString("遮阳板化妆镜"));
					car.setCar_14_13(json_list_03.getString("后雨刷"));
					car.setCar_14_14(json_list_03.getString("感应雨刷"));
					// The fifteenth nested object holds six keys for section 15.
					json_list_03 = json_list_02.getJSONObject("空调/冰箱");
					car.setCar_15_01(json_list_03.getString("空调控制方式"));
					car.setCar_15_02(json_list_03.getString("后排独立空调"));
					car.setCar_15_03(json_list_03.getString("后座出风口"));
					car.setCar_15_04(json_list_03.getString("温度分区控制"));
					car.setCar_15_05(json_list_03.getString("车内空气调节/花粉过滤"));
					car.setCar_15_06(json_list_03.getString("车载冰箱"));
					// The sixteenth and last nested object holds ten keys for section 16. A
					// missing key here still discards the whole Car.
					json_list_03 = json_list_02.getJSONObject("高科技配置");
					car.setCar_16_01(json_list_03.getString("自动泊车入位"));
					car.setCar_16_02(json_list_03.getString("发动机启停技术"));
					car.setCar_16_03(json_list_03.getString("并线辅助"));
					car.setCar_16_04(json_list_03.getString("车道偏离预警系统"));
					car.setCar_16_05(json_list_03.getString("主动刹车/主动安全系统"));
					car.setCar_16_06(json_list_03.getString("整体主动转向系统"));
					car.setCar_16_07(json_list_03.getString("夜视系统"));
					car.setCar_16_08(json_list_03.getString("中控液晶屏分屏显示"));
					car.setCar_16_09(json_list_03.getString("自适应巡航"));
					car.setCar_16_10(json_list_03.getString("全景摄像头"));

					// A Car is appended only after every one of its keys has been read. A failure
					// partway through an element discards that Car and stops the loop.
					car_list.add(car);
				}
				// The order matters. set_spinner_data fills nameList, and setHero reads nameList
				// to set the spinner label. If setHero ran first, the bounds check in setHero
				// would fail on the empty list and the label would stay unset.
				set_spinner_data();
				// The starting index is applied after every successful parse. A later reply
				// therefore resets the view to firstPosition, not to the model the user last
				// picked.
				setHero(firstPosition);
				break;
			}
		} catch (Exception e) {
			// Parse failures and exceptions from set_spinner_data or setHero are only printed.
			// Views not yet reached keep their previous text.
			System.out.println(e);
		}
	}

}
