/*
 * Lists the user's saved addresses above a separate list whose row opens a blank address form.
 * Each onStart sends the user id through PrometActivity with type 8 and request code 100.
 * onActivityResult parses the "json" reply into add and rebuilds the first list. A tap on a saved
 * address stores it in StaticHttpurl.add and opens the edit screen with "1"; a tap on the second
 * list opens it with "0".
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

import com.example.ad_hunter.New_View.ListAddress_Adapter;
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

public class Exchange_Manage_Address_Activity extends Activity implements
		View.OnClickListener {
	private ListView manadd_list;
	/**
	 * Row i shows the receiver and detail of add.get(i), so click positions index add directly.
	 */
	private List<Map<String, Object>> list = null;
	private ListAddress_Adapter madapter;
	
	private ListView manadd_list_02;
	private List<Map<String, Object>> new_list =null;
	private ListNewadd_Adapter new_madapter;

	/**
	 * Null until the first reply is parsed.
	 */
	private List<Address> add = null ;
	private ImageView back ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_address_layout);
		get_View();
		getData_new() ;
	}
	
	/**
	 * Runs every time the activity becomes visible, so the address list is fetched again on each
	 * return.
	 */
	@Override
	protected void onStart() {

		super.onStart();

		User user = StaticHttpurl.user ;
		int uid =  user.getUid() ;
		
		// 调用PrometActivity并传递参数
		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 8);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.useraddress_info);
		intent.putExtra("uid", uid);
		this.startActivityForResult(intent, 100);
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
	
    private void get_View(){
    	manadd_list = (ListView) this.findViewById(R.id.manadd_list) ;
    	manadd_list_02 = (ListView) this.findViewById(R.id.manadd_list_02) ;
    	
    	manadd_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				
				// The size check ignores taps when the reply held no addresses.
				if(add.size()>0){
					// Must be set before the edit screen starts, because its onCreate reads this
					// shared field.
					StaticHttpurl.add = add.get(position) ;
					Intent intent = new Intent(Exchange_Manage_Address_Activity.this,
							Exchange_Change_Address_Activity.class);
					intent.putExtra("new_or_change", "1");
					Exchange_Manage_Address_Activity.this.startActivity(intent);
					// Finishing here matters because the edit screen's cancel and back start this
					// list screen again.
					Exchange_Manage_Address_Activity.this.finish();
				}

			}
    	});
    	manadd_list_02.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent intent = new Intent(Exchange_Manage_Address_Activity.this,
						Exchange_Change_Address_Activity.class);
				intent.putExtra("new_or_change", "0");
				Exchange_Manage_Address_Activity.this.startActivity(intent);
				Exchange_Manage_Address_Activity.this.finish();
				
			}
    	});
    	back = (ImageView) this.findViewById(R.id.back) ;
    	back.setOnClickListener(this) ;
    	
    }
    /**
     * Clears and refills list so that its rows keep the same order as address_list. A new adapter
     * is attached on every reply.
     */
    private List<Map<String, Object>> getData(List<Address> address_list) {
		int Count = address_list.size();
		if (list == null) {
			list = new ArrayList<Map<String, Object>>();
		}
		// 重新加载时清空旧数据，保持与add中的位置一致
		list.clear();
		for (int i = 0; i < Count; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", address_list.get(i).getReceivename());
			map.put("add", address_list.get(i).getAddress());
			list.add(map);
		}
		madapter = new ListAddress_Adapter(Exchange_Manage_Address_Activity.this, list);
		manadd_list.setAdapter(madapter);
		return list;
	}
    
    /**
     * Called only from onCreate; it adds Count (1) empty map to new_list.
     */
    private List<Map<String, Object>> getData_new() {
		int Count = 1;
		
		if (new_list == null) {
			new_list = new ArrayList<Map<String, Object>>();
		}
		for (int i = 0; i < Count; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			new_list.add(map);
		}
		new_madapter = new ListNewadd_Adapter(Exchange_Manage_Address_Activity.this, new_list);
		manadd_list_02.setAdapter(new_madapter);
		return new_list;
	}
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //调用JsonString提供的方法记性解析，赋值给数组
        if(data!=null){
        	try{
               String json =  data.getExtras().getString("json");
               // Only request 100, the address fetch from onStart, is handled; other replies are
               // ignored.
               if(requestCode==100){
                   add = JsonString.set_address(json) ;
                   getData(add) ;
              }
        	}catch (Exception e) {
        		System.out.println(e);
			}
        }
    }

	@Override
	public void onClick(View v) {
		// The back icon and the back key both open Exchange_Phy_Activity with tag "2" and close
		// this screen.
		if(v==back){
			Intent intent = new Intent(this,
					Exchange_Phy_Activity.class);
					intent.putExtra("tag", "2");
			this.startActivity(intent);
			this.finish() ;
		}
	}
	
		@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this,
					Exchange_Phy_Activity.class);
					intent.putExtra("tag", "2");
			this.startActivity(intent);
			this.finish() ;
		}
		return super.onKeyDown(keyCode, event);
	}
}
