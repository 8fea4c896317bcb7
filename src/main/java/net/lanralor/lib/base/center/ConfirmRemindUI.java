/*
 * Shows a confirmation dialog for one account action, chosen by whichever action extra the
 * launching intent carries, and acts on the user's answer. setViews reads the extras into fields
 * and lays out text and buttons for that mode. onClick then does one of four things: opens a
 * phone, email or bind screen, logs the user out, sends a forced phone-bind request, or just
 * closes. The forced-bind callback may chain an email-unbind request, and its dialog listeners
 * update the static AccountInfomationUI.user, save login info and close every activity through
 * ActivityCollector. The param field carries the unbind response from handleMessage to
 * bindListener.
 */
package net.lanralor.lib.base.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import welritec.baseService.GDSDKMsg;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.bean.User;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;
import util.ResourceID;

/**
 * 温馨提示
 * 1：ResourceID.layout.ui_confirm_unbind
 */
public class ConfirmRemindUI extends BaseUI implements OnClickListener {

	private TextView mTextTTps;
	private LinearLayout mLinearUnbind;
	private TextView mTextReTTps;
	private TextView mTextChangeTTps;
	private TextView mTextPhoneTTps;
	private Button mBtnConfirm;
	private Button mBtnCancel;
	/**
	 * intent封装值
	 */
	private String unbindPhone;
	/**
	 * Each action extra selects a mode only when set. setViews and onClick test them in the same
	 * order, so the first one present wins if several are sent.
	 */
	private String changePhone;
	private String unbindEmail;
	/**
	 * Defaults to -1 when the extra is absent. Only 2 or 3 sends the email flows to phone
	 * verification.
	 */
	private int isBinding;
	private String changeEmail;
	private String changeCount;
	private String unTobindEmail;
	private String setupQuestion;
	private String bindPhone;
	private String message;
	private Bundle bundleExtra;
	private String userId;
	private String bindusername;
	private String token;
	private String phoneNum;
	private String email;
	private String bingTelphone;
	/**
	 * True when the dialog is reached on the login path with a phone from the intent. False means
	 * the phone and email come from the current AccountInfomationUI.user.
	 */
	private boolean booleanCount;
	/**
	 * Account name read from the "countname" preference. It is passed on as "username" to every
	 * screen this dialog opens and shown in the forced-bind text.
	 */
	private String newname;

