/*
 * Every helper is static and keeps no state, so each call works only on its arguments and screens
 * may use them in any order. The one exception is the window setup, which has to run before a
 * screen installs its content.
 */
package com.example.ad_hunter_Untin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 各畫面共用的小工具(全屏、提示、網絡、圖片、時間)。
 */
public class SetupActivity {

	/**
	 * 设置窗体为仅无标题全屏，须在setContentView之前调用
	 */
	public static void set_FullScreen(Activity activity) {
		// requestWindowFeature throws once content has been added; the password screen calls this
		// even before super.onCreate.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void set_Toast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 网络是否连接
	 */
	public static boolean isConnect(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which is reported as not
		// connected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 把图片缩放成width x height，图片为null时返回null
	 */
	public static Bitmap get_ImageSize(Bitmap bitmap, int width, int height) {
		if (bitmap == null) {
			return null;
		}
		// The final true turns on filtering, which smooths the picture when its size changes.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * 圆角图片
	 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		// Rounding works by masking. An anti-aliased rounded rectangle is drawn on a transparent
		// ARGB_8888 bitmap of the same size. SRC_IN then paints the picture only where that shape
		// is, so the corners stay transparent. pixels is the corner radius on both axes.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * 活动的起止时间(秒)，两个用"-"连起来
	 */
	public static String getStrTime(String time) {
		return format("yyyy.MM.dd", time);
	}

	public static String getStrTime_activity_show(String time) {
		return format("MM-dd HH:mm", time);
	}

	public static String getStrTime_history_detail(String time) {
		return format("yyyy-MM-dd HH:mm", time);
	}

	private static String format(String pattern, String time) {
		// time is a count of seconds as text and is multiplied by 1000 for Date's milliseconds, so
		// "90" becomes 90000. A fresh SimpleDateFormat per call uses the default locale and time
		// zone. Text that is not a whole number throws NumberFormatException.
		return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time) * 1000L));
	}

	public static void set_url() {
		// 地址在StaticHttpurl里已按设置建好，这里不用再做什么
	}
}
