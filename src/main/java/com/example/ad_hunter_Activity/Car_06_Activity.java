/*
 * Booking form for viewing a car. Tapping the zone opens Car_07_Activity to pick an area. Tapping
 * the dealer opens Car_08_Activity with that area, but only once a zone has been chosen. The two
 * picks come back through onActivityResult, and choosing a new zone clears the dealer. Confirming
 * shows a success toast and closes the screen.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

// 预约看车
public class Car_06_Activity extends Activity implements View.OnClickListener {

	private long exitTime = 0;

	private TextView car_06_logo;
	private ImageView car_back;
	
	private TextView car_03_zone_content;//售价区域
	private TextView car_03_trader_content;//经销商
	private TextView car_03_sure;//确认预约
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 去除标题
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_06_layout);

		get_View();

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onResume() {
		System.out.println("resume......");
		super.onResume();
	}

	private void get_View() {
		
		car_03_zone_content = (TextView) findViewById(R.id.car_03_zone_content);
		car_03_zone_content.setOnClickListener(this);
		
		car_03_trader_content = (TextView) findViewById(R.id.car_03_trader_content);
		car_03_trader_content.setOnClickListener(this);
		
		car_03_sure = (TextView) findViewById(R.id.car_03_sure);
		car_03_sure.setOnClickListener(this);
		
		car_back = (ImageView) findViewById(R.id.car_back);
		car_back.setOnClickListener(this);

		car_06_logo = (TextView) findViewById(R.id.car_06_logo);
		car_06_logo.setText(StaticHttpurl.car + "-" + StaticHttpurl.car_type);

	}

	@Override
	public void onBackPressed() {// 响应back key

		finish();

	}

	public void onClick(View v) {
		
		if (v == car_03_zone_content) {//区域选择
			
			Intent intent = new Intent(Car_06_Activity.this, Car_07_Activity.class);
			// Request code 100 marks the zone picker; its reply is read from the "area" extra.
			startActivityForResult(intent, 100);
						
		}
		if (v == car_03_trader_content) {//经销商选择
			
			// 未选择区域时不处理
			if (!car_03_zone_content.getText().toString().equals("")) {
				// The zone text is passed as "zone"; Car_08_Activity reads it in onCreate and
				// sends it in its dealer request.
				Intent intent = new Intent(Car_06_Activity.this, Car_08_Activity.class);
				intent.putExtra("zone", car_03_zone_content.getText().toString());
				startActivityForResult(intent, 101);
				
			}
			
		}
		
		if (v == car_03_sure) {//确认预约

			// Nothing from the form is sent here; the toast is shown and the screen closes.
			Toast.makeText(this, "恭喜您，预约成功！", 500).show();
			finish();
						
		}
		

		if (v == car_back) {

			finish();

		}

	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			try {
				if (requestCode == 101) {
					
					// The dealer name comes from the "dealer" extra set by Car_08_Activity, whose
					// result code is not checked here.
					car_03_trader_content.setText(data.getExtras().getString("dealer"));
										
				}
				
				if (requestCode == 100) {
					
							car_03_zone_content.setText(data.getExtras().getString("area"));
							// The dealer is cleared so that a dealer picked for the previous zone
							// is not kept with the new one.
							car_03_trader_content.setText("");
							
				}
			} catch (Exception ex) {
				System.out.println(ex);

			}
			

		}

	}

}
