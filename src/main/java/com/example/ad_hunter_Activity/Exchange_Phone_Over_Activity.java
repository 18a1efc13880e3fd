/*
 * Completion screen shown after a phone exchange succeeds. One button opens MyBox_Activity, while
 * the back icon and the back key return to Exchange_Activity; each path closes this screen.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

public class Exchange_Phone_Over_Activity extends Activity implements View.OnClickListener{

	private Button exchange_phone_over_tv_02;//查看我的盒子
	private Button exchange_phone_over_tv_03;
	private ImageView back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange_phone_over_layout);
		get_View();
	}

	private void get_View() {
		exchange_phone_over_tv_02=(Button)findViewById(R.id.exchange_phone_over_tv_02);
		exchange_phone_over_tv_03=(Button)findViewById(R.id.exchange_phone_over_tv_03);
		
		exchange_phone_over_tv_02.setOnClickListener(this);

		back=(ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The target is started before finish, so this screen leaves the back stack once the next
		// one is shown.
		if(v==exchange_phone_over_tv_02){
			Intent intent=new Intent(Exchange_Phone_Over_Activity.this,MyBox_Activity.class);
			startActivity(intent);
			this.finish();
		}
		// Same destination as the back key below.
		if(v==back){
			Intent intent=new Intent(Exchange_Phone_Over_Activity.this,Exchange_Activity.class);
			startActivity(intent);
			this.finish();
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts Exchange_Activity as a new screen, and the default back handling below also runs.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent=new Intent(Exchange_Phone_Over_Activity.this,Exchange_Activity.class);
			startActivity(intent);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
