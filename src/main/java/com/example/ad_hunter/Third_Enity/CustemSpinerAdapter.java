/*
 * Renders each CustemObject as one spiner_item_layout row showing its toString() text.
 */
package com.example.ad_hunter.Third_Enity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ad_hunter.R;

/**
 * 下拉框的Adapter，每项一行文字
 */
public class CustemSpinerAdapter extends AbstractSpinerAdapter<CustemObject> {

	public CustemSpinerAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.spiner_item_layout, null);
		}
		TextView spiner_item_tv = (TextView) convertView.findViewById(R.id.spiner_item_tv);
		// A null data field reaches setText as null, because toString() returns data unchanged.
		spiner_item_tv.setText(mObjects.get(position).toString());
		return convertView;
	}
}
