/*
 * Form for reporting an organization. Submit sends the channel and content text plus the user's
 * uid to PrometActivity as a POST to user_report under code 100. A "status" of "200" in the reply
 * opens Pend_Review_Activity; any other status shows a toast. Both the back image and the Back key
 * open Scan_Failed_Activity and close this screen.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import org.json.JSONObject;

///举报机构 activity
public class Report_Organ_Activity extends Activity implements View.OnClickListener
{
	private Button report_organ_btn_01;
	//输入框1个集合一个渠道
	private EditText report_organ_edt_01,report_organ_edt_02;
	//后退
	private ImageView back;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		//全屏
		SetupActivity.set_FullScreen(Report_Organ_Activity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_organ_layout);
		//获取控件
		get_View();
	}
	
	//获取控件id
	private void get_View()
	{
		report_organ_edt_01=(EditText)this.findViewById(R.id.report_organ_edt_01);
		report_organ_edt_02=(EditText)this.findViewById(R.id.report_organ_edt_02);
		
		report_organ_btn_01=(Button)this.findViewById(R.id.report_organ_btn_01);
		report_organ_btn_01.setOnClickListener(this);
		back=(ImageView)this.findViewById(R.id.back);
		back.setOnClickListener(this);
	}
	@Override
	public void onClick(View v)
	{
		//发表
		if(v==report_organ_btn_01)
		{
			 Intent intent=new Intent(Report_Organ_Activity.this,PrometActivity.class);
			 intent.putExtra("type", 26);
			 intent.putExtra("request", "post");
			 intent.putExtra("url",StaticHttpurl.user_report);
			 // Both fields are sent as typed, including empty text; no check runs before
			 // submitting.
			 intent.putExtra("channel", report_organ_edt_01.getText().toString());
			 intent.putExtra("content", report_organ_edt_02.getText().toString());
			 // The uid is concatenated with an empty string so it travels as a String extra.
			 intent.putExtra("uid", StaticHttpurl.user.getUid()+"");
			 startActivityForResult(intent,100);
		}
		//后退
		if(v==back)
		{
			Intent intent=new Intent(Report_Organ_Activity.this,Scan_Failed_Activity.class);
			startActivity(intent);
			Report_Organ_Activity.this.finish();
		}
	}
	//startactivityforresult
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{	
		super.onActivityResult(requestCode, resultCode, data);
		if(data!=null)
		{
			try
			{
				String json=data.getExtras().getString("json");
				if(requestCode==100) 
			      {
					//json
					JSONObject json_object=new JSONObject(json);
					//状态码
					String state=json_object.getString("status");
					// The status is compared as text, and this screen closes only on success.
					if(state.equals("200"))
					{
						//跳到待审核界面
						Intent intent=new Intent(Report_Organ_Activity.this,Pend_Review_Activity.class);
						startActivity(intent);
						Report_Organ_Activity.this.finish();
					}
					else
					{
						// This fixed toast text appears for every non-200 status, while a
						// malformed reply is only printed by the catch.
						SetupActivity.set_Toast(Report_Organ_Activity.this, "登录失败");
					}
				}
			} catch (Exception e)
			{
				System.out.println(e);
			}
		}
	}
	//back事件
	@Override
	public void onBackPressed()
	{
		// Same route as the back image: open Scan_Failed_Activity first, then finish this one.
		Intent intent=new Intent(Report_Organ_Activity.this,Scan_Failed_Activity.class);
		startActivity(intent);
		Report_Organ_Activity.this.finish();
	}
}
