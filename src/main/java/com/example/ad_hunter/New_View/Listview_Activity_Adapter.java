/*
 * Binds a list of activity rows, each a map of string fields, to list items built from one layout,
 * and starts three kinds of server request from buttons in those items. getView picks a branch by
 * the row's "type" value ("1" to "8") and fills the title, time range, a counter, a horizontally
 * scaled progress image, up to six prize icons, a grid of ad entries and the status panels chosen
 * by the row's "state". A click on the award button, the counter text or the close button stores
 * the row's position in posi and starts a worker thread. That thread takes the row at posi, sends
 * a GET request through the HttpClient shared in StaticHttpurl and posts the result, with the row,
 * to a Handler. The handlers run on the thread that built the adapter, where they show a prize
 * dialog, show a record dialog, or remove the row and refresh the list.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Activity.Activity_Activity;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Messagetag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.json.JSONArray;

/**
 * Keeps the caller's list itself, not a copy, so removing a row in mHandler_02 also changes the
 * list the caller passed in. The Context must be an Activity_Activity, because the grid adapters
 * made in getView and both dialogs cast it to that type.
 */
public class Listview_Activity_Adapter extends BaseAdapter {

	private Context mContext = null;
	/**
	 * Rows shown by the adapter. getCount, getItem and getView all index into it, and mHandler_02
	 * removes from it.
	 */
	private List<Map<String, Object>> mInformationList;
	/**
	 * Ad entries for the grid of the row bound last; each getView call replaces it with a new
	 * list, and that list goes to a new Time_Gridview.
	 */
	private List<Map<String, Object>> fileTypeList;
	/**
	 * Loads the row icon from the image server into activity_icon; one loader serves every row of
	 * this adapter.
	 */
	private ImageLoader mImageLoader;
	private LayoutInflater mLayoutInflater;
	/**
	 * getView declares a local holder with the same name, so the click listeners made there change
	 * that local holder's views and not this field's.
	 */
	ListViewHolder holder = new ListViewHolder();
	/**
	 * Grid adapter made for the row bound last. It is replaced on every getView call, and each
	 * grid keeps the instance it was given.
	 */
	public Time_Gridview time_gridview;
	/**
	 * Thread started by the last award click; each click makes a new one.
	 */
	private UIThread thread;
	/**
	 * Thread started by the last click on the counter text; each click makes a new one.
	 */
	private UIThread_01 thread_01;
	/**
	 * Thread started by the last close click; each click makes a new one.
	 */
	private UIThread_02 thread_02;
	private String i = null;
	/**
	 * The handlers use the no-argument Handler constructor, so each binds to the Looper of the
	 * thread that constructs the adapter. When the adapter is built on the main thread, their
	 * handleMessage runs there and may touch views and show dialogs.
	 */
	private mHandler mHandler = new mHandler();
	/**
	 * Receives the raw record body from UIThread_01 and shows it in a dialog.
	 */
	private mHandler_01 mHandler_01 = new mHandler_01();
	/**
	 * Receives the close result from UIThread_02 and removes the row it was sent for.
	 */
	private mHandler_02 mHandler_02 = new mHandler_02();
	/**
	 * Position of the row whose control was clicked last. Each worker thread takes the map at posi
	 * when it is made and hands that map on to its handler.
	 */
	private int posi;
	/**
	 * Prize icon drawables, indexed by the numbers in a row's "prizetype" field. The array has 550
	 * entries, so valid numbers run from 0 to 549. A number outside that range throws
	 * ArrayIndexOutOfBoundsException, which the catch in getView absorbs. For example, prizetype
	 * "3,12" puts img[3] in the first slot and img[12] in the second.
	 */
	private int img[] = new int[] { R.drawable.p_0, R.drawable.p_1,
			R.drawable.p_2, R.drawable.p_3, R.drawable.p_4, R.drawable.p_5,
			R.drawable.p_6, R.drawable.p_7, R.drawable.p_8, R.drawable.p_9,
			R.drawable.p_10, R.drawable.p_11, R.drawable.p_12, R.drawable.p_13,
			R.drawable.p_14, R.drawable.p_15, R.drawable.p_16, R.drawable.p_17,
			R.drawable.p_18, R.drawable.p_19, R.drawable.p_20, R.drawable.p_21,
			R.drawable.p_22, R.drawable.p_23, R.drawable.p_24, R.drawable.p_25,
			R.drawable.p_26, R.drawable.p_27, R.drawable.p_28, R.drawable.p_29,
			R.drawable.p_30, R.drawable.p_31, R.drawable.p_32, R.drawable.p_33,
			R.drawable.p_34, R.drawable.p_35, R.drawable.p_36, R.drawable.p_37,
			R.drawable.p_38, R.drawable.p_39, R.drawable.p_40, R.drawable.p_41,
			R.drawable.p_42, R.drawable.p_43, R.drawable.p_44, R.drawable.p_45,
			R.drawable.p_46, R.drawable.p_47, R.drawable.p_48, R.drawable.p_49,
			R.drawable.p_50, R.drawable.p_51, R.drawable.p_52, R.drawable.p_53,
			R.drawable.p_54, R.drawable.p_55, R.drawable.p_56, R.drawable.p_57,
			R.drawable.p_58, R.drawable.p_59, R.drawable.p_60, R.drawable.p_61,
			R.drawable.p_62, R.drawable.p_63, R.drawable.p_64, R.drawable.p_65,
			R.drawable.p_66, R.drawable.p_67, R.drawable.p_68, R.drawable.p_69,
			R.drawable.p_70, R.drawable.p_71, R.drawable.p_72, R.drawable.p_73,
			R.drawable.p_74, R.drawable.p_75, R.drawable.p_76, R.drawable.p_77,
			R.drawable.p_78, R.drawable.p_79, R.drawable.p_80, R.drawable.p_81,
			R.drawable.p_82, R.drawable.p_83, R.drawable.p_84, R.drawable.p_85,
			R.drawable.p_86, R.drawable.p_87, R.drawable.p_88, R.drawable.p_89,
			R.drawable.p_90, R.drawable.p_91, R.drawable.p_92, R.drawable.p_93,
			R.drawable.p_94, R.drawable.p_95, R.drawable.p_96, R.drawable.p_97,
			R.drawable.p_98, R.drawable.p_99, R.drawable.p_100,
			R.drawable.p_101, R.drawable.p_102, R.drawable.p_103,
			R.drawable.p_104, R.drawable.p_105, R.drawable.p_106,
			R.drawable.p_107, R.drawable.p_108, R.drawable.p_109,
			R.drawable.p_110, R.drawable.p_111, R.drawable.p_112,
			R.drawable.p_113, R.drawable.p_114, R.drawable.p_115,
			R.drawable.p_116, R.drawable.p_117, R.drawable.p_118,
			R.drawable.p_119, R.drawable.p_120, R.drawable.p_121,
			R.drawable.p_122, R.drawable.p_123, R.drawable.p_124,
			R.drawable.p_125, R.drawable.p_126, R.drawable.p_127,
			R.drawable.p_128, R.drawable.p_129, R.drawable.p_130,
			R.drawable.p_131, R.drawable.p_132, R.drawable.p_133,
			R.drawable.p_134, R.drawable.p_135, R.drawable.p_136,
			R.drawable.p_137, R.drawable.p_138, R.drawable.p_139,
			R.drawable.p_140, R.drawable.p_141, R.drawable.p_142,
			R.drawable.p_143, R.drawable.p_144, R.drawable.p_145,
			R.drawable.p_146, R.drawable.p_147, R.drawable.p_148,
			R.drawable.p_149, R.drawable.p_150, R.drawable.p_151,
			R.drawable.p_152, R.drawable.p_153, R.drawable.p_154,
			R.drawable.p_155, R.drawable.p_156, R.drawable.p_157,
			R.drawable.p_158, R.drawable.p_159, R.drawable.p_160,
			R.drawable.p_161, R.drawable.p_162, R.drawable.p_163,
			R.drawable.p_164, R.drawable.p_165, R.drawable.p_166,
			R.drawable.p_167, R.drawable.p_168, R.drawable.p_169,
			R.drawable.p_170, R.drawable.p_171, R.drawable.p_172,
			R.drawable.p_173, R.drawable.p_174, R.drawable.p_175,
			R.drawable.p_176, R.drawable.p_177, R.drawable.p_178,
			R.drawable.p_179, R.drawable.p_180, R.drawable.p_181,
			R.drawable.p_182, R.drawable.p_183, R.drawable.p_184,
			R.drawable.p_185, R.drawable.p_186, R.drawable.p_187,
			R.drawable.p_188, R.drawable.p_189, R.drawable.p_190,
			R.drawable.p_191, R.drawable.p_192, R.drawable.p_193,
			R.drawable.p_194, R.drawable.p_195, R.drawable.p_196,
			R.drawable.p_197, R.drawable.p_198, R.drawable.p_199,
			R.drawable.p_200, R.drawable.p_201, R.drawable.p_202,
			R.drawable.p_203, R.drawable.p_204, R.drawable.p_205,
			R.drawable.p_206, R.drawable.p_207, R.drawable.p_208,
			R.drawable.p_209, R.drawable.p_210, R.drawable.p_211,
			R.drawable.p_212, R.drawable.p_213, R.drawable.p_214,
			R.drawable.p_215, R.drawable.p_216, R.drawable.p_217,
			R.drawable.p_218, R.drawable.p_219, R.drawable.p_220,
			R.drawable.p_221, R.drawable.p_222, R.drawable.p_223,
			R.drawable.p_224, R.drawable.p_225, R.drawable.p_226,
			R.drawable.p_227, R.drawable.p_228, R.drawable.p_229,
			R.drawable.p_230, R.drawable.p_231, R.drawable.p_232,
			R.drawable.p_233, R.drawable.p_234, R.drawable.p_235,
			R.drawable.p_236, R.drawable.p_237, R.drawable.p_238,
			R.drawable.p_239, R.drawable.p_240, R.drawable.p_241,
			R.drawable.p_242, R.drawable.p_243, R.drawable.p_244,
			R.drawable.p_245, R.drawable.p_246, R.drawable.p_247,
			R.drawable.p_248, R.drawable.p_249, R.drawable.p_250,
			R.drawable.p_251, R.drawable.p_252, R.drawable.p_253,
			R.drawable.p_254, R.drawable.p_255, R.drawable.p_256,
			R.drawable.p_257, R.drawable.p_258, R.drawable.p_259,
			R.drawable.p_260, R.drawable.p_261, R.drawable.p_262,
			R.drawable.p_263, R.drawable.p_264, R.drawable.p_265,
			R.drawable.p_266, R.drawable.p_267, R.drawable.p_268,
			R.drawable.p_269, R.drawable.p_270, R.drawable.p_271,
			R.drawable.p_272, R.drawable.p_273, R.drawable.p_274,
			R.drawable.p_275, R.drawable.p_276, R.drawable.p_277,
			R.drawable.p_278, R.drawable.p_279, R.drawable.p_280,
			R.drawable.p_281, R.drawable.p_282, R.drawable.p_283,
			R.drawable.p_284, R.drawable.p_285, R.drawable.p_286,
			R.drawable.p_287, R.drawable.p_288, R.drawable.p_289,
			R.drawable.p_290, R.drawable.p_291, R.drawable.p_292,
			R.drawable.p_293, R.drawable.p_294, R.drawable.p_295,
			R.drawable.p_296, R.drawable.p_297, R.drawable.p_298,
			R.drawable.p_299, R.drawable.p_300, R.drawable.p_301,
			R.drawable.p_302, R.drawable.p_303, R.drawable.p_304,
			R.drawable.p_305, R.drawable.p_306, R.drawable.p_307,
			R.drawable.p_308, R.drawable.p_309, R.drawable.p_310,
			R.drawable.p_311, R.drawable.p_312, R.drawable.p_313,
			R.drawable.p_314, R.drawable.p_315, R.drawable.p_316,
			R.drawable.p_317, R.drawable.p_318, R.drawable.p_319,
			R.drawable.p_320, R.drawable.p_321, R.drawable.p_322,
			R.drawable.p_323, R.drawable.p_324, R.drawable.p_325,
			R.drawable.p_326, R.drawable.p_327, R.drawable.p_328,
			R.drawable.p_329, R.drawable.p_330, R.drawable.p_331,
			R.drawable.p_332, R.drawable.p_333, R.drawable.p_334,
			R.drawable.p_335, R.drawable.p_336, R.drawable.p_337,
			R.drawable.p_338, R.drawable.p_339, R.drawable.p_340,
			R.drawable.p_341, R.drawable.p_342, R.drawable.p_343,
			R.drawable.p_344, R.drawable.p_345, R.drawable.p_346,
			R.drawable.p_347, R.drawable.p_348, R.drawable.p_349,
			R.drawable.p_350, R.drawable.p_351, R.drawable.p_352,
			R.drawable.p_353, R.drawable.p_354, R.drawable.p_355,
			R.drawable.p_356, R.drawable.p_357, R.drawable.p_358,
			R.drawable.p_359, R.drawable.p_360, R.drawable.p_361,
			R.drawable.p_362, R.drawable.p_363, R.drawable.p_364,
			R.drawable.p_365, R.drawable.p_366, R.drawable.p_367,
			R.drawable.p_368, R.drawable.p_369, R.drawable.p_370,
			R.drawable.p_371, R.drawable.p_372, R.drawable.p_373,
			R.drawable.p_374, R.drawable.p_375, R.drawable.p_376,
			R.drawable.p_377, R.drawable.p_378, R.drawable.p_379,
			R.drawable.p_380, R.drawable.p_381, R.drawable.p_382,
			R.drawable.p_383, R.drawable.p_384, R.drawable.p_385,
			R.drawable.p_386, R.drawable.p_387, R.drawable.p_388,
			R.drawable.p_389, R.drawable.p_390, R.drawable.p_391,
			R.drawable.p_392, R.drawable.p_393, R.drawable.p_394,
			R.drawable.p_395, R.drawable.p_396, R.drawable.p_397,
			R.drawable.p_398, R.drawable.p_399, R.drawable.p_400,
			R.drawable.p_401, R.drawable.p_402, R.drawable.p_403,
			R.drawable.p_404, R.drawable.p_405, R.drawable.p_406,
			R.drawable.p_407, R.drawable.p_408, R.drawable.p_409,
			R.drawable.p_410, R.drawable.p_411, R.drawable.p_412,
			R.drawable.p_413, R.drawable.p_414, R.drawable.p_415,
			R.drawable.p_416, R.drawable.p_417, R.drawable.p_418,
			R.drawable.p_419, R.drawable.p_420, R.drawable.p_421,
			R.drawable.p_422, R.drawable.p_423, R.drawable.p_424,
			R.drawable.p_425, R.drawable.p_426, R.drawable.p_427,
			R.drawable.p_428, R.drawable.p_429, R.drawable.p_430,
			R.drawable.p_431, R.drawable.p_432, R.drawable.p_433,
			R.drawable.p_434, R.drawable.p_435, R.drawable.p_436,
			R.drawable.p_437, R.drawable.p_438, R.drawable.p_439,
			R.drawable.p_440, R.drawable.p_441, R.drawable.p_442,
			R.drawable.p_443, R.drawable.p_444, R.drawable.p_445,
			R.drawable.p_446, R.drawable.p_447, R.drawable.p_448,
			R.drawable.p_449, R.drawable.p_450, R.drawable.p_451,
			R.drawable.p_452, R.drawable.p_453, R.drawable.p_454,
			R.drawable.p_455, R.drawable.p_456, R.drawable.p_457,
			R.drawable.p_458, R.drawable.p_459, R.drawable.p_460,
			R.drawable.p_461, R.drawable.p_462, R.drawable.p_463,
			R.drawable.p_464, R.drawable.p_465, R.drawable.p_466,
			R.drawable.p_467, R.drawable.p_468, R.drawable.p_469,
			R.drawable.p_470, R.drawable.p_471, R.drawable.p_472,
			R.drawable.p_473, R.drawable.p_474, R.drawable.p_475,
			R.drawable.p_476, R.drawable.p_477, R.drawable.p_478,
			R.drawable.p_479, R.drawable.p_480, R.drawable.p_481,
			R.drawable.p_482, R.drawable.p_483, R.drawable.p_484,
			R.drawable.p_485, R.drawable.p_486, R.drawable.p_487,
			R.drawable.p_488, R.drawable.p_489, R.drawable.p_490,
			R.drawable.p_491, R.drawable.p_492, R.drawable.p_493,
			R.drawable.p_494, R.drawable.p_495, R.drawable.p_496,
			R.drawable.p_497, R.drawable.p_498, R.drawable.p_499,
			R.drawable.p_500, R.drawable.p_501, R.drawable.p_502,
			R.drawable.p_503, R.drawable.p_504, R.drawable.p_505,
			R.drawable.p_506, R.drawable.p_507, R.drawable.p_508,
			R.drawable.p_509, R.drawable.p_510, R.drawable.p_511,
			R.drawable.p_512, R.drawable.p_513, R.drawable.p_514,
			R.drawable.p_515, R.drawable.p_516, R.drawable.p_517,
			R.drawable.p_518, R.drawable.p_519, R.drawable.p_520,
			R.drawable.p_521, R.drawable.p_522, R.drawable.p_523,
			R.drawable.p_524, R.drawable.p_525, R.drawable.p_526,
			R.drawable.p_527, R.drawable.p_528, R.drawable.p_529,
			R.drawable.p_530, R.drawable.p_531, R.drawable.p_532,
			R.drawable.p_533, R.drawable.p_534, R.drawable.p_535,
			R.drawable.p_536, R.drawable.p_537, R.drawable.p_538,
			R.drawable.p_539, R.drawable.p_540, R.drawable.p_541,
			R.drawable.p_542, R.drawable.p_543, R.drawable.p_544,
			R.drawable.p_545, R.drawable.p_546, R.drawable.p_547,
			R.drawable.p_548, R.drawable.p_549 };

