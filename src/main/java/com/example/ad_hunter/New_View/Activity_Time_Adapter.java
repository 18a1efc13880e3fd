/*
 * Adapts a list of maps into rows of the list_activity_time layout, showing the time and name
 * values in two text views. Rows are striped with alternating backgrounds. Activity_TimeDialog
 * builds the list and passes it in.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;

import java.util.List;
import java.util.Map;

public class Activity_Time_Adapter extends BaseAdapter{
	
	
	/**
	 * 上下文
	 */
	private Context mContext = null;
	/**
	 * 装载数据绑定控件用
	 */
	ListViewHolder holder = new ListViewHolder();
	/**
	 * 用来保存list信息
	 */
	private List<Map<String, Object>> mInformationList;
	private LayoutInflater mLayoutInflater;
	private ImageLoader mImageLoader;
	private String i = null;
	//创建屏幕分辨率对象  
	DisplayMetrics dm = new DisplayMetrics();


	public Activity_Time_Adapter(Context context, List<Map<String, Object>> map) {
		this.mContext = context;
		this.mInformationList = map;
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
		// The row id is just the position, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			//日志信息
			Log.e("position", position+"");
			ListViewHolder holder = new ListViewHolder();
			if (convertView == null) {
				// A recycled row view is reused. Its child views are looked up again on every call
				// because the holder is never stored on the row.
				convertView = mLayoutInflater.inflate(R.layout.list_activity_time, null);
			}
			holder.list_activity_time_tv_01 = (TextView) convertView.findViewById(R.id.list_activity_time_tv_01);
			holder.list_activity_time_tv_02 = (TextView) convertView.findViewById(R.id.list_activity_time_tv_02);
			
			holder.list_activity_time_all_ll = (RelativeLayout) convertView.findViewById(R.id.list_activity_time_all_ll);
			
			// Both values are cast to String. A value of another type throws, the exception is
			// caught below, and the row keeps its old text.
			holder.list_activity_time_tv_01.setText((String)mInformationList.get(position).get("time"));
			holder.list_activity_time_tv_02.setText((String)mInformationList.get(position).get("name"));

			// Position 0 and every other even row get light grey, odd rows get white. Both
			// branches set a color because a recycled row still carries the color of the row it
			// last showed.
			if (position%2==0) {//偶數行處理 
				holder.list_activity_time_all_ll.setBackgroundColor(0xfff5f5f5);
			 } else{
				holder.list_activity_time_all_ll.setBackgroundColor(0xffffffff);
			 }
					
		} catch (Exception e) {
			System.out.println(e);
		}
		return convertView;
	}
	
	public class ListViewHolder{
		private TextView list_activity_time_tv_01;
		private TextView list_activity_time_tv_02;
		private RelativeLayout list_activity_time_all_ll;
	}
}
