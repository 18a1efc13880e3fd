/*
 * Shows the personal center: profile fields from the shared StaticHttpurl.user, a round avatar, up
 * to five medal icons with a title, and links to other user screens. The avatar is cached in
 * StaticHttpurl.personal_icon. When that cache is empty, onStart runs UIThread_01 to build the
 * avatar off the main thread, and mHandler shows it once the thread posts its message. Each
 * onStart also asks PrometActivity for the newest medals, and onActivityResult fills medal_icons
 * and passes them to set_medal. onResume refreshes the text and the avatar from the shared state.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.httpclient.HttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class User_Personal_Center_Activity extends Activity implements
		View.OnClickListener {

	private ImageView person_medal_01, person_medal_02, person_medal_03,
			person_medal_04, person_medal_05;

	private ImageView personal_icon_background, personal_statletter,
			personal_statletter_dot, personal_set,back;
	private TextView personal_name, personal_count_02, personal_log_days,
			personal_sweep_ad_count, personal_takepart_conut,
			personal_exchange_count, personal_level_02,
			personal_title;
	private RelativeLayout personal_arrow_ll, personal_exchange_ll,
			personal_box_ll,personal_ll_03;
	private HttpClient client;
	private UIThread_01 thread_01;
	/**
	 * Created with the activity on the main thread, so its messages are handled there and may
	 * touch views.
	 */
	private mHandler mHandler = new mHandler();
	private ImageLoader mImageLoader;
	/**
	 * Holds one icon path per medal slot. "1" marks a slot with no medal, and set_medal leaves
	 * that slot untouched.
	 */
	private String[]medal_icons={"1","1","1","1","1"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_personal_center_layout);

		get_View();// 找控件
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A new ImageLoader is made on every start, and set_medal uses it for the medal images.
		mImageLoader = new ImageLoader(this);
		// 刷新线程
		if (StaticHttpurl.personal_icon == null) {
			thread_01 = new UIThread_01();
			thread_01.start();
		}
		Intent intent = new Intent(User_Personal_Center_Activity.this,
				PrometActivity.class);
		intent.putExtra("type", 13);
		intent.putExtra("request", "get");
		// Asks for at most five medals of the current user. With uid 7 the query string is
		// "?uid=7&limit=5". The reply comes back under request code 100.
		intent.putExtra("url", StaticHttpurl.new_medal +"?uid="+ StaticHttpurl.user.getUid()+"&limit=5");
		startActivityForResult(intent, 100);
	}
	@Override
	protected void onResume() {
		super.onStart();
		// The text fields are refilled from the shared user on each resume, so changes made to
		// StaticHttpurl.user on other screens show when this screen returns.
		init_data();
		if (StaticHttpurl.personal_icon != null) {
			personal_icon_background
					.setImageBitmap(StaticHttpurl.personal_icon);
		}
	}

	/**
	 * 找控件
	 */
	private void get_View() {
		personal_icon_background = (ImageView) findViewById(R.id.personal_icon_background);
		// The cached avatar, if there is one, is shown at once. Otherwise the view keeps the
		// layout's image until mHandler replaces it.
		if (StaticHttpurl.personal_icon != null) {
			personal_icon_background
					.setImageBitmap(StaticHttpurl.personal_icon);
		}
		personal_name = (TextView) findViewById(R.id.personal_name);
		// 积分 登陆天数 扫码广告 参与活动 兑换记录
		personal_count_02 = (TextView) findViewById(R.id.personal_count_02);

		personal_log_days = (TextView) findViewById(R.id.personal_log_days);

		personal_sweep_ad_count = (TextView) findViewById(R.id.personal_sweep_ad_count);

		personal_takepart_conut = (TextView) findViewById(R.id.personal_takepart_conut);

		personal_exchange_count = (TextView) findViewById(R.id.personal_exchange_count);

		personal_statletter = (ImageView) findViewById(R.id.personal_statletter);
		personal_statletter.setOnClickListener(this);

		personal_set = (ImageView) findViewById(R.id.personal_set);
		personal_set.setOnClickListener(this);

		personal_arrow_ll = (RelativeLayout) findViewById(R.id.personal_ll_01);

		personal_box_ll = (RelativeLayout) findViewById(R.id.personal_box_ll);

		personal_exchange_ll = (RelativeLayout) findViewById(R.id.personal_exchange_ll);

		personal_arrow_ll.setOnClickListener(this);
		personal_box_ll.setOnClickListener(this);
		personal_exchange_ll.setOnClickListener(this);
		
		back=(ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		
		person_medal_01=(ImageView) findViewById(R.id.person_medal_01);
		person_medal_02=(ImageView) findViewById(R.id.person_medal_02);
		person_medal_03=(ImageView) findViewById(R.id.person_medal_03);
		person_medal_04=(ImageView) findViewById(R.id.person_medal_04);
		person_medal_05=(ImageView) findViewById(R.id.person_medal_05);
		personal_title=(TextView) findViewById(R.id.personal_title);
		personal_ll_03=(RelativeLayout) findViewById(R.id.personal_ll_03);
		personal_ll_03.setOnClickListener(this);
	}

	private void init_data() {
		// Every field here reads StaticHttpurl.user, which must be non-null.
		personal_name.setText(StaticHttpurl.user.getName());

		personal_count_02.setText(StaticHttpurl.user.getPoint());

		personal_log_days.setText(StaticHttpurl.user.getLogindays());

		personal_sweep_ad_count.setText(StaticHttpurl.user.getAdtimes());

		personal_takepart_conut.setText(StaticHttpurl.user.getActivitytimes());

		personal_exchange_count.setText(StaticHttpurl.user.getExchangetimes());

		if (StaticHttpurl.user.getNews() != null) {
			StaticHttpurl.user.getNews().equals("true");
		}
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
		// Opening settings also closes this screen. The other links keep this screen on the back
		// stack.
		if (v == personal_set) {
			Intent intent = new Intent(User_Personal_Center_Activity.this,
					Sys_Set_Activity.class);
			startActivity(intent);
			finish();
		}
		// back and personal_set are checked separately. The remaining targets form one else-if
		// chain, so at most one of them starts an activity.
		if (v == personal_arrow_ll) {
			Intent intent = new Intent(User_Personal_Center_Activity.this,
					User_Information_Activity.class);
			startActivity(intent);
		} else if (v == personal_statletter) {
			Intent intent = new Intent(User_Personal_Center_Activity.this,
					Stat_Letter_Activity.class);
			startActivity(intent);
		} else if (v == personal_box_ll) {
			Intent intent = new Intent(User_Personal_Center_Activity.this,
					MyBox_Activity.class);
			startActivity(intent);
		} else if (v == personal_exchange_ll) {
			Intent intent = new Intent(User_Personal_Center_Activity.this,
					Exchange_Activity.class);
			startActivity(intent);
		}else if(v==personal_ll_03){
			Intent intent = new Intent(User_Personal_Center_Activity.this,
					Personal_Achieve_Activity.class);
			startActivity(intent);
			
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the activity, and the event still goes on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (data != null) {
				Bundle bundle = data.getExtras();
				String json = bundle.getString("json");

				if (requestCode == 100) {
					// The reply is a JSON array of at most five medals. medal_icons starts again with five
					// empty slots, and the title shown comes from the last entry.
					JSONArray jsonarray = new JSONArray(json);
					medal_icons=new String[]{"1","1","1","1","1"};
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject js = jsonarray.getJSONObject(i);
						// Entry i fills slot i. A sixth entry would index past the array, throw
						// and be caught below, so set_medal would not run.
						medal_icons[i]=js.getString("icon");
					}
					// An empty array makes this index -1, which throws and is caught, leaving the
					// title and the medals unchanged.
					personal_title.setText(jsonarray.getJSONObject(jsonarray.length()-1).getString("title"));
				
					set_medal(medal_icons);
					return;
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Expects at least five entries. Each slot not equal to "1" is loaded from
	 * StaticHttpurl.httpUrl_Image plus its path. For example, {"a.png","b.png","1","1","1"} loads
	 * only the first two medal views.
	 */
	private void set_medal(String []icons){
		if(!icons[0].equals("1")){
			mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+icons[0],person_medal_01, false);
		}
		if(!icons[1].equals("1")){
			mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+icons[1],person_medal_02, false);
		}
		if(!icons[2].equals("1")){
			mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+icons[2],person_medal_03, false);
		}
		if(!icons[3].equals("1")){
			mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+icons[3],person_medal_04, false);
		}
		if(!icons[4].equals("1")){
			mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+icons[4],person_medal_05, false);
		}
	}
	
	private class UIThread_01 extends Thread {

		@Override
		public void run() {
			try {
				// Reuses the shared HttpClient in StaticHttpurl.client, and creates and stores one
				// when none exists yet.
				if (StaticHttpurl.client == null) {
					client = new HttpClient();
					StaticHttpurl.client = client;
				} else {
					client = StaticHttpurl.client;
				}
				// A null or empty icon path uses the bundled personal_icon drawable as it is. Any
				// other path is downloaded, then passed through SetupActivity.get_ImageSize with
				// 114 by 114 and toRoundCorner with 100.
				if (StaticHttpurl.user.getIcon() == null
						|| StaticHttpurl.user.getIcon().equals("")) {
					InputStream is = getResources().openRawResource(
							R.drawable.personal_icon);
					Bitmap mBitmap = BitmapFactory.decodeStream(is);
					is.close();
					StaticHttpurl.personal_icon = mBitmap;
				} else {
					URL url = new URL(StaticHttpurl.httpUrl_Image
							+ StaticHttpurl.user.getIcon());
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.setRequestMethod("GET");
					// Only the connection wait is limited, to 5 seconds. The body is decoded only
					// for an HTTP 200 response.
					conn.setConnectTimeout(5 * 1000);
					Bitmap bitmap = null;
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						InputStream inputStream = conn.getInputStream();

						bitmap = BitmapFactory.decodeStream(inputStream);
						inputStream.close();
					}
					conn.disconnect();
					StaticHttpurl.personal_icon = SetupActivity
							.toRoundCorner(SetupActivity.get_ImageSize(bitmap,
									114, 114), 100);

				}
			} catch (Exception e) {
				System.out.println(e);
			}

			// The message is sent after the try block, so mHandler runs even when loading failed,
			// and it then shows whatever StaticHttpurl.personal_icon holds.
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("color", "红色");
			msg.setData(bundle);
			mHandler.sendMessage(msg);
		}

	}

	private class mHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			String color = b.getString("color");
			// Every message, whatever its data, sets the avatar view from
			// StaticHttpurl.personal_icon.
			personal_icon_background.setImageBitmap(StaticHttpurl.personal_icon);
		}
	}

}
