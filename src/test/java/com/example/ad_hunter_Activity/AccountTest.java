/*
 * Drives the account screens under Robolectric against the backend that setUp starts before each
 * test, clicking real views and reading results both from the screens and from
 * Backend.server.data. Most tests chain screens with next, fill fields with type and call
 * Backend.play after each click that talks to the server. Where work finishes later, Backend.idle
 * is given the condition to wait on. The login, qq, weibo, information and settings helpers build
 * the starting screens, and login keeps its screen in the log field so that a test can reuse it.
 * The logged-in user lives in static StaticHttpurl fields, which tests read and reset directly.
 */
package com.example.ad_hunter_Activity;

import static com.example.ad_hunter.Backend.center;
import static com.example.ad_hunter.Backend.next;
import static com.example.ad_hunter.Backend.text;
import static com.example.ad_hunter.Backend.type;
import static com.example.ad_hunter.Backend.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.Backend;
import com.example.ad_hunter.Home_Page_Activity;
import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Welcome;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.util.concurrent.CountDownLatch;

import org.apache.commons.httpclient.HttpClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** The account jobs: registering, logging in (also by QQ / Weibo), passwords, the personal centre and settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	@Before
	public void setUp() throws Exception {
		Backend.start();
	}

	@Test
	public void registerThenBindMail() throws Exception {
		// Starts from a fresh login screen and takes the registration path in order: phone and
		// captcha, then password, then mail binding. Each screen is reached from the one before it
		// by next.
		UserLog_Activity log = Robolectric.buildActivity(UserLog_Activity.class).setup().get();
		log.findViewById(R.id.regiest_free).performClick();
		UserRegistra_Activity reg = next(log, UserRegistra_Activity.class);
		type(reg, R.id.et_phone, "13900000009");
		reg.findViewById(R.id.get_captcha).performClick();
		Backend.play(reg);
		// The captcha is read back from the test server for the same phone number, so no real
		// message is needed.
		type(reg, R.id.et_captcha, Backend.server.captcha("13900000009"));
		reg.findViewById(R.id.next).performClick();
		Backend.play(reg);
		UserRegistra_Setpass_Activity pass = next(reg, UserRegistra_Setpass_Activity.class);
		// The password contains a comma, and the assertions at the end expect it stored exactly as
		// typed.
		type(pass, R.id.passedit, "abc,def");
		pass.findViewById(R.id.sure).performClick();
		Backend.play(pass);
		UserRegistra_Bundmail_Activity mail = next(pass, UserRegistra_Bundmail_Activity.class);
		type(mail, R.id.bundmail_mail, "new@example.com");
		mail.findViewById(R.id.bundmail_send).performClick();
		Backend.play(mail);
		type(mail, R.id.bundmail_code, Backend.server.mailCode("new@example.com"));
		mail.findViewById(R.id.bundmail_sure).performClick();
		Backend.play(mail);
		next(mail, User_Personal_Center_Activity.class);
		// The newly registered user is taken as the last entry of the server's user list, and its
		// uid must match the user the app now holds as logged in.
		Server.User u = Backend.server.data.users.get(Backend.server.data.users.size() - 1);
		assertEquals("13900000009", u.mobile);
		assertEquals("abc,def", u.pass);
		assertEquals("new@example.com", u.mail);
		assertEquals(u.uid, StaticHttpurl.user.getUid());
	}

	@Test
	public void loginThenAutoLoginOnNextStart() throws Exception {
		// login stores its screen in the log field, which the next line reads to see where a
		// successful login went.
		login("13800000001", "123456");
		assertEquals(User_Personal_Center_Activity.class.getName(), shadowOf(log).getNextStartedActivity().getComponent().getClassName());
		// the next start of the app: not its first, with nobody logged in
		StaticHttpurl.user = null;
		StaticHttpurl.client = null;
		// With isFirstUse left unset, Welcome would be on a first start rather than the later
		// start this test needs. commit writes synchronously, so the value is in place before
		// Welcome is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit()
				.putBoolean("isFirstUse", false).commit();
		Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		// Welcome finishes itself once its start-up work is done, so its finishing is the
		// condition to wait for before reading the next started activity.
		Backend.idle(() -> welcome.isFinishing());
		assertEquals(Home_Page_Activity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		// user was null before Welcome started, so this name shows the user was restored during
		// start-up.
		assertEquals("猎人一号", StaticHttpurl.user.getName());
	}

	@Test
	public void autoLoginWithServerOutOfReachStillOpensHome() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", false).commit();
		app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putBoolean("ischeck", true).commit();
		// userInfo has ischeck set, and the shared client is routed through a proxy at port 1 of
		// the local host, where no connection can be made. The home screen must open anyway.
		StaticHttpurl.client = new HttpClient();
		StaticHttpurl.client.getHostConfiguration().setProxy("127.0.0.1", 1);
		Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		Backend.idle(() -> welcome.isFinishing());
		assertEquals(Home_Page_Activity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void qqFirstTimeThroughRegistrationThenStraightIn() throws Exception {
		// qq() signs in by QQ on a fresh login screen; an account the server does not know yet
		// goes to the first third-party registration screen.
		Third_Registra_01_Activity t1 = next(qq(), Third_Registra_01_Activity.class);
		type(t1, R.id.third_phone_edt, "13900000008");
		t1.findViewById(R.id.third_bund).performClick();
		Third_Registra_02_Activity t2 = next(t1, Third_Registra_02_Activity.class);
		t2.findViewById(R.id.third_get_captcha).performClick();
		Backend.play(t2);
		type(t2, R.id.third_et_captcha, Backend.server.captcha("13900000008"));
		t2.findViewById(R.id.third_next).performClick();
		Backend.play(t2);
		Third_Registra_03_Activity t3 = next(t2, Third_Registra_03_Activity.class);
		// After two taps on the toggle, the password field must show plain text, the
		// visible-password input type asserted next.
		t3.findViewById(R.id.user_registra_setpass_pwd).performClick();
		t3.findViewById(R.id.user_registra_setpass_pwd).performClick();
		assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
				((TextView) t3.findViewById(R.id.passedit)).getInputType());
		type(t3, R.id.passedit, "abcdef");
		t3.findViewById(R.id.sure).performClick();
		Backend.play(t3);
		Third_Registra_04_Activity t4 = next(t3, Third_Registra_04_Activity.class);
		t4.findViewById(R.id.third_enter).performClick();
		next(t4, User_Personal_Center_Activity.class);
		// Index 5 is the sixth user: the seeded data holds five users, and this registration adds
		// one.
		Server.User u = Backend.server.data.users.get(5);
		assertEquals("13900000008", u.mobile);
		assertEquals(u.uid, StaticHttpurl.user.getUid());
		// later: the same QQ account goes straight in
		next(qq(), User_Personal_Center_Activity.class);
		assertEquals(u.uid, StaticHttpurl.user.getUid());
		assertEquals(6, Backend.server.data.users.size());
	}

	@Test
	public void weiboFirstTimeLaterStraightIn() throws Exception {
		Third_Registra_01_Activity t1 = next(weibo(), Third_Registra_01_Activity.class);
		// third_wait skips phone binding and still logs in, under a generated name with the
		// Weibo-user prefix. The second login must return the same name, so the same account is
		// reused.
		t1.findViewById(R.id.third_wait).performClick();
		next(t1, User_Personal_Center_Activity.class);
		String name = StaticHttpurl.user.getName();
		assertTrue(name.startsWith("微博用户"));
		next(weibo(), User_Personal_Center_Activity.class);
		assertEquals(name, StaticHttpurl.user.getName());
	}

	@Test
	public void forgotPasswordResetByMailCode() throws Exception {
		UserLog_Activity log = Robolectric.buildActivity(UserLog_Activity.class).setup().get();
		log.findViewById(R.id.forgot_pass).performClick();
		Forget_Password_Activity forgot = next(log, Forget_Password_Activity.class);
		type(forgot, R.id.mailedt, "hunter1@example.com");
		forgot.findViewById(R.id.sendmail).performClick();
		Backend.play(forgot);
		ResetPass_Activity reset = next(forgot, ResetPass_Activity.class);
		// The reset code sent by mail is read back from the server for that address and typed into
		// init_pass.
		type(reset, R.id.init_pass, Backend.server.mailCode("hunter1@example.com"));
		// an empty password is refused and leaves the code usable
		reset.findViewById(R.id.submit).performClick();
		Backend.play(reset);
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
		type(reset, R.id.new_pass, "654321");
		type(reset, R.id.new_pass_again, "654321");
		reset.findViewById(R.id.submit).performClick();
		Backend.play(reset);
		// Keeping the login screen reached after the reset in the log field makes login reuse it
		// instead of building a new one.
		this.log = next(reset, UserLog_Activity.class);
		login("13800000001", "654321");
		next(this.log, User_Personal_Center_Activity.class);
	}

	@Test
	public void personalCenterShowsNewMedalsAndAvatar() throws Exception {
		Activity center = center(1);
		assertEquals("猎人一号", text(center, R.id.personal_name));
		// center(1) opens user 1's personal centre, where the points count is expected as the
		// string 500.
		assertEquals("500", text(center, R.id.personal_count_02));
		// The newest medal is user 1's medal with the largest time. Times are compared as longs,
		// so numeric order decides, not string order. That medal's title must be the one shown.
		Server.UserMedal newest = Backend.server.data.usermedals.stream().filter(m -> m.uid.equals("1"))
				.max((a, b) -> Long.compare(Long.parseLong(a.time), Long.parseLong(b.time))).get();
		String title = Backend.server.data.medals.stream().filter(m -> m.id.equals(newest.achtid)).findFirst().get().title;
		assertEquals(title, text(center, R.id.personal_title));
		ImageView medal = (ImageView) center.findViewById(R.id.person_medal_05);
		ImageView avatar = (ImageView) center.findViewById(R.id.personal_icon_background);
		// The medal slot and the avatar get their images later, so the test waits until both
		// drawables are set.
		Backend.idle(() -> medal.getDrawable() != null && avatar.getDrawable() != null);
	}

	@Test
	public void userInformationChangeName() throws Exception {
		ActivityController<User_Information_Activity> info = information();
		assertEquals("猎人一号", text(info.get(), R.id.info_name));
		info.get().findViewById(R.id.info_name_ll).performClick();
		User_Changename_Activity name = next(info.get(), User_Changename_Activity.class);
		type(name, R.id.chname_edt, "猎人新名");
		name.findViewById(R.id.chaname_sure).performClick();
		Backend.play(name);
		assertTrue(name.isFinishing());
		// Pausing and resuming the information screen makes it show the user again, so the new
		// name must appear there as well as on the server.
		info.pause().resume();
		assertEquals("猎人新名", text(info.get(), R.id.info_name));
		assertEquals("猎人新名", user(1).name);
	}

	@Test
	public void userInformationChangeMobile() throws Exception {
		User_Information_Activity info = information().get();
		info.findViewById(R.id.info_mobile_ll).performClick();
		User_Changemobile_Activity mobile = next(info, User_Changemobile_Activity.class);
		type(mobile, R.id.user_change_et_phone, "13900000007");
		mobile.findViewById(R.id.user_change_get_captcha).performClick();
		Backend.play(mobile);
		type(mobile, R.id.user_change_et_captcha, Backend.server.captcha("13900000007"));
		mobile.findViewById(R.id.user_change_next).performClick();
		Backend.play(mobile);
		User_Changemobile_Setpass_Activity pass = next(mobile, User_Changemobile_Setpass_Activity.class);
		// Changing the mobile number also sets a password, and both must reach the server's record
		// of user 1.
		type(pass, R.id.passedit, "abc,def");
		pass.findViewById(R.id.sure).performClick();
		Backend.play(pass);
		next(pass, User_Information_Activity.class);
		assertEquals("13900000007", user(1).mobile);
		assertEquals("abc,def", user(1).pass);
	}

	@Test
	public void changePassword() throws Exception {
		// settings() opens the settings screen from user 1's personal centre.
		Activity set = settings();
		set.findViewById(R.id.ch_pass_enter_ll).performClick();
		User_Personal_Setpass_Ori_Activity pass = next(set, User_Personal_Setpass_Ori_Activity.class);
		type(pass, R.id.setpass_new, "654321");
		type(pass, R.id.setpass_again, "654321");
		pass.findViewById(R.id.setpass_sure).performClick();
		Backend.play(pass);
		assertTrue(pass.isFinishing());
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("654321", user(1).pass);
		// The new password must also be written to the userInfo preferences, not only to the
		// server.
		assertEquals("654321", pass.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("password", null));
	}

	@Test
	public void settingsFeedbackAboutLogout() throws Exception {
		Activity set = settings();
		set.findViewById(R.id.feedback_enter_ll).performClick();
		Feedback_Activity feedback = next(set, Feedback_Activity.class);
		type(feedback, R.id.feedback_edt, "很好用");
		feedback.findViewById(R.id.feedback_enter).performClick();
		Backend.play(feedback);
		next(feedback, Sys_Set_Activity.class);
		// The feedback text must be the newest comment on the server.
		assertEquals("很好用", Backend.server.data.comments.get(Backend.server.data.comments.size() - 1).content);
		set.findViewById(R.id.aboutus_enter_ll).performClick();
		About_Us_Activity about = next(set, About_Us_Activity.class);
		about.findViewById(R.id.back).performClick();
		assertTrue(about.isFinishing());
		// The avatar must have loaded before logout. The null check after logout then shows that
		// logout cleared it, not that it never arrived.
		Backend.idle(() -> StaticHttpurl.personal_icon != null);
		set.findViewById(R.id.logout_enter).performClick();
		Backend.play(set);
		next(set, UserLog_Activity.class);
		assertNull(StaticHttpurl.user);
		assertNull(StaticHttpurl.personal_icon);
	}

	@Test
	public void feedbackSentOnceThoughItsPromptPausesAndResumes() throws Exception {
		Backend.login(1);
		Feedback_Activity feedback = Robolectric.buildActivity(Feedback_Activity.class).setup().get();
		type(feedback, R.id.feedback_edt, "很好用");
		feedback.findViewById(R.id.feedback_enter).performClick();
		// The whole flow may add exactly one comment: sent is the server's count right after the
		// click, plus one.
		int sent = Backend.server.data.comments.size() + 1;
		// The prompt, started for a result, is built from that intent and then paused and resumed
		// once. That lifecycle step must not send the feedback a second time.
		ActivityController<PrometActivity> prompt = Robolectric.buildActivity(PrometActivity.class,
				shadowOf(feedback).getNextStartedActivityForResult().intent).setup().pause().resume();
		Backend.idle(() -> prompt.get().isFinishing());
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs its tasks one at a time, in order. Once this countdown has run,
		// every AsyncTask queued before it has finished, so any duplicate send would already be
		// counted.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		Backend.idle(() -> done.getCount() == 0);
		assertEquals(sent, Backend.server.data.comments.size());
	}

	@Test
	public void achievements() throws Exception {
		Activity center = center(1);
		center.findViewById(R.id.personal_ll_03).performClick();
		Personal_Achieve_Activity achieve = next(center, Personal_Achieve_Activity.class);
		Backend.play(achieve);
		long mine = Backend.server.data.usermedals.stream().filter(m -> m.uid.equals("1")).count();
		// The summary line gives the user's own medal count from the server data and a fixed total
		// of 28.
		assertEquals("已获得" + mine + "个成就（总共28个）", text(achieve, R.id.pesonal_achieve_main_tv));
		// the headings follow the server's medal groups: login days, scans, activities, exchanges, points
		String[] headings = {"连续登录", "扫描广告", "参与活动", "兑换礼品", "积分达人"};
		int[] groups = {R.id.personal_achieve_main_class_ll_01, R.id.personal_achieve_main_class_ll_02,
				R.id.personal_achieve_main_class_ll_03, R.id.personal_achieve_main_class_ll_04, R.id.personal_achieve_main_class_ll_05};
		for (int i = 0; i < 5; i++) {
			// Each group's first child is its heading TextView.
			assertEquals(headings[i], ((TextView) ((ViewGroup) achieve.findViewById(groups[i])).getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void wrongPasswordAndEmptyFieldGetTheirMessage() throws Exception {
		// Both calls use the same login screen through the log field. The server rejects the wrong
		// password, and the empty password gets its own message. Neither attempt closes the screen
		// or sets a user.
		login("13800000001", "000000");
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		login("13800000001", "");
		assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
		assertFalse(log.isFinishing());
		assertNull(StaticHttpurl.user);
	}

	@Test
	public void bindAndUnbindQQ() throws Exception {
		User_Information_Activity info = information().get();
		// Binding QQ from the information screen must add a qq key to user 1's partners on the
		// server.
		info.findViewById(R.id.info_qq_bind).performClick();
		Backend.play(info);
		assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
		assertTrue(user(1).partners.containsKey("qq"));
		info.findViewById(R.id.info_qq_unbind).performClick();
		Backend.play(info);
		assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
		// A second unbind must report that the account is not bound, and partners ends empty.
		info.findViewById(R.id.info_qq_unbind).performClick();
		Backend.play(info);
		assertEquals("未绑定该账号", ShadowToast.getTextOfLatestToast());
		assertTrue(user(1).partners.isEmpty());
	}

	@Test
	public void newPasswordMustBeValidAndRepeated() throws Exception {
		Activity set = settings();
		set.findViewById(R.id.ch_pass_enter_ll).performClick();
		User_Personal_Setpass_Ori_Activity pass = next(set, User_Personal_Setpass_Ori_Activity.class);
		// getNextStartedActivity removes the intent it returns. This empty loop drains every
		// activity started so far, so the final null check sees only what the submits start.
		while (shadowOf(pass).getNextStartedActivity() != null) {
		}
		// A five-character password must be refused at once, with no Backend.play between click
		// and check.
		type(pass, R.id.setpass_new, "12345");
		type(pass, R.id.setpass_again, "12345");
		pass.findViewById(R.id.setpass_sure).performClick();
		assertEquals("密码格式异常，请重新输入！", ShadowToast.getTextOfLatestToast());
		// Only the first field changes, so the two fields now differ and the mismatch message is
		// expected.
		type(pass, R.id.setpass_new, "654321");
		pass.findViewById(R.id.setpass_sure).performClick();
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(pass).getNextStartedActivity());
	}

	@Test
	public void bindMailWithWrongCodeStays() throws Exception {
		// Logs in as user 2, whose server-side mail is checked at the end to be unchanged.
		Backend.login(2);
		UserRegistra_Bundmail_Activity mail = Robolectric.buildActivity(UserRegistra_Bundmail_Activity.class).setup().get();
		type(mail, R.id.bundmail_mail, "other@example.com");
		mail.findViewById(R.id.bundmail_send).performClick();
		Backend.play(mail);
		type(mail, R.id.bundmail_code, "000000");
		// A wrong code must keep the screen open.
		mail.findViewById(R.id.bundmail_sure).performClick();
		Backend.play(mail);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(mail.isFinishing());
		assertEquals("hunter2@example.com", user(2).mail);
	}

	/**
	 * JUnit creates a new instance for each test method, so log starts null in every test.
	 */
	private UserLog_Activity log;

	/** Logs in on the login screen (a new one unless the test holds one). */
	private void login(String mobile, String pass) {
		if (log == null) {
			log = Robolectric.buildActivity(UserLog_Activity.class).setup().get();
		}
		type(log, R.id.et_name, mobile);
		type(log, R.id.et_pws, pass);
		log.findViewById(R.id.login).performClick();
		Backend.play(log);
	}

	/** A new login screen (a new start of the app: no QQ session yet), logged in by QQ. */
	private static UserLog_Activity qq() {
		UserLog_Activity log = Robolectric.buildActivity(UserLog_Activity.class).setup().get();
		// mQQAuth is static, so a session from an earlier call would outlive that call's screen.
		// Logging out here makes every call a first QQ login.
		UserLog_Activity.mQQAuth.logout(log);
		log.findViewById(R.id.tencent_login).performClick();
		Backend.play(log);
		return log;
	}

	private static UserLog_Activity weibo() {
		// Unlike qq(), no session is cleared before the Weibo login.
		UserLog_Activity log = Robolectric.buildActivity(UserLog_Activity.class).setup().get();
		log.findViewById(R.id.sina_login).performClick();
		Backend.play(log);
		return log;
	}

	private static ActivityController<User_Information_Activity> information() throws Exception {
		Activity center = center(1);
		center.findViewById(R.id.personal_ll_01).performClick();
		// The intent is checked to target the information screen, then used to build it so that
		// its extras carry over.
		Intent intent = shadowOf(center).getNextStartedActivity();
		assertEquals(User_Information_Activity.class.getName(), intent.getComponent().getClassName());
		// Returned as a controller so that a test can drive the screen's lifecycle, as the name
		// change test does with pause and resume.
		return Robolectric.buildActivity(User_Information_Activity.class, intent).setup();
	}

	private static Activity settings() throws Exception {
		Activity center = center(1);
		center.findViewById(R.id.personal_set).performClick();
		return next(center, Sys_Set_Activity.class);
	}
}
