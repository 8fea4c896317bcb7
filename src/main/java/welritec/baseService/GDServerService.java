/*
 * Builds signed JSON requests for the central server's init, login and charge endpoints and hands
 * each to GDHttpClient.Ok along with the caller's callback. Each request has a sign field, the
 * GDMD5 hash of a key=value string that begins with GDAppInfo.publicKey. The plain fields go into
 * the JSON body, and the key itself appears only inside the hash. The values come from GDAppInfo
 * statics filled by GDGameService.initSdkClient, so these calls depend on that having run. The URL
 * is serverIP with its spaces removed plus an endpoint path.
 */
package welritec.baseService;

import android.app.Activity;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDMD5;
import welritec.base.tool.GDTool;
import welritec.service.http.GDHttpCallBack;
import welritec.service.http.GDHttpClient;
import welritec.service.log.GDLog;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * *服务器调用集合类，访问中心服接口在此类中统一管理
 */
public class GDServerService {	
	//SDK初始化请求中心服
	public static void Init(final Activity activity, final GDHttpCallBack callBack) throws JSONException {

		JSONObject clientParame = new JSONObject();
		
		String act = "4002";
		
		// Each failed precondition logs and returns without calling the callback, so the caller
		// gets neither onSuccess nor onFailure.
		if(GDAppInfo.publicKey == null){
			GDLog.log("post init sdk 日志publicKey为空，不可以进行初始化，请求act为：" + act);
			return;
		}
		
		if(GDAppInfo.gameId == null){
			GDLog.log("post init sdk 日志gameID为空，不可以进行初始化，请求act为：" + act);
			return;
		}
		
		clientParame.put("gameId", GDAppInfo.gameId);
		
		if(GDAppInfo.platformId == null){
			GDLog.log("post init sdk 日志platformId为空，不可以进行初始化，请求act为：" + act);
			return;
		}
		
		// serverIP is set to "" when the property is absent, so this only catches the case where
		// it was never assigned.
		if(GDAppInfo.serverIP == null){
			GDLog.log("post init sdk 日志serverIP为空，不可以进行初始化，请求act为：" + act);
			return;
		}
		
		clientParame.put("platformId", GDAppInfo.platformId);
		
		// The hash depends on this exact field order and spelling, which differs from thirdLogin's
		// (platformId before gameId), so reordering changes the sign.
		String signStr = "publicKey=" + GDAppInfo.publicKey + "&platformId=" + GDAppInfo.platformId + "&gameId=" + GDAppInfo.gameId + "&act=" + act;
    	GDLog.log("SDK调试日志,初始化请求,act 4002，签名前数据:" + GDLog.encryptLog(signStr));
		
		clientParame.put("act", act);
		
		clientParame.put("sign", GDMD5.toMD5(signStr));
		
		String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/login.do";
		
		GDHttpClient httpClient = new GDHttpClient();
		
		// The reply is delivered asynchronously through callBack, with no return value here.
		httpClient.Ok(clientParame, url, activity, callBack);

	}

