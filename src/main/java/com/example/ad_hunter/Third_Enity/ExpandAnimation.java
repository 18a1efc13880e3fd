/*
 * One instance runs in one direction only, chosen from the view's visibility at construction, so
 * each toggle needs a new instance.
 */
package com.example.ad_hunter.Third_Enity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * 展开或收起一块隐藏的布局：改变它的bottomMargin（-高度 到 0），收起后设为GONE。
 * 这块布局的父布局必须是LinearLayout。
 */
public class ExpandAnimation extends Animation {
	private View mAnimatedView;
	private LinearLayout.LayoutParams mViewLayoutParams;
	private int mMarginStart, mMarginEnd;
	private boolean mIsVisibleAfter;
	private boolean mWasEndedAlready = false;

	/**
	 * Construction has side effects when expanding: the view becomes VISIBLE with a bottom margin
	 * of minus its height, so it takes no space until the animation runs.
	 */
	public ExpandAnimation(View view, int duration) {
		setDuration(duration);
		mAnimatedView = view;
		mViewLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		// 隐藏的就展开，显示的就收起
		mIsVisibleAfter = view.getVisibility() != View.VISIBLE;
		if (mIsVisibleAfter) {
			// 没显示过的布局高度是0，先按父布局的宽度量出高度
			View parent = (View) view.getParent();
			int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
					- mViewLayoutParams.leftMargin - mViewLayoutParams.rightMargin;
			// When the parent is laid out, the view gets an exact content width. Otherwise the
			// width is 0 or less and the view is measured unconstrained.
			view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
					: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			mMarginStart = -view.getMeasuredHeight();
			mMarginEnd = 0;
			mViewLayoutParams.bottomMargin = mMarginStart;
			view.setVisibility(View.VISIBLE);
		} else {
			mMarginStart = mViewLayoutParams.bottomMargin;
			mMarginEnd = -view.getHeight();
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		// For example, going from -200 to 0 at time 0.25 gives -200 + (int)(200 × 0.25) = -150.
		// mWasEndedAlready makes the final step apply once even if 1.0 arrives again.
		if (interpolatedTime < 1.0f) {
			mViewLayoutParams.bottomMargin = mMarginStart
					+ (int) ((mMarginEnd - mMarginStart) * interpolatedTime);
			mAnimatedView.requestLayout();
		} else if (!mWasEndedAlready) {
			mViewLayoutParams.bottomMargin = mMarginEnd;
			mAnimatedView.requestLayout();
			if (!mIsVisibleAfter) {
				mAnimatedView.setVisibility(View.GONE);
			}
			mWasEndedAlready = true;
		}
	}
}
