/*
 * Lets a user replace the bound email in two server rounds. A click on the code text validates the
 * typed address and posts it to bindEmail with a verifyNewEmail key. A positive result opens a
 * dialog wired to the confirm listener, which reposts the same JSON object with verifyReNewEmail
 * instead. The fields verfyinfo and email carry the first request's data into that second round,
 * so the confirm listener only works after onClick has built them. A positive second result shows
 * a success dialog that stores the address on the cached user and finishes the collected
 * activities.
 */
package net.lanralor.lib.base.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.tool.GDTool;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 修改绑定的邮箱
 * 
 */
public class ChangeBindEmailUI extends BaseUI implements View.OnClickListener {
	private String userId;
	private String email;
	private String username;
	private String phoneChangeEmail;
	private EditText mEdtEmail;
	private TextView mTextCode;
	private ImageView mImageEmail;

	private LinearLayout mLinearEmail;
	private String emailHint = "请输入新电子邮箱";
	public static String newEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_change_email);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("更改电子邮箱");
		mImageGood.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		mLinearEmail = (LinearLayout) findViewById(ResourceID.id.verifycation_email_Linear_new_email);
		mImageEmail = (ImageView) findViewById(ResourceID.id.verifycation_email_image_new_email);
		mEdtEmail = (EditText) findViewById(ResourceID.id.verifycation_email_edt_new_email);
		mTextCode = (TextView) findViewById(ResourceID.id.verifycation_email_text_new_email);
		setHint(getApplicationContext(), mEdtEmail, emailHint);
		setParams();
	}

	@SuppressWarnings("deprecation")
	private void setParams() {
		setPadding(getApplicationContext(), mLinearEmail, 0.2);
		setImageParams(this, mImageEmail, 0.064);
		setEdtParams(this, mEdtEmail, 0.15);
		mTextName.setTextSize(titleSize);
		mEdtEmail.setTextSize(size);
		mTextCode.setTextSize(size);
		// 这个是获取上一个界面传过来的值
		Intent intent = getIntent();
		// userId and username come from the launching intent and are sent unchanged in both
		// requests; a missing extra yields null.
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");

		phoneChangeEmail = intent.getStringExtra("phoneChangeEmail");
	}

	@Override
	public void setClickListener() {
		mTextCode.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceID.id.verifycation_email_text_new_email) {

			// 这个是输入新的邮箱地址

			email = mEdtEmail.getText().toString();
			// Empty input is caught first. A non-empty but malformed value such as "abc" falls
			// through to the format check and gets its own toast.
			if (TextUtils.isEmpty(email)) {
				Toast.makeText(getApplicationContext(), "请输入要绑定的邮箱地址", Toast.LENGTH_SHORT).show();
			} else if (!VerifyInputUtil.isEmailAddr(email)) {

				Toast.makeText(getApplicationContext(), "请输入正确的邮箱地址", Toast.LENGTH_SHORT).show();

			} else {
				try {
					verfyinfo = new JSONObject();
					verfyinfo.put("userId", userId);
					verfyinfo.put("email", email);
					verfyinfo.put("username", username);
					verfyinfo.put("verifyNewEmail", email);

					GDServerServiceForGood.bindEmail(this, verfyinfo, callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private JSONObject verfyinfo;
	/**
	 * Handles the first round. A result of 1 or more opens the confirm dialog with the server
	 * message. Zero or a negative value shows the message in a plain dialog, and the flow stops
	 * there.
	 */
	private GDHttpCallBack callBack = new GDHttpCallBack() {

		@Override
		public void onSuccess(org.json.JSONObject result) {
			try {
				int code = result.getInt("result");
				String message = result.getString("message");
				if (code > 0) {
					showCustomDialog(ChangeBindEmailUI.this, message, "我已验证成功", listener);
				} else {
					showCommonDialog(ChangeBindEmailUI.this, message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(String message) {
			GDTool.showTip(ChangeBindEmailUI.this, message);
		}
	};

	// 用户确认邮箱验证成功后，再次提交绑定
	private NoDoubleClickListener listener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			try {
				// Swapping the key marks this as the re-submission. Everything else in verfyinfo,
				// including the email captured in onClick, stays as built there.
				verfyinfo.remove("verifyNewEmail");
				verfyinfo.put("verifyReNewEmail", email);
				GDServerServiceForGood.bindEmail(ChangeBindEmailUI.this, verfyinfo, new GDHttpCallBack() {

					@Override
					public void onSuccess(JSONObject result) {
						try {
							int recode = result.getInt("result");
							if (recode > 0) {
								BaseUI.showCustomDialog(ChangeBindEmailUI.this, "更换成功", null, newListener);
							} else {
								// Closes the open dialog before the error message is shown.
								dialog.dismiss();
								BaseUI.showCommonDialog(ChangeBindEmailUI.this, result.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String message) {
						BaseUI.showCommonDialog(ChangeBindEmailUI.this, message);
					}
				});
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	private NoDoubleClickListener newListener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			// The cached user is updated locally with the address the server accepted. The
			// collected activities are then finished and the list emptied, so it holds no finished
			// entries.
			AccountInfomationUI.user.setEmail(email);
			List<Activity> activities = ActivityCollector.activities;
			ActivityCollector.finishAll(activities);
			activities.clear();
		}
	};

}
