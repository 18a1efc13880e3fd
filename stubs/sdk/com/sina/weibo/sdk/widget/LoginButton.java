/*
 * Stand-in for the Weibo SDK's LoginButton (the SDK is not available here).
 * No Weibo sign-in is made: a click answers at once through the WeiboAuthListener's onComplete,
 * with a uid made here from the app key and a token from a counter, valid for one day.
 */
package com.sina.weibo.sdk.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Button;

import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class LoginButton extends Button {
	private static int sCount = 0;

	private WeiboAuth.AuthInfo mAuthInfo;
	private WeiboAuthListener mAuthListener;

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setWeiboAuthInfo(WeiboAuth.AuthInfo authInfo, WeiboAuthListener authListener) {
		mAuthInfo = authInfo;
		mAuthListener = authListener;
	}

	@Override
	public boolean performClick() {
		super.performClick();
		if (mAuthInfo != null && mAuthListener != null) {
			sCount++;
			String appKey = mAuthInfo.getAppKey();
			// Masked to 24 bits, so every click with one app key gives the same uid; the SDK's
			// button returns the signed-in account's uid instead.
			String uid = String.valueOf(appKey.hashCode() & 0xffffffL);
			Bundle values = new Bundle();
			values.putString("uid", uid);
			values.putString("access_token", Integer.toHexString((appKey + ":" + uid).hashCode())
					+ Integer.toHexString(sCount));
			values.putString("expires_in", "86400");
			mAuthListener.onComplete(values);
		}
		return true;
	}
}
