/*
 * An AsyncTask that posts form-encoded fields to a URL and gives the parsed JSON reply to a
 * GDHttpCallBack on the UI thread. Ok() stores the callback and activity, sets tipType to 1, shows
 * a non-cancelable loading dialog and executes the task. doInBackground runs SendPostRequest off
 * the main thread, which gives status 0 with the body, or -1 with a fixed message on IOException.
 * onPostExecute dismisses the dialog and calls onSuccess or onFailure. An AsyncTask instance runs
 * only once, so each request needs a new GoodHttpClient.
 */
package net.lanralor.lib.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;

import welritec.base.tool.GDTool;
import welritec.service.http.GDHttpCallBack;
import welritec.service.http.ResponeResult;
import welritec.service.log.GDLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class GoodHttpClient extends AsyncTask<Object, Integer, ResponeResult> {
	/**
	 * onPostExecute acts only on value 1, which Ok sets; for any other value the result is only
	 * logged.
	 */
	int tipType;
	GDHttpCallBack gdHttpCallBack;
	Activity activity;
	Dialog progressDialog;
	
	ResponeResult SendPostRequest(String url, HashMap<String, Object> post) {
		StringBuilder sb = new StringBuilder();
		byte[] entitydata = null;
		// The status starts at -1 and becomes 0 only after the whole body has been read.
		ResponeResult responeResult = new ResponeResult(-1);
		try {
			if (post != null && post.size() != 0) {
				// Only Integer, Long, String, Double, Float and Boolean values are written, as
				// key=value& with String values URL-encoded. Other types are dropped, and HashMap
				// iteration decides the field order.
				for (Map.Entry<String, Object> entry : post.entrySet()) {
					String key = entry.getKey();
					Object object = entry.getValue();
					if (object instanceof Integer) {
						int value = ((Integer) object).intValue();
						sb.append(key).append("=").append(value);
					sb.append("&");	
					} else if (object instanceof Long) {
						long value = ((Long) object).longValue();
						sb.append(key).append("=").append(value);
					sb.append("&");
					} else if (object instanceof String) {
						String value = ((String) object);
						sb.append(key).append("=").append(URLEncoder.encode(value, "UTF-8"));
					sb.append("&");
					} else if (object instanceof Double) {
						double value = ((Double) object).doubleValue();
						sb.append(key).append("=").append(value);
					sb.append("&");
					} else if (object instanceof Float) {
						float value = ((Float) object).floatValue();
						sb.append(key).append("=").append(value);
					sb.append("&");
					}else if (object instanceof Boolean) {
						boolean value= ((Boolean) object).booleanValue();
						sb.append(key).append("=").append(value);
					sb.append("&");
				}
				}
				// Drops the trailing "&": {a=1, b="x"} becomes "a=1&b=x" or the reverse order. Only
				// dropped types leave nothing to cut.
				if (sb.length() > 0) {
					sb.deleteCharAt(sb.length() - 1);
				}
				// The body stays null when post is null or empty, so nothing is written and
				// Content-Length is sent as 0.
				entitydata = sb.toString().getBytes();
			}
			GDLog.log("网络请求网址:" + url);
			URL urladdress = new URL(url);
			HttpURLConnection urlConnection = (HttpURLConnection) urladdress.openConnection();
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setConnectTimeout(30 * 1000);
			urlConnection.setReadTimeout(30 * 1000);
			urlConnection.setRequestMethod("POST");
			urlConnection.setUseCaches(false); // 设置不使用缓存
			urlConnection.setInstanceFollowRedirects(false);
			urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			urlConnection.setRequestProperty("Content-Length", (entitydata == null ? 0 : entitydata.length) + "");
			// Every header has to be set before connect(); Content-Length is computed here from
			// the encoded bytes.
			urlConnection.connect();
			if (entitydata != null) {
				OutputStream os = urlConnection.getOutputStream();

				os.write(entitydata);
				os.flush();
				os.close();
			}
			// For error status codes, getInputStream throws an IOException, which ends in the
			// catch with status -1.
			InputStream is = urlConnection.getInputStream();
			BufferedReader breader = new BufferedReader(new InputStreamReader(is));
			String str = null;
			String result = "";
			// readLine strips line breaks, so a multi-line reply is joined into one line; JSON
			// parsing is unaffected.
			while ((str = breader.readLine()) != null) {
				result += str;
			}
			is.close();
			breader.close();
			urlConnection.disconnect();
			result = new String(result.getBytes(), "utf-8");
			GDLog.log("服务器数据来临:" + result);
			responeResult.setStatus(0);
			responeResult.setResult(result);
		} catch (IOException e) {
			// A connect or read timeout after 30 s also ends here, since SocketTimeoutException is
			// an IOException.
			responeResult.setResult("网络连接失败，请确认后再重新尝试");
		}
		return responeResult;
	}

	
	/**
	 * Shows the loading dialog, then starts the request. tipType 1 enables dialog dismissal and
	 * callbacks in onPostExecute. A null or empty url is logged, and no dialog shows and no request
	 * starts.
	 */
	public void Ok(HashMap<String, Object> parame, String url, Activity activity, GDHttpCallBack httpCallBack) throws JSONException {
		this.gdHttpCallBack = httpCallBack;
		this.activity = activity;
		tipType = 1;
		if (url == null) {
			GDLog.log("网址为空");
		} else if (url.length() == 0) {
			GDLog.log("网址为空");
		} else {
			showDialog();
			GDLog.log("请求开始时间" + ScreenUtils.getCurrentTime());
			if (parame == null) {
				this.execute(url, null);
			} else {
				this.execute(url, parame);
			}
		}

	}

	private boolean isMainThread() {
		// Compares the id of the main looper's thread with the current thread's id.
		return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
	}

	private void showNetWorkDialog(Activity activity) {
		if (activity != null) {
			// The dialog is built and stored whenever activity is non-null, but it is shown only
			// if the activity is not finishing.
			progressDialog = new Dialog(activity, ResourceID.style.LodingDialog);
			progressDialog.setContentView(ResourceID.layout.layout_progressbar);
			progressDialog.setCancelable(false);
			if (!activity.isFinishing()) {
				progressDialog.show();
			}
		}
	}

	private void showDialog() {
		// The null check allows one dialog per instance; off the main thread, creation is posted,
		// so progressDialog is assigned later.
		if (progressDialog==null) {
			if (isMainThread()==true) {
				showNetWorkDialog(activity);
			}else{
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						showNetWorkDialog(activity);
					}
				});
			}
		}
		
	}
	@Override
	protected ResponeResult doInBackground(Object... objs) {
		// Ok passes (url, null) when there are no parameters, so objs[1] may be null, and
		// SendPostRequest then sends no body.
		return SendPostRequest((String) objs[0], (HashMap<String, Object>) objs[1]);
	}

	@Override
	protected void onPostExecute(ResponeResult result) {
		super.onPostExecute(result);
		GDLog.log("异步网络请求结果:" + result.getResult());
		switch (tipType) {
		case 1:
			// The dialog is dismissed before any callback runs, so handlers see it already closed.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (result.getStatus() == 0) {
				try {
					// A body that is not JSON throws here, so a tip is shown and no callback
					// fires; a null callback leaves the switch at once and skips the end-time log.
					JSONObject rObject = new JSONObject(result.getResult());
					if (gdHttpCallBack == null) {
						break;
					}
					gdHttpCallBack.onSuccess(rObject);
				} catch (JSONException e) {
					GDTool.showTip(activity, e.getLocalizedMessage());
					GDLog.log("转变json出错:" + e.getLocalizedMessage());
				}
				GDLog.log("请求结束时间" + ScreenUtils.getCurrentTime());
			} else if (gdHttpCallBack != null) {
				if (result==null) {
					gdHttpCallBack.onFailure("获取数据失败");
				}else{
					gdHttpCallBack.onFailure(result.getResult());
				}
			}
			break;

		default:
			break;
		}
	}
}
