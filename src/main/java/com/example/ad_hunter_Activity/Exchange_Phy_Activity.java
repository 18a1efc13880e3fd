/*
 * Shows one exchange item (name, price, image) with a delivery address and a quantity counter, and
 * submits the exchange through PrometActivity. onCreate branches on the "tag" extra: "1" takes the
 * item from the intent and saves it in StaticHttpurl statics, while "0" and "2" read the item back
 * from those statics, and "0" also takes the address from the intent. For "1" and "2" the GetName
 * task fetches the user's address, and for "0" init_data shows the passed one; a separate thread
 * downloads the item image. Submitting needs a known addressid and a nonzero quantity, and a
 * "success" result updates the user's points and moves on.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Address;
import lanleno.ad_hunter_Enitiy.Messagetag02;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;

public class Exchange_Phy_Activity extends Activity implements
		OnClickListener {
	/**
	 * Written by GetName.doInBackground on a worker thread and read in onPostExecute; it stays
	 * null when the request throws.
	 */
	private String jsonString;
	private TextView exchange_phy_list_tv_02, exchange_phy_list_tv_03,
			exchange_phy_list_tv_05, exchange_phy_list_tv_07,
			exchange_phy_list_tv_09, exchange_phy_list_tv_11,
			exchange_phy_list_tv_12;
	private RelativeLayout exchange_phy_ll_02, exchange_phy_ll_03;
	private Button exchange_phy_btn;
	private ImageView exchange_phy_minus, exchange_phy_plus,
			exchange_phy_list_icon_05, back;
	private HttpClient client;
	/**
	 * Set only for tags "1" and "2", the only cases that run GetName; the submit button reads the
	 * uid again into a local.
	 */
	private int uid;
	private String id, name, price,zone,tel,receivename,address,tag,iconbit;
	/**
	 * Stays null until an address is known, either from the tag "0" extras or a successful
	 * GetName; the submit button refuses to proceed while it is null.
	 */
	private String addressid = null;
	private Address add;
	private Bitmap icon;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange_phy_layout);
		// "1" carries the item fields in the intent; "0" and "2" rely on statics saved by an
		// earlier tag "1" launch, and "0" brings address fields as extras.
		tag = this.getIntent().getExtras().getString("tag");
		if(tag.equals("1")){
			price = this.getIntent().getExtras().getString("price");
			id = this.getIntent().getExtras().getString("id");
			name = this.getIntent().getExtras().getString("name");
			iconbit = this.getIntent().getExtras().getString("iconbit");
			// Storing the item in statics lets a later launch whose intent carries only an
			// address, or nothing, restore the same item.
			StaticHttpurl.price=price;
			StaticHttpurl.id=id;
			StaticHttpurl.name=name;
			StaticHttpurl.iconbit=iconbit;
			uid = StaticHttpurl.user.getUid();
		}else if (tag.equals("0")){
			price = StaticHttpurl.price;
			id = StaticHttpurl.id;
			name = StaticHttpurl.name;
			iconbit = StaticHttpurl.iconbit;
			receivename = this.getIntent().getExtras().getString("Receivename");
			tel = this.getIntent().getExtras().getString("Tel");
			zone = this.getIntent().getExtras().getString("Zone");
			address = this.getIntent().getExtras().getString("Address");
			addressid = this.getIntent().getExtras().getString("addressid");
		}else if (tag.equals("2")){
			uid = StaticHttpurl.user.getUid();
			price = StaticHttpurl.price;
			id = StaticHttpurl.id;
			name = StaticHttpurl.name;
			iconbit = StaticHttpurl.iconbit;
		}
		// Must run after the branch above because it writes name and price into views, and before
		// init_data or GetName, which fill views it looks up.
		get_View();
		if (tag.equals("1")){
			new GetName().execute("");
		}else if (tag.equals("0")){
			init_data();
		}else if (tag.equals("2")){
			new GetName().execute("");
		}
		// This runs last because it needs exchange_phy_list_icon_05 from get_View. The download
		// runs on its own thread; its return value is not used here.
		new Thread() {
			public void run() {
				get_bitmap();
			}
		}.start();
	}

	private void get_View() {
		exchange_phy_list_tv_02 = (TextView) findViewById(R.id.exchange_phy_list_tv_02);
		exchange_phy_list_tv_03 = (TextView) findViewById(R.id.exchange_phy_list_tv_03);
		exchange_phy_list_tv_05 = (TextView) findViewById(R.id.exchange_phy_list_tv_05);
		exchange_phy_list_tv_07 = (TextView) findViewById(R.id.exchange_phy_list_tv_07);
		exchange_phy_list_tv_09 = (TextView) findViewById(R.id.exchange_phy_list_tv_09);
		exchange_phy_list_tv_09.setText(name);
		exchange_phy_list_tv_11 = (TextView) findViewById(R.id.exchange_phy_list_tv_11);
		exchange_phy_list_tv_11.setText(price);
		exchange_phy_list_tv_12 = (TextView) findViewById(R.id.exchange_phy_list_tv_12);
		exchange_phy_minus = (ImageView) findViewById(R.id.exchange_phy_minus);
		exchange_phy_plus = (ImageView) findViewById(R.id.exchange_phy_plus);
		exchange_phy_minus.setOnClickListener(this);
		exchange_phy_plus.setOnClickListener(this);
		exchange_phy_list_icon_05 = (ImageView) findViewById(R.id.exchange_phy_list_icon_05);
		exchange_phy_btn = (Button) findViewById(R.id.exchange_phy_btn);
		exchange_phy_btn.setOnClickListener(this);
		exchange_phy_ll_02 = (RelativeLayout) findViewById(R.id.exchange_phy_ll_02);
		exchange_phy_ll_03 = (RelativeLayout) findViewById(R.id.exchange_phy_ll_03);
		exchange_phy_ll_02.setOnClickListener(this);
		exchange_phy_ll_03.setOnClickListener(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}
	
	/**
	 * Downloads the image named by iconbit, scales it to 269x168 for the icon view (set on the UI
	 * thread), and returns the unscaled bitmap. Any exception is printed and the method returns null.
	 */
	private Bitmap get_bitmap() {
		try {
			Bitmap bit = null;
			if (StaticHttpurl.client == null) {
				client = new HttpClient();
				StaticHttpurl.client = client;
			} else
				client = StaticHttpurl.client;
			URL url = new URL(StaticHttpurl.httpUrl_Image + iconbit);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			// Only a 5000 ms connect timeout is set here.
			conn.setConnectTimeout(5000);
			// On any status other than 200, bit stays null and is still passed to get_ImageSize
			// below.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = conn.getInputStream();
				bit = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
			}
			conn.disconnect();
			icon = SetupActivity.get_ImageSize(bit, 269, 168);
			// Views may only be changed on the UI thread, so the scaled bitmap goes through the
			// icon field into a runOnUiThread task.
			runOnUiThread(new Runnable() {
				public void run() {
					exchange_phy_list_icon_05.setImageBitmap(icon);
				}
			});
			return bit;
		} catch (Exception e) {
			System.out.println("---连接出错" + e);
			return null;
		}
	}
	/**
	 * Used for tag "0": shows the address panel, hides the other one, and fills the four fields
	 * from the intent extras.
	 */
	private void init_data() {
		exchange_phy_ll_02.setVisibility(View.VISIBLE);
		exchange_phy_ll_03.setVisibility(View.GONE);
		exchange_phy_list_tv_02.setText(receivename);
		exchange_phy_list_tv_03.setText(tel);
		exchange_phy_list_tv_05.setText(zone);
		exchange_phy_list_tv_07.setText(address);
	}
	// Fetches the user's delivery address and shows it
	public class GetName extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			// Declared outside the try so the finally block can release the connection even when
			// execution fails.
			GetMethod get = null;
			try {
				if (StaticHttpurl.client == null) {
					client = new HttpClient();
					StaticHttpurl.client = client;
				} else
					client = StaticHttpurl.client;
				// The address URL is built from uid, so uid must be set before this task runs.
				get = new GetMethod(
						StaticHttpurl.exchange_goods_phy_add(uid));
				client.getParams().setContentCharset("UTF-8");
				client.executeMethod(get);
				jsonString = get.getResponseBodyAsString();
				System.out.println(jsonString);
			} catch (Exception e) {
				System.out.println("---连接出错" + e);
			} finally {
				if (get != null) get.releaseConnection();
			}
			// The result travels through the jsonString field instead of this return value, so
			// onPostExecute ignores its argument.
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			List<Address> list = new ArrayList<Address>();
			System.out.println(jsonString);
			// A literal "null" body is treated like no response: the panels keep their layout
			// visibility and addressid stays unchanged.
			if (jsonString != null && !jsonString.equals("null")) {
				exchange_phy_ll_02.setVisibility(View.VISIBLE);
				exchange_phy_ll_03.setVisibility(View.GONE);
				add = JsonString.get_add(jsonString);
				exchange_phy_list_tv_02.setText(add.getReceivename());
				exchange_phy_list_tv_03.setText(add.getTel());
				exchange_phy_list_tv_05.setText(add.getZone());
				exchange_phy_list_tv_07.setText(add.getAddress());
				// Setting addressid here is what allows the submit button to proceed.
				addressid = add.getId();
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Both address panels open the address management screen and close this one.
		if (v == exchange_phy_ll_02) {
			Intent intent = new Intent(Exchange_Phy_Activity.this,
					Exchange_Manage_Address_Activity.class);
			startActivity(intent);
			finish();
		}
		if (v == exchange_phy_ll_03) {
			Intent intent = new Intent(Exchange_Phy_Activity.this,
					Exchange_Manage_Address_Activity.class);
			startActivity(intent);
			finish();
		}
		// The quantity never goes below 0; for example 1 becomes 0 and switches the minus icon to
		// minus_01, and 0 stays 0.
		if (v == exchange_phy_minus) {
			// Integer.valueOf needs tv_12 to hold only digits.
			int num = Integer.valueOf(exchange_phy_list_tv_12.getText()
					.toString());
			if (num != 0) {
				num--;
			}
			if (num == 0) {
				exchange_phy_minus
						.setBackgroundResource(R.drawable.exchange_phy_minus_01);
			}
			exchange_phy_list_tv_12.setText(Integer.toString(num));
		}
		// The quantity is capped at 999: 998 becomes 999 and 999 stays 999. Any press restores the
		// minus_02 icon.
		if (v == exchange_phy_plus) {
			exchange_phy_minus
					.setBackgroundResource(R.drawable.exchange_phy_minus_02);
			int num = Integer.valueOf(exchange_phy_list_tv_12.getText()
					.toString());
			if (num != 999) {
				num++;
			}
			exchange_phy_list_tv_12.setText(Integer.toString(num));
		}
		if (v == exchange_phy_btn) {
			int uid = StaticHttpurl.user.getUid();
			// Both a delivery address and a quantity other than "0" are required before
			// submitting.
			if (addressid != null&&!exchange_phy_list_tv_12.getText().toString().equals("0")) {
				Intent intent = new Intent(Exchange_Phy_Activity.this,
						PrometActivity.class);
				intent.putExtra("type", 15);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.exchange_phy_submit);
				// Comma-joined order: uid, item id, address id, quantity; for example uid 7, id
				// "12", addressid "3" and quantity 2 give "7,12,3,2".
				String ms = uid + "," + id + "," + addressid + ","
						+ exchange_phy_list_tv_12.getText().toString();
				intent.putExtra("ms", ms);
				// Request code 100 is what onActivityResult matches to parse the result.
				startActivityForResult(intent, 100);
			} else {
				Toast.makeText(this, "请填写收货地址和兑换数量！", 1000).show();
			}
		}
		// The back image and the hardware back key both open Exchange_Other_Activity with type
		// "old".
		if(v == back){
			Intent intent = new Intent(Exchange_Phy_Activity.this,
					Exchange_Other_Activity.class);
			intent.putExtra("type", "old");
			startActivity(intent);
			finish();
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result (for example when nothing was returned) is ignored; parse errors are
		// printed and leave the screen unchanged.
		if (data != null) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					Messagetag02 message = JsonString.set_message02(json);
					System.out.println(message.getMessage());
					// Only a "success" message moves on; any other message leaves the user on this
					// screen with no notice.
					if (message.getMessage().equals("success")) {
						// The point balance returned by the server replaces the one in the shared
						// user object.
						StaticHttpurl.user.setPoint(message.getPoint());
						Intent intent = new Intent(
								Exchange_Phy_Activity.this,
								Exchange_Other_Over_Activity.class);
						startActivity(intent);
						finish();
					}
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, Exchange_Other_Activity.class);
			intent.putExtra("type", "old");
			startActivity(intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
