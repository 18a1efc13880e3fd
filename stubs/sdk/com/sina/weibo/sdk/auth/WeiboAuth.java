/*
 * Stand-in for the Weibo SDK's WeiboAuth (the SDK is not available here).
 * Only the nested AuthInfo is used: it carries the app key to LoginButton.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {

	public static class AuthInfo {
		private String mAppKey;

		public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
			// Redirect URL and scope are dropped here; the SDK's AuthInfo keeps them for the
			// authorization request.
			mAppKey = appKey;
		}

		public String getAppKey() {
			return mAppKey;
		}
	}
}