	/**
	 * Keeps the list and context as given and makes the image loader and inflater once; no item
	 * view exists until getView is first called.
	 */
	public Listview_Activity_Adapter(Context context,
			List<Map<String, Object>> informationList) {
		mContext = context;
		mInformationList = informationList;
		mImageLoader = new ImageLoader(mContext);
		// The field has no initializer, so during construction it is null and the inflater is
		// always fetched from the context's system service here.
		if (mLayoutInflater == null) {
			mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	/**
	 * One list item per map. The count drops by one after mHandler_02 removes a row and calls
	 * notifyDataSetChanged.
	 */
	@Override
	public int getCount() {

		return mInformationList.size();
	}

	/**
	 * Returns the row map itself, so changes made to it through this reference show up on the next
	 * bind.
	 */
	@Override
	public Object getItem(int position) {
		return mInformationList.get(position);
	}

	/**
	 * The position doubles as the id, so a row's id shifts down by one when an earlier row is
	 * removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Re-binds the whole item on each call. It finds every view again, fills them from the row map
	 * at position, attaches the three click listeners and stores the holder as the view's tag. Any
	 * exception during binding is printed and the view is returned as far as it was filled.
	 * Examples are a missing key, a non-numeric count or a prizetype number outside img. The
	 * listeners are then not attached on that call, so a recycled view keeps the listeners of the
	 * row it showed before.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		try {
			// A new holder is made on every call rather than read back from the view's tag, so all
			// the lookups below run for every bind, recycled or not.
			ListViewHolder holder = new ListViewHolder();
			// Only a null convertView is inflated. A recycled view keeps the visibility and text
			// its previous row left, so each branch below has to set every view it relies on, or
			// the earlier row's state shows through.
			if (convertView == null) {

				convertView = mLayoutInflater.inflate(
						R.layout.activity_adapter_layout, null);
			}

			// The award button and close button get their listeners at the end of getView, after
			// the branch for the row's type has run.
			holder.activity_award_btn = (ImageView) convertView
					.findViewById(R.id.activity_award_btn);
			holder.activity_close_btn = (ImageView) convertView
					.findViewById(R.id.activity_close_btn);
			holder.activity_progress_img_01 = (ImageView) convertView
					.findViewById(R.id.activity_progress_img_01);
			// Holds the ad entries; each branch gives it a new Time_Gridview and disables it.
			holder.activity_gridView = (MyGridview) convertView
					.findViewById(R.id.activity_gridView);

			// activity_text_03 takes a label and activity_text_04 a value for it; activity_text_04
			// also opens the record dialog when enabled. activity_text_05 shows a "done/goal"
			// fraction next to the progress image.
			holder.activity_text_04 = (TextView) convertView
					.findViewById(R.id.activity_text_04);
			holder.activity_text_01 = (TextView) convertView
					.findViewById(R.id.activity_text_01);
			holder.activity_text_06 = (TextView) convertView
					.findViewById(R.id.activity_text_06);
			holder.activity_text_03 = (TextView) convertView
					.findViewById(R.id.activity_text_03);
			holder.activity_text_05 = (TextView) convertView
					.findViewById(R.id.activity_text_05);
			holder.activity_class_text_07 = (TextView) convertView
					.findViewById(R.id.activity_class_text_07);
			holder.activity_class_text_02 = (TextView) convertView
					.findViewById(R.id.activity_class_text_02);
			holder.activity_class_text_04 = (TextView) convertView
					.findViewById(R.id.activity_class_text_04);
			// Receives the row's "pic" image through mImageLoader once the branch has run.
			holder.activity_icon = (ImageView) convertView
					.findViewById(R.id.activity_icon);

			// Six prize icon slots, filled left to right from prizetype by the switch in each
			// branch.
			holder.activity_ward_img_01 = (ImageView) convertView
					.findViewById(R.id.activity_ward_img_01);
			holder.activity_ward_img_02 = (ImageView) convertView
					.findViewById(R.id.activity_ward_img_02);
			holder.activity_ward_img_03 = (ImageView) convertView
					.findViewById(R.id.activity_ward_img_03);
			holder.activity_ward_img_04 = (ImageView) convertView
					.findViewById(R.id.activity_ward_img_04);
			holder.activity_ward_img_05 = (ImageView) convertView
					.findViewById(R.id.activity_ward_img_05);
			holder.activity_ward_img_06 = (ImageView) convertView
					.findViewById(R.id.activity_ward_img_06);

			// Panels switched by the row's "state". ll_02 shows while the activity runs, and ll_06
			// with activity_text_second_01 after completion or a claim. ll_07 and ll_08 show only
			// once a "false" row is past its overtime. ll_03 shows in every handled state but that
			// one.
			holder.activity_item_ll_02 = (RelativeLayout) convertView
					.findViewById(R.id.activity_item_ll_02);
			holder.activity_item_ll_06 = (RelativeLayout) convertView
					.findViewById(R.id.activity_item_ll_06);
			holder.activity_item_ll_03 = (RelativeLayout) convertView
					.findViewById(R.id.activity_item_ll_03);
			holder.activity_item_ll_07 = (RelativeLayout) convertView
					.findViewById(R.id.activity_item_ll_07);
			holder.activity_item_ll_08 = (RelativeLayout) convertView
					.findViewById(R.id.activity_item_ll_08);
			holder.activity_text_second_01 = (TextView) convertView
					.findViewById(R.id.activity_text_second_01);

			// Type "1": the counter shows "count" with a unit suffix, and progress is count over
			// the single goal in "rule". The branches differ mainly in the counter text, the goal
			// used for progress and whether the grid lists the row's own ads or one fixed entry. A
			// missing "type" makes equals throw NullPointerException, which ends the bind in the
			// catch.
			if (mInformationList.get(position).get("type").equals("1")) {
				Long tsLong = (long) 0;

				// Current time in whole seconds, the unit the "false" state compares with
				// "overtime"; integer division drops the milliseconds, so 1,234,567 ms becomes
				// 1,234.
				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				// begintime and overtime are each formatted by SetupActivity.getStrTime and joined
				// with a dash into one time range.
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				// Label text fixed for this type; each type sets its own, so a recycled view never
				// keeps another type's label.
				holder.activity_text_03.setText("当前扫描：");
				// The value is the raw "count" string plus a unit suffix; a missing count is
				// concatenated as the text "null".
				holder.activity_text_04.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "次");
				// setFlags replaces every paint flag with the underline flag, which also clears
				// anti-aliasing, so anti-aliasing is switched on again on the next line.
				holder.activity_text_04.getPaint().setFlags(
						Paint.UNDERLINE_TEXT_FLAG);
				holder.activity_text_04.getPaint().setAntiAlias(true);// 抗锯齿
				// Enabled again because a recycled view may come from a type that disabled it. A
				// disabled TextView does not deliver clicks, so the record dialog opens only while
				// this is enabled.
				holder.activity_text_04.setEnabled(true);
				// Shows progress as "count/rule", for example "3/10".
				holder.activity_text_05.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "/"
						+ (String) mInformationList.get(position).get("rule"));
				Matrix matrix1 = new Matrix();
				// Progress fraction count / rule in float arithmetic; count "3" and rule "10" give
				// 0.3. Both values must parse as integers or Integer.valueOf throws and the catch
				// ends the bind. Float division does not throw: a rule of 0 gives Infinity, or NaN
				// when count is also 0.
				float x1 = (Float.valueOf((Integer.valueOf(mInformationList
						.get(position).get("count").toString()))) / (Float
						.valueOf((Integer.valueOf(mInformationList.get(position)
								.get("rule").toString())))));

				// Scales the progress image horizontally by the fraction and keeps its height, so
				// 0.3 draws it at 30% of its width; a count above the goal draws it wider than
				// full.
				matrix1.postScale(x1, 1);
				holder.activity_progress_img_01.setImageMatrix(matrix1);
				// Visibility is set explicitly because types "2" and "7" hide this image and a
				// recycled view may come from one of them.
				holder.activity_progress_img_01.setVisibility(View.VISIBLE);
				// Prize description shown next to the icons.
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				// Comma-separated list of indexes into img, one per prize icon.
				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				// String.split drops trailing empty strings, so "," gives length 0 and reaches
				// case 0. An empty string gives one empty element, and its Integer.valueOf in case
				// 1 throws NumberFormatException, which ends the bind.
				String s_01[] = prizeTypes.split(",");

				// Each case shows the first n slots with the listed img entries and hides the
				// rest. For example, "4,7" shows slots 1 and 2 and hides 3 to 6.
				switch (s_01.length) {
				case 0:

					// Reached only when prizetype is made of commas alone, such as ",,"; all six
					// slots are hidden.
					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					// The icon goes in as the view's background resource, not its image source.
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					// Example: "5,0" puts img[5] in slot 1 and img[0] in slot 2 and hides slots 3
					// to 6.
					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					// Six entries fill every slot; this is the largest count the layout has slots
					// for.
					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				// Seven or more entries change no slot. A freshly inflated view keeps the layout's
				// defaults, and a recycled one keeps its previous row's icons.
				default:
					break;
				}

				// "ads" holds comma-separated ad names and "adid" a JSON array of their ids; the
				// two are matched by index.
				String s_ad = (String) mInformationList.get(position).get(
						"ads");
				String[] ss_ad = s_ad.split(",");

				String s_adid = (String) mInformationList.get(position).get(
						"adid");
				// new JSONArray throws JSONException on text that is not a JSON array, which ends
				// the bind through the catch.
				JSONArray s_adid_arry = new JSONArray(s_adid);

				fileTypeList = new ArrayList<Map<String, Object>>();

				// One grid entry per ad name, tagged "1". For example, ads "A,B" with adid
				// ["7","9"] give A→7 and B→9. If adid has fewer elements than ads, getString
				// throws at the first missing index.
				for (int i = 0; i < ss_ad.length; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", ss_ad[i]);
					map.put("ad_id", "" + s_adid_arry.getString(i) + "");
					map.put("tag", "1");
					fileTypeList.add(map);
				}

				// A new Time_Gridview is built on every bind; the cast needs the adapter's Context
				// to be an Activity_Activity.
				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				// Disabled, so the grid's entries do not react to touches in this list.
				holder.activity_gridView.setEnabled(false);
				// A null state leaves every status panel as the layout or an earlier row left it.
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					// State "true", finished but not yet claimed: the progress panel is hidden and
					// the completion panel with the award button is shown.
					holder.activity_item_ll_02.setVisibility(View.GONE);
					// The progress text stops drawing but keeps its space, unlike GONE.
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					// Completion message used for the "true" state of every type.
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					// ll_03 is shown again because an expired row bound to this view earlier may
					// have hidden it.
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					// State "1", already claimed: the same panels as "true", with the award button
					// hidden.
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					// State "false": expired once the current second is past overtime. Now 1000
					// with overtime 999 counts as expired; equal values still count as running.
					// overtime must be a whole number of seconds, or Long.parseLong throws.
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						// Expired: ll_07 and ll_08 replace the completion and progress panels and
						// ll_03, and the fraction text stops drawing.
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_text_05.setVisibility(View.INVISIBLE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						// Still running: the progress panel and fraction text show and the
						// completion and expired panels are hidden.
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_text_05.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					// State "3" shows the same panels as a running "false" row, without any time
					// check.
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_text_05.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				// Descriptive text of the row, set whatever the state.
				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			} else if (mInformationList.get(position).get("type").equals("2")) {
				// Type "2": no fraction or progress image; the counter's text and clickability
				// depend on "show".
				Long tsLong = (long) 0;

				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				// Label fixed for this type.
				holder.activity_text_03.setText("最高支持率：");

				// "show" must be present; a missing key makes equals throw and ends the bind. "0"
				// shows a fixed text with the counter disabled, and any other value shows an
				// underlined link text.
				if (mInformationList.get(position).get("show").equals("0")) {
					holder.activity_text_04.setText("保密中");
					// Disabled, so clicking the counter does not start UIThread_01 for this row.
					holder.activity_text_04.setEnabled(false);
				} else {
					holder.activity_text_04.setText("查看结果");
					holder.activity_text_04.setEnabled(true);
					holder.activity_text_04.getPaint().setFlags(
							Paint.UNDERLINE_TEXT_FLAG);
					holder.activity_text_04.getPaint().setAntiAlias(true);// 抗锯齿
				}

				// activity_text_05 stays GONE for this type, so the state handling below leaves it
				// alone.
				holder.activity_text_05.setVisibility(View.GONE);
				holder.activity_progress_img_01.setVisibility(View.GONE);
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				String s_01[] = prizeTypes.split(",");

				// Same slot filling as type "1": n comma-separated entries fill slots 1 to n and
				// hide the rest.
				switch (s_01.length) {
				case 0:

					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				default:
					break;
				}

				// Same ad list as type "1": names from "ads" paired by index with ids from the
				// "adid" JSON array.
				String s_ad = (String) mInformationList.get(position).get(
						"ads");
				String[] ss_ad = s_ad.split(",");

				String s_adid = (String) mInformationList.get(position).get(
						"adid");
				JSONArray s_adid_arry = new JSONArray(s_adid);

				fileTypeList = new ArrayList<Map<String, Object>>();

				for (int i = 0; i < ss_ad.length; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", ss_ad[i]);
					map.put("ad_id", "" + s_adid_arry.getString(i) + "");
					map.put("tag", "1");
					fileTypeList.add(map);
				}

				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				holder.activity_gridView.setEnabled(false);
				// Same panel switching as type "1", except that activity_text_05 is not touched
				// because it is hidden above.
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					// Same expiry rule: expired only when the current second is strictly greater
					// than overtime.
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			} else if (mInformationList.get(position).get("type").equals("3")) {

				// Type "3": the counter shows "max", progress is still count over "rule", and the
				// grid gets one fixed entry instead of the row's ads.
				Long tsLong = (long) 0;

				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				holder.activity_text_03.setText("当前英雄榜：");
				// The counter shows "max" while the fraction below uses "count", so the two
				// numbers shown can differ.
				holder.activity_text_04.setText(""
						+ (String) mInformationList.get(position).get("max")
						+ "次");
				holder.activity_text_04.getPaint().setFlags(
						Paint.UNDERLINE_TEXT_FLAG);
				holder.activity_text_04.getPaint().setAntiAlias(true);// 抗锯齿
				holder.activity_text_04.setEnabled(true);
				holder.activity_text_05.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "/"
						+ (String) mInformationList.get(position).get("rule"));
				Matrix matrix1 = new Matrix();
				// Example: count "5" and rule "20" give a scale of 0.25, so the image draws at a
				// quarter of its width.
				float x1 = (Float.valueOf((Integer.valueOf(mInformationList
						.get(position).get("count").toString()))) / (Float
						.valueOf((Integer.valueOf(mInformationList.get(position)
								.get("rule").toString())))));

				matrix1.postScale(x1, 1);
				holder.activity_progress_img_01.setImageMatrix(matrix1);
				holder.activity_progress_img_01.setVisibility(View.VISIBLE);
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				String s_01[] = prizeTypes.split(",");

				// Slot filling as in the other types; for example "1,2,3" shows slots 1 to 3 and
				// hides slots 4 to 6.
				switch (s_01.length) {
				case 0:

					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				default:
					break;
				}

				// The loop runs once and adds a single fixed entry with ad_id "1" and tag "0", so
				// "ads" and "adid" are not read for this type.
				fileTypeList = new ArrayList<Map<String, Object>>();

				for (int i = 0; i < 1; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", "任意广告");
					map.put("ad_id", "1");
					map.put("tag", "0");
					fileTypeList.add(map);
				}

				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				holder.activity_gridView.setEnabled(false);
				// Same state handling as type "1", including activity_text_05, which this type
				// shows.
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_text_05.setVisibility(View.INVISIBLE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_text_05.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_text_05.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			} else if (mInformationList.get(position).get("type").equals("4")) {

				// Type "4": the counter shows "hot" and is disabled, and the goal is picked from
				// the threshold list in "rules".
				Long tsLong = (long) 0;

				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				holder.activity_text_03.setText("当前热力值：");
				holder.activity_text_04
						.setText((String) mInformationList.get(position).get(
								"hot") + "次");
				// Disabled, so the record dialog cannot be opened from this row; no underline is
				// set here.
				holder.activity_text_04.setEnabled(false);
				// "rules" is a comma-separated list of integer thresholds, scanned in list order
				// by the loop below.
				String rules = (String) mInformationList.get(position).get("rules");
				String[] thresholds = rules.split(",");
				// first threshold above the current hot value, else the last one
				int rule = Integer.valueOf(thresholds[thresholds.length - 1]);
				// With rules "10,50,100": hot 25 picks 50, shown as "25/50" with scale 0.5. Hot
				// 100 finds no threshold above, so rule stays 100 and the bar is full. Hot 120
				// also keeps 100 and gives scale 1.2.
				for (int i = 0; i < thresholds.length; i++) {
					// hot is parsed again for each threshold; a non-numeric hot throws and ends
					// the bind.
					int hotValue = Integer.valueOf(mInformationList.get(position)
							.get("hot").toString());
					int threshold = Integer.valueOf(thresholds[i].toString());
					// Strict comparison: a hot value equal to a threshold moves on to the next
					// threshold. If no threshold is above "hot", rule stays the last one.
					if (hotValue < threshold) {
						rule = threshold;
						break;
					}
				}

				// The fraction uses the chosen threshold, not the whole list.
				holder.activity_text_05.setText(""
						+ (String) mInformationList.get(position).get("hot")
						+ "/" + rule);
				Matrix matrix1 = new Matrix();
				// Divides by the chosen threshold; a threshold of 0 gives Infinity or NaN instead
				// of an exception.
				float x1 = (Float.valueOf((Integer.valueOf(mInformationList
						.get(position).get("hot").toString()))) / (Float
						.valueOf((rule))));

				matrix1.postScale(x1, 1);
				holder.activity_progress_img_01.setImageMatrix(matrix1);
				holder.activity_progress_img_01.setVisibility(View.VISIBLE);
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				String s_01[] = prizeTypes.split(",");

				// Slot filling as in the other types.
				switch (s_01.length) {
				case 0:

					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				default:
					break;
				}

				// One fixed grid entry, as for type "3"; this row's "ads" and "adid" are not read.
				fileTypeList = new ArrayList<Map<String, Object>>();

				for (int i = 0; i < 1; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", "任意广告");
					map.put("ad_id", "1");
					map.put("tag", "0");
					fileTypeList.add(map);
				}

				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				holder.activity_gridView.setEnabled(false);
				// Same state handling as type "1", with activity_text_05 shown or hidden with the
				// progress panel.
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_text_05.setVisibility(View.INVISIBLE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_text_05.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_text_05.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			} else if (mInformationList.get(position).get("type").equals("5")) {
				// Type "5": like type "1", but the goal comes from "rules" instead of "rule", and
				// the grid gets the one fixed entry.
				Long tsLong = (long) 0;

				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				holder.activity_text_03.setText("当前扫描：");
				holder.activity_text_04.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "次");
				holder.activity_text_04.getPaint().setFlags(
						Paint.UNDERLINE_TEXT_FLAG);
				holder.activity_text_04.getPaint().setAntiAlias(true);// 抗锯齿
				holder.activity_text_04.setEnabled(true);
				// Shows "count/rules", for example "4/8".
				holder.activity_text_05.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "/"
						+ (String) mInformationList.get(position).get("rules"));
				Matrix matrix1 = new Matrix();
				// The whole "rules" string is parsed as one integer here, so it must hold a single
				// number; "8" with count "4" gives 0.5, while a list such as "8,16" throws and
				// ends the bind.
				float x1 = (Float.valueOf((Integer.valueOf(mInformationList
						.get(position).get("count").toString()))) / (Float
						.valueOf((Integer.valueOf(mInformationList.get(position)
								.get("rules").toString())))));

				matrix1.postScale(x1, 1);
				holder.activity_progress_img_01.setImageMatrix(matrix1);
				holder.activity_progress_img_01.setVisibility(View.VISIBLE);
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				String s_01[] = prizeTypes.split(",");

				// Slot filling as in the other types.
				switch (s_01.length) {
				case 0:

					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				default:
					break;
				}

				// One fixed grid entry, as for types "3" and "4".
				fileTypeList = new ArrayList<Map<String, Object>>();

				for (int i = 0; i < 1; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", "任意广告");
					map.put("ad_id", "1");
					map.put("tag", "0");
					fileTypeList.add(map);
				}

				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				holder.activity_gridView.setEnabled(false);
				// Same state handling as type "1".
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_text_05.setVisibility(View.INVISIBLE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_text_05.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_text_05.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			} else if (mInformationList.get(position).get("type").equals("6")) {
				// Type "6": the counter shows count with a unit, and the goal is the number of ad
				// names, so progress is count over the size of the ad list.
				Long tsLong = (long) 0;

				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				holder.activity_text_03.setText("已归案者：");
				holder.activity_text_04.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "名");
				holder.activity_text_04.getPaint().setFlags(
						Paint.UNDERLINE_TEXT_FLAG);
				holder.activity_text_04.getPaint().setAntiAlias(true);// 抗锯齿
				holder.activity_text_04.setEnabled(true);

				// Split here, before the progress, because its length is the goal; the same array
				// fills the grid further down.
				String s_ad = (String) mInformationList.get(position).get(
						"ads");
				String[] ss_ad = s_ad.split(",");

				// Example: ads "A,B,C,D" and count "1" show "1/4".
				holder.activity_text_05.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "/" + ss_ad.length);
				Matrix matrix1 = new Matrix();
				// ss_ad.length is 0 only for text made of commas alone, which gives Infinity or
				// NaN rather than an exception; with four ads and count 1 the scale is 0.25.
				float x1 = (Float.valueOf((Integer.valueOf(mInformationList
						.get(position).get("count").toString()))) / Float
						.valueOf(ss_ad.length));

				matrix1.postScale(x1, 1);
				holder.activity_progress_img_01.setImageMatrix(matrix1);
				holder.activity_progress_img_01.setVisibility(View.VISIBLE);
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				String s_01[] = prizeTypes.split(",");

				// Slot filling as in the other types.
				switch (s_01.length) {
				case 0:

					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				default:
					break;
				}

				// Ids are matched by index with the names split above; each name needs an id at
				// its index, or getString throws.
				String s_adid = (String) mInformationList.get(position).get(
						"adid");
				JSONArray s_adid_arry = new JSONArray(s_adid);

				fileTypeList = new ArrayList<Map<String, Object>>();

				// One entry per ad name, tagged "1", as for types "1" and "2".
				for (int i = 0; i < ss_ad.length; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", ss_ad[i]);
					map.put("ad_id", "" + s_adid_arry.getString(i) + "");
					map.put("tag", "1");
					fileTypeList.add(map);
				}

				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				holder.activity_gridView.setEnabled(false);
				// Same state handling as type "1".
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_text_05.setVisibility(View.INVISIBLE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_text_05.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_text_05.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			} else if (mInformationList.get(position).get("type").equals("7")) {
				// Type "7": the counter shows a fixed text and is disabled, with no fraction and
				// no progress image; the grid lists the row's own ads.
				Long tsLong = (long) 0;

				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				holder.activity_text_03.setText("总计数量：");
				// The counter text is a fixed literal and is not read from the row.
				holder.activity_text_04.setText("70件");
				holder.activity_text_04.setEnabled(false);
				// Both progress views are hidden, so the state handling below leaves
				// activity_text_05 alone.
				holder.activity_text_05.setVisibility(View.GONE);
				holder.activity_progress_img_01.setVisibility(View.GONE);
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				String s_01[] = prizeTypes.split(",");

				// Slot filling as in the other types.
				switch (s_01.length) {
				case 0:

					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				default:
					break;
				}

				// Names from "ads" paired by index with ids from "adid", as in type "1".
				String s_ad = (String) mInformationList.get(position).get(
						"ads");
				String[] ss_ad = s_ad.split(",");

				String s_adid = (String) mInformationList.get(position).get(
						"adid");
				JSONArray s_adid_arry = new JSONArray(s_adid);

				fileTypeList = new ArrayList<Map<String, Object>>();

				for (int i = 0; i < ss_ad.length; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", ss_ad[i]);
					map.put("ad_id", "" + s_adid_arry.getString(i) + "");
					map.put("tag", "1");
					fileTypeList.add(map);
				}

				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				holder.activity_gridView.setEnabled(false);
				// Same panel switching as type "2", without activity_text_05.
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			}

			else if (mInformationList.get(position).get("type").equals("8")) {
				// Type "8": the counter shows "completeCount" and is disabled, progress is count
				// over "rules" parsed as one integer, and the grid gets the fixed entry.
				Long tsLong = (long) 0;

				tsLong = System.currentTimeMillis() / 1000; // 获取时间电子
				String ts = tsLong.toString();

				holder.activity_text_01
						.setText((String) mInformationList.get(position).get(
								"name"));
				holder.activity_text_06
						.setText((String) mInformationList.get(position).get(
								"hot"));
				holder.activity_class_text_02.setText(SetupActivity
						.getStrTime((String) mInformationList.get(position).get(
								"begintime"))
						+ "-"
						+ SetupActivity.getStrTime((String) mInformationList
								.get(position).get("overtime")));
				holder.activity_text_03.setText("已获奖人数：");
				holder.activity_text_04.setText(""
						+ (String) mInformationList.get(position).get(
								"completeCount") + "名");
				holder.activity_text_04.setEnabled(false);

				// "ads" must be present for this type: a missing value makes split throw and ends
				// the bind.
				String s_ad = (String) mInformationList.get(position).get(
						"ads");
				String[] ss_ad = s_ad.split(",");

				holder.activity_text_05.setText(""
						+ (String) mInformationList.get(position).get("count")
						+ "/"
						+ (String) mInformationList.get(position).get("rules"));
				Matrix matrix1 = new Matrix();
				// Example: count "6" and rules "12" give 0.5. As in type "5", rules must be one
				// integer.
				float x1 = (Float.valueOf((Integer.valueOf(mInformationList
						.get(position).get("count").toString()))) / (Float
						.valueOf((Integer.valueOf(mInformationList.get(position)
								.get("rules").toString())))));

				matrix1.postScale(x1, 1);
				holder.activity_progress_img_01.setImageMatrix(matrix1);
				holder.activity_progress_img_01.setVisibility(View.VISIBLE);
				holder.activity_class_text_04.setText((String) mInformationList
						.get(position).get("prize"));

				String prizeTypes = (String) mInformationList.get(position).get(
						"prizetype");
				String s_01[] = prizeTypes.split(",");

				// Slot filling as in the other types.
				switch (s_01.length) {
				case 0:

					holder.activity_ward_img_01.setVisibility(View.GONE);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 1:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.GONE);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 2:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.GONE);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 3:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.GONE);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 4:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.GONE);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 5:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.GONE);

					break;
				case 6:

					holder.activity_ward_img_01.setVisibility(View.VISIBLE);
					holder.activity_ward_img_01
							.setBackgroundResource(img[Integer
									.valueOf(s_01[0])]);
					holder.activity_ward_img_02.setVisibility(View.VISIBLE);
					holder.activity_ward_img_02
							.setBackgroundResource(img[Integer
									.valueOf(s_01[1])]);
					holder.activity_ward_img_03.setVisibility(View.VISIBLE);
					holder.activity_ward_img_03
							.setBackgroundResource(img[Integer
									.valueOf(s_01[2])]);
					holder.activity_ward_img_04.setVisibility(View.VISIBLE);
					holder.activity_ward_img_04
							.setBackgroundResource(img[Integer
									.valueOf(s_01[3])]);
					holder.activity_ward_img_05.setVisibility(View.VISIBLE);
					holder.activity_ward_img_05
							.setBackgroundResource(img[Integer
									.valueOf(s_01[4])]);
					holder.activity_ward_img_06.setVisibility(View.VISIBLE);
					holder.activity_ward_img_06
							.setBackgroundResource(img[Integer
									.valueOf(s_01[5])]);

					break;
				default:
					break;
				}

				// One fixed grid entry, as for types "3", "4" and "5".
				fileTypeList = new ArrayList<Map<String, Object>>();

				for (int i = 0; i < 1; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("ad_name", "任意广告");
					map.put("ad_id", "1");
					map.put("tag", "0");
					fileTypeList.add(map);
				}

				time_gridview = new Time_Gridview(
						(Activity_Activity) mContext, fileTypeList);
				holder.activity_gridView.setAdapter(time_gridview);
				holder.activity_gridView.setEnabled(false);
				// Same state handling as type "1".
				if (mInformationList.get(position).get("state") == null) {
				} else if (mInformationList.get(position).get("state")
						.equals("true")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("恭喜您完成活动！点右边领取奖品");
					holder.activity_award_btn.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("1")) {
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_text_05.setVisibility(View.INVISIBLE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				} else if (mInformationList.get(position).get("state")
						.equals("false")) {
					if ((tsLong > Long.parseLong(mInformationList.get(position)
							.get("overtime").toString()))) {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.GONE);
						holder.activity_text_05.setVisibility(View.INVISIBLE);
						holder.activity_item_ll_08.setVisibility(View.VISIBLE);
						holder.activity_item_ll_07.setVisibility(View.VISIBLE);
						holder.activity_item_ll_03.setVisibility(View.GONE);
					} else {
						holder.activity_item_ll_06.setVisibility(View.GONE);
						holder.activity_item_ll_02.setVisibility(View.VISIBLE);
						holder.activity_text_05.setVisibility(View.VISIBLE);
						holder.activity_item_ll_08.setVisibility(View.GONE);
						holder.activity_item_ll_07.setVisibility(View.GONE);
						holder.activity_item_ll_03.setVisibility(View.VISIBLE);
					}
				} else if (mInformationList.get(position).get("state")
						.equals("3")) {
					holder.activity_item_ll_06.setVisibility(View.GONE);
					holder.activity_item_ll_02.setVisibility(View.VISIBLE);
					holder.activity_text_05.setVisibility(View.VISIBLE);
					holder.activity_item_ll_08.setVisibility(View.GONE);
					holder.activity_item_ll_07.setVisibility(View.GONE);
					holder.activity_item_ll_03.setVisibility(View.VISIBLE);
				}

				holder.activity_class_text_07.setText((String) mInformationList
						.get(position).get("content"));

			}
			

			// Runs after whichever branch matched, and also for a type outside "1" to "8", which
			// gets only the icon and the listeners. The URL is the image base plus "pic"; a
			// missing pic is appended as "null".
			mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image
					+ (String) mInformationList.get(position).get("pic"),
					holder.activity_icon, false);

			// The listener captures this call's position and local holder. Each successful bind
			// replaces the listener, so the last bind decides which row a click acts on.
			holder.activity_award_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Records the clicked row before the thread is made, because the worker takes
					// its row from posi.
					posi = position;
					// A new thread per click; repeated clicks start several requests, each for the
					// row at posi when it was made.
					thread = new UIThread();
					thread.start();
					// The panels switch to the claimed look at once, before the server answers.
					// The row map's "state" is not changed here, so a later bind draws the panels
					// for the stored state again.
					holder.activity_item_ll_02.setVisibility(View.GONE);
					holder.activity_item_ll_06.setVisibility(View.VISIBLE);
					holder.activity_text_second_01.setText("您已领取过奖品~");
					holder.activity_award_btn.setVisibility(View.GONE);
				}
			});

			// Opens the record dialog through UIThread_01 and mHandler_01; it fires only while
			// activity_text_04 is enabled.
			holder.activity_text_04.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Read by UIThread_01 when it is made, to pick the row and the dialog title.
					posi = position;
					// The thread reads posi in its field initializer, so posi must be set on the
					// line before it is made.
					thread_01 = new UIThread_01();
					thread_01.start();

				}
			});

			// Sends the close request. When it finishes, mHandler_02 removes the row it was sent for.
			holder.activity_close_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// UIThread_02 takes the row at posi when it is made.
					posi = position;
					// Each click sends one close request, and each finished request removes the
					// row it was made for.
					thread_02 = new UIThread_02();
					thread_02.start();

				}
			});

			// Set only when binding finished without an exception; nothing in getView reads it
			// back.
			convertView.setTag(holder);
		} catch (Exception e) {
			// The exception is printed and not rethrown, so the list keeps drawing and this item
			// shows whatever was bound before the failure.
			System.out.println(e);
		}

		return convertView;
	}

	/**
	 * Looked-up views of one item; getView fills a new holder on every call and stores it as the
	 * view's tag.
	 */
	public class ListViewHolder {

		public ImageView activity_icon;
		public TextView activity_text_01;
		public TextView activity_text_03;
		public TextView activity_text_04;
		public TextView activity_text_05;
		public TextView activity_text_06;
		public TextView activity_class_text_02;
		public TextView activity_class_text_04;
		public TextView activity_class_text_07;
		public ImageView activity_ward_img_01;
		public ImageView activity_ward_img_02;
		public ImageView activity_ward_img_03;
		public ImageView activity_ward_img_04;
		public ImageView activity_ward_img_05;
		public ImageView activity_ward_img_06;
		/**
		 * Receives a new Time_Gridview on each bind and is kept disabled.
		 */
		public MyGridview activity_gridView;
		/**
		 * Scaled horizontally by the progress fraction through an image matrix, or hidden for
		 * types "2" and "7".
		 */
		public ImageView activity_progress_img_01;
		/**
		 * Visible only for state "true"; hidden for state "1" and by its own click.
		 */
		public ImageView activity_award_btn;
		public ImageView activity_close_btn;
		public RelativeLayout activity_item_ll_02;
		public RelativeLayout activity_item_ll_06;
		public RelativeLayout activity_item_ll_03;
		public RelativeLayout activity_item_ll_07;
		public RelativeLayout activity_item_ll_08;

		/**
		 * Holds the completion or claimed message inside ll_06.
		 */
		public TextView activity_text_second_01;

	}

	/**
	 * Shows the prize text in a dialog with one button that only dismisses it. It is called from
	 * mHandler, so it runs on the Looper the handlers were bound to.
	 */
	public void showInfo(String award) {
		// The Context cast throws ClassCastException for any Context other than an
		// Activity_Activity.
		CustomDialog.Builder builder = new CustomDialog.Builder(
				(Activity_Activity) mContext);
		builder.setMessage(award);

		builder.setPositiveButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});

		builder.create().show();
	}

