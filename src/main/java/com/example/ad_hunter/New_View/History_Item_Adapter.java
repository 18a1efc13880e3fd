/*
 * Supplies rows for a list view from a list of maps and uses history_record_item_adapter as the
 * layout of every row. Count, item and id read the shared list, but getView only inflates the
 * layout and sets no data on it, so each row shows the layout's own content.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;

import java.util.List;
import java.util.Map;

public class History_Item_Adapter extends BaseAdapter {
	ListViewHolder holder = new ListViewHolder();
	private String i = null;
	private Context mContext = null;
	private LayoutInflater mLayoutInflater;
	private ImageLoader mImageLoader;
	private List<Map<String, Object>> mInformationList;
	DisplayMetrics dm = new DisplayMetrics();

	public History_Item_Adapter(Context context,
			List<Map<String, Object>> informationList) {
		mContext = context;
		mInformationList = informationList;
		mImageLoader = new ImageLoader(context);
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
		// The id is the position itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			ListViewHolder holder = new ListViewHolder();
			// A recycled row is returned as it is, and only a missing one is inflated.
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(R.layout.history_record_item_adapter, null);
			}
		} catch (Exception ex) {
			// On failure the exception is printed and convertView is returned, which is still null
			// if inflation was what failed.
			System.out.println(ex);
		}
		return convertView;
	}

	public class ListViewHolder {
	}
}
