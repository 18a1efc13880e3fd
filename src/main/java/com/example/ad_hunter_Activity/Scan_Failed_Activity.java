/*
 * Offers three ways out after a failed scan: opening Report_Organ_Activity, going to
 * Action_Ready_Activity, or closing. Reporting needs a logged-in user in StaticHttpurl.user;
 * without one, a toast asks the user to log in first and the screen stays open.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

public class Scan_Failed_Activity extends Activity implements View.OnClickListener{
	/**扫描失败界面
	 * 1，退出界面
	 * 2，进入Action_Ready界面
	 * 3，上报机构
	 */
	private Button scan_failed_btn_01;
	private Button scan_failed_btn_02;
	private ImageView back;
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_failed_layout);
		get_View();
	}

	private void get_View() {
		scan_failed_btn_01  = (Button) findViewById(R.id.scan_failed_btn_01);
		scan_failed_btn_02  = (Button) findViewById(R.id.scan_failed_btn_02);
		scan_failed_btn_01.setOnClickListener(this);
		scan_failed_btn_02.setOnClickListener(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v==scan_failed_btn_01){
			if (StaticHttpurl.user == null){
				SetupActivity.set_Toast(this, "请先登入后，再上报");
			}else{
				// Both forward paths finish this screen, so going back from the next screen skips
				// it.
				Intent intent = new Intent(this, Report_Organ_Activity.class);
				startActivity(intent);
				finish();
			}
		}
		if (v==scan_failed_btn_02){
			Intent intent = new Intent(this, Action_Ready_Activity.class);
			startActivity(intent);
			finish();
		}
		// The back button and the system back key only close this screen, with no navigation.
		if (v==back){
			finish();
		}
		
	}
	@Override
	public void onBackPressed() {
		finish();
	}
}
