/*
 * Stand-in for the push SDK's PushManager (the SDK is not available here).
 * It keeps only what the app calls; initialize does nothing.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	/**
	 * The real Getui SDK starts its push service and connects here; nothing of that happens in
	 * this stub.
	 */
	public void initialize(Context context) {
	}
}
