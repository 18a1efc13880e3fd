/*
 * Shows a price comparison for a set of comma-separated keywords: a grid of the current keywords,
 * a grid of suggestions, and a list of results with name, price, picture, site and link. onCreate
 * splits the "key" extra to fill both grids, and onStart asks PrometActivity to fetch results for
 * key_ready, which come back through onActivityResult with request code 100. Clicking a keyword,
 * picking a suggestion or typing keywords in the dialog sets key_ready and starts UIThread, whose
 * background GET reply reaches mHandler on the main thread. Both reply paths fill siteid and
 * siteid_name before setData_03 builds the list, because site_exchange reads those arrays.
 * setData_03 then shows a banner through UIThread_03 and mHandler_03.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ad_hunter.New_View.MyGridview;
import com.example.ad_hunter.New_View.Parity_Gridview_01;
import com.example.ad_hunter.New_View.Parity_Gridview_02;
import com.example.ad_hunter.New_View.Parity_Listview;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Parity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.json.JSONObject;

public class Parity_Activity extends Activity implements View.OnClickListener {

	/**
	 * Time of the last back press that showed the exit toast; onBackPressed compares against it to
	 * detect a second press within 2000 ms.
	 */
	private long exitTime = 0;
	/**
	 * Built with the activity on the main thread, so its handleMessage runs there and may update
	 * the views.
	 */
	private mHandler mHandler = new mHandler();
	private UIThread thread;
	private String key;
	/**
	 * The query currently being searched; every search path assigns it before starting UIThread,
	 * which reads it from the background thread.
	 */
	private String key_ready;
	/**
	 * The keywords shown in the first grid, in grid order, so a click position indexes straight
	 * into this array.
	 */
	private String keywords[];
	private String suggestions[];
	private MyGridview parity_gridview_01;
	private Parity_Gridview_01 mAdapter_01;
	private MyGridview parity_gridview_02;
	private Parity_Gridview_02 mAdapter_02;
	private ListView parity_listview;
	private Parity_Listview mAdapter_03;
	private RelativeLayout parity_ll_03;

	/**
	 * Backing rows for the three adapters; each row maps "name" to a string, and list rows also
	 * hold "price", "pic", "site" and "url".
	 */
	private List<Map<String, Object>> fileTypeList_01;
	private List<Map<String, Object>> fileTypeList_02;
	private List<Map<String, Object>> fileTypeList_03;

	/**
	 * Parallel arrays filled from the reply's SiteList: siteid[i] is a site id and siteid_name[i]
	 * is its display name.
	 */
	private String siteid[];
	private String siteid_name[];
	private TextView scan_success_tv;
	private RelativeLayout scan_success_ll;
	private Animation upOutAnimation;
	private mHandler_03 mHandler_03 = new mHandler_03();
	private UIThread_03 thread_03;
	
	private List<Parity> parity_list = null; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parity_layout);

		// The launching intent must carry a "key" string extra; with no extras or no key, this
		// line or the split below throws.
		key = this.getIntent().getExtras().getString("key");
		// The "key" extra is split on "|". The part before it fills the first grid and becomes the
		// query, and the part after it fills the second grid. Both parts must be present, or parts[1]
		// throws. Example: "a,b|c" gives the first grid "a" and "b", the query "a,b", and the
		// second grid "c".
		String parts[] = key.split("\\|");
		key_ready = parts[0];
		get_View();
		setData_01(parts[0]);
		setData_02(parts[1]);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Asks PrometActivity for the first result set; its reply comes back in onActivityResult
		// under request code 100.
		Intent in = new Intent(this, PrometActivity.class);
		in.putExtra("type", 8);
		in.putExtra("request", "get");
		try {
			in.putExtra("url", StaticHttpurl.parity + "?key="+URLEncoder.encode(key_ready, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		startActivityForResult(in, 100);
	}

	@Override
	protected void onResume() {
		System.out.println("resume......");
		super.onResume();
	}

	private void get_View() {
		parity_ll_03 = (RelativeLayout) findViewById(R.id.parity_ll_03);
		// Tapping this layout opens the keyword entry dialog handled in onClick.
		parity_ll_03.setOnClickListener(this);

		parity_gridview_01 = (MyGridview) findViewById(R.id.parity_gridview_01);
		parity_gridview_02 = (MyGridview) findViewById(R.id.parity_gridview_02);
		parity_listview = (ListView) findViewById(R.id.parity_listview);

		parity_gridview_01
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// 去掉被点击的关键词，用其余的重新搜索
						String remaining = null;
						// Rebuilds the keyword list without the clicked one and joins it with
						// commas. Example: "a,b,c" with position 1 gives "a,c". The last keyword
						// stays, as nothing would be left to search for.
						for (int i = 0; i < keywords.length; i++) {
							if (i != position) {
								if (remaining == null) {
									remaining = keywords[i];
								} else {
									remaining += "," + keywords[i];
								}
							}
						}
						if (remaining == null) {
							return;
						}
						// The grid is redrawn at once, and the new results arrive later through
						// mHandler.
						setData_01(remaining);
						key_ready = remaining;
						thread = new UIThread();
						thread.start();
					}
				});

		parity_gridview_02
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The chosen suggestion replaces every current keyword, both in the first
						// grid and in the query.
						String suggestion = suggestions[position];
						setData_01(suggestion);
						key_ready = suggestion;
						thread = new UIThread();
						thread.start();
					}
				});

		scan_success_tv = (TextView) findViewById(R.id.scan_success_tv);
		scan_success_ll = (RelativeLayout) findViewById(R.id.scan_success_ll);
		upOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.gold_01);
		upOutAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Hides the banner 1500 ms after the animation ends by posting to the main thread,
				// without blocking it.
				mHandler_03.postDelayed(new Runnable() {
					@Override
					public void run() {
						scan_success_ll.setVisibility(View.GONE);
					}
				}, 1500);
			}
		});
	}

	/**
	 * Splits the text on commas and shows one grid cell per part. String.split drops trailing
	 * empty parts, so "a,b," gives two cells, while "" gives one empty cell.
	 */
	private void setData_01(String data) {
		keywords = data.split(",");

		if (fileTypeList_01 == null) {
			fileTypeList_01 = new ArrayList<Map<String, Object>>();
		} else {
			// Removing the list from itself empties it; the old adapter is told before a new one
			// replaces it. mAdapter_01 is set whenever this list exists, since both are first made
			// in the same call.
			fileTypeList_01.removeAll(fileTypeList_01);
			mAdapter_01.notifyDataSetChanged();
		}
		for (int i = 0; i < keywords.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", keywords[i]);
			fileTypeList_01.add(map);
		}
		mAdapter_01 = new Parity_Gridview_01(Parity_Activity.this,
				fileTypeList_01);
		parity_gridview_01.setAdapter(mAdapter_01);

	}

	/**
	 * Called once from onCreate, so it always builds a fresh list and adapter.
	 */
	private void setData_02(String data) {
		suggestions = data.split(",");
		fileTypeList_02 = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < suggestions.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", suggestions[i]);
			fileTypeList_02.add(map);
		}

		mAdapter_02 = new Parity_Gridview_02(Parity_Activity.this,
				fileTypeList_02);
		parity_gridview_02.setAdapter(mAdapter_02);
	}

	/**
	 * Turns each result into a row map. Site ids become names through site_exchange, so siteid
	 * must already hold the current site table.
	 */
	private void setData_03(List<Parity> parity_list) {

		if (fileTypeList_03 == null) {
			fileTypeList_03 = new ArrayList<Map<String, Object>>();
		} else {
			fileTypeList_03.removeAll(fileTypeList_03);
			mAdapter_03.notifyDataSetChanged();
		}
		// An empty result list gives an empty list view, but the banner below is still shown.
		for (int i = 0; i < parity_list.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", parity_list.get(i).getSpname());
			map.put("price", parity_list.get(i).getSpprice());
			map.put("pic", parity_list.get(i).getSppic());
			map.put("site", site_exchange(parity_list.get(i).getSiteid()));
			map.put("url", parity_list.get(i).getSpurl());
			fileTypeList_03.add(map);
		}
		mAdapter_03 = new Parity_Listview(Parity_Activity.this,
				fileTypeList_03);
		parity_listview.setAdapter(mAdapter_03);
		
		// The banner is shown after every list refresh, whether it came from the first fetch or
		// from a new search.
		thread_03=new UIThread_03();
		thread_03.start();

	}

	@Override
	public void onBackPressed() {
		// Example: a press at 10000 ms shows the toast; a press at 11500 ms is 1500 ms later,
		// which is not over 2000, so the activity finishes; a press at 12500 ms would show the
		// toast again.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(this, "再次按返回键退出", Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// A null result, such as when PrometActivity returns with no data, changes nothing;
			// results for any other request code are ignored.
			if (data != null) {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					JSONObject reply = new JSONObject(json);
					// Each comma-separated SiteList entry is split on "|", with field 0 as the id
					// and field 2 as the name. Example: "3|x|Shop" gives id "3" and name "Shop".
					// An entry with fewer than three fields throws, and the catch below leaves the
					// list as it was.
					String sites[] = reply.getString("SiteList").split(",");
					siteid = new String[sites.length];
					siteid_name = new String[sites.length];
					for (int i = 0; i < sites.length; i++) {
						System.out.println(sites[i]);
						String fields[] = sites[i].split("\\|");
						siteid[i] = fields[0];
						siteid_name[i] = fields[2];
					}
					parity_list=JsonString.set_parity(reply.getString("SearchResultList"));
					setData_03(parity_list);
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Scans every site and returns the name from the last match, so later entries override earlier
	 * ones. An id of "10" gets the fixed name in any iteration whose entry differs. Example:
	 * siteid {"10","5"} with "10" matches at i=0 and then takes the fixed name at i=1. An empty
	 * siteid or an unknown id other than "10" gives null.
	 */
	private String site_exchange(String site_id) {
		String site_name = null;
		for (int i = 0; i < siteid.length; i++) {
			if (site_id.equals(siteid[i])) {
				site_name = siteid_name[i];
			}else if(site_id.equals("10")){
				site_name = "天猫";
			}
		}
		return site_name;
	}

	/**
	 * Fetches results for key_ready off the main thread and passes the raw reply body to mHandler
	 * under the bundle key "color".
	 */
	private class UIThread extends Thread {
		@Override
		public void run() {
			GetMethod get = null;
			try {
				HttpClient client = null;
				// One HttpClient is kept in StaticHttpurl.client; the first request creates and
				// stores it, and later requests reuse it.
				if (StaticHttpurl.client == null) {
					client = new HttpClient();
					StaticHttpurl.client = client;
				} else {
					client = StaticHttpurl.client;
				}
				get = new GetMethod(StaticHttpurl.parity + "?key="
						+ URLEncoder.encode(key_ready, "UTF-8"));
				client.getParams().setContentCharset("UTF-8");
				client.executeMethod(get);
				String jsonString = get.getResponseBodyAsString();
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putString("color", jsonString);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
			} catch (Exception e) {
				System.out.println(e);
			} finally {
				// The connection is released once the body has been read, or the request failed.
				if (get != null) get.releaseConnection();
			}
		}
	}

	/**
	 * Runs on the main thread, so it can fill the list from a UIThread reply.
	 */
	private class mHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String json = msg.getData().getString("color");
			try {
				// This is the same parsing as in onActivityResult, and errors are printed the same way.
				JSONObject reply = new JSONObject(json);
				String sites[] = reply.getString("SiteList").split(",");
				siteid = new String[sites.length];
				siteid_name = new String[sites.length];
				for (int i = 0; i < sites.length; i++) {
					System.out.println(sites[i]);
					String fields[] = sites[i].split("\\|");
					siteid[i] = fields[0];
					siteid_name[i] = fields[2];
				}
				parity_list=JsonString.set_parity(reply.getString("SearchResultList"));
				setData_03(parity_list);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
	
	/**
	 * Sends an empty message so that mHandler_03 shows the banner from the main thread's message
	 * queue.
	 */
	private class UIThread_03 extends Thread {

		@Override
		public void run() {
			Message msg = new Message();
			Bundle bundle = new Bundle();
			msg.setData(bundle);
			mHandler_03.sendMessage(msg);
		}

	}

	private class mHandler_03 extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();

			// The banner is made visible here, and the animation's end listener hides it again
			// 1500 ms later.
			scan_success_ll.setVisibility(View.VISIBLE);
			scan_success_ll.setAnimation(upOutAnimation);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the keyword layout is handled here; the dialog's edit text supplies a new query.
		if (v == parity_ll_03) {
			LayoutInflater factory = LayoutInflater.from(this);
			final View textEntryView = factory.inflate(
					R.layout.parity_dilog, null);
			AlertDialog dlg = new AlertDialog.Builder(this)
					.setTitle("User Login").setView(textEntryView)
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int whichButton) {
									System.out.println("-------------->6");
									EditText keywordEdit = (EditText) textEntryView.findViewById(R.id.username_edit);
									String entered = keywordEdit.getText().toString();
									// Empty input gives one empty keyword cell and an empty query.
									setData_01(entered);
									key_ready = entered;
									thread = new UIThread();
									thread.start();
								}
							})
					.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int whichButton) {

								}
							}).create();
			dlg.show();
		}
	}

}
