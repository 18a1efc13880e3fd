/*
 * Binds string-keyed maps to rows inflated from exchange_list. Each row has an icon loaded through
 * ImageLoader from StaticHttpurl.main_pic plus the row's exchange_list_icon value, two text
 * fields, and a second icon whose background and enabled state follow the row's status. Status is
 * read inside a try block into a local, and the comparisons after it run whether or not that block
 * failed.
 */
package com.example.ad_hunter.New_View;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.List;
import java.util.Map;

public class ListviewAdapter_exchange extends BaseAdapter {
	private Context mContext = null;
	private List<Map<String, Object>> mInformationList;
	private LayoutInflater mLayoutInflater;
	ListViewHolder holder = new ListViewHolder();
	private ImageLoader mImageLoader;
	private String state = null;
	DisplayMetrics dm = new DisplayMetrics();

	/**
	 * Takes an Activity rather than any Context. The list is kept by reference, and one
	 * ImageLoader and one inflater serve every row.
	 */
	public ListviewAdapter_exchange(Activity context,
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

	public View getView(final int position, View convertView, ViewGroup parent) {
		Log.e("position", position + "");
		ListViewHolder holder = new ListViewHolder();
		// This local hides the field of the same name, so each call starts with null and reads
		// only its own row's status.
		String state = null;
		if (convertView == null) {
			convertView = this.mLayoutInflater
					.inflate(R.layout.exchange_list, null);
		}
		holder.exchange_list_tv_01 = (TextView) convertView
				.findViewById(R.id.exchange_list_tv_01);
		holder.exchange_list_tv_02 = (TextView) convertView
				.findViewById(R.id.exchange_list_tv_02);
		holder.exchange_list_icon = (ImageView) convertView
				.findViewById(R.id.exchange_list_icon);
		holder.exchange_list_icon_02 = (ImageView) convertView
				.findViewById(R.id.exchange_list_icon_02);

		convertView.setTag(holder);
		// 设置图片
		try {
			// Any exception in this block is printed and skips the remaining steps. State then
			// stays null, so the status icon keeps whatever a recycled view last showed.
			mImageLoader
					.DisplayImage(
							StaticHttpurl.main_pic+ (String) mInformationList.get(position)
									.get("exchange_list_icon"),
							holder.exchange_list_icon,false);
			holder.exchange_list_tv_01.setText((String) mInformationList.get(
					position).get("exchange_list_tv_01"));
			holder.exchange_list_tv_02.setText((String) mInformationList.get(
					position).get("exchange_list_tv_02"));
			// status is cast rather than converted with toString, so it must be a String. "1"
			// shows btn_01 and enables the icon, "2" shows btn_02 and "0" shows btn_03, both
			// disabling it; a missing status matches none of them.
			state=(String) mInformationList.get(position).get("status");
		} catch (Exception e) {
			System.out.println(e);
		}

		// 参与状态比较
		if ("1".equals(state)) {
			holder.exchange_list_icon_02
					.setBackgroundResource(R.drawable.exchange_adaptrer_btn_01);
			holder.exchange_list_icon_02.setEnabled(true);
		} else if ("2".equals(state)) {
			holder.exchange_list_icon_02
					.setBackgroundResource(R.drawable.exchange_adaptrer_btn_02);
			holder.exchange_list_icon_02.setEnabled(false);
		} else if ("0".equals(state)) {
			holder.exchange_list_icon_02
					.setBackgroundResource(R.drawable.exchange_adaptrer_btn_03);
			holder.exchange_list_icon_02.setEnabled(false);
		}
		
		// Replaces any listener left on a recycled icon by a previous bind.
		holder.exchange_list_icon_02.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
			} 
		});
		return convertView;
	}

	/**
	 * View references for one row, rebuilt on each getView call.
	 */
	public class ListViewHolder {

		public TextView exchange_list_tv_01;
		public TextView exchange_list_tv_02;
		public ImageView exchange_list_icon;
		public ImageView exchange_list_icon_02;

	}

}
