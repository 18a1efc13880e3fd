/*
 * Covers the points shop, My Box and the address screens, driving them by clicks and checking both
 * the views and the records in Backend.server.data. Before each test, setUp starts the backend and
 * binds the exchange and box services. Most tests enter through shop() or center(), which open the
 * personal centre for a user and follow its clicks; next() then builds each screen the previous
 * one started. Points, recharge counts and box indexes are asserted as exact values, so every test
 * relies on the starting data: user 1 can afford the items, and user 2 stays at zero points when
 * refused.
 */
package com.example.ad_hunter_Activity;

import static com.example.ad_hunter.Backend.bind;
import static com.example.ad_hunter.Backend.center;
import static com.example.ad_hunter.Backend.next;
import static com.example.ad_hunter.Backend.text;
import static com.example.ad_hunter.Backend.type;
import static com.example.ad_hunter.Backend.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ad_hunter.Backend;
import com.example.ad_hunter.New_View.ListMybox_Adapter;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.Exchange_Service;
import com.example.ad_hunter.Service.Mybox_Service;
import com.example.ad_hunter_Untin.StaticHttpurl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** Exchange of goods, My Box and the address book, through the app's screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	@Before
	public void setUp() throws Exception {
		Backend.start();
		bind(Exchange_Service.class, null);
		bind(Mybox_Service.class, null);
	}

	@Test
	public void phoneRecharge() throws Exception {
		// Goods 0 is the phone recharge. The number is typed in before the confirm text is tapped.
		Exchange_Phone_Activity phone = next(shop(1, 0), Exchange_Phone_Activity.class);
		((EditText) phone.findViewById(R.id.exchange_phone_edt)).setText("13800000001");
		phone.findViewById(R.id.exchange_phone_tv_05).performClick();
		Backend.play(phone);
		Exchange_Phone_Over_Activity over = next(phone, Exchange_Phone_Over_Activity.class);
		// After play the point balance is 400, both in the app's cached user and on the server.
		assertEquals("400", StaticHttpurl.user.getPoint());
		assertEquals("400", user(1).point);
		// One recharge more than the single one that the refused case leaves behind.
		assertEquals(2, Backend.server.data.recharges.size());
		over.findViewById(R.id.exchange_phone_over_tv_02).performClick();
		// The second text on the finished screen opens My Box.
		assertEquals(MyBox_Activity.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void codeItem() throws Exception {
		Exchange_Other_Activity other = next(shop(1, 1), Exchange_Other_Activity.class);
		other.findViewById(R.id.exchange_other_tv_05).performClick();
		Backend.play(other);
		next(other, Exchange_Other_Over_Activity.class);
		assertEquals("300", user(1).point);
		// The exchanged code item is added at index 2, after the two entries My Box lists, with
		// type "1" and a ten-character code.
		Server.Box got = Backend.server.data.box.get(2);
		assertEquals("1", got.type);
		assertEquals(10, got.code.length());
	}

	@Test
	public void goodsWithoutAStatusAreListed() throws Exception {
		// A null status must not hide the item: row 1 is still rendered with its name.
		Backend.server.data.goods.get(1).status = null;
		ListView list = (ListView) shop(1, 0).findViewById(R.id.exchange_list);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("游戏礼包", ((TextView) row.findViewById(R.id.exchange_list_tv_01)).getText().toString());
	}

	@Test
	public void physicalItemWithAnotherAddress() throws Exception {
		// Goods 2 is a physical item. Its confirm goes to the address step instead of exchanging
		// at once.
		Exchange_Other_Activity other = next(shop(1, 2), Exchange_Other_Activity.class);
		other.findViewById(R.id.exchange_other_tv_05).performClick();
		Exchange_Phy_Activity phy = next(other, Exchange_Phy_Activity.class);
		// Waits until the receiver name field shows the address that has loaded, which means the
		// address request has come back.
		Backend.idle(() -> text(phy, R.id.exchange_phy_list_tv_02).equals("张三"));
		phy.findViewById(R.id.exchange_phy_ll_02).performClick();
		Exchange_Manage_Address_Activity manage = next(phy, Exchange_Manage_Address_Activity.class);
		Backend.play(manage);
		((ListView) manage.findViewById(R.id.manadd_list)).performItemClick(null, 1, 1);
		Exchange_Change_Address_Activity change = next(manage, Exchange_Change_Address_Activity.class);
		change.findViewById(R.id.chaadd_sure).performClick();
		Backend.play(change);
		Exchange_Phy_Activity chosen = next(change, Exchange_Phy_Activity.class);
		assertEquals("李四", text(chosen, R.id.exchange_phy_list_tv_02));
		chosen.findViewById(R.id.exchange_phy_btn).performClick();
		Backend.play(chosen);
		next(chosen, Exchange_Other_Over_Activity.class);
		assertEquals("200", user(1).point);
		Server.Box got = Backend.server.data.box.get(2);
		assertEquals("2", got.type);
		// The new box entry has type "2" and stores the chosen address's id, "2".
		assertEquals("2", got.address);
	}

	/** The back key on the exchange screen returns to the item, as the back arrow does. */
	@Test
	public void physicalItemBackKey() {
		Activity phy = Robolectric.buildActivity(Exchange_Phy_Activity.class, new Intent().putExtra("tag", "0")).setup().get();
		// The screen is built with only the "tag" extra, and the key event goes straight to
		// onKeyDown.
		phy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Exchange_Other_Activity.class.getName(), shadowOf(phy).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void refusedWhenPointsShort() throws Exception {
		Exchange_Phone_Activity phone = next(shop(2, 0), Exchange_Phone_Activity.class);
		((EditText) phone.findViewById(R.id.exchange_phone_edt)).setText("13800000002");
		phone.findViewById(R.id.exchange_phone_tv_05).performClick();
		Backend.play(phone);
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		assertFalse(phone.isFinishing());
		assertEquals("0", user(2).point);
		// Refused: a toast appears, the screen stays open, the points stay at 0 and no recharge is
		// added.
		assertEquals(1, Backend.server.data.recharges.size());
	}

	@Test
	public void myBoxDetailsAndAddress() throws Exception {
		Activity center = center(1);
		center.findViewById(R.id.personal_box_ll).performClick();
		MyBox_Activity box = next(center, MyBox_Activity.class);
		Backend.play(box);
		assertEquals("2", text(box, R.id.mybox_tv_02));
		assertEquals("1", text(box, R.id.mybox_tv_04));
		ListView list = (ListView) box.findViewById(R.id.mybox_list);
		// The header counts come from the box request. The list adapter is set separately, hence
		// the wait for it.
		Backend.idle(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());

		list.performItemClick(null, 0, 0);
		Mybox_Code_Things_Activity code = next(box, Mybox_Code_Things_Activity.class);
		Backend.play(code);
		// Entry 0 is a code item, so it opens the code screen and shows its code.
		assertEquals("F289ECJE89", text(code, R.id.mybox_code_code));

		list.performItemClick(null, 1, 1);
		Mybox_Phy_Things_Activity phy = next(box, Mybox_Phy_Things_Activity.class);
		Backend.play(phy);
		assertEquals("保温杯", text(phy, R.id.mybox_phy_name));
		assertEquals("未处理", text(phy, R.id.mybox_phy_status));
		// Entry 1 is physical. Its receiver is still empty because no address has been set yet.
		assertEquals("", text(phy, R.id.mybox_phy_receivename));

		View row = list.getAdapter().getView(1, null, list);
		((ListMybox_Adapter.ListViewHolder) row.getTag()).mybox_item_address.performClick();
		MyBox_Select_Address_Activity select = next(box, MyBox_Select_Address_Activity.class);
		Backend.play(select);
		((ListView) select.findViewById(R.id.mybox_selct_add_list)).performItemClick(null, 1, 1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles the main looper so the work posted by the dialog button runs before play.
		shadowOf(Looper.getMainLooper()).idle();
		Backend.play(select);
		assertEquals("地址设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(select.isFinishing());
		// Box entry 1 now points at address "2", and a fresh physical screen for id "2" shows that
		// address's receiver.
		assertEquals("2", Backend.server.data.box.get(1).address);

		phy = Robolectric.buildActivity(Mybox_Phy_Things_Activity.class, new Intent().putExtra("id", "2")).setup().get();
		Backend.play(phy);
		assertEquals("李四", text(phy, R.id.mybox_phy_receivename));

		// back from the background, the address list is loaded again in place of the old one
		org.robolectric.android.controller.ActivityController<MyBox_Select_Address_Activity> again = Robolectric.buildActivity(
				MyBox_Select_Address_Activity.class, new Intent().putExtra("id", "2")).setup();
		Backend.play(again.get());
		again.pause().stop().restart().resume();
		Backend.play(again.get());
		// Two rows after two loads, not four.
		assertEquals(2, ((ListView) again.get().findViewById(R.id.mybox_selct_add_list)).getCount());
	}

	/** Leaving My Box or the exchange list lets go of its service; coming back binds again, rows not doubled. */
	@Test
	public void leavingReleasesTheService() throws Exception {
		Backend.login(1);
		ActivityController<MyBox_Activity> box = Robolectric.buildActivity(MyBox_Activity.class).setup();
		box.pause().stop();
		Robolectric.buildActivity(Exchange_Activity.class).setup().pause().stop();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
		box.restart().resume();
		// Idling lets the rebind and its reply run on the main looper before the count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ((ListView) box.get().findViewById(R.id.mybox_list)).getAdapter().getCount());
	}

	@Test
	public void detailOfAnItemOfTheOtherKind() throws Exception {
		Activity code = Robolectric.buildActivity(Mybox_Code_Things_Activity.class, new Intent().putExtra("id", "2")).setup().get();
		Backend.play(code);
		// Id "2" is a physical entry, so the code screen shows a not-found toast and leaves the
		// name empty.
		assertEquals("礼品不存在", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(code, R.id.mybox_code_name));
	}

	@Test
	public void manageAddresses() throws Exception {
		Activity center = center(1);
		center.findViewById(R.id.personal_ll_01).performClick();
		Activity info = next(center, User_Information_Activity.class);
		info.findViewById(R.id.info_address_ll).performClick();
		Manage_Address_Activity manage = next(info, Manage_Address_Activity.class);
		Backend.play(manage);
		ListView list = (ListView) manage.findViewById(R.id.manadd_list);
		// Two addresses at the start. Clicking the first item of manadd_list_02 opens the change
		// screen for a new address.
		assertEquals(2, list.getAdapter().getCount());

		((ListView) manage.findViewById(R.id.manadd_list_02)).performItemClick(null, 0, 0);
		Change_Address_Activity change = next(manage, Change_Address_Activity.class);
		type(change, R.id.buyer, "王五");
		type(change, R.id.phone, "13700000003");
		type(change, R.id.detail, "中山路3号");
		type(change, R.id.mail, "510000");
		change.findViewById(R.id.zone).performClick();
		pick(4);
		// The zone picker is a dialog: position 4 shows that province's cities and position 0
		// picks one of them.
		pick(0);
		assertEquals("广东省-广州市", text(change, R.id.zone));
		change.findViewById(R.id.chaadd_sure).performClick();
		Backend.play(change);
		// A successful save finishes the change screen.
		assertTrue(change.isFinishing());

		list.getAdapter().getView(1, null, list).performClick();
		change = next(manage, Change_Address_Activity.class);
		assertEquals("李四", text(change, R.id.buyer));
		// The comma in the new detail text is stored as part of the address, as the final
		// assertion checks.
		type(change, R.id.detail, "建国路8号,2楼");
		change.findViewById(R.id.chaadd_sure).performClick();
		Backend.play(change);
		assertTrue(change.isFinishing());

		list.getAdapter().getView(1, null, list).findViewById(R.id.default_btn).performClick();
		// Making row 1 the default reloads the list. Waiting for a count of 3 makes sure the
		// reload includes the address added above.
		Backend.idle(() -> list.getAdapter().getCount() == 3);
		assertEquals(3, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).findViewById(R.id.del).performClick();
		// Deleting row 0 brings the count back to 2.
		Backend.idle(() -> list.getAdapter().getCount() == 2);
		assertEquals(2, list.getAdapter().getCount());
		// a row after the deleted one opens its own address
		View row = list.getAdapter().getView(0, null, list);
		row.performClick();
		// The row now at position 0 must open its own address. The receiver on the change screen
		// is compared with that row's name text.
		assertEquals(((TextView) row.findViewById(R.id.name)).getText().toString(),
				text(next(manage, Change_Address_Activity.class), R.id.buyer));

		assertEquals(2, Backend.server.data.addresses.size());
		Server.Address li = Backend.server.data.addresses.get(0);
		assertEquals("建国路8号,2楼", li.address);
		// The edited address comes first and has tag "1". The added address comes second and has
		// tag "0".
		assertEquals("1", li.tag);
		Server.Address wang = Backend.server.data.addresses.get(1);
		assertEquals("王五", wang.receivename);
		assertEquals("广东省-广州市", wang.zone);
		assertEquals("0", wang.tag);
	}

	/** The exchange list, opened from the personal centre, and a click on one of its goods. */
	private static Exchange_Activity shop(int uid, int goods) throws Exception {
		// Opens the personal centre for uid, follows its exchange entry and, after play, clicks
		// the goods at the given position. The caller then builds the next screen from the
		// returned shop.
		Activity center = center(uid);
		center.findViewById(R.id.personal_exchange_ll).performClick();
		Exchange_Activity shop = next(center, Exchange_Activity.class);
		Backend.play(shop);
		((ListView) shop.findViewById(R.id.exchange_list)).performItemClick(null, goods, goods);
		return shop;
	}

	/** A row of the province / city picker. */
	private static void pick(int position) {
		// Takes the latest dialog's content frame and clicks a row in the ListView that is its
		// first child.
		Dialog d = ShadowDialog.getLatestDialog();
		((ListView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, position, position);
	}
}
