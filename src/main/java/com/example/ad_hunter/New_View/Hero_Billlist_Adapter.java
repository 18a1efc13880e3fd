/*
 * Turns a list of maps into ranked rows for a list view. Each row shows its 1-based rank, a name,
 * a count and, when the map has an "icon" entry, an image fetched through ImageLoader from
 * StaticHttpurl.main_pic plus that entry. getCount, getItem and getItemId all read the same
 * backing list, so the caller must keep that list and this adapter in step. A recycled row view is
 * reused, but its child views are looked up again on every bind.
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
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.List;
import java.util.Map;

public class Hero_Billlist_Adapter extends BaseAdapter {
	ListViewHolder holder = new ListViewHolder();
	private String i = null;
	private Context mContext = null;
	private LayoutInflater mLayoutInflater;
	private ImageLoader mImageLoader;
	private List<Map<String, Object>> mInformationList;
	private List<Map<String, Object>> fileTypeList;

	public Hero_Billlist_Adapter(Context context,
			List<Map<String, Object>> informationList) {
		mContext = context;
		// One loader instance serves every row of this adapter.
		mImageLoader = new ImageLoader(context);
		mInformationList = informationList;
		// A new instance always has a null inflater here, so the check always passes and the
		// inflater is taken from the context once.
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
		// Row ids are plain positions, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			ListViewHolder holder = new ListViewHolder();
			// Inflation happens only when the list view offers no recycled row, because a recycled
			// row already has this layout.
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(
						R.layout.hero_billlist_adapter, null);
			}
			holder.hero_adapter_order_line_up = (ImageView) convertView
					.findViewById(R.id.hero_adapter_order_line_up);
			holder.hero_adapter_position = (TextView) convertView
					.findViewById(R.id.hero_adapter_position);
			holder.hero_name = (TextView) convertView
					.findViewById(R.id.hero_name);
			holder.hero_count = (TextView) convertView
					.findViewById(R.id.hero_count);
			holder.hero_icon = (ImageView) convertView
					.findViewById(R.id.hero_icon);
			// Recycled rows keep whatever visibility the last bind left, so the non-first branch
			// must set VISIBLE again rather than rely on the layout default.
			if (position == 0) {
				holder.hero_adapter_order_line_up.setVisibility(View.GONE);
			}else{
				holder.hero_adapter_order_line_up.setVisibility(View.VISIBLE);
			}
			// Positions 0 to 2 (ranks 1 to 3) get one badge background and the rest get the other.
			// For example, position 2 shows "3" on hero_order_01, while position 3 shows "4" on
			// hero_order_02.
			if (position < 3) {
				holder.hero_adapter_position
						.setBackgroundResource(R.drawable.hero_order_01);
			} else {
				holder.hero_adapter_position
						.setBackgroundResource(R.drawable.hero_order_02);
			}
			holder.hero_adapter_position.setText((position + 1) + "");
			// "name" and "times" must hold Strings, or the cast throws and the catch below returns
			// the row only partly bound.
			holder.hero_name.setText((String) mInformationList.get(position)
					.get("name"));
			holder.hero_count.setText((String) mInformationList.get(position)
					.get("times"));
			// With no "icon" entry, no image call is made for this row.
			if (mInformationList.get(position).get("icon") != null) {
				mImageLoader.DisplayImage(StaticHttpurl.main_pic
						+ ((String) mInformationList.get(position).get("icon")),
						holder.hero_icon, false);
			}
			convertView.setTag(holder);
		} catch (Exception ex) {
			// Any failure while binding is printed and the row is still returned in whatever state
			// it reached.
			System.out.println(ex);
		}
		return convertView;
	}

	public class ListViewHolder {
		private ImageView hero_adapter_order_line_up;
		private ImageView hero_icon;
		private TextView hero_adapter_position;
		private TextView hero_name;
		private TextView hero_count;
	}
}
