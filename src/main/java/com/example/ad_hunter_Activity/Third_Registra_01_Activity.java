/*
 * First step of binding a third-party account to a phone number. It reads the partner from the
 * "parter" extra, shows the matching icon and checks the typed number. A valid number is passed on
 * to step two together with the partner. The "wait" button and the back key both go to the
 * personal center instead.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

public class Third_Registra_01_Activity extends Activity implements View.OnClickListener {

	private String partner;
	private EditText third_phone_edt;
	private ImageView third_bund, third_wait, third_icon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third_registra_01_layout);

		// The extra is spelled "parter" in every step of this flow, so all senders and readers
		// must use that exact key.
		this.partner = this.getIntent().getExtras().getString("parter");
		get_View();
	}

	private void get_View() {

		third_icon = (ImageView) this.findViewById(R.id.third_icon);

		third_bund = (ImageView) this.findViewById(R.id.third_bund);
		third_wait = (ImageView) this.findViewById(R.id.third_wait);

		third_phone_edt = (EditText) this.findViewById(R.id.third_phone_edt);

		third_bund.setOnClickListener(this);
		third_wait.setOnClickListener(this);
		// Every partner other than "qq" gets the sina icon.
		if (partner.equals("qq")) {
			third_icon.setBackgroundResource(R.drawable.qq);
		} else {
			third_icon.setBackgroundResource(R.drawable.sina);
		}

	}

	@Override
	public void onClick(View v) {
		if (v == third_bund) {
			// Only the length is checked: exactly 11 characters passes, so 13800000000 goes on,
			// while 1380000000 (10 characters) shows the error toast.
			if (this.third_phone_edt.getText().toString().length() == 11) {
				Intent intent = new Intent(Third_Registra_01_Activity.this,
						Third_Registra_02_Activity.class);
				intent.putExtra("phone", this.third_phone_edt.getText()
						.toString());
				intent.putExtra("parter", partner);
				startActivity(intent);
				this.finish();
			} else {
				SetupActivity.set_Toast(this, "手机号码有误！");
			}
		}

		if (v == third_wait) {
			
			Intent intent = new Intent(Third_Registra_01_Activity.this,
					User_Personal_Center_Activity.class);
			startActivity(intent);
			this.finish();
		}
	}
	@Override
	public void onBackPressed() {
		
		Intent intent = new Intent(Third_Registra_01_Activity.this,
				User_Personal_Center_Activity.class);
		startActivity(intent);
		this.finish();
	}
}
