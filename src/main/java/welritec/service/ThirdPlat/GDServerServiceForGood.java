/*
 * Builds signed JSON requests for a user-center server and posts them through GDHttpClient, with
 * the caller's GDHttpCallBack receiving the outcome. Most static methods follow the same path:
 * read inputs from a JSONObject, Bundle or plain arguments, add gameId, platformId and
 * languageType, and choose act and flowType from which flag keys are present. They then compute
 * sign from GDToolForGood.sortDataJson(GDAppInfo.publicKey, json) passed through GDMD5.toMD5, and
 * put it last. Account calls go to /usercenter/userHandler.do? and charge calls to
 * /usercenter/chargeManager.do?, both under GDAppInfo.serverIP, so serverIP must be set before any
 * call. A JSONException, such as one from a missing required key, is printed and stops the method
 * before the request is sent.
 */
package welritec.service.ThirdPlat;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDMD5;
import welritec.baseService.GDServerService;
import welritec.service.http.GDHttpCallBack;
import welritec.service.http.GDHttpClient;
import welritec.service.log.GDLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static methods and static fields are declared here, so callers use the class without an
 * instance. Each method is independent of the others and shares only the two static ints and
 * GDAppInfo.
 */
public class GDServerServiceForGood extends GDServerService {
    /**
     * Used as the act value in FindBillChannel, both in the JSON body and in the hand-built sign
     * string, so the two always agree.
     */
    private static int ACT_BILL_CHANNEL = 1005;
    /**
     * Sent as languageType by every method that signs through sortDataJson. It is static and not
     * final, so a change here reaches all later requests from this class.
     */
    private static int LANGUAGE_TYPE = 0;

