/*
 * Adapts a list of maps to address rows, each row showing the map's "name" and "add" values in a
 * recycled list_address_item view. The list is held by reference, so the owner edits it and calls
 * notifyDataSetChanged() to refresh. The position doubles as the item id.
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

/**
 * 地址列表，每行显示收货人"name"和地址"add"。点击由ListView的OnItemClickListener处理。
 */
public class ListAddress_Adapter extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> mInformationList;

	public ListAddress_Adapter(Context context,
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
	 * Only a new row is inflated and has its two TextViews cached in a ListViewHolder stored as
	 * the tag. A recycled convertView reuses that holder, which avoids findViewById calls while
	 * scrolling. Both values are cast to String, so a non-String value throws ClassCastException,
	 * while a missing key passes null to setText.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.list_address_item, null);
			holder = new ListViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.list_address_name);
			holder.add = (TextView) convertView.findViewById(R.id.list_address_add);
			convertView.setTag(holder);
		} else {
			holder = (ListViewHolder) convertView.getTag();
		}
		holder.name.setText((String) mInformationList.get(position).get("name"));
		holder.add.setText((String) mInformationList.get(position).get("add"));
		return convertView;
	}

	public class ListViewHolder {
		public TextView name;
		public TextView add;
	}
}
