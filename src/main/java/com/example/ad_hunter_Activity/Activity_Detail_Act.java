/*
 * Shows one activity from the launching intent's extras and lets the user send a type-10 POST
 * through PrometActivity for it. get_View stores the activity id in acid so that onClick can send
 * it later. The server reply comes back under request code 100, is parsed into a Messagetag, and
 * its message is shown as a toast.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag;

/**
 * 活动详情: shows the activity given in the extras ("acid", "name", "content") and cancels the
 * user's favourite of it (POST type 10).
 */
public class Activity_Detail_Act extends Activity implements View.OnClickListener {
	private TextView back;
	private TextView activity_detail_name, activity_detail_content;
	private Button activity_detail_btn;
	private String acid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_layout);
		get_View();
	}

	private void get_View() {
		back = (TextView) findViewById(R.id.back);
		back.setOnClickListener(this);
		activity_detail_name = (TextView) findViewById(R.id.activity_detail_name);
		activity_detail_content = (TextView) findViewById(R.id.activity_detail_content);
		activity_detail_btn = (Button) findViewById(R.id.activity_detail_btn);
		activity_detail_btn.setOnClickListener(this);
		// acid is kept as given, so it is null when the launcher left out the extra, and it is
		// forwarded that way.
		acid = getIntent().getStringExtra("acid");
		activity_detail_name.setText(getIntent().getStringExtra("name"));
		activity_detail_content.setText(getIntent().getStringExtra("content"));
	}

	@Override
	public void onClick(View v) {
		// These are two separate ifs rather than if/else, but a click comes from one view, so at
		// most one branch runs.
		if (v == back) {
			finish();
		}
		if (v == activity_detail_btn) {
			Intent intent = new Intent(this, PrometActivity.class);
			intent.putExtra("type", 10);
			intent.putExtra("request", "post");
			intent.putExtra("url", StaticHttpurl.activity_detail);
			// Appending "" turns the numeric uid into a String extra, so StaticHttpurl.user must
			// already hold the logged-in user when the button is pressed.
			intent.putExtra("uid", StaticHttpurl.user.getUid() + "");
			intent.putExtra("acid", acid);
			// Request code 100 is the only code onActivityResult acts on, so any other request
			// started here would be ignored.
			startActivityForResult(intent, 100);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// data is null when PrometActivity finishes without setting a result intent; the framework
		// then passes a null intent and nothing is shown.
		if (data != null && requestCode == 100) {
			Messagetag message = JsonString.set_message(data.getStringExtra("json"));
			// 失败时 PrometActivity 已提示
			if (message != null) {
				SetupActivity.set_Toast(this, message.getMessage());
			}
		}
	}
}
