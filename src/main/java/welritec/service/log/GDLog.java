/*
 * Provides level-filtered logcat output, a local database queue of signed log records posted to
 * the server on a timer, a preference store for small values, and a one-off device-id upload.
 * doSendCustomLog and doSendGoodUILog build JSON records signed with MD5 and insert them keyed by
 * a generated guid. startSendLog starts a daemon Timer that, on each run, takes one stored record,
 * posts it, and deletes it when the server answers code 0 with a guid. The singleton binds to
 * GDActivity.currentActivity on the first getInstance call, and OnDestory cancels the timer. The
 * static log, warn and error methods print only when currLevel is at or below their level.
 */
package welritec.service.log;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanralor.plugin.GDActivity;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDDES;
import welritec.base.tool.GDMD5;
import welritec.base.tool.GDTool;
import welritec.base.tool.PreferencesHelper;
import welritec.service.http.GDHttpCallBack;
import welritec.service.http.GDHttpClient;
import welritec.service.http.ResponeResult;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * Function:
 * <ul>
 * <li>日志系统</li>
 * <li>统计日志，错误日志等</li>
 * </ul>
 *
 */
public class GDLog {

    /**
     * Tag for all logcat output here and in GDHttpClient.
     */
    public static final String BASE_TAG = "WELRITEC";

    // 显示全部的日志
    public static final int LEVEL_ALL = 1;
    // 显示警告之上的日志
    public static final int LEVEL_WARNING = 2;
    // 显示错误之上的日志
    public static final int LEVEL_ERROR = 3;

    // 当前日志显示级别
    public static int currLevel = LEVEL_ALL;

    /**
     * Preference file "GDLocalRecoed" behind the GetLocalRecord and SetLocalRecordString methods
     * and the sendIDFAResult flag.
     */
    private PreferencesHelper _localRecordMap;

    /**
     * Pending log records keyed by guid; a record leaves only after the server confirms it.
     */
    private LogLocalDatabaseHelper _localLogDatabase;
    // 发送日志定时器
    private Timer _sendLogTimer;
    // 发送日志定时器任务
    private TimerTask _sendLogTask;

    /**
     * Set by casting the constructor's context, so construction throws ClassCastException for a
     * non-Activity context.
     */
    private Activity _activity;

    private static GDLog _Instance = null;

    /**
     * Lazy and unsynchronized. The context captured on the first call is kept for the life of the
     * process.
     */
    public static GDLog getInstance() {
        if (_Instance == null) {
            _Instance = new GDLog(GDActivity.currentActivity);
        }
        return _Instance;
    }

    private GDLog(Context context) {
        _activity = (Activity) context;
        _localRecordMap = new PreferencesHelper(context, "GDLocalRecoed");
        _localLogDatabase = new LogLocalDatabaseHelper(context);
    }

