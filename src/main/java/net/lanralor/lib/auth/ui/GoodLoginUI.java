/*
 * Android login screen for signing in with an account name and password, with links to phone
 * login, quick registration, password and account recovery, and the user agreement. setViews
 * prefills the account and password fields from intent extras and the most recently used account,
 * and collects stored account names for a dropdown. The login button checks the input and then
 * sends a JSON request through GDServerServiceForGood.goodLogin; loginCallback clears stored data
 * on success and always passes the response to SplashUI.hadleLoginMessage. The forgot-password
 * link calls verifyAccount, and callBack opens ForgetPwdUI with the returned user data.
 */
package net.lanralor.lib.auth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.ArrayList;
import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.UserInfo;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.SpinerPopWindow;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 用户首次进入游戏 用户有登录界面和快速注册
 * */
public class GoodLoginUI extends BaseUI implements View.OnClickListener {

    public static final int REQUEST_QUICK_REG = 1;

    protected static final String EXTRA_USER_INFO = "qreg_user_info";

    /**
     * Static, so it outlives this activity instance; it is assigned in setViews from
     * AuthManager.getInstance with the application context.
     */
    public static AuthManager mSignInManager;

    public static boolean bindphone;
    public static boolean bindmail;
    private ImageView mImageGoodCount;
    private ImageView mImageGoodPsw;
    private ImageView mImageList;
    private EditText mEdtGoodCount;
    private EditText mEdtGoodPsw;
    private LinearLayout mLinearList;
    private LinearLayout mLinearAccount;
    private LinearLayout mLinearPassword;
    private TextView mTextForgetPsw;
    private TextView mTextForgetCount;
    private TextView mTextphoneLogin;
    private TextView mTextFastRegist;
    private Button mBtnLogin;
    /**
     * Hint texts applied to the account and password fields through setHint in setViews.
     */
    private String countHint = "请输入谷得账号/手机号码";
    private String pswHint = "请输入密码";
    private SpinerPopWindow mSpinerPopWindow;
    private RelativeLayout mRelativeLayout;
    private List<String> nameList;
    /**
     * Set from the intent extra of the same name; when it is non-null, the username and password
     * extras prefill both fields.
     */
    private String phonePassword;
    private String latelyName;
    private String newPassword;
    /**
     * Password last submitted by doLogin, kept so loginCallback can pass it to
     * SplashUI.hadleLoginMessage.
     */
    private String password;
    private String userId;

