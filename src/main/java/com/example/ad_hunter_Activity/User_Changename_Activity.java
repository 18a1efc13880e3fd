/*
 * Edits the user's display name. The field is pre-filled from StaticHttpurl.user, and confirming
 * sends an updated copy of that user through PrometActivity. The clear image empties the field and
 * cancel closes the screen. When the reply has status "200", the returned message becomes the new
 * shared user and the screen closes. On any other status or error, the screen stays open with no
 * message.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.User;

import org.json.JSONObject;

public class User_Changename_Activity extends Activity implements View.OnClickListener {

	private ImageView chname_clear;// 清空昵称
	private EditText chname_edt;// 更新名字

	private Button chaname_cancle, chaname_sure;// 取消 和确定按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_changename_layout);

		get_View();// 找控件

	}

	/**
	 * 找控件
	 */
	private void get_View() {
		chname_edt = (EditText) findViewById(R.id.chname_edt);
		// StaticHttpurl.user must be set before this screen opens, because its name fills the
		// field here.
		chname_edt.setText(StaticHttpurl.user.getName());
		chname_clear = (ImageView) findViewById(R.id.chname_clear);
		chname_clear.setOnClickListener(this);

		chaname_cancle = (Button) findViewById(R.id.chaname_cancle);
		chaname_sure = (Button) findViewById(R.id.chaname_sure);
		chaname_cancle.setOnClickListener(this);
		chaname_sure.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
		// 下面加载动画文件之后，我们需要让某个控件播放这个动画。
		v.startAnimation(shake);
		if (v == chname_clear) {
			chname_edt.setText("");
		}

		if (v == chaname_cancle) {
			finish();
		}

		if (v == chaname_sure) {
			// Only an exactly empty field is refused, silently. A name made of spaces is still
			// sent.
			if (!chname_edt.getText().toString().equals("")) {
				// A copy of the shared StaticHttpurl.user carries the new name, so the shared user
				// keeps the old name until the server's reply replaces it.
				User user = JsonString.set_RegistraUser(JsonString.get_RegistraUser(StaticHttpurl.user));
				user.setName(chname_edt.getText().toString());
				Intent intent = new Intent(User_Changename_Activity.this, PrometActivity.class);
				intent.putExtra("type", 3);// 更新账号
				intent.putExtra("request", "post");// 更新账号
				intent.putExtra("url", StaticHttpurl.userUpdate);// 更新账号
				// params carries the whole user in the form JsonString.get_RegistraUser gives, not
				// only the name.
				intent.putExtra("params", JsonString.get_RegistraUser(user));
				this.startActivityForResult(intent, 100);
			}
		}
	}

	/**
	 * 回应信息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Exceptions while reading or parsing the reply are swallowed, which leaves the shared
		// user unchanged.
		if (data != null) {
			try {
				Bundle bundle = data.getExtras();
				String json = bundle.getString("json");
				if (requestCode == 100) {
					JSONObject jsonObject = new JSONObject(json);
					if (jsonObject.getString("status").equals("200")) {
						User user = JsonString.set_RegistraUser(jsonObject.getString("message"));
						StaticHttpurl.user = user;
						finish();
					}
				}
			} catch (Exception e) {
			}
		}
	}

}
