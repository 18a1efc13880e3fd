/*
 * Persists the Weibo OAuth token's uid and access token in the private "weibo_token"
 * SharedPreferences file, and clear() removes both.
 */
package com.example.ad_hunter.Third_Enity;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 把新浪微博的token存在SharedPreferences里
 */
public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "weibo_token";

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
		editor.putString("uid", token.getUid());
		editor.putString("access_token", token.getToken());
		// commit() writes synchronously and blocks the calling thread until the preferences file
		// is saved.
		editor.commit();
	}

	public static void clear(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
		editor.clear();
		editor.commit();
	}
}
