/*
 * Lets a user set a new password using a verification code and the mail address passed in under
 * the "mail" extra. Submit checks that both new-password fields match, then hands the request to
 * PrometActivity with request code 100. onActivityResult reads the "json" reply and either shows
 * the server message or moves on to UserLog_Activity. Both the back button and the system back key
 * return to Forget_Password_Activity and close this screen.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag03;

public class ResetPass_Activity extends Activity implements View.OnClickListener{
	/**重置密码
	 * 1，重置密码需要验证信息
	 * 2，2次输入密码需要判断
	 * 3，返回按钮
	 */
	private EditText init_pass;//验证信息
	private EditText new_pass;//新密码
	private EditText new_pass_again;//再次输入密码
	private ImageView submit;//提交按钮
	private ImageView back;//返回按钮
	/**
	 * Mail address from the launching intent, sent with the reset request so the server knows
	 * which account to change.
	 */
	private String mail;
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resetpass_layout);
		Bundle m_bundle = this.getIntent().getExtras();
		mail = m_bundle.getString("mail");
		get_View();//找到相对应控件id
	}

	private void get_View() {
		init_pass = (EditText) findViewById(R.id.init_pass);
		new_pass = (EditText) findViewById(R.id.new_pass);
		new_pass_again = (EditText) findViewById(R.id.new_pass_again);
		submit  = (ImageView) findViewById(R.id.submit);
		submit.setOnClickListener(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == submit){//提交按钮
			String pass = new_pass.getText().toString();
			String pass_again = new_pass_again.getText().toString();
			// Plain string equality, so two empty fields also match and are sent.
			if (pass.equals(pass_again)){
				Intent intent = new Intent(this,PrometActivity.class);
				// The reply arrives in onActivityResult, matched by request code 100.
				intent.putExtra("type", 21);
				intent.putExtra("request","post");
				intent.putExtra("url",StaticHttpurl.userMail_Changepws );
				
				intent.putExtra("mail",mail);
				intent.putExtra("validate", init_pass.getText().toString());
				intent.putExtra("pass", new_pass.getText().toString());
				startActivityForResult(intent, 100);
			}else {//两次输入密码不一致，需要提示
				SetupActivity.set_Toast(this, "两次密码不一致");
			}
		}
		if (v == back){//回到上一页
			Intent intent = new Intent(this, Forget_Password_Activity.class);
			startActivity(intent);
			finish();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		try{
			if (data != null){
				Bundle mBundle = data.getExtras();
				String main_json = mBundle.getString("json");
				System.out.println(main_json);
				switch(requestCode){
				case 100:
					Messagetag03 message = JsonString.set_message03(main_json);
					// Only status "400" counts as failure and keeps the user here with the
					// server's message; any other status is taken as success and opens the login
					// screen.
					if (message.getStatus().equals("400")){
						SetupActivity.set_Toast(this, message.getMessage());
					}else{
						Intent intent = new Intent(this, UserLog_Activity.class);
						startActivity(intent);
						finish();
					}
					break;
				}
			}
		}catch(Exception e){
			
		}

	}
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, Forget_Password_Activity.class);
		startActivity(intent);
		finish();
	}
}
