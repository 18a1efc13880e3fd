/*
 * Sends a password-reset request for a typed email through PrometActivity (type 4, request code
 * 100). The email is kept in StaticHttpurl.mail when sending so the result handler can forward it.
 * Status "400" shows the server's message and keeps the screen, and any other status counts as
 * sent and opens ResetPass_Activity with that email. Both the back image and the back key return
 * to UserLog_Activity.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag03;

public class Forget_Password_Activity extends Activity implements
		OnClickListener {
	private EditText mailedt;
	private ImageView clear, back;
	private Button sendmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password_layout);
		get_View();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void get_View() {
		mailedt = (EditText) findViewById(R.id.mailedt);
		clear = (ImageView) findViewById(R.id.clear);
		sendmail = (Button) findViewById(R.id.sendmail);
		clear.setOnClickListener(this);
		sendmail.setOnClickListener(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == clear) {
			mailedt.setText("");
		}
		if (v == sendmail) {
			Intent intent = new Intent(Forget_Password_Activity.this,
					PrometActivity.class);
			intent.putExtra("type", 4);
			intent.putExtra("request", "post");
			intent.putExtra("url", StaticHttpurl.userSendmail);
			// Saving the sent address lets onActivityResult forward exactly what was sent, even if
			// the field is edited while waiting.
			StaticHttpurl.mail = mailedt.getText().toString();
			intent.putExtra("mail", mailedt.getText().toString());
			startActivityForResult(intent, 100);
		}
		if (v == back) {
			Intent intent = new Intent(this, UserLog_Activity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any exception here, including a missing extra or a null status, is swallowed with no
		// message to the user.
		try{
		if (data != null) {
			String json = data.getExtras().getString("json");
			System.out.println(json);
			if (requestCode == 100) {
				Messagetag03 message03 = JsonString.set_message03(json);
				// Only "400" counts as failure; every other status, whatever its value, is treated
				// as success.
				if (message03.getStatus().equals("400")) {
					SetupActivity.set_Toast(this, message03.getMessage());				
				} else {
					SetupActivity.set_Toast(this, "发送成功，请等待！");
					Intent intent = new Intent(Forget_Password_Activity.this,
							ResetPass_Activity.class);
					intent.putExtra("mail", StaticHttpurl.mail);
					startActivity(intent);
					finish();
				}
			}
		}
		}catch(Exception e){}
	}
	
	/**
	 * Replaces the default back behaviour so the user always lands on the login screen.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, UserLog_Activity.class);
		startActivity(intent);
		finish();
	}
}
