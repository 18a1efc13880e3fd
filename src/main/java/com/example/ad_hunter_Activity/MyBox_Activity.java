/*
 * Shows the current user's box of exchanged items along with two counts. Each onStart binds
 * Mybox_Service and also starts PrometActivity under request code 100 to fetch the counts. When
 * the service connects, the callback fetches the item JSON for the user's uid, parses it into
 * commList and builds the list rows through getData. onActivityResult puts the returned counts
 * into the two text views. commList is shared by getData and the row click handler, so a tapped
 * position indexes straight into it. The back icon and the back key both finish the screen.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.New_View.ListMybox_Adapter;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter.Service.Mybox_Service;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.mybox_count;
import lanleno.ad_hunter_Enitiy.mybox_list;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBox_Activity extends Activity implements View.OnClickListener {

	private ImageView back;
	private TextView mybox_tv_02, mybox_tv_04;
	private ListMybox_Adapter mAdapter;
	private ListView mybox_list;

	private Mybox_Service myboxService = null;
	/**
	 * Holds the last parsed counts reply; it is replaced on each result with request code 100.
	 */
	private mybox_count count_my = null;
	
	/**
	 * Holds the parsed items in the same order as the adapter rows, so the click handler can use a
	 * row position as an index into it.
	 */
	List<mybox_list>commList=null;

	private List<Bitmap> imageList = null;

	/**
	 * Items are loaded only when the service connects, so the list fills after the bind and not in
	 * onCreate.
	 */
	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			try {
				myboxService = ((Mybox_Service.MyBinder) service).getService();
				commList = JsonString.set_mybox_list(myboxService.get_jsonString(StaticHttpurl.user.getUid()));
				// A null parse result skips getData, so the adapter set by an earlier connection
				// stays in place; any exception is printed and the list is left as it was.
				if(commList!=null){
					getData(commList);
				}
			} catch (Exception e) {
				System.out.println(e);
			}

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Dropping the reference means a later connect always fetches through a fresh service
			// instance.
			myboxService = null;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mybox_layout);
		get_View();
	}

	@Override
	protected void onStart() {
		super.onStart();	
		
		// Binding and the count request both repeat on every onStart, so coming back to this
		// screen reloads both the items and the counts.
		start_service();

		int uid = StaticHttpurl.user.getUid();
		
		Intent intent = new Intent(MyBox_Activity.this,
				PrometActivity.class);

		// Request code 100 is the value onActivityResult checks before it parses the reply as
		// counts.
		intent.putExtra("type", 16);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.mybox_conut);
		intent.putExtra("uid", uid);

		startActivityForResult(intent, 100);
		
	}
	
	/**
	 * Binds through the application context, so the binding is not tied to this activity's
	 * lifetime; onStop releases it through the same context.
	 */
	public void  start_service(){
		try {
			Intent intentService = new Intent();
			intentService.setClass(MyBox_Activity.this, Mybox_Service.class);
			getApplicationContext().bindService(intentService, connection,
					BIND_AUTO_CREATE);
		} catch (Exception e) {
			System.out.println(e);
		}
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
	protected void onStop() {
		super.onStop();
		// Releases the binding made in start_service through the same application context, so each
		// onStart/onStop pair binds once and unbinds once.
		getApplicationContext().unbindService(connection);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Row maps for the adapter; getData creates this list once and then clears and reuses it.
	 */
	private List<Map<String, Object>> list = null;

	private void get_View() {
		mybox_tv_02 = (TextView) findViewById(R.id.mybox_tv_02);
		mybox_tv_04 = (TextView) findViewById(R.id.mybox_tv_04);
		mybox_list = (ListView) findViewById(R.id.mybox_list);
		
		mybox_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				// Type "2" opens Mybox_Phy_Things_Activity and type "1" opens
				// Mybox_Code_Things_Activity; both receive the item's id as the "id" extra.
				if(commList.get(position).getType().equals("2")){
					intent = new Intent(
							MyBox_Activity.this,
							Mybox_Phy_Things_Activity.class);
					intent.putExtra("id", commList.get(position).getId());
				}else if(commList.get(position).getType().equals("1")){
					intent = new Intent(
							MyBox_Activity.this,
							Mybox_Code_Things_Activity.class);
					intent.putExtra("id", commList.get(position).getId());
				}
				
				startActivity(intent);
			}

		});
		
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// A null data intent leaves the two count views showing their earlier text.
		if (data != null) {

			try {

				String json = data.getExtras().getString("json");

				if (requestCode == 100) {
					count_my = JsonString.get_count(json);
					mybox_tv_02.setText(count_my.getCount());
					mybox_tv_04.setText(count_my.getMobilecount());
				}

			} catch (Exception e) {
				System.out.println(e);
			}
		}

	}

	/**
	 * Builds one row map per item and then replaces the adapter. The list is created once and
	 * emptied on each call, since every onStart binds again and delivers the items anew.
	 */
	private List<Map<String, Object>> getData(List<mybox_list> main_all_list) {

		int Count = main_all_list.size();
		if (null == list)
			list = new ArrayList<Map<String, Object>>();
		// Clearing first means a second connection replaces the rows instead of adding to them;
		// for example, 3 items loaded twice still give 3 rows.
		list.clear();
		// Indexes main_all_list and commList with the same i; the connection callback passes
		// commList itself, so both lists are the same.
		for (int i = 0; i < Count; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("id", main_all_list.get(i).getId());	
			map.put("mybox_item_icon", main_all_list.get(i).getPic());
			map.put("mybox_item_name", main_all_list.get(i).getName());
			map.put("mybox_item_point", main_all_list.get(i).getPoint());
			map.put("mybox_item_count", main_all_list.get(i).getExchangenum());
			map.put("mybox_item_status", main_all_list.get(i).getStatus());
			
			// "0" only for physical items (type "2") that still have no address
			if(commList.get(i).getType().equals("2")){
				if(main_all_list.get(i).getAddress().equals("0")){
					map.put("mybox_item_address", "0");
				}else{
					map.put("mybox_item_address", "1");
				}
			}else{
				// For example, a type "2" item with address "0" maps to "0", a type "2" item with
				// any other address maps to "1", and any other type always maps to "1".
				map.put("mybox_item_address", "1");
			}
			
			list.add(map);
		}
		// A new adapter is built on every call instead of notifying the old one.
		mAdapter = new ListMybox_Adapter(this, list);
		mybox_list.setAdapter(mAdapter);
		return list;
	}
	
	
	
	private List<Map<String, Object>> getData_ceshi(List<mybox_list> main_all_list,List<Bitmap> bilist) {

		if (null == list)
			list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < 6; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			list.add(map);
		}
		mAdapter = new ListMybox_Adapter(this, list);
		mybox_list.setAdapter(mAdapter);
		return list;
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
	}

	// 重写返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// finish() runs first, and the key event is then still passed on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);

	}
}
