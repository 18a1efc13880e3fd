/*
 * Drives the activity hub screen end to end under Robolectric. Each test starts the backend, logs
 * uid 1 in, opens the hub from the home screen, then clicks rows, tabs and dialogs, and checks
 * both what the views show and what the server data recorded. The helpers share the fields
 * controller, hub and list: open() fills them and tab() repoints list at the main list, so open()
 * must run before any helper that reads them. Rows are found by the "id" value of their item map
 * rather than by position. Several tests pass one row's view back into getView for another row, to
 * check that recycled views are fully rebound.
 */
package com.example.ad_hunter_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.Backend;
import com.example.ad_hunter.Home_Page_Activity;
import com.example.ad_hunter.MainActivity;
import com.example.ad_hunter.New_View.Activity_RecordDialog;
import com.example.ad_hunter.New_View.Activity_TimeDialog;
import com.example.ad_hunter.New_View.CustomDialog;
import com.example.ad_hunter.New_View.ListViewAdapter;
import com.example.ad_hunter.New_View.ListviewAdapter_popu;
import com.example.ad_hunter.New_View.ListviewAdpater_takepart;
import com.example.ad_hunter.New_View.Listview_Activity_Adapter;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.Mainpage_Service;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class Activity_ActivityTest {
	/**
	 * Kept so a test can drive the hub through later lifecycle steps, as the detail test does when
	 * it returns to the hub.
	 */
	private ActivityController<Activity_Activity> controller;
	private Activity_Activity hub;
	/**
	 * Points at the activity list after open() and at the shared main list after tab(). The row
	 * and position helpers take it as their list.
	 */
	private ListView list;

	@Before
	public void setUp() throws Exception {
		// Runs before every test. The exact counts asserted below assume the data it sets up, and
		// opensAnActivitysLog edits that data before calling open().
		Backend.start();
	}

	/** uid 1 logged in (with the session Welcome keeps) opens the hub from the home screen. */
	private void open() throws Exception {
		// The session and the Mainpage_Service binding are both in place before the home screen is
		// built, because the hub it starts is set up straight after.
		Backend.login(1);
		Backend.bind(Mainpage_Service.class, new Intent().putExtra("uid", 1));
		Home_Page_Activity home = Robolectric.buildActivity(Home_Page_Activity.class).setup().get();
		// Under Robolectric the click only records an Intent. The next line builds the hub from
		// that recorded Intent, so the hub gets the extras the home screen put in it.
		home.findViewById(R.id.home_page_icon_01).performClick();
		controller = Robolectric.buildActivity(Activity_Activity.class, shadowOf(home).getNextStartedActivity()).setup();
		hub = controller.get();
		Backend.play(hub);
		list = (ListView) hub.findViewById(R.id.activity_listview);
	}

	/**
	 * Linear search for the row whose item map has "id" equal to the given id. Items must be Maps.
	 * A missing id fails the test with an AssertionError instead of returning -1. For example,
	 * with five rows and "5" at index 4, position(list, "5") returns 4.
	 */
	private int position(ListView l, String id) {
		for (int i = 0; i < l.getCount(); i++) {
			if (id.equals(((Map<?, ?>) l.getItemAtPosition(i)).get("id"))) {
				return i;
			}
		}
		throw new AssertionError("no row " + id);
	}

	private View row(ListView l, String id) {
		// Builds a fresh view with a null convertView, so clicks on it reach the adapter's
		// listeners just as clicks on a displayed row would.
		return l.getAdapter().getView(position(l, id), null, l);
	}

	/**
	 * Looks up uid 1's participation record for an activity id in the server data, comparing both
	 * fields as strings. It returns null when there is no record, which the favourite test expects
	 * after a cancel.
	 */
	private Server.Part part(String acid) {
		for (Server.Part p : Backend.server.data.participations) {
			if (p.uid.equals("1") && p.acid.equals(acid)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Clicks a tab and waits until the shared main list's adapter is of the expected class, which
	 * marks the end of the tab's load. It then makes that list the one row() and position() use.
	 */
	private void tab(int id, final Class<?> adapter) {
		final ListView main = (ListView) hub.findViewById(R.id.activity_main_listview);
		hub.findViewById(id).performClick();
		Backend.idle(() -> adapter.isInstance(main.getAdapter()));
		list = main;
		assertEquals(View.VISIBLE, main.getVisibility());
	}

	@Test
	public void showsTheUsersActivitiesAndClaimsAnAward() throws Exception {
		open();
		assertTrue(list.getAdapter() instanceof Listview_Activity_Adapter);
		assertEquals(5, list.getCount());
		View row = row(list, "1");
		assertEquals("扫描达人挑战", ((TextView) row.findViewById(R.id.activity_text_01)).getText().toString());

		// The claim goes to the server. The dialog text and the awarded flag turning "1" are
		// checked only after idle sees a CustomDialog.
		row.findViewById(R.id.activity_award_btn).performClick();
		Backend.idle(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
		assertEquals("10元话费", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_message))
				.getText().toString());
		assertEquals("1", part("1").awarded);

		// a recycled view shows again what the row it is bound to needs
		View claimed = row(list, "5");
		// Rebinding row 5's view for row 1 must reset the award button and the second text line.
		// An adapter that set them only in some states would leave row 5's values showing.
		list.getAdapter().getView(position(list, "1"), claimed, list);
		assertEquals(View.VISIBLE, claimed.findViewById(R.id.activity_award_btn).getVisibility());
		assertEquals("恭喜您完成活动！点右边领取奖品",
				((TextView) claimed.findViewById(R.id.activity_text_second_01)).getText().toString());
		View vote = row(list, "2");
		// The same check for the progress image: a view built for activity 2 and rebound to
		// activity 3 must show it again.
		list.getAdapter().getView(position(list, "3"), vote, list);
		assertEquals(View.VISIBLE, vote.findViewById(R.id.activity_progress_img_01).getVisibility());
	}

	@Test
	public void opensAnActivitysLog() throws Exception {
		// Hides activity 2's results in the data before the hub loads. Its log link is then
		// disabled, and that row's view serves below as the recycled view.
		Backend.server.data.activities.stream().filter(a -> a.id.equals("2")).findFirst().get().show = "0";
		open();
		row(list, "1").findViewById(R.id.activity_text_04).performClick();
		Backend.idle(() -> ShadowDialog.getLatestDialog() instanceof Activity_RecordDialog);
		ListView log = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.activity_dialog_listview_01);
		assertEquals(5, log.getAdapter().getCount());

		// the link of a hidden result, recycled for row 1, can be tapped again
		View hidden = row(list, "2");
		assertFalse(hidden.findViewById(R.id.activity_text_04).isEnabled());
		// Rebinding the disabled link's view to row 1 must enable it again.
		list.getAdapter().getView(position(list, "1"), hidden, list);
		assertTrue(hidden.findViewById(R.id.activity_text_04).isEnabled());
		// a content view of its own takes the list's place
		TextView own = new TextView(hub);
		// A builder given its own content view: that view's parent is checked to be visible, so
		// the given view is shown in place of the dialog's list.
		new Activity_RecordDialog.Builder(hub).setContentView(own).create();
		assertEquals(View.VISIBLE, ((View) own.getParent()).getVisibility());
	}

	@Test
	public void opensTheAdTimesOfARealAdOnly() throws Exception {
		open();
		row(list, "1");
		Listview_Activity_Adapter adapter = (Listview_Activity_Adapter) list.getAdapter();
		// time_gridview is read after row(list, "1") because building a row binds the grid to that
		// row's ads. The cell tested is therefore activity 1's first ad.
		View cell = adapter.time_gridview.getView(0, null, list);
		assertEquals("可口可乐 夏日畅爽", ((TextView) cell.findViewById(R.id.time_gridview_tv)).getText().toString());
		cell.performClick();
		Backend.idle(() -> ShadowDialog.getLatestDialog() instanceof Activity_TimeDialog);
		ListView times = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.activity_dialog_time_listview_01);
		assertEquals(2, times.getAdapter().getCount());
		assertEquals("00:00", ((Map<?, ?>) times.getAdapter().getItem(0)).get("time"));

		// type 3 has no ads of its own: its one cell "任意广告" asks nothing
		row(list, "3");
		// Building row 3 rebinds the same grid field. Its single cell is not clickable, so no time
		// dialog can open from it.
		assertFalse(adapter.time_gridview.getView(0, null, list).isClickable());

		TextView own = new TextView(hub);
		new Activity_TimeDialog.Builder(hub).setContentView(own).create();
		assertEquals(View.VISIBLE, ((View) own.getParent()).getVisibility());
	}

	@Test
	public void closesAnActivity() throws Exception {
		open();
		// Closing row 6 removes it once the server has replied: the count drops from five to four
		// and the participation is marked closed.
		row(list, "6").findViewById(R.id.activity_close_btn).performClick();
		Backend.idle(() -> list.getCount() == 4);
		assertEquals("1", part("6").closed);

		// a tap on another row before the reply neither closes nor removes that row
		row(list, "3").findViewById(R.id.activity_close_btn).performClick();
		row(list, "1").findViewById(R.id.activity_text_04).performClick();
		// The wait needs both the second removal and the log dialog. The position(list, "1") call
		// that follows fails if row 1 was removed in place of row 3.
		Backend.idle(() -> list.getCount() == 3 && ShadowDialog.getLatestDialog() instanceof Activity_RecordDialog);
		position(list, "1");
		assertEquals("1", part("3").closed);
		assertEquals("0", part("1").closed);
	}

	@Test
	public void opensTheThreeListsAndTakesTheAwardOnce() throws Exception {
		open();
		// The second tab holds ten recommended rows. From here on, list is the main list.
		tab(R.id.activity_tab_02, ListViewAdapter.class);
		assertEquals(10, list.getCount());
		assertEquals("为您推荐", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_desc))
				.getText().toString());
		tab(R.id.activity_tab_03, ListviewAdapter_popu.class);
		assertEquals("猎人英雄榜", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name))
				.getText().toString());
		tab(R.id.activity_tab_04, ListviewAdpater_takepart.class);
		assertEquals(5, list.getCount());
		// an awarded row's view recycled for a claimable row can be claimed
		View awarded = row(list, "5");
		list.getAdapter().getView(position(list, "1"), awarded, list);
		// A view first bound to awarded row 5 and then rebound to claimable row 1 must have its
		// claim button enabled.
		assertTrue(awarded.findViewById(R.id.img_take_award).isEnabled());

		row(list, "1").findViewById(R.id.img_take_award).performClick();
		Backend.idle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("10元话费", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("1", part("1").awarded);
		// A second claim on the same row is refused and a failure toast is shown, so the award can
		// be taken only once.
		row(list, "1").findViewById(R.id.img_take_award).performClick();
		Backend.idle(() -> "领取失败！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("领取失败！", ShadowToast.getTextOfLatestToast());

		hub.findViewById(R.id.activity_tab_01).performClick();
		// The first tab brings the activity list back into view.
		assertEquals(View.VISIBLE, hub.findViewById(R.id.activity_listview).getVisibility());
	}

	@Test
	public void opensTheDetailAndCancelsTheFavourite() throws Exception {
		open();
		int pos = position(list, "2");
		// The item click uses a freshly built view for the row. The hub then records an Intent for
		// the detail screen that carries the "acid" extra.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
		Intent intent = shadowOf(hub).getNextStartedActivity();
		assertEquals("2", intent.getStringExtra("acid"));
		Activity_Detail_Act detail = Robolectric.buildActivity(Activity_Detail_Act.class, intent).setup().get();
		assertEquals("最受欢迎广告投票", ((TextView) detail.findViewById(R.id.activity_detail_name)).getText().toString());

		detail.findViewById(R.id.activity_detail_btn).performClick();
		Backend.play(detail);
		assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
		// Cancelling the favourite deletes uid 1's participation in activity 2, so part("2")
		// returns null.
		assertNull(part("2"));
		// the server refuses a second time and the screen shows why
		detail.findViewById(R.id.activity_detail_btn).performClick();
		Backend.play(detail);
		assertEquals("您没有收藏该活动", ShadowToast.getTextOfLatestToast());
		// back on the hub, which asks for its list again
		controller.pause().stop().restart().start().resume();
		Backend.play(hub);
		assertEquals(4, list.getCount());
	}

	@Test
	public void sendsALoggedOutUserToTheLogin() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_activity_btn).performClick();
		// Android runs no onStart after a finish() in onCreate
		hub = Robolectric.buildActivity(Activity_Activity.class, shadowOf(main).getNextStartedActivity()).create().get();
		// No user is logged in, so onCreate itself starts UserLog_Activity and finishes the hub.
		assertEquals(UserLog_Activity.class.getName(),
				shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		assertTrue(hub.isFinishing());
	}
}
