/*
 * Binds maps to mybox_list rows with name, point and count text, an icon that ImageLoader loads
 * from StaticHttpurl.main_pic plus "mybox_item_icon", a status label and an address button. It
 * follows the view-holder pattern: child views are looked up once when a row is inflated, stored
 * as the row's tag, and reused when the list view recycles that row. When "mybox_item_address" is
 * "0", the address button opens MyBox_Select_Address_Activity and passes the row's "id" as an
 * extra.
 */
package com.example.ad_hunter.New_View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter_Activity.MyBox_Select_Address_Activity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.List;
import java.util.Map;

public class ListMybox_Adapter extends BaseAdapter {
	ListViewHolder holder = new ListViewHolder();
	private String i = null;
	/**
	 * Held as an Activity and used both as the Intent's context and to start the address screen.
	 */
	private Activity mContext = null;
	private LayoutInflater mLayoutInflater;
	private ImageLoader mImageLoader;
	private List<Map<String, Object>> mInformationList;
	public ListMybox_Adapter(Activity context,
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			ListViewHolder holder;
			// Only newly inflated rows need findViewById; recycled rows carry their holder in the
			// tag.
			if (convertView == null) {
				holder = new ListViewHolder();

				convertView = mLayoutInflater.inflate(R.layout.mybox_list,
						null);
				holder.mybox_item_name = (TextView) convertView
						.findViewById(R.id.mybox_item_name);
				holder.mybox_item_point_02 = (TextView) convertView
						.findViewById(R.id.mybox_item_point_02);
				holder.mybox_item_count_02 = (TextView) convertView
						.findViewById(R.id.mybox_item_count_02);
				holder.mybox_item_status=(TextView) convertView
						.findViewById(R.id.mybox_item_status);
				holder.mybox_item_icon=(ImageView) convertView
						.findViewById(R.id.mybox_item_icon);
				holder.mybox_item_address		=(ImageView) convertView
						.findViewById(R.id.mybox_item_address);
				convertView.setTag(holder);
			}else{
				// The tag is the holder stored when this row was first inflated above.
				holder=(ListViewHolder)convertView.getTag();
			}
			
			holder.mybox_item_name.setText((String) mInformationList.get(position)
					.get("mybox_item_name"));
			holder.mybox_item_point_02.setText( (String) mInformationList.get(position)
					.get("mybox_item_point"));
			holder.mybox_item_count_02.setText( (String) mInformationList.get(position)
					.get("mybox_item_count"));
		
			// A missing "mybox_item_icon" casts to null and is concatenated as the text "null", so
			// the loader still receives a string.
			mImageLoader.DisplayImage(StaticHttpurl.main_pic+(String) mInformationList.get(position)
					.get("mybox_item_icon"), holder.mybox_item_icon, false);
		
			holder.mybox_item_address.setImageResource(R.drawable.mybox_adapter_address);
			
			// Status "0" and "1" each show the label with its own fixed text, and "2" hides it.
			// Any other value leaves the label as the recycled row's previous bind set it.
			if(mInformationList.get(position).get("mybox_item_status").equals("0")){
				holder.mybox_item_status.setVisibility(View.VISIBLE);
				holder.mybox_item_status.setText("未处理");
			}else if(mInformationList.get(position).get("mybox_item_status").equals("1")){
				holder.mybox_item_status.setVisibility(View.VISIBLE);
				holder.mybox_item_status.setText("已发货");
			}else if(mInformationList.get(position).get("mybox_item_status").equals("2")){
				
				holder.mybox_item_status.setVisibility(View.GONE);
			}
			// equals on a missing "mybox_item_address" throws, and the catch below handles it.
			if (mInformationList.get(position).get("mybox_item_address").equals("0")) {
				holder.mybox_item_address.setVisibility(View.VISIBLE);
				// The position is stored as the view's id so the listener can read it back. For
				// example, row 4's button gets id 4 and its click looks up
				// mInformationList.get(4). This is possible because the holder already caches the
				// view and no later lookup needs its layout id.
				holder.mybox_item_address.setId(position);
				holder.mybox_item_address.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(mContext,
								MyBox_Select_Address_Activity.class);
						// The click reads the position back from view.getId() and passes that
						// map's "id" as a string extra.
						intent.putExtra("id",mInformationList.get(view.getId()).get("id").toString());
						mContext.startActivity(intent);
					}
				});
				}else{
					// The id is updated even on a hidden button so it always matches the row now
					// shown.
					holder.mybox_item_address.setId(position);
					holder.mybox_item_address.setVisibility(View.GONE);
				}
	
		} catch (Exception ex) {
			// Binding errors are printed, and the row is returned as far as it got.
			System.out.println(ex);
		}
		return convertView;
	}

	public class ListViewHolder {
		public TextView mybox_item_name;
		public TextView mybox_item_point_02;
		public TextView mybox_item_count_02;
		public TextView mybox_item_status;
		public ImageView mybox_item_icon;
		public ImageView mybox_item_address;
	}
}
