/*
 * Test support that runs the app against the in-process Server, and start must be called first.
 * start boots or resets the server and points StaticHttpurl at it. login and center build a
 * logged-in state. next, play and idle drive Robolectric's main looper so that background work and
 * screen results can complete. bind, text, type and user feed the app or read the app and the
 * server's data.
 */
package com.example.ad_hunter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Activity.User_Personal_Center_Activity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.concurrent.Callable;

import lanleno.ad_hunter_Enitiy.SinaUser;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import backend.Server;

/**
 * Test helper: the replacement server in this JVM, and the app's own request path
 * (PrometActivity → PostHttpService/GetHttpService → Return_Activity → the caller's onActivityResult).
 */
public class Backend {
	public static Server server;

	/** Starts the server once (a fresh copy of its data for each test) and clears the app's shared state. */
	public static Server start() throws Exception {
		if (server == null) {
			// Port 0 lets the system pick a free port. The property is set before StaticHttpurl is
			// first touched below, because that class reads it only once, at initialisation. Later
			// calls only reset the data, so the port and every address stay valid.
			server = Server.start(0);
			System.setProperty("ad_hunter.server", "http://127.0.0.1:" + server.port());
		} else {
			server.reset();
		}
		// Reports external storage as mounted to any code that checks its state.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		StaticHttpurl.client = null;
		StaticHttpurl.user = null;
		StaticHttpurl.session = null;
		StaticHttpurl.first_flag = true;
		StaticHttpurl.temp = null;
		StaticHttpurl.add = null;
		StaticHttpurl.qquser = null;
		StaticHttpurl.sinauser = new SinaUser();
		StaticHttpurl.personal_icon = null;
		return server;
	}

	/** Starts a session as Welcome does, then logs the user in as UserLog_Activity does (seeded password). */
	public static void login(int uid) throws Exception {
		StaticHttpurl.client = new HttpClient();
		StaticHttpurl.client.getParams().setContentCharset("UTF-8");
		PostMethod post = new PostMethod(StaticHttpurl.user_start);
		StaticHttpurl.client.executeMethod(post);
		// Only the session is taken from the user_start reply; it is parsed from the "session"
		// key.
		StaticHttpurl.session = new JSONObject(post.getResponseBodyAsString()).getString("session");
		post = new PostMethod(StaticHttpurl.userLog);
		// The phone number is built from the uid: uid 1 gives "13800000001", and uid 12 gives the
		// longer "138000000012".
		post.setParameter("m", "1380000000" + uid);
		post.setParameter("pass", "123456");
		StaticHttpurl.client.executeMethod(post);
		JSONObject reply = new JSONObject(post.getResponseBodyAsString());
		// The user record comes from the reply's "message" field. A reply without that key makes
		// getString throw, and the exception leaves login.
		StaticHttpurl.user = JsonString.set_RegistraUser(reply.getString("message"));
	}

	/** The user logged in, on his personal centre, with its request answered. */
	public static Activity center(int uid) throws Exception {
		login(uid);
		Activity center = Robolectric.buildActivity(User_Personal_Center_Activity.class).setup().get();
		play(center);
		return center;
	}

	/** The screen that the activity started last, checked to be of the given class, and opened. */
	public static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// getNextStartedActivity removes the intent it returns, so each call sees the next one. If
		// nothing was started, getComponent on null throws before the assertion runs.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Android would create a bound service; Robolectric is handed the app's own binder. */
	public static void bind(Class<? extends Service> cls, Intent intent) {
		Application app = RuntimeEnvironment.getApplication();
		// Registers the service's binder for an intent naming cls, so a bindService call from the
		// app connects to it.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, cls),
				new ComponentName(app, cls), Robolectric.setupService(cls).onBind(intent));
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	/** The server's record of a user. */
	public static Server.User user(int uid) {
		// findFirst().get() throws NoSuchElementException when no user has that uid.
		return server.data.users.stream().filter(u -> u.uid == uid).findFirst().get();
	}

	/**
	 * Runs the caller's next activity started for a result (PrometActivity), waits for it to finish and
	 * hands its result to the caller. Returns the result Intent, or null.
	 */
	public static Intent play(Activity caller) {
		ShadowActivity shadow = shadowOf(caller);
		// This removes the request from the shadow's queue, so a second play sees the next one.
		ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
		if (request == null) {
			throw new AssertionError("nothing was started for a result");
		}
		ActivityController<?> controller = Robolectric.buildActivity(
				PrometActivity.class, request.intent).setup();
		final Activity prompt = (Activity) controller.get();
		// Waits until PrometActivity calls finish, then reads back its result code and Intent.
		// receiveResult delivers them to the caller, whose onActivityResult runs with the request
		// code it used.
		idle(() -> prompt.isFinishing());
		Intent data = shadowOf(prompt).getResultIntent();
		shadow.receiveResult(request.intent, shadowOf(prompt).getResultCode(), data);
		// Tears the prompt down, then idles once more so that work the caller posted while
		// handling the result runs before returning. data is null when the prompt set no result
		// Intent.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		return data;
	}

	/** Runs the main looper, giving background threads time, until the condition holds (15 s at most). */
	public static void idle(Callable<Boolean> condition) {
		// Each round idles the looper, checks the condition, then sleeps 20 ms for background
		// threads. Within the 15000 ms deadline that is at most about 750 rounds, fewer when
		// idling itself takes time.
		long end = System.currentTimeMillis() + 15000;
		try {
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.call()) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out");
				}
				Thread.sleep(20);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