	/**
	 * Shows the record response as the message under the given title. record is the raw response
	 * body, or null when the request failed.
	 */
	public void showInfo_01(String record, String type) {
		Activity_RecordDialog.Builder builder = new Activity_RecordDialog.Builder(
				(Activity_Activity) mContext);
		builder.setMessage(record);
		// mHandler_01 passes the row's "type" code here, so the title is a code such as "1" to
		// "8".
		builder.setTitle(type);

		builder.setPositiveButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});

		builder.create().show();
	}

	/**
	 * Sends the claim request for one row on a background thread and passes the parsed result to
	 * mHandler. The row is taken in the field initializer, which runs in the constructor on the
	 * clicking thread. A later click that changes posi therefore does not change the row an
	 * existing thread uses.
	 */
	private class UIThread extends Thread {
		// The row the request is made for, taken when the thread is made.
		private Map<String, Object> row = mInformationList.get(posi);

		@Override
		public void run() {
			// Stays null if the request or the parsing fails; the handler then receives a null
			// result.
			Messagetag message = null;

			try {
				HttpClient client;
				// The HttpClient is made on first use and stored in the static
				// StaticHttpurl.client, so the three worker thread classes and any other user of
				// that field share one client.
				if (StaticHttpurl.client == null) {
					client = new HttpClient();
					StaticHttpurl.client = client;
				} else {
					client = StaticHttpurl.client;
				}

				// The URL is activity_award with the row's "id" as acid and the current user's
				// uid. StaticHttpurl.user must be set, or getUid throws NullPointerException,
				// which the catch below prints.
				String url = StaticHttpurl.activity_award + "?acid="
						+ row.get("id") + "&&uid="
						+ StaticHttpurl.user.getUid();
				GetMethod get = new GetMethod(url);

				// UTF-8 is set as the content charset on the shared client's parameters, so a
				// response body that names no charset is decoded as UTF-8.
				client.getParams().setContentCharset("UTF-8");
				client.executeMethod(get);
				String body = get.getResponseBodyAsString();
				// The connection goes back to the client once the body has been read into a
				// String.
				get.releaseConnection();
				// 解析返回的json字符串
				message = JsonString.set_message(body);
			} catch (Exception e) {
				System.out.println(e);
			}

			// A message is sent even after a failure, so the handler gets one message per started
			// thread.
			Message msg = new Message();
			Bundle b = new Bundle();// 存放数据
			// The result travels under the key "color"; mHandler shows the prize only when it
			// equals "true".
			b.putString("color", message == null ? null : message.getMessage());
			msg.setData(b);
			// The row map goes along, so the handler uses the row the request was made for and not
			// whatever posi holds by then.
			msg.obj = row;
			// sendMessage queues the message on the handler's Looper, so handleMessage runs there
			// and not on this worker thread.
			mHandler.sendMessage(msg);

		}
	}

	/**
	 * Shows the row's prize text in a dialog when the claim result is "true"; any other or missing
	 * result shows nothing.
	 */
	private class mHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			String result = msg.getData().getString("color");
			// Calling equals on the literal keeps a null result from throwing.
			if ("true".equals(result)) {
				// The row the request was made for.
				String award = (String) ((Map<?, ?>) msg.obj).get("prize");
				showInfo(award);

			}
		}
	}

	/**
	 * Fetches the record for the row taken at construction from activity_log and passes the raw
	 * body to mHandler_01 without parsing it.
	 */
	private class UIThread_01 extends Thread {
		// The row the request is made for, taken when the thread is made.
		private Map<String, Object> row = mInformationList.get(posi);

		@Override
		public void run() {
			// Stays null when the request fails and is then sent as null.
			String body = null;

			try {
				HttpClient client;
				if (StaticHttpurl.client == null) {
					client = new HttpClient();
					StaticHttpurl.client = client;
				} else {
					client = StaticHttpurl.client;
				}

				// Same query shape as the claim request: the row's "id" as acid plus the current
				// user's uid, sent to activity_log.
				String url = StaticHttpurl.activity_log + "?acid="
						+ row.get("id") + "&&uid="
						+ StaticHttpurl.user.getUid();
				GetMethod get = new GetMethod(url);

				client.getParams().setContentCharset("UTF-8");
				client.executeMethod(get);
				body = get.getResponseBodyAsString();
				get.releaseConnection();

			} catch (Exception e) {
				System.out.println(e);
			}

			// Sent whether or not the request succeeded, so a dialog follows every click on an
			// enabled counter.
			Message msg = new Message();
			Bundle b = new Bundle();// 存放数据
			b.putString("color", body);
			msg.setData(b);
			msg.obj = row;
			// Queues the body and row on the Looper mHandler_01 was bound to.
			mHandler_01.sendMessage(msg);

		}
	}

	/**
	 * Shows the raw body in the record dialog, titled with the row's type code; it runs even when
	 * the body is null.
	 */
	private class mHandler_01 extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			String result = msg.getData().getString("color");
			// The title comes from the "type" of the row the request was made for.
			showInfo_01(result, (String) ((Map<?, ?>) msg.obj).get("type"));

		}
	}

	/**
	 * Sends the close request for the row taken at construction to activity_close and passes the
	 * body, with the row, to mHandler_02.
	 */
	private class UIThread_02 extends Thread {
		// The row the request is made for, taken when the thread is made.
		private Map<String, Object> row = mInformationList.get(posi);

		@Override
		public void run() {
			// Stays null when the request fails.
			String body = null;

			try {
				HttpClient client;
				if (StaticHttpurl.client == null) {
					client = new HttpClient();
					StaticHttpurl.client = client;
				} else {
					client = StaticHttpurl.client;
				}

				// Same query shape as the other two requests, sent to activity_close.
				String url = StaticHttpurl.activity_close + "?acid="
						+ row.get("id") + "&&uid="
						+ StaticHttpurl.user.getUid();
				GetMethod get = new GetMethod(url);

				client.getParams().setContentCharset("UTF-8");
				client.executeMethod(get);
				body = get.getResponseBodyAsString();
				get.releaseConnection();

			} catch (Exception e) {
				System.out.println(e);
			}

			Message msg = new Message();
			Bundle b = new Bundle();// 存放数据
			b.putString("color", body);
			msg.setData(b);
			msg.obj = row;
			// The row goes along so that mHandler_02 removes the row this request was for, even if
			// other rows moved since the click.
			mHandler_02.sendMessage(msg);

		}
	}

	/**
	 * Removes the row and refreshes the list once the close request has returned.
	 */
	private class mHandler_02 extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// result is read, but the removal below does not depend on it: the row is removed even
			// when the body is null after a failed request.
			String result = msg.getData().getString("color");

			// Removes the row the request was made for, by value. Every later row moves up one
			// position.
			mInformationList.remove(msg.obj);
			// Makes the ListView call getCount and getView again, so positions, and the posi
			// values set by later clicks, refer to the shortened list. If the row was already
			// gone, remove returns false and only the refresh happens.
			notifyDataSetChanged();
		}
	}

}
