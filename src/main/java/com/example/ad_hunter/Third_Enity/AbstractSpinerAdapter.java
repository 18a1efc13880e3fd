/*
 * Base class for spinner adapters. It holds the item list and answers count, item and id, while
 * subclasses supply getView using mObjects and mInflater.
 */
package com.example.ad_hunter.Third_Enity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉框的Adapter，保存列表数据，每一行的样子由子类决定
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

	public static interface IOnItemSelectListener {
		public void onItemClick(int pos);
	}

	protected Context mContext;
	protected LayoutInflater mInflater;
	protected List<T> mObjects = new ArrayList<T>();

	public AbstractSpinerAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 换上新的数据并刷新列表
	 */
	public void refreshData(List<T> objects, int selIndex) {
		// The given list is kept by reference, not copied, so later changes to it show after the
		// next notifyDataSetChanged().
		mObjects = objects;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mObjects.size();
	}

	@Override
	public Object getItem(int position) {
		return mObjects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
