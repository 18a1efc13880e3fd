/*
 * Displays the static about_us_layout screen after SetupActivity.set_FullScreen, called before the
 * content view is set. The only interaction is the back image, which finishes the activity.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

/**
 * 关于我们：静态页面，只有返回按钮。
 */
public class About_Us_Activity extends Activity implements View.OnClickListener {

	private ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_layout);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
	}
}
