/*
 * Third step of the third-party binding flow, where the user sets a password; it reuses the normal
 * registration password layout. The eye button switches the field between visible and masked text.
 * Sure sends phone, the encoded password and uid as one comma-joined "params" string to
 * PrometActivity with type 23. On status "200" it stores the user parsed from the reply in
 * StaticHttpurl.user and moves to step four; back returns to step two with phone and partner.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.User;

import org.json.JSONObject;

public class Third_Registra_03_Activity extends Activity implements View.OnClickListener {

	private ImageView sure,back,user_registra_setpass_pwd;
	private EditText passedit;
	private String phone;
	private String partner;
	/**
	 * pwd starts false, so the first tap takes the else branch and masks the field; until then the
	 * input type comes from the layout.
	 */
	private Boolean pwd =false;
	private ToggleButton mTogBtn; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
//		设置全屏
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_registra_setpass_layout);
		// get_View runs before the extras are read, which works only because it does not use phone
		// or partner.
		get_View();
		this.phone=this.getIntent().getExtras().getString("phone");
		this.partner = this.getIntent().getExtras().getString("parter");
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
	
		this.passedit=(EditText) this.findViewById(R.id.passedit);
		
		back=(ImageView) this.findViewById(R.id.back);
		sure=(ImageView) this.findViewById(R.id.sure);
		sure.setOnClickListener(this);
		back.setOnClickListener(this);
		this.user_registra_setpass_pwd=(ImageView) this.findViewById(R.id.user_registra_setpass_pwd);
		user_registra_setpass_pwd.setOnClickListener(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
		if(data!=null){	
				String json = data.getExtras().getString("json");
				System.out.println(json);
				JSONObject jsonObject = new JSONObject(json);
				if (requestCode == 100) {
					if(jsonObject.getString("status").equals("200")){
						// On success the "message" field holds the user record, which is parsed
						// and replaces the shared user.
						User mUser = JsonString.set_RegistraUser(jsonObject.getString("message"));
						StaticHttpurl.user=mUser;

					Intent intent1 = new Intent(Third_Registra_03_Activity.this,
							Third_Registra_04_Activity.class);
					startActivity(intent1);
					this.finish();
					}else{
						SetupActivity.set_Toast(this, jsonObject.getString("message"));
					}
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		
		if(v==this.user_registra_setpass_pwd){
			if(pwd){
				pwd=false;
				passedit.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				this.user_registra_setpass_pwd.setBackgroundResource(R.drawable.user_registra_setpass_press);
			}else{
				pwd=true;
				passedit.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
				this.user_registra_setpass_pwd.setBackgroundResource(R.drawable.user_registra_setpass_normal);
			}
		}

		if (v == sure) {
				// Accepts lengths 6 to 18 inclusive: "abcde" (5) is rejected, "abcdef" (6) passes,
				// and 19 characters are rejected.
				if(this.passedit.getText().toString().length()>5&&this.passedit.getText().toString().length()<19){
			// Needs StaticHttpurl.user to be set already; its uid goes at the end of params.
			User user=StaticHttpurl.user;
				int uid =user.getUid();
				Intent intent = new Intent(
						Third_Registra_03_Activity.this, PrometActivity.class);
				intent.putExtra("type", 23);
				intent.putExtra("request", "post");
				intent.putExtra("url",StaticHttpurl.user_platinfo);

				intent.putExtra("params", 
						phone+","+Uri.encode(this.passedit.getText().toString())+","+uid);
				startActivityForResult(intent, 100);
			}else{
			SetupActivity.set_Toast(this,"密码格式异常，请重新输入！");
			}
		}
		if (v == back) {
			
			// Step two needs both phone and partner again, since it reads both extras in onCreate.
			Intent intent1=new Intent(Third_Registra_03_Activity.this,Third_Registra_02_Activity.class);
			intent1.putExtra("phone", phone);
			intent1.putExtra("parter", partner);
			startActivity(intent1);
			this.finish();						
		}
	}
	@Override
	public void onBackPressed() {
		
		// Same as the back button: returns to step two with phone and partner.
		Intent intent=new Intent(Third_Registra_03_Activity.this,Third_Registra_02_Activity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("parter", partner);
		startActivity(intent);
		this.finish();						
	}
}
