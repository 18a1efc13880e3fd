/*
 * Tests the ad scan started from the home screen's search button, and the screens the server's
 * answer leads to: a web page, a rush sale list, a price comparison, the logged-out result and a
 * failure report. The scan helper opens Home_Page_Activity, follows it to Action_Ready_Activity
 * and lets Backend.play answer it. Backend.server.onAir is called beforehand with the ad id each
 * test needs, or with false. Checks read both the views and Backend.server.data. Timed behaviour
 * is driven by idling the main looper for fixed durations.
 */
package com.example.ad_hunter_Activity;

import static com.example.ad_hunter.Backend.next;
import static com.example.ad_hunter.Backend.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.Backend;
import com.example.ad_hunter.Home_Page_Activity;
import com.example.ad_hunter.MainActivity;
import com.example.ad_hunter.New_View.Rush_Dialog_01;
import com.example.ad_hunter.New_View.Rush_dialog_02;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.time.Duration;
import java.util.Map;

import lanleno.ad_hunter_Enitiy.StaticCount;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Server;

/** The ad scan from the home screen's search button, and the screens the server's answer leads to. */
@RunWith(RobolectricTestRunner.class)
public class Action_Ready_ActivityTest {

	@Before
	public void setUp() throws Exception {
		Backend.start();
	}

