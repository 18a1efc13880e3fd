/*
 * Each cell inflates time_gridview and shows the map's "ad_name". Click handling is attached per
 * cell at bind time and passes the map's "ad_id" to the owning activity's show_time, which starts
 * a background fetch and later shows a dialog. The constructor takes the concrete
 * Activity_Activity rather than a plain Context so that this callback can be made.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter_Activity.Activity_Activity;

import java.util.List;
import java.util.Map;

/**
 * The ad cells of one activity row (keys ad_name, ad_id, tag). The grid itself is disabled, so a
 * real ad (tag "1") takes its own tap and asks Activity_Activity for that ad's air times.
 */
public class Time_Gridview extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	private Activity_Activity mContext = null;
	private List<Map<String, Object>> mInformationList;

	public Time_Gridview(Activity_Activity context, List<Map<String, Object>> informationList) {
		mContext = context;
		mInformationList = informationList;
		mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return mInformationList.size();
	}

	public Object getItem(int position) {
		return mInformationList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.time_gridview, null);
		}
		TextView time_gridview_tv = (TextView) convertView.findViewById(R.id.time_gridview_tv);
		time_gridview_tv.setText((String) mInformationList.get(position).get("ad_name"));
		// The listener is set or cleared on every bind because cells are recycled, and without the
		// else branch a reused cell would keep the previous ad's listener. Only the String "1"
		// matches, so an Integer 1 counts as an inactive cell.
		if ("1".equals(mInformationList.get(position).get("tag"))) {
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					mContext.show_time((String) mInformationList.get(position).get("ad_id"));
				}
			});
		} else {
			convertView.setOnClickListener(null);
			convertView.setClickable(false);
		}
		return convertView;
	}
}