    /**
     * Function:
     * <ul>
     * <li>发送自定义日志</li>
     * </ul>
     *
     * @param data
     */
    public void doSendCustomLog(JSONObject data) {
        try {
            // 获取custom日志字符串
            String gameLog = (String) data.get("CustomGameLog");
            String platId = GDAppInfo.platformId;
            String sdkGameId = GDAppInfo.gameId;
            // 产生UUID
            String guid = getUUID();
            // 1005 marks custom logs; sendLogToSDKServer also uses it as the default act.
            int act = 1005;

            JSONObject payLogData = new JSONObject();
            payLogData.put("gameLog", gameLog);
            payLogData.put("act", act);
            payLogData.put("guid", guid);
            payLogData.put("idfa", "");
            payLogData.put("platId", platId);
            payLogData.put("sdkGameId", sdkGameId);

            // 组装签名
            String sign = getSign(gameLog, guid, "", act, platId, sdkGameId);

            payLogData.put("sign", sign);
            // The record is stored before the timer starts, so the first run finds it.
            _localLogDatabase.insert(guid, payLogData.toString());

            // 开始发送日志
            startSendLog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function:
     * <ul>
     * <li>记录UI日志到本地数据库</li>
     * </ul>
     *
     * @param data
     */
    public void doSendGoodUILog(JSONObject data) {
        try {
            String publicKey = GDAppInfo.publicKey;
            // 1006 marks UI logs. Unlike getSign, this signature uses publicKey rather than
            // logPublicKey, and the key is also stored in the record.
            int act = 1006;
            // 获取日志字符串
            String gameLog = data.toString();

            String guid = getUUID();
            String platId = GDAppInfo.platformId;
            String sdkGameId = GDAppInfo.gameId;

            String idfa = "";
            JSONObject payLogData = new JSONObject();
            payLogData.put("act", act);
            payLogData.put("gameLog", gameLog);
            payLogData.put("guid", guid);
            // The device IMEI is sent in the idfa field, or an empty string when getIMEI returns
            // null.
            String imei = GDTool.getIMEI(GDActivity.currentActivity);
            if (imei == null) {
                idfa = "";
            } else {
                idfa = imei;
            }
            payLogData.put("idfa", idfa);
            payLogData.put("platId", platId);
            payLogData.put("sdkGameId", sdkGameId);
            // Field order and names must match what the server hashes. Values are joined
            // unencoded.
            String sign = GDMD5.toMD5("publicKey=" + publicKey + "&act=" + act + "&gameLog=" + gameLog + "&guid=" + guid + "&idfa=" + idfa + "&platId=" + platId + "&sdkGameId=" + sdkGameId);
            payLogData.put("publicKey", publicKey);
            payLogData.put("sign", sign);
            // Unlike doSendCustomLog, this does not call startSendLog. The record waits for a
            // timer started by startSendLog.
            _localLogDatabase.insert(guid, payLogData.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Function:
     * <ul>
     * <li>签名生成</li>
     * </ul>
     *
     * @param gameLog
     * @param guid
     * @param idfa
     * @param act
     * @param platId
     * @param sdkGameId
     * @return
     */
    private String getSign(String gameLog, String guid, String idfa, int act, String platId, String sdkGameId) {

        // For example, getSign("x","g1","",1005,"p","s") hashes "publicKey=" + logPublicKey +
        // "&act=1005&gameLog=x&guid=g1&idfa=&platId=p&sdkGameId=s".
        String str = "publicKey=" + GDAppInfo.logPublicKey + "&act=" + act + "&gameLog=" + gameLog + "&guid=" + guid + "&idfa=" + idfa + "&platId=" + platId + "&sdkGameId=" + sdkGameId;

        return GDMD5.toMD5(str);

    }

    /**
     * Function:
     * <ul>
     * <li>启动发送日志定时器</li>
     * </ul>
     */
    public void startSendLog() {
        if (_sendLogTimer == null) {
            // true makes the timer thread a daemon. The null check prevents a second timer, and
            // OnDestory clears the field so a later call can start a new one.
            _sendLogTimer = new Timer(true);

            _sendLogTask = new TimerTask() {
                @Override
                public void run() {
                    sendLogToSDKServer();
                }
            };

            // First run after 1 s, then every 10 s; each run sends at most one record.
            _sendLogTimer.schedule(_sendLogTask, 1000, 10 * 1000);
        }
    }

    // 退出标记
    private boolean isExit = true;

    /**
     * Function:
     * <ul>
     * <li>将日志发送到SDK服务器</li>
     * </ul>
     */
    private void sendLogToSDKServer() {
        try {
            // Returns one stored record string, or null when the table is empty.
            String dataStr = _localLogDatabase.query();
            log("数据库数据:" + dataStr);
            if (dataStr == null) {
                // The first empty poll calls delete() once and clears isExit. Later empty polls
                // return without touching the database, while the timer keeps running.
                if (isExit) {
                    _localLogDatabase.delete();
                    isExit = false;
                } else {
                    return;
                }

            } else {
                // Finds the guid stored with this record, which the delete below needs.
                String guid = _localLogDatabase.query(dataStr);

                JSONObject data = new JSONObject(dataStr);
                // Fills in act as 1005 when the stored record lacks it.
                data.put("act", data.optInt("act", 1005));

                // Runs on the timer thread, so the blocking network call does not touch the UI
                // thread.
                String response = beginRequest(getLogUrl(), data);
                // A null reply means a network failure. The record stays stored and is retried on
                // a later run.
                if (!TextUtils.isEmpty(response)) {
                    JSONObject responseJson = new JSONObject(response);
                    // 请求成功
                    if (responseJson.getInt("code") == 0) {
                        // Deletion needs code 0 and a non-empty guid in the reply, but it removes
                        // the row by the locally stored guid.
                        if (responseJson.has("guid")) {
                            String logGuid = (String) responseJson.get("guid");
                            // 删除数据库中的日志
                            if (!TextUtils.isEmpty(logGuid)) {
                                _localLogDatabase.delete(guid);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function:
     * <ul>
     * <li>开始请求网络</li>
     * </ul>
     *
     * @param urlAddress
     * @param logData
     * @return
     */
    private String beginRequest(String urlAddress, JSONObject logData) {
        // 请求结果
        ResponeResult responeResult = new ResponeResult(-1);
        // Stays null unless the whole exchange succeeds, which tells sendLogToSDKServer to keep
        // the record.
        String result = null;

        try {
            String parame = getGDParame(logData);
            log("网络请求网址:" + urlAddress);

            URL url = new URL(urlAddress);
            HttpURLConnection uRLConnection = (HttpURLConnection) url.openConnection();
            // 使用 URL 连接进行输入
            uRLConnection.setDoInput(true);
            // 使用 URL 连接进行输出
            uRLConnection.setDoOutput(true);
            // 超时时间
            uRLConnection.setConnectTimeout(GDHttpClient.timeOut);
            // 读取超时时间
            uRLConnection.setReadTimeout(GDHttpClient.timeOut);

            // 请求方式
            uRLConnection.setRequestMethod("POST");
            // 忽略缓存
            uRLConnection.setUseCaches(false);
            // 不自动跟随重定向
            uRLConnection.setInstanceFollowRedirects(false);
            // 设置 URL 请求的 MIME 类型
            uRLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // 建立实际的连接
            uRLConnection.connect();
            // 请求参数不为空
            if (parame != null) {
                DataOutputStream out = new DataOutputStream(uRLConnection.getOutputStream());
                // 写入参数
                out.writeBytes(parame);
                // 输出缓存
                out.flush();
                // 关闭数据流
                out.close();
            }

            // 请求返回的数据
            InputStream is = uRLConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String readLine = "";
            String responseAll = "";
            while ((readLine = br.readLine()) != null) {
                responseAll += readLine;
            }
            is.close();
            br.close();
            uRLConnection.disconnect();
            // On Android the default charset is UTF-8, so this encode and decode round trip
            // returns the same text.
            result = new String(responseAll.getBytes(), "utf-8");
            log("服务器数据来临:" + result);
        } catch (IOException e) {

            log("msg = " + e.getMessage());
            responeResult.setResult("网络连接失败，请检查网络后重新连接");
        }
        return result;
    }

    /**
     * Functios:
     * <ul>
     * <li>组装上传服务器的请求参数</li>
     * </ul>
     *
     * @param clientData
     * @return
     */
    String getGDParame(JSONObject clientData) {
        // Unlike GDHttpClient's version, the field name here is always "data".
        String gdData = null;
        if (clientData == null) {
            gdData = null;
        } else {
            gdData = "";
            try {
                gdData = URLEncoder.encode(clientData.toString(), "UTF-8");
                log("上传 sdk 服务器参数:" + clientData.toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            gdData = "data=" + gdData;
        }
        return gdData;
    }

    /**
     * Function:
     * <ul>
     * <li>获取去掉连字符的UUID</li>
     * </ul>
     *
     * @return
     */
    public static String getUUID() {
        // For example, "123e4567-e89b-12d3-a456-426614174000" becomes the 32-character
        // "123e4567e89b12d3a456426614174000".
        String s = UUID.randomUUID().toString();

        StringBuilder sb = new StringBuilder();
        char hyphen = '-';
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != hyphen) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Function:
     * <ul>
     * <li>获取请求的日志网址</li>
     * </ul>
     *
     * @return
     */
    private String getLogUrl() {
        // The query string is empty; the record travels in the POST body.
        return GDAppInfo.serverIP + "/usercenter/logger.do?";
    }

    // 发送主渠道IDFA
    public void sendIDFAToSDKServer(String userId) {
        String urlAddress = GDAppInfo.serverIP + "/usercenter/cpAddIdfa.do";
        try {


            JSONObject request = new JSONObject();
            JSONObject jsonData = new JSONObject();

            // 获取设备号
            String idfa = GDTool.getIMEI(_activity);


            jsonData.put("bundleId", GDTool.getPkName(_activity));
            jsonData.put("gameId", GDAppInfo.gameId);

            if (idfa == null) {
                jsonData.put("idfa", "");
            } else {
                jsonData.put("idfa", idfa);
            }

            jsonData.put("logGameId", GDAppInfo.gamelogid);
            jsonData.put("platId", GDAppInfo.platformId);
            jsonData.put("userId", userId);
            jsonData.put("adChannelId", GDAppInfo.adchannel);
            jsonData.put("adSubChannelId", GDAppInfo.adsubchannel);


            // The signature is MD5 of publicKey followed directly by the JSON text. idfaInfor
            // carries the same JSON text, so the server can recompute it.
            String str = GDAppInfo.publicKey + jsonData.toString();
            String sign = GDMD5.toMD5(str);
            log("str = " + jsonData.toString() + " , sign = " + sign);

            request.put("idfaInfor", jsonData.toString());
            request.put("handset", 2);
            request.put("sign", sign);

            // A fresh client is needed because each GDHttpClient can execute only once.
            GDHttpClient gdHttpClient = new GDHttpClient();
            gdHttpClient.Ok(request, urlAddress, _activity, new GDHttpCallBack() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        int code = result.getInt("result");
                        if (code == 0) {
                            // Only result 0 sets the flag. onFailure does nothing, so a failed
                            // upload leaves sendIDFAResult unset.
                            _localRecordMap.setBoolean("sendIDFAResult", true);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    log("cpAddIdfa result = " + result.toString());

                }

                @Override
                public void onFailure(String error) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();


        }
    }

    /**
     * Function:
     * <ul>
     * <li>调整日志显示级别</li>
     * </ul>
     *
     * @param isDebug
     */
    public static void ChangeLevel(boolean isDebug) {
        // Non-debug mode shows only errors; debug mode shows everything.
        if (!isDebug) {
            currLevel = LEVEL_ERROR;

        } else {
            currLevel = LEVEL_ALL;
        }
    }

    /**
     * Function:
     * <ul>
     * <li>加密日志内容</li>
     * </ul>
     *
     * @param content
     * @return
     */
    public static String encryptLog(String content) {
        return GDDES.encrypt(content, GDAppInfo.SECRET_WELRITEC);
    }

    /**
     * 输出调试日志
     *
     * @param log
     */
    public static void log(String log) {

        printLog(log, LEVEL_ALL);
    }

    /**
     * 输出警告日志
     *
     * @param log
     */
    public static void warn(String log) {

        printLog(log, LEVEL_WARNING);
    }

    /**
     * 输出错误日志
     *
     * @param log
     */
    public static void error(String log) {

        printLog(log, LEVEL_ERROR);
    }

    /**
     * 按当前日志级别输出日志
     *
     * @param log
     * @param level
     */
    private static void printLog(String log, int level) {
        // Levels rise from 1 to 3, and a message prints when its level is at least currLevel. With
        // currLevel 3, warn (level 2) is dropped and error (level 3) prints.
        if (currLevel <= level) {
            if (level == LEVEL_ALL) {
                Log.d(BASE_TAG, log);
            } else if (level == LEVEL_WARNING) {
                Log.w(BASE_TAG, log);
            } else if (level == LEVEL_ERROR) {
                Log.e(BASE_TAG, log);
            }
        }
    }

    /**
     * Function:
     * <ul>
     * <li>获取本地记录信息</li>
     * </ul>
     *
     * @param key
     * @return
     */
    public String GetLocalRecordString(String key) {
        // Returns an empty string when the key is absent.
        return _localRecordMap.getString(key, "");
    }

    /**
     * Function:
     * <ul>
     * <li>保存本地记录信息</li>
     * </ul>
     *
     * @param key
     * @param info
     */
    public void SetLocalRecordString(String key, String info) {
        _localRecordMap.setString(key, info);
    }
    /**
     * Function:
     * <ul>
     * <li>获取本地记录信息</li>
     * </ul>
     *
     * @param key
     * @return
     */
    public Boolean GetLocalRecordBoolean(String key) {
        // Returns false when the key is absent.
        return _localRecordMap.getBoolean(key, false);
    }

    /**
     * Function:
     * <ul>
     * <li>停止发送日志定时器</li>
     * </ul>
     */
    public void OnDestory() {
        // Cancelling stops future runs. Nulling the field lets startSendLog create a new timer and
        // task later.
        if (_sendLogTimer != null) {
            _sendLogTimer.cancel();
            _sendLogTimer = null;
        }
    }

}
