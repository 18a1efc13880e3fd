/*
 * Fills box_list rows from maps keyed "box_item_name", "box_item_num" and "box_item_time", with
 * one fixed drawable as every row's icon. Count, item and id come from the backing list. getView
 * inflates only when no recycled row is given, then looks up the four child views again on each
 * bind.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;

import java.util.List;
import java.util.Map;

public class ListBox_Adapter extends BaseAdapter {
	ListViewHolder holder = new ListViewHolder();
	private String i = null;
	private Context mContext = null;
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> mInformationList;
	public ListBox_Adapter(Context context,
			List<Map<String, Object>> informationList) {
		mContext = context;
		mInformationList = informationList;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListViewHolder holder = new ListViewHolder();
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.box_list,
					null);
		}
		holder.box_item_name = (TextView) convertView
				.findViewById(R.id.box_item_name);
		holder.box_item_num=(TextView) convertView
				.findViewById(R.id.box_item_num);
		holder.box_item_time=(TextView) convertView
				.findViewById(R.id.box_item_time);
		holder.box_item_icon=(ImageView) convertView
				.findViewById(R.id.box_item_icon);
		// Each bind stores a fresh holder as the row's tag.
		convertView.setTag(holder);
		// No try block surrounds these casts, so a non-String value under any of the three keys
		// makes getView throw a ClassCastException.
		holder.box_item_name.setText((String) mInformationList.get(position)
				.get("box_item_name"));
		holder.box_item_num.setText( (String) mInformationList.get(position)
				.get("box_item_num"));
		holder.box_item_time.setText( (String) mInformationList.get(position)
				.get("box_item_time"));
		// Every row gets the same icon, whatever its map holds.
		holder.box_item_icon.setImageResource(R.drawable.box_item_icon);
		return convertView;
	}

	public class ListViewHolder {
		public TextView box_item_name;
		public TextView box_item_num;
		public TextView box_item_time;
		public ImageView box_item_icon;
	}
}
