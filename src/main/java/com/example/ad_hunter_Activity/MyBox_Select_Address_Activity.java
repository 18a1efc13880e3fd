/*
 * Lets the user choose a delivery address for the box item named by the "id" extra. Each onStart
 * asks PrometActivity for the user's addresses under request code 100, and onActivityResult parses
 * them into add and builds the list. Tapping a row opens a confirm dialog. Confirming sends the
 * item id and the chosen address id under request code 101. A reply whose status is "200" shows
 * its message and closes the screen; any other status only shows the message. Rows are built in
 * the order of add, so a tapped position indexes straight into it.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.ad_hunter.New_View.ListAddress_Adapter;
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

import org.json.JSONObject;

public class MyBox_Select_Address_Activity extends Activity implements
		View.OnClickListener {
	private ImageView back;

	private ListView mybox_selct_add_list;

	private ListAddress_Adapter madapter;
	private String id;
	private List<Map<String, Object>> list = null;
	/**
	 * The parsed addresses; showInfo reads the tapped address from here, so it must stay in step
	 * with the adapter rows.
	 */
	private List<Address> add=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mybox_select_address_layout);
		
		// The caller must supply extras holding "id"; without them getExtras() returns null and
		// onCreate throws.
		id=getIntent().getExtras().getString("id");
		
		get_View();
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		// The address list is requested again on each onStart, so it refreshes whenever the screen
		// is shown.
		User user = StaticHttpurl.user;
		int uid = user.getUid();

		Intent intent = new Intent(MyBox_Select_Address_Activity.this,
				PrometActivity.class);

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

	private void get_View() {

		mybox_selct_add_list = (ListView) findViewById(R.id.mybox_selct_add_list);
		
		mybox_selct_add_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is valid for add because getData builds one row per address, in
				// order.
				showInfo(position);
			}
		});
		
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	}
	
	

	/**
	 * Each row carries "name" and "add". The list is built anew on each call, so that its rows match
	 * add.
	 */
	private List<Map<String, Object>> getData(List<Address> address_list) {
		int Count = address_list.size();
		list = new ArrayList<Map<String, Object>>();
		
		for (int i = 0; i < Count; i++) {
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("name", address_list.get(i).getReceivename());
			map.put("add", address_list.get(i).getAddress());
			list.add(map);
		}
		madapter = new ListAddress_Adapter(this, list);
		mybox_selct_add_list.setAdapter(madapter);
		return list;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent changes nothing: the list stays as it was and the screen stays open.
		if (data != null) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					
					// Any exception while parsing or building rows is caught below and printed,
					// leaving the list unchanged.
					add = JsonString.set_address(json);
					getData(add);
					
				}
				if (requestCode == 101) {
					JSONObject jsonObject = new JSONObject(json);
					// The status is compared as the string "200"; the server message is shown in
					// both branches, and only the success branch finishes.
					if (jsonObject.getString("status").equals("200")) {
						SetupActivity.set_Toast(MyBox_Select_Address_Activity.this,
								jsonObject.getString("message"));
						finish();
					} else {
						SetupActivity.set_Toast(MyBox_Select_Address_Activity.this,
								jsonObject.getString("message"));
					}
				}

			} catch (Exception e) {
				System.out.println(e);
			}

		}
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
	}

	public void showInfo(int position) {
		// Made final so the dialog's button listener can capture the address id chosen at tap
		// time.
		final String addid=add.get(position).getId();
		AlertDialog.Builder builder=new AlertDialog.Builder(MyBox_Select_Address_Activity.this);//创建警告框构造器
	    builder.setTitle("确认地址");//设置标题
	    builder.setMessage(add.get(position).getReceivename()+" "+add.get(position).getTel()+"\n"+add.get(position).getAddress());//设置内容
	    //设置右边的警告按钮
	    builder.setPositiveButton("确定",new DialogInterface.OnClickListener()
	    {
	        public void onClick(DialogInterface dialog, int which)
	        {
	        	Intent intent = new Intent(MyBox_Select_Address_Activity.this,
	    				PrometActivity.class);
	    		intent.putExtra("type", 28);
	    		intent.putExtra("request", "post");
	    		intent.putExtra("url", StaticHttpurl.mybox_select_add);

	    		// This id is the item id field set in onCreate, not the row id passed to
	    		// onItemClick.
	    		intent.putExtra("id", id);
	    		intent.putExtra("useraddressid", addid);
	    		startActivityForResult(intent, 101);
	        }
	    });
	    //设置左边警告按钮
	    builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
	        public void onClick(DialogInterface dialog, int which)
	        {
	            
	        }
	    });
	    builder.create().show();//构建警告框
	}
	
	
	// 重写返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);

	}
}
