/*
 * Shows a picture from the test server in an ImageView through ImageLoader under Robolectric, with
 * the backend started before each test, then checks that the download was also written to the file
 * cache.
 */
package com.example.ad_hunter.Service;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.example.ad_hunter.Backend;
import com.example.ad_hunter_Untin.StaticHttpurl;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	@Before
	public void setUp() throws Exception {
		Backend.start();
	}

	@Test
	public void aPictureFromTheServerIsShownAndKeptInTheFileCache() {
		final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		// a query of its own keeps the memory cache of other tests out of the way
		String url = StaticHttpurl.httpUrl_Image + "user.png?loader";
		new ImageLoader(view.getContext()).DisplayImage(url, view, false);
		Backend.idle(() -> view.getDrawable() != null);
		// The cache file is named by the decimal hashCode of the full URL, query included, and an
		// empty file fails the check.
		assertTrue(new File(FileManager.getSaveFilePath(), String.valueOf(url.hashCode())).length() > 0);
	}
}
