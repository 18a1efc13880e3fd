/*
 * Adapter that turns a list of string-keyed maps into grid cells, each showing the entry's "name"
 * value in one TextView; getCount and getView read straight from the list it was given.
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

public class Parity_Gridview_02 extends BaseAdapter{
	private Context mContext = null;
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> mInformationList; 
	ListViewHolder holder=new ListViewHolder();
	private String i=null;
	
	public Parity_Gridview_02(Context mContext,
			List<Map<String, Object>> mInformationList) {
		super();
		this.mContext = mContext;
		// Only the reference is stored, so later changes the caller makes to this list change what
		// getCount and getView see.
		this.mInformationList = mInformationList;
		
		if (mLayoutInflater == null) {
			mLayoutInflater = (LayoutInflater)
			mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	/**
	 * A recycled convertView is reused as is, and the cell layout is inflated only when none is
	 * passed in.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			ListViewHolder holder = new ListViewHolder();
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(
						R.layout.parity_gridview_02, null);
			}
			
			holder.parity_gridview_tv_02=(TextView)convertView.findViewById(R.id.parity_gridview_tv_02);
			// A missing "name" key sets empty text; a non-String value throws, and the catch
			// prints it and returns the cell with whatever text it already had.
			holder.parity_gridview_tv_02.setText((String) mInformationList.get(position).get("name"));
			
			
			
		} catch (Exception e) {
			System.out.println(e);
		}
		return convertView;
	}
	
	public class ListViewHolder{		
		public TextView  parity_gridview_tv_02;
		
	}
}
