/*
 * Collects free-text feedback and posts it with the current user's uid through PrometActivity
 * (type 27, request code 100). The result JSON is read for its "status": "200" shows a thank-you
 * toast and opens Sys_Set_Activity, and any other status shows a failure toast and keeps the
 * screen. The back image only finishes this screen, while the hardware back key opens
 * Sys_Set_Activity first.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.User;

import org.json.JSONObject;

public class Feedback_Activity extends Activity implements OnClickListener {
	private EditText feedback_edt;
	private Button feedback_enter;
	private ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_layout);
		get_View();
	}

	private void get_View() {
		feedback_edt = (EditText) findViewById(R.id.feedback_edt);
		feedback_enter = (Button) findViewById(R.id.feedback_enter);
		feedback_enter.setOnClickListener(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == feedback_enter) {
			User user = StaticHttpurl.user;
			Intent intent = new Intent(Feedback_Activity.this,
					PrometActivity.class);
			intent.putExtra("type", 27);
			intent.putExtra("request", "post");
			intent.putExtra("url", StaticHttpurl.user_comment);
			intent.putExtra("content", feedback_edt.getText().toString());
			// The uid is sent as a string; the content is sent as typed, even when empty.
			intent.putExtra("uid", user.getUid() + "");
			startActivityForResult(intent, 100);
		}
		if (v == back) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result is ignored. If the JSON cannot be parsed or lacks "status", the exception
		// is printed and no toast appears.
		if (data != null) {			
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					JSONObject obj = new JSONObject(json);
					String status = obj.getString("status");
					if (status.equals("200")) {
						SetupActivity.set_Toast(this,"提交成功，感谢您的建议");
						Intent intent = new Intent(Feedback_Activity.this,
								Sys_Set_Activity.class);
						startActivity(intent);
						finish();
					}else{
						SetupActivity.set_Toast(this,"反馈失败，请再次提交");
					}
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, Sys_Set_Activity.class);
			startActivity(intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
