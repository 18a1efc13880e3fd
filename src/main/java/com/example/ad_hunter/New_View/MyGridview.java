/*
 * Makes a GridView measure to the full height of its content instead of scrolling within a fixed
 * height.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView，高度量成全部内容的高度，可以放在ScrollView或列表的行里
 */
public class MyGridview extends GridView {

	public MyGridview(Context context) {
		super(context);
	}

	public MyGridview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with Integer.MAX_VALUE >> 2 lets GridView size itself to all rows. The shift
		// keeps the size within MeasureSpec's 30 size bits, because the top two bits hold the
		// mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
