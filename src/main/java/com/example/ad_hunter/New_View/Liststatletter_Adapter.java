/*
 * Binds a list of string-keyed maps to rows inflated from stat_letter_list, each showing the map's
 * title_text and detail_text values. The caller's list is kept by reference, so getCount and
 * getItem read its current contents.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ad_hunter.R;

import java.util.List;
import java.util.Map;

public class Liststatletter_Adapter extends BaseAdapter {
	private Context mContext = null;
	private List<Map<String, Object>> mInformationList;
	private LayoutInflater mLayoutInflater;
	ListViewHolder holder = new ListViewHolder();
	private View toolbar;
	private String state = null;

	public Liststatletter_Adapter(Context context,
			List<Map<String, Object>> informationList) {

		this.mContext = context;

		this.mInformationList = informationList;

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
	 * Reuses a recycled convertView when given, otherwise inflates a new one. Both text fields are
	 * set on every call, so a recycled row never keeps old text. A value that is not a String
	 * throws ClassCastException.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListViewHolder holder = new ListViewHolder();
		if (convertView == null) {
			convertView = this.mLayoutInflater.inflate(
					R.layout.stat_letter_list, null);
		}
		holder.title_text = (TextView) convertView
				.findViewById(R.id.title_text);
		holder.detail_text = (TextView) convertView
				.findViewById(R.id.detail_text);
		
		convertView.setTag(holder);
		holder.title_text.setText((String) mInformationList.get(position).get(
				"title_text"));
		holder.detail_text.setText((String) mInformationList.get(position).get(
				"detail_text"));
		
		return convertView;
	}

	/**
	 * Holds the two text views of one row; a new instance is set as the tag on each call.
	 */
	public class ListViewHolder {

		public TextView title_text;
		public TextView detail_text;
		
	}

}
