/*
 * Binds string-keyed maps to rows inflated from list_item_takepart and lets a row claim an award.
 * Each row shows a name, a date, and either a schedule text or an award image, depending on
 * whether tv_take_sche is "0". Clicking the award image starts a thread that posts the user id and
 * the row's id to StaticHttpurl.main_award(), parses the reply with JsonString.set_message and
 * passes the result to the main thread through handler. There, failure shows a toast, and success
 * marks the row as awarded and opens showInfo. Both paths cast mContext to Activity_Activity.
 */
package com.example.ad_hunter.New_View;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Activity.Activity_Activity;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag;

import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

public class ListviewAdpater_takepart extends BaseAdapter {
	private Context mContext = null;
	private List<Map<String, Object>> mInformationList;
	private LayoutInflater mLayoutInflater;
	ListViewHolder holder = new ListViewHolder();
	private ImageLoader mImageLoader;
	private String state = null;
	// Built with the adapter on the main thread; the award replies are shown through it.
	private Handler handler = new Handler();
	DisplayMetrics dm = new DisplayMetrics();

	/**
	 * Keeps the list by reference; one ImageLoader and one inflater serve every row.
	 */
	public ListviewAdpater_takepart(Activity context,
			List<Map<String, Object>> informationList) {
		this.mContext = context;
		this.mInformationList = informationList;
		mImageLoader = new ImageLoader(context);

		if (mLayoutInflater == null) {
			mLayoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	public int getCount() {
		return this.mInformationList.size();
	}

	public Object getItem(int position) {
		return this.mInformationList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Everything below runs in one try block. An exception is printed and convertView is returned
	 * as it stands.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {

			// Final so that the click listener and the Runnable posted back to the main thread
			// update the views of this binding.
			final ListViewHolder holder = new ListViewHolder();
			Log.e("position", position + "");
			if (convertView == null) {
				convertView = this.mLayoutInflater.inflate(
						R.layout.list_item_takepart, null);
			}
			holder.tv_take_name = (TextView) convertView
					.findViewById(R.id.tv_take_name);
			holder.tv_take_date = (TextView) convertView
					.findViewById(R.id.tv_take_date);
			holder.tv_take_sche = (TextView) convertView
					.findViewById(R.id.tv_take_sche);
			holder.btn_take_care = (Button) convertView
					.findViewById(R.id.btn_take_care);
			holder.img_take_main = (ImageView) convertView
					.findViewById(R.id.img_take_main);
			holder.img_take_award = (ImageView) convertView
					.findViewById(R.id.img_take_award);

			convertView.setTag(holder);
			Log.e("position", position + "");

			// 设置图片
			holder.img_take_main
					.setImageResource(R.drawable.mainpage_ad_01);
			holder.tv_take_name.setText((String) mInformationList
					.get(position).get("tv_take_name"));
			holder.tv_take_date
					.setText("活动时间： "
							+ (String) mInformationList.get(position).get(
									"tv_take_date"));
			holder.tv_take_sche.setText((String) mInformationList
					.get(position).get("tv_take_sche"));
			// Object.equals is compared against the String "0". A match hides the text and shows
			// the award image; any other value shows the text and hides the image. A missing
			// tv_take_sche throws and ends the binding in the outer catch.
			if (mInformationList.get(position).get("tv_take_sche").equals("0")) {
				holder.tv_take_sche.setVisibility(View.GONE);
				holder.img_take_award.setVisibility(View.VISIBLE);
			} else {
				holder.tv_take_sche.setVisibility(View.VISIBLE);
				holder.img_take_award.setVisibility(View.GONE);
			}

			// 参与状态比较
			state = mInformationList.get(position).get("btn_care").toString();
			// The button is disabled in both branches. "2" shows main_tag2 and a claimable award
			// image; any other value marks the award as taken, showing awarded and main_tag3.
			if (state.equals("2")) {
				holder.btn_take_care.setEnabled(false);
				holder.img_take_award.setEnabled(true);
				holder.img_take_award.setBackgroundResource(R.color.amber);
				holder.btn_take_care
						.setBackgroundResource(R.drawable.main_tag2);
			} else {

				holder.btn_take_care.setEnabled(false);
				holder.img_take_award
						.setBackgroundResource(R.drawable.awarded);
				holder.img_take_award.setEnabled(false);
				holder.btn_take_care
						.setBackgroundResource(R.drawable.main_tag3);
			}
			mImageLoader.DisplayImage(StaticHttpurl.main_pic
					+ (String) mInformationList.get(position).get("img_main"),
					holder.img_take_main, false);

			holder.img_take_award.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each click starts its own thread, so repeated clicks send repeated requests.
					new Thread() {
						public void run() {
							HttpClient client = null;
							try {

								// Uses the shared StaticHttpurl.client when it exists, otherwise a
								// new HttpClient for this request only.
								if (client == null) {
									client = StaticHttpurl.client;
								}
								if (client == null) {
									client = new HttpClient();
								}
								// Sets the charset used for the request content, so the parameters
								// are sent as UTF-8.
								client.getParams().setContentCharset("UTF-8");
								PostMethod method = new PostMethod(
										StaticHttpurl.main_award());
								// Both values are built by concatenation, so a missing id is sent
								// as the text "null". A null StaticHttpurl.user throws here and is
								// printed by the catch below.
								method.setParameter("uid", ""
										+ StaticHttpurl.user.getUid());
								method.setParameter("acid", ""
										+ mInformationList.get(position).get("id"));
								Log.e("uid", ""
										+ StaticHttpurl.user.getUid());
								Log.e("acid", ""
										+ mInformationList.get(position).get("id"));

								// executeMethod blocks this thread until the reply arrives. The
								// body is read before releaseConnection hands the connection back.
								client.executeMethod(method);

								String jsons = method.getResponseBodyAsString();
								method.releaseConnection();
								final Messagetag messagetag = JsonString.set_message(jsons);
								// A message of "false" means the claim failed. Any other message is
								// the prize text: it is shown in a dialog and the row is marked as
								// awarded, on the main thread.
								handler.post(new Runnable() {
									public void run() {
										if (messagetag.getMessage().equals("false")) {
											SetupActivity.set_Toast(
													(Activity_Activity) mContext, "领取失败！");

										} else {
											holder.img_take_award.setEnabled(false);
											holder.img_take_award
													.setBackgroundResource(R.drawable.awarded);
											holder.btn_take_care
													.setBackgroundResource(R.drawable.main_tag3);
											showInfo(messagetag.getMessage());
										}
									}
								});
							} catch (Exception e) {
								// Network and parse failures end here with only a printed message;
								// no toast or dialog is shown.
								System.out.println("错误" + e);
							}
						}
					}.start();

				}
			});

		} catch (Exception e) {
			System.out.println(e);
		}

		return convertView;
	}

	/**
	 * View references for one row, rebuilt on every getView call.
	 */
	public class ListViewHolder {

		public TextView tv_take_name, tv_take_date;
		public TextView tv_take_sche;
		public ImageView img_take_main;
		public ImageView img_take_award;
		public Button btn_take_care;
	}

	/**
	 * Must run on the main thread, as it does when called from the handler Runnable. The title is
	 * a fixed label and prize is the server's message. The confirm button's listener does nothing,
	 * so pressing it only closes the dialog.
	 */
	public void showInfo(String prize) {
		new AlertDialog.Builder((Activity_Activity) mContext)
		.setTitle("恭喜您获得了")
		.setMessage(prize)

		.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}

		})

		.show();
		

	}

}