	/**
	 * Disables dismissal on an outside touch, so the dialog closes only through its buttons or
	 * later navigation. It also hides the shared mImageGood view.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_confirm_unbind);
		mImageGood.setVisibility(View.GONE);
	}

	/**
	 * Binds the views, copies all intent extras into fields, then configures the layout for the
	 * first non-empty action extra. setupQuestion is checked only against null, so an empty string
	 * still selects its mode.
	 */
	@Override
	public void setViews() {
		mTextTTps = (TextView) findViewById(ResourceID.id.confirm_unbind_text_ttps_unbind);
		mTextReTTps = (TextView) findViewById(ResourceID.id.confirm_remind_text_rettps_unbind);
		mTextChangeTTps = (TextView) findViewById(ResourceID.id.confirm_remind_text_ttps_change);
		mTextPhoneTTps = (TextView) findViewById(ResourceID.id.confirm_unbind_text_ttps);
		mLinearUnbind = (LinearLayout) findViewById(ResourceID.id.confirm_remind_linear_ttps_unbind);
		BaseUI.setRelativeParams(this, mRelativeLayout, 0.16);
		mViewLine.setVisibility(View.INVISIBLE);
		mBtnConfirm = (Button) findViewById(ResourceID.id.confirm_unbind_btn_confirm);
		mBtnCancel = (Button) findViewById(ResourceID.id.confirm_unbind_btn_cancel);
		newname = SplashUI.mPreferencesHelper.getString("countname", "");
		/**获取intent传过来的值**/
		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
		bingTelphone = intent.getStringExtra("bingTelphone");
		booleanCount = intent.getBooleanExtra("booleanCount", false);
		// On the login path email stays null, because only the bound phone is known from the
		// intent.
		if (booleanCount) {
			phoneNum = bingTelphone;
		} else {
			phoneNum = AccountInfomationUI.user.getMobilePhone();
			email = AccountInfomationUI.user.getEmail();
		}
		unbindPhone = intent.getStringExtra("unbindPhone");
		changePhone = intent.getStringExtra("changePhone");
		unbindEmail = intent.getStringExtra("unbindEmail");
		isBinding = intent.getIntExtra("isBinding", -1);
		changeEmail = intent.getStringExtra("changeEmail");
		changeCount = intent.getStringExtra("changeCount");
		unTobindEmail = intent.getStringExtra("unTobindEmail");
		setupQuestion = intent.getStringExtra("setupQuestion");
		bindPhone = intent.getStringExtra("bindPhone");
		message = intent.getStringExtra("message");
		bundleExtra = intent.getBundleExtra("bundle");
		bindusername = intent.getStringExtra("bindusername");
		token = intent.getStringExtra("token");

		// With unbindPhone or changePhone set, only visibility changes here, so the layout's
		// default texts are shown.
		if (!TextUtils.isEmpty(unbindPhone)) {
			mTextChangeTTps.setVisibility(View.GONE);
			mLinearUnbind.setVisibility(View.VISIBLE);
		} else if (!TextUtils.isEmpty(changePhone)) {
			mTextChangeTTps.setVisibility(View.VISIBLE);
			mLinearUnbind.setVisibility(View.GONE);
		} else if (!TextUtils.isEmpty(unbindEmail)) {
			mViewLine.setVisibility(View.VISIBLE);
			mTextName.setVisibility(View.VISIBLE);
			mLinearBack.setVisibility(View.INVISIBLE);
			mTextName.setText("温馨提示");
			mTextName.setTextSize(titleSize);
			mTextChangeTTps.setVisibility(View.GONE);
			mLinearUnbind.setVisibility(View.VISIBLE);
			mTextTTps.setText("确认解绑当前邮箱?");
			mTextReTTps.setText("*解绑邮箱会降低您的账号安全级别,请慎重操作!如需继续操作请点击是,取消请点否");
		} else if (!TextUtils.isEmpty(changeEmail)) {
			mTextChangeTTps.setVisibility(View.VISIBLE);
			mLinearUnbind.setVisibility(View.GONE);
			mTextChangeTTps.setText("确认更改当前电子邮箱?");
		} else if (!TextUtils.isEmpty(changeCount)) {
			mTextChangeTTps.setVisibility(View.VISIBLE);
			mLinearUnbind.setVisibility(View.GONE);
			mTextChangeTTps.setText("是否确认退出当前账号?");
		} else if (!TextUtils.isEmpty(bindPhone)) {
			mViewLine.setVisibility(View.VISIBLE);
			mTextName.setVisibility(View.VISIBLE);
			mLinearBack.setVisibility(View.INVISIBLE);
			mTextName.setText("温馨提示");
			mTextName.setTextSize(titleSize);
			mTextChangeTTps.setVisibility(View.GONE);
			mLinearUnbind.setVisibility(View.VISIBLE);
			// In bindPhone mode the "bundle" extra must be present and hold "phoneNum" and
			// "username". The same bundle is later sent by forceBindPhone and read by the
			// callbacks.
			String phone = bundleExtra.getString("phoneNum");
			String account = bundleExtra.getString("username");
			// Keeps the first four and last three digits. For example, "13812345678" becomes
			// "1381****678".
			String phoneNumber = "您的手机号码 : " + phone.substring(0, 4) + "****"
					+ phone.substring(phone.length() - 3, phone.length());
			String accountNum = "已经绑定账号 : ****"
					+ account.substring(account.length() - 4, account.length());
			SpannableStringBuilder setPhone = setTextColor(phoneNumber);
			SpannableStringBuilder setAccount = setTextColor(accountNum);
			mTextPhoneTTps.setText(setPhone);
			mTextTTps.setText(setAccount);
			mTextReTTps.setText("继续操作将与原谷得账号解绑，并且绑定新的账号:" + newname);
			// In this mode the labels are swapped: cancel reads "continue" and triggers the forced
			// bind, while confirm reads "go back and edit" and just closes.
			mBtnCancel.setText("继续");
			mBtnConfirm.setText("返回修改");
		} else if (setupQuestion != null) {
			mViewLine.setVisibility(View.VISIBLE);
			mTextName.setVisibility(View.VISIBLE);
			mTextName.setText("温馨提示");
			mTextName.setTextSize(titleSize);
			mTextChangeTTps.setVisibility(View.VISIBLE);
			mLinearUnbind.setVisibility(View.GONE);
			mTextChangeTTps
					.setText("为了您的账号安全，设定密保问题前需要先绑定手机或者邮箱作为您的账号凭证，请您选择一个绑定方式进行绑定。");
			mBtnConfirm.setText("绑定手机号码");
			mBtnConfirm.setBackgroundResource(ResourceID.drawable.bind_phone_frame);
			mBtnCancel.setText("绑定邮箱");
			mBtnCancel.setBackgroundResource(ResourceID.drawable.bind_email_frame);
		}
	}

