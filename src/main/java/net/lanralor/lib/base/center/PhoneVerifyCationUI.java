/*
 * Runs the phone check that comes before security questions are changed. It shows the phone number
 * of the signed-in user held in AccountInfomationUI.user, asks the server for a verification code
 * when the code area is tapped, and sends the typed code with the user's details when the button
 * is pressed. callBack handles the reply: on success a dialog appears whose confirm action opens
 * SetUpQustionUI when the intent carried changeQuestion, then closes this screen. setClickListener
 * shows phoneNum, which setParams reads, so setViews must run first.
 */
package net.lanralor.lib.base.center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.view.base.GoodTiming;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class PhoneVerifyCationUI extends BaseUI implements View.OnClickListener{
	private LinearLayout mLinearPhone,mLinearCode;
	private RelativeLayout mRelativeCode;
	private ImageView mImagePhone,mImageCode;
	private EditText mEdtPhone,mEdtCode;
	private TextView mTextCode;
	private Button mBtnVerifycation;
	private String codeHint = "请输入验证码";
	private String phoneNum,email,userId,username,changeQuestion;
	private Intent intent;
	private GoodTiming gt;
	/**
	 * Result code of the last changePhoneNum reply; callBack treats it as success only when it is
	 * above zero.
	 */
	private int code;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Touches outside this dialog-style activity do not close it.
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_verifycation_phone);
		mTextName.setVisibility(View.VISIBLE);
		mImageGood.setVisibility(View.GONE);
		mTextName.setText("修改密保");
	}

	@Override
	public void setViews() {
		mLinearPhone = (LinearLayout) findViewById(ResourceID.id.verifycation_phone_linear_num_email);
		mLinearCode = (LinearLayout) findViewById(ResourceID.id.verifycation_phone_linear_text_code);
		mRelativeCode = (RelativeLayout) findViewById(ResourceID.id.verifycation_phone_relative_code_email);
		mImagePhone = (ImageView) findViewById(ResourceID.id.verifycation_phone_image_num_email);
		mImageCode= (ImageView) findViewById(ResourceID.id.verifycation_phone_image_code_email);
		mEdtPhone = (EditText) findViewById(ResourceID.id.verifycation_phone_edt_num_email);
		mEdtPhone.setTextColor(Color.rgb(254, 165, 53));
		mEdtCode = (EditText) findViewById(ResourceID.id.verifycation_phone_edt_code_email);
		mTextCode = (TextView) findViewById(ResourceID.id.verifycation_phone_text_code_email);
		mBtnVerifycation = (Button) findViewById(ResourceID.id.verifycation_phone_btn);
		BaseUI.setHint(getApplicationContext(),mEdtCode, codeHint);
		setParams();
	}

	private void setParams() {
		BaseUI.setPadding(getApplicationContext(), mLinearPhone, 0.07);
		BaseUI.setRelaPadding(getApplicationContext(),mRelativeCode, 0.02);
		BaseUI.setImageParams(this, mImagePhone, 0.064);
		BaseUI.setImageParams(this, mImageCode, 0.064);
		BaseUI.setEdtParams(this, mEdtPhone, 0.15);
		BaseUI.setEdtParams(this, mEdtCode, 0.15);
		BaseUI.setBtnParams(this, mBtnVerifycation, 0.152);
		mBtnVerifycation.setTextSize(btnSize);
		mTextName.setTextSize(titleSize);
		intent = getIntent();
		// Phone and email come from the shared user object, not from the intent, so
		// AccountInfomationUI.user must be set before this screen opens.
		phoneNum = AccountInfomationUI.user.getMobilePhone();
		email = AccountInfomationUI.user.getEmail();
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");
		changeQuestion = intent.getStringExtra("changeQuestion");
	}

	@Override
	public void setClickListener() {
		mLinearCode.setOnClickListener(this);
		mBtnVerifycation.setOnClickListener(this);
		// phoneNum is only filled in setParams, so this shows a number only after setViews has
		// run.
		mEdtPhone.setText(phoneNum);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ResourceID.id.verifycation_phone_linear_text_code) {
			// Starts a countdown of 2*60*1000 = 120,000 ms that ticks every 1,000 ms and is given
			// mTextCode and mLinearCode. Each tap makes a new timer, and only the latest one is
			// kept in gt for onDestroy.
			gt = new GoodTiming(2*60*1000, 1000, mTextCode, mLinearCode);
			gt.start();
			JSONObject verfyinfo = null;
			try {
			    verfyinfo = new JSONObject();
				verfyinfo.put("phoneNum", phoneNum);
				// With org.json, putting a null value removes the key, so this request carries
				// only phoneNum.
				verfyinfo.put("bindEmail", null);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// No callback is passed, so this screen does not handle the reply to the code request.
			GDServerServiceForGood.getVeriCode(this, verfyinfo, null);
		}
		else if(id == ResourceID.id.verifycation_phone_btn) {
			try {
				JSONObject verfyinfo = new JSONObject();
				verfyinfo.put("userId", userId);
				verfyinfo.put("username", username);
				verfyinfo.put("email", email);
				String veriCode = mEdtCode.getText().toString();
				verfyinfo.put("phoneNum", phoneNum);
				verfyinfo.put("veriCode", veriCode);
				GDServerServiceForGood.changePhoneNum(this, verfyinfo, callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	private GDHttpCallBack callBack = new GDHttpCallBack() {
		@Override
		public void onSuccess(JSONObject result) {
			try {
				code = result.getInt("result");
				// Only a result above zero counts as success. Zero or a negative result shows the
				// server message in a plain dialog.
				if(code>0) {
					String message = result.getString("message");
					showCustomDialog(PhoneVerifyCationUI.this,message,null,new NoDoubleClickListener() {
						@Override
						public void onNoDoubleClick(View v) {
							// changeQuestion is only tested for null; its value is never read.
							if(changeQuestion != null) {
								Intent intent = new Intent(PhoneVerifyCationUI.this,SetUpQustionUI.class);
								intent.putExtra("username", username);
								intent.putExtra("userId", userId);
								// userId is also sent as changeSafePhone, so SetUpQustionUI gets a
								// non-null changeSafePhone and forwards it in its save request.
								intent.putExtra("changeSafePhone", userId);
								startActivity(intent);
							}
							// finish runs in both branches, so confirming the dialog always closes
							// this screen.
							finish();
						}
					});
				}
				else {
					showCommonDialog(PhoneVerifyCationUI.this, result.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		@Override
		public void onFailure(String errorMsg) {
			showCommonDialog(PhoneVerifyCationUI.this, errorMsg);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// gt stays null when no code was ever requested. Cancelling stops the countdown once the
		// activity is gone.
		if (gt != null) {
			gt.cancel();
		}
	}
	
}
