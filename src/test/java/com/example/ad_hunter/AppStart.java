/*
 * Runs the whole start-up path and prints the visible text of the first real screen's view tree.
 * It boots the test server, then lets Welcome run until it launches its next screen. That screen
 * is opened with the same Intent.
 */
package com.example.ad_hunter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the replacement server, then the launcher Welcome under Robolectric,
 * followed to Home_Page_Activity, printing what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Backend.start();
		System.out.println("server: http://127.0.0.1:" + Backend.server.port());
		final Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		// A one-slot array, because the lambda below may only assign into an effectively final
		// variable. getNextStartedActivity removes the intent it returns, so the intent must be
		// kept here.
		final Intent[] next = new Intent[1];
		Backend.idle(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
		// The home screen is built from the captured Intent, so it receives whatever extras
		// Welcome put into it.
		Activity home = Robolectric.buildActivity(Home_Page_Activity.class, next[0]).setup().get();
		System.out.println("Welcome → " + home.getClass().getSimpleName() + ":");
		print(home.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		// Returns before recursing, so an invisible or gone view hides its whole subtree. The
		// indent is passed on unchanged, so the printed list is flat.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		CharSequence word = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		if (word != null && word.length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + word);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
