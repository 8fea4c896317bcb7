/*
 * Runs the quick-registration dialog: on creation it asks the server for a generated account and
 * fills the name and password fields with it. When the user submits, onClick checks agreement
 * consent, empty input, custom-name rules (only when the name differs from the generated one) and
 * the password format, then sends the registration request. The shared callBack starts the
 * phone-binding screen, stores the credentials and new user id, saves a screenshot and closes the
 * dialog. The userId field links the registration response to onDestroy, which logs this screen's
 * record with it.
 */
package net.lanralor.lib.auth.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.BindPhoneUI;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.util.ButtonUtils;
import net.lanralor.lib.util.ScreenUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.util.VerifyInputUtil;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class FastRegistUI extends BaseUI implements View.OnClickListener {
    private EditText mEdtName;
    private EditText mEdtpwd;
    private Button mBtnRegist;
    private CheckBox mCheckBox;
    private LinearLayout mLinCheck;
    private LinearLayout mLinearLayout;
    private LinearLayout mLinearUser;
    private LinearLayout mLinearUser2;
    private TextView mTextTTPS;
    private TextView mTextAgree;
    private TextView mTextUser;
    private TextView mTextUser2;
    private ImageView mImageRegistCount;
    private ImageView mImageRegistPsw;
    /**
     * Generated name from the quick-register response; onClick compares the entered name with it
     * case-insensitively to decide whether the custom-name rules apply.
     */
    private String goodUsername;
    private String goodPassword;
    /**
     * Set only by a successful registration response, so onDestroy logs null when the dialog
     * closes without registering.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title window feature must be requested before any content is set, so this stays
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(ResourceID.layout.ui_fast_regist);
        mTextName.setVisibility(View.VISIBLE);
        mTextName.setText("快速注册");
        mImageGood.setVisibility(View.GONE);
        mTextName.setTextSize(titleSize);
        mLinearShoot.setVisibility(View.VISIBLE);
        // Requests the generated account; its response later writes into the name and password
        // fields bound by setViews.
        getCount();
        setViews();
        setClickListener();
    }

    /**
     * Fetches a server-generated username and password and pre-fills them; a request failure
     * closes the dialog, while a null result only shows a toast and leaves it open.
     */
    private void getCount() {
        GDServerServiceForGood.quickRegist(this, new GDHttpCallBack() {
            private JSONObject message;
            private JSONObject initData;

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result == null) {
                        Toast.makeText(getApplicationContext(), "注册失败", Toast
                                .LENGTH_SHORT).show();
                        return;
                    }
                    // The response nests JSON inside strings: result.message is a JSON string
                    // whose "user" member is another JSON string holding username and password, so
                    // each level is parsed separately.
                    message = new JSONObject(result.getString("message"));
                    initData = new JSONObject(message.getString("user"));
                    goodUsername = initData.getString("username");
                    goodPassword = initData.getString("password");
                    mEdtName.setText(goodUsername);
                    mEdtpwd.setText(goodPassword);
                    Editable text = mEdtName.getText();
                    // Puts the caret after the last character of the filled-in name before focus
                    // moves to the password field.
                    Selection.setSelection(text, text.length());
                    mEdtName.clearFocus();
                    mEdtpwd.requestFocus();
                    // Keeps the generated name in preferences under "registName", even if the user
                    // later registers a different one.
                    SplashUI.mPreferencesHelper.setString("registName", goodUsername);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(FastRegistUI.this, errorMsg, Toast.LENGTH_SHORT)
                        .show();
                // With no generated account there is nothing to submit, so the dialog closes after
                // the error toast.
                finish();
            }
        });
    }

    @Override
    public void setViews() {
        AccountInfomationUI.setScreenMeasure(this, 0.7, 0.65, Gravity.CENTER, 0);
        mEdtName = (EditText) findViewById(ResourceID.id.regist_edt_name);
        mEdtpwd = (EditText) findViewById(ResourceID.id.regist_edt_psw);
        mBtnRegist = (Button) findViewById(ResourceID.id.regist_but);
        mCheckBox = (CheckBox) findViewById(ResourceID.id.regist_checkbox);
        mLinCheck = (LinearLayout) findViewById(ResourceID.id.regist_lin_check);
        mLinearLayout = (LinearLayout) findViewById(ResourceID.id.regist_linear);
        mLinearUser = (LinearLayout) findViewById(ResourceID.id
                .regist_linear_agreement);
        mLinearUser2 = (LinearLayout) findViewById(ResourceID.id
                .regist_linear_agreement2);
        mImageRegistCount = (ImageView) findViewById(ResourceID.id.regist_image_count);
        mImageRegistPsw = (ImageView) findViewById(ResourceID.id.regist_image_psw);
        mTextTTPS = (TextView) findViewById(ResourceID.id.regist_text_ttps);
        mTextAgree = (TextView) findViewById(ResourceID.id.regist_text_agree);
        mTextUser = (TextView) findViewById(ResourceID.id.regist_text_agreement);
        mTextUser2 = (TextView) findViewById(ResourceID.id.regist_text_agreement2);
        setParams();
        mBtnRegist.setTextSize(btnSize);
        mTextAgree.setTextSize(size);
        mTextUser.setTextSize(size);
        mTextUser2.setTextSize(size);
        mTextTTPS.setTextSize(size);
        mEdtName.setTextSize(size);
        mEdtpwd.setTextSize(size);
    }

    /**
     * Sizes each view by a per-view ratio through the BaseUI helpers; the checkbox is scaled by
     * the shared scale factor instead.
     */
    private void setParams() {
        setImageParams(this, mImageRegistCount, 0.064);
        setImageParams(this, mImageRegistPsw, 0.064);
        setEdtParams(this, mEdtName, 0.15);
        setEdtParams(this, mEdtpwd, 0.15);
        setBtnParams(this, mBtnRegist, 0.152);
        setLinearParams(this, mLinearLayout, 0.18);
        setLinearParams(this, mLinearUser, 0.15);
        setLinearParams(this, mLinearUser2, 0.15);
        setLinearParams(this, mLinCheck, 0.12);
        mCheckBox.setScaleX((float) scale);
        mCheckBox.setScaleY((float) scale);
    }

    @Override
    public void setClickListener() {
        mLinCheck.setOnClickListener(this);
        mBtnRegist.setOnClickListener(this);
        mLinearUser.setOnClickListener(this);
        mLinearUser2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Repeated taps inside the debounce window are dropped before any branch, so the
        // registration request is not sent twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;

        }
        if (id == ResourceID.id.regist_but) {
            // Registration requires the agreement box to be ticked; nothing is validated or sent
            // until it is.
            if (!mCheckBox.isChecked()) {
                Toast.makeText(getApplicationContext(), "您需阅读并同意用户协议",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            String customUserName = mEdtName.getText().toString();
            String customPassword = mEdtpwd.getText().toString();
            // This empty check also guarantees the name has at least one character for
            // substring(0, 1) below.
            if (TextUtils.isEmpty(customUserName)
                    || TextUtils.isEmpty(customPassword)) {
                showCommonDialog(this, "用户名或密码不能为空");
                return;
            }
            // 用户改写了系统生成的用户名时才校验自定义规则
            if (VerifyInputUtil.isUserName(customUserName)) {
                // Leaving the generated name unchanged (in any letter case) skips both custom
                // rules; for example "Abc123" is rejected for starting with a, and "778899" for
                // being all digits.
                if (!customUserName.equalsIgnoreCase(goodUsername)) {
                    String substring = customUserName.substring(0, 1);
                    if ("a".equalsIgnoreCase(substring)) {
                        showCommonDialog(this, "自定义用户名不能以a开头");
                        return;
                    }
                    boolean checkCustomUsername = checkCustomUsername(customUserName);
                    if (checkCustomUsername) {
                        showCommonDialog(this, "自定义用户名不能是纯数字组合");
                        return;
                    }
                }
            }
            // The password format is checked whether or not the user edited the generated
            // password.
            if (!VerifyInputUtil.isRightPassword(customPassword)) {
                showCommonDialog(this, "密码格式不正确,请重新输入");
                return;
            }
            // Request body: the entered credentials plus fixed sourceid and sys values and the
            // app's game log id.
            JSONObject registdata = new JSONObject();
            try {
                registdata.put("username", customUserName);
                registdata.put("password", customPassword);
                registdata.put("sourceid", 1);
                registdata.put("sys", 2);
                registdata.put("logGameId", GDAppInfo.gamelogid);
                GDServerServiceForGood.registCount(this, registdata, callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (id == ResourceID.id.regist_lin_check) {
            // Tapping anywhere on the consent row toggles the checkbox.
            if (mCheckBox.isChecked()) {
                mCheckBox.setChecked(false);
            } else {
                mCheckBox.setChecked(true);
            }
        } else if (id == ResourceID.id.regist_linear_agreement) {
            // Each agreement row opens the protocol viewer on its own bundled HTML asset.
            Intent intent = new Intent(this, UserProtocolActivity.class);
            intent.putExtra("url", "file:///android_asset/user_protocol1.html");
            startActivity(intent);
        } else if (id == ResourceID.id.regist_linear_agreement2) {
            Intent intent = new Intent(this, UserProtocolActivity.class);
            intent.putExtra("url", "file:///android_asset/user_protocol2.html");
            startActivity(intent);
        }
    }

    /**
     * Handles the registration response; a result code of zero or more means success, and a
     * negative code shows the server's message in a closing dialog.
     */
    private GDHttpCallBack callBack = new GDHttpCallBack() {

        @Override
        public void onSuccess(JSONObject result) {

            try {
                int code = result.getInt("result");
                if (code >= 0) {
                    Intent intent = new Intent(FastRegistUI.this,
                            BindPhoneUI.class);
                    intent.putExtra("isCountDo", true);
                    // The full response is forwarded as a string so the phone-binding screen can
                    // read it.
                    intent.putExtra("result", result.toString());
                    startActivity(intent);
                    // The binding screen is already started here, so a JSONException while reading
                    // userId leaves it open but skips saving the credentials and finishing.
                    JSONObject jsonData = new JSONObject(result.getString("message"));
                    userId = jsonData.getString("userId");
                    String edtUsername = mEdtName.getText().toString().trim();
                    String edtPassword = mEdtpwd.getText().toString().trim();
                    // Saves trimmed copies of the field text, and the same trimmed name becomes
                    // the "countname" and "latelyName" preferences.
                    AuthManager.getInstance(FastRegistUI.this).saveUserInfo(edtUsername, edtPassword, null, null);
                    SplashUI.mPreferencesHelper.setString("countname", edtUsername);
                    SplashUI.mPreferencesHelper.setString("latelyName", edtUsername);
                    SplashUI.mPreferencesHelper.setString("userId", userId);
                    // A screenshot of the dialog, status bar included, is saved before finishing.
                    Bitmap bitmap = ScreenUtils.snapShotWithStatusBar(
                            FastRegistUI.this);
                    ScreenUtils.saveGoodBitmap(FastRegistUI.this, bitmap);
                    finish();

                } else {
                    showCommonCloseDialog(FastRegistUI.this, result.getString("message"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(String errorMsg) {
            showCommonCloseDialog(FastRegistUI.this, errorMsg);
        }
    };

    /**
     * 判断用户名是否为纯数字
     *
     */
    public static boolean checkCustomUsername(String name) {
        // matches() needs the whole name to be one or more digits: "12345" gives true, "12a45" and
        // "" give false.
        String regEx = "[0-9]{1,}";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(name);
        return m.matches();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Logs this screen's record when it is destroyed, with the registered userId or null.
        JSONObject uiRecord = UIUtilities.saveUIRecord(101,
                "账号登录界面", 10105, "快速注册", userId);
        GDLog.getInstance().doSendGoodUILog(uiRecord);
    }


}
