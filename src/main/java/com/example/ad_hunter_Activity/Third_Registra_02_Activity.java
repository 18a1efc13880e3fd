/*
 * Second step of the third-party binding flow: SMS captcha check for the phone number from step
 * one. Get-captcha sends a type-19 request through PrometActivity with request code 100, and next
 * sends the typed code as type 20 with code 101. Both replies come back as JSON in
 * onActivityResult and are parsed by JsonString.set_message03. Status "400" shows the server
 * message; otherwise code 100 confirms the send and code 101 moves to step three with phone and
 * partner.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag03;

public class Third_Registra_02_Activity extends Activity implements View.OnClickListener {

	private String partner;
	private String phone;
	private Button third_next, third_get_captcha;
	private ImageView third_icon;
	private ImageView back;
	private EditText third_et_captcha;
	private TextView captcha_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
//		设置全屏
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third_registra_02_layout);

		
		// Both extras come from step one and must be read before get_View, which puts phone into
		// captcha_tv and uses partner to pick the icon.
		this.partner = this.getIntent().getExtras().getString("parter");
		this.phone = this.getIntent().getExtras().getString("phone");

		get_View();

	}

	@Override
	public void onClick(View v) {
		if (v == third_get_captcha) {
			Intent intent = new Intent(Third_Registra_02_Activity.this,
					PrometActivity.class);
			intent.putExtra("type", 19);
			intent.putExtra("request", "post");
			intent.putExtra("url",
					StaticHttpurl.userRegistra_sendcaptch);
			// The number sent is the one fixed in step one; it cannot be edited on this screen.
			intent.putExtra("mobile", phone);
			startActivityForResult(intent, 100);
		}

		if (v == third_next) {
			Intent intent = new Intent(Third_Registra_02_Activity.this,
					PrometActivity.class);
			intent.putExtra("type", 20);
			intent.putExtra("request", "post");
			intent.putExtra("url",
					StaticHttpurl.userRegistra_captch);

			intent.putExtra("mobile", this.phone);
			// The captcha goes to the server exactly as typed, with no local check, so an empty
			// field is submitted too.
			intent.putExtra("validate", this.third_et_captcha.getText().toString());
			startActivityForResult(intent, 101);
		}
		if(v==back){
			// Back rebuilds step one with the partner so that screen can still read its "parter"
			// extra.
			Intent intent = new Intent(Third_Registra_02_Activity.this,
					Third_Registra_01_Activity.class);
			intent.putExtra("parter", partner);
			startActivity(intent);
			this.finish();
		}

	}

	private void get_View() {

		this.third_et_captcha = (EditText) this.findViewById(R.id.third_et_captcha);
		
		third_get_captcha = (Button) this.findViewById(R.id.third_get_captcha);
		third_next = (Button) this.findViewById(R.id.third_next);
		captcha_tv=(TextView) this.findViewById(R.id.captcha_tv);
		captcha_tv.setText("点击获取验证码，发送信息至"+phone);
		third_get_captcha.setOnClickListener(this);
		third_next.setOnClickListener(this);

		third_icon = (ImageView) this.findViewById(R.id.third_icon);

		if (partner.equals("qq")) {
			third_icon.setBackgroundResource(R.drawable.qq);
		} else {
			third_icon.setBackgroundResource(R.drawable.sina);
		}

		back = (ImageView) this.findViewById(R.id.back);
		back.setOnClickListener(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// A result with no data Intent is ignored.
			if (data != null) {
				String json = data.getExtras().getString("json");

				System.out.println(json);

				if (requestCode == 100) {
					Messagetag03 mes03 = JsonString.set_message03(json);
					// Only "400" counts as failure; any other status is taken as success.
					if (mes03.getStatus().equals("400")) {
						SetupActivity.set_Toast(this, mes03.getMessage());
					}else{
						SetupActivity.set_Toast(this, "发送成功，请等待！");
					}
				}

				if (requestCode == 101) {
					Messagetag03 mes03 = JsonString.set_message03(json);

					if (mes03.getStatus().equals("400")) {
						SetupActivity.set_Toast(this, mes03.getMessage());
					} else {
						Intent intent = new Intent(
								Third_Registra_02_Activity.this,
								Third_Registra_03_Activity.class);
						intent.putExtra("phone", this.phone);
						intent.putExtra("parter", this.partner);
						startActivity(intent);
						this.finish();

					}
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	@Override
	public void onBackPressed() {
		
		Intent intent = new Intent(Third_Registra_02_Activity.this,
				Third_Registra_01_Activity.class);
		intent.putExtra("parter", partner);
		startActivity(intent);
		this.finish();
	}
}
