/*
 * Builds a themed dialog that lists activity records parsed from a JSON message. The Builder
 * collects the title, message, button text and listeners through chained setters. create()
 * inflates the dialog layout, wires the confirm image to the positive listener, and turns the
 * message into rows of three strings keyed para_01 to para_03 for Activity_Record_Adapter. The
 * last character of the title picks which JsonString parser reads the message and how each row's
 * columns are filled. When no message is set, a supplied content view takes the list's place
 * instead.
 */
package com.example.ad_hunter.New_View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Activity.Activity_Activity;
import com.example.ad_hunter_Untin.SetupActivity;

import lanleno.ad_hunter_Enitiy.Activity_show_01;
import lanleno.ad_hunter_Enitiy.Activity_show_02;
import lanleno.ad_hunter_Enitiy.Activity_show_03;
import lanleno.ad_hunter_Enitiy.Activity_show_05;
import lanleno.ad_hunter_Enitiy.Activity_show_06;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活動記錄Dialog，內容由 addContentView 加入，模仿系統的AlertDialog
 */
public class Activity_RecordDialog extends Dialog {

	public Activity_RecordDialog(Context context) {
		super(context);
	}

	public Activity_RecordDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Each setter stores its value and returns the same Builder so calls can be chained. Nothing
	 * is built until create() runs, so later setter calls do not affect a dialog already returned.
	 */
	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;
		private Activity_Record_Adapter madapter = null;
		private static final String ImageView = null;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Set the Dialog message from String
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Set the Dialog message from resource
		 */
		public Builder setMessage(int message) {
			// getText returns a CharSequence, so this cast assumes the resource holds plain,
			// unstyled text.
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set a custom content view for the Dialog. If a message is set, the
		 * contentView is not added to the Dialog...
		 */
		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the positive button text and it's listener
		 */
		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button resource and it's listener
		 */
		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button text and it's listener
		 */
		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		public Activity_RecordDialog create() {
			// Reads the Builder's fields once, so every setter must be called before this.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final Activity_RecordDialog dialog = new Activity_RecordDialog(
					context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.activity_dialog_record,
					null);
			// The layout is attached now, and set again as the content view at the end, once its
			// children are filled in.
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the confirm button
			if (positiveButtonText != null) {
				// With button text but no listener, the button stays visible but does nothing when
				// clicked. The text itself is never put on the image; it only controls whether the
				// button is shown.
				if (positiveButtonClickListener != null) {
					((ImageView) layout.findViewById(R.id.activity_record_btn))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// The listener gets the dialog itself and BUTTON_POSITIVE, the
									// AlertDialog callback shape, so the caller can dismiss it.
									positiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.activity_record_btn).setVisibility(
						View.GONE);
			}

			// A message takes precedence: if both a message and a content view are set, the
			// content view is ignored.
			if (message != null) {
				// A parse error, a null title, or a context that is not an Activity_Activity is
				// caught and printed here. The dialog is still returned, with no adapter on the
				// list.
				try {
					List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
					// 標題結尾的數字決定記錄類型
					if (title.endsWith("1")) {
						// Type 1 rows hold the completion value, the name, and the time formatted
						// by SetupActivity.
						List<Activity_show_01> s_01 = JsonString.set_show_01(message);
						for(int i = 0;i<s_01.size();i++) {
							Map<String, Object> map01 = new HashMap<String, Object>();
							map01.put("para_01",s_01.get(i).getComplete());
							map01.put("para_02",s_01.get(i).getName());
							map01.put("para_03",SetupActivity.getStrTime_activity_show(s_01.get(i).getTime()));
							list.add(map01);
						}
					}else if (title.endsWith("3")) {
						List<Activity_show_03> s_03 = JsonString.set_show_03(message);
						for(int i = 0;i<s_03.size();i++) {
							Map<String, Object> map01 = new HashMap<String, Object>();
							// Numbering starts at 1, so the first parsed entry shows "1" and the
							// third shows "3". The third column appends 次 to the count.
							map01.put("para_01",(i+1)+"");
							map01.put("para_02",s_03.get(i).getName());
							map01.put("para_03",s_03.get(i).getCt()+"次");
							list.add(map01);
						}
					}else if (title.endsWith("5")) {
						JSONObject jsonObject01= new JSONObject(message);
						List<Activity_show_05> s_05 = JsonString.set_show_05(jsonObject01.getString("aclogs"));
						// max is the number shown for the first entry and counts down from there:
						// with max 10 and three logs, the rows read 10, 9 and 8.
						int posi = jsonObject01.getInt("max");
						for(int i = 0;i<s_05.size();i++) {
							Map<String, Object> map01 = new HashMap<String, Object>();
							map01.put("para_01",(posi-i)+"");
							map01.put("para_02",s_05.get(i).getName());
							// Keeps only the last eight characters of the date string. A date
							// shorter than eight characters throws, and the whole list is
							// abandoned in the catch.
							map01.put("para_03",s_05.get(i).getDate().substring(s_05.get(i).getDate().length()-8,s_05.get(i).getDate().length()));
							list.add(map01);
						}
					}else if (title.endsWith("6")) {
						List<Activity_show_06> s_06 = JsonString.set_show_06(message);
						for(int i = 0;i<s_06.size();i++) {
							Map<String, Object> map01 = new HashMap<String, Object>();
							map01.put("para_01",(i+1)+"");
							map01.put("para_02",s_06.get(i).getTitle());
							// Only a time of exactly "0" shows as not finished; any other value
							// shows as finished.
							if(s_06.get(i).getTime().equals("0")) {
								map01.put("para_03","未完成");
							}else{
								map01.put("para_03","已完成");
							}
							list.add(map01);
						}
					}else if (title.endsWith("2")) {
						List<Activity_show_02> s_02 = JsonString.set_show_02(message);
						for(int i = 0;i<s_02.size();i++) {
							Map<String, Object> map01 = new HashMap<String, Object>();
							map01.put("para_01",(i+1)+"");
							map01.put("para_02",s_02.get(i).getName());
							map01.put("para_03",s_02.get(i).getCt());
							list.add(map01);
						}
					}
					// The cast requires the builder's context to be an Activity_Activity.
					madapter= new Activity_Record_Adapter((Activity_Activity) context,list);
					((ListView) layout.findViewById(R.id.activity_dialog_listview_01)).setAdapter(madapter);
				} catch (Exception e) {
					System.out.println(e);
				}
			} else if (contentView != null) {
				// if no message set
				// the contentView takes the place of the list in the dialog body
				View list = layout.findViewById(R.id.activity_dialog_listview_01);
				// The list is hidden and the content view is inserted at the list's index, so it
				// takes the same slot. The inflated root must be a LinearLayout for the cast to
				// work.
				list.setVisibility(View.GONE);
				((LinearLayout) layout).addView(contentView,
						((LinearLayout) layout).indexOfChild(list),
						new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
