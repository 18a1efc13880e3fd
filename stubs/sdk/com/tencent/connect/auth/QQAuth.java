/*
 * Stand-in for the QQ sign-in SDK's QQAuth (the SDK is not available here).
 * One session per app id in this process, shared with Tencent made with the same app id:
 * not valid until Tencent.loginWithOEM, cleared by logout.
 */
package com.tencent.connect.auth;

import android.content.Context;

import java.util.HashMap;

public class QQAuth {
	private static HashMap<String, QQAuth> sInstances = new HashMap<String, QQAuth>();

	private String mAccessToken;

	public static synchronized QQAuth createInstance(String appId, Context context) {
		QQAuth auth = sInstances.get(appId);
		if (auth == null) {
			auth = new QQAuth();
			sInstances.put(appId, auth);
		}
		return auth;
	}

	public boolean isSessionValid() {
		// Any set token counts here and no expiry is kept, unlike the SDK's session, which also
		// checks the token's expiry time.
		return mAccessToken != null;
	}

	public void logout(Context context) {
		mAccessToken = null;
	}

	/** Set by the Tencent stand-in when a login answers. */
	public void setAccessToken(String accessToken) {
		mAccessToken = accessToken;
	}
}
