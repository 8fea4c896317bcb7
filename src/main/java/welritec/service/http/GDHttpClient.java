/*
 * Sends one form-encoded POST per instance on an AsyncTask background thread and hands the reply
 * back on the UI thread. Ok or OkShowCustomTip checks the URL, shows a loading dialog, stores the
 * callback and activity, builds the body with getGDParame, then calls execute. doInBackground runs
 * beginRequest, and onPostExecute closes the dialog, reopens the busy flag, and routes the result
 * to the callback or to a tip. The loading dialog is static, so all instances share one.
 * AsyncTask.execute may run only once per instance, so each request needs a new GDHttpClient.
 */
package welritec.service.http;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDTool;
import welritec.service.log.GDLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * Class Name: GDHttpClient
 * <p/>
 * Function: 
 * <ul>
 * <li>进行网络请求</li>
 * </ul>
 *
 */
public class GDHttpClient extends AsyncTask<String, Integer, ResponeResult> {

    /**
     * Null means no loading dialog is up; showDialog checks this before creating one, and
     * onPostExecute sets it back to null.
     */
    public static Dialog progressDialog = null;
    /**
     * Milliseconds, used for both the connect and read timeouts here and also by GDLog's own
     * request code.
     */
    public static int timeOut = 10000;

    /**
     * Activity from the latest Ok call, used by onPostExecute as the host for tips.
     */
    private Activity _activity;
    // flag 是否可以进行网络请求
    private boolean mFlagnetWork = true;
    // 回调对象
    private GDHttpCallBack _gdHttpCallBack;
    // 是否显示提示信息
    private boolean isShowCunstomTips = false;

