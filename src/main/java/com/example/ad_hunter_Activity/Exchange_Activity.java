/*
 * Lists gifts that can be exchanged for points and opens a detail screen for the chosen one.
 * onStart starts PrometActivity with request kind 12 against the exchange-goods URL and binds
 * Exchange_Service through the application context. When the service connects, its JSON string is
 * parsed into typeList and turned into list rows by getData. A row click routes by type id: "0"
 * opens Exchange_Phone_Activity. "1" or "2" opens Exchange_Other_Activity and also copies the same
 * values into a fresh shared StaticHttpurl.temp. onStop unbinds, so every onStart binds again.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.New_View.ListviewAdapter_exchange;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.Exchange_Service;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Exchange_Goods;
import lanleno.ad_hunter_Enitiy.Temp_Goods_Information;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Exchange_Activity extends Activity implements View.OnClickListener {
	private ListView exchange_list;
	private Exchange_Service exchangeService = null;
	private ListviewAdapter_exchange madapter = null;
	/**
	 * Null until the service connects; a row click before then throws, and the handler's catch
	 * prints the error.
	 */
	private List<Exchange_Goods> typeList = null;
	private List<Bitmap> imageList = null;
	private ImageView back;
	private TextView exchange_point;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 取消标题栏
		SetupActivity.set_FullScreen(Exchange_Activity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange_layout);
		get_View();
	}

	private void get_View() {
		exchange_list = (ListView) findViewById(R.id.exchange_list);
		exchange_point = (TextView) findViewById(R.id.exchange_point);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		// Without a signed-in user the point balance shows "0".
		if (StaticHttpurl.user == null) {
			exchange_point.setText("0");
		} else {
			exchange_point.setText(StaticHttpurl.user.getPoint());
		}

		exchange_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					Intent intent = new Intent();
					System.out.println(typeList.get(position).getTypeid());
					// Type ids are compared as strings, so "0", "1" and "2" must match exactly.
					if (typeList.get(position).getTypeid().equals("0")) {
						intent = new Intent(Exchange_Activity.this,
								Exchange_Phone_Activity.class);
						intent.putExtra("price", typeList.get(position)
								.getPoint());
						intent.putExtra("web", typeList.get(position)
								.getContent());
						intent.putExtra("id",
								typeList.get(position).getId());
						intent.putExtra(
								"status",
								typeList.get(position)
										.getStatus());
						intent.putExtra("name",
								typeList.get(position).getName());
					} else if (typeList.get(position).getTypeid().equals("1")
							|| typeList.get(position).getTypeid().equals("2")) {
						intent = new Intent(Exchange_Activity.this,
								Exchange_Other_Activity.class);
						intent.putExtra("type", "new");
						// A new shared object replaces any earlier one, so it always holds the row
						// just clicked.
						StaticHttpurl.temp = new Temp_Goods_Information();
						intent.putExtra("price", typeList.get(position)
								.getPoint());
						StaticHttpurl.temp.setPrice(
								typeList.get(position).getPoint());
						intent.putExtra("web", typeList.get(position)
								.getContent());
						StaticHttpurl.temp.setWeb(
								typeList.get(position).getContent());
						intent.putExtra("id",
								typeList.get(position).getId());
						StaticHttpurl.temp.setId(
								typeList.get(position).getId());
						intent.putExtra(
								"status",
								typeList.get(position)
										.getStatus());
						StaticHttpurl.temp.setStatus(typeList.get(position)
								.getStatus());
						intent.putExtra("name",
								typeList.get(position).getName());
						StaticHttpurl.temp.setName(
								typeList.get(position).getName());
						intent.putExtra("mainimage",
								typeList.get(position).getTitlepic());
						StaticHttpurl.temp.setMainimage(typeList.get(position)
								.getTitlepic());
						intent.putExtra("mainimage2",
								typeList.get(position).getGoodpic());
						StaticHttpurl.temp.setMainimage2(typeList.get(position)
								.getGoodpic());
						intent.putExtra("typeid", typeList.get(position)
								.getTypeid());
						StaticHttpurl.temp.setTypeid(typeList.get(position)
								.getTypeid());
					}
					// Finishing after the start means the list screen is not kept on the back
					// stack.
					startActivity(intent);
					finish();
				} catch (Exception e) {
					System.out.println(e);
				}
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();
		// 获取礼品
		Intent intent = new Intent(this, PrometActivity.class);
		// Request kind 12 with request code 100 asks for the gift list.
		intent.putExtra("type", 12);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.exchange_goods);
		startActivityForResult(intent, 100);
		// Binding on every onStart pairs with the unbind in every onStop.
		start_service();
	}

	public void start_service() {
		try {
			Intent intentService = new Intent();
			intentService.setClass(Exchange_Activity.this,
					Exchange_Service.class);
			// The bind uses the application context, so the binding is held by the application
			// rather than this activity; onStop releases it through the same context.
			getApplicationContext().bindService(intentService, connection,
					Service.BIND_AUTO_CREATE);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			try {
				// A binder of another class throws ClassCastException here, and the catch prints
				// it.
				exchangeService = ((Exchange_Service.MyBinder) service).getService();
				// If parsing gives null, the list keeps whatever adapter it already had.
				typeList = JsonString.set_exchange_goods(exchangeService.get_jsonString());
				if (typeList != null) {
					getData(typeList);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// The system calls this only when the connection is lost unexpectedly, not on unbind.
			exchangeService = null;
		}
	};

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
		// Unbinds through the same application context that bound the service; a different context
		// would not match the binding.
		getApplicationContext().unbindService(connection);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds one map per gift with its picture, name, points and status, then replaces the adapter
	 * with a new one. An empty list gives an empty list view.
	 */
	private List<Map<String, Object>> getData(List<Exchange_Goods> list) {
		int prCount = list.size();
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		try {
			for (int i = 0; i < prCount; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("exchange_list_icon", list.get(i).getGoodpic());
				map.put("exchange_list_tv_01", list.get(i).getName());
				map.put("exchange_list_tv_02", list.get(i).getPoint());
				map.put("status", list.get(i).getStatus());
				data.add(map);
			}
			madapter = new ListviewAdapter_exchange(this, data);
			exchange_list.setAdapter(madapter);
		} catch (Exception e) {
			System.out.println(e);
		}
		return data;
	}

	// 测试数据
	private List<Map<String, Object>> getData_ceshi(List<Exchange_Goods> list,
			List<Bitmap> mlist) {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		try {
			for (int i = 0; i < 6; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				data.add(map);
			}
			madapter = new ListviewAdapter_exchange(this, data);
			exchange_list.setAdapter(madapter);
		} catch (Exception e) {
			System.out.println(e);
		}
		return data;
	}

	@Override
	public void onClick(View v) {
		// The back icon closes this screen.
		if (v == back) {
			finish();
		}
	}

}
