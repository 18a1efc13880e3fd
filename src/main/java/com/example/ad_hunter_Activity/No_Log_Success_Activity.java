/*
 * Shows the ad name passed in the "ad_name" extra and offers a link to the login screen. Tapping
 * that link opens UserLog_Activity and finishes this screen, so the back key does not return here.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

public class No_Log_Success_Activity extends Activity implements View.OnClickListener{


	
	private TextView un_success_tv_02,un_success_tv_03;
	private String ad_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.no_log_success_layout);
		
		// The starting intent must carry extras; a missing "ad_name" leaves the text view empty,
		// but with no extras at all getExtras() returns null and onCreate throws.
		ad_name=getIntent().getExtras().getString("ad_name");
		
		get_View();
	}

	private void get_View() {
		un_success_tv_03 = (TextView) findViewById(R.id.un_success_tv_03);
		un_success_tv_03.setOnClickListener(this);
		un_success_tv_02=(TextView) findViewById(R.id.un_success_tv_02);
		un_success_tv_02.setText(ad_name);
	}
	
	@Override
	public void onClick(View v) {
			if (v == un_success_tv_03) {
				Intent intent = new Intent(
						No_Log_Success_Activity.this,
						UserLog_Activity.class);
				startActivity(intent);
				finish();
			}
		
	}
}
