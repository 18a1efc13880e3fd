/*
 * Backs an expandable history list. Group headers come from the History list (title, time, count,
 * icon), and each group's children come from the matching inner History_Detail list. Group and
 * child counts come only from the detail lists, so the title list must have an entry at every
 * group index, in the same order. Layouts are inflated only for non-recycled rows, and child views
 * are looked up on every bind.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter_Untin.SetupActivity;

import lanleno.ad_hunter_Enitiy.History;
import lanleno.ad_hunter_Enitiy.History_Detail;

import java.util.List;

public class ExpandAdapter extends BaseExpandableListAdapter {

	private LayoutInflater mInflater=null;
	private String[] mGroupStrings=null;
	private Context mContext;
	private List<List<History_Detail>> mData=null;
	private List<History> G_mData=null;
	private ImageLoader mImageLoader;
	
	public ExpandAdapter(Context context,List<List<History_Detail>> data,List<History> title){
		mContext=context;

		// One ImageLoader per adapter, used for every group icon.
		mImageLoader=new ImageLoader(mContext);
		mInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mData=data;
		G_mData=title;
	}

	/**
	 * Swaps only the detail lists. G_mData stays, so it must still line up group for group with
	 * the new data.
	 */
	public void setData(List<List<History_Detail>> data){
		mData=data;
	}
	
	public int getGroupCount(){
		// Counts detail lists, not titles. Each title lookup in getGroupView relies on G_mData
		// being at least this long.
		return mData.size();
	}

	public int getChildrenCount(int groupPosition) {
		return mData.get(groupPosition).size();
	}

	public List<History_Detail> getGroup(int groupPosition) {
		return mData.get(groupPosition);
	}	

	public History_Detail getChild(int groupPosition, int childPosition) {
		return mData.get(groupPosition).get(childPosition);
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart at 0 in each group, so they are unique only within a group.
		return childPosition;
	}

	public boolean hasStableIds() {
		// False tells the list view that ids may not identify the same item across data changes.
		return false;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		// 引入布局  
		if(convertView == null){  
			convertView = mInflater.inflate(R.layout.history_record_item_layout, null);  
		}  
		GroupViewHolder holder = new GroupViewHolder();
		// 绑定布局  
		holder.history_item_tv_01 = (TextView) convertView.findViewById(R.id.history_item_tv_01);
		holder.history_item_tv_02 = (TextView) convertView.findViewById(R.id.history_item_tv_02);
		holder.history_count = (TextView) convertView.findViewById(R.id.history_count);
		holder.history_item_icon = (ImageView) convertView.findViewById(R.id.history_item_icon);

		// 显示值  
		holder.history_item_tv_01.setText(G_mData.get(groupPosition).getTitle());
		// Shows only the last 8 characters of the time string. A time ending in 12:30:45 displays
		// as "最近  12:30:45", and a string shorter than 8 characters throws
		// StringIndexOutOfBoundsException.
		holder.history_item_tv_02.setText("最近  "+G_mData.get(groupPosition).getTime().substring(G_mData.get(groupPosition).getTime().length()-8,G_mData.get(groupPosition).getTime().length()));
		holder.history_count.setText(G_mData.get(groupPosition).getCt());
		// 加载图片  
		mImageLoader.DisplayImage(G_mData.get(groupPosition).getIcon(), holder.history_item_icon, false);

		return convertView; 
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// 引入布局  
		if(convertView == null){  
			convertView = mInflater.inflate(R.layout.history_record_item_adapter, null);  
		}  

		ChildViewHolder holder = new ChildViewHolder();  
		// 绑定布局  
		holder.history_item_adapter_tv_01 = (TextView)convertView.findViewById(R.id.history_item_adapter_tv_01);
		holder.history_item_adapter_tv_02 = (TextView)convertView.findViewById(R.id.history_item_adapter_tv_02);

		// The child's time is formatted by a helper in SetupActivity before display.
		holder.history_item_adapter_tv_01.setText(SetupActivity.getStrTime_history_detail(getChild(groupPosition,childPosition).getTime()));
		// Prefixes the child's name with a fixed label, so a null name shows as the label followed
		// by "null".
		holder.history_item_adapter_tv_02.setText("来自活动："+getChild(groupPosition,childPosition).getName());

		return convertView; 
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets the list deliver click events on child rows.
		return true;
	}

	// 加载Item标题类  
	private class GroupViewHolder {  

		private TextView history_item_tv_01;
		private TextView history_item_tv_02;
		private TextView history_count;
		private ImageView history_item_icon;

	}  

	// 加载Item内容类  
	private class ChildViewHolder {  

		private TextView history_item_adapter_tv_01;
		private TextView history_item_adapter_tv_02;

	}  
}
