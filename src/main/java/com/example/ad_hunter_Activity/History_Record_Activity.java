/*
 * Loads the current user's history records into an expandable list, with one group per record and
 * its detail lines as children. onStart launches PrometActivity with request code 100 and a URL
 * that carries the uid. onActivityResult reads the "message" field of the returned JSON and parses
 * it twice: JsonString.set_history builds the group entities, and a raw JSONArray lets setData
 * read each record's "desc" text. setData builds one child list per group at the same index, and
 * init_adapter then attaches the adapter.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.example.ad_hunter.New_View.ExpandAdapter;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.History;
import lanleno.ad_hunter_Enitiy.History_Detail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class History_Record_Activity extends Activity implements View.OnClickListener {

	// 可扩展列表视图
	private ExpandableListView history_record_main_listview;
	/**
	 * Scratch list for the group being built; array_child holds one such list per history entry at
	 * the matching index.
	 */
	List<History_Detail> children;
	List<List<History_Detail>> array_child;

	private LayoutInflater lay;

	// 适配器
	private ExpandAdapter mAdapter;

	// Json解析
	private List<History> history_list = null;
	private List<History_Detail> history_detail_list = null;

	// 返回按钮
	private ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 设置窗体为仅无标题全屏
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_record_layout);

		// 初始化控件
		get_View();
	}

	@Override
	protected void onStart() {
		super.onStart();
        
        Intent intent=new Intent(History_Record_Activity.this,PrometActivity.class);
		intent.putExtra("type", 5);
		intent.putExtra("request", "get");
		// The uid is appended as a query parameter taken from the static user, so
		// StaticHttpurl.user must be set before this screen starts.
		intent.putExtra("url", StaticHttpurl.history+"?uid="+StaticHttpurl.user.getUid());
		startActivityForResult(intent,100);
	}

	@Override
	protected void onResume() {
		System.out.println("resume......");
		super.onResume();
	}

	private void get_View() {
		try {
			// 初始化返回按钮
			back = (ImageView) findViewById(R.id.back);
			back.setOnClickListener(this);

			// 扩展列表视图
			history_record_main_listview = (ExpandableListView) findViewById(R.id.history_record_main_listview);
			history_record_main_listview
					.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
						@Override
						public boolean onChildClick(ExpandableListView parent,
								View v, int groupPosition, int childPosition,
								long id) {
							// Returning false leaves child clicks to the list's default handling.
							return false;
						}
					});
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// 初始化列表视图
	private void setData(List<History> history_list,JSONArray jsonArray) {
		
		// Group i reads the i-th object of jsonArray, so the array needs at least as many elements
		// as history_list; if it has fewer, getJSONObject throws, the error is printed, and
		// mAdapter keeps its earlier value.
		int pcount = history_list.size();
		
		try {
			array_child = new ArrayList<List<History_Detail>>();

			for (int i = 0; i < pcount; i++) {
				children = new ArrayList<History_Detail>();
				
				String history_detail = jsonArray.getJSONObject(i).getString("desc");
				// desc 为 null 时没有明细
				if(!history_detail.equals("null")){
					// The desc value is itself JSON text: an array of objects, each with a time
					// and a name.
					JSONArray History_jsonArray = new JSONArray(history_detail);

					for (int j = 0; j < History_jsonArray.length(); j++) {
						JSONObject jsonObj = History_jsonArray.getJSONObject(j);
						
						// name is also array text; its elements are joined with commas, so
						// ["a","b","c"] gives "a,b,c", and an empty array leaves name null.
						JSONArray Desc_jsonArray = new JSONArray(jsonObj.getString("name"));
						String name = null;
						for(int k =0;k<Desc_jsonArray.length();k++){
							if(name == null)
								name = Desc_jsonArray.optString(k);
							else
								name = name+","+Desc_jsonArray.optString(k);
						}

						History_Detail history_detail_item = new History_Detail(jsonObj.getString("time"), name);
						
						children.add(history_detail_item);
					}	
				}
				// Added even when it has no children, which keeps group and child indexes aligned.
				array_child.add(children);
			}
			// If parsing failed earlier, this line is skipped and init_adapter attaches whatever
			// mAdapter already held (null the first time).
			mAdapter = new ExpandAdapter(this,array_child,history_list);
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	private void init_adapter(){
		history_record_main_listview.setAdapter(mAdapter);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (null != data) {
			try {
				String json = data.getExtras().getString("json");
				if (requestCode == 100) {
					// Only the "message" field holds the record array; the outer object is
					// discarded.
					String history = new JSONObject(json).getString("message");
					history_list = JsonString.set_history(history);
					JSONArray jsonArray = new JSONArray(history);
					setData(history_list,jsonArray);
					// Must run after setData, which is what creates mAdapter.
					init_adapter();
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	@Override
	public void onClick(View view) {

		if (view == back) {
			this.finish();
		}
	}

	// 返回键关闭页面
	@Override
	public void onBackPressed() {
		finish();
	}
}
