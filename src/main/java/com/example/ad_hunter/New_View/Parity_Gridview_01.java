/*
 * Binds a list of string-keyed maps to grid cells inflated from parity_gridview_01, each showing
 * the map's name value.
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

public class Parity_Gridview_01 extends BaseAdapter {
	private Context mContext = null;
	private List<Map<String, Object>> mInformationList;
	private LayoutInflater mLayoutInflater;
	ListViewHolder holder = new ListViewHolder();
	private String state = null;

	/**
	 * Keeps the caller's list by reference and fetches the inflater once.
	 */
	public Parity_Gridview_01(Context context,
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
	 * Unlike the row adapters, no holder is stored as the view's tag, and the text view is looked
	 * up on every call. Any exception, such as a non-String name, is printed and the view is
	 * returned as it stands.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {

			ListViewHolder holder = new ListViewHolder();
			if (convertView == null) {
				convertView = this.mLayoutInflater.inflate(
						R.layout.parity_gridview_01, null);
			}
			holder.parity_grid_tv = (TextView) convertView
					.findViewById(R.id.parity_grid_tv);

			holder.parity_grid_tv.setText((String) mInformationList.get(
					position).get("name"));
		} catch (Exception e) {
			System.out.println(e);
		}

		return convertView;
	}

	public class ListViewHolder {
		public TextView parity_grid_tv;
	}

}
