/*
 * Checks the two password entries locally and hands a valid one to PrometActivity with
 * startActivityForResult. The reply comes back through onActivityResult as JSON; its message is
 * always shown, but the saved preference changes and the screen closes only when the status is
 * "200". The uid is read from the shared StaticHttpurl.user, so a login must have filled that
 * field before this screen is used.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import org.json.JSONObject;

/**
 * 修改密码：新密码输入两次，POST 7 发送 uid 和新密码；成功后更新自动登录保存的密码。
 */
public class User_Personal_Setpass_Ori_Activity extends Activity implements View.OnClickListener {

	private EditText setpass_new, setpass_again;
	private Button setpass_sure;
	private ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_personal_setpass_ori_layout);
		get_View();
	}

	private void get_View() {
		setpass_new = (EditText) findViewById(R.id.setpass_new);
		setpass_again = (EditText) findViewById(R.id.setpass_again);
		setpass_sure = (Button) findViewById(R.id.setpass_sure);
		setpass_sure.setOnClickListener(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == setpass_sure) {
			String pass = setpass_new.getText().toString();
			// Length is checked before the two entries are compared; 6 and 16 characters both
			// pass. "12345" is rejected here even when both boxes match.
			if (pass.length() < 6 || pass.length() > 16) {
				SetupActivity.set_Toast(this, "密码格式异常，请重新输入！");
			} else if (!pass.equals(setpass_again.getText().toString())) {
				SetupActivity.set_Toast(this, "两次密码不一致");
			} else {
				Intent intent = new Intent(this, PrometActivity.class);
				// Request code 100 below must match the check in onActivityResult, or the reply is
				// ignored.
				intent.putExtra("type", 7);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.user_changepass);
				intent.putExtra("m", StaticHttpurl.user.getUid());
				intent.putExtra("pass", pass);
				startActivityForResult(intent, 100);
			}
		}
		// This is not an else branch, but a view can equal at most one of the two fields, so only
		// one action runs.
		if (v == back) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// A null data or another request code is skipped. A missing "json" extra, bad JSON or
			// a missing key is caught below and only printed.
			if (data != null && requestCode == 100) {
				JSONObject json = new JSONObject(data.getExtras().getString("json"));
				SetupActivity.set_Toast(this, json.getString("message"));
				// Status is compared as text, so the reply must carry "200". On any other status
				// the message is still shown and the screen stays open. The box still holds the
				// validated password because the screen never closed.
				if (json.getString("status").equals("200")) {
					SharedPreferences.Editor editor = getSharedPreferences("userInfo",
							Context.MODE_PRIVATE).edit();
					editor.putString("password", setpass_new.getText().toString());
					// commit writes synchronously, so the new value is stored before finish closes
					// the screen.
					editor.commit();
					finish();
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
