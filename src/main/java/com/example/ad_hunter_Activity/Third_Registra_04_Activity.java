/*
 * Ends third-party registration: the confirm button and the back key both open
 * User_Personal_Center_Activity and finish this screen, so the user cannot return to it.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

/**
 * 第三方注册完成：确认后进入个人中心。
 */
public class Third_Registra_04_Activity extends Activity implements View.OnClickListener {

	private Button third_enter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third_registra_04_layout);
		third_enter = (Button) findViewById(R.id.third_enter);
		third_enter.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == third_enter) {
			// The button delegates to onBackPressed so the two exits share one path.
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(Third_Registra_04_Activity.this,
				User_Personal_Center_Activity.class);
		startActivity(intent);
		this.finish();
	}
}
