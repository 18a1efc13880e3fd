/*
 * Creates or edits one shipping address. onCreate reads the "new_or_change" extra: "0" starts a
 * blank form with id "0", and any other value fills the form from the shared StaticHttpurl.add.
 * Both cases then load the province and city tree from a raw XML resource. Tapping the region
 * field opens a province dialog, which chains into a city dialog and writes "province-city" into
 * that field. Confirming checks the phone and postal code lengths and sends the form through
 * PrometActivity with request code 100; the parsed reply is passed on to Exchange_Phy_Activity.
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

public class Exchange_Change_Address_Activity extends Activity implements View.OnClickListener {
	// 收货人，联系电话，所在地区，详细地址，邮政编码
	private EditText buyer, phone, detail, mail;
	private TextView zone;
	private Button chaadd_cancle, chaadd_sure;
	private ImageView change_address_clear;
	/**
	 * "0" for a new address, otherwise the id of the address being edited; it is the first field
	 * of the uploaded string.
	 */
	private String id;

	/**
	 * In the edit case this is replaced by the shared StaticHttpurl.add, so the setters in onClick
	 * change that shared object.
	 */
	private Address add = new Address();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_address_layout);
		
		// tag:新增或者修改标记 0-新增 1-修改
		String stat = this.getIntent().getExtras().getString("new_or_change") ;
		// Must run before init_data, which writes into the views looked up here.
		get_View();
		if (stat.equals("0")) {
			id="0";
		} else {
			add = StaticHttpurl.add;
			id = add.getId();
			System.out.println(id);
			init_data();
		}
		
		// Runs in both cases so provinceList is ready before the region field can be tapped.
		initData();
	}

	
    /**
     * Registers this activity as the click listener on the region field, both buttons and the
     * clear icon; onClick tells them apart by reference.
     */
    private void get_View(){
    	
    	buyer = (EditText) this.findViewById(R.id.buyer) ;
    	phone = (EditText) this.findViewById(R.id.phone) ;
    	zone = (TextView) this.findViewById(R.id.zone) ;
    	detail = (EditText) this.findViewById(R.id.detail) ;
    	mail = (EditText) this.findViewById(R.id.mail) ;
    	
    	zone.setOnClickListener(this) ;
    	
    	chaadd_cancle = (Button) this.findViewById(R.id.chaadd_cancle) ;
    	chaadd_sure = (Button) this.findViewById(R.id.chaadd_sure) ;
    	
    	chaadd_cancle.setOnClickListener(this) ;
    	chaadd_sure.setOnClickListener(this) ;
    	change_address_clear = (ImageView) findViewById(R.id.change_address_clear) ;
		change_address_clear.setOnClickListener(this) ;
    }
  
    /**
     * The region is restored only as stored text such as "P-C"; the dialog's province position is
     * not restored.
     */
    private void init_data(){
    	buyer.setText(add.getReceivename());
    	phone.setText(add.getTel());
    	zone.setText(add.getZone());
    	detail.setText(add.getAddress());
    	mail.setText(add.getCode());
    	
    }
    
	/**
	 * All exceptions are caught and printed, so a failing step leaves the screen unchanged.
	 */
	@Override
	public void onClick(View v) {
			try {
				
				if(v==chaadd_sure){
					
					// Only lengths are checked: the phone must be exactly 11 characters and the
					// code exactly 6, so "010" is rejected. Receiver, region and detail may be
					// empty.
					if(phone.getText().toString().length()==11&&mail.getText().toString().length()==6){
				
						User user = StaticHttpurl.user ;
						int uid =  user.getUid() ;
						
						// The Address is filled, but the request carries its own comma-joined
						// string built from the same view texts.
						add.setId(id);
						add.setAddress(detail.getText().toString());
						add.setCode(mail.getText().toString());
						add.setReceivename(buyer.getText().toString());
						add.setTel(phone.getText().toString());
						add.setZone(zone.getText().toString());
						add.setUid(uid+"");
						
						Intent intent = new Intent(this,
								PrometActivity.class);
						intent.putExtra("type", 9);
						intent.putExtra("request", "post");
						intent.putExtra("url", StaticHttpurl.exchange_phy_address_update);
						
						// Fields are joined with commas in this fixed order: id, uid, receiver,
						// phone, zone, detail, code. The typed receiver and detail are URL-encoded,
						// so a comma in them stays inside its field; PostHttpService decodes them.
						intent.putExtra("add", id+","+uid+","+Uri.encode(buyer.getText().toString())+","+phone.getText().toString()+","+zone.getText().toString()+","+Uri.encode(detail.getText().toString())+","+mail.getText().toString());
						
						// Request code 100 is what onActivityResult matches to parse the saved
						// address.
						this.startActivityForResult(intent, 100);
					}else{
						SetupActivity.set_Toast(this, "手机或邮编格式异常！");
					}
				} 
				
				// The clear icon empties only the receiver field.
				if(v==change_address_clear){
					buyer.setText("");
				}
				// Cancel starts the list screen anew instead of returning to it; that screen
				// refetches its addresses in onStart.
				if(v==chaadd_cancle){
	        		Intent intent = new Intent(this,
	    					Exchange_Manage_Address_Activity.class);
	    			this.startActivity(intent);
	    			this.finish() ;
				}
				if(v==zone){
					
	        		createDialog(1);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
	}

	/**
	 * Replies without data are ignored. For request 100 the "json" extra is parsed, and its
	 * receiver, phone, region, detail and id are forwarded with tag "0" before this screen closes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					// 解析地址JSON
					Address add =  JsonString.get_add(json);
					Intent intent = new Intent(this,
							Exchange_Phy_Activity.class);
					intent.putExtra("tag", "0");
					intent.putExtra("Receivename", add.getReceivename());
					intent.putExtra("Tel", add.getTel());
					intent.putExtra("Zone", add.getZone());
					intent.putExtra("Address", add.getAddress());
					intent.putExtra("addressid", add.getId());
					this.startActivity(intent);
					this.finish() ;
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	/**
	 * Built by analysisXML and read by both dialogs; it stays null if parsing never reaches a root
	 * element.
	 */
	private List<ProvinceModel> provinceList;
	private String AddressXML;
	private int cPosition;
	/**
	 * Index of the last province tapped; the city dialog reads its city list through it.
	 */
	private int pPosition;
	/**
	 * Accumulates the region text: the province name first, then "-" and the city name.
	 */
	private String zone_01;
	private boolean isCity = true;
	/**
	 * Reads the whole raw resource into one string and parses it; parse errors are only printed,
	 * which can leave provinceList null or partial.
	 */
	public void initData() {
		AddressXML = getRawAddress().toString();
		try {
			analysisXML(AddressXML);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		pPosition = 0;
	}
	/**
	 * address.xml中取出数据
	 */
	public StringBuffer getRawAddress(){
		// Lines are joined without line breaks. The reader uses the platform default charset,
		// which on Android is UTF-8.
		InputStream in = this.getResources().openRawResource(R.raw.address);
		InputStreamReader isr = new InputStreamReader(in);
		BufferedReader br = new BufferedReader(isr);
	
		StringBuffer sb = new StringBuffer();
		String eachLine;
	
		try {
			while((eachLine=br.readLine())!=null){
				sb.append(eachLine);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		try {
			br.close();
			isr.close();
			in.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		return sb ;
	}

	/**
	 * 解析行政地区数据
	 * 
	 * @param xml
	 * @throws XmlPullParserException
	 */
	public void analysisXML(String xml) throws XmlPullParserException {
		// Streaming parse that keeps one current province, city and city list. A city is added to
		// the current list when its end tag arrives. A province receives that list and joins
		// provinceList at its end tag. For example, a province element holding one city element
		// yields one ProvinceModel with a one-element city list. Each name is taken from the
		// element's first attribute, whatever that attribute is called.
		ProvinceModel provinceModel = null;
		CityModel cityModel = null;
		List<CityModel> cityList = null;
		try {
			InputStream inputStream = new ByteArrayInputStream(
					xml.getBytes("UTF-8"));
			XmlPullParserFactory parserFactory = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(inputStream, "utf-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// getName is null for text events, but it is only compared as an argument of
				// equals on string literals, so this cannot throw.
				String nodeName = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if ("root".equals(nodeName)) {
						provinceList = new ArrayList<ProvinceModel>();
					} else if ("province".equals(nodeName)) {
						String province = parser.getAttributeValue(0);
						provinceModel = new ProvinceModel();
						provinceModel.setProvince(province);
						cityList = new ArrayList<CityModel>();
					} else if ("city".equals(nodeName)) {
						String city = parser.getAttributeValue(0);
						cityModel = new CityModel();
						cityModel.setCity(city);
					}
					break;
				case XmlPullParser.END_TAG:
					if (!"root".equals(nodeName)) {
						if ("province".equals(nodeName)) {
							provinceModel.setCity_list(cityList);
							provinceList.add(provinceModel);
						} else if ("city".equals(nodeName)) {
							cityList.add(cityModel);
						}
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建省市选择对话框
	 * @param type 1-选择省份，2-选择城市
	 */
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

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
														int position, long id) {
				if (type == 1) {		//province省份
					pPosition = position;

					if (provinceList.get(position).getCity_list().size()<1) {
						zone_01 = provinceList.get(position).getProvince().toString();
						isCity = false;
						zone.setText(zone_01);
					} else {
						isCity = true;
						cPosition = 0;
						zone_01 = provinceList.get(position).getProvince().toString();
						System.out.println(zone_01);
						// pPosition must already be set, because the city adapter is built from
						// provinceList.get(pPosition).
						createDialog(2);
					}


				} else if (type == 2) {
					cPosition = position;
					// Relies on zone_01 holding only the province name set by the type-1 tap.
					zone_01 = zone_01+"-"+provinceList.get(pPosition).getCity_list().get(position).getCity().toString();
					zone.setText(zone_01);
				}
				// Closes the dialog that was tapped, so the province dialog closes while the city
				// dialog it opened stays up.
				dialog.dismiss();
			}
		});
		dialog.setContentView(lv);
		dialog.show();
	}

	/**
	 * 省Adapter
	 */
	class ProvinceAdapter extends BaseAdapter {
		public List<ProvinceModel> adapter_list;

		public ProvinceAdapter(List<ProvinceModel> list) {
			adapter_list = list;
		}

		@Override
		public int getCount() {
			return adapter_list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv = new TextView(Exchange_Change_Address_Activity.this);
			tv.setPadding(20, 20, 20, 20);
			tv.setTextSize(18f);
			tv.setText(adapter_list.get(position).getProvince());
			return tv;
		}
	}

	/**
	 * 市Adapter
	 */
	class CityAdapter extends BaseAdapter {
		public List<CityModel> adapter_list;

		public CityAdapter(List<CityModel> list) {
			adapter_list = list;
		}

		@Override
		public int getCount() {
			return adapter_list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv = new TextView(Exchange_Change_Address_Activity.this);
			tv.setPadding(20, 20, 20, 20);
			tv.setTextSize(18f);
			tv.setText(adapter_list.get(position).getCity());
			return tv;
		}
	}

	/**
	 * Opens the address list and finishes, then still passes the key to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this,
					Exchange_Manage_Address_Activity.class);
			this.startActivity(intent);
			this.finish() ;
		}
		return super.onKeyDown(keyCode, event);
	}
}
