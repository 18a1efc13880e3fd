/*
 * Binds a list of string-keyed maps to rows inflated from list_item, one map per row. getView
 * reads each map's tv_desc, tv_name, tv_date, tv_pernum, btn_care and img_main entries. tv_desc
 * decides whether the section header is shown, and btn_care picks the button background and
 * enabled state. img_main is appended to StaticHttpurl.main_pic and handed to the shared
 * ImageLoader. The list is kept by reference, so getCount and getItem always read the caller's
 * current contents.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.List;
import java.util.Map;

public class ListViewAdapter extends BaseAdapter {
	private Context mContext = null;
	private List<Map<String, Object>> mInformationList;
	private LayoutInflater mLayoutInflater;
	ListViewHolder holder = new ListViewHolder();
	private ImageLoader mImageLoader;
	private String state = null;
	DisplayMetrics dm = new DisplayMetrics();

	/**
	 * Returns the single ImageLoader built in the constructor, the same instance every row's image
	 * goes through.
	 */
	public ImageLoader getImageLoader() {

		return mImageLoader;
	}

	/**
	 * Keeps the caller's list reference and builds one ImageLoader and one LayoutInflater from the
	 * context for all rows.
	 */
	public ListViewAdapter(Context context,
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

	/**
	 * The position doubles as the id, so ids move with the rows when the list is edited.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Builds or refreshes one row. A recycled convertView is reused, its child views are looked up
	 * again and a new holder is stored as its tag on every call.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		Log.e("position", position + "");
		ListViewHolder holder = new ListViewHolder();
		if (convertView == null) {
			convertView = this.mLayoutInflater.inflate(R.layout.list_item,
					null);
		}
		holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
		holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
		holder.tv_pernum = (TextView) convertView.findViewById(R.id.tv_pernum);
		holder.img_main = (ImageView) convertView.findViewById(R.id.img_main);
		holder.activity_list_ll_01 = (RelativeLayout) convertView
				.findViewById(R.id.activity_list_ll_01);
		holder.btn_care = (Button) convertView.findViewById(R.id.btn_care);

		convertView.setTag(holder);
		Log.e("position", position + "");
		// A tv_desc of "0" or "1" shows the header with one of two fixed texts, and any other
		// value hides it. Visibility is set in all three branches because a recycled row may still
		// show the previous row's header. A missing tv_desc makes toString throw.
		if (mInformationList.get(position).get("tv_desc").toString()
				.equals("0")) {
			holder.activity_list_ll_01.setVisibility(View.VISIBLE);
			holder.tv_desc.setText("为您推荐");
		} else if (mInformationList.get(position).get("tv_desc").toString()
				.equals("1")) {
			holder.activity_list_ll_01.setVisibility(View.VISIBLE);
			holder.tv_desc.setText("热门活动");
		} else {
			holder.activity_list_ll_01.setVisibility(View.GONE);
		}
		// 设置图片
		holder.img_main
				.setImageResource(R.drawable.mainpage_ad_01);
		holder.tv_name
				.setText((String) mInformationList.get(position).get("tv_name"));
		// String concatenation turns a missing tv_date into the text "null" after the label rather
		// than throwing, and tv_pernum below behaves the same way.
		holder.tv_date.setText("活动时间： "
				+ (String) mInformationList.get(position).get("tv_date"));
		holder.tv_pernum.setText((String) mInformationList.get(position).get(
				"tv_pernum")
				+ "人参与");
		// 参与状态比较
		state = mInformationList.get(position).get("btn_care").toString();
		// btn_care must be non-null. "0" uses main_tag1, "1" uses main_tag3 and "2" uses
		// main_tag2; "0" enables the button and "1" and "2" disable it.
		if (state.equals("0")) {
			holder.btn_care.setBackgroundResource(R.drawable.main_tag1);
			holder.btn_care.setEnabled(true);
		} else if (state.equals("1")) {
			holder.btn_care.setBackgroundResource(R.drawable.main_tag3);
			holder.btn_care.setEnabled(false);
		} else if (state.equals("2")) {
			holder.btn_care.setBackgroundResource(R.drawable.main_tag2);
			holder.btn_care.setEnabled(false);
		}
		// The placeholder set on img_main above stays until the loader supplies the image from
		// main_pic followed by the row's img_main value, e.g. main_pic + "a.jpg".
		mImageLoader.DisplayImage(StaticHttpurl.main_pic+ (String) mInformationList.get(position)
				.get("img_main"), holder.img_main,false);
		// A new listener is set on each bind, replacing the one left on a recycled button.
		holder.btn_care.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// 防止闪退
				try {
					if(state.equals("0")){
					}
					else {
					}
				} catch (Exception e) {
					System.out.println("错误" + e);
				}
			}
		});

		return convertView;
	}

	/**
	 * Per-row view references, filled fresh in each getView call.
	 */
	public class ListViewHolder {

		public TextView tv_name;
		public TextView tv_desc;
		public TextView tv_date;
		public TextView tv_pernum;
		public ImageView img_main;
		public RelativeLayout activity_list_ll_01;
		public Button btn_care;
	}

}
