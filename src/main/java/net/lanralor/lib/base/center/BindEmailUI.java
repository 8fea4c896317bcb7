/*
 * Binds an email address to the account in two server steps. The bind button validates the address
 * and sends username, email and userId through bindEmail. On a non-negative result, a dialog asks
 * the user to confirm once they have verified the address. Confirming calls checkBindEmail with
 * the same request minus the email. On success it updates the security point, email and binding
 * state of the shared AccountInfomationUI.user before closing. Negative results show the server
 * message in a dialog.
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
import android.widget.Toast;

import welritec.base.tool.GDTool;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.util.VerifyInputUtil;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/** 
 * 绑定电子邮箱ui
 * 
 */
public class BindEmailUI extends BaseUI implements View.OnClickListener {

	private LinearLayout mLinearEmail;
	private ImageView mImageEmail;
	private EditText mEdtEmail;
	private Button mBtnBind;

	private String username;
	private String userId;
	/**
	 * Built on each valid click and reused by setupClickData, which removes its email key. It must
	 * be non-null before the confirm step runs.
	 */
	private JSONObject verfyinfo;
	/**
	 * Kept from the last valid click so the final listener can write the address to the user
	 * object.
	 */
	private String email;
	/**
	 * Holds the result of the check request; setupData uses its own local variable instead.
	 */
	private int code;
	private String emailHint = "请输入新电子邮箱";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_bind_email);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("绑定电子邮箱");
		mTextName.setTextSize(titleSize);
		mImageGood.setVisibility(View.GONE);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends a UI log record on every destroy, whether or not binding finished.
		JSONObject readData = UIUtilities.saveUIRecord(101, "账号登录界面",
				10107, "绑定邮箱", userId);
		GDLog.getInstance().doSendGoodUILog(readData);
	}

	@Override
	public void setViews() {
		mLinearEmail = (LinearLayout) findViewById(ResourceID.id.bind_email_linear_email);
		mImageEmail = (ImageView) findViewById(ResourceID.id.bind_email_image_email);
		mEdtEmail = (EditText) findViewById(ResourceID.id.bind_email_edt_email);
		mBtnBind = (Button) findViewById(ResourceID.id.bind_email_btn_bind);

		setHint(getApplicationContext(), mEdtEmail, emailHint);
		Intent intent = getIntent();
		// A missing extra gives null. Putting null into an org.json JSONObject removes that key,
		// so the request then omits the field.
		username = intent.getStringExtra("username");
		userId = intent.getStringExtra("userId");
		setParams();
	}

	private void setParams() {
		BaseUI.setPadding(getApplicationContext(), mLinearEmail, 0.15);
		BaseUI.setImageParams(this, mImageEmail, 0.064);
		BaseUI.setEdtParams(this, mEdtEmail, 0.15);
		BaseUI.setBtnParams(this, mBtnBind, 0.12);
		mBtnBind.setTextSize(btnSize);
		mTextName.setTextSize(titleSize);
		mEdtEmail.setTextSize(size);

	}

	@Override
	public void setClickListener() {
		mBtnBind.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		if (id == ResourceID.id.bind_email_btn_bind) {

			email = mEdtEmail.getText().toString();
			// The empty check runs first, then the format check through VerifyInputUtil; only a
			// well-formed address reaches the server.
			if (TextUtils.isEmpty(email)) {
				Toast.makeText(getApplicationContext(), "请输入要绑定的邮箱地址", Toast.LENGTH_SHORT)
						.show();
			} else if (!VerifyInputUtil.isEmailAddr(email)) {
				Toast.makeText(getApplicationContext(), "请输入正确的邮箱地址", Toast.LENGTH_SHORT)
						.show();
			} else {
				try {
					// A fresh object is built on each click, so a retry sends the current text
					// rather than an earlier request.
					verfyinfo = new JSONObject();
					verfyinfo.put("username", username);
					verfyinfo.put("email", email);
					verfyinfo.put("userId", userId);
					GDServerServiceForGood.bindEmail(BindEmailUI.this,
							verfyinfo, callback);
				} catch (JSONException e) {
					// A JSONException is only logged, and the click then has no visible effect.
					e.printStackTrace();
				}

			}
		}

	}

	private GDHttpCallBack callback = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject jsonObj) {
			// 当code >= 0 是才是对的 只用处理code 即可
			setupData(jsonObj);

		}

		@Override
		public void onFailure(String errorMsg) {
			// Transport failures in the send step show a fixed send-failure tip, while the check
			// step shows the error text it receives.
			GDTool.showTip(BindEmailUI.this, "邮件发送失败");
		}

	};

	private void setupData(JSONObject jsonObj) {

		try {
			// A result of 0 or more opens the confirm dialog, and a negative result such as -1
			// shows only the message. A missing key throws and is only logged.
			int code = jsonObj.getInt("result");
			String message = jsonObj.getString("message");

			if (code >= 0) {
				BaseUI.showCustomDialog(BindEmailUI.this, message,
						"我已验证成功", new NoDoubleClickListener() {

							@Override
							public void onNoDoubleClick(View v) {
								// The shared BaseUI.dialog is dismissed before the check starts so
								// the next dialog can take its place.
								BaseUI.dialog.dismiss();
								setupClickData();
							}
						});

			} else {

				BaseUI.showCommonDialog(BindEmailUI.this, message);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void setupClickData() {
		// The check request therefore carries only username and userId.
		verfyinfo.remove("email");
		GDServerServiceForGood.checkBindEmail(BindEmailUI.this, verfyinfo,
				new GDHttpCallBack() {

					@Override
					public void onSuccess(JSONObject jsonObj) {
						try {
							String message = jsonObj.getString("message");
							code = jsonObj.getInt("result");
							if (code >= 0) {
								// remark arrives as a JSON string that is parsed a second time.
								// optInt yields 0 when securityPoint is absent.
								String remark = jsonObj.getString("remark");
								JSONObject remarkObje = new JSONObject(remark);
								int securityPoint = remarkObje
										.optInt("securityPoint");
								AccountInfomationUI.user.setSecurityPoint(securityPoint);
								// No button text is passed here; the listener below completes the
								// binding when the dialog is clicked.
								BaseUI.showCustomDialog(BindEmailUI.this,
										message, null, listener);
							} else {

								BaseUI.showCommonDialog(BindEmailUI.this,
										message);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(String errorMsg) {
						GDTool.showTip(BindEmailUI.this, errorMsg);
					}
				});

	};

	private NoDoubleClickListener listener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			// Runs only after the user acknowledges the success dialog. It updates the in-memory
			// user shared with AccountInfomationUI so the account screen's object reflects the new
			// binding.
			AccountInfomationUI.user.setEmail(email);
			// 已绑定手机(2)时改为手机和邮箱都已绑定(3),否则为仅绑定邮箱(1)
			if (AccountInfomationUI.user.getIsBinding() == 2) {
				AccountInfomationUI.user.setIsBinding(3);
			} else {
				AccountInfomationUI.user.setIsBinding(1);
			}
			// Closes the screen only after the shared user object has been updated.
			finish();
		}

	};

}
