/*
 * Dialog built through a fluent Builder: the setters only record text, listeners and an optional
 * content view, and create() inflates a fixed layout and applies them. A button without text is
 * hidden, and a button with text and a listener forwards clicks to that listener with the dialog
 * and its button constant. A set message is placed inside a fixed sentence in the body; without
 * one, a supplied content view takes the message view's place.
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

public class Rush_Dialog_01 extends Dialog {

	/**
	 * create() uses this constructor, passing the Dialog style.
	 */
	public Rush_Dialog_01(Context context, int theme) {
		super(context, theme);
	}

	public Rush_Dialog_01(Context context) {
		super(context);

	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * getText returns a CharSequence, so this cast, like the ones in the other int setters,
		 * throws ClassCastException if the resource holds styled text.
		 */
		public Builder setMessage(int message) {
			this.message = (String) context.getText(message);
			return this;
		}

		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = (String) context.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = (String) context.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		
		
		/**
		 * Each call inflates a new layout and returns a new dialog, so one builder can create
		 * several dialogs with the same settings.
		 */
		public Rush_Dialog_01 create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final Rush_Dialog_01 dialog = new Rush_Dialog_01(context, R.style.Dialog);

			View layout = inflater.inflate(
					R.layout.rush_dialog_01, null);
			// setContentView later clears the content area and adds this same layout again, so the
			// dialog ends up holding it once.
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the confirm button
			if (positiveButtonText != null) {
				
				// With text set but no listener, the button stays visible and gets no click
				// handler here.
				if (positiveButtonClickListener != null) {
					((Button) layout.findViewById(R.id.positiveButton_rush_01))
							.setOnClickListener(new View.OnClickListener() {
								
								// The listener is read from the builder field at click time, so a
								// later setPositiveButton on the same builder also changes dialogs
								// it already created.
								@Override
								public void onClick(View v) {
					                // The listener receives the dialog and has to dismiss it itself.
					                positiveButtonClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
										}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.positiveButton_rush_01).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (negativeButtonText != null) {
				
				if (negativeButtonClickListener != null) {
					((Button) layout.findViewById(R.id.negativeButton_rush_01))
							.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {

					                // The listener has to dismiss the dialog itself.
					                negativeButtonClickListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.negativeButton_rush_01).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
				((TextView) layout.findViewById(R.id.rush_01_message_03)).setText("有"+message+"名和你一样没抢到的用户正在墙角哭泣...");
			} else if (contentView != null) {
				// if no message set
				// the contentView takes the message text's place in the dialog body
				View text = layout.findViewById(R.id.rush_01_message_03);
				// The message view's parent must be a ViewGroup for this cast to work.
				ViewGroup body = (ViewGroup) text.getParent();
				// Inserting at the message view's index keeps the content view in the same slot
				// among its siblings.
				body.addView(contentView, body.indexOfChild(text), new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				// The message view is removed only after the insert, so the index used above still
				// pointed at it.
				body.removeView(text);
			}
			
			dialog.setContentView(layout);
			

			
			// The dialog is returned unshown; callers call show() themselves.
			return dialog;
		}
	}
}
