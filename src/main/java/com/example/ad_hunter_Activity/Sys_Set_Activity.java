/*
 * Settings screen that links to the change-password, feedback and about pages and handles logout.
 * Logout goes through PrometActivity with request type 22, and the JSON reply comes back to
 * onActivityResult under request code 100. On status "200" it resets the shared session state in
 * StaticHttpurl, clears the saved login in the "userInfo" preferences and opens the login screen.
 * Both the header back button and the system back key go to the personal center rather than just
 * closing this screen.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.User;

import org.json.JSONObject;

public class Sys_Set_Activity extends Activity implements View.OnClickListener{

	
	private ImageView back,aboutus_enter,ch_pass_enter,feedback_enter,logout_enter;
	private RelativeLayout ch_pass_enter_ll,feedback_enter_ll,aboutus_enter_ll;
	private ToggleButton sysset_TogBtn;
	private SharedPreferences sharedPreferences;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.syssetting_layout);
	
		// Private "userInfo" preferences hold the remembered login fields that a successful logout
		// blanks.
		sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		get_View();
	}
	private void get_View(){
		
		sysset_TogBtn = (ToggleButton) this.findViewById(R.id.sysset_TogBtn); 
		logout_enter = (ImageView) this.findViewById(R.id.logout_enter);
		
		ch_pass_enter_ll = (RelativeLayout) this.findViewById(R.id.ch_pass_enter_ll);
		feedback_enter_ll = (RelativeLayout) this.findViewById(R.id.feedback_enter_ll);
		aboutus_enter_ll = (RelativeLayout) this.findViewById(R.id.aboutus_enter_ll);
		
		ch_pass_enter_ll.setOnClickListener(this);
		feedback_enter_ll.setOnClickListener(this);
		aboutus_enter_ll.setOnClickListener(this);
		logout_enter.setOnClickListener(this);
		
		back = (ImageView) this.findViewById(R.id.back);
		back.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		if(v==ch_pass_enter_ll){
			Intent intent=new Intent(Sys_Set_Activity.this,User_Personal_Setpass_Ori_Activity.class);
			startActivity(intent);
		}
		
		if(v==logout_enter){
			// Needs a signed-in user; the uid is sent as a string with the logout URL, and request
			// code 100 links the reply to the logout branch in onActivityResult.
			User user=StaticHttpurl.user;
			int uid =user.getUid();
			Intent intent=new Intent(Sys_Set_Activity.this,PrometActivity.class);
			intent.putExtra("type", 22);
			intent.putExtra("request", "post");
			intent.putExtra("url",StaticHttpurl.user_logout);
			intent.putExtra("uid",""+uid);
			startActivityForResult(intent, 100);
		}
		
		if(v==feedback_enter_ll){
			Intent intent=new Intent(Sys_Set_Activity.this,Feedback_Activity.class);
			startActivity(intent);
		}
		if(v==back){		
			Intent intent=new Intent(Sys_Set_Activity.this,User_Personal_Center_Activity.class);
			startActivity(intent);
			this.finish();
		}
		
		if(v==aboutus_enter_ll){		
			Intent intent=new Intent(Sys_Set_Activity.this,About_Us_Activity.class);
			startActivity(intent);
		}				
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// PrometActivity returns its reply as a "json" string extra; a result with no data Intent
		// is ignored.
		if(data!=null){
		String json = data.getExtras().getString("json");
		System.out.println(json);	
		if(requestCode==100){
			try {
				JSONObject jsonObject = new JSONObject(json);
				if(jsonObject.getString("status").equals("200")){
					// The reply supplies a new session that replaces the old one, while the user,
					// the icon and first_flag are reset.
					StaticHttpurl.session = jsonObject.getString("session");
					StaticHttpurl.user=null;
					StaticHttpurl.personal_icon=null;
					StaticHttpurl.first_flag=false;
					
					// Blanks the stored user name and password and clears ischeck, so the
					// remembered login is removed before the login screen opens.
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("userName", "");
					editor.putString("password", "");
					editor.putBoolean("ischeck", false );
					editor.commit();
					
					Intent intent1 = new Intent(Sys_Set_Activity.this,UserLog_Activity.class);
					startActivity(intent1);
					this.finish();
				}else{
					// Any status other than "200" just shows the server's message and keeps the
					// user on this screen.
					SetupActivity.set_Toast(this, jsonObject.getString("message"));
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}		
		}
	}
	@Override
	public void onBackPressed() {
		
		// Matches the back button: it opens the personal center and finishes this screen.
		Intent intent=new Intent(Sys_Set_Activity.this,User_Personal_Center_Activity.class);
		startActivity(intent);
		this.finish();
	}
}
