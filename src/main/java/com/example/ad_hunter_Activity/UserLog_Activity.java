/*
 * Runs the account login screen, supporting name and password login and partner login through
 * Weibo or QQ. Every server call goes through PrometActivity, started for a result with a type
 * code, "request" set to post, a url and form extras, and the reply comes back as a "json" extra
 * in onActivityResult. Request code 100 is the password login and 101 the partner login. A partner
 * reply either opens the personal center or, when "first" is "true", opens
 * Third_Registra_01_Activity with the partner name kept in weibo_qq. Each successful login stores
 * the parsed User in StaticHttpurl.user and clears StaticHttpurl.first_flag.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter.Third_Enity.AccessTokenKeeper;
import com.example.ad_hunter.Third_Enity.Util;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.widget.LoginButton;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import lanleno.ad_hunter_Enitiy.QQuser;
import lanleno.ad_hunter_Enitiy.SinaUser;
import lanleno.ad_hunter_Enitiy.User;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLog_Activity extends Activity implements View.OnClickListener {

	private ImageView back;
	private LinearLayout ll_Registration;

	private EditText et_name;
	private EditText et_pws;

	private TextView forgot_pass;
	private TextView regiest_free;
	private TextView login;

	private ImageView tencent_login;

	private LoginButton mLoginBtnDefault;
	/**
	 * Handed to the hidden Weibo LoginButton in onCreate, so it receives the result of every Weibo
	 * authorization started from this screen.
	 */
	private AuthListener mLoginListener = new AuthListener();
	private LogOutRequestListener mLogoutListener = new LogOutRequestListener();

	/**
	 * Holds the most recent Weibo token; both AuthListener and the single sign-on branch of
	 * onActivityResult overwrite it.
	 */
	private Oauth2AccessToken accessToken = null;

	private ImageView sina_login;

	/**
	 * Preferences file "userInfo", which receives the entered name, password and an "ischeck" flag
	 * after a successful password login.
	 */
	SharedPreferences sharedPreferences;

	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate and setContentView, so the full-screen setup is applied
		// before the layout is inflated.
		SetupActivity.set_FullScreen(UserLog_Activity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_log_layout);

		sharedPreferences = getSharedPreferences("userInfo",
				Context.MODE_PRIVATE);

		// Views must be bound first, because the SDK setup below calls into mLoginBtnDefault.
		get_View();

		// Any failure during partner SDK setup is only printed, and the screen stays open with
		// password login still working.
		try {
			Context ctx = getApplicationContext();
			mQQAuth = QQAuth.createInstance("YOUR_QQ_APP_ID", ctx);
			mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",
					UserLog_Activity.this);
			WeiboAuth.AuthInfo authInfo = new WeiboAuth.AuthInfo(UserLog_Activity.this,
					"YOUR_WEIBO_APP_KEY", "http://www.sina.com",
					"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
			// The visible sina_login image never talks to the SDK itself; it clicks this button,
			// and the button reports its result to mLoginListener.
			mLoginBtnDefault.setWeiboAuthInfo(authInfo, mLoginListener);

		} catch (Exception e) {
			System.out.println(e);
		}

	}

	private void get_View() {
		mLoginBtnDefault = (LoginButton) findViewById(R.id.login_button_default);

		et_name = (EditText) findViewById(R.id.et_name);
		et_pws = (EditText) findViewById(R.id.et_pws);

		forgot_pass = (TextView) findViewById(R.id.forgot_pass);
		// Paint.setFlags replaces every paint flag with the underline flag alone, so anti-aliasing
		// has to be switched back on by the next line.
		forgot_pass.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		forgot_pass.getPaint().setAntiAlias(true);
		forgot_pass.setOnClickListener(this);

		regiest_free = (TextView) findViewById(R.id.regiest_free);
		regiest_free.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		regiest_free.getPaint().setAntiAlias(true);
		regiest_free.setOnClickListener(this);

		login = (TextView) findViewById(R.id.login);
		login.setOnClickListener(this);

		sina_login = (ImageView) findViewById(R.id.sina_login);
		tencent_login = (ImageView) findViewById(R.id.tencent_login);
		sina_login.setOnClickListener(this);
		tencent_login.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// Every click shakes the tapped view first, whichever action follows.
		Animation shake = AnimationUtils.loadAnimation(UserLog_Activity.this,
				R.anim.shake);
		v.startAnimation(shake);
		try {
			if (v == regiest_free) {

				Intent intent = new Intent(UserLog_Activity.this,
						UserRegistra_Activity.class);
				startActivity(intent);
				finish();

			}
			if (v == back) {

				this.finish();

			}

			// The reply to this request comes back in onActivityResult with request code 100,
			// where the same field values are saved on success.
			if (v == login) {

				Intent intent = new Intent(UserLog_Activity.this,
						PrometActivity.class);
				intent.putExtra("type", 2);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.userLog);
				intent.putExtra("m", et_name.getText().toString());
				intent.putExtra("pass", et_pws.getText().toString());
				startActivityForResult(intent, 100);

			}

			if (v == forgot_pass) {

				Intent intent = new Intent(UserLog_Activity.this,
						Forget_Password_Activity.class);
				startActivity(intent);
				finish();

			}

			if (v == sina_login) {
				// Forwards the tap to the hidden Weibo button so that the SDK's own authorization
				// flow starts.
				mLoginBtnDefault.performClick();
			}

			if (v == tencent_login) {
				// The partner name is set before login starts, because a first-time reply later
				// forwards it to the registration screen.
				weibo_qq = "qq";
				onClickLogin();
			}

		} catch (Exception e) {
			System.out.println(e);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		JSONObject jsonObject;
		try {
			// When no intent is returned, nothing is parsed. A returned intent with no extras
			// throws, and the catch below prints the error.
			if (data != null) {
				String json = data.getExtras().getString("json");

				if (requestCode == 100) {
					jsonObject = new JSONObject(json);
					// The status is compared as the string "200"; any other value shows the
					// server's message as a toast and the user stays on this screen.
					if (jsonObject.getString("status").equals("200")) {
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.putString("userName", et_name.getText()
								.toString());
						editor.putString("password", et_pws.getText()
								.toString());
						editor.putBoolean("ischeck", true);
						editor.commit();
						StaticHttpurl.first_flag = false;
						SetupActivity.set_Toast(UserLog_Activity.this, "登录成功");
						User user = JsonString.set_RegistraUser(jsonObject
								.getString("message"));

						StaticHttpurl.user = user;
						Intent intent = new Intent(UserLog_Activity.this,
								User_Personal_Center_Activity.class);
						startActivity(intent);
						finish();

					} else {
						SetupActivity.set_Toast(UserLog_Activity.this,
								jsonObject.getString("message"));
					}
				}

				if (requestCode == 101) {
					jsonObject = new JSONObject(json);
					if (jsonObject.getString("status").equals("200")) {
						// When "first" is anything other than "true", the account already exists
						// and login finishes. Otherwise the user is new and goes on to partner
						// registration.
						if (!jsonObject.getString("first").equals("true")) {
							SetupActivity.set_Toast(UserLog_Activity.this,
									"登录成功");
							User user = JsonString.set_RegistraUser(jsonObject
									.getString("message"));
							StaticHttpurl.user = user;
							StaticHttpurl.first_flag = false;
							Intent intent = new Intent(UserLog_Activity.this,
									User_Personal_Center_Activity.class);
							startActivity(intent);
							finish();
						} else {
							StaticHttpurl.user = JsonString.set_RegistraUser(jsonObject.getString("message"));
							Intent intent = new Intent(UserLog_Activity.this, Third_Registra_01_Activity.class);
							// The extra key is spelled "parter", and the registration screen must
							// read it under that exact key.
							intent.putExtra("parter", weibo_qq);
							startActivity(intent);
							finish();
						}
					} else {
						SetupActivity.set_Toast(UserLog_Activity.this,
								jsonObject.getString("message"));
					}
				}

				// SSO 授权回调
				accessToken = Oauth2AccessToken.parseAccessToken(data
						.getExtras());
				// Every returned intent, including the replies to requests 100 and 101, is also
				// checked for a Weibo token. Only extras that yield a valid session start a
				// partner login, which re-enters this method with code 101.
				if (accessToken != null && accessToken.isSessionValid()) {

					Intent intent = new Intent(UserLog_Activity.this,
							PrometActivity.class);
					intent.putExtra("type", 5);
					intent.putExtra("request", "post");
					intent.putExtra("url", StaticHttpurl.userLog2);
					intent.putExtra("partner", "weibo");
					intent.putExtra("partner_id", accessToken.getUid());
					intent.putExtra("access_token", accessToken.getToken());
					startActivityForResult(intent, 101);
					weibo_qq = "weibo";

				}

			}

		} catch (Exception e) {
			System.out.println(e);
		}

	}

	/**
	 * Receives the Weibo authorization result. On a valid session it starts the partner login
	 * request 101, saves the token through AccessTokenKeeper and marks the partner as "weibo".
	 * Errors and cancellation only show a toast.
	 */
	private class AuthListener implements WeiboAuthListener {
		@Override
		public void onComplete(Bundle values) {
			accessToken = Oauth2AccessToken.parseAccessToken(values);
			// The uid and token are copied into StaticHttpurl.sinauser before the session is
			// checked, so they are stored even when the session is not valid.
			StaticHttpurl.sinauser.setOpenid(accessToken.getUid());
			StaticHttpurl.sinauser.setAccess_token(accessToken.getToken());
			if (accessToken != null && accessToken.isSessionValid()) {

				Intent intent = new Intent(UserLog_Activity.this,
						PrometActivity.class);
				intent.putExtra("type", 5);
				intent.putExtra("request", "post");
				intent.putExtra("url", StaticHttpurl.userLog2);
				intent.putExtra("partner", "weibo");
				intent.putExtra("partner_id", accessToken.getUid());
				intent.putExtra("access_token", accessToken.getToken());

				startActivityForResult(intent, 101);
				AccessTokenKeeper.writeAccessToken(getApplicationContext(),
						accessToken);
				weibo_qq = "weibo";
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Toast.makeText(UserLog_Activity.this, e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel() {
			Toast.makeText(UserLog_Activity.this, "8888888", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Parses a Weibo logout response and clears the stored token only when its "result" field
	 * equals "true", ignoring case. An empty response is ignored, and malformed JSON is only
	 * printed.
	 */
	private class LogOutRequestListener implements RequestListener {
		@Override
		public void onComplete(String response) {
			if (!TextUtils.isEmpty(response)) {
				try {
					JSONObject obj = new JSONObject(response);
					String value = obj.getString("result");

					if ("true".equalsIgnoreCase(value)) {
						AccessTokenKeeper.clear(UserLog_Activity.this);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
		}
	}

	/**
	 * Static, so it is shared by every instance of this screen; onCreate replaces it each time the
	 * screen is created.
	 */
	public static QQAuth mQQAuth;
	private Tencent mTencent;
	/**
	 * Either "qq" or "weibo", set when a partner login starts, and read when the server asks for
	 * first-time registration.
	 */
	private String weibo_qq = null;
	private QQuser qquser;
	private SinaUser sinauser;

	/**
	 * When QQ has no valid session, this starts a QQ login whose listener parses the reply into
	 * StaticHttpurl.qquser and sends partner login request 101. When a session already exists, the
	 * tap logs out instead, so a second tap after login signs out.
	 */
	private void onClickLogin() {
		try {
			if (!mQQAuth.isSessionValid()) {
				IUiListener listener = new BaseUiListener() {
					@Override
					protected void doComplete(JSONObject values) {
						StaticHttpurl.qquser = JsonString.set_QQuser(values
								.toString());
						Intent intent = new Intent(UserLog_Activity.this,
								PrometActivity.class);
						intent.putExtra("type", 5);
						intent.putExtra("request", "post");
						intent.putExtra("url", StaticHttpurl.userLog2);
						intent.putExtra("partner", "qq");
						intent.putExtra("partner_id",
								StaticHttpurl.qquser.getOpenid());
						intent.putExtra("access_token",
								StaticHttpurl.qquser.getAccess_token());
						startActivityForResult(intent, 101);
					}
				};

				mTencent.loginWithOEM(UserLog_Activity.this, "all", listener,
						"10000144", "10000144", "xxxx");

			} else {
				mQQAuth.logout(UserLog_Activity.this);
			}
		} catch (Exception e) {
			System.out.print(e.getMessage());
		}
	}

	/**
	 * Casts the SDK response to JSONObject and passes it to doComplete, which subclasses override.
	 * By default it only prints the reply, and errors or cancellation show a toast and close the
	 * dialog held by Util.
	 */
	private class BaseUiListener implements IUiListener {

		@Override
		public void onComplete(Object response) {
			doComplete((JSONObject) response);
		}

		protected void doComplete(JSONObject values) {
			System.out.println(values.toString());
		}

		@Override
		public void onError(UiError e) {
			Util.toastMessage(UserLog_Activity.this, "onError: "
					+ e.errorDetail);
			Util.dismissDialog();
		}

		@Override
		public void onCancel() {
			Util.toastMessage(UserLog_Activity.this, "onCancel: ");
			Util.dismissDialog();
		}
	}
}
