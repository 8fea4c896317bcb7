/*
 * Shows the first login screen, with fast, phone and account entries, and on creation tries an
 * automatic login from preferences saved under "phone_login". initCountInfo reads the stored login
 * mode. A phone-mode flag replays a phone login with the saved number; otherwise a remembered
 * account, with its password decrypted, is sent through goodLogin. Replies go through
 * beginPhoneLogin's callback, the shared callBack field, or the quick-registration chain of
 * fastRegist then registGeneratedAccount, and each writes the login name, user id and login mode
 * back to the preferences. The static mPreferencesHelper is set in onCreate, so the static
 * hadleLoginMessage can only run once a SplashUI has been created.
 */
package net.lanralor.lib.auth.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.bean.UserInfo;
import net.lanralor.lib.helper.AESUtil;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.helper.PreferencesHelper;
import net.lanralor.lib.suspension.AlertWindowView;
import net.lanralor.lib.util.CommonUtil;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;
import util.ResourceID;

/**
 * 启动界面，显示三个登录方式
 */

@SuppressLint("SimpleDateFormat")
public class SplashUI extends BaseUI implements View.OnClickListener {

    /**
     * The three clickable entry rows; mLayoutFast is also disabled while a quick registration is
     * in flight.
     */
    private LinearLayout mLayoutFast, mLayoutPhone, mLayoutGood;
    private TextView mTextCount, mTextPhone;
    /**
     * Credentials of the stored account last sent to goodLogin; psw is the decrypted password that
     * callBack passes on to hadleLoginMessage.
     */
    private String name, psw;
    public static AuthManager	mSignInManager;
    public String registname;
    public Dialog mLoadingDialog;
    private AlertWindowView windowLayout;
    private static final String PHONE_INFO = "phone_login";
    public static PreferencesHelper mPreferencesHelper;
    /**
     * verifyInfo is the device token for phone login. It is read from preferences or generated in
     * doLogin and stored back only after a successful phone login.
     */
    public String mSavePhoneNum, verifyInfo;
    public String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, because Android rejects window features requested
        // after the content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        // Created before initCountInfo, which reads from it. Auto-login therefore starts before
        // setContentView runs.
        mPreferencesHelper = new PreferencesHelper(SplashUI.this, PHONE_INFO);
        initCountInfo();
        setContentView(ResourceID.layout.ui_splash);
        mLinearBack.setVisibility(View.GONE);
    }

    @Override
    public void setViews() {
        mLayoutFast = (LinearLayout)findViewById(ResourceID.id.main_fast_login);
        mLayoutPhone = (LinearLayout)findViewById(ResourceID.id.main_phone_login);
        mLayoutGood = (LinearLayout)findViewById(ResourceID.id.main_good_login);
        mImageGood = (ImageView)findViewById(ResourceID.id.main_image_good);
        mTextCount = (TextView)findViewById(ResourceID.id.splash_text_good_count);
        mTextPhone = (TextView)findViewById(ResourceID.id.splash_text_phone);
        // One computed size is applied to both labels so they match.
        int size = getFontSize(this, 12);
        mTextCount.setTextSize(size);
        mTextPhone.setTextSize(size);
    }

    /**
     * Chooses the automatic login. With a phone flag and a saved number it replays a phone login.
     * With the phone flag but no number it opens PhoneLoginUI. Without the flag it logs in with
     * the remembered account, and only when IS_SAVA_TOURISTS is set.
     */
    private void initCountInfo() {
        mSignInManager = AuthManager.getInstance(getApplicationContext());
        registname = mPreferencesHelper.getString("countname", null);
        mSavePhoneNum = mPreferencesHelper.getString("phoneLoginSave", null);
        // Defaults to false, so a first run with empty preferences takes the account branch and
        // sends nothing, because registname is null.
        boolean isPhone = mPreferencesHelper.getBoolean(BaseUI.IS_PHONE_OR_GOOD_LOGIN, false);
        if(isPhone){
            if(!TextUtils.isEmpty(mSavePhoneNum)){
                // Replays the phone login with an empty verification code and relies on the stored
                // verifyInfo token.
                doLogin(mSavePhoneNum, "");
            }else{
                Intent intent = new Intent(SplashUI.this, PhoneLoginUI.class);
                startActivity(intent);
            }
        }else{
            // IS_SAVA_TOURISTS is set true by callBack after a successful goodLogin, so this
            // branch needs an earlier account login in the same process.
            if((null != registname) && BaseUI.IS_SAVA_TOURISTS){
                UserInfo userInfo = mSignInManager.getUserIfo(registname);
                // When no stored account matches the name, no request is sent and the splash
                // simply stays open.
                if(userInfo != null){
                    name = userInfo.getUserName();
                    psw = AESUtil.decrypt(userInfo.getPassword());
                    JSONObject verfyinfo = new JSONObject();
                    try {
                        verfyinfo.put("userName", name);
                        verfyinfo.put("password", psw);
                        // Every request built here sends "sys" 2 and the current game log id.
                        verfyinfo.put("sys", 2);
                        verfyinfo.put("logGameId", GDAppInfo.gamelogid);
                    } catch(JSONException e) {
                        e.printStackTrace();
                    }
                    GDServerServiceForGood.goodLogin(this, verfyinfo, callBack);
                }
            }
        }
    }

    /**
     * Builds the phone login request and sends it through beginPhoneLogin. The verifyInfo token is
     * kept in the field so the success handler can persist it, which keeps one token per device
     * after the first success.
     */
    public void doLogin(String phoneNum, String veriCode) {
        JSONObject verfyinfo = new JSONObject();
        verifyInfo = mPreferencesHelper.getString("verifyInfo", null);
        if(TextUtils.isEmpty(verifyInfo)){
            verifyInfo = CommonUtil.getUUID();
        }
        try {
            verfyinfo.put("phoneNum", phoneNum);
            verfyinfo.put("veriCode", veriCode);
            verfyinfo.put("sourceid", 1);
            verfyinfo.put("sys", 2);
            verfyinfo.put("logGameId", GDAppInfo.gamelogid);
            verfyinfo.put("verifyInfo", verifyInfo);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        
        beginPhoneLogin(verfyinfo);
    }
    
    private void beginPhoneLogin(JSONObject verfyinfo){
        // Handles the phone login reply. A non-negative "result" is success and a negative one
        // shows the server's message.
        GDServerServiceForGood.phoneLogin(this, verfyinfo, new GDHttpCallBack() {

            @Override
            public void onSuccess(JSONObject result) {
                if (result == null) {
                    Log.i("welritec", "LoginHttpAsyncTask onPostExecute, result == null");
                } else {
                    try {
                        int res = result.getInt("result");
                        if(res >= 0){
                            // Records phone mode so the next start takes the phone branch of
                            // initCountInfo.
                            mPreferencesHelper.setBoolean(IS_PHONE_OR_GOOD_LOGIN, true);
                            mPreferencesHelper.setString("verifyInfo", verifyInfo);
                            if(TextUtils.isEmpty(mSavePhoneNum)){
                                mPreferencesHelper.setString("phoneLoginSave", mSavePhoneNum);
                            }
                            // "message" carries a JSON object encoded as a string and is parsed a
                            // second time. "param" below is handled the same way.
                            JSONObject jsonData = new JSONObject(result.getString("message"));
                            int hasNewUser = jsonData.getInt("hasNewUser");
                            // 0 means an existing account, so the login completes here. 1 sends
                            // the raw reply to PhoneUserInfoUI and closes this screen. Any other
                            // value only leaves the preferences written above.
                            if(hasNewUser == 0){
                                String token = result.getString("token");
                                userId = jsonData.getString("userId");
                                String username = jsonData.getString("username");
                                String telPhone = jsonData.getString("telPhone");
                                JSONObject jsonParam = new JSONObject(result.getString("param"));
                                boolean needRealNameIdentify;
                                // Identification is required only when the global switch is on and
                                // "isBindIdCard" is the exact string "false". Any other value,
                                // such as "true", skips it.
                                if (GlobeConstance.needShowRealNameIdentify && TextUtils.equals(jsonParam.getString("isBindIdCard"), "false")) {
                                    needRealNameIdentify = true;
                                } else {
                                    needRealNameIdentify = false;
                                }
                                GoodLibCallbackHandler.onLoginSuccess(userId, username, token, needRealNameIdentify);
                                mPreferencesHelper.setString("countname", username);
                                mPreferencesHelper.setString("latelyName", username);
                                mPreferencesHelper.setString("userId", userId);
                                // The phone reply carries no password, so the locally stored one
                                // for this username is looked up before saving the account.
                                String password = BaseUI.findPassword(SplashUI.this, username);
                                AuthManager.getInstance(SplashUI.this).saveUserInfo(username, password, null, telPhone);

                                // isLogin is a shared flag, so the welcome toast appears only for
                                // the first login since it was last cleared, and never while
                                // identification is pending.
                                if (!isLogin && !needRealNameIdentify) {
                                    UIUtilities.showCustomToast(SplashUI.this, "亲爱的" + username + "玩家，欢迎进入游戏，祝您游戏愉快！", ResourceID.drawable.app_icon);
                                }
                                isLogin = true;
                                //点击登陆之后直接退出堆栈中的半透明Activity
                                List<Activity> activities = ActivityCollector.activities;
                                // Finishes every tracked activity and then empties the list, so
                                // later logins do not try to finish them again.
                                ActivityCollector.finishAll(activities);
                                activities.clear();
                            }else if(hasNewUser == 1){
                                Intent authIntent = new Intent(SplashUI.this, PhoneUserInfoUI.class);
                                authIntent.putExtra("result", result.toString());
                                SplashUI.this.startActivity(authIntent);
                                SplashUI.this.finish();
                            }
                        }else{
                            isLogin = false;
                            showCommonDialog(SplashUI.this, result.getString("message"));
                        }
                    } catch(JSONException e1) {
                        e1.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(String errmsg) {
                // Any transport failure is shown as a login timeout and clears isLogin.
                isLogin = false;
                showCommonDialog(SplashUI.this, "登陆超时");
            }
        });
    }

    @Override
    public void setClickListener() {
        mLayoutFast.setOnClickListener(this);
        mLayoutPhone.setOnClickListener(this);
        mLayoutGood.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the QQ, WeChat and Weibo ids only show a not-supported toast.
        int id = v.getId();
        if(id == ResourceID.id.main_fast_login){
            fastRegist();
        } else if(id == ResourceID.id.main_phone_login) {
            Intent intent = new Intent(this, PhoneLoginUI.class);
            startActivity(intent);
        } else if(id == ResourceID.id.main_good_login) {
            Intent intent = new Intent(this, GoodLoginUI.class);
            startActivity(intent);
        } else if(id == ResourceID.id.main_qq) {
            Toast.makeText(getApplicationContext(), "现版本暂不支持QQ登录", Toast.LENGTH_SHORT).show();
        } else if(id == ResourceID.id.main_weixin) {
            Toast.makeText(getApplicationContext(), "现版本暂不支持WEIXIN登录", Toast.LENGTH_SHORT).show();
        } else if(id == ResourceID.id.main_weibo) {
            Toast.makeText(getApplicationContext(), "现版本暂不支持WEIBO登录", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Completes an account login by reporting it to the game callback, saving the account with its
     * plain password, and showing the welcome toast under the same isLogin rule as phone login.
     */
    private static void enterGame(Activity activity, String token, String password, boolean needRealNameIdentify, JSONObject jsonData) {
        // 跳转到游戏界面
        String phoneNum = jsonData.optString("telPhone");
        // optString yields "" for a missing phone number; that becomes null so no empty number is
        // stored.
        if ("".equals(phoneNum)) {
            phoneNum = null;
        }
        String userId = jsonData.optString("userId");
        String username = jsonData.optString("username");
        GoodLibCallbackHandler.onLoginSuccess(userId, username, token, needRealNameIdentify);
        AuthManager.getInstance(activity).saveUserInfo(username, password, null, phoneNum);
        if (!isLogin && !needRealNameIdentify) {
            UIUtilities.showCustomToast(activity, "亲爱的" + username + "玩家，欢迎进入游戏，祝您游戏愉快！", ResourceID.drawable.app_icon);
        }
        isLogin = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideWindow();
    }

    private void hideWindow(){
        // The null check and the reset to null make repeated calls harmless.
        if(windowLayout != null){
            WindowManager windowManager = getWindowManager();
            windowManager.removeView(windowLayout);
            windowLayout = null;
        }
    }

    /**
     * Formats epoch milliseconds as a date in the device's default time zone; for example 0 gives
     * "1970-01-01" when the zone is UTC. A new formatter is built on each call.
     */
    public static String longToTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        Date d1 = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d1);
    }
    /**
     * Handles an account login reply for any activity. On success it switches the stored mode to
     * account login, saves userId, countname and latelyName, then enters the game and finishes all
     * tracked activities. A JSONException is only printed, so the current screens stay open.
     */
    public static void hadleLoginMessage(Activity activity, String password, JSONObject result) {
        boolean needRealNameIdentify = false;
        try {
            int res = result.getInt("result");
            GDLog.log(result.toString());
            if (res >= 0) {
                // 正常结果
                mPreferencesHelper.setBoolean(IS_PHONE_OR_GOOD_LOGIN, false);
                String token = result.getString("token");
                JSONObject jsonData = new JSONObject(result.getString("message"));
                JSONObject jsonParam = new JSONObject(result.getString("param"));
                if (GlobeConstance.needShowRealNameIdentify && TextUtils.equals(jsonParam.getString("isBindIdCard"), "false")) {
                    needRealNameIdentify = true;
                }

                String userId = jsonData.getString("userId");
                mPreferencesHelper.setString("userId", userId);
                String username = jsonData.getString("username");
                mPreferencesHelper.setString("countname", username);
                mPreferencesHelper.setString("latelyName", username);

                enterGame(activity, token, password, needRealNameIdentify, jsonData);

                List<Activity> activities = ActivityCollector.activities;
                ActivityCollector.finishAll(activities);
                activities.clear();
            } else {
                // 异常结果
                isLogin = false;
                showCommonDialog(activity, result.getString("message"));
            }
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared by initCountInfo and fastRegist for goodLogin replies. It reads psw, so psw must hold
     * the password of the request that is in flight.
     */
    private GDHttpCallBack callBack = new GDHttpCallBack() {
        @Override
        public void onSuccess(JSONObject result) {
            // optInt defaults to -1, so a reply with no "result" is treated as a failure and
            // leaves the flag unchanged.
            if (result.optInt("result", -1) >= 0) {
                BaseUI.IS_SAVA_TOURISTS = true;
            }
            closeLoadingDialog(mLoadingDialog);
            hadleLoginMessage(SplashUI.this, psw, result);
        }

        @Override
        public void onFailure(String errmsg) {
            closeLoadingDialog(mLoadingDialog);
            isLogin = false;
            showCommonDialog(SplashUI.this, "登陆超时");
        }
    };

    /**
     * With a remembered name that still has a stored account, this logs in with it. Without one, it
     * generates an account through quickRegist and then registers it in registGeneratedAccount.
     */
    private void fastRegist() {
        if (registname != null && mSignInManager.getUserIfo(registname) != null) {
            // The dialog is closed by callBack on both success and failure.
            mLoadingDialog = BaseUI.showLoadingDialog(this, "登录中...");
            UserInfo userInfo = mSignInManager.getUserIfo(registname);
            if (userInfo != null) {
                name = userInfo.getUserName();
                psw = AESUtil.decrypt(userInfo.getPassword());
                JSONObject verfyinfo = new JSONObject();
                try {
                    verfyinfo.put("userName", name);
                    verfyinfo.put("password", psw);
                    verfyinfo.put("sys", 2);
                    verfyinfo.put("logGameId", GDAppInfo.gamelogid);
                } catch(JSONException e) {
                    e.printStackTrace();
                }
                GDServerServiceForGood.goodLogin(this, verfyinfo, callBack);
            }
        } else {
            mLoadingDialog = BaseUI.showLoadingDialog(this, "登录中...");

            //快速注册
            GDServerServiceForGood.quickRegist(this, new GDHttpCallBack() {
                // Hold the parsed registration reply between steps of onSuccess.
                private JSONObject initData;
                private JSONObject message;

                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        // Disabled so a second tap cannot start another registration. It is
                        // re-enabled on failure or when registGeneratedAccount's request finishes.
                        mLayoutFast.setClickable(false);
                        mLayoutFast.setEnabled(false);
                        if (result == null) {
                            Toast.makeText(getApplicationContext(), "注册失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Two nested levels of string-encoded JSON: "message" holds an object
                        // whose "user" string holds the generated username and password.
                        message = new JSONObject(result.getString("message"));
                        initData = new JSONObject(message.getString("user"));
                        final String data_username = initData.getString("username");
                        final String data_password = initData.getString("password");
                        // Stored under "registName", which is a different key from the "countname"
                        // that initCountInfo reads.
                        mPreferencesHelper.setString("registName", data_username);
                        registGeneratedAccount(data_username, data_password);
                    } catch(JSONException e) {
                        e.printStackTrace();
                        // A parse error goes through onFailure so the dialog closes and the button
                        // is enabled again.
                        onFailure("注册失败");
                    }
                }

                @Override
                public void onFailure(String errmsg) {
                    BaseUI.closeLoadingDialog(mLoadingDialog);
                    Toast.makeText(SplashUI.this, errmsg, Toast.LENGTH_SHORT).show();
                    // 可以重新点击
                    mLayoutFast.setClickable(true);
                    mLayoutFast.setEnabled(true);
                }
            });
        }
    }

    /**
     * Registers the generated credentials. On success it opens FastRegistTipUI with the raw reply,
     * then saves the account locally and records it as the latest and remembered login for
     * initCountInfo.
     */
    private void registGeneratedAccount(final String customUserName, final String customPassword) {
        JSONObject registdata = new JSONObject();
        try {
            registdata.put("username", customUserName);
            registdata.put("password", customPassword);
            registdata.put("sourceid", 1);
            registdata.put("sys", 2);
            registdata.put("logGameId", GDAppInfo.gamelogid);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        GDServerServiceForGood.registCount(this, registdata, new GDHttpCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // The dialog and button are restored first, so they recover whatever the
                    // result is and even if parsing below throws.
                    BaseUI.closeLoadingDialog(mLoadingDialog);
                    mLayoutFast.setClickable(true);
                    mLayoutFast.setEnabled(true);
                    int res = result.getInt("result");
                    if (res >= 0) {
                        Intent intent = new Intent(SplashUI.this, FastRegistTipUI.class);
                        intent.putExtra("isCountDo", true);
                        intent.putExtra("result", result.toString());
                        startActivity(intent);


                        // The user id is in the string-encoded "message" object, so it is parsed
                        // once more here.
                        JSONObject jsonData = new JSONObject(result.getString("message"));
                        userId = jsonData.getString("userId");

                        AuthManager.getInstance(SplashUI.this).saveUserInfo(customUserName, customPassword, null, null);
                        // 记录上次登陆账号
                        mPreferencesHelper.setString("countname", customUserName);
                        mPreferencesHelper.setString("latelyName", customUserName);
                        mPreferencesHelper.setString("userId", userId);

                    } else {
                        // A negative result shows the server's message in a closable dialog, and
                        // nothing is saved.
                        showCommonCloseDialog(SplashUI.this, result.getString("message"));
                    }
                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errmsg) {
                // Transport failure restores the dialog and button the same way as a finished
                // request does.
                BaseUI.closeLoadingDialog(mLoadingDialog);
                showCommonCloseDialog(SplashUI.this, errmsg);
                mLayoutFast.setClickable(true);
                mLayoutFast.setEnabled(true);
            }
        });
    }
}