    /**
     * Sends a charge-channel query to chargeManager.do. Unlike the other methods here, it signs a
     * fixed-order string of its own instead of using sortDataJson. gameId and platformId are
     * parsed to int first, so a non-numeric GDAppInfo value throws NumberFormatException, which
     * the JSONException catch does not handle.
     */
    public static void FindBillChannel(Activity activity,int partType,double money, String param,final  GDHttpCallBack callback){

        int gameId = Integer.parseInt(GDAppInfo.gameId);
        int platformId = Integer.parseInt(GDAppInfo.platformId);
        String publicKey = GDAppInfo.publicKey;
        final JSONObject json;
        try {
            json = new JSONObject();
            json.put("act", ACT_BILL_CHANNEL);
            json.put("nodeId", partType);
            json.put("money", money);
            json.put("param",param);
            json.put("gameId", gameId);
            json.put("publicKey", publicKey);
            json.put("platformId", platformId);

            // The key order here is fixed and separate from the JSON key order, so a new field
            // must be added both to json and to this string. The double is concatenated by Java
            // rules: money 6 gives "money=6.0" and 0.5 gives "money=0.5". param is joined as-is,
            // and a null param yields the text "null".
            String sign = "publicKey=" + publicKey + "&platformId=" + platformId + "&gameId=" + gameId + "&nodeId=" + partType + "&money=" + money + "&param=" + param +"&act="+ACT_BILL_CHANNEL ;
            String md5Str = GDMD5.toMD5(sign);

            // sign is put after the string is built, so it is not part of what it signs.
            json.put("sign", md5Str);
            // replace(" ", "") removes every space in serverIP, not just the outer ones, so " a b
            // " becomes "ab" before the path is appended.
            String url = GDAppInfo.serverIP.replace(" ","") + "/usercenter/chargeManager.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callback);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the caller's JSONObject to chargeManager.do unchanged. No gameId, act or sign is added
     * here, so the caller must supply every field the server expects, including any signature.
     */
    public static void createOrder(Activity activity, JSONObject orderIdfa, GDHttpCallBack callback){
        String url = GDAppInfo.serverIP.replace(" ","") +"/usercenter/chargeManager.do?";
        try {
            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(orderIdfa, url, activity, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a phone verification request to userHandler.do. veriCode, phoneNum and username are
     * required, since getString throws JSONException when a key is missing and the request is then
     * skipped. userId is sent only when present.
     */
    public static void bindPhone(Activity activity, JSONObject verfyinfo,GDHttpCallBack callBack){
        try {
            JSONObject json = new JSONObject();
            String veriCode = verfyinfo.getString("veriCode");
            String phoneNum = verfyinfo.getString("phoneNum");
            if(verfyinfo.has("userId")){
                String userId = verfyinfo.getString("userId");
                json.put("userId",userId);
            }
            String username = verfyinfo.getString("username");

            JSONObject jsonObj = new JSONObject();
            // terminalId is wrapped in its own JSONObject and sent as a string under "param", so
            // the server receives nested JSON text rather than a nested object.
            jsonObj.put("terminalId", GDToolForGood.getIMEI(activity));

            String ip = "127.0.0.1";
            String os = GDToolForGood.getMobileOS();

            // Only the presence of the flag key matters; its value is never read.
            if (verfyinfo.has("findPasswordByPhone")) {
                json.put("act", 1018);  // 手机号重置密码
            } else {
                json.put("act", 1007);
            }
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("mobilePhone", phoneNum);
            // flowType is 6 when the "unbindEmail" key is present and 1 otherwise, independent of
            // the act chosen above.
            if(verfyinfo.has("unbindEmail")){
                json.put("flowType", 6);
            }else {
                json.put("flowType", 1);
            }
            json.put("verificationCode", veriCode);
            json.put("username", username);
            json.put("ip", ip);
            json.put("client", android.os.Build.MODEL);
            json.put("param", jsonObj.toString());
            json.put("os", os);
            json.put("version", GDAppInfo.sdkVersion);
            json.put("channel", GDAppInfo.channel);
            json.put("childChannel", GDAppInfo.childChannel);
            json.put("languageType", LANGUAGE_TYPE);

            // Every field the server checks must be put before this call, because the sign is
            // computed from json as it stands here; anything added later is not covered.
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            // The pre-sign string is logged only after passing through GDLog.encryptLog, never in
            // its raw form.
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends e-mail binding, unbinding and verification requests, all to userHandler.do. userId is
     * required, while username and email are added only when present. The else-if chain below
     * picks act and flowType from the first flag key found, so key order decides ties.
     */
    public static void bindEmail(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {

        //绑定邮箱：1.输入邮箱，点击确认
        try {
            JSONObject json = new JSONObject();
            if (verfyinfo.has("username")) {
                String username = verfyinfo.getString("username");
                json.put("username", username);
            }
            if(verfyinfo.has("email")){
                json.put("email",verfyinfo.getString("email"));
            }
            String userId = verfyinfo.getString("userId");

            // With both "bindPhone" and "changeEmail" present, this first branch wins, giving act
            // 1023 and flowType 1. A caller must send a single flag to get the later pairs.
            if (verfyinfo.has("bindPhone")) {
                // 2.手机绑定邮箱-1023
                json.put("act", 1023);
                json.put("flowType", 1);
            } else if (verfyinfo.has("verifybindPhone")) {
                // 2.手机绑定邮箱-验证邮箱-1025
                json.put("act", 1025);
                json.put("flowType", 1);
            } else if (verfyinfo.has("unBindEmail")) {
                // 3.解绑定邮箱-1023
                json.put("act", 1023);
                json.put("flowType", 6);
            } else if (verfyinfo.has("verifyunBindEmail")) {
                // 3.解绑定邮箱-验证邮箱-1025
                json.put("act", 1025);
                json.put("flowType", 6);
            }else if (verfyinfo.has("unToBindEmail")) {
                // 2.手机换邮箱-迁移邮箱-1012
                json.put("act", 1012);
                json.put("flowType", 6);
            } else if (verfyinfo.has("changeEmail")) {
                // 4.更换已绑定邮箱（原始邮箱）-1023
                json.put("act", 1023);
                json.put("flowType", 5);
            } else if (verfyinfo.has("verifyChangeEmail")) {
                // 4.更换已绑定邮箱（原始邮箱）-验证邮箱-1025
                json.put("act", 1025);
                json.put("flowType", 5);
            } else if (verfyinfo.has("verifyNewEmail")) {
                //5.更换已绑定邮箱（新邮箱）-验证新邮箱-1024
                json.put("act", 1024);
                json.put("flowType", 5);
            } else if (verfyinfo.has("verifyReNewEmail")) {
                //5.更换已绑定邮箱（重新发送新邮箱）-验证新邮箱-1026
                json.put("act", 1026);
                json.put("flowType", 5);
            } else if(verfyinfo.has("setupQuestion")){
                //5.安全问题绑定-邮箱-1023
                json.put("act", 1023);
                json.put("flowType", 3);
            } else if (verfyinfo.has("verifysetupQuestion")) {
                //6.安全问题绑定-验证邮箱-1025
                json.put("act", 1025);
                json.put("flowType", 3);
            } else if(verfyinfo.has("changeSafeEmail")){
                //7.账号安全中心 -绑定邮箱-1023
                json.put("act", 1023);
                json.put("flowType", 7);
            } else if (verfyinfo.has("verifychangeSafeEmail")) {
                //8.账号安全中心 -验证邮箱-1025
                json.put("act", 1025);
                // When no flag key matches, the final else below applies, giving act 1010 and
                // flowType 2.
                json.put("flowType", 7);
            } else{
                //1.邮箱绑定游戏-1010
                json.put("act", 1010);
                json.put("flowType", 2);
            }
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            // userId is put after the branch, so it is always in the signed body, unlike the
            // optional username and email.
            json.put("userId", userId);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a password change request. Both passwords go through GDMD5.toMD5 before being put, so
     * the server receives only those digests. oldPassword, newPassword and userId are required
     * keys.
     */
    public static void changePassword(Activity activity, JSONObject verfyinfo, final  GDHttpCallBack callBack) {
        try {
            String oldPassword = verfyinfo.getString("oldPassword");
            String newPassword = verfyinfo.getString("newPassword");
            String userId = verfyinfo.getString("userId");

            oldPassword = GDMD5.toMD5(oldPassword);
            newPassword = GDMD5.toMD5(newPassword);

            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1014);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("oldPassword", oldPassword);
            json.put("newPassword", newPassword);
            json.put("userId", userId);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a phone change or unbind request. act is 1022 when the "phoneUnbind" key exists and
     * 1015 otherwise. No flowType is set. veriCode and phoneNum are required, and userId is
     * optional.
     */
    public static void changePhoneNum(Activity activity, JSONObject verfyinfo, final  GDHttpCallBack callBack){
        try {
            JSONObject json = new JSONObject();

            if (verfyinfo.has("phoneUnbind")) {
                json.put("act", 1022);

            }
            else{
                json.put("act", 1015);
            }
            String veriCode = verfyinfo.getString("veriCode");
            String phoneNum = verfyinfo.getString("phoneNum");
            if(verfyinfo.has("userId")){
                String userId = verfyinfo.getString("userId");
                json.put("userId",userId);
            }
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("mobilePhone", phoneNum);
            json.put("verificationCode", veriCode);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an e-mail check or reset request keyed by username, which is required. email stays
     * null when the key is absent, and org.json's put with a null value removes the key. In that
     * case neither "email" nor "verifyInfo" appears in the body or the sign.
     */
    public static void checkBindEmail(Activity activity, JSONObject verfyinfo, final  GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            String username = verfyinfo.getString("username");
            if(verfyinfo.has("userId")){
                String userId = verfyinfo.getString("userId");
                json.put("userId",userId);
            }
            String email = null;

            if(verfyinfo.has("email")){
                email = verfyinfo.getString("email");
            }
            // A "newPasswordByEmail" flag is checked before "verfyEmail"; both give flowType 8 and
            // differ only in act.
            if(verfyinfo.has("newPasswordByEmail")){
                json.put("act", 1023);   // 邮箱重置密码
                json.put("email", email);
                json.put("flowType", 8);
            }
            else if(verfyinfo.has("verfyEmail")){
                json.put("act", 1025);
                json.put("email", email);
                json.put("flowType", 8);
            }
            else{
                // In the default branch the address is sent under "verifyInfo" instead of "email",
                // and flowType is not set.
                json.put("verifyInfo",email);
                json.put("act", 1019);
            }
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends one fixed request (act 1006) for the given userId. It carries no flags and no optional
     * fields.
     */
    public static void enterUserCenter(Activity activity,String userId, final  GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("userId",userId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1006);
            json.put("languageType", LANGUAGE_TYPE);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads its inputs from a Bundle, where getString returns null for a missing key. Through
     * org.json's put, that null drops the key from the body instead of failing. "bindusername" is
     * preferred over "username" when both exist.
     */
    public static void forceBindPhone(Activity activity, Bundle bundle,final  GDHttpCallBack callBack) {
        try {
            String phoneNum = bundle.getString("phoneNum");
            String userId = bundle.getString("userId");
            String username = bundle.getString("bindusername");
            if (username == null) {
                username = bundle.getString("username");
            }

            JSONObject json = new JSONObject();
            json.put("act", 1009);
            // flowType starts at 1 and is overwritten by the later checks. "changePhone" sets 4,
            // and "unTobindEmail" sets 6 even when "changePhone" is also present, because it runs
            // last.
            json.put("flowType", 1);
            String changePhone = bundle.getString("changePhone");
            if(changePhone!=null){
                json.put("flowType", 4);
            }
            String unTobindEmail = bundle.getString("unTobindEmail");
            if(unTobindEmail!=null){
                json.put("flowType", 6);
            }

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("mobilePhone", phoneNum);
            json.put("userId", userId);
            json.put("username", username);
            json.put("languageType", LANGUAGE_TYPE);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends an account login (act 1001). password, userName, logGameId and sys are required keys.
     * The password is replaced by its GDMD5.toMD5 result and sent under "verifyInfo", so the plain
     * password is never put into json.
     */
    public static void goodLogin(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {
        try {
            String password = verfyinfo.getString("password");
            password = GDMD5.toMD5(password);
            String userName = verfyinfo.getString("userName");
            // logGameId stays -1 when the key holds an empty string. A value such as "12" becomes
            // 12, while non-numeric text throws NumberFormatException, which is not caught here.
            int logGameId = -1;
            String logGameIdStr = verfyinfo.getString("logGameId");
            if (!TextUtils.isEmpty(logGameIdStr))
                logGameId = Integer.parseInt(logGameIdStr);
            // org.json's getInt also accepts a numeric string, so "3" and 3 both give sys 3. A
            // non-numeric value throws JSONException and the request is skipped.
            int sys = verfyinfo.getInt("sys");
            String ip = "127.0.0.1";
            String os = GDToolForGood.getMobileOS();

            JSONObject param = new JSONObject();
            JSONObject json = new JSONObject();

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1001); // 正常登录
            json.put("username", userName);
            json.put("sys", sys);
            json.put("logGameId", logGameId);
            json.put("verifyInfo", password);
            json.put("ip", ip);
            json.put("client", android.os.Build.MODEL);
            // param is an empty JSONObject, so the field is the two-character text "{}".
            json.put("param", param.toString());
            json.put("os", os);
            json.put("version", GDAppInfo.sdkVersion);
            json.put("channel", GDAppInfo.channel);
            json.put("childChannel", GDAppInfo.childChannel);
            json.put("languageType", LANGUAGE_TYPE);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ","") + "/usercenter/userHandler.do?";
            GDLog.log("url"+url);
            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // 账号实名认证，带身份证信息
    public static void goodRealNameIdentify(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {
        try {
            String password = verfyinfo.getString("password");
            password = GDMD5.toMD5(password);
            String userName = verfyinfo.getString("userName");
            int logGameId = -1;
            String logGameIdStr = verfyinfo.getString("logGameId");
            if (!TextUtils.isEmpty(logGameIdStr))
                logGameId = Integer.parseInt(logGameIdStr);
            int sys = verfyinfo.getInt("sys");
            String idCardNo = verfyinfo.getString("idCardNo");
            String idCardName = verfyinfo.getString("idCardName");
            String ip = "127.0.0.1";
            String os = GDToolForGood.getMobileOS();

            JSONObject param = new JSONObject();
            JSONObject json = new JSONObject();

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1039);
            json.put("username", userName);
            json.put("sys", sys);
            json.put("logGameId", logGameId);
            json.put("verifyInfo", password);
            json.put("ip", ip);
            json.put("client", android.os.Build.MODEL);
            json.put("param", param.toString());
            json.put("os", os);
            json.put("version", GDAppInfo.sdkVersion);
            json.put("channel", GDAppInfo.channel);
            json.put("childChannel", GDAppInfo.childChannel);
            json.put("languageType", LANGUAGE_TYPE);

            // The ID fields are put before sortDataJson runs, so they are covered by the sign like
            // the rest of the body.
            json.put("idCardNo", idCardNo);
            json.put("idCardName", idCardName);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ","") + "/usercenter/userHandler.do?";
            GDLog.log("url"+url);

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.OkShowCustomTip(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a verification code (act 1003) for phoneNum, which is required. The else-if chain
     * sets flowType from the first flag key present. "phoneLogin" deliberately leaves flowType out
     * of the body, and no flag gives flowType 1.
     */
    public static void getVeriCode(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();

            String phoneNum = verfyinfo.getString("phoneNum");
            if (verfyinfo.has("bindEmail")) {
                // 邮箱验证
                json.put("flowType", 2);
            } else if (verfyinfo.has("setupQuestion")) {
                // 密码保护问题启用
                json.put("flowType", 3);
            } else if (verfyinfo.has("changePhone")) {
                // 更换手机号
                json.put("flowType", 4);
            } else if (verfyinfo.has("phoneChangeEmail")) {
                // 更换已绑定邮箱
                json.put("flowType", 5);
            } else if (verfyinfo.has("unbindEmail")) {
                // 解绑邮箱
                json.put("flowType", 6);
            } else if(verfyinfo.has("changeSafeQuestions")){
                // 账号安全中心      安全问题验证
                json.put("flowType", 7);
            }
            else if (verfyinfo.has("phoneLogin")) {
                // 手机登录不传flowType
            }
            else {
                json.put("flowType", 1);
            }
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1003);
            json.put("version", GDAppInfo.sdkVersion);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("mobilePhone", phoneNum);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a record query. The "payrecord" key selects act 1033 with paging, and its absence
     * selects act 1032 without it. optInt returns 0 for a missing or non-numeric pageNum or size,
     * so those go out as 0. This method does not log the pre-sign string.
     */
    public static void getPotrait(Activity activity, JSONObject verifyInfo,final GDHttpCallBack callBack) {
        try {
            String username = verifyInfo.getString("username");
            String userId = verifyInfo.getString("userId");
            int pageNum = verifyInfo.optInt("pageNum");
            int size = verifyInfo.optInt("size");

            JSONObject json = new JSONObject();
            // 充值记录
            if (verifyInfo.has("payrecord")) {
                json.put("act", 1033);
                json.put("pageNum", pageNum);
                json.put("size", size);
            }
            // 游戏记录
            else {
                // pageNum and size are read above even here, but they are only put into json in
                // the payrecord branch.
                json.put("act",1032);
            }
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            json.put("userId", userId);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";
            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 礼包领取
    public static void giftRecive(Activity activity, String username,String userId,final GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("act", 1036);
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            json.put("userId", userId);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";
            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as giftRecive but with act 1038.
     */
    public static void getGCurrencyRecord(Activity activity, String username,String userId,final GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("act", 1038);
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            json.put("userId", userId);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";
            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as giftRecive but with act 1037, plus vipLevelId as an int in the body and sign.
     */
    public static void getVIPPrivilege(Activity activity, int vipLevelId,String username,String userId,final GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("act", 1037);
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("vipLevelId", vipLevelId);
            json.put("username", username);
            json.put("userId", userId);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";
            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a request keyed only by username, with act 1020. There is no userId or flag handling.
     */
    public static void hasSetupQuestions(Activity activity, String username,
                                         final  GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1020);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends act 1028 in both branches; "findPswByEmail" only adds flowType 8. Unlike goodLogin and
     * changePassword, password is put exactly as received, with no GDMD5 step here. username and
     * password are required keys.
     */
    public static void newPassword(Activity activity, JSONObject verfyinfo,
                                        final  GDHttpCallBack callBack) {
        try {
            String username = verfyinfo.getString("username");
            String password = verfyinfo.getString("password");

            JSONObject json = new JSONObject();

            if(verfyinfo.has("userId")){
                String userId = verfyinfo.getString("userId");
                json.put("userId",userId);
            }

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            if (verfyinfo.has("findPswByEmail")) {
                json.put("act", 1028);
            	json.put("flowType", 8);
            }else{
                json.put("act", 1028);
            }
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            json.put("password", password);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a phone-number login (act 1002). phoneNum, logGameId, verifyInfo, sourceid and sys are
     * required, while veriCode is optional. The password read from "verifyInfo" is replaced by its
     * GDMD5.toMD5 result before being put back under the same key.
     */
    public static void phoneLogin(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {

        try {
            String veriCode = "";
            if(verfyinfo.has("veriCode")){
                veriCode = verfyinfo.getString("veriCode");
            }


            String phoneNum = verfyinfo.getString("phoneNum");

            int logGameId = -1;
            String logGameIdStr = verfyinfo.getString("logGameId");
            if (!TextUtils.isEmpty(logGameIdStr))
                logGameId = Integer.parseInt(logGameIdStr);

            String password = verfyinfo.getString("verifyInfo");
            int sourceid = verfyinfo.getInt("sourceid");
            int sys = verfyinfo.getInt("sys");
            password = GDMD5.toMD5(password);

            JSONObject jsonObj = new JSONObject();
            jsonObj.put("terminalId", GDToolForGood.getIMEI(activity));

            String ip = "127.0.0.1";
            String os = GDToolForGood.getMobileOS();


            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1002);
            json.put("sourceid", sourceid);
            json.put("sys", sys);
            json.put("logGameId", logGameId);
            json.put("telPhone", phoneNum);

            // "vc" is added only when a non-empty code was supplied. An absent key and an empty
            // string behave the same, and in both cases "vc" is neither sent nor signed.
            if (!"".equals(veriCode)) {
                json.put("vc", veriCode);
            }

            json.put("verifyInfo", password);
            json.put("ip", ip);
            json.put("client", android.os.Build.MODEL);
            json.put("param", jsonObj.toString());
            json.put("os", os);
            json.put("version", GDAppInfo.sdkVersion);
            json.put("channel", GDAppInfo.channel);
            json.put("childChannel", GDAppInfo.childChannel);
            json.put("languageType", LANGUAGE_TYPE);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 手机号实名认证，带身份证信息
    public static void phoneRealNameIdentify(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {

        try {
            String veriCode = "";
            if(verfyinfo.has("veriCode")){
                veriCode = verfyinfo.getString("veriCode");
            }


            String phoneNum = verfyinfo.getString("phoneNum");

            int logGameId = -1;
            String logGameIdStr = verfyinfo.getString("logGameId");
            if (!TextUtils.isEmpty(logGameIdStr))
                logGameId = Integer.parseInt(logGameIdStr);

            String password = verfyinfo.getString("verifyInfo");

            String idCardNo = verfyinfo.getString("idCardNo");
            String idCardName = verfyinfo.getString("idCardName");

            int sys = verfyinfo.getInt("sys");
            password = GDMD5.toMD5(password);

            JSONObject jsonObj = new JSONObject();
            jsonObj.put("terminalId", GDToolForGood.getIMEI(activity));

            String ip = "127.0.0.1";
            String os = GDToolForGood.getMobileOS();


            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1039);
            json.put("sys", sys);
            json.put("logGameId", logGameId);
            json.put("telPhone", phoneNum);

            if (!"".equals(veriCode)) {
                json.put("vc", veriCode);
            }

            json.put("verifyInfo", password);
            json.put("ip", ip);
            json.put("client", android.os.Build.MODEL);
            json.put("param", jsonObj.toString());
            json.put("os", os);
            json.put("version", GDAppInfo.sdkVersion);
            json.put("channel", GDAppInfo.channel);
            json.put("childChannel", GDAppInfo.childChannel);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("idCardNo", idCardNo);
            json.put("idCardName", idCardName);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.OkShowCustomTip(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the minimal signed body: gameId, platformId, act 1004 and languageType. It takes no
     * user input.
     */
    public static void quickRegist(Activity activity, final  GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1004);
            json.put("languageType", LANGUAGE_TYPE);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an account registration with act 1005 and a fixed regType of 5. password, username,
     * logGameId, sourceid and sys are required keys, and only the GDMD5.toMD5 result of the
     * password is sent, under "verifyInfo".
     */
    public static void registCount(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {

        try {
            String password = verfyinfo.getString("password");
            String userName = verfyinfo.getString("username");
            int logGameId = -1;
            String logGameIdStr = verfyinfo.getString("logGameId");
            if (!TextUtils.isEmpty(logGameIdStr))
                logGameId = Integer.parseInt(logGameIdStr);
            int sourceid = verfyinfo.getInt("sourceid");
            int sys = verfyinfo.getInt("sys");
            // This empty object becomes the "{}" text sent as param; the terminalId used by
            // phoneLogin is not added here.
            JSONObject jsonObj = new JSONObject();

            password = GDMD5.toMD5(password);
            String ip = "127.0.0.1";
            String os = GDToolForGood.getMobileOS();

            JSONObject json = new JSONObject();

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1005);
            json.put("username", userName);
            json.put("logGameId", logGameId);
            json.put("verifyInfo", password);
            json.put("sourceid", sourceid);
            json.put("sys", sys);
            json.put("regType", 5);
            json.put("ip", ip);
            json.put("client", android.os.Build.MODEL);
            json.put("param", jsonObj.toString());
            json.put("os", os);
            json.put("version", GDAppInfo.sdkVersion);
            json.put("channel", GDAppInfo.channel);
            json.put("childChannel", GDAppInfo.childChannel);
            json.put("languageType", LANGUAGE_TYPE);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a fixed act 1029 and flowType 4 request. veriCode, phoneNum, userId and username are
     * all required, with no optional keys.
     */
    public static void setupNewPhone(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {
        try {
            String veriCode = verfyinfo.getString("veriCode");
            String phoneNum = verfyinfo.getString("phoneNum");
            String userId = verfyinfo.getString("userId");
            String username = verfyinfo.getString("username");

            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1029);
            json.put("flowType", 4);
            json.put("mobilePhone", phoneNum);
            json.put("verificationCode", veriCode);
            json.put("userId", userId);
            json.put("username", username);
            json.put("languageType", LANGUAGE_TYPE);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Expects "userData" in verifyInfo to hold an Android Bundle object, not JSON. A different
     * type throws ClassCastException, which the JSONException catch does not handle.
     */
    public static void saveUserCenterInfo(Activity activity,JSONObject verifyInfo, final GDHttpCallBack callBack) {

        try {
            JSONObject json = new JSONObject();
            Bundle userData = (Bundle) verifyInfo.get("userData");
            // The three secretPro fields are sent only when their keys exist, so the sign covers
            // them only in that case.
            if (userData.containsKey("secretProOne")) {
                String secretProOne = userData.getString("secretProOne");
                json.put("secretProOne",secretProOne);
            }

            if (userData.containsKey("secretProTwo")) {
                String secretProTwo = userData.getString("secretProTwo");
                json.put("secretProTwo",secretProTwo);
            }

            if (userData.containsKey("secretProThree")) {
                String secretProThree = userData.getString("secretProThree");
                json.put("secretProThree",secretProThree);
            }

            // Bundle.getString returns null for missing keys, and putting null then drops the key.
            // A partial Bundle therefore sends only the fields it holds, plus sex.
            String userId = userData.getString("userId");
            String mobilePhone = userData.getString("phoneNum");
            String headIcId = userData.getString("headIcId");
            String email = userData.getString("email");
            String realName = userData.getString("realName");
            String idCardNo= userData.getString("idCardNo");
            String nickname = userData.getString("nickName");
            // Bundle.getInt returns 0 for a missing or non-int "sex", so sex is always sent, as 0
            // in that case.
            int sex = userData.getInt("sex");
            String birthday = userData.getString("birthday");
            String qq = userData.getString("qq");
            String wx = userData.getString("wx");
            String wb = userData.getString("wb");
            String address = userData.getString("address");

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1008);
            json.put("userId", userId);
            json.put("headIcId", headIcId);
            // Bundle keys are renamed on the way out: "phoneNum" becomes "mobilePhone" and
            // "nickName" becomes "nickname".
            json.put("mobilePhone", mobilePhone);
            json.put("email", email);
            json.put("realName", realName);
            json.put("idCardNo", idCardNo);
            json.put("nickname", nickname);
            json.put("sex", sex);
            json.put("birthday", birthday);
            json.put("qq", qq);
            json.put("wx", wx);
            json.put("wb", wb);
            json.put("address", address);
            json.put("languageType", LANGUAGE_TYPE);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a phone-based verification step. veriCode, phoneNum, userId and username are required.
     * The first flag key present sets both act and flowType, and "unbindEmail" is the only one
     * that uses act 1022. Callers must send one of these keys for act to be set at all.
     */
    public static void unBindPhone(Activity activity, JSONObject verfyinfo,final  GDHttpCallBack callBack) {
        try {
            String veriCode = verfyinfo.getString("veriCode");
            String phoneNum = verfyinfo.getString("phoneNum");
            String userId = verfyinfo.getString("userId");
            String username = verfyinfo.getString("username");

            JSONObject json = new JSONObject();

            if (verfyinfo.has("bindEmail")) {
                json.put("act", 1015);
                json.put("flowType", 2);
            } else if (verfyinfo.has("setupQuestion")) {
                json.put("act", 1015);
                json.put("flowType", 3);
            } else if (verfyinfo.has("changePhone")) {
                json.put("act", 1015);
                json.put("flowType", 4);
            } else if (verfyinfo.has("unbindEmail")) {
                json.put("act", 1022);
                json.put("flowType", 6);
            } else if (verfyinfo.has("phoneChangeEmail")) {
                json.put("act", 1015);
                json.put("flowType", 5);
            } else if(verfyinfo.has("changeSafeQuestions")){
                json.put("act", 1015);
                json.put("flowType", 7);
            }
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("mobilePhone", phoneNum);
            json.put("verificationCode", veriCode);
            json.put("userId", userId);
            json.put("username", username);
            json.put("languageType", LANGUAGE_TYPE);

            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends act 1021 with the three secretPro answers and username, all required. optString gives
     * "" for a missing userId, so userId is always in the body, possibly empty.
     */
    public static void verifyQuestions(Activity activity, JSONObject verfyinfo, final GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();

            String username = verfyinfo.getString("username");
            String userId = verfyinfo.optString("userId");
            String secretProOne = verfyinfo.getString("secretProOne");
            String secretProTwo = verfyinfo.getString("secretProTwo");
            String secretProThree = verfyinfo.getString("secretProThree");

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1021);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            json.put("userId", userId);
            json.put("secretProOne", secretProOne);
            json.put("secretProTwo", secretProTwo);
            json.put("secretProThree", secretProThree);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey, json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));
            String url = GDAppInfo.serverIP.replace(" ","") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a username-only request with act 1031. The sign is computed inline and nothing is
     * logged, but sign is still put last after the other fields.
     */
    public static void verifyAccount(Activity activity, String username, final GDHttpCallBack callBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("act", 1031);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            String sign = GDMD5.toMD5(GDToolForGood.sortDataJson(GDAppInfo.publicKey,json));
            json.put("sign", sign);

            String url = GDAppInfo.serverIP.replace(" ","") + "/usercenter/userHandler.do?";

            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends act 1035 to check the three secretPro answers, which are required. username and userId
     * use optString, so a missing key yields "" rather than an exception. flowType is 3 for
     * "bindEmail" or "bindPhone", 7 for the two changeSafe keys, and absent when no flag matches.
     */
    public static void verifySafeQuestios(Activity activity, JSONObject verifyInfo, final GDHttpCallBack callBack) {
        try {
            String username = verifyInfo.optString("username");
            String userId = verifyInfo.optString("userId");
            String secretProOne = verifyInfo.getString("secretProOne");
            String secretProTwo = verifyInfo.getString("secretProTwo");
            String secretProThree = verifyInfo.getString("secretProThree");

            JSONObject json = new JSONObject();
            json.put("act", 1035);
            json.put("userId", userId);
            if (verifyInfo.has("bindEmail")) {
                // 密码保护邮箱验证
                json.put("flowType", 3);
            }
            else if (verifyInfo.has("bindPhone")) {
                // 密码保护手机激活
                json.put("flowType", 3);
            }
            else if (verifyInfo.has("changeSafePhone")) {
                // 账号安全中心校验密码保护问题
                json.put("flowType", 7);
            }
            else if (verifyInfo.has("changeSafeEmail")) {
                // 账号安全中心校验密码保护问题
                json.put("flowType", 7);
            }
            // The answers are put after flowType but before sortDataJson, so their position
            // relative to the branch does not affect what is signed.
            json.put("secretProOne", secretProOne);
            json.put("secretProTwo", secretProTwo);
            json.put("secretProThree", secretProThree);

            json.put("gameId", GDAppInfo.gameId);
            json.put("platformId", GDAppInfo.platformId);
            json.put("languageType", LANGUAGE_TYPE);
            json.put("username", username);
            String sortDataJson = GDToolForGood.sortDataJson(GDAppInfo.publicKey,json);
            GDLog.log("sdk调试日志,登录请求 签名前数据:"+GDLog.encryptLog(sortDataJson));
            json.put("sign", GDMD5.toMD5(sortDataJson));

            String url = GDAppInfo.serverIP.replace(" ", "") + "/usercenter/userHandler.do?";
            GDHttpClient httpClient = new GDHttpClient();
            httpClient.Ok(json, url, activity, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
