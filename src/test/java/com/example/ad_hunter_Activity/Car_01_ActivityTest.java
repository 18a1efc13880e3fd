/*
 * Walks the car screens in order: the series grid, then the model list, then the configuration,
 * picture and booking screens reached from a model's three-choice dialog. The booking screen uses
 * area and dealer pickers, and the test passes their results back by hand. Each step builds, with
 * next(), the screen the previous one started, and calls Backend.play before reading data from the
 * server. The area picker is also tested on its own, without any server call.
 */
package com.example.ad_hunter_Activity;

import static com.example.ad_hunter.Backend.next;
import static com.example.ad_hunter.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.ad_hunter.Backend;
import com.example.ad_hunter.MainActivity;
import com.example.ad_hunter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The car module: series, models, configuration, pictures, area, dealer and the test-drive booking. */
@RunWith(RobolectricTestRunner.class)
public class Car_01_ActivityTest {

	@Before
	public void setUp() throws Exception {
		Backend.start();
	}

	@Test
	public void bookTestDrive() throws Exception {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_car_btn).performClick();
		Car_01_Activity series = next(main, Car_01_Activity.class);
		Backend.play(series);
		AdapterView<?> grid = series.findViewById(R.id.car_01_grid);
		assertEquals(3, grid.getCount());
		// Opens the first of the three series. A null view is passed, and only the position and id
		// reach the listener.
		grid.performItemClick(null, 0, 0);

		Car_02_Activity models = next(series, Car_02_Activity.class);
		Backend.play(models);
		assertEquals("速腾", text(models, R.id.car_02_logo));
		AdapterView<?> list = models.findViewById(R.id.car_02_list);
		assertEquals(2, list.getCount());

		// Second model, first choice, leads to the configuration screen. Choices 1 and 2 lead to
		// the picture and booking screens further down.
		Car_04_Activity config = next(choose(models, list, 1, 0), Car_04_Activity.class);
		Backend.play(config);
		assertEquals("速腾 2014款 1.4TSI 自动旗舰型", text(config, R.id.car_04_spinner_tv));
		assertEquals("19.68万", text(config, R.id.car_04_tv_01_01));
		new Instrumentation().callActivityOnStart(config); // shown again: asks again, lists each model once
		Backend.play(config);
		config.findViewById(R.id.car_04_spinner_ll).performClick();
		// The spinner's list is read from the application's latest popup window. Two entries match
		// the two models, even after the second load.
		assertEquals(2, ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.spiner_window_listview)).getCount());

		Car_05_Activity pictures = next(choose(models, list, 1, 1), Car_05_Activity.class);
		pictures.findViewById(R.id.car_05_all_01).performClick(); // before the reply: nothing to expand
		Backend.play(pictures);
		assertEquals("7张", text(pictures, R.id.car_05_count_01));

		Car_06_Activity booking = next(choose(models, list, 1, 2), Car_06_Activity.class);
		assertEquals("速腾-速腾 2014款 1.4TSI 自动旗舰型", text(booking, R.id.car_06_logo));
		booking.findViewById(R.id.car_03_zone_content).performClick();
		Car_07_Activity area = next(booking, Car_07_Activity.class);
		AdapterView<?> areas = area.findViewById(R.id.car_07_list);
		// Position 4 opens a city list of five entries, as areaPicker shows. Position 0 of that
		// list then ends the picker with a province-city area.
		areas.performItemClick(null, 4, 4);
		areas.performItemClick(null, 0, 0);
		// The picker's result is not passed on by itself here; back() hands it to the booking
		// screen before its text is read.
		back(booking, area);
		assertEquals("广东省-广州市", text(booking, R.id.car_03_zone_content));

		booking.findViewById(R.id.car_03_trader_content).performClick();
		Car_08_Activity dealer = next(booking, Car_08_Activity.class);
		Backend.play(dealer);
		AdapterView<?> dealers = dealer.findViewById(R.id.car_08_list);
		assertEquals(2, dealers.getCount());
		// Picks the second of the two dealers.
		dealers.performItemClick(null, 1, 1);
		back(booking, dealer);
		assertEquals("广州白云大众4S店", text(booking, R.id.car_03_trader_content));
		booking.findViewById(R.id.car_03_sure).performClick();
		assertEquals("恭喜您，预约成功！", ShadowToast.getTextOfLatestToast());
		// Booking with both area and dealer set shows the success toast and finishes the screen.
		assertTrue(booking.isFinishing());
	}

	/** A province without cities is an area of its own; back leaves the city list for the provinces first. */
	@Test
	public void areaPicker() {
		// Built with no Intent and no server call. The first level lists ten provinces.
		Car_07_Activity area = Robolectric.buildActivity(Car_07_Activity.class).setup().get();
		AdapterView<?> areas = area.findViewById(R.id.car_07_list);
		assertEquals(10, areas.getCount());
		areas.performItemClick(null, 4, 4);
		assertEquals(5, areas.getCount());
		// At the city level the back arrow returns to the province list instead of finishing the
		// picker.
		area.findViewById(R.id.car_back).performClick();
		assertFalse(area.isFinishing());
		assertEquals(10, areas.getCount());
		areas.performItemClick(null, 0, 0);
		// Position 0 finishes the picker at once and puts the chosen name in the "area" extra of
		// the result.
		assertTrue(area.isFinishing());
		assertEquals("北京市", shadowOf(area).getResultIntent().getStringExtra("area"));
	}

	/** A click on a model, then on one of the three choices it offers. */
	private static Activity choose(Activity models, AdapterView<?> list, int model, int choice) {
		// The item click opens an alert dialog with the choices, and clickOnItem picks one. models
		// then holds the next screen's Intent, which is why models is returned for next().
		list.performItemClick(null, model, model);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		return models;
	}

	/** Hands the picker's result to the screen that started it. */
	private static void back(Activity to, Activity picker) {
		// The picker's own starting Intent serves as the request, together with the result code
		// and data it set.
		shadowOf(to).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}
}
