/*
 * Shows the details of one redemption-code gift. onCreate forwards the "id" extra in a POST
 * type-18 request to StaticHttpurl.mybox_code through PrometActivity. The reply's "status" decides
 * what happens next: anything other than "200" shows "message" as a toast. On "200", "message"
 * holds the item JSON, which get_detail_code turns into a Mybox_Code. Its fields fill the text
 * views, and its pic path, appended to StaticHttpurl.main_pic, is loaded into the icon.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Mybox_Code;

import org.json.JSONObject;

/**
 * 礼品盒中兑换码的详情: the item "id" from MyBox_Activity, fetched through POST type 18.
 */
public class Mybox_Code_Things_Activity extends Activity implements View.OnClickListener {
	private ImageView back, mybox_code_icon;
	private TextView mybox_code_name, mybox_code_point, mybox_code_code, mybox_code_time,
			mybox_code_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mybox_code_things_layout);
		// The views are looked up before the request starts, so they exist when the reply arrives.
		get_View();

		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 18);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.mybox_code);
		intent.putExtra("id", getIntent().getStringExtra("id"));
		startActivityForResult(intent, 100);
	}

	private void get_View() {
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		mybox_code_icon = (ImageView) findViewById(R.id.mybox_code_icon);
		mybox_code_name = (TextView) findViewById(R.id.mybox_code_name);
		mybox_code_point = (TextView) findViewById(R.id.mybox_code_point);
		mybox_code_code = (TextView) findViewById(R.id.mybox_code_code);
		mybox_code_time = (TextView) findViewById(R.id.mybox_code_time);
		mybox_code_content = (TextView) findViewById(R.id.mybox_code_content);
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && requestCode == 100) {
			try {
				// The JSONObject constructor throws on null or malformed text, and getString
				// throws on missing keys. Both are caught below and only printed, leaving the
				// views blank.
				JSONObject reply = new JSONObject(data.getStringExtra("json"));
				// Status is compared as the string "200", so a reply with a different value is
				// treated as an error message.
				if (!reply.getString("status").equals("200")) {
					SetupActivity.set_Toast(this, reply.getString("message"));
					return;
				}
				// On success, "message" is itself a JSON document that is parsed a second time
				// into the gift record.
				Mybox_Code code = JsonString.get_detail_code(reply.getString("message"));
				// The image URL is main_pic followed by the item's pic path. A new ImageLoader is
				// created for each reply.
				new ImageLoader(this).DisplayImage(StaticHttpurl.main_pic + code.getPic(), mybox_code_icon, false);
				mybox_code_name.setText(code.getName());
				mybox_code_point.setText(code.getPoint());
				mybox_code_code.setText(code.getCode());
				mybox_code_time.setText(code.getTime());
				// 说明是网页片段
				mybox_code_content.setText(Html.fromHtml(code.getContent()));
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
