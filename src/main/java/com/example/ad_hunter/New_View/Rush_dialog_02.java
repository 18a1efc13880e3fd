/*
 * Builds a two-button result dialog from rush_dialog_02. The Builder collects a message plus
 * optional positive and negative labels and listeners. create() inflates the layout into a new
 * Rush_dialog_02 styled with R.style.Dialog. Each button appears only when its label is set, and
 * each listener receives the dialog together with BUTTON_POSITIVE or BUTTON_NEGATIVE, so one
 * listener can tell the two buttons apart.
 */
package com.example.ad_hunter.New_View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.ad_hunter.R;

/**
 * 抢购成功的提示框，和Rush_Dialog_01、Rush_Dialog_03一样由Builder生成
 */
public class Rush_dialog_02 extends Dialog {

	public Rush_dialog_02(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Returns the dialog unshown, so the caller must call show(). Builder values changed after
		 * create() do not affect a dialog that is already built.
		 */
		public Rush_dialog_02 create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Rush_dialog_02 dialog = new Rush_dialog_02(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.rush_dialog_02, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			Button positiveButton = (Button) layout.findViewById(R.id.positiveButton_rush_02);
			if (positiveButtonText != null) {
				positiveButton.setText(positiveButtonText);
				if (positiveButtonClickListener != null) {
					positiveButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// 由监听者自己关闭
							positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						}
					});
				}
			} else {
				positiveButton.setVisibility(View.GONE);
			}
			Button negativeButton = (Button) layout.findViewById(R.id.negativeButton_rush_02);
			// Mirrors the positive button: a null label hides the button, and a label without a
			// listener leaves a button that does nothing when tapped.
			if (negativeButtonText != null) {
				negativeButton.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					negativeButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					});
				}
			} else {
				negativeButton.setVisibility(View.GONE);
			}
			// The message is placed inside a fixed sentence, so callers pass only the count; for
			// example, "12" produces text saying the purchase succeeded and 12 users are queued
			// behind. With no message, the layout's own text stays.
			if (message != null) {
				((TextView) layout.findViewById(R.id.rush_02_message))
						.setText("抢购成功！有" + message + "名用户排在你后面");
			}
			return dialog;
		}
	}
}