    /**
     * Function:
     * <ul>
     * <li>开始请求网络</li>
     * </ul>
     *
     * @param urlAddress
     * @param parame
     * @return
     */
    private ResponeResult beginRequest(String urlAddress, String parame) {
        // 请求结果
        ResponeResult responeResult = new ResponeResult(-1);
        // Status stays -1 unless the whole exchange succeeds. On an IOException the result holds a
        // fixed network-failure message, which onPostExecute passes to onFailure.
        try {
            GDLog.log("网络请求网址:" + GDLog.encryptLog(urlAddress));

            URL url = new URL(urlAddress);
            HttpURLConnection uRLConnection = (HttpURLConnection) url
                    .openConnection();
            // 使用 URL 连接进行输入
            uRLConnection.setDoInput(true);
            // 使用 URL 连接进行输出
            uRLConnection.setDoOutput(true);
            // 超时时间
            uRLConnection.setConnectTimeout(timeOut);
            // 读取超时时间
            uRLConnection.setReadTimeout(timeOut);

            // 请求方式
            uRLConnection.setRequestMethod("POST");
            // 忽略缓存
            uRLConnection.setUseCaches(false);
            // 不自动跟随重定向
            uRLConnection.setInstanceFollowRedirects(false);
            // 设置 URL 请求的 MIME 类型
            uRLConnection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            // 建立实际的连接
            uRLConnection.connect();
            // 请求参数不为空
            if (parame != null) {
                // writeBytes keeps only the low byte of each char, which works because getGDParame
                // produces a form field name plus URL-encoded text, all ASCII.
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
            // No charset is given, so the reader uses the platform default charset.
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String readLine = "";
            String responseAll = "";
            // readLine drops line terminators, so a multi-line reply is joined into one string
            // with no newlines, which is harmless for JSON.
            while ((readLine = br.readLine()) != null) {
                responseAll += readLine;
            }
            is.close();
            br.close();
            uRLConnection.disconnect();
            // The text is encoded with the default charset and decoded as UTF-8. On Android the
            // default is UTF-8, so this round trip returns the same text.
            String result = new String(responseAll.getBytes(), "utf-8");

            GDLog.log("服务器数据来临:" + GDLog.encryptLog(result.toString()));
            // Status 0 is the only value onPostExecute treats as a usable reply.
            responeResult.setStatus(0);
            responeResult.setResult(result);
        } catch (IOException e) {
            e.printStackTrace();
            GDLog.log("网络连接异常" + e.getMessage());
            responeResult.setResult("网络连接失败，请检查网络后重新连接");
        }
        return responeResult;
    }

    /**
     * Functios:
     * <ul>
     * <li>组装上传服务器的请求参数</li>
     * </ul>
     * @param clientData
     * @return
     */
    private String getGDParame(JSONObject clientData) {
        // Null input yields a null body, otherwise a field name, "=", and the URL-encoded JSON.
        String gdData = null;
        if (clientData == null) {
            gdData = null;
        } else {
            gdData = "";
            try {
                gdData = URLEncoder.encode(clientData.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            GDLog.log("上传SDK服务器参数:" + GDLog.encryptLog(clientData.toString()));
            // When isGoodLib is true, the field name is "data" if act equals the string "4002" or
            // a money key exists, else "requestData". Otherwise it is always "data". For
            // {"act":"4002"} the body is "data=%7B%22act%22%3A%224002%22%7D". An integer act of
            // 4002 fails the equals check, because get returns an Integer.
            if (GDAppInfo.isGoodLib()) {
                try {
                    if(clientData.has("act") && clientData.get("act").equals("4002")){
                        gdData = "data=" + gdData;
                    }
                    else if (clientData.has("money")) {
                        gdData = "data=" + gdData;
                    } else {
                        gdData = "requestData=" + gdData;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                gdData = "data=" + gdData;
            }
        }
        return gdData;
    }

    /**
     * 自定义网络请求接口
     */
    public void Ok(JSONObject parame, String urlAddress,
                   final Activity activity, GDHttpCallBack httpCallBack) throws JSONException {
        // 获取请求url
        Log.d(GDLog.BASE_TAG, "网络请求url=" + urlAddress);
        // optString returns an empty string when act is absent, so this logging line cannot throw.
        Log.d(GDLog.BASE_TAG, "网络请求参数act=" + (parame == null ? "" : parame.optString("act")));
        // Each instance accepts one request. The flag is cleared here and set back only in
        // onPostExecute, so calls made while it is false do nothing.
        if (mFlagnetWork) {
            mFlagnetWork = false;
            // With this false, every parsed reply reaches onSuccess, whatever its result code.
            isShowCunstomTips = false;
            if (urlAddress == null) {
                GDLog.log("网址为空");
            } else if (urlAddress.length() == 0) {
                GDLog.log("网址为空");
            } else {
                // 展示加载动画
                showDialog(activity);
                // 保存回调
                _gdHttpCallBack = httpCallBack;
                _activity = activity;

                // 获取请求参数
                String requestBody = getGDParame(parame);

                // 开始网络请求
                if (parame == null) {
                    // A null second parameter makes beginRequest skip writing a body.
                    execute(urlAddress, null);
                } else {
                    execute(urlAddress, requestBody);
                }
            }
        }

    }

    /**
     * 自定义网络请求接口
     */
    public void OkShowCustomTip(JSONObject parame, String urlAddress,
                                final Activity activity, GDHttpCallBack httpCallBack) throws JSONException {
        // 获取请求url
        Log.d(GDLog.BASE_TAG, "网络请求url=" + urlAddress);
        Log.d(GDLog.BASE_TAG, "网络请求参数act=" + (parame == null ? "" : parame.optString("act")));
        if (mFlagnetWork) {
            mFlagnetWork = false;
            // With this true, onPostExecute shows the server's message as a tip, instead of
            // calling onSuccess, when result is nonzero.
            isShowCunstomTips = true;
            if (urlAddress == null) {
                GDLog.log("网址为空");
            } else if (urlAddress.length() == 0) {
                GDLog.log("网址为空");
            } else {
                // 展示加载动画
                showDialog(activity);
                // 保存回调
                _gdHttpCallBack = httpCallBack;
                _activity = activity;
                // 获取请求参数
                String requestBody = getGDParame(parame);
                // 开始网络请求
                if (parame == null) {
                    execute(urlAddress, null);
                } else {
                    execute(urlAddress, requestBody);
                }
            }
        }

    }

    /**
     * Function:
     * <ul>
     * <li>在主线程中展示加载动画</li>
     * </ul>
     *
     * @param activity
     */
    private void showDialog(final Activity activity) {
        // A dialog is created only when none is shared yet, so a second concurrent request reuses
        // the first one's dialog.
        if (progressDialog == null) {
            GDLog.log("线程id=" + android.os.Process.myTid());
            if (isMainThread()) {
                showNetWorkDialog(activity);

            } else {

                // Views must be created on the UI thread, so a call from a background thread posts
                // the work to the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        showNetWorkDialog(activity);
                    }
                });
            }

        }

    }

    /**
     * Function:
     * <ul>
     * <li>创建并显示加载对话框</li>
     * </ul>
     *
     * @param activity
     */
    private void showNetWorkDialog(Activity activity) {
        progressDialog = new Dialog(activity,
                ResourceID.style.LodingDialog);
        progressDialog.setContentView(ResourceID.layout.layout_progressbar);
        progressDialog.setCancelable(false);
        // The dialog is not shown for a finishing activity, but it is still stored so
        // onPostExecute can dismiss and clear it.
        if (!activity.isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Functios:
     * <ul>
     * <li>当前是否为主线程</li>
     * </ul>
     *
     * @return
     */
    private boolean isMainThread() {
        // Compares the current thread's id with the main looper's thread id.
        if (Looper.getMainLooper().getThread().getId() == Thread
                .currentThread().getId()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected ResponeResult doInBackground(String... params) {
        // params[0] is the URL and params[1] is the encoded body or null, both as passed to
        // execute by Ok.
        return beginRequest(params[0], params[1]);
    }

    @Override
    protected void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        // Reopening the flag does not let this instance run again, because AsyncTask.execute is
        // single-use.
        mFlagnetWork = true;

        // This dismisses the shared dialog even if another instance created it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Status 0 means a reply was read and is parsed here. Any other status sends the stored
        // failure message to onFailure.
        if (result.getStatus() == 0) {
            JSONObject rObject;
            try {
                rObject = new JSONObject(result.getResult());
                // getInt throws when "result" is missing. The catch below then shows the exception
                // text as a tip and no callback runs.
                if (rObject.getInt("result") != 0 && isShowCunstomTips) {

                    // 弹出提示框
                    GDTool.showTip(_activity, rObject.getString("message"));
                } else {
                    if (_gdHttpCallBack != null) {
                        _gdHttpCallBack.onSuccess(rObject);
                    }

                }
            } catch (JSONException e) {
                GDTool.showTip(_activity, e.getLocalizedMessage());
                GDLog.log("转变json出错:" + GDLog.encryptLog(e.getLocalizedMessage()));
            }
        } else {
            // 回调出错信息
            _gdHttpCallBack.onFailure(result.getResult());

        }

    }
}
