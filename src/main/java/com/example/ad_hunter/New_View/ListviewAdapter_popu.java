/*
 * Binds string-keyed maps to rows inflated from list_item_popu, showing name, date, participant
 * count, an image and a status button. The image is first set to a fixed placeholder and then
 * requested from the ImageLoader at StaticHttpurl.main_pic plus the row's img_main value. The
 * button background follows btn_care, but the button is disabled for every handled value. The
 * whole binding sits in one try block, so a bad row is printed and returned partly filled rather
 * than thrown.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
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
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.List;
import java.util.Map;

public class ListviewAdapter_popu extends BaseAdapter {
	private Context mContext = null;
	private List<Map<String, Object>> mInformationList;
	private LayoutInflater mLayoutInflater;
	ListViewHolder holder = new ListViewHolder();
	private ImageLoader mImageLoader;
	private String state = null;
	DisplayMetrics dm = new DisplayMetrics();

	/**
	 * Keeps the caller's list by reference and builds one ImageLoader and one inflater for all
	 * rows.
	 */
	public ListviewAdapter_popu(Context context,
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
	 * If inflation itself throws, the catch leaves convertView as it was passed in, which may be
	 * null when no view was being recycled.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			Log.e("position", position + "");
			ListViewHolder holder = new ListViewHolder();
			if (convertView == null) {
				convertView = this.mLayoutInflater.inflate(
						R.layout.list_item_popu, null);
			}
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_pernum = (TextView) convertView
					.findViewById(R.id.tv_pernum);
			holder.img_main = (ImageView) convertView
					.findViewById(R.id.img_main);
			holder.btn_care = (Button) convertView.findViewById(R.id.btn_care);

			convertView.setTag(holder);
			Log.e("position", position + "");

			// 设置图片
			holder.img_main
					.setImageResource(R.drawable.mainpage_ad_01);
			holder.tv_name.setText((String) mInformationList.get(position).get(
					"tv_name"));
			// A missing tv_date or tv_pernum becomes the text "null" through concatenation instead
			// of throwing.
			holder.tv_date.setText("活动时间： "
					+ (String) mInformationList.get(position).get("tv_date"));
			holder.tv_pernum.setText((String) mInformationList.get(position)
					.get("tv_pernum") + "人参与");
			// 参与状态比较
			state = mInformationList.get(position).get("btn_care").toString();
			// "0" shows main_tag1, "1" main_tag3 and "2" main_tag2; any other value leaves the
			// recycled button's previous background. A missing btn_care makes toString throw,
			// which the outer catch prints.
			if (state.equals("0")) {
				holder.btn_care.setBackgroundResource(R.drawable.main_tag1);
				holder.btn_care.setEnabled(false);
			} else if (state.equals("1")) {
				holder.btn_care.setBackgroundResource(R.drawable.main_tag3);
				holder.btn_care.setEnabled(false);
			} else if (state.equals("2")) {
				holder.btn_care.setBackgroundResource(R.drawable.main_tag2);
				holder.btn_care.setEnabled(false);
			}
			mImageLoader.DisplayImage(StaticHttpurl.main_pic
					+ (String) mInformationList.get(position).get("img_main"),
					holder.img_main, false);

			holder.btn_care.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

				}
			});

		} catch (Exception e) {
			System.out.println(e);
		}

		return convertView;
	}

	/**
	 * View references for one row, created fresh on each getView call.
	 */
	public class ListViewHolder {

		public TextView tv_name;
		public TextView tv_desc;
		public TextView tv_date;
		public TextView tv_pernum;
		public ImageView img_main;
		public Button btn_care;
	}

}
