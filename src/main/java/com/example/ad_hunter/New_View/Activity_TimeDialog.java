/*
 * Builds a themed dialog that lists activity time slots parsed from a JSON message. The Builder
 * gathers the title, message, button settings and an optional content view. create() inflates the
 * dialog layout, wires the confirm image to the positive listener, then groups the parsed AD_Time
 * entries by begin time. Each group becomes a row keyed time and name for Activity_Time_Adapter.
 * Without a message, a supplied content view replaces the list.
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

import lanleno.ad_hunter_Enitiy.AD_Time;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活動時間Dialog，內容由 addContentView 加入，模仿系統的AlertDialog
 */
public class Activity_TimeDialog extends Dialog {

	public Activity_TimeDialog(Context context) {
		super(context);
	}

	public Activity_TimeDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * The setters only store values and return this for chaining; create() reads them all in one
	 * pass.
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
		private Activity_Time_Adapter madapter = null;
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
		public Activity_TimeDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final Activity_TimeDialog dialog = new Activity_TimeDialog(
					context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.activity_dialog_time,
					null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the confirm button
			if (positiveButtonText != null) {
				// With button text but no listener, the button stays visible and ignores clicks.
				// The button text only decides whether the button is shown.
				if (positiveButtonClickListener != null) {
					((ImageView) layout.findViewById(R.id.activity_time_btn))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									positiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.activity_time_btn).setVisibility(
						View.GONE);
			}

			if (message != null) {
				// A parse failure, a null name, or a context that is not an Activity_Activity is
				// caught and printed. The dialog is still returned, with no adapter on the list.
				try {
					List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
					List<AD_Time> adTimes = JsonString.set_ad_time(message);
					List<String> beginTimes = new ArrayList<String>();
					List<String> names = new ArrayList<String>();
					// Only the previous entry's begin time is tracked, so a time is listed again
					// if it comes back after a different one: the times A, A, B, A give the rows
					// A, B, A.
					String lastBeginTime = null;
					String joinedNames = null;
					// 收集相鄰不重複的開始時間
					for(int i = 0;i<adTimes.size();i++) {
						if(lastBeginTime==null) {
							beginTimes.add(adTimes.get(i).getBegintime());
							lastBeginTime = adTimes.get(i).getBegintime();
						}else if(!lastBeginTime.equals(adTimes.get(i).getBegintime())){
							beginTimes.add(adTimes.get(i).getBegintime());
							lastBeginTime = adTimes.get(i).getBegintime();
						}
					}
					// 每個開始時間對應的名稱以空格連接
					for(int j = 0;j<beginTimes.size();j++) {
						for(int i = 0;i<adTimes.size();i++) {
							// Each begin time is matched against all entries, not just its
							// neighbouring run. With the times A, A, B, A, each A row therefore
							// lists the names of all three A entries.
							if(adTimes.get(i).getBegintime().equals(beginTimes.get(j).toString())) {
								if(joinedNames==null) {
									// Names keep the order they were parsed in, joined by single
									// spaces: entries named x and y with the same time give "x y".
									joinedNames = adTimes.get(i).getName();
								}else{
									joinedNames=joinedNames+" "+adTimes.get(i).getName();
								}
							}
						}
						// One name string is added per begin time, so names and beginTimes stay
						// the same length. The loop below relies on this to pair them by index.
						names.add(joinedNames);
						joinedNames = null;
					}
					for(int i = 0;i<names.size();i++) {
						Map<String, Object> map01 = new HashMap<String, Object>();
						map01.put("time",beginTimes.get(i).toString());
						map01.put("name",names.get(i).toString());
						list.add(map01);
					}
					// The cast requires the builder's context to be an Activity_Activity.
					madapter= new Activity_Time_Adapter((Activity_Activity) context,list);
					((ListView) layout.findViewById(R.id.activity_dialog_time_listview_01)).setAdapter(madapter);
				} catch (Exception e) {
					System.out.println(e);
				}
			} else if (contentView != null) {
				// if no message set
				// the contentView takes the place of the list in the dialog body
				View list = layout.findViewById(R.id.activity_dialog_time_listview_01);
				// The list is hidden and the content view takes its index in the layout. The
				// inflated root must be a LinearLayout for the cast to work.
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
