/*
 * Base class that sits between a game and a third-party platform. Game requests arrive through
 * gameSendMsgToSdk, which dispatches on the integer "act" field to handlers that subclasses
 * override, and lifecycle events arrive as positional arrays or typed calls. Login runs through
 * postClientLoginParame: it posts verification data to the server, stores the returned user ID in
 * _userID and sends an act-1 result to the game. doBasePay reads _userID in the net edition and
 * _activity for device data, so activity_onCreate and a completed login must come before a
 * payment. A payment checks the game's fields, builds an order record, asks the server for an
 * order and passes the reply to beginPay.
 */
package welritec.baseService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDTool;
import welritec.base.tool.MacUtils;
import welritec.base.tool.PreferencesHelper;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GDThirdPlatService {

	/**
	 * Key read from each incoming game message to choose its handler in gameSendMsgToSdk.
	 */
	private static final String MsgHead = "act";

	public static PreferencesHelper mGDPlatPreferencesHelper;

	/**
	 * Set by activity_onCreate; doBasePay reads it for the package name and device ID.
	 */
	private Activity _activity;
	/**
	 * Filled by postClientLoginParame after a successful login and used as the account ID for
	 * net-edition payments.
	 */
	protected String _userID;

	public void application_OnCreate() {
		
	}
	
	public void application_onTrimMemory(int level) {
		
	}

	public void application_onLowMemory() {

	}

	/**
	 * Expects objs[0] as the Activity, objs[1] as the saved Bundle or null and objs[2] as the init
	 * JSON, then forwards to the overridable typed overload.
	 */
	public final void activity_onCreate(Object[] objs) {

		Activity context = (Activity) objs[0];
		Bundle savedInstanceState = null;
		if (objs[1] != null)
			savedInstanceState = (Bundle) objs[1];
		JSONObject initInfo = (JSONObject) objs[2];
		activity_onCreate(context, savedInstanceState, initInfo);
	}

	/**
	 * Overrides should call super so that _activity is set for later payment calls.
	 */
	public void activity_onCreate(Context context, Bundle savedInstanceState, JSONObject initInfo) {
		_activity = (Activity) context;
		// In the stand edition, reports a device UUID to the server while the local flag
		// sendIDFAResult is unset; the UUID is generated and stored on first use so later launches
		// reuse it.
		if (GDAppInfo.isStandEdition()) {
			boolean flag = GDLog.getInstance().GetLocalRecordBoolean("sendIDFAResult");
			if (!flag) {
				String uuid = GDLog.getInstance().GetLocalRecordString("uuid");
				if (uuid == null) {
					uuid = GDLog.getUUID();
					GDLog.getInstance().SetLocalRecordString("uuid", uuid);
				}

				GDLog.getInstance().sendIDFAToSDKServer(uuid);
			}
		}
	}

	public void activity_onDestroy() {
		// Overrides should call super to keep this forwarding to the GDLog singleton.
		GDLog.getInstance().OnDestory();
	}

	public void activity_onBackPressed() {
		
	}
	
	public void activity_onStart() {
		
	}
	
	public void activity_onRestart() {
		
	}
	
	public void activity_onResume() {

	}

	public void activity_onPause() {
		
	}
	
	public void activity_onStop() {
		
	}

	/**
	 * Expects objs[0] and objs[1] as boxed Integers and objs[2] as the result Intent, which may be
	 * null.
	 */
	public final void activity_onActivityResult(Object[] objs) {
		int requestCode = (Integer) objs[0];
		int resultCode = (Integer) objs[1];
		Intent data = (Intent) objs[2];
		activity_onActivityResult(requestCode, resultCode, data);
	}

	public void activity_onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	public void activity_onNewIntent(Intent intent) {

	}

	public void activity_onConfigurationChanged(Configuration newConfig) {
		
	}

	public void activity_onLowMemory() {

	}

	public void activity_onTrimMemory(int level) {
		
	}

	/**
	 * 调用第三方登录
	 * 
	 * @param activity
	 * @param gameParame
	 */
	public void beginThirdLogin(Activity activity, JSONObject gameParame) {
	}

	/**
	 * 登录完毕给游戏发送消息
	 */
	public void sendLoginResultToGame(JSONObject jSdkData) {
		try {
			// In the net edition the one-time report uses the logged-in user ID, where
			// activity_onCreate uses a stored UUID in the stand edition.
			if (GDAppInfo.isNetEdition()) {
				boolean flag = GDLog.getInstance().GetLocalRecordBoolean("sendIDFAResult");
				if (!flag) {
					// A missing userId throws JSONException here, which skips the forward to the
					// game below.
					String userID = (String) jSdkData.get("userId");

					GDLog.getInstance().sendIDFAToSDKServer(userID);
				}
			}

			GDSDKMsg.sendMsgToGame(jSdkData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 基础充值方法
	 * 
	 * @param activity
	 * @param msg
	 */
	protected void doBasePay(final Activity activity, final JSONObject msg) {
		// A missing required field (actorid, actorlevel, areaid, opersys, edition, money or
		// gameServerParame) is logged and aborts the payment before any server call; roleName,
		// gameName and productId default to empty strings.
		try {
			JSONObject orderIdfa = new JSONObject();
			if (msg.has("actorid")) {
				orderIdfa.put("actorid", msg.getString("actorid"));
			} else {
				GDLog.log("sdk调试日志，actorid找不到，不可以进行充值");
				return;
			}

			if (msg.has("actorlevel")) {
				orderIdfa.put("actorlevel", msg.getString("actorlevel"));
			} else {
				GDLog.log("sdk调试日志，actorlevel找不到，不可以进行充值");
				return;
			}

			if (msg.has("areaid")) {
				orderIdfa.put("areaid", msg.getString("areaid"));
			} else {
				GDLog.log("sdk调试日志，areaid找不到，不可以进行充值");
				return;
			}

			if (msg.has("opersys")) {
				orderIdfa.put("opersys", msg.getString("opersys"));
			} else {
				GDLog.log("sdk调试日志，opersys找不到，不可以进行充值");
				return;
			}

			// Channel, language and package data come from app-wide settings, not from the game's
			// message.
			orderIdfa.put("adchannel", GDAppInfo.adchannel);
			orderIdfa.put("adsubchannel", GDAppInfo.adsubchannel);
			orderIdfa.put("logGameId", GDAppInfo.gamelogid);
			orderIdfa.put("language", GDTool.getMobileLanguage());
			orderIdfa.put("bundleId", GDTool.getPkName(_activity));

			// A null device ID goes into the order record as an empty string and also changes how
			// the stand-edition account ID is chosen below.
			String Deviceid = GDTool.getIMEI(_activity);
			if(Deviceid != null){
				orderIdfa.put("deviceid", Deviceid);
			} else{
				orderIdfa.put("deviceid", "");
			}

			if (msg.has("edition")) {
				orderIdfa.put("edition", msg.getString("edition"));
			} else {
				GDLog.log("sdk调试日志，edition找不到，不可以进行充值");
				return;
			}

			String mUserID = null;
			// The net edition uses _userID, which is null until a login has completed; the stand
			// edition uses the device ID or GDLog.getUUID(); any other edition leaves the account
			// ID null.
			if (GDAppInfo.isNetEdition()) {
				mUserID = _userID;
				GDLog.log("存储的userid"+mUserID);
			} else if (GDAppInfo.isStandEdition()) {
				if(Deviceid != null){
					mUserID = Deviceid;
				} else{
					mUserID = GDLog.getUUID();
				}				
			}

			String roleName = "";
			if (msg.has("roleName")) {
				roleName = msg.getString("roleName");
			}

			String gameName = "";
			if (msg.has("gameName")) {
				gameName = msg.getString("gameName");
			}

			String money = null;		
			if (msg.has("money")) {
				money = msg.getString("money");
			} else {
				GDLog.log("sdk调试日志，money找不到，不可以进行充值"+msg.toString());
				return;
			}
			
			String gameServerParam = null;
			if (msg.has("gameServerParame")) {
				gameServerParam = msg.getString("gameServerParame");
			} else {
				GDLog.log("sdk调试日志，gameServerParam找不到，不可以进行充值"+msg.toString());
				return;
			}
			
			String accountId = mUserID;

			String productId = "";
			if (msg.has("productId")) {
				productId = msg.getString("productId");
			}
			// Wraps productId with the SDK version into the JSON string sent as the pay parameter.
			String parame = getPayParame(productId);
			// On success the server's order reply goes to beginPay along with the game's original
			// message; on failure nothing is done.
			GDServerService.doPay(activity, orderIdfa, roleName, gameName, accountId, money, parame, gameServerParam,
					new GDHttpCallBack() {
						@Override
						public void onSuccess(JSONObject result) {
							beginPay(activity, msg, result);
						}

						@Override
						public void onFailure(String errorMsg) {
							
						}
					});

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a two-field JSON string; for example, productId "p1" gives an object with the SDK
	 * version and productId "p1".
	 */
	public String getPayParame(String productId) {
		JSONObject parame = null;
		try {
			parame = new JSONObject();
			parame.put("version", GDAppInfo.sdkVersion);
			parame.put("productId", productId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parame.toString();
	}

	/**
	 * 开始充值
	 * 
	 * @param activity
	 * @param msg
	 * @param payParame
	 */
	public void beginPay(Activity activity, JSONObject msg, JSONObject payParame) {

	}

	/**
	 * 提交客户端登录时平台返回的参数给服务器，验证后获得一个token
	 * 
	 * @param verfyinfo
	 * @param activity
	 * @throws JSONException
	 */
	public final void postClientLoginParame(JSONObject verfyinfo, final Activity activity) throws JSONException {
		// On success the reply must hold a token and a message string that itself parses as JSON
		// with userId and username; any missing field throws JSONException, and then no login
		// result reaches the game.
		GDServerService.thirdLogin(activity, verfyinfo, new GDHttpCallBack() {
			@Override
			public void onSuccess(JSONObject result) {
				try {
					String token = result.getString("token");

					JSONObject gameParame = new JSONObject();
					// act 1 marks a login result, the same code the game uses to request login in
					// gameSendMsgToSdk.
					gameParame.put("act", "1");
					gameParame.put("token", token);
					JSONObject message = new JSONObject(result.getString("message"));
					String userId = message.getString("userId");
					String username = message.getString("username");

					gameParame.put("macAddress", MacUtils.getMac());
					gameParame.put("userId", userId);
					gameParame.put("username", username);
					gameParame.put("isWelriTec", "false");
					// Stored before forwarding so that a later net-edition payment can use it as
					// the account ID.
					_userID = userId;
					sendLoginResultToGame(gameParame);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String errorMsg) {
				// The server's error text is shown to the user, and the game receives no message.
				GDTool.showTip(activity, errorMsg);
			}
		});
	}

	/**
	 * 游戏调用登出
	 */
	public void gameLogout(Activity activity, JSONObject gameParame) {

	}

	/**
	 * SDK调用登出
	 */
	public final void sdkLogout() {
		JSONObject msg = new JSONObject();
		try {
			// act 3 tells the game that the SDK logged out, the same code the game uses to request
			// logout.
			msg.put("act", 3);
			GDSDKMsg.sendMsgToGame(msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void openUserCenter(Activity activity, JSONObject msg) {

	}

	public void exit(Activity activity, JSONObject msg) {
		
	}

	/**
	 * 上传用户数据
	 * 
	 * @param activity
	 * @param msg
	 */
	public void submitPlayer(Activity activity, JSONObject msg) {
	}

	/**
	 * 特殊消息处理
	 * 
	 * @param activity
	 * @param msg
	 */
	public void doSpecialMsg(Activity activity, JSONObject msg) {
	}

	/**
	 * Expects objs[0] as the Activity and objs[1] as the message JSON.
	 */
	public final void gameSendMsgToSdk(Object[] objs) throws JSONException {

		Activity activity = (Activity) objs[0];
		JSONObject msg = (JSONObject) objs[1];

		GDLog.log("处理游戏请求：" + msg.toString());

		int i_type;
		try {
			// A missing or non-integer act throws JSONException, which is caught below, so no
			// handler runs. Codes 1 to 9 map to fixed handlers, 999 echoes the message back, and
			// any other code goes to doSpecialMsg.
			i_type = msg.getInt(MsgHead);
			switch (i_type) {
			case 1: {
				beginThirdLogin(activity, msg);
			}
				break;
			case 2:
				doBasePay(activity, msg);
				break;
			case 3:
				gameLogout(activity, msg);
				break;
			case 4:
				openUserCenter(activity, msg);
				break;
			case 5:
				exit(activity, msg);
				break;
			case 6:
				submitPlayer(activity, msg);
				break;
			case 7:
				getGameInfo(activity, msg);
				break;
			case 8:
				isShowFloatWindow(msg);
				break;
			case 9:
				doSendCustomLog(msg);
				break;
			case 999: {
				GDLog.log("send msg to game");
				// Echo path: the same message object, with a talk field added, is sent back to the
				// game.
				msg.put("talk", "SendMsgToUnity no callback");
				GDSDKMsg.sendMsgToGame(msg);
			}
				break;
			default:
				doSpecialMsg(activity, msg);
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示悬浮按钮
	 * @param msg
	 */
	protected void isShowFloatWindow(JSONObject msg) {

	}

	/**
	 * 获取游戏信息
	 * 
	 * @param msg
	 */
	private void getGameInfo(Activity activity, JSONObject msg) {
		JSONObject gameInfo = null;

		try {
			gameInfo = new JSONObject();
			// Replies under act 7 with platform, game, channel and device info; opersys is fixed
			// at 2 and deviceid is the Settings.Secure android_id read through the given activity.
			gameInfo.put("act", "7");
			gameInfo.put("platformID", GDAppInfo.platformId);
			gameInfo.put("gameID", GDAppInfo.gameId);
			gameInfo.put("Channel", GDAppInfo.channel);
			gameInfo.put("subChannel", GDAppInfo.childChannel);
			gameInfo.put("terminal", Build.MODEL);
			gameInfo.put("opersys", "2");
			gameInfo.put("deviceid", Settings.Secure.getString(activity.getContentResolver(), "android_id"));
			gameInfo.put("osversion", Build.VERSION.RELEASE);
			GDSDKMsg.sendMsgToGame(gameInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void doSendCustomLog(JSONObject msg) {
		GDLog.getInstance().doSendCustomLog(msg);
	}

	private void doSendDataToGame(Activity activity) {
		JSONObject sdkData;
		try {
			sdkData = new JSONObject();
			// Sends act 9 with channel and subchannel as integers parsed from GDAppInfo strings,
			// plus device, network, language and package details.
			sdkData.put("act", 9);
			sdkData.put("channel", Integer.parseInt(GDAppInfo.channel));
			sdkData.put("subchannel", Integer.parseInt(GDAppInfo.childChannel));
			sdkData.put("deviceid", GDTool.getIMEI(activity));
			sdkData.put("ip", GDTool.getIp(activity));
			sdkData.put("imei", GDTool.getIMEI(activity));
			sdkData.put("language", GDTool.getMobileLanguage());
			sdkData.put("adchannel", GDAppInfo.adchannel);
			sdkData.put("adsubchannel", GDAppInfo.adsubchannel);
			sdkData.put("gamelogid", GDAppInfo.gamelogid);
			sdkData.put("bundleId", GDTool.getPkName(activity));

			GDSDKMsg.sendMsgToGame(sdkData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
