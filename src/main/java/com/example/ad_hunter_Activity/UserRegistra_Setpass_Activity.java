/*
 * Runs the second registration step, in which the user chooses a password for the phone number
 * passed from the previous screen. A password of 6 to 16 characters, with type "registra", is sent
 * through PrometActivity with type 1 and request code 100, joined to the phone in a single
 * "params" extra. On status "200" the returned user is stored with all counters set to "0" and
 * first_flag cleared, and UserRegistra_Bundmail_Activity opens. An eye icon switches the field
 * between hidden and visible text.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.User;

import org.json.JSONObject;

public class UserRegistra_Setpass_Activity extends Activity implements
		View.OnClickListener {

	private String phone;
	private String type;

	private ImageView sure;
	private EditText passedit;
	private ImageView back;
	private ImageView user_registra_setpass_pwd;
	/**
	 * Starts false, so the first tap on the eye icon sets it to true and hides the text. Each
	 * later tap flips it back and forth.
	 */
	private Boolean pwd = false;

	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(UserRegistra_Setpass_Activity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_registra_setpass_layout);
		get_View();
		// The extras must be present; when they are missing, getExtras returns null and onCreate
		// throws.
		phone = this.getIntent().getExtras().getString("phone");
		type = this.getIntent().getExtras().getString("type");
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
		passedit = (EditText) this.findViewById(R.id.passedit);
		sure = (ImageView) this.findViewById(R.id.sure);
		sure.setOnClickListener(this);
		user_registra_setpass_pwd = (ImageView) findViewById(R.id.user_registra_setpass_pwd);
		user_registra_setpass_pwd.setOnClickListener(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		JSONObject jsonObject;
		try {
			if (data != null) {

				String json = data.getExtras().getString("json");
				System.out.println(json);
				// The reply is parsed before the request code is checked. Malformed JSON or
				// missing extras end in the empty catch, and the user sees nothing.
				jsonObject = new JSONObject(json);

				if (requestCode == 100) {

					if (jsonObject.getString("status").equals("200")) {

						User user = JsonString.set_RegistraUser(jsonObject
								.getString("message"));
						StaticHttpurl.user = user;
						// A new account starts with every counter set to "0", which overwrites
						// whatever the parsed user held.
						StaticHttpurl.user.setActivitytimes("0");
						StaticHttpurl.user.setAdtimes("0");
						StaticHttpurl.user.setLogindays("0");
						StaticHttpurl.user.setExchangetimes("0");
						StaticHttpurl.first_flag = false;
						Intent intent = new Intent(UserRegistra_Setpass_Activity.this,
								UserRegistra_Bundmail_Activity.class);
						startActivity(intent);
						finish();

					}else{SetupActivity.set_Toast(UserRegistra_Setpass_Activity.this, jsonObject
							.getString("message"));}

				}

			}

		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		if (v == user_registra_setpass_pwd) {
			if (pwd) {
				pwd = false;
				passedit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				user_registra_setpass_pwd
						.setBackgroundResource(R.drawable.user_registra_setpass_press);
			} else {
				pwd = true;
				passedit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				user_registra_setpass_pwd
						.setBackgroundResource(R.drawable.user_registra_setpass_normal);
			}
		}
		if (v == sure) {
			// Accepts lengths 6 to 16: "abc123" has six characters and passes, while a
			// 17-character password shows the format toast.
			if (passedit.getText().toString().length() > 5
					&& passedit.getText().toString().length() < 17) {
				// For any type other than "registra", a valid password does nothing.
				if (type.equals("registra")) {
					Intent intent = new Intent(UserRegistra_Setpass_Activity.this,
							PrometActivity.class);
					intent.putExtra("type", 1);
					intent.putExtra("request", "post");
					intent.putExtra("url", StaticHttpurl.userRegistra);
					// Only the password is URL-encoded and the phone is not. For phone "123" and
					// password "a b&c12", the extra becomes "123,a%20b%26c12".
					intent.putExtra("params", phone+","+Uri.encode(passedit.getText().toString()));
					startActivityForResult(intent, 100);
				}
			} else {
				SetupActivity.set_Toast(UserRegistra_Setpass_Activity.this,
						"密码格式异常，请重新输入！");
			}
		}
		if (v == back) {
			Intent intent = new Intent(UserRegistra_Setpass_Activity.this,
					UserRegistra_Activity.class);
			startActivity(intent);
			finish();
		}
	}
	
	/**
	 * Back starts a new first registration step instead of returning to the previous screen.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(UserRegistra_Setpass_Activity.this, UserRegistra_Activity.class);
		startActivity(intent);
		finish();
		
	}
}
