/*
 * Lists the current user's site letters. onCreate sends the user's uid in a POST type-11 request
 * to StaticHttpurl.stat_letter through PrometActivity. A reply whose status is not "200" shows its
 * message as a toast. Otherwise the nested "message" JSON is parsed into Stat_letter objects and
 * shown as one list row each.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.ad_hunter.New_View.Liststatletter_Adapter;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Stat_letter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 站内信: the user's letters through POST type 11, one row per letter.
 */
public class Stat_Letter_Activity extends Activity implements View.OnClickListener {
	private ImageView back;
	private ListView stat_letter_listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stat_letter_layout);
		get_View();

		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 11);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.stat_letter);
		// Appending "" turns the uid into a String; StaticHttpurl.user must already hold the
		// logged-in user.
		intent.putExtra("uid", StaticHttpurl.user.getUid() + "");
		startActivityForResult(intent, 100);
	}

	private void get_View() {
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		stat_letter_listview = (ListView) findViewById(R.id.stat_letter_listview);
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && requestCode == 100) {
			try {
				JSONObject reply = new JSONObject(data.getStringExtra("json"));
				if (!reply.getString("status").equals("200")) {
					SetupActivity.set_Toast(this, reply.getString("message"));
					return;
				}
				List<Stat_letter> letters = JsonString.set_stat_letter(reply.getString("message"));
				List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
				// Each letter becomes a map with keys title_text and detail_text for
				// Liststatletter_Adapter. An empty letter list sets an adapter with no rows.
				for (int i = 0; i < letters.size(); i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("title_text", letters.get(i).getTitle());
					map.put("detail_text", letters.get(i).getDetail());
					rows.add(map);
				}
				// The adapter is set only on a successful reply; on error or exception the list
				// stays without one.
				stat_letter_listview.setAdapter(new Liststatletter_Adapter(this, rows));
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
