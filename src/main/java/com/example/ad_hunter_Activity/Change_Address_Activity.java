/*
 * Shows a form for adding or editing a delivery address and sends it to be saved through
 * PrometActivity. onCreate reads the "new_or_change" extra. "0" starts a new address with id "0";
 * any other value loads the shared StaticHttpurl.add into the fields. initData parses the raw
 * address XML resource into provinces, each holding its own cities, and createDialog shows them in
 * one or two chained list dialogs to fill the zone text. The confirm button starts PrometActivity
 * with request code 100, and onActivityResult closes the screen when the returned JSON message is
 * "success".
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Address;
import lanleno.ad_hunter_Enitiy.CityModel;
import lanleno.ad_hunter_Enitiy.Messagetag;
import lanleno.ad_hunter_Enitiy.ProvinceModel;
import lanleno.ad_hunter_Enitiy.User;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Change_Address_Activity extends Activity implements View.OnClickListener {
	private EditText buyer, phone, detail, mail;
	private TextView zone;
	private Button chaadd_cancle, chaadd_sure;
	/**
	 * id is "0" for a new address or the edited address's id, and it is the first field sent;
	 * AddressXML holds the whole raw resource text before parsing.
	 */
	private String id, AddressXML;
	/**
	 * analysisXML fills this list, and each province owns its city list; dialog positions index
	 * directly into it.
	 */
	private List<ProvinceModel> provinceList;
	private boolean isCity = true;
	/**
	 * pPosition is the index of the last chosen province, and the city dialog reads its cities
	 * from that index.
	 */
	private int pPosition, cPosition;
	/**
	 * In edit mode this is replaced by the shared StaticHttpurl.add object itself, so the setters
	 * in onClick change that shared object.
	 */
	private Address add = new Address();
	/**
	 * Holds "Province" after the first dialog and "Province-City" after the second.
	 */
	private String zone_01;
	private ImageView change_address_clear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 取消标题栏
		SetupActivity.set_FullScreen(Change_Address_Activity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_address_layout);

		// 判断是否是更改地址还是添加新地址
		String stat = getIntent().getExtras().getString("new_or_change");
		// get_View must run before init_data, which writes into the views it finds.
		get_View();
		if (stat.equals("0")) {
			// 添加新地址
			id = "0";
		} else {
			// 更改地址
			add = StaticHttpurl.add;
			id = add.getId();
			System.out.println(id);
			init_data();
		}
		// Runs in both modes, so the province list is ready before the zone field can be tapped.
		initData();
	}

	private void get_View() {
		buyer = (EditText) findViewById(R.id.buyer);
		phone = (EditText) findViewById(R.id.phone);
		zone = (TextView) findViewById(R.id.zone);
		detail = (EditText) findViewById(R.id.detail);
		mail = (EditText) findViewById(R.id.mail);
		// 事件
		zone.setOnClickListener(this);

		chaadd_cancle = (Button) findViewById(R.id.chaadd_cancle);
		chaadd_sure = (Button) findViewById(R.id.chaadd_sure);
		chaadd_cancle.setOnClickListener(this);
		chaadd_sure.setOnClickListener(this);

		change_address_clear = (ImageView) findViewById(R.id.change_address_clear);
		// The clear icon empties only the receiver name field.
		change_address_clear.setOnClickListener(this);
	}

	private void init_data() {
		buyer.setText(add.getReceivename());
		phone.setText(add.getTel());
		zone.setText(add.getZone());
		detail.setText(add.getAddress());
		mail.setText(add.getCode());
	}

	@Override
	public void onClick(View v) {
		try {
			if (v == chaadd_sure) {
				// 记录
				if (phone.getText().toString().length() == 11
						&& mail.getText().toString().length() == 6) {
					// If no user is stored, getUid throws, the catch below prints it, and nothing
					// is sent.
					User user = StaticHttpurl.user;
					int uid = user.getUid();
					add.setId(id);
					add.setAddress(detail.getText().toString());
					add.setCode(mail.getText().toString());
					add.setReceivename(buyer.getText().toString());
					add.setTel(phone.getText().toString());
					add.setZone(zone.getText().toString());
					add.setUid(uid + "");
					Intent intent = new Intent(this, PrometActivity.class);
					// PrometActivity receives the request kind, HTTP method and URL as extras.
					intent.putExtra("type", 9);
					intent.putExtra("request", "post");
					intent.putExtra("url", StaticHttpurl.useraddress_change);
					// Fields are joined with commas in a fixed order: id, uid, name, phone, zone,
					// detail, code. For example "0,12,Ann,13800000000,Guangdong-Guangzhou,Road%2C1,
					// 510000". The typed name and detail are URL-encoded, so a comma in them stays
					// inside its field; PostHttpService decodes them.
					intent.putExtra(
							"add",
							id + "," + uid + "," + Uri.encode(buyer.getText().toString())
									+ "," + phone.getText().toString() + ","
									+ zone.getText().toString() + ","
									+ Uri.encode(detail.getText().toString()) + ","
									+ mail.getText().toString());
					// Request code 100 is the one onActivityResult checks.
					startActivityForResult(intent, 100);
				} else {
					SetupActivity.set_Toast(this, "手机或邮编格式异常！");
				}

			}
			if (v == change_address_clear) {
				buyer.setText("");
			}
			if (v == chaadd_cancle) {
				finish();
			}
			if (v == zone) {
				createDialog(1);
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no result intent, for example when the request screen returns without data, nothing
		// happens.
		if (data != null) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					Messagetag message = JsonString.set_message(json);
					System.out.println(message.getMessage());
					// Any other message leaves the form open so the user can try again; no notice
					// is shown.
					if (message.getMessage().equals("success")) {
						finish();
					}
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	// 地址
	public void initData() {
		AddressXML = getRawAddress().toString();
		try {
			analysisXML(AddressXML);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		// Resets the province index so it starts at the first province until one is picked.
		pPosition = 0;
	}

	public StringBuffer getRawAddress() {
		InputStream in = getResources().openRawResource(R.raw.address);
		// No charset is given, so the reader uses the platform default, which is UTF-8 on Android.
		InputStreamReader isr = new InputStreamReader(in);
		BufferedReader br = new BufferedReader(isr);
		String line = null;
		StringBuffer sb = new StringBuffer();
		try {
			// readLine drops line breaks, so the lines are joined with nothing between them.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The reader chain is closed even if reading failed, and the text read so far is returned.
		try {
			br.close();
			isr.close();
			in.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return sb;
	}

	/**
	 * Builds provinceList from the tag stream. Root opens a new list. A province start tag creates
	 * a model and a fresh city list, and each city end tag appends to that list. A province end
	 * tag attaches the city list and adds the province. Parse errors are printed, and provinces
	 * added before the error are kept.
	 */
	public void analysisXML(String data) throws XmlPullParserException {
		ProvinceModel provinceModel = null;
		CityModel cityModel = null;
		List<CityModel> cityList = null;
		try {
			// The text is re-encoded as UTF-8 bytes to match the encoding given to setInput.
			InputStream xmlData = new ByteArrayInputStream(
					data.getBytes("UTF-8"));
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = factory.newPullParser();
			xmlPullParser.setInput(xmlData, "utf-8");
			// 解析事件
			int event = xmlPullParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				// getName is null for text events, so each comparison puts the literal first.
				String nodeName = xmlPullParser.getName();
				switch (event) {
				case XmlPullParser.START_TAG:
					if ("root".equals(nodeName)) {
						provinceList = new ArrayList<ProvinceModel>();
					} else if ("province".equals(nodeName)) {
						// The first attribute of the tag is taken as the name, whatever it is
						// called.
						String province = xmlPullParser.getAttributeValue(0);
						provinceModel = new ProvinceModel();
						provinceModel.setProvince(province);
						cityList = new ArrayList<CityModel>();
					} else if ("city".equals(nodeName)) {
						String city = xmlPullParser.getAttributeValue(0);
						cityModel = new CityModel();
						cityModel.setCity(city);
					}
					break;
				case XmlPullParser.END_TAG:
					if ("root".equals(nodeName)) {
						// 不添加
					} else if ("province".equals(nodeName)) {
						provinceModel.setCity_list(cityList);
						// 将省级的数据添加到省级列表中
						provinceList.add(provinceModel);
					} else if ("city".equals(nodeName)) {
						// 将市级数据添加到市级列表中
						cityList.add(cityModel);
					}
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 自定义对话框
	public void createDialog(final int type) {
		ListView lv = new ListView(this);
		final Dialog dialog = new Dialog(this);
		dialog.setTitle("省市选择");
		if (type == 1) {
			ProvinceAdapter pAdapter = new ProvinceAdapter(provinceList);
			lv.setAdapter(pAdapter);
		} else if (type == 2) {
			CityAdapter cAdapter = new CityAdapter(provinceList.get(pPosition)
					.getCity_list());
			lv.setAdapter(cAdapter);
		}
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (type == 1) {
					pPosition = position;
					// 判断是市还是省
					if (provinceList.get(position).getCity_list().size() < 1) {
						zone_01 = provinceList.get(position).getProvince()
								.toString();
						isCity = false;
						zone.setText(zone_01);
					} else {
						isCity = true;
						cPosition = 0;
						zone_01 = provinceList.get(position).getProvince()
								.toString();
						System.out.println(zone_01);
						// The zone text stays unchanged until a city is picked; zone_01 holds only
						// the province name for now.
						createDialog(2);
					}
				} else if (type == 2) {
					cPosition = position;
					// For example, "Guangdong" plus the chosen "Guangzhou" becomes
					// "Guangdong-Guangzhou".
					zone_01 += "-"
							+ provinceList.get(pPosition).getCity_list()
									.get(position).getCity().toString();
					zone.setText(zone_01);
				}
				// Closes only this dialog; a city dialog opened above is a separate Dialog and
				// stays on screen.
				dialog.dismiss();
			}
		});
		dialog.setContentView(lv);
		dialog.show();
	}

	/**
	 * Makes a new plain TextView for each row and ignores convertView. getItem and getItemId
	 * return fixed values, so the click handler works from the position.
	 */
	class ProvinceAdapter extends BaseAdapter {
		public List<ProvinceModel> adapter_list;

		public ProvinceAdapter(List<ProvinceModel> list) {
			this.adapter_list = list;
		}

		public int getCount() {
			return adapter_list.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv = new TextView(Change_Address_Activity.this);
			tv.setPadding(20, 20, 20, 20);
			tv.setTextSize(18);
			tv.setText(adapter_list.get(position).getProvince());
			return tv;
		}

	}

	/**
	 * Works like ProvinceAdapter, but over the cities of one province.
	 */
	class CityAdapter extends BaseAdapter {
		public List<CityModel> adapter_list;

		public CityAdapter(List<CityModel> list) {
			this.adapter_list = list;
		}

		public int getCount() {
			return adapter_list.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv = new TextView(Change_Address_Activity.this);
			tv.setPadding(20, 20, 20, 20);
			tv.setTextSize(18);
			tv.setText(adapter_list.get(position).getCity());
			return tv;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen here, and the event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
