/*
 * Lets the user enter a new phone number, ask for a verification code for it and then submit that
 * code. Each server call is made by starting PrometActivity for a result. A tap on get_captcha
 * sends the number under request code 100, and a tap on next sends the number and the code under
 * 101. onActivityResult reads the reply's "json" extra and shows the server message when status is
 * "400". On a 101 success it opens User_Changemobile_Setpass_Activity with the typed number.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag03;

public class User_Changemobile_Activity extends Activity implements
		View.OnClickListener {

	private EditText et_phone, et_captcha;
	private Button next;
	private ImageView back, get_captcha;
	private RadioGroup rg_sex;
	private RadioButton rb_Male, rb_Female;
	private String phone = "";
	private LinearLayout ll_user01, ll_user02;
	private Button res_step_01;
	private boolean ispd;
	private SQLiteDatabase db;
	String partner = null, partner_id = null, access_token = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_changemobile_layout);

		get_View();// 找控件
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// When PrometActivity returns no data, nothing happens. Any exception, such as a
			// missing "json" extra or a reply with no status, is caught and only printed.
			if (data != null) {
				Bundle bundle = data.getExtras();
				String json = bundle.getString("json");
				System.out.println(json);
				if (requestCode == 100) {
					Messagetag03 message03 = JsonString.set_message03(json);
					// Every status other than "400" counts as success, so a reply with "200" or
					// any other value gets the success path.
					if (message03.getStatus().equals("400")) {
						SetupActivity.set_Toast(this, message03.getMessage());
					} else {
						SetupActivity.set_Toast(this, "发送成功，请等待！");
					}
				} else if (requestCode == 101) {
					Messagetag03 message03 = JsonString.set_message03(json);
					if (message03.getStatus().equals("400")) {
						SetupActivity.set_Toast(this, message03.getMessage());
					} else {
						Intent intent = new Intent(
								User_Changemobile_Activity.this,
								User_Changemobile_Setpass_Activity.class);
						// The number is read from the field again when the reply arrives, so what
						// is passed on is what the field holds now, which may differ from what was
						// sent.
						intent.putExtra("phone", et_phone.getText().toString());
						this.startActivity(intent);
					}
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	@Override
	public void onClick(View v) {
		// The clicked view always shakes first, whichever branch runs after it.
		Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
		// 下面加载动画文件之后，我们需要让某个控件播放这个动画。
		v.startAnimation(shake);

		try {
			if (v == next) {
				Intent intent = new Intent(this, PrometActivity.class);
				intent.putExtra("type", 20);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.userRegistra_captch);
				intent.putExtra("mobile", et_phone.getText().toString());// 账号
				intent.putExtra("validate", et_captcha.getText().toString());// 验证码
				// Request code 101 sends the reply to the code-check branch of onActivityResult.
				startActivityForResult(intent, 101);
			}

			if (v == get_captcha) {
				// An empty number stops here with a toast. Only a non-empty number starts the
				// send-code call under request code 100.
				if (et_phone.getText().toString().equals("")) {
					SetupActivity.set_Toast(this, "号码不能为空");
				} else {
					Intent intent = new Intent(this, PrometActivity.class);
					intent.putExtra("type", 19);
					intent.putExtra("request", "post");
					intent.putExtra("url", StaticHttpurl.userRegistra_sendcaptch);
					intent.putExtra("mobile", et_phone.getText().toString());// 账号
					startActivityForResult(intent, 100);
				}
			}

			if (v == back) {
				finish();
			}

		} catch (Exception e) {
			System.out.println(e);
		}
	}

	@Override
	@Deprecated
	protected Dialog onCreateDialog(final int id) {
		// Returning null means no managed dialog is created for any id.
		return null;
	}

	/**
	 * 找控件
	 */
	private void get_View() {
		et_phone = (EditText) findViewById(R.id.user_change_et_phone);
		et_captcha = (EditText) findViewById(R.id.user_change_et_captcha);
		next = (Button) findViewById(R.id.user_change_next);
		back = (ImageView) findViewById(R.id.back);
		get_captcha = (ImageView) findViewById(R.id.user_change_get_captcha);
		// All three listeners are this activity. onClick tells the views apart by reference, so
		// these fields must be set before any click.
		next.setOnClickListener(this);
		back.setOnClickListener(this);
		get_captcha.setOnClickListener(this);
	}
}
