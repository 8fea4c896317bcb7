/*
 * Connects the game-facing GDThirdPlatService hooks to the GoodLib SDK. activity_onCreate has to
 * run first, because it stores the activity, reads the init params, creates the
 * LocalActivityManager that login uses and initialises the SDK. A successful login either opens
 * the real-name screen or sends the login JSON to the game. Either path starts, once, a 20-minute
 * timer: it fetches a token, then pulls community messages into DatabaseHelper and counts red
 * points. Act 110 shows at most one stored message popup per call, and the float window follows
 * folatFlag on resume.
 */
package welritec.service.ThirdPlat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.MacUtils;
import welritec.baseService.GDThirdPlatService;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.ExitUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibAppInfo;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.base.GoodLibOpenApi;
import net.lanralor.lib.base.GoodLibSDK;
import net.lanralor.lib.bean.Info;
import net.lanralor.lib.bean.InforData;
import net.lanralor.lib.charge.ReChargeUI;
import net.lanralor.lib.db.DatabaseHelper;
import net.lanralor.lib.realname.RealNameUI;
import net.lanralor.lib.suspension.HalfTableMessageUI;
import net.lanralor.lib.util.GoodHttpClient;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.view.base.AlertWindowUI;

import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;

public class ThirdPlatService extends GDThirdPlatService {

    /**
     * Set in activity_onCreate; the login listener, the toasts and the popups all depend on it.
     */
    private Activity mActivity;
    /**
     * Created in activity_onCreate and passed to doLogin, so activity_onCreate must come before
     * beginThirdLogin.
     */
    private LocalActivityManager localActivityManager;
    //标记悬浮窗是否显示
    public  static boolean folatFlag=true;

