/*
 * Helpers for choosing where files are saved, with writable external storage preferred.
 */
package com.example.ad_hunter.Service;

import android.os.Environment;

import java.io.File;

public class CommonUtil {

	public static boolean hasSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * 存文件的根目录，以"/"结尾：可写的SD卡，否则应用自己的缓存目录(Android把java.io.tmpdir设为它)
	 */
	public static String getRootFilePath() {
		File sdcard = Environment.getExternalStorageDirectory();
		// Both checks are needed because a mounted card can still refuse writes, and in that case
		// the java.io.tmpdir path is returned.
		if (hasSDCard() && sdcard.canWrite()) {
			return sdcard.getAbsolutePath() + "/";
		}
		return System.getProperty("java.io.tmpdir") + "/";
	}
}
