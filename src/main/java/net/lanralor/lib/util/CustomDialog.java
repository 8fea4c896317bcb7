/*
 * A dialog whose layout, theme and child views are looked up by name through
 * CommonUtil.getIdByReflection. The Builder collects a title, a message or a custom content view,
 * two button texts and DialogInterface listeners. create() then inflates the layout, wires the
 * buttons and returns the dialog without showing it. The instance setters work only on a dialog
 * made by create(), because the text and button fields are assigned only there; a dialog from the
 * public constructors leaves them null.
 */
package net.lanralor.lib.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomDialog extends Dialog {
	Context context;
	private TextView mTextView;
	private Button mPositiveButton, mNegativeButton;

	public CustomDialog(Context ctx, int theme) {
		super(ctx, theme);
	}

	public CustomDialog(Context ctx) {
		super(ctx);
	}

	public void setMessage(String str) {
		mTextView.setText(str);
	}

	public void setPositiveButton(String str, android.view.View.OnClickListener listener) {
		mPositiveButton.setText(str);
		// This View listener replaces any wrapper create() attached, and neither path dismisses
		// the dialog, so the listener must call dismiss itself.
		mPositiveButton.setOnClickListener(listener);
	}

	public void setNegativeButton(String str, android.view.View.OnClickListener listener) {
		mNegativeButton.setText(str);
		mNegativeButton.setOnClickListener(listener);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		private android.content.DialogInterface.OnClickListener positiveButtonOnClickListener, negativeButtonOnClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * The resource is resolved immediately, so the text is fixed when this is called.
		 */
		public Builder setMessage(int resource_id) {
			this.message = context.getString(resource_id);
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText, android.content.DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonOnClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText, android.content.DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonOnClickListener = listener;
			return this;
		}

		public CustomDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// If the style name is not found, the id is 0 and Dialog falls back to the context's
			// default dialog theme.
			final CustomDialog dialog = new CustomDialog(context, CommonUtil.getIdByReflection(context, "style", "Theme_DeviceDefault_Dialog_NoActionBar"));
			// The no-title feature has to be requested before any content is added; requesting it
			// afterwards throws.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			View layout = inflater.inflate(CommonUtil.getIdByReflection(context, "layout", "welritec_custom_dialog"), null);
			// The inflated layout fills the width and wraps its height.
			dialog.addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			// These handles let setMessage and the button setters change text and listeners after
			// create().
			dialog.mTextView = (TextView) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_textview_message"));
			dialog.mPositiveButton = (Button) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_button_ok"));
			dialog.mNegativeButton = (Button) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_button_cancel"));
			// Without a title, the layout's own text stays.
			if (title != null) {
				((TextView) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_textview_title"))).setText(title);
			}
			// A null or empty text keeps the layout's label and also drops the listener:
			// setPositiveButton("", l) means l is never called.
			if (positiveButtonText != null && !"".equals(positiveButtonText)) {
				((Button) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_button_ok"))).setText(positiveButtonText);
				if (positiveButtonOnClickListener != null) {
					((Button) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_button_ok"))).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The wrapper turns a view click into the DialogInterface form,
							// passing this dialog and BUTTON_POSITIVE.
							positiveButtonOnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						}
					});
				}
			}

			if (negativeButtonText != null && !"".equals(negativeButtonText)) {
				((Button) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_button_cancel"))).setText(negativeButtonText);
				if (negativeButtonOnClickListener != null) {
					((Button) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_button_cancel"))).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							negativeButtonOnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					});
				}
			}
			// A message takes priority; contentView is used only when message is null, and it
			// replaces every child of the container at full size.
			if (message != null) {
				((TextView) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_textview_message"))).setText(message);
			} else if (contentView != null) {
				((LinearLayout) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_linearlayout"))).removeAllViews();
				((LinearLayout) layout.findViewById(CommonUtil.getIdByReflection(context, "id", "welritec_customdialog_linearlayout"))).addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			}
			// The dialog is returned unshown, so the caller must call show().
			return dialog;
		}
	}
}
