/*
 * Lets a newly registered user bind a mail address. The send button posts the address as type 4
 * under request code 100, and the confirm button posts the address and code as type 21 under code
 * 101. Both replies are parsed into a Messagetag03 in onActivityResult, and a "400" status shows
 * the server message. Otherwise, code 100 reports the mail as sent, while a successful bind stores
 * the address in StaticHttpurl.user and leaves. Skip, the back key and a successful bind all exit
 * through onBackPressed to the personal centre.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag03;

/**
 * 注册后绑定邮箱：向邮箱发送验证码(POST 4)，再用验证码绑定(POST 21，不改密码)；也可跳过。之后进入个人中心。
 */
public class UserRegistra_Bundmail_Activity extends Activity implements View.OnClickListener {

	private EditText bundmail_mail, bundmail_code;
	private Button bundmail_send, bundmail_sure, bundmail_skip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_registra_bundmail_layout);
		get_View();
	}

	private void get_View() {
		bundmail_mail = (EditText) findViewById(R.id.bundmail_mail);
		bundmail_code = (EditText) findViewById(R.id.bundmail_code);
		bundmail_send = (Button) findViewById(R.id.bundmail_send);
		bundmail_sure = (Button) findViewById(R.id.bundmail_sure);
		bundmail_skip = (Button) findViewById(R.id.bundmail_skip);
		bundmail_send.setOnClickListener(this);
		bundmail_sure.setOnClickListener(this);
		bundmail_skip.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == bundmail_send) {
			Intent intent = new Intent(this, PrometActivity.class);
			intent.putExtra("type", 4);
			intent.putExtra("request", "post");
			intent.putExtra("url", StaticHttpurl.userSendmail);
			// The address is sent exactly as typed; this screen does no format check.
			intent.putExtra("mail", bundmail_mail.getText().toString());
			startActivityForResult(intent, 100);
		}
		if (v == bundmail_sure) {
			Intent intent = new Intent(this, PrometActivity.class);
			intent.putExtra("type", 21);
			intent.putExtra("request", "post");
			intent.putExtra("url", StaticHttpurl.userMail_Changepws);
			intent.putExtra("mail", bundmail_mail.getText().toString());
			intent.putExtra("validate", bundmail_code.getText().toString());
			intent.putExtra("pass", "");
			// Code 101 marks the bind request so onActivityResult can tell it apart from sending
			// the code.
			startActivityForResult(intent, 101);
		}
		if (v == bundmail_skip) {
			onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (data != null) {
				Messagetag03 message = JsonString.set_message03(data.getExtras().getString("json"));
				// Only "400" is treated as failure; any other status counts as success. A null
				// result from set_message03 throws and is caught below.
				if (message.getStatus().equals("400")) {
					SetupActivity.set_Toast(this, message.getMessage());
				} else if (requestCode == 100) {
					SetupActivity.set_Toast(this, "发送成功，请等待！");
				} else {
					// The address is read from the field when the reply arrives, not when the
					// request was sent, so that value is what gets stored.
					StaticHttpurl.user.setMail(bundmail_mail.getText().toString());
					SetupActivity.set_Toast(this, "绑定成功");
					onBackPressed();
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	@Override
	public void onBackPressed() {
		// Every exit opens the personal centre and finishes, so this screen is not left on the
		// back stack.
		Intent intent = new Intent(this, User_Personal_Center_Activity.class);
		startActivity(intent);
		finish();
	}
}
