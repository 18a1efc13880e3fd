/*
 * Records the screen size in StaticCount, then asks PrometActivity to GET StaticHttpurl.scan with
 * the uid (0 when logged out) and the session. When the result arrives, the JSON decides which
 * screen opens next, passing "ad_name" or "key". The activity finishes once any result arrives.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.StaticCount;

import org.json.JSONObject;

/**
 * 扫描界面
 * 1，取景框(DrawImageView)
 * 2，向服务器查询正在播出的广告(GET type 9，结果码102)
 * 3，按广告类型进入扫描成功、限时冲购、比价、未登入成功或扫描失败界面
 */
public class Action_Ready_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		// 取景框按屏幕尺寸绘制，须在绘制前设好
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		StaticCount.screenWidth = dm.widthPixels;
		StaticCount.screenHeight = dm.heightPixels;
		setContentView(R.layout.action_ready_layout);

		int uid = 0;
		if (StaticHttpurl.user != null) {
			uid = StaticHttpurl.user.getUid();
		}
		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 9);
		intent.putExtra("request", "get");
		intent.putExtra("url", StaticHttpurl.scan + "?uid=" + uid + "&session=" + StaticHttpurl.session);
		startActivityForResult(intent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 取消、超时或请求失败(无"json")时直接退出
		if (requestCode == 100 && resultCode == 102 && data != null) {
			try {
				JSONObject json = new JSONObject(data.getStringExtra("json"));
				Intent intent;
				// A status other than "200" is checked before login, so logged-out users still see
				// the failure screen. "key" is passed only to logged-in screens. Any type other
				// than "rush" or "parity" opens Scan_Success_Activity.
				if (!json.getString("status").equals("200")) {
					intent = new Intent(this, Scan_Failed_Activity.class);
				} else if (StaticHttpurl.user == null) {
					intent = new Intent(this, No_Log_Success_Activity.class);
					intent.putExtra("ad_name", json.getString("name"));
				} else {
					String type = json.getString("type");
					if (type.equals("rush")) {
						intent = new Intent(this, Rush_Activity.class);
					} else if (type.equals("parity")) {
						intent = new Intent(this, Parity_Activity.class);
					} else {
						intent = new Intent(this, Scan_Success_Activity.class);
					}
					intent.putExtra("key", json.getString("key"));
				}
				startActivity(intent);
			} catch (Exception e) {
				// A missing JSON field throws JSONException and no next screen opens, but finish()
				// still runs below.
				System.out.println(e);
			}
		}
		finish();
	}
}
