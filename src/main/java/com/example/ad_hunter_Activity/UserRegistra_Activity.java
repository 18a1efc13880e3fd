/*
 * Runs the first registration step, in which a phone number is confirmed with an SMS code.
 * Requesting a code sends the number through PrometActivity with type 19 and request code 100; a
 * non-"400" reply disables the button and starts a 120-second countdown on the main-thread
 * handler. "Next" sends the number and the code with type 20 and request code 101, and success
 * opens UserRegistra_Setpass_Activity with the phone and type "registra". Both back paths reopen
 * UserLog_Activity.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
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

public class UserRegistra_Activity extends Activity implements View.OnClickListener {

	private ImageView back;
	private EditText et_phone;
	private EditText et_captcha;

	private LinearLayout ll_user01;
	private LinearLayout ll_user02;

	private RadioGroup rg_sex;
	private RadioButton rb_Male;
	private RadioButton rb_Female;

	private Button get_captcha;
	private Button res_step_01;
	private Button next;

	private SQLiteDatabase db;

	private String phone = "";

	private boolean ispd;

	String partner = null;
	String partner_id = null;
	String access_token = null;

	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(UserRegistra_Activity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_registra_layout);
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
		// Removes any pending countdown tick, so the runnable no longer updates get_captcha after
		// the screen is gone.
		countdownHandler.removeCallbacks(countdown);
		super.onDestroy();
	}

	private void get_View() {

		et_phone = (EditText) findViewById(R.id.et_phone);
		et_captcha = (EditText) findViewById(R.id.et_captcha);

		next = (Button) findViewById(R.id.next);
		back = (ImageView) findViewById(R.id.back);
		get_captcha = (Button) findViewById(R.id.get_captcha);

		next.setOnClickListener(this);
		back.setOnClickListener(this);
		get_captcha.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (data != null) {

				String json = data.getExtras().getString("json");
				System.out.println(json);
				if (requestCode == 100) {
					Messagetag03 messagetag03 = JsonString.set_message03(json);
					// Only the status "400" counts as a failure; any other status, including an
					// unexpected one, is treated as success.
					if (messagetag03.getStatus().equals("400")) {

						SetupActivity.set_Toast(UserRegistra_Activity.this,
								messagetag03.getMessage());

					} else {
						// The button stays disabled until the countdown reaches zero and turns it
						// back on.
						get_captcha.setEnabled(false);
						get_captcha
								.setBackgroundResource(R.drawable.get_captcha_press);
						countdownHandler.post(countdown);

						SetupActivity.set_Toast(UserRegistra_Activity.this,
								"发送成功，请等待！");
					}
				} else if (requestCode == 101) {

					Messagetag03 messagetag03 = JsonString.set_message03(json);
					if (messagetag03.getStatus().equals("400")) {

						SetupActivity.set_Toast(UserRegistra_Activity.this,
								messagetag03.getMessage());

					} else {
						Intent intent = new Intent(UserRegistra_Activity.this,
								UserRegistra_Setpass_Activity.class);
						// The phone is read from the field again when the reply arrives, so the
						// number passed on is whatever the field holds at that moment.
						intent.putExtra("phone", et_phone.getText().toString());
						intent.putExtra("type", "registra");
						startActivity(intent);
						finish();
					}
				}
			}

		} catch (Exception e) {
			System.out.println(e);
		}
	}

	@Override
	public void onClick(View v) {
		Animation shake = AnimationUtils.loadAnimation(
				UserRegistra_Activity.this, R.anim.shake);
		v.startAnimation(shake);
		try {

			if (v == next) {
				Intent intent = new Intent(UserRegistra_Activity.this,
						PrometActivity.class);
				intent.putExtra("type", 20);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.userRegistra_captch);
				intent.putExtra("mobile", et_phone.getText().toString());
				intent.putExtra("validate", et_captcha.getText().toString());
				startActivityForResult(intent, 101);

			}

			if (v == back) {

				Intent intent = new Intent(UserRegistra_Activity.this,
						UserLog_Activity.class);
				startActivity(intent);
				finish();

			}

			if (v == get_captcha) {
				// An empty number is rejected only when requesting a code; "Next" sends the field
				// as it is.
				if (et_phone.getText().toString().equals("")) {
					SetupActivity.set_Toast(UserRegistra_Activity.this, "号码不能为空");
				} else {
					Intent intent = new Intent(UserRegistra_Activity.this,
							PrometActivity.class);
					intent.putExtra("type", 19);
					intent.putExtra("request", "post");
					intent.putExtra("url",
							StaticHttpurl.userRegistra_sendcaptch);
					intent.putExtra("mobile", et_phone.getText().toString());
					startActivityForResult(intent, 100);
				}

			}

		} catch (Exception e) {
			System.out.println(e);
		}

	}

	@Deprecated
	protected Dialog onCreateDialog(int id) {
		// Returns null for every id, so this screen never shows a managed dialog.
		return null;
	}

	/**
	 * Back opens a new login screen instead of returning to whichever screen came before.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(UserRegistra_Activity.this,
				UserLog_Activity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Seconds remaining before a new code may be requested, reset to 120 when the countdown ends.
	 */
	int seconds_left = 120;
	Handler countdownHandler = new Handler();
	// Counts down once per second until the captcha can be requested again
	Runnable countdown = new Runnable() {
		public void run() {
			seconds_left--;
			// The next tick is queued before the zero check, and the removeCallbacks below cancels
			// it on the last tick. Starting from 120, the first run shows 119, and the 120th run
			// reaches 0 and restores the button.
			countdownHandler.postDelayed(countdown, 1000);
			get_captcha.setText("请等待" + seconds_left + "s");
			if (seconds_left <= 0) {
				countdownHandler.removeCallbacks(countdown);
				get_captcha
						.setBackgroundResource(R.drawable.get_captcha_normal);
				get_captcha.setText("重新获取");
				get_captcha.setEnabled(true);
				seconds_left = 120;
			}
		}
	};
}
