/*
 * Checks three read-only screens against server data: the personal centre's letter list, the home
 * screen's scan history grouped by ad, and the hero leaderboards with their three tabs. Each
 * screen is reached by clicking through from its parent and building the started activity with
 * next(). Backend.play runs before any list is read. The row and text helpers build one position's
 * view with a null convertView and return a TextView's text.
 */
package com.example.ad_hunter_Activity;

import static com.example.ad_hunter.Backend.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.Backend;
import com.example.ad_hunter.Home_Page_Activity;
import com.example.ad_hunter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

/** Letters, the history of scans and the leaderboards, through the app's screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	@Before
	public void setUp() throws Exception {
		Backend.start();
	}

	@Test
	public void readLetters() throws Exception {
		Backend.login(1);
		Activity center = Robolectric.buildActivity(User_Personal_Center_Activity.class).setup().get();
		Backend.play(center);
		center.findViewById(R.id.personal_statletter).performClick();
		Stat_Letter_Activity letters = next(center, Stat_Letter_Activity.class);
		Backend.play(letters);
		ListView list = (ListView) letters.findViewById(R.id.stat_letter_listview);
		// Two letters: the title of the first row and the detail of the second row are checked.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("兑换成功通知", row(list, 0, R.id.title_text));
		assertEquals("扫描电视广告、参加活动即可赢取积分，积分可在兑换中心兑换礼品。", row(list, 1, R.id.detail_text));
	}

	@Test
	public void historyOfScans() throws Exception {
		Backend.login(1);
		Activity home = Robolectric.buildActivity(Home_Page_Activity.class).setup().get();
		home.findViewById(R.id.home_page_icon_04).performClick();
		History_Record_Activity history = next(home, History_Record_Activity.class);
		Backend.play(history);
		ExpandableListView list = (ExpandableListView) history.findViewById(R.id.history_record_main_listview);
		ExpandableListAdapter a = list.getExpandableListAdapter();
		// Scans are grouped by ad: there are three groups, and group 1 has a count of 3 and three
		// children.
		assertEquals(3, a.getGroupCount());
		View group = a.getGroupView(1, false, null, list);
		assertEquals("可口可乐 夏日畅爽", text(group, R.id.history_item_tv_01));
		assertEquals("3", text(group, R.id.history_count));
		assertEquals(3, a.getChildrenCount(1));
		// The child's second line names three activities, joined by commas without spaces.
		assertEquals("来自活动：扫描达人挑战,最受欢迎广告投票,猎人英雄榜", text(a.getChildView(1, 1, false, null, list), R.id.history_item_adapter_tv_02));
	}

	@Test
	public void leaderboards() throws Exception {
		Activity home = Robolectric.buildActivity(Home_Page_Activity.class).setup().get();
		home.findViewById(R.id.home_page_icon_05).performClick();
		Hero_Billlist_Activity hero = next(home, Hero_Billlist_Activity.class);
		Backend.play(hero);
		ListView list = (ListView) hero.findViewById(R.id.hero_listview);
		assertEquals("广告猎手", row(list, 0, R.id.hero_name));
		assertEquals("120", row(list, 0, R.id.hero_count));
		// Each tab click sends a new request, and play must follow before the rows change.
		hero.findViewById(R.id.hero_class_ll_02).performClick();
		Backend.play(hero);
		assertEquals("积分小王子", row(list, 0, R.id.hero_name));
		assertEquals("9000", row(list, 0, R.id.hero_count));
		hero.findViewById(R.id.hero_class_ll_03).performClick();
		Backend.play(hero);
		assertEquals("广告猎手", row(list, 0, R.id.hero_name));
		assertEquals("11", row(list, 0, R.id.hero_count));
		// The third tab lists five entries.
		assertEquals(5, list.getAdapter().getCount());
		// back on the screen, the selected tab's list loads again
		Instrumentation in = ShadowInstrumentation.getInstrumentation();
		in.callActivityOnStop(hero);
		in.callActivityOnRestart(hero);
		in.callActivityOnStart(hero);
		Backend.play(hero);
		// 11 is the third tab's value, not the first tab's 120, so the reload keeps the tab that
		// was selected.
		assertEquals("11", row(list, 0, R.id.hero_count));
	}

	private static String row(AdapterView<?> list, int position, int id) {
		// Builds a new view for the position and reads it without attaching it to the list.
		return text(list.getAdapter().getView(position, null, list), id);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