	public static void thirdLogin(final Activity activity, JSONObject verfyinfo,
			final GDHttpCallBack callBack) {
		try {
			GDLog.log("SDK开始提交登陆数据:" + GDLog.encryptLog(verfyinfo.toString()));
			// The ip and the empty username are fixed values, and both are included in the sign
			// string as well as the body.
			String ip = "127.0.0.1";
			String os = GDTool.getMobileOS();

			JSONObject request = new JSONObject();
			request.put("act", "1001");
			request.put("username", "");

			
			// verfyinfo is hashed as its toString() form, and the same string is sent as
			// verifyInfo, so both must come from the same serialization.
			String signStr = "publicKey=" + GDAppInfo.publicKey + "&gameId=" + GDAppInfo.gameId + "&platformId=" + GDAppInfo.platformId + "&act=" + "1001" 
					+ "&username=" + "" + "&verifyInfo=" + verfyinfo.toString() + "&ip=" + ip + "&client=Andriod" 
			        + "&os=" + os + "&version=" + GDAppInfo.sdkVersion 
					+ "&channel=" + GDAppInfo.channel + "&childChannel=" + GDAppInfo.childChannel;
			GDLog.log("SDK调试日志,登录请求 签名前数据:" + GDLog.encryptLog(signStr));
			request.put("sign", GDMD5.toMD5(signStr));
			request.put("ip", ip);
			request.put("client", "Andriod");
			request.put("os", os);
			request.put("platformId", GDAppInfo.platformId);
			request.put("gameId", GDAppInfo.gameId);
			request.put("version", GDAppInfo.sdkVersion);
			request.put("channel", GDAppInfo.channel);
			// verifyInfo is sent as a string field, not as a nested JSON object.
			request.put("verifyInfo", verfyinfo.toString());
			request.put("childChannel", GDAppInfo.childChannel);


			String url = GDAppInfo.serverIP.replace(" ", "")+ "/usercenter/login.do";
			GDHttpClient httpClient = new GDHttpClient();
			httpClient.Ok(request, url, activity, callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 支付订单
	 */
	public static void doPay(final Activity activity,
			JSONObject orderIdfa, String roleName, String gameName,
			String accountId, String money, String parame,
			String gameServerParam, final GDHttpCallBack callback) {
		final String ACTION_ORDERS = "1002";

		try {
			// The sign covers only the fields in this string; money, version and the orderIdfa
			// values are sent without being hashed.
			String signstr = "publicKey=" + GDAppInfo.publicKey + "&gameId=" + GDAppInfo.gameId + "&platformId=" + GDAppInfo.platformId 
	        + "&accountId=" + accountId + "&chargeType=" + GDAppInfo.chargeType + "&payType=" + GDAppInfo.payType + "&param=" + parame + "&gameServerParam=" + gameServerParam 
	        + "&act=" + ACTION_ORDERS + "&channel=" + GDAppInfo.channel + "&childChannel=" + GDAppInfo.childChannel;
			GDLog.log("充值签名前数据为" + GDLog.encryptLog(signstr));
			
			JSONObject  clientParame = new JSONObject();
			
			// getString and getInt throw JSONException on a missing key. The outer catch then
			// swallows it, so no request is sent and the callback never fires.
			clientParame.put("actorid", orderIdfa.getString("actorid"));
			clientParame.put("actorlevel", orderIdfa.getString("actorlevel"));
			clientParame.put("areaid", orderIdfa.getString("areaid"));
			clientParame.put("opersys", orderIdfa.getString("opersys"));
			clientParame.put("adchannel", orderIdfa.getInt("adchannel"));
			clientParame.put("adsubchannel", orderIdfa.getString("adsubchannel"));
			clientParame.put("logGameId", orderIdfa.getString("logGameId"));
			clientParame.put("deviceid", orderIdfa.getString("deviceid"));
			clientParame.put("edition", orderIdfa.getString("edition"));
			clientParame.put("language", orderIdfa.getString("language"));
			clientParame.put("bundleId", orderIdfa.getString("bundleId"));
			
			clientParame.put("act", ACTION_ORDERS);
			clientParame.put("sign", GDMD5.toMD5(signstr));
			clientParame.put("param", parame);
			clientParame.put("accountId", accountId);
			clientParame.put("chargeType", GDAppInfo.chargeType);
			clientParame.put("gameId", GDAppInfo.gameId);
			clientParame.put("platformId", GDAppInfo.platformId);
			clientParame.put("payType", GDAppInfo.payType);
			clientParame.put("gameServerParam", gameServerParam);
			clientParame.put("channel", GDAppInfo.channel);
			clientParame.put("money", money);
			clientParame.put("version", GDAppInfo.sdkVersion);
			clientParame.put("platformId", GDAppInfo.platformId);
			clientParame.put("childChannel", GDAppInfo.childChannel);
			

			// Same host as login, but a different endpoint path.
			String url = GDAppInfo.serverIP.replace(" ", "")+ "/usercenter/chargeManager.do";
			
			GDLog.log(clientParame.toString());

			GDHttpClient httpClient = new GDHttpClient();

			httpClient.Ok(clientParame, url, activity, callback);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
