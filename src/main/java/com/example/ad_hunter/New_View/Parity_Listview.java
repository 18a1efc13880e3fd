/*
 * Adapter for a product list where each row shows a picture, a name, a site and a price from one
 * map entry, plus a button that opens Parity_Web_Activity with that entry's "url". getView fills
 * the row from the entry at its position, hands the "pic" value and the icon view to a shared
 * ImageLoader, and binds the button to that same position.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter_Activity.Parity_Web_Activity;

import java.util.List;
import java.util.Map;

public class Parity_Listview extends BaseAdapter{
	private Context mContext = null;
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> mInformationList;
	
	private ImageLoader       mImageLoader;
	ListViewHolder holder=new ListViewHolder();
	private String i=null;
	public Parity_Listview(Context mContext,List<Map<String, Object>> mInformationList) {
		super();
		this.mContext = mContext;
		// One ImageLoader is created per adapter and shared by every row it draws.
		mImageLoader  = new ImageLoader(this.mContext); 
		this.mInformationList = mInformationList;
		
		if (mLayoutInflater == null) {
			mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	 * Each call looks up all five views again and stores a new holder as the row's tag, so the row
	 * is rebuilt from the list whether it was just inflated or recycled.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			ListViewHolder holder = new ListViewHolder();
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(R.layout.parity_listview, null);
			}
			holder.parity_icon=(ImageView) convertView.findViewById(R.id.parity_icon);			
			holder.parity_name=(TextView)convertView.findViewById(R.id.parity_name);
			holder.parity_brand=(TextView)convertView.findViewById(R.id.parity_brand);
			holder.parity_price=(TextView)convertView.findViewById(R.id.parity_price);
			holder.parity_btn=(TextView)convertView.findViewById(R.id.parity_btn);						
			holder.parity_name.setText((String) mInformationList.get(position).get("name"));
			holder.parity_brand.setText((String) mInformationList.get(position).get("site"));
			holder.parity_price.setText((String) mInformationList.get(position).get("price"));					
			mImageLoader.DisplayImage((String) mInformationList.get(position).get("pic"), holder.parity_icon, false);			
			// A new listener replaces the old one on every call, so a recycled row's button always
			// opens the url of the position it now shows.
			holder.parity_btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
								
					Intent intent=null;
					intent=new Intent(mContext,Parity_Web_Activity.class);
				Bundle mBundle=new Bundle();
				// The url is read from the list when the button is clicked, not when the row is
				// drawn, so it reflects the list at click time.
				intent.putExtra("url", (String) mInformationList.get(position).get("url"));
					mContext.startActivity(intent);
				}
			});
			convertView.setTag(holder);
		} catch (Exception e) {
			System.out.println(e);
		}
		return convertView;
	}

	public class ListViewHolder{		
		private  ImageView parity_icon;
		private  TextView parity_name;
		private  TextView parity_brand;
		private  TextView parity_price;
		private  TextView parity_btn;
	}	
}