    private class MyOnLoginListener implements GoodLibCallbackHandler.OnLoginListener {
        public void onSuccess(final String uid, final String userName, final String token, boolean needRealName) {
            GDLog.log("快速注册回调进来了" + userName);
            // signCommunity is written as "true" only when it is still empty, so later logins
            // leave it as it is.
            String signCommunity = SplashUI.mPreferencesHelper.getString("signCommunity", "");
            if (TextUtils.isEmpty(signCommunity)) {
                SplashUI.mPreferencesHelper.setString("signCommunity", "true");
            }
            // Stored before branching, because the timer requests and the popups read these fields
            // later.
            username = userName;
            userId = uid;
            //需要实名认证时先打开实名界面，否则直接把登录结果发给游戏
            if(GlobeConstance.needShowRealNameIdentify&&needRealName){
                Intent realNameIntent = new Intent(mActivity, RealNameUI.class);
                realNameIntent.putExtra("uid", uid);
                realNameIntent.putExtra("username", userName);
                realNameIntent.putExtra("token", token);
             mActivity.startActivity(realNameIntent);
                // java.util.Timer throws IllegalStateException when the same TimerTask is
                // scheduled twice, so this flag keeps the schedule to one call.
                if (!BaseUI.isStartTask) {
                  initMessage();
                    BaseUI.isStartTask = true;
                }
            }
            else {
                try {
                    JSONObject json = new JSONObject();
                    json.put("username", userName);
                    json.put("token", token);
                    json.put("userId", uid);
                    // act "1" marks this message as the login result.
                    json.put("act", "1");
                    json.put("macAddress", MacUtils.getMac());
                    json.put("isWelriTec","true");
                    sendLoginResultToGame(json);
					if (!BaseUI.isStartTask) {
						initMessage();
						BaseUI.isStartTask = true;
					}
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }



        /**
         * A failed login only shows a toast; nothing is sent to the game.
         */
        public void onFailure(int code, String msg) {
            Toast.makeText(mActivity, "账号登录失败", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void beginThirdLogin(Activity activity, JSONObject gameParame) {
        super.beginThirdLogin(activity, gameParame);

        GoodLibOpenApi.doLogin(activity, localActivityManager, new MyOnLoginListener());

    }



    @Override
    public void exit(Activity activity, JSONObject msg) {
        super.exit(activity, msg);

            Intent intent = new Intent(activity, ExitUI.class);

            activity.startActivity(intent);

    }



    @Override
    protected void doBasePay(final Activity activity, JSONObject msg) {
        try {
            if (!BaseUI.isLogin) {
                Toast.makeText(activity, "请先登录游戏", Toast.LENGTH_SHORT).show();
            }

            // A missing key, including the spelling "gameServerParame", throws JSONException
            // before doPay, so no payment starts.
            String roleName = msg.getString("roleName");
            String gameName = msg.getString("gameName");
            double money = msg.getDouble("money");
            String gameServerParam = msg.getString("gameServerParame");

            GoodLibOpenApi.doPay(activity, roleName, gameName, money, gameServerParam, new GoodLibCallbackHandler.OnChargeListener() {

                @Override
                public void onSuccess(JSONObject jsonData) {
                    // The charge button in ReChargeUI is enabled again on both success and
                    // failure.
                    ReChargeUI.mTextCharge.setEnabled(true);
                    Log.d("welritec", "jsonData = " + jsonData.toString());
                }

                @Override
                public void onFailure(int code, String msg) {

                    ReChargeUI.mTextCharge.setEnabled(true);
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private GoodLibAppInfo getAppInfo() {
        GoodLibAppInfo info = new GoodLibAppInfo();
        // parseInt throws NumberFormatException on non-numeric ids. activity_onCreate catches only
        // JSONException, so such an exception leaves it.
        info.setPlatformId(Integer.parseInt(GDAppInfo.platformId));//平台id
        info.setGameId(Integer.parseInt(GDAppInfo.gameId));//游戏id
        info.setChannel(Integer.parseInt(GDAppInfo.channel));//渠道id
        info.setChildChannel(Integer.parseInt(GDAppInfo.childChannel));//子渠道
        info.setPublicKey(GDAppInfo.publicKey);//公钥
        // The help URL and help text are passed empty; language type is fixed at 1.
        info.setHelperUrl("");
        info.setHelpStr("");
        info.setLanguageType(1);//语言类型
        return info;
    }

    @Override
    public void activity_onCreate(Context context, Bundle savedInstanceState, JSONObject intent) {
        super.activity_onCreate(context, savedInstanceState, intent);
        try {
            mActivity = (Activity) context;
            GDLog.log("initParams" + intent.toString());
            // "param" must hold a JSON string; any other type fails the cast with
            // ClassCastException.
            JSONObject initParams = new JSONObject((String) intent.get("param"));
            // The default "0" means an absent openId leaves real-name checking off.
            String isOpenId = initParams.optString("openId", "0");
            String openCommunity=initParams.optString("openCommunity");
            // OPEN_COMMUNITY keeps its previous value when the param is missing or empty.
            if(!TextUtils.isEmpty(openCommunity)){
            	GlobeConstance.OPEN_COMMUNITY= openCommunity;
            }
            //openId为true时需要实名认证
            if(TextUtils.equals(isOpenId,"true")){
                    GlobeConstance.needShowRealNameIdentify=true;
            }else{
                GlobeConstance.needShowRealNameIdentify=false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try, so the manager and the SDK are set up even when param parsing
        // failed.
        localActivityManager = new LocalActivityManager(mActivity, true);
        localActivityManager.dispatchCreate(null);


        GoodLibSDK.init(mActivity, getAppInfo());
		Log.d("Welritec","开始调用初始化方法...");



    }
    @Override
    public void activity_onResume() {
        super.activity_onResume();

        GoodLibSDK.onResume();
        // onPause hides the window without touching folatFlag, so the user's choice comes back on
        // resume.
        ShowFloatUtil.showFloatOrClose(mActivity, ThirdPlatService.folatFlag);
        GDLog.log("onResume~~~~~");
    }

    @Override
    public void activity_onPause() {
        super.activity_onPause();
        ShowFloatUtil.showFloatOrClose(mActivity, false);
        GDLog.log(" onPause~~~~~");
    }



    @Override
    public void activity_onStop() {
        super.activity_onStop();

        GoodLibSDK.onStop();

        GDLog.log("onStop~~~~~");

    }

    @Override
    public void activity_onDestroy() {
        super.activity_onDestroy();
        // Stops the polling. A cancelled Timer cannot schedule again, so this instance cannot
        // restart it; the isStartTask reset lets a later login start polling again.
        task.cancel();
        timer.cancel();
        BaseUI.isStartTask = false;
        GoodLibSDK.onDestroy();
        //清空用户
        AccountInfomationUI.user=null;


        GDLog.log("onDestroy~~~~~");

    }




    /**
     * A daemon timer thread, so it does not keep the process alive.
     */
    private Timer timer = new Timer(true);
    /**
     * Runs on the timer thread and only posts what=1, leaving the network calls to the handler.
     */
    private TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * A running total across polls; the code here only ever increments it and writes the total to
     * SPUtils.
     */
    private int redPoint = 0;
    private String username;
    private String userId;

    private void initMessage() {
        // The first run comes after 1 second, then every 1,200,000 ms.
        timer.schedule(task, 1000, (20 * 60 * 1000));// 20分钟执行一次
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // BaseUI.url is read at each tick, so a changed base URL is used on the next
                    // poll.
                    String urlAddress = BaseUI.url + "/Community/information_getInformations.do?";
                    getNewMessage(urlAddress);


                    break;
            }
        }
    };

    private void getNewMessage(final String urlAddress) {


        // The first step gets a token. Failures are ignored, and the next tick simply tries again.
        GDServerServiceForGood.giftRecive(mActivity, username, userId, new GDHttpCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    GDLog.log("result====" + result.toString());
                    int state = result.getInt("result");
                    // A "result" of 0 or more counts as success and moves on to the message
                    // request.
                    if (state >= 0) {
                        handleMessage(urlAddress, result);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }

    private void handleMessage(String urlAddress, JSONObject result) {
        try {
            String token = result.getString("token");
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("token", token);
            params.put("userid", userId);
            params.put("lastLoginGameId", Integer.parseInt(GDAppInfo.gameId));
            // getInforLastTime is always 0, so each poll asks with no earlier time limit.
            params.put("getInforLastTime", 0);

            GoodHttpClient client = new GoodHttpClient();
            client.Ok(params,urlAddress,mActivity, new GDHttpCallBack() {
                @Override
                public void onSuccess(JSONObject result) {

                    try {
                        GDLog.log("result2====" + result.toString());
                        int state = result.getInt("code");
                        // Only a "code" of 0 or more gets parsed and stored.
                        if (state >= 0) {
                            paserJson(result);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {

                }
            });





        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void paserJson(JSONObject result) {
        InforData fromJson = UIUtilities.gson.fromJson(result.toString(), InforData.class);
        // 拿到获取的数据 ，并保存到数据列表里
        List<Info> list = fromJson.getInfor();

        // An empty list prints as "[]", so an empty reply changes neither the database nor the
        // red-point count.
        if (!"[]".equals(list.toString())) {
            for (Info info : list) {
                // Only cueType 1 messages add to the red-point count.
                if (info.getCueType() == 1) {
                    // 出现小红点
                    redPoint++;
                }
            }
            DatabaseHelper.getInstance(mActivity).insertList(list);
			SPUtils.getInstance(mActivity).put("redPoint",redPoint);

        }
    }

    @Override
    public void doSpecialMsg(Activity activity, JSONObject gameParame) {
        super.doSpecialMsg(activity, gameParame);
        try {
            // A missing or non-numeric act throws here and is caught below, so no action is taken.
            int i_type = gameParame.getInt("act");
            switch (i_type) {

                case 110://显示半透明web页

                    showTableMessage();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void showTableMessage() {

        // ------------半透明悬浮式消息开始-----------
        if (!BaseUI.isLogin) {
            Toast.makeText(mActivity, "请先登录游戏", Toast.LENGTH_SHORT).show();
			return;
        }

        // The default -1 never equals a real list size, so the first call with stored messages
        // goes ahead.
        int message_size = SplashUI.mPreferencesHelper.getInt("message_size", -1);
        DatabaseHelper db = DatabaseHelper.getInstance(mActivity);
        List<Info> list = db.query();
        if(!"[]".equals(list.toString())){
		UIUtilities.iteratorList(list);
			int size = list.size();
			// Popups run only when the stored message count has changed. For example, if the last
			// count was 3 and 3 are stored, nothing shows, even if the contents differ.
			if(size!=message_size){
				SplashUI.mPreferencesHelper.setInt("message_size", size);
				// Sorted first, so the first unseen message in this order is the one that opens.
				UIUtilities.sortListData(list);
				for (Info info : list) {

					// cueType 2 opens HalfTableMessageUI and cueType 3 opens AlertWindowUI. Each
					// is skipped when its "<id>_show" preference is true.
					if (info.getCueType() == 2) {
						boolean flag = SplashUI.mPreferencesHelper.getBoolean(info.getId() + "_show", false);
						if (!flag) {

							Intent intent = new Intent(mActivity, HalfTableMessageUI.class);
							intent.putExtra("icon", info.getIcon());
							intent.putExtra("linkUrl", info.getLinkUrl());
							intent.putExtra("title", info.getTitle());
							intent.putExtra("part", info.getPart());
							intent.putExtra("id", info.getId());
							intent.putExtra("username", username);
							intent.putExtra("userId", userId);
							mActivity.startActivity(intent);
							// The break stops the loop after one popup, so each call opens at most
							// one.
							break;
						}
					} else if (info.getCueType() == 3) {
						//图文弹窗
						boolean flag = SplashUI.mPreferencesHelper.getBoolean(info.getId() + "_show", false);

						if (!flag) {
							// 传图片地址和点击链接
							Intent intent = new Intent(mActivity, AlertWindowUI.class);
							intent.putExtra("imgLink", info.getImgLink());
							intent.putExtra("linkUrl", info.getLinkUrl());
							intent.putExtra("id", info.getId());
							intent.putExtra("username", username);
							intent.putExtra("userId", userId);
							mActivity.startActivity(intent);
							break;
						}
					}
				}

			}

		}

        // ------------半透明悬浮式消息结束-----------
    }

    @Override
    protected void isShowFloatWindow(JSONObject msg) {

        try {
            // parseBoolean gives false for anything other than "true" in any case; the result is
            // applied right away and kept for the next resume.
            folatFlag=Boolean.parseBoolean(msg.getString("isShowFloatWindow"));
            ShowFloatUtil.showFloatOrClose(mActivity, folatFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




}
