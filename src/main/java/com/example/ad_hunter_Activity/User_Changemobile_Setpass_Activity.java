/*
 * Final step of the phone change: takes a new password for the number passed in the "phone" extra.
 * It sends the phone, the password and the shared user's uid through PrometActivity. An image
 * toggles masking of the password field. When the reply has status "200", its message is parsed
 * into a User that replaces StaticHttpurl.user, and the user-information screen opens in place of
 * this one. Other statuses show the server message.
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

public class User_Changemobile_Setpass_Activity extends Activity implements View.OnClickListener{

	private ImageView back,sure,user_registra_setpass_pwd;
	private String type;
	private EditText passedit;
	/**
	 * Starts false, so the first tap on the toggle takes the else branch and masks the text.
	 */
	private Boolean pwd=false;
	private ToggleButton mTogBtn;
	private String phone;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_registra_setpass_layout);
		get_View();
		
		// Expects the "phone" extra set by User_Changemobile_Activity. With no extras at all,
		// getExtras returns null and this line throws.
		Bundle b=this.getIntent().getExtras();
		phone=b.getString("phone");	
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
	/**
	 * 找控件
	 * 
	 */
	private void get_View() {
		passedit=(EditText) findViewById(R.id.passedit);
		back=(ImageView)findViewById(R.id.back);
		sure=(ImageView)findViewById(R.id.sure);
		sure.setOnClickListener(this);
		back.setOnClickListener(this);
		user_registra_setpass_pwd=(ImageView) findViewById(R.id.user_registra_setpass_pwd);
		user_registra_setpass_pwd.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A missing "json" extra or a malformed reply throws inside this block and is dropped
		// without any message.
		try {
			if(data!=null){
				Bundle bundle=data.getExtras();
				String json=bundle.getString("json");
				System.out.println(json);
				JSONObject jsonObject=new JSONObject(json);
				if(requestCode==100){
					// Status is compared as a string, so only exactly "200" counts as success.
					if(jsonObject.getString("status").equals("200")){
						User user=JsonString.set_RegistraUser(jsonObject.getString("message"));
							StaticHttpurl.user = user;
							Intent intent = new Intent(User_Changemobile_Setpass_Activity.this, User_Information_Activity.class);
							startActivity(intent);
							finish();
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
		// pwd true means the text is masked.
		if (v == user_registra_setpass_pwd) {// 密码可视
			if (pwd) {
				pwd = false;
				passedit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				user_registra_setpass_pwd.setBackgroundResource(R.drawable.user_registra_setpass_normal);
			} else {
				pwd = true;
				passedit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				user_registra_setpass_pwd.setBackgroundResource(R.drawable.user_registra_setpass_press);
			}
		}
		if (v == sure) {
			// Accepts 6 to 16 characters. A 5-character password is refused, 16 characters are
			// sent and 17 are refused. Any length outside that range shows the toast.
			if(passedit.getText().toString().length()>5&&passedit.getText().toString().length()<17){
				// The uid comes from the shared user, which an earlier step must already have set.
				User user=StaticHttpurl.user;
				int uid=user.getUid();
				// "params" is the three values joined by commas. For example, phone "123",
				// password "abc,def" and uid 7 give "123,abc%2Cdef,7": the password is URL-encoded
				// so a comma in it stays inside its field; PostHttpService decodes it.
				Intent intent = new Intent(User_Changemobile_Setpass_Activity.this,
						PrometActivity.class);
				intent.putExtra("type", 23);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.user_platinfo);

				//phone,password,uid
				intent.putExtra("params", phone+","+Uri.encode(passedit.getText().toString())+","+uid);
				// Request code 100 sends the reply to the status check in onActivityResult.
				startActivityForResult(intent, 100);

			}else{
				SetupActivity.set_Toast(this, "密码不能为空！");
			}

		}
		if (v == back) {// 返回
			finish();
		}
	}

}
