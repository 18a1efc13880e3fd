/*
 * Builds a one-button message dialog. The Builder collects the message and an optional button
 * label and listener. create() then inflates custom_dialog_layout into a new CustomDialog styled
 * with R.style.Dialog and wires the button from those values. Setters may run in any order before
 * create(), and each create() call builds a fresh dialog and view tree from the Builder's current
 * state.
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
 * 奖品提示框，照原样显示给出的文字，只有一个确定按钮
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String message;
		private String positiveButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;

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

		/**
		 * Returns the dialog without showing it, so the caller must call show(). The message is
		 * applied even when null, and a null label hides the button.
		 */
		public CustomDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.custom_dialog_layout, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			Button positiveButton = (Button) layout.findViewById(R.id.custom_dialog_positive);
			if (positiveButtonText != null) {
				positiveButton.setText(positiveButtonText);
				// A label with no listener leaves a visible button that does nothing when tapped,
				// because nothing else dismisses the dialog here.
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
			((TextView) layout.findViewById(R.id.custom_dialog_message)).setText(message);
			return dialog;
		}
	}
}
