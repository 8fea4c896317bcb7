/*
 * Shows a pop-up activity with an image loaded from a link passed in the intent. It closes by
 * itself after 15 seconds or when the back area is tapped. Tapping the image requests a gift
 * token; on success the activity opens the H5 page at the given URL, marks the message in
 * preferences and finishes. Opening the pop-up marks the message as shown under its id plus
 * "_show".
 */
package net.lanralor.lib.view.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.suspension.H5DisplayUI;
import net.lanralor.lib.util.ButtonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class AlertWindowUI extends Activity implements View.OnClickListener{

	private ImageView mImageIcon;
	private ImageView mImageBack;
	private LinearLayout mLinearBack;
	private String imgLink;
	private String linkUrl;
	private String userId;
	private String username;
	private int messageId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(ResourceID.layout.ui_acount_repre);
		// Keeps a tap outside the window from closing the activity.
		setFinishOnTouchOutside(false);
		AccountInfomationUI.setScreenMeasure(this, 0.86, 0.83, Gravity.CENTER, 0);
		setupViews();
	}

	
	private void setupViews() {
		mImageIcon = (ImageView) findViewById(ResourceID.id.alert_table_view_image);
		mImageBack = (ImageView) findViewById(ResourceID.id.alert_table_image_back);
		mLinearBack = (LinearLayout) findViewById(ResourceID.id.alert_table_linear_back);
		BaseUI.setImageParams(this, mImageBack, 0.1);
		Intent intent = getIntent();
		imgLink = intent.getStringExtra("imgLink");
		linkUrl = intent.getStringExtra("linkUrl");
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");
		// Defaults to -1 when the intent has no id, which gives the preference keys "-1_show" and
		// "-1".
		messageId = intent.getIntExtra("id", -1);
		Glide.with(this).load(imgLink).into(mImageIcon);
		mImageIcon.setOnClickListener(this);
		mLinearBack.setOnClickListener(this);
		// Recorded as soon as the views are set up, before any tap.
		SplashUI.mPreferencesHelper.setBoolean(messageId+"_show",true);
		runnable = new Runnable() {
			@Override
			public void run() {
				Message msg = new Message();
				mHandler.sendMessage(msg);
			}
		};
		// After 15000 ms the runnable sends an empty message, and the handler finishes the
		// activity when it receives it.
		mHandler.postDelayed(runnable,15000);
		
	
	}
	
	/**
	 * Created during construction on the UI thread, so it is bound to the main looper; any message
	 * it receives closes the activity.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler =new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			AlertWindowUI.this.finish();
		}
		
	};
	private Runnable runnable;
	@Override
	public void onClick(View v) {
		// A tap that follows the previous one too closely is ignored.
		if(!ButtonUtils.isFastDoubleClick()) {
			int id = v.getId();
			if (id == ResourceID.id.alert_table_linear_back) {
				AlertWindowUI.this.finish();
			} else if (id == ResourceID.id.alert_table_view_image) {
				//领取礼包，链接跳转
				GDServerServiceForGood.giftRecive(this, username, userId, new GDHttpCallBack() {

					@Override
					public void onSuccess(JSONObject result) {
						Log.d("TAG", "result = " +result.toString());
						try {
							int  state = result.getInt("result");
							if(state >=0){
								String token = result.getString("token");
								Intent gift_table_intent = new Intent(AlertWindowUI.this,H5DisplayUI.class);
								gift_table_intent.putExtra("token",token);
								gift_table_intent.putExtra("userid",userId);
								gift_table_intent.putExtra("url", linkUrl);
								AlertWindowUI.this.startActivity(gift_table_intent);
								// Stores the bare message id as the key, separate from the "_show"
								// key set in setupViews.
								SplashUI.mPreferencesHelper.setBoolean(messageId+"", true);
								AlertWindowUI.this.finish();
							} else {
								BaseUI.showCommonDialog(AlertWindowUI.this , result.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(String errorMsg) {
						BaseUI.showCommonDialog(AlertWindowUI.this , errorMsg);
					}
				});
			}
		}
	}

		@Override
		protected void onDestroy(){
			super.onDestroy();
			// Cancels the 15-second runnable if it has not run yet.
			mHandler.removeCallbacks(runnable);
		}
}