    /**
     * Handles the verifyAccount response: any result code of 0 or more counts as success, and the
     * "message" value is itself a JSON string whose "user" field is sent to ForgetPwdUI as the
     * "message" extra. A negative code shows the server message in a dialog, and a JSON parse
     * error is only printed.
     */
    private GDHttpCallBack callBack = new GDHttpCallBack() {

        @Override
        public void onSuccess(JSONObject result) {
            try {
                int code = result.getInt("result");
                if (code >= 0) {
                    JSONObject json = new JSONObject(result.getString("message"));
                    String message = json.getString("user");
                    Intent forgetIntent = new Intent(GoodLoginUI.this,
                            ForgetPwdUI.class);
                    forgetIntent.putExtra("message", message);
                    startActivity(forgetIntent);
                } else {
                    showCommonDialog(GoodLoginUI.this,
                            result.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            showCommonDialog(GoodLoginUI.this, errorMsg);
        }
    };
    /**
     * Handles the goodLogin response: on result 0 it parses the nested "message" JSON and, when it
     * has a non-empty username, calls AuthManager.deleteData with that name and the one stored
     * under "logoutname" (empty string by default).
     */
    private GDHttpCallBack loginCallback = new GDHttpCallBack() {

        @Override
        public void onSuccess(JSONObject result) {
            try {
                int code = result.getInt("result");
                if (code == 0) {
                    String name = SPUtils.getInstance(
                            GoodLoginUI.this).getString("logoutname", "");
                    JSONObject json = new JSONObject(result.getString("message"));
                    String userName = json.getString("username");
                    if (!TextUtils.isEmpty(userName)) {
                        AuthManager.deleteData(GoodLoginUI.this, name, userName);
                    }
                }
            } catch (JSONException e) {

            }
            // Runs for every response, including nonzero codes and messages that fail to parse, so
            // SplashUI decides the final outcome.
            SplashUI.hadleLoginMessage(GoodLoginUI.this, password, result);
        }

        @Override
        public void onFailure(String errorMsg) {
            // Clears the isLogin flag and reports a timeout for any transport failure.
            isLogin = false;
            showCommonDialog(GoodLoginUI.this, "登陆超时");
        }
    };
    public static List<UserInfo> userInfoList;
    private TextView mTextUser;
    private CheckBox mCheckBox;
    private LinearLayout mLinCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Touching outside the window does not close this screen.
        setFinishOnTouchOutside(false);
        setContentView(ResourceID.layout.ui_good_login);
        // Reuses the shared title bar: shows the screen title and hides the logo and the back
        // control.
        mTextName.setVisibility(View.VISIBLE);
        mTextName.setText("谷得账号登录");
        mImageGood.setVisibility(View.GONE);
        mLinearBack.setVisibility(View.GONE);
    }

    @Override
    public void setViews() {
        mCheckBox = (CheckBox) findViewById(ResourceID.id.regist_checkbox);
        mLinCheck = (LinearLayout) findViewById(ResourceID.id.regist_lin_check);
        mTextUser = (TextView) findViewById(ResourceID.id.regist_text_agreement);
        mEdtGoodCount = (EditText) findViewById(ResourceID.id.good_edt_count);
        mEdtGoodPsw = (EditText) findViewById(ResourceID.id.good_edt_psw);
        mLinearList = (LinearLayout) findViewById(ResourceID.id.good_linear_list_name);
        mLinearAccount = (LinearLayout) findViewById(ResourceID.id.good_forget_linear_account);
        mLinearPassword = (LinearLayout) findViewById(ResourceID.id.good_forget_linear_pasword);
        mTextForgetPsw = (TextView) findViewById(ResourceID.id.good_forget_psw);
        mTextForgetCount = (TextView) findViewById(ResourceID.id.good_forget_count);
        mTextphoneLogin = (TextView) findViewById(ResourceID.id.good_fast_phone_login);
        mTextFastRegist = (TextView) findViewById(ResourceID.id.good_fast_regist);
        mBtnLogin = (Button) findViewById(ResourceID.id.good_login);
        mImageGoodCount = (ImageView) findViewById(ResourceID.id.good_image_count);
        mImageGoodPsw = (ImageView) findViewById(ResourceID.id.good_image_psw);
        mImageList = (ImageView) findViewById(ResourceID.id.good_image_list_name);
        setImageParams(this, mImageList, 0.1);
        mRelativeLayout = (RelativeLayout) findViewById(ResourceID.id.good_relative);
        setHint(getApplicationContext(), mEdtGoodCount, countHint);
        setHint(getApplicationContext(), mEdtGoodPsw, pswHint);
        // Null when no recent account has been stored; a null value never matches in
        // compareToName.
        latelyName = SplashUI.mPreferencesHelper
                .getString("latelyName", null);
        setParams();
        mBtnLogin.setTextSize(btnSize);
        mTextForgetPsw.setTextSize(size);
        mTextForgetCount.setTextSize(size);
        mTextphoneLogin.setTextSize(size);
        mTextFastRegist.setTextSize(size);
        mEdtGoodCount.setTextSize(size);
        mEdtGoodPsw.setTextSize(size);
        mTextName.setTextSize(titleSize);
        Intent intent = getIntent();

        // Prefill order: phonePassword wins over newPassword, and emailpassword then sets only the
        // account field. For example, with newPassword and emailpassword both present, the account
        // becomes the username extra and the password stays newPassword.
        phonePassword = intent.getStringExtra("phonePassword");
        newPassword = intent.getStringExtra("newPassword");
        // 预填传入的用户名和密码
        if (null != phonePassword) {
            String username = intent.getStringExtra("username");
            String password = intent.getStringExtra("password");
            mEdtGoodCount.setText(username);
            mEdtGoodPsw.setText(password);
        } else if (null != newPassword) {
            String username = intent.getStringExtra("username");
            mEdtGoodCount.setText(username);
            mEdtGoodPsw.setText(newPassword);
        }
        String emailpassword = intent.getStringExtra("emailpassword");
        if (null != emailpassword) {
            String username = intent.getStringExtra("username");
            mEdtGoodCount.setText(username);
        }

        nameList = new ArrayList<String>();
        nameList.clear();
        mSignInManager = AuthManager.getInstance(getApplicationContext());
        // 如果账号栏为空，默认赋值最近登陆帐号
        if ("".equals(mEdtGoodCount.getText().toString().trim())) {
            mEdtGoodCount.setText(latelyName);
        }
        String goodcount = mEdtGoodCount.getText().toString().trim();
        // 比较获得的账号与最近使用账号
        boolean moreName = compareToName(goodcount, latelyName);
        if (moreName) {
            String password = findPassword(this, goodcount);
            mEdtGoodPsw.setText(password);
        }
        else {
            mEdtGoodPsw.setText("");
        }
        // Every stored user name goes into nameList, which the dropdown in onClick displays.
        List<UserInfo> userInfos = mSignInManager.getAllUserInfos();
        if (null != userInfos) {
            for (UserInfo userInfo : userInfos) {
                String userName = userInfo.getUserName();
                nameList.add(userName);
            }
            if (verifyList(nameList)) {
            }
        }
    }

    /**
     * True when the list is empty, because an empty ArrayList prints as "[]"; a list holding one
     * empty string also prints as "[]" and returns true.
     */
    private boolean verifyList(List<String> list) {
        if ("[]".equals(list.toString()))
            return true;

        return false;
    }

    /**
     * Applies the base class sizing helpers to the fields, button and container, and scales the
     * checkbox by the inherited scale factor.
     */
    private void setParams() {
        setImageParams(this, mImageGoodCount, 0.064);
        setImageParams(this, mImageGoodPsw, 0.064);
        setEdtParams(this, mEdtGoodCount, 0.15);
        setEdtParams(this, mEdtGoodPsw, 0.15);
        setBtnParams(this, mBtnLogin, 0.16);
        setRelativeParams(this, mRelativeLayout, 0.16);

        mCheckBox.setScaleX((float) scale);
        mCheckBox.setScaleY((float) scale);

    }

    @Override
    public void setClickListener() {
        mLinearPassword.setOnClickListener(this);
        mLinearAccount.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mTextphoneLogin.setOnClickListener(this);
        mTextFastRegist.setOnClickListener(this);
        mLinearList.setOnClickListener(this);
        mLinCheck.setOnClickListener(this);
        mTextUser.setOnClickListener(this);
    }

    /**
     * Re-enables the login button, which the quick-register branch disables before opening
     * FastRegistUI.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBtnLogin.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps that come too soon after the previous one are dropped before any branch runs.
        if (UIUtilities.isFastClick()) {
            return;
        }
        if (id == ResourceID.id.good_forget_linear_pasword) {
            // The raw, untrimmed text is used, so a name made only of spaces passes the isEmpty
            // check and reaches verifyAccount.
            String userName = mEdtGoodCount.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                Toast.makeText(getApplicationContext(), "用户名不能为空", Toast.LENGTH_SHORT).show();
            } else {
                GDServerServiceForGood.verifyAccount(this, userName,
                        callBack);
            }

        } else if (id == ResourceID.id.good_forget_linear_account) {
            UIUtilities.sendAccountCommand(this);

        } else if (id == ResourceID.id.good_login) {
            // Checks run in this order and only the first failure shows a toast: empty name, empty
            // password, name format, password format, then the agreement checkbox. The values are
            // not trimmed.
            String userName = mEdtGoodCount.getText().toString();
            String password = mEdtGoodPsw.getText().toString();
            if ("".equals(userName)) {
                Toast.makeText(getApplicationContext(), "用户名不能为空", Toast.LENGTH_SHORT).show();
            } else if ("".equals(password)) {
                Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (!VerifyInputUtil.isUserName(userName)) {
                Toast.makeText(getApplicationContext(), "用户名格式不正确,请重新输入", Toast.LENGTH_SHORT)
                        .show();
            } else if (!VerifyInputUtil.isRightPassword(password)) {
                Toast.makeText(getApplicationContext(), "密码格式不正确,请重新输入", Toast.LENGTH_SHORT)
                        .show();
            } else if (!mCheckBox.isChecked()) {
                Toast.makeText(getApplicationContext(), "您需阅读并同意用户协议", Toast.LENGTH_SHORT).show();
            } else {

                try {
                    doLogin(userName, password);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (id == ResourceID.id.good_fast_phone_login) {
            // Phone login replaces this screen by finishing it, while quick registration keeps it
            // on the back stack.
            Intent phoneIntent = new Intent(this, PhoneLoginUI.class);
            startActivity(phoneIntent);
            finish();
        } else if (id == ResourceID.id.good_fast_regist) {
            Intent quickIntent = new Intent(this, FastRegistUI.class);
            startActivity(quickIntent);
            mBtnLogin.setEnabled(false);
        } else if (id == ResourceID.id.good_linear_list_name) {
            // The popup is built once and keeps a reference to nameList. A selected name fills the
            // account field and fills the stored password only when that name equals latelyName.
            if (mSpinerPopWindow == null) {
                mSpinerPopWindow = new SpinerPopWindow(this, nameList,
                        new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> adapterView,
                                                    View view, int position, long rowId) {
                                mSpinerPopWindow.dismiss();
                                String listname = nameList.get(position);
                                mEdtGoodCount.setText(listname);
                                // 比较获得的账号与最近使用账号
                                boolean moreName = compareToName(listname, latelyName);
                                if (moreName) {
                                    String password = findPassword(GoodLoginUI.this, listname);
                                    mEdtGoodPsw.setText(password);
                                }
                                else {
                                    mEdtGoodPsw.setText("");
                                }
                            }
                        });
            }
            // The width is matched to the account field on every show, so layout changes after the
            // first show are picked up.
            mSpinerPopWindow.setWidth(mEdtGoodCount.getWidth());
            mSpinerPopWindow.showAsDropDown(mEdtGoodCount);

        } else if (id == ResourceID.id.regist_lin_check) {
            // Tapping the surrounding layout toggles the checkbox, widening the touch area.
            if (mCheckBox.isChecked()) {
                mCheckBox.setChecked(false);
            } else {
                mCheckBox.setChecked(true);
            }

        } else if (id == ResourceID.id.regist_text_agreement) {
            Intent intent = new Intent(this, UserProtocolActivity.class);
            // The agreement page is loaded from an HTML file in the app assets.
            intent.putExtra("url",
                    "file:///android_asset/user_protocol_login.html");
            startActivity(intent);
        }

    }

    /**
     * Exact, case-sensitive comparison; edtName must be non-null, while a null latelyName simply
     * yields false.
     */
    private boolean compareToName(String edtName, String latelyName) {
        if (edtName.equals(latelyName))
            return true;
        return false;
    }

    /**
     * Stores the password first so loginCallback can read it once the asynchronous response
     * arrives.
     */
    private void doLogin(String userName, String password) throws JSONException {
        this.password = password;
        JSONObject verfyinfo = new JSONObject();
        verfyinfo.put("userName",
                userName);
        verfyinfo.put("password",
                password);
        // Fixed value sent with every login request, along with the game log id from GDAppInfo.
        verfyinfo.put("sys", 2);
        verfyinfo.put("logGameId", GDAppInfo.gamelogid);

        GDServerServiceForGood.goodLogin(this, verfyinfo,
                loginCallback);
    }


    /**
     * Sends a UI log record with this screen's identifiers and userId through GDLog when the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JSONObject uiRecord = UIUtilities.saveUIRecord(101,
                "账号登录界面", 10102, "谷得账号登录", userId);
        GDLog.getInstance().doSendGoodUILog(uiRecord);
    }
}
