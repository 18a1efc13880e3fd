/*
 * Binds address maps ("name", "add", "tag", "id") to rows whose delete and set-default buttons a
 * horizontal swipe reveals. A swipe records the revealed pair in curDel_btn/curDefault_btn, so the
 * next touch on any row, or a delete tap, hides them again. Tapping a row calls
 * Manage_Address_Activity.openActivity with its position. Each button posts the row's "id" on a
 * new thread, sharing one HttpClient kept in StaticHttpurl.client. On status "200" it asks the
 * activity, on the UI thread, to refresh through flash_adapter.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Activity.Manage_Address_Activity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.json.JSONObject;

public class ListAddress_del_Adapter extends BaseAdapter {
	ListViewHolder holder = new ListViewHolder();
	private String i = null;
	/**
	 * x holds the ACTION_DOWN coordinate and ux the ACTION_UP one; every row's touch listener
	 * shares them.
	 */
	private float x;
	private float ux;
	private Manage_Address_Activity mActivity;
	private Context mContext = null;
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> mInformationList;
	private String jsonString;
	/**
	 * Mirrors StaticHttpurl.client and is reassigned by each worker thread before its request.
	 */
	private HttpClient client;
	private int position_tag = -1;
	/**
	 * The button pair most recently revealed by a swipe, or null before any swipe; only one pair
	 * is tracked at a time.
	 */
	private Button curDel_btn,curDefault_btn;
	public ListAddress_del_Adapter(Manage_Address_Activity activity,
			Context context, List<Map<String, Object>> informationList) {
		mContext = context;
		mInformationList = informationList;
		mActivity = activity;
		if (mLayoutInflater == null) {
			mLayoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	@Override
	public int getCount() {
		return mInformationList.size();
	}

	@Override
	public Object getItem(int position) {
		return mInformationList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			ListViewHolder holder = new ListViewHolder();
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(R.layout.add_list, null);
			}
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.add = (TextView) convertView.findViewById(R.id.add);
			holder.btnDel = (Button) convertView.findViewById(R.id.del);
			holder.btnDefault=(Button) convertView.findViewById(R.id.default_btn);

			// The tag is set before the listeners so the touch listener can read this holder back
			// from the view.
			convertView.setTag(holder);
			holder.name.setText((String) mInformationList.get(position).get(
					"name"));
			 holder.add.setText((String) mInformationList.get(position).get(
			  "add"));
			// A "tag" of "1" marks the default address, whose default button is disabled and shown
			// with the disabled background. A missing "tag" throws here, and the catch below
			// leaves the row partly bound.
			if (mInformationList.get(position).get(
					  "tag").equals("1")){
				
				holder.btnDefault.setBackgroundResource(R.drawable.default_enable);
				holder.btnDefault.setEnabled(false);
				
			}else{
				holder.btnDefault.setBackgroundResource(R.drawable.default_able);
				holder.btnDefault.setEnabled(true);
			}
			// The listeners are replaced on every bind and capture the final position, so a
			// recycled row reports the position it now shows.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mActivity.openActivity(position);

				}
			});
			convertView.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					ListViewHolder holder = (ListViewHolder) v.getTag();
					// If another row's buttons are open, a new touch only hides them, and
					// returning true keeps that touch from reaching the click handling.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						x = event.getX();
						Log.e("x", x + "");
						if (curDel_btn != null
								&& curDel_btn.getVisibility() == View.VISIBLE) {
							curDel_btn.setVisibility(View.GONE);
							curDefault_btn.setVisibility(View.GONE);
							return true;
						}
					} else if (event.getAction() == MotionEvent.ACTION_UP) {
						ux = event.getX();
						Log.e("ux", ux + "");
						// A horizontal travel over 10 px counts as a swipe, e.g. down at 100 and
						// up at 85 gives 15. That shows both buttons and consumes the event so no
						// click fires, while smaller moves fall through to the click listener.
						if (holder.btnDel != null
								&& Math.abs(x - ux) > 10.0f) {
							holder.btnDel.setVisibility(View.VISIBLE);
							holder.btnDefault.setVisibility(View.VISIBLE);
							curDel_btn = holder.btnDel;
							curDefault_btn=holder.btnDefault;
							return true;
						}
					} 
					else if (event.getAction() == MotionEvent.ACTION_MOVE) {
						// Moves are consumed, so only the DOWN and UP x positions decide whether
						// this was a swipe.
						return true;
					}
					return false;
				}
			});
			holder.btnDel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The revealed pair is hidden before the request starts.
					if (curDel_btn != null) {
						curDel_btn.setVisibility(View.GONE);
						curDefault_btn.setVisibility(View.GONE);

					}
					// The request runs on a worker thread because Android does not allow network
					// calls on the main thread.
					new Thread(new Runnable() {
						public void run() {
							try {
								// The first request creates the client and publishes it in
								// StaticHttpurl.client, and later requests reuse it.
								if (StaticHttpurl.client == null) {
									client = new HttpClient();
									StaticHttpurl.client = client;
								} else {
									client = StaticHttpurl.client;
								}
								// 输入编码
								client.getParams().setContentCharset("UTF-8");
								// 访问发送地址
								PostMethod postMethod = new PostMethod(
										StaticHttpurl.useraddress_del);
								Log.e("delete", (String) mInformationList
										.get(position).get("id"));
								// The id is read from the shared list by position when the click
								// happens, not when the row was bound.
								postMethod.setParameter("id",
										(String) mInformationList.get(position).get("id"));

								client.executeMethod(postMethod);
								// 获取操作代码
								jsonString = postMethod.getResponseBodyAsString();
								System.out.println(jsonString);
								JSONObject jsonObject = new JSONObject(jsonString);
								// getString throws if "status" is absent, and any failure is
								// printed without refreshing the list.
								final String verify = jsonObject.getString("status");
								if (verify.equals("200")) {
									// The activity reloads the list, so that its addresses and the rows
									// keep the same positions.
									mActivity.runOnUiThread(new Runnable() {
										public void run() {
											mActivity.flash_adapter();
										}
									});
								}
							} catch (Exception ex) {
								System.out.println(ex);
							}
						}
					}).start();

				}
			});
			
			// Same flow as delete, posted to useraddress_default, except that the revealed buttons
			// are not hidden first.
			holder.btnDefault.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					new Thread(new Runnable() {
						public void run() {
							try {
								if (StaticHttpurl.client == null) {
									client = new HttpClient();
									StaticHttpurl.client = client;
								} else {
									client = StaticHttpurl.client;
								}
								// 输入编码
								client.getParams().setContentCharset("UTF-8");
								// 访问发送地址
								PostMethod postMethod = new PostMethod(
										StaticHttpurl.useraddress_default);
								// The log uses the same tag as the delete request.
								Log.e("delete", (String) mInformationList
										.get(position).get("id"));
								postMethod.setParameter("id",
										(String) mInformationList.get(position).get("id"));

								client.executeMethod(postMethod);
								// 获取操作代码
								jsonString = postMethod.getResponseBodyAsString();
								System.out.println(jsonString);
								JSONObject jsonObject = new JSONObject(jsonString);
								final String verify = jsonObject.getString("status");
								if (verify.equals("200")) {
									// This runs on a worker thread, so the refresh is posted to
									// the activity's UI thread.
									mActivity.runOnUiThread(new Runnable() {
										public void run() {
											mActivity.flash_adapter();
										}
									});
								}
							} catch (Exception ex) {
								System.out.println(ex);
							}
						}
					}).start();

				}
			});

		} catch (Exception ex) {
			// Binding errors are printed, and the row is returned as far as it got.
			System.out.println(ex);
		}
		return convertView;
	}

	public class ListViewHolder {
		public TextView name;
		public TextView add;
		public Button btnDel;
		public Button btnDefault;
	}
}
