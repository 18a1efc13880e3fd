/*
 * Popup list for a custom spinner. The caller sets an AbstractSpinerAdapter and an
 * IOnItemSelectListener, then shows the window through PopupWindow's show methods. Tapping a row
 * dismisses the window before the position is reported.
 */
package com.example.ad_hunter.Third_Enity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.ad_hunter.R;

/**
 * 下拉框弹出的列表，点中一项后关闭，并把位置交给监听者
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

	private ListView mListView;
	private AbstractSpinerAdapter.IOnItemSelectListener mItemSelectListener;

	public SpinerPopWindow(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable, so the popup receives key events, including back-key dismissal.
		setFocusable(true);
		// 有背景才能点外面关闭
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mListView = (ListView) view.findViewById(R.id.spiner_window_listview);
		mListView.setOnItemClickListener(this);
	}

	public void setAdapter(AbstractSpinerAdapter adapter) {
		mListView.setAdapter(adapter);
	}

	public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
		mItemSelectListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Dismissing first means the listener can open other UI without the popup still on top.
		// Without a listener, a tap only closes the list.
		dismiss();
		if (mItemSelectListener != null) {
			mItemSelectListener.onItemClick(pos);
		}
	}
}
