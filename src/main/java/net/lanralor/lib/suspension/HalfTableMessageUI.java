/*
 * Shows a bottom-anchored message panel filled from intent extras: an icon loaded with Glide, a
 * title and a text. While it builds the views it records the message id as shown in preferences.
 * It also schedules a runnable on mHandler that, after 15000 ms, sends an empty Message, and
 * handling that message finishes the activity. The close image just finishes. The detail button
 * passes username, userId and linkUrl to UIUtilities.sendCommand and then finishes. onDestroy
 * removes the pending runnable.
 */
package net.lanralor.lib.suspension;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.util.ButtonUtils;
import net.lanralor.lib.util.UIUtilities;

import util.ResourceID;

public class HalfTableMessageUI extends Activity implements View.OnClickListener {

	/**
	 * Any message this handler receives closes the activity, whatever its content; the timed
	 * runnable reaches it through sendMessage.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			HalfTableMessageUI.this.finish();
		};
	};

	private String icon;
	private String linkUrl;
	private String title;
	private String part;
	private String userId;
	private String username;

	private Runnable runnable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceID.layout.ui_alsert_table_half);
		// Touches outside the window do not close it, so only the close image, the detail button
		// or the timer end it.
		setFinishOnTouchOutside(false);
		// Window size and placement come from the shared helper before any view is bound;
		// Gravity.BOTTOM anchors the panel to the bottom edge.
		AccountInfomationUI.setScreenMeasure(HalfTableMessageUI.this, 0.32, 0.54, Gravity.BOTTOM, 50);
		setupViews();
	}

	private void setupViews() {

		ImageView ImageIcon = (ImageView) findViewById(ResourceID.id.alert_half_image_icon);
		ImageView ImageBack = (ImageView) findViewById(ResourceID.id.alert_table_half_image_back);

		TextView textTitle = (TextView) findViewById(ResourceID.id.alert_half_text_title);
		TextView textDesc = (TextView) findViewById(ResourceID.id.alert_half_text_desc);

		Button btnDetail = (Button) findViewById(ResourceID.id.alert_half_btn_detail);


		textTitle.setTextSize(BaseUI.btnSize);
		textDesc.setTextSize(BaseUI.size);

		BaseUI.setImageParams(this, ImageIcon, 0.24);
		BaseUI.setImageParams(this, ImageBack, 0.08);

		BaseUI.setBtnParams(this, btnDetail, 0.12);
		btnDetail.setTextSize(BaseUI.countSzie);



		Intent intent = getIntent();
		icon = intent.getStringExtra("icon");
		linkUrl = intent.getStringExtra("linkUrl");
		title = intent.getStringExtra("title");
		part = intent.getStringExtra("part");
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");
		// A missing "id" extra gives -1, so the preference key written below becomes "-1_show".
		int messageId = intent.getIntExtra("id", -1);

		Glide.with(this).load(icon).into(ImageIcon);
		// For id 42 this stores "42_show" = true. It is written before the user acts, so the
		// message counts as shown even if it is closed at once.
		SplashUI.mPreferencesHelper.setBoolean(messageId + "_show", true);
		textTitle.setText(title);
		textDesc.setText(part);

		ImageBack.setOnClickListener(this);
		btnDetail.setOnClickListener(this);

		// Close the message automatically after 15 seconds
		runnable = new Runnable() {

			@Override
			public void run() {
				Message msg = new Message();
				mHandler.sendMessage(msg);
			}
		};
		// The 15000 ms timer starts only after every view and listener is set up; onDestroy
		// removes it again.
		mHandler.postDelayed(runnable, 15000L);
	}

	@Override
	public void onClick(View v) {
		// The debounce timestamp is static and shared, so a tap within 800 ms of any accepted tap
		// elsewhere is dropped here too.
		if (ButtonUtils.isFastDoubleClick()) {
			return;
		}
		int viewId = v.getId();
		if (viewId == ResourceID.id.alert_table_half_image_back) {
			finish();
		} else if (viewId == ResourceID.id.alert_half_btn_detail) {
			// Each of these values is null if its extra was absent, since getStringExtra returns
			// null for a missing key.
			UIUtilities.sendCommand(this, username, userId, linkUrl);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the runnable keeps the timer from sending its finish message after the activity
		// is gone, for example when the close image was tapped at 3 s.
		mHandler.removeCallbacks(runnable);
	}
}
