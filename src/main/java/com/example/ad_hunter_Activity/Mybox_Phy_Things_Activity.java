/*
 * Shows the details of one physical gift. onCreate forwards the "id" extra in a POST type-17
 * request to StaticHttpurl.mybox_phy through PrometActivity. The reply's "status" decides what
 * happens next: anything other than "200" shows "message" as a toast. On "200", "message" holds
 * the item JSON, which get_detail_phy turns into a Mybox_Phy whose fields fill the views,
 * including the exchange count, shipping state and the receiver's name, phone and address.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Mybox_Phy;

import org.json.JSONObject;

/**
 * 礼品盒中实物的详情: the item "id" from MyBox_Activity, fetched through POST type 17.
 */
public class Mybox_Phy_Things_Activity extends Activity implements View.OnClickListener {
	private ImageView back, mybox_phy_icon;
	private TextView mybox_phy_name, mybox_phy_point, mybox_phy_num, mybox_phy_status,
			mybox_phy_time, mybox_phy_receivename, mybox_phy_tel, mybox_phy_address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mybox_phy_things_layout);
		// The views are found before the request starts, so they exist when the reply arrives.
		get_View();

		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 17);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.mybox_phy);
		intent.putExtra("id", getIntent().getStringExtra("id"));
		startActivityForResult(intent, 100);
	}

	private void get_View() {
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		mybox_phy_icon = (ImageView) findViewById(R.id.mybox_phy_icon);
		mybox_phy_name = (TextView) findViewById(R.id.mybox_phy_name);
		mybox_phy_point = (TextView) findViewById(R.id.mybox_phy_point);
		mybox_phy_num = (TextView) findViewById(R.id.mybox_phy_num);
		mybox_phy_status = (TextView) findViewById(R.id.mybox_phy_status);
		mybox_phy_time = (TextView) findViewById(R.id.mybox_phy_time);
		mybox_phy_receivename = (TextView) findViewById(R.id.mybox_phy_receivename);
		mybox_phy_tel = (TextView) findViewById(R.id.mybox_phy_tel);
		mybox_phy_address = (TextView) findViewById(R.id.mybox_phy_address);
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
				// A null or malformed reply, or a missing key, throws here or below and ends in
				// the catch, which only prints the exception.
				JSONObject reply = new JSONObject(data.getStringExtra("json"));
				if (!reply.getString("status").equals("200")) {
					SetupActivity.set_Toast(this, reply.getString("message"));
					return;
				}
				// On success, "message" is a nested JSON document that is parsed again into the
				// gift record.
				Mybox_Phy phy = JsonString.get_detail_phy(reply.getString("message"));
				// The icon URL is main_pic followed by the item's pic path.
				new ImageLoader(this).DisplayImage(StaticHttpurl.main_pic + phy.getPic(), mybox_phy_icon, false);
				mybox_phy_name.setText(phy.getName());
				mybox_phy_point.setText(phy.getPoint());
				mybox_phy_num.setText(phy.getExchangenum());
				// 与礼品盒列表相同: "0" 未处理, "1" 已发货
				if (phy.getStatus().equals("0")) {
					mybox_phy_status.setText("未处理");
				} else if (phy.getStatus().equals("1")) {
					// Any status other than "0" or "1" leaves the status view's layout text
					// unchanged; a null status throws and is caught below.
					mybox_phy_status.setText("已发货");
				}
				mybox_phy_time.setText(phy.getTime());
				mybox_phy_receivename.setText(phy.getReceivename());
				mybox_phy_tel.setText(phy.getTel());
				mybox_phy_address.setText(phy.getAddress());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
