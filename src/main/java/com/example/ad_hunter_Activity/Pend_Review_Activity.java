/*
 * Shows the pend_review_layout screen full screen, and both its button and the back key just close
 * it.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

public class Pend_Review_Activity extends Activity implements View.OnClickListener{
	private Button pend_review_btn_01;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pend_review_layout);
		get_View();
	}
	private void get_View(){
		pend_review_btn_01=(Button) findViewById(R.id.pend_review_btn_01);
		pend_review_btn_01.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		if(v == pend_review_btn_01){
			finish();
		}
	}
	 @Override
	public void onBackPressed() {
			// Unlike Parity_Activity, a single back press closes this screen with no confirmation
			// toast.
			finish();
	}
}
