/*
 * Stand-in for the Weibo SDK's Oauth2AccessToken (the SDK is not available here).
 * It reads uid, access_token and expires_in (seconds) from a Bundle.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
	private String mUid = "";
	private String mAccessToken = "";
	private long mExpiresTime = 0;

	public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
		if (bundle == null) {
			return null;
		}
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.mUid = bundle.getString("uid", "");
		// No refresh_token is read here, unlike the SDK's token, which also takes one from the
		// Bundle.
		token.mAccessToken = bundle.getString("access_token", "");
		try {
			token.mExpiresTime = System.currentTimeMillis()
					+ Long.parseLong(bundle.getString("expires_in")) * 1000;
		} catch (NumberFormatException e) {
			token.mExpiresTime = 0;
		}
		return token;
	}

	public String getUid() {
		return mUid;
	}

	public String getToken() {
		return mAccessToken;
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(mAccessToken)
				&& System.currentTimeMillis() < mExpiresTime;
	}
}
