/*
 * Supplies one identical list_newadd_item row per map in the list. The maps' contents are never
 * read, so only the list size decides how many rows appear.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.ad_hunter.R;

import java.util.List;
import java.util.Map;

/**
 * "新增地址"那一行，每个map一行，map里的值不用
 */
public class ListNewadd_Adapter extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> mInformationList;

	public ListNewadd_Adapter(Context context,
			List<Map<String, Object>> informationList) {
		mInformationList = informationList;
		mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	/**
	 * The row carries no per-position data, so a recycled convertView is returned as it is and
	 * only a null one is inflated.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.list_newadd_item, null);
		}
		return convertView;
	}
}
