/*
 * Stand-in for the QQ sign-in SDK's Tencent (the SDK is not available here).
 * No QQ sign-in is made: loginWithOEM answers at once through the listener's onComplete with an
 * openid made here from the app id and a token from a counter, and opens the QQAuth session of
 * the same app id.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQAuth;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
	private static int sCount = 0;

	private String mAppId;
	private QQAuth mQQAuth;

	public static Tencent createInstance(String appId, Context context) {
		Tencent tencent = new Tencent();
		tencent.mAppId = appId;
		tencent.mQQAuth = QQAuth.createInstance(appId, context);
		return tencent;
	}

	public void loginWithOEM(Activity activity, String scope, IUiListener listener,
			String registerChannel, String installChannel, String businessId) {
		sCount++;
		String openid = String.format("%08X", mAppId.hashCode());
		String token = String.format("%08X%08X", (mAppId + ":" + openid).hashCode(), sCount);
		JSONObject values = new JSONObject();
		try {
			values.put("ret", 0);
			values.put("openid", openid);
			values.put("access_token", token);
			values.put("expires_in", "7776000");
		} catch (JSONException e) {
			listener.onError(new UiError(-1, e.getMessage(), null));
			return;
		}
		mQQAuth.setAccessToken(token);
		// Called before loginWithOEM returns; the SDK answers later, after its QQ authorization
		// screen closes.
		listener.onComplete(values);
	}
}
