/*
 * Starts a phone-number change: the user requests a verification code for the current number,
 * types it, and submits it for checking before moving on. The current number arrives as the
 * phoneNum extra and is prefilled. Clicking the code row starts a GoodTiming countdown and calls
 * getVeriCode; a failure dialog cancels that countdown and makes the row clickable again. The bind
 * button sends the number and code from the fields, with userId, to changePhoneNum. A non-negative
 * result opens SetupNewPhoneUI, forwarding userId, username and userBundle.
 */
package net.lanralor.lib.base.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.view.base.GoodTiming;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class ChangeBindPhoneUI extends BaseUI implements View.OnClickListener {
	private String phoneNum;

	private Button mBtnBind;
	private EditText mEdtPhone;
	private EditText mEdtCode;

	private LinearLayout mLinearPhone;
	private LinearLayout mLinearCode;
	private LinearLayout mLinearHead;

	private RelativeLayout mRelativeCode;
	private Intent intent;
	/**
	 * Bundle taken from the launching intent and only passed on to SetupNewPhoneUI after a
	 * successful check.
	 */
	private Bundle userBundle;
	private ImageView mImagePhone;
	private ImageView mImageCode;
	private TextView mTextCode;
	private GoodTiming countdownTimer;
	private String phoneHint = "请输入新手机号码";
	private String codeHint = "请输入验证码";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_change_phone);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("更改手机号码");
		mImageGood.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		mLinearPhone = (LinearLayout) findViewById(ResourceID.id.change_phone_linear_email);
		mLinearHead = (LinearLayout) findViewById(ResourceID.id.change_phone_linear_head);
		mLinearCode = (LinearLayout) findViewById(ResourceID.id.change_phone_linear_text_code);
		mRelativeCode = (RelativeLayout) findViewById(ResourceID.id.change_phone_relative_code);
		mImagePhone = (ImageView) findViewById(ResourceID.id.change_phone_image_email);
		mImageCode = (ImageView) findViewById(ResourceID.id.change_phone_image_code);
		mEdtPhone = (EditText) findViewById(ResourceID.id.change_phone_edt_email);
		mEdtCode = (EditText) findViewById(ResourceID.id.change_phone_edt_code);
		mTextCode = (TextView) findViewById(ResourceID.id.change_phone_text_code);
		mBtnBind = (Button) findViewById(ResourceID.id.change_phone_btn_bind);

		setHint(getApplicationContext(), mEdtPhone, phoneHint);
		setHint(getApplicationContext(), mEdtCode, codeHint);
		setParams();
	}

	@SuppressWarnings("deprecation")
	private void setParams() {
		setPadding(getApplicationContext(), mLinearPhone, 0.03);
		setRelaPadding(getApplicationContext(), mRelativeCode, 0.02);
		setImageParams(this, mImagePhone, 0.064);
		setImageParams(this, mImageCode, 0.064);
		setEdtParams(this, mEdtPhone, 0.15);
		setEdtParams(this, mEdtCode, 0.15);
		setBtnParams(this, mBtnBind, 0.152);
		setLinearParams(getApplicationContext(), mLinearHead, 0.15);

		mBtnBind.setTextSize(btnSize);
		mTextName.setTextSize(titleSize);

		intent = getIntent();
		phoneNum = intent.getStringExtra("phoneNum");
		userBundle = intent.getBundleExtra("userBundle");
		// Prefilling keeps the edit box and the phoneNum field matched at start; later edits
		// change only the box.
		mEdtPhone.setText(phoneNum);
	}

	@Override
	public void setClickListener() {
		mLinearCode.setOnClickListener(this);
		mBtnBind.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == ResourceID.id.change_phone_linear_text_code) {
			// A new timer is built on each click and replaces the field, so the failure handler
			// below cancels whichever timer the field holds when it runs. Its arguments are 120000
			// ms in total and 1000 ms per step.
			countdownTimer = new GoodTiming(120000, 1000, mTextCode, mLinearCode);
			countdownTimer.start();

			JSONObject verfyinfo = null;
			try {
				verfyinfo = new JSONObject();
				// The code request uses the number from the intent, not the edit box. The code is
				// therefore requested for the number the screen was opened with, whatever has been
				// typed.
				verfyinfo.put("phoneNum", phoneNum);
				verfyinfo.put("bindEmail", null);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			GDServerServiceForGood.getVeriCode(ChangeBindPhoneUI.this, verfyinfo, new GDHttpCallBack() {

				@Override
				public void onSuccess(JSONObject result) {}

				@Override
				public void onFailure(String message) {
					showCustomDialog(ChangeBindPhoneUI.this, message, null, new NoDoubleClickListener() {

						@Override
						public void onNoDoubleClick(View v) {
							// Resetting the text and clickability here lets the user ask for
							// another code at once instead of waiting out the countdown.
							countdownTimer.cancel();
							mTextCode.setText("重新获取验证码");
							mLinearCode.setClickable(true);
							dialog.dismiss();
						}
					});
				}
			});
		} else if (viewId == ResourceID.id.change_phone_btn_bind) {
			// This local phoneNum shadows the field and reads the edit box, so the submitted
			// number is whatever is typed now.
			String phoneNum = mEdtPhone.getText().toString();
			String veriCode = mEdtCode.getText().toString();
			// Both values must be non-empty. Their format is not checked here and is left to the
			// server's answer.
			if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(veriCode)) {

				Toast.makeText(getApplicationContext(), "手机号码或者验证码不能为空", Toast.LENGTH_SHORT).show();
			} else {
				try {
					JSONObject verfyinfo = new JSONObject();
					verfyinfo.put("phoneNum", phoneNum);
					verfyinfo.put("veriCode", veriCode);

					final String userId = intent.getStringExtra("userId");
					// username is not sent to the server; it is only forwarded to the next screen.
					// Both values are final so the callback can read them.
					final String username = intent.getStringExtra("username");

					verfyinfo.put("userId", userId);

					GDServerServiceForGood.changePhoneNum(this, verfyinfo, new GDHttpCallBack() {

						@Override
						public void onSuccess(org.json.JSONObject result) {
							try {
								int code = result.getInt("result");
								// Zero counts as success here. A result of 0 or above opens the
								// next step, while a negative result shows the server message.
								if (code >= 0) {
									Intent intent = new Intent(ChangeBindPhoneUI.this, SetupNewPhoneUI.class);
									intent.putExtra("userId", userId);
									intent.putExtra("username", username);
									intent.putExtra("userBundle", userBundle);
									startActivity(intent);
								} else {
									BaseUI.showCommonDialog(ChangeBindPhoneUI.this, result.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String message) {
							BaseUI.showCommonDialog(ChangeBindPhoneUI.this, message);
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
