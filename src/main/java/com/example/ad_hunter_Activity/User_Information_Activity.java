/*
 * Shows the account screen and manages third-party bindings. onResume rewrites the name and mail
 * from StaticHttpurl.user every time the screen is shown, so edits made in the child screens
 * appear on return. QQ and Weibo binding first log in through each SDK, then bind posts the
 * partner, partner id, token and user name. unbind posts the partner and uid. In both cases a
 * "200" reply replaces StaticHttpurl.user with the user in its "message", and the request code
 * selects the success toast.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.widget.LoginButton;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import lanleno.ad_hunter_Enitiy.QQuser;

import org.json.JSONObject;

/**
 * 账号信息：显示当前用户，进入修改昵称、修改手机、地址管理；绑定(POST 25)或解绑(POST 24) QQ、微博账号。
 */
public class User_Information_Activity extends Activity implements View.OnClickListener {

	private ImageView back;
	private TextView info_name, info_mail;
	private RelativeLayout info_name_ll, info_mobile_ll, info_address_ll;
	private TextView info_qq_bind, info_qq_unbind, info_weibo_unbind;
	private LoginButton info_weibo_bind;
	/**
	 * mTencent is created once in onCreate and is used only to start the QQ login.
	 */
	private Tencent mTencent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_information_layout);
		get_View();
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		// A completed Weibo authorisation arrives as a Bundle. It is parsed into an access token
		// whose uid and token go to bind with the partner "weibo".
		info_weibo_bind.setWeiboAuthInfo(new WeiboAuth.AuthInfo(this,
				"YOUR_WEIBO_APP_KEY", "http://www.sina.com", "email"),
				new WeiboAuthListener() {
					@Override
					public void onComplete(Bundle values) {
						Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
						bind("weibo", token.getUid(), token.getToken());
					}

					@Override
					public void onWeiboException(WeiboException e) {
						SetupActivity.set_Toast(User_Information_Activity.this, e.getMessage());
					}

					// Cancelling a login sends no request and shows nothing.
					@Override
					public void onCancel() {
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 修改昵称、手机后 StaticHttpurl.user 已被替换
		info_name.setText(StaticHttpurl.user.getName());
		info_mail.setText(StaticHttpurl.user.getMail());
	}

	private void get_View() {
		back = (ImageView) findViewById(R.id.back);
		info_name = (TextView) findViewById(R.id.info_name);
		info_mail = (TextView) findViewById(R.id.info_mail);
		info_name_ll = (RelativeLayout) findViewById(R.id.info_name_ll);
		info_mobile_ll = (RelativeLayout) findViewById(R.id.info_mobile_ll);
		info_address_ll = (RelativeLayout) findViewById(R.id.info_address_ll);
		info_qq_bind = (TextView) findViewById(R.id.info_qq_bind);
		info_qq_unbind = (TextView) findViewById(R.id.info_qq_unbind);
		info_weibo_bind = (LoginButton) findViewById(R.id.info_weibo_bind);
		info_weibo_unbind = (TextView) findViewById(R.id.info_weibo_unbind);
		back.setOnClickListener(this);
		info_name_ll.setOnClickListener(this);
		info_mobile_ll.setOnClickListener(this);
		info_address_ll.setOnClickListener(this);
		info_qq_bind.setOnClickListener(this);
		info_qq_unbind.setOnClickListener(this);
		info_weibo_unbind.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
		if (v == info_name_ll) {
			startActivity(new Intent(this, User_Changename_Activity.class));
		}
		if (v == info_mobile_ll) {
			startActivity(new Intent(this, User_Changemobile_Activity.class));
		}
		if (v == info_address_ll) {
			startActivity(new Intent(this, Manage_Address_Activity.class));
		}
		if (v == info_qq_bind) {
			mTencent.loginWithOEM(this, "all", new IUiListener() {
				@Override
				public void onComplete(Object response) {
					// The QQ login response is converted with toString and parsed into a QQuser;
					// its openid is used as the partner id.
					QQuser qquser = JsonString.set_QQuser(response.toString());
					bind("qq", qquser.getOpenid(), qquser.getAccess_token());
				}

				@Override
				public void onError(UiError e) {
					SetupActivity.set_Toast(User_Information_Activity.this, e.errorDetail);
				}

				@Override
				public void onCancel() {
				}
			}, "10000144", "10000144", "xxxx");
		}
		if (v == info_qq_unbind) {
			unbind("qq");
		}
		if (v == info_weibo_unbind) {
			unbind("weibo");
		}
	}

	/**
	 * bind sends the current user's name together with the partner account.
	 */
	private void bind(String partner, String partner_id, String access_token) {
		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 25);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.user_bind);
		intent.putExtra("partner", partner);
		intent.putExtra("partner_id", partner_id);
		intent.putExtra("access_token", access_token);
		intent.putExtra("name", StaticHttpurl.user.getName());
		// Code 100 marks a bind so onActivityResult can label the success toast.
		startActivityForResult(intent, 100);
	}

	private void unbind(String partner) {
		Intent intent = new Intent(this, PrometActivity.class);
		intent.putExtra("type", 24);
		intent.putExtra("request", "post");
		intent.putExtra("url", StaticHttpurl.user_unbind);
		intent.putExtra("partner", partner);
		intent.putExtra("uid", StaticHttpurl.user.getUid() + "");
		// Code 101 marks an unbind; onActivityResult labels every code other than 100 as an
		// unbind.
		startActivityForResult(intent, 101);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (data != null) {
				JSONObject json = new JSONObject(data.getExtras().getString("json"));
				// Only status "200" counts as success, and then "message" must contain the full
				// user JSON, because it replaces the cached user entirely.
				if (json.getString("status").equals("200")) {
					StaticHttpurl.user = JsonString.set_RegistraUser(json.getString("message"));
					SetupActivity.set_Toast(this, requestCode == 100 ? "绑定成功" : "解绑成功");
				} else {
					SetupActivity.set_Toast(this, json.getString("message"));
				}
			}
		} catch (Exception e) {
			// Missing extras or malformed JSON are only printed; the cached user and the views
			// stay unchanged.
			System.out.println(e);
		}
	}
}