	/**
	 * 设置部分文字颜色
	 * 
	 * @param text
	 */
	private SpannableStringBuilder setTextColor(String text) {
		// Colours from index 9 to the end. Both callers' prefixes, six Chinese characters plus " :
		// ", are exactly nine characters long, so only the masked value after the prefix changes
		// colour.
		SpannableStringBuilder style = new SpannableStringBuilder(text);
		ForegroundColorSpan addPressColor = new ForegroundColorSpan(Color.rgb(255, 142, 0));
		style.setSpan(addPressColor, 9, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return style;
	}

	@Override
	public void setClickListener() {
		mBtnConfirm.setOnClickListener(this);
		mBtnCancel.setOnClickListener(this);
	}

	/**
	 * Confirm tests the action fields against null, not emptiness, so an empty extra still selects
	 * its branch here. Cancel does work only for setupQuestion and bindPhone; in every other mode
	 * it simply closes the dialog.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceID.id.confirm_unbind_btn_confirm) {
			if (unbindPhone != null) { // 解绑手机
				Intent intent = new Intent(this, VerifyPhoneUI.class);
				intent.putExtra("userId", userId);
				intent.putExtra("username", newname);
				intent.putExtra("phoneNum", phoneNum);
				intent.putExtra("unbindPhone", unbindPhone);
				startActivity(intent);
				finish();
			} else if (changePhone != null) { // 修改手机
				Intent intent = new Intent(this, VerifyPhoneUI.class);
				intent.putExtra("userId", userId);
				intent.putExtra("username", newname);
				intent.putExtra("phoneNum", phoneNum);
				intent.putExtra("changePhone", changePhone);
				startActivity(intent);
				finish();
			} else if (unbindEmail != null) {
				// A binding state of 2 or 3 routes email unbinding through phone verification. Any
				// other value, including the -1 default, goes to email verification.
				if (2 == isBinding || 3 == isBinding) {
					Intent intent = new Intent(this, VerifyPhoneUI.class);
					intent.putExtra("phoneNum", phoneNum);
					intent.putExtra("email", email);
					intent.putExtra("userId", userId);
					intent.putExtra("username", newname);
					intent.putExtra("unbindEmail", unbindEmail);
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent(this, VerifyEmailUI.class);
					intent.putExtra("email", email);
					intent.putExtra("userId", userId);
					intent.putExtra("username", newname);
					intent.putExtra("unbindEmail", unbindEmail);
					startActivity(intent);
					finish();
				}
			} else if (changeEmail != null) {
				if (2 == isBinding || 3 == isBinding) {
					Intent intent = new Intent(this, VerifyPhoneUI.class);
					intent.putExtra("phoneNum", phoneNum);
					intent.putExtra("userId", userId);
					intent.putExtra("username", newname);
					// The phone-verification path passes the phone under "phoneChangeEmail"
					// instead of the "changeEmail" extra.
					intent.putExtra("phoneChangeEmail", phoneNum);
					startActivity(intent);
				} else {
					Intent intent = new Intent(this, VerifyEmailUI.class);
					intent.putExtra("email", email);
					intent.putExtra("userId", userId);
					intent.putExtra("username", newname);
					intent.putExtra("changeEmail", changeEmail);
					startActivity(intent);
				}
				finish();
			} else if (changeCount != null) {
				/** 调用游戏 **/
				JSONObject switchMsg=new JSONObject();
				try {
					switchMsg.put("act", "3");
					switchMsg.put("isSwitch", true);
					GDSDKMsg.sendMsgToGame(switchMsg);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				SplashUI.mPreferencesHelper.removeKey(BaseUI.IS_PHONE_OR_GOOD_LOGIN);
				BaseUI.IS_SAVA_TOURISTS = false;
				SplashUI.mPreferencesHelper.removeKey("userId");
				SplashUI.mPreferencesHelper.setInt("needBindPhone", 1);
                SPUtils.getInstance(ConfirmRemindUI.this).put("logoutname", changeCount);
				isLogin = false;
				AccountInfomationUI.user = new User();
				List<Activity> collects = ActivityCollector.activities;
				ActivityCollector.finishAll(collects); // 关闭所有打开的Activity
				// Clears the shared list after finishing all activities, so it is empty
				// afterwards.
				collects.clear();
			} else if (bindPhone != null) {
				finish();
			} else if (setupQuestion != null) {
				Intent intent = new Intent(this, BindPhoneUI.class);
				intent.putExtra("username", newname);
				intent.putExtra("userId", userId);
				intent.putExtra("setupQuestion", userId);
				startActivity(intent);
				finish();
			}
		} else if (id == ResourceID.id.confirm_unbind_btn_cancel) {
			if (setupQuestion != null) {
				Intent intent = new Intent(this, BindEmailUI.class);
				intent.putExtra("username", newname);
				intent.putExtra("userId", userId);
				startActivity(intent);
				finish();
			} else if (bindPhone != null) {

				// The result arrives in httpCallBack, which decides whether to chain an email
				// unbind or finish the bind.
				GDServerServiceForGood.forceBindPhone(ConfirmRemindUI.this, bundleExtra,
						httpCallBack);

			} else {
				finish();
			}
		}
	}

	/**
	 * Treats a non-negative "result" as success and anything else as an error whose message is
	 * shown. A missing "result" throws a JSONException, which is only printed, so no dialog
	 * appears.
	 */
	private GDHttpCallBack httpCallBack = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject object) {

			try {
				GDLog.log("test" + object.toString() + booleanCount);
				int resultInt = object.getInt("result");
				if(resultInt>=0){
					// With unTobindEmail set, the success dialog is deferred to the email-unbind
					// request. Otherwise the server message is shown at once, and its button runs
					// clickListener.
					if (unTobindEmail != null) {
						handleMessage(bundleExtra);
					} else {
						BaseUI.showCustomDialog(ConfirmRemindUI.this,
								object.getString("message"), null, clickListener);
					}

					// Runs in both cases above, before the user answers any dialog. Off the login
					// path it applies the bind through BindPhoneUI. On the login path it saves
					// newname with its stored password and the bound phone.
					if (!booleanCount) {
						bindSuccess(bundleExtra, object);
					} else {
						AuthManager.getInstance(ConfirmRemindUI.this).saveUserInfo(newname,
								findPassword(ConfirmRemindUI.this, newname), null, bingTelphone);
					}
				}else {
					BaseUI.showCommonCloseDialog(ConfirmRemindUI.this,object.getString("message"));
				}
			} catch (JSONException e) {
					e.printStackTrace();
			}

		}

		@Override
		public void onFailure(String errorMsg) {
			BaseUI.showCommonCloseDialog(ConfirmRemindUI.this,errorMsg);
		}
	};

	/**
	 * Runs from the dialog shown after a forced bind. It saves the most recent login name, on the
	 * login path (booleanCount) reports login success with the bundle's userId and bindusername
	 * and the token extra, then closes every activity.
	 */
	private NoDoubleClickListener clickListener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			// Uses the most recent login name from preferences, not newname, together with the
			// bundle's phone.
			String name = SplashUI.mPreferencesHelper.getString("latelyName", "");
			AuthManager.getInstance(ConfirmRemindUI.this).saveUserInfo(name, findPassword(ConfirmRemindUI.this,name),
					null, bundleExtra.getString("phoneNum"));
			isLogin = true;
			if (booleanCount) {
				GoodLibCallbackHandler.onLoginSuccess(bundleExtra.getString("userId"),
						bundleExtra.getString("bindusername"), token,GlobeConstance.needShowRealNameIdentify);
			}
			dialog.dismiss();
			List<Activity> collects = ActivityCollector.activities;
			ActivityCollector.finishAll(collects); // 关闭所有打开的Activity
			collects.clear();
		}
	};

	/**
	 * Builds the unbind request from the bundle's account fields plus the unTobindEmail extra. On
	 * success, the dialog's button runs bindListener; else the error's button runs clickListener,
	 * as after a forced bind without it, since the phone is bound either way.
	 */
	protected void handleMessage(final Bundle bundleExtra) {
		// 解绑邮箱
		try {
			JSONObject object = new JSONObject();
			object.put("username", bundleExtra.getString("bindusername"));
			object.put("userId", bundleExtra.getString("userId"));
			object.put("email", bundleExtra.getString("email"));
			object.put("unToBindEmail", unTobindEmail);

			GDServerServiceForGood.bindEmail(ConfirmRemindUI.this, object, new GDHttpCallBack() {

				@Override
				public void onSuccess(JSONObject object) {
					try {
						int resultInt = object.getInt("result");
						// Stored before any dialog is shown, so bindListener can read "remark"
						// from this response.
						param = object;
						if (resultInt >= 0) {
							BaseUI.showCustomDialog(ConfirmRemindUI.this, "恭喜！解绑成功", null,
									bindListener);
						} else {
							BaseUI.showCustomDialog(ConfirmRemindUI.this, object.getString("message"), null,
									clickListener);
						}
					} catch (JSONException e) {
							e.printStackTrace();
					}
				}

				@Override
				public void onFailure(String errorMsg) {
					BaseUI.showCustomDialog(ConfirmRemindUI.this, errorMsg, null, clickListener);
				}
			});
		} catch (JSONException e) {
				e.printStackTrace();
		}
	}

	/**
	 * Last email-unbind response. It is set only in handleMessage's success callback and read only
	 * by bindListener.
	 */
	private JSONObject param;

	/**
	 * Runs from the "unbind succeeded" dialog. It switches the user-center email views to the
	 * unbound state and clears the user's email. It lowers binding state 3 to 2 and any other
	 * state to 0, then updates the security points before closing every activity.
	 */
	private NoDoubleClickListener bindListener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {

			// 修改user对象
			UserCenterUI.mLinearEmail.setVisibility(View.GONE);
			UserCenterUI.mTextBindEmail.setVisibility(View.VISIBLE);
			AccountInfomationUI.user.setEmail("");
			if (AccountInfomationUI.user.getIsBinding() == 3) {
				AccountInfomationUI.user.setIsBinding(2);
			} else
				AccountInfomationUI.user.setIsBinding(0);

			try {
				// "remark" holds a JSON string, not an object, so it is parsed again. If it is
				// missing, the exception is printed and the security points stay as they were. If
				// "securityPoint" is missing, optInt sets it to 0.
				JSONObject object = new JSONObject(param.getString("remark"));
				int securityPoint = object.optInt("securityPoint");
				AccountInfomationUI.user.setSecurityPoint(securityPoint);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			List<Activity> collects = ActivityCollector.activities;
			ActivityCollector.finishAll(collects); // 关闭所有打开的Activity
			collects.clear();
		}
	};

	/**
	 * Reads the phone and userId from the bundleExtra field, not from the bundle argument, and
	 * passes the server response on to BindPhoneUI.bindSuccess.
	 */
	private void bindSuccess(Bundle bundle, JSONObject object) {
		BindPhoneUI.bindSuccess(this, bundleExtra.getString("phoneNum"), newname,
				bundleExtra.getString("userId"), object);

	}
}
