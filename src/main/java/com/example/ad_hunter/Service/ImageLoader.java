/*
 * Loads list images in three tiers. First is a process-wide LruCache, then a file under
 * FileManager.getSaveFilePath() named by the URL's hashCode, and last an HTTP download on a
 * three-thread pool. DisplayImage records which URL each ImageView wants. Loader checks that
 * record before fetching and again on the main thread before setting the bitmap.
 */
package com.example.ad_hunter.Service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 列表里的图片：先找内存缓存，再找文件缓存(FileManager.getSaveFilePath())，都没有就在后台下载。
 * 每个ImageView只显示最后一次要它显示的图片。
 */
public class ImageLoader {
	/**
	 * The budget is one eighth of the maximum heap in bytes, and sizeOf counts each bitmap's
	 * bytes, so a 256 MB heap caps the cache near 32 MB. The cache is static, so every ImageLoader
	 * instance shares it.
	 */
	private static LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	private static ExecutorService executor = Executors.newFixedThreadPool(3);
	/**
	 * Weak keys let unused views be collected. The map is synchronized because pool threads read
	 * it while the main thread writes it.
	 */
	private Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	private Handler handler;

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * isLoadOnlyFromCache为true时只用内存缓存
	 */
	public void DisplayImage(String url, ImageView imageView, boolean isLoadOnlyFromCache) {
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else if (!isLoadOnlyFromCache) {
			executor.submit(new Loader(url, imageView));
		}
	}

	private Bitmap getBitmap(String url) {
		// String.hashCode is fixed for a given URL string, so the same URL finds its cache file
		// again on later runs.
		File file = new File(FileManager.getSaveFilePath(), String.valueOf(url.hashCode()));
		Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
		if (bitmap != null) {
			return bitmap;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			// Any status other than 200 returns null, so nothing is cached and the view keeps its
			// current image.
			if (conn.getResponseCode() != 200) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				bytes.write(buffer, 0, len);
			}
			is.close();
			byte[] data = bytes.toByteArray();
			try {
				file.getParentFile().mkdirs();
				FileOutputStream os = new FileOutputStream(file);
				os.write(data);
				os.close();
			} catch (Exception e) {
				// 存不了文件缓存时照样显示
				System.out.println(e);
			}
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (Exception e) {
			System.out.println(e);
			return null;
		}
	}

	private class Loader implements Runnable {
		private String url;
		private ImageView imageView;

		Loader(String url, ImageView imageView) {
			this.url = url;
			this.imageView = imageView;
		}

		@Override
		public void run() {
			// Skips the fetch when the view was rebound to another URL while this task waited in
			// the queue.
			if (!url.equals(imageViews.get(imageView))) {
				return;
			}
			final Bitmap bitmap = getBitmap(url);
			if (bitmap == null) {
				return;
			}
			memoryCache.put(url, bitmap);
			handler.post(new Runnable() {
				@Override
				public void run() {
					// 列表行被复用后不再显示旧的图片
					if (url.equals(imageViews.get(imageView))) {
						imageView.setImageBitmap(bitmap);
					}
				}
			});
		}
	}
}