	@Test
	public void webAdOpensItsPage() throws Exception {
		Backend.login(1);
		Backend.server.onAir("1");
		// The user's adtimes count is read before the scan, so the end of the test can expect
		// exactly one more.
		int adtimes = Integer.parseInt(user(1).adtimes);
		Activity ready = scan();
		// By this point a positive screen width and height must have been recorded in StaticCount.
		assertTrue(StaticCount.screenWidth > 0 && StaticCount.screenHeight > 0);
		Activity page = next(ready, Scan_Success_Activity.class);
		String url = StaticHttpurl.server + "ad?id=1";
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.scan_success_webview)).getLastLoadedUrl());
		WebView view = (WebView) page.findViewById(R.id.scan_success_webview);
		// The end of the page load is simulated by calling the web view client directly; the
		// success banner is checked after it.
		shadowOf(view).getWebViewClient().onPageFinished(view, url);
		bannerStays(page);
		// a link out of the server's pages, or a scanned address elsewhere, is not loaded beside the js bridge
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://www.example.com/");
		assertEquals(url, shadowOf(view).getLastLoadedUrl());
		// The key extra carries the scanned address. An address outside the server leaves the web
		// view with no loaded URL at all.
		Activity other = Robolectric.buildActivity(Scan_Success_Activity.class, new Intent().putExtra("key", "http://www.example.com/")).setup().get();
		assertNull(shadowOf((WebView) other.findViewById(R.id.scan_success_webview)).getLastLoadedUrl());
		// A separate client fetches the same page to confirm that the server serves the ad's
		// content.
		GetMethod get = new GetMethod(url);
		new HttpClient().executeMethod(get);
		assertTrue(get.getResponseBodyAsString().contains("可口可乐 夏日畅爽"));
		// The scan must be recorded on the server with adid 1.
		assertEquals("1", Backend.server.data.scans.get(Backend.server.data.scans.size() - 1).adid);
		assertEquals(adtimes + 1, Integer.parseInt(user(1).adtimes));
	}

	@Test
	public void rushAdListsItsGoodsAndGrabsOne() throws Exception {
		Backend.login(1);
		Backend.server.onAir("83");
		Rush_Activity rush = next(scan(), Rush_Activity.class);
		Backend.play(rush);
		ListView list = (ListView) rush.findViewById(R.id.rush_list);
		assertEquals(3, list.getAdapter().getCount());
		bannerStays(rush);
		// Grabbing the first row must bring both its shown count and the server's count to 4 and
		// record one claim.
		list.getAdapter().getView(0, null, list).findViewById(R.id.rush_adapter_btn).performClick();
		Backend.idle(() -> ShadowDialog.getLatestDialog() instanceof Rush_dialog_02);
		assertEquals("4", ((Map<?, ?>) list.getAdapter().getItem(0)).get("num"));
		assertEquals("4", Backend.server.data.rush.get(0).num);
		assertEquals(1, Backend.server.data.rushclaims.size());
		// two taps before the first reply: each row keeps its own request
		list.getAdapter().getView(1, null, list).findViewById(R.id.rush_adapter_btn).performClick();
		list.getAdapter().getView(0, null, list).findViewById(R.id.rush_adapter_btn).performClick();
		// The wait ends when row 1 shows 0 left. Row 0 stays at 4, and only one more claim is
		// recorded, two in all.
		Backend.idle(() -> "0".equals(((Map<?, ?>) list.getAdapter().getItem(1)).get("num")));
		assertEquals("4", ((Map<?, ?>) list.getAdapter().getItem(0)).get("num"));
		assertEquals(2, Backend.server.data.rushclaims.size());
		// the "not got" dialog built with a view of its own in place of the message
		TextView body = new TextView(rush);
		new Rush_Dialog_01.Builder(rush).setContentView(body).create();
		// create must attach the supplied view to the dialog, so the view has a parent afterwards.
		assertNotNull(body.getParent());
	}

	@Test
	public void rushCountdownsTickOnceASecondUntilTheScreenCloses() throws Exception {
		Backend.login(1);
		// Row 1's start is set two seconds from now, in Unix seconds, so its countdown reaches
		// zero within the ten seconds idled below.
		Backend.server.data.rush.get(1).start = String.valueOf(System.currentTimeMillis() / 1000 + 2);
		ActivityController<Rush_Activity> c = Robolectric.buildActivity(Rush_Activity.class, new Intent().putExtra("key", "83")).setup();
		Rush_Activity rush = c.get();
		Backend.play(rush);
		c.pause().stop().restart().resume(); // back on the screen, the list loads again
		Backend.play(rush);
		// left is read after the reload. Ten seconds of idling must lower it by exactly ten, which
		// fails if the reload left two timers ticking.
		long left = rush.remainTime[2];
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(left - 10, rush.remainTime[2]);
		// Row 1's countdown must show all zeros once its start has passed.
		assertEquals("00:00:00", ((Map<?, ?>) ((ListView) rush.findViewById(R.id.rush_list)).getAdapter().getItem(1)).get("time"));
		c.pause().stop().destroy();
		// After destroy, five more seconds must change nothing, so the ticking stops with the
		// screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(left - 10, rush.remainTime[2]);
	}

	@Test
	public void parityAdComparesPrices() throws Exception {
		Backend.login(1);
		Backend.server.onAir("4");
		Parity_Activity parity = next(scan(), Parity_Activity.class);
		Backend.play(parity);
		// Ad 4 yields two keywords in each grid and three offers in the list.
		assertEquals(2, count(parity, R.id.parity_gridview_01));
		assertEquals(2, count(parity, R.id.parity_gridview_02));
		ListView list = (ListView) parity.findViewById(R.id.parity_listview);
		assertEquals(3, list.getAdapter().getCount());
		bannerStays(parity);
		list.getAdapter().getView(0, null, list).findViewById(R.id.parity_btn).performClick();
		Intent web = shadowOf(parity).getNextStartedActivity();
		assertEquals(Parity_Web_Activity.class.getName(), web.getComponent().getClassName());
		// An offer's button opens the price web screen with that offer's link in the url extra.
		// Building the screen from that intent checks that it starts.
		assertEquals("http://www.example.com/item/1", web.getStringExtra("url"));
		Robolectric.buildActivity(Parity_Web_Activity.class, web).setup();
		// tapping a keyword searches without it; the last one stays
		AdapterView<?> words = (AdapterView<?>) parity.findViewById(R.id.parity_gridview_01);
		// Removing the first keyword searches again with the one keyword left, and the list drops
		// to two offers.
		words.performItemClick(null, 0, 0);
		Backend.idle(() -> list.getAdapter().getCount() == 2);
		// A tap on the only keyword left must leave it in place.
		words.performItemClick(null, 0, 0);
		assertEquals(1, count(parity, R.id.parity_gridview_01));
	}

	@Test
	public void loggedOutScanNamesTheAdAndCountsNothing() throws Exception {
		Backend.server.onAir("83");
		int scans = Backend.server.data.scans.size();
		// Logged out, the scan leads to No_Log_Success_Activity showing the ad's name, and the
		// server's scan list keeps its size.
		Activity done = next(scan(), No_Log_Success_Activity.class);
		assertEquals("苏宁 限时冲购", ((TextView) done.findViewById(R.id.un_success_tv_02)).getText().toString());
		assertEquals(scans, Backend.server.data.scans.size());
	}

	@Test
	public void noAdOnAirLeadsToAReport() throws Exception {
		Backend.login(1);
		Backend.server.onAir(false);
		// With nothing on air, the scan fails and offers a report.
		Activity failed = next(scan(), Scan_Failed_Activity.class);
		failed.findViewById(R.id.scan_failed_btn_01).performClick();
		Activity report = next(failed, Report_Organ_Activity.class);
		((EditText) report.findViewById(R.id.report_organ_edt_01)).setText("CCTV-1");
		((EditText) report.findViewById(R.id.report_organ_edt_02)).setText("广告播出时扫不到");
		report.findViewById(R.id.report_organ_btn_01).performClick();
		Backend.play(report);
		next(report, Pend_Review_Activity.class);
		// The report must be the first on the server, saved with user 1's uid and the typed
		// channel and text.
		Server.Note note = Backend.server.data.reports.get(0);
		assertEquals("1", note.uid);
		assertEquals("CCTV-1", note.channel);
		assertEquals("广告播出时扫不到", note.content);
	}

	@Test
	public void cancelledScanOpensNothing() throws Exception {
		Activity ready = Robolectric.buildActivity(Action_Ready_Activity.class).setup().get();
		// Built on its own, the scan screen starts the scanner at once. Logged out, its url
		// carries uid 0 and a session of the text null.
		Intent request = shadowOf(ready).getNextStartedActivity();
		assertEquals(StaticHttpurl.scan + "?uid=0&session=null", request.getStringExtra("url"));
		// Cancelling the scanner must start nothing and close the scan screen.
		shadowOf(ready).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(ready).getNextStartedActivity());
		assertTrue(ready.isFinishing());
	}

	@Test
	public void developerMenuOpensRushAndParityWithAKey() throws Exception {
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// nobody logged in: the user's own screens open the login instead
		for (int id : new int[] {R.id.main_achieve_btn, R.id.main_history_btn, R.id.main_box_btn}) {
			menu.findViewById(id).performClick();
			assertEquals(UserLog_Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		Backend.login(1);
		menu.findViewById(R.id.main_box_btn).performClick();
		assertEquals(MyBox_Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// The rush and parity buttons open their screens with a key of their own, each listing
		// three rows.
		menu.findViewById(R.id.main_rush_btn).performClick();
		Activity rush = next(menu, Rush_Activity.class);
		Backend.play(rush);
		assertEquals(3, count(rush, R.id.rush_list));
		menu.findViewById(R.id.main_parity_btn).performClick();
		Activity parity = next(menu, Parity_Activity.class);
		Backend.play(parity);
		assertEquals(3, count(parity, R.id.parity_listview));
	}

	/** The home screen's search button, and the scan it opens, answered by the server. */
	private static Activity scan() {
		Activity home = Robolectric.buildActivity(Home_Page_Activity.class).setup().get();
		home.findViewById(R.id.home_page_search).performClick();
		Activity ready = next(home, Action_Ready_Activity.class);
		// Backend.play gives the scan its server answer, after which the scan screen must have
		// finished.
		Backend.play(ready);
		assertTrue(ready.isFinishing());
		return ready;
	}

	private static int count(Activity a, int id) {
		return ((AdapterView<?>) a.findViewById(id)).getAdapter().getCount();
	}

	/** The success banner stays 1.5 s after its animation ends, the main thread running on meanwhile. */
	private static void bannerStays(Activity a) {
		View banner = a.findViewById(R.id.scan_success_ll);
		Backend.idle(() -> banner.getAnimation() != null && banner.getAnimation().hasEnded());
		assertEquals(View.VISIBLE, banner.getVisibility());
		// idleFor advances the main looper's clock by 1.5 s and runs the delayed messages due by
		// then, so the banner must go from VISIBLE to GONE within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(View.GONE, banner.getVisibility());
	}
}
