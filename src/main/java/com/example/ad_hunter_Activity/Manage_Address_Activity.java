/*
 * Lists the current user's saved addresses and, below them, a one-row list for adding a new
 * address. onStart sends the uid to PrometActivity with request code 100. onActivityResult parses
 * the returned JSON into add, and getData turns it into maps with the keys name, add, id and tag
 * for ListAddress_del_Adapter. Tapping an address stores it in StaticHttpurl.add and opens
 * Change_Address_Activity with new_or_change "1". Tapping the extra row opens it with "0".
 * flash_adapter reloads the addresses with a blocking POST on the calling thread, through an
 * HttpClient shared via StaticHttpurl.client.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.ad_hunter.New_View.ListAddress_del_Adapter;
import com.example.ad_hunter.New_View.ListNewadd_Adapter;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Address;
import lanleno.ad_hunter_Enitiy.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

public class Manage_Address_Activity extends Activity implements View.OnClickListener {

	private ImageView back;
	private ListView manadd_list;
	private ListView manadd_list_02;
	/**
	 * Created on the first getData call and reused afterwards, so the adapter and flash_adapter
	 * work on the same list.
	 */
	private List<Map<String, Object>> list = null;
	private List<Map<String, Object>> new_list = null;
	private ListAddress_del_Adapter madapter;
	private ListNewadd_Adapter new_madapter;
	/**
	 * Parsed addresses, in the same order as the rows of manadd_list; null until the first result
	 * or reload.
	 */
	private List<Address> add  = null;

	private HttpClient client;
	private String jsonString;

	/**
	 * Set in onStart from StaticHttpurl.user and reused by flash_adapter.
	 */
	private int uid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 设置窗体为仅无标题全屏
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.manage_address_layout);
		get_View();
		// Called once, so the new-address list has exactly one row; each further call would append
		// one more empty row.
		getData_new();
	}

	@Override
    protected void onStart() {
		super.onStart();
		User user = StaticHttpurl.user;
		uid = user.getUid();
		
		Intent intent=new Intent(Manage_Address_Activity.this,PrometActivity.class);
		intent.putExtra("type", 8);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.useraddress_info);
		intent.putExtra("uid", uid);
		startActivityForResult(intent, 100);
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
	 * 获取组件
	 */
	private void get_View() {
		manadd_list = (ListView)findViewById(R.id.manadd_list);
		
		manadd_list_02 = (ListView)findViewById(R.id.manadd_list_02);
		
		manadd_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Row position indexes add directly, because getData builds the rows in the order
				// of that list.
				if (add.size() > 0) {

					// The chosen address reaches the next activity through this static field, not
					// through the Intent.
					StaticHttpurl.add = add.get(position);

					Intent intent = new Intent(Manage_Address_Activity.this,
							Change_Address_Activity.class);

					// Marks the call as "1", against the "0" sent from the new-address row.
					intent.putExtra("new_or_change", "1");

					startActivity(intent);
				}
			}

		});
		
		manadd_list_02.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(Manage_Address_Activity.this,
						Change_Address_Activity.class);
				// No address is stored here; only the "0" flag is passed.
				intent.putExtra("new_or_change", "0");

				startActivity(intent);
			}

		});
		
		back = (ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	/**
	 * 获取地址信息
	 * 
	 * @return List
	 */
	private List<Map<String, Object>> getData(List<Address> address_list) {
		
		int Count = address_list.size();

		// Reuses the list object the adapter may already hold; removeAll on itself empties it.
		if (list == null) {
			list = new ArrayList<Map<String, Object>>();
		} else {
			list.removeAll(list);
		}
		
		for(int i = 0;i<Count;i++){
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("name", address_list.get(i).getReceivename());
			map.put("add", address_list.get(i).getAddress());
			map.put("id", address_list.get(i).getId());
			map.put("tag", address_list.get(i).getTag());
			list.add(map);
		}
		// The activity is passed in both constructor positions.
		madapter = new ListAddress_del_Adapter(this,this,list);
		manadd_list.setAdapter(madapter);
		return list;
	}

	private List<Map<String, Object>> getData_new() {

		if (new_list == null) {
			new_list = new ArrayList<Map<String, Object>>();
		}
		// Runs once, adding a single empty map, so the adapter draws one row from no data.
		for(int i = 0;i<1;i++){
			Map<String,Object> map = new HashMap<String,Object>();
			new_list.add(map);
		}
		new_madapter = new ListNewadd_Adapter(this,new_list);
		manadd_list_02.setAdapter(new_madapter);
		return new_list;
	}

	/**
	 * The back key finishes the activity and is still passed on to super; other keys only go to
	 * super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			finish();

		}

		return super.onKeyDown(keyCode, event);

	}

	public void onClick(View v) {
		if (v == back) {
			this.finish();
		}

	}

	public void openActivity(int position) {
		if (add.size() > 0) {

			StaticHttpurl.add = add.get(position);

			Intent intent = new Intent(Manage_Address_Activity.this,
					Change_Address_Activity.class);

			intent.putExtra("new_or_change", "1");

			startActivity(intent);
		}
	}

	public void flash_adapter(){
		// The rows are cleared and redrawn first, so the list stays empty until the reload below
		// succeeds; on failure it stays empty.
		list.removeAll(list);
		madapter.notifyDataSetChanged();
		manadd_list.setAdapter(madapter);
		
		PostMethod method = null;
		try {
			// The first call creates the client and stores it statically, and later calls reuse
			// that instance.
			if (StaticHttpurl.client == null) {
				client = new HttpClient();
				StaticHttpurl.client = client;
			} else {
				client = StaticHttpurl.client;
			}

			// Sets UTF-8 as the request content charset.
			client.getParams().setContentCharset("UTF-8");

			String url = StaticHttpurl.useraddress_info;
			method = new PostMethod(url); // Post请求

			// The uid is sent as a string form parameter.
			method.setParameter("uid", uid+"");

			client.executeMethod(method);

			jsonString = method.getResponseBodyAsString();
			
			System.out.println(jsonString);

			// Replaces add with the new list, so later row taps and openActivity index the
			// reloaded addresses.
			add = JsonString.set_address(jsonString);
			
			getData(add);

		} catch (Exception e) {

			System.out.println(e);
		} finally {
			if (method != null) {
				// Runs on success and on failure, so the connection is always released once a
				// method exists.
				method.releaseConnection();
			}
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (null != data) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					// The same parser as flash_adapter; only results for request code 100 are
					// handled.
					add = JsonString.set_address(json);
					getData(add);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}	
}
