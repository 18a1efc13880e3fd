/*
 * Static helpers: a toast that can be requested from any thread, and a single shared slot for a
 * progress dialog.
 */
package com.example.ad_hunter.Third_Enity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * 第三方登录用的小工具
 */
public class Util {
	/**
	 * 正在显示的进度框，没有就是null
	 */
	public static ProgressDialog mProgressDialog;

	/**
	 * 在UI线程弹出提示
	 */
	public static final void toastMessage(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 关掉进度框
	 */
	public static final void dismissDialog() {
		// The field is cleared even when the dialog was not showing, so repeated calls do nothing
		// and the next user must create a new dialog.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		mProgressDialog = null;
	}
}
