/*
 * Builds signed order requests and starts payments through three paths: Alipay, WeChat and a bank
 * payment SDK (PPInterface). The caller first gets the order JSON from createCommonChargeOrder and
 * sends it to its server. It then passes that JSON and the server's reply to one of the doXxxPay
 * methods. Alipay runs PayTask on a worker thread and posts the raw result to mHandlerNew, which
 * reports back on the Handler's thread. The activity and order JSON are kept in the singleton's
 * fields and read later by async callbacks, so each new pay call overwrites what an earlier
 * pending one will see.
 */
package net.lanralor.lib.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.alrovan.pppayment.PPInterface;
import cn.alrovan.pppayment.global.ResponseDataToMerchant;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDMD5;

import java.util.LinkedList;
import java.util.List;

import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.charge.alipay.PayResult;
import net.lanralor.lib.util.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargeManager {

	/**
	 * Shared by every pay entry point and read by async callbacks. doAlixPay and doBankPay set
	 * both fields, but doWXAppPay sets only mChargeActivity, so mJsonResult keeps its previous
	 * value there.
	 */
	private Activity mChargeActivity;
	private JSONObject mJsonResult;
	/**
	 * Action code sent as "act" and also included in the sign string, so changing it changes the
	 * sign.
	 */
	private int ACT_CREATE_ORDER = 1002;

	private static ChargeManager sInstance;
	private Context mContext;

	private ChargeManager(Context context) {
		mContext = context;
	}

	/**
	 * Lazy, synchronized singleton. Only the context passed on the very first call is stored;
	 * contexts passed on later calls are ignored.
	 */
	public synchronized static ChargeManager getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new ChargeManager(context);
		}
		return sInstance;
	}

	/**
	 * 创建订单通用方法，返回订单参数
	 * 
	 * @param accountId
	 * @param param
	 * @param gameServerParam
	 * @param money
	 */
	public JSONObject createCommonChargeOrder(String accountId,
			String param, String gameServerParam, double money) {

		// All Integer.parseInt calls run before any put. If a GDAppInfo value is not numeric, the
		// exception is swallowed and an empty (non-null) JSONObject is returned.
		JSONObject orderData = null;
		try {
			orderData = new JSONObject();
			
			/************************1.sdk aapinfo**********************************/
			int gameId = Integer
					.parseInt(GDAppInfo.gameId);
			int platformId = Integer
					.parseInt(GDAppInfo.platformId);
			int chargeType = Integer
					.parseInt(GDAppInfo.chargeType);
			int payType = Integer
					.parseInt(GDAppInfo.payType);
			
			int channel = Integer
					.parseInt(GDAppInfo.channel);
			int childChannel = Integer
					.parseInt(GDAppInfo.childChannel);
			
			String publicKey = GDAppInfo.publicKey;

			orderData.put("gameId", gameId);
			orderData.put("platformId", platformId);
			orderData.put("accountId", accountId);
			orderData.put("chargeType", chargeType);
			orderData.put("param", param);
			orderData.put("gameServerParam", gameServerParam);
			orderData.put("payType", payType);
			orderData.put("money", money);
			orderData.put("act", ACT_CREATE_ORDER);
			orderData.put("channel", channel);
			orderData.put("childChannel", childChannel);
			/************************1.sdk aapinfo end**********************************/
			

			/************************2.计算sign**********************************/
				String mystring = "publicKey="+publicKey+"&"+
				"gameId="+gameId+"&"+ 
				"platformId="+platformId+"&"+
				"accountId="+accountId+"&"+
				"chargeType="+chargeType+"&"+
				"payType="+payType+"&"+
				"param="+param+"&"+
				"gameServerParam="+gameServerParam+"&"+
				"act="+ACT_CREATE_ORDER+"&"+
				"channel="+channel+"&"+ 
				"childChannel="+childChannel;
			
			// The sign covers fields in a fixed order starting with publicKey, and money is not
			// part of it, e.g. "publicKey=K&gameId=5&platformId=2&...&childChannel=0". Reordering
			// or adding fields changes the MD5. A null accountId appears here as the text "null".
			String sign = GDMD5.toMD5(mystring.toString());
			
			orderData.put("sign", sign);
			// publicKey is sent in the body as well as being folded into the sign.
			orderData.put("publicKey", publicKey);
			/************************2.计算sign*********************************/

		} catch (Exception e) {
		}
		return orderData;
	}

	// 以下为支付宝支付方式处理
	protected final int SDK_PAY_FLAG = 100;

	/**
	 * The Handler binds to the Looper of the thread that first creates ChargeManager. It
	 * re-enables the static pay button before inspecting the result, so the button comes back on
	 * success, pending and failure alike.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandlerNew = new Handler() {
		public void handleMessage(Message msg) {
			ReChargeUI.mTextCharge.setEnabled(true);
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Status "9000" finishes the activity and reports mJsonResult, which is the order
				// request rather than the Alipay response. "8000" and any other status only show a
				// toast, and no failure callback is made.
				PayResult payResult = new PayResult((String) msg.obj);

				String resultStatus = payResult.getResultStatus();

				// “9000”代表支付成功, “8000”代表支付结果确认中，其余代表支付失败
				if (TextUtils.equals(resultStatus, "9000")) {
					if (mChargeActivity != null) {
						mChargeActivity.finish();
					}
					GoodLibCallbackHandler.onChargeSuccess(mJsonResult);
				} else {
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(mChargeActivity,
								"支付结果确认中", Toast.LENGTH_SHORT).show();

					} else {
						Toast.makeText(mChargeActivity,
								"支付失败", Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			default:
				break;
			}
		}
	};

	// 支付宝支付入口
	public void doAlixPay(Activity activity ,final String payInfo,JSONObject jsonResult) {
		// Both fields are set before the thread starts. The runnable reads mChargeActivity when it
		// runs, so a second call made before then would swap the activity it uses.
		mChargeActivity = activity;
		mJsonResult = jsonResult;
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// PayTask.pay blocks until the Alipay flow ends, which is why it runs on its own
				// thread; its raw result string is handed to mHandlerNew as SDK_PAY_FLAG.
				PayTask alipay = new PayTask(mChargeActivity);
				String result = alipay.pay(payInfo);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandlerNew.sendMessage(msg);
			}
		};

		// 在子线程中调用支付
		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}
	// 以上为支付宝支付方式处理

	public static IWXAPI msgApi;
	
	/**
	 * Every field comes from the server's order reply. A missing key throws JSONException, which
	 * is only printed, so no request is sent. This method reports no result itself; it only hands
	 * the signed PayReq to the WeChat API.
	 */
	public void doWXAppPay(Activity activity,JSONObject jsonResult ,JSONObject orderMap) {
		try {
			mChargeActivity = activity;
			String appid = orderMap.getString("appid");
			String partnerid = orderMap.getString("partnerid");
			String prepayid = orderMap.getString("prepayid");
			String noncestr = orderMap.getString("noncestr");
			String timestamp = orderMap.getString("timestamp");
			String packageValue = orderMap.getString("package");
			String appkey = orderMap.getString("appkey");
			
			PayReq req = new PayReq();
			req.appId = appid;
			req.partnerId = partnerid;
			req.prepayId = prepayid;
			req.packageValue = packageValue;
			req.nonceStr = noncestr;
			req.timeStamp = timestamp;
			req.extData = "app data"; // optional
			// The pairs are added in ascending key order (appid, noncestr, package, partnerid,
			// prepayid, timestamp), and genAppSign keeps list order, so this order defines the
			// signed string.
			List<NameValuePair> signParams = new LinkedList<NameValuePair>();
			signParams.add(new BasicNameValuePair("appid", req.appId));
			signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
			signParams.add(new BasicNameValuePair("package", req.packageValue));
			signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
			signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
			signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
			// appkey comes from the server's order reply and is used only for signing.
			req.sign = genAppSign(signParams,appkey);

			// Kept in a static field that is replaced on each call; the API is registered with the
			// reply's appid before the request is sent.
			msgApi = WXAPIFactory.createWXAPI(mChargeActivity, null);
			msgApi.registerApp(appid);
			msgApi.sendReq(req);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 生成签名
	 */

	private String genAppSign(List<NameValuePair> params,String appKey) {
		// Joins each pair as name=value& and then appends key=appKey. For example, [(a,1),(b,2)]
		// with key K gives "a=1&b=2&key=K". The MD5 of that string is upper-cased and returned.
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append(appKey);

		String appSign = MD5.getMessageDigest(sb.toString().getBytes())
				.toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	/**
	 * 生成时间戳
	 */
	private long genTimeStamp() {
		// Converts milliseconds to whole seconds, e.g. 1700000000123 becomes 1700000000.
		return System.currentTimeMillis() / 1000;
	}
	
	//以下为银联支付
	public void doBankPay(Activity activity ,JSONObject jsonResult  ,JSONObject orderMap) {
		try {
			mChargeActivity = activity;
			mJsonResult = jsonResult;
			// orderId is read as a long and turned into text; the other fields are read with get
			// and cast to String. A missing key throws JSONException, which is only printed.
			String orderId = orderMap.getLong("orderId") + "";
			String merchantId = (String) orderMap.get("merchantId");
			String merchantUserId = (String) orderMap.get("merchantUserId");
			String payAmt = (String) orderMap.get("payAmt");
			String productId = (String) orderMap.get("productId");
			String orderDesc = (String) orderMap.get("orderDesc");
			String notifyUrl = (String) orderMap.get("notifyUrl");
			// startSafe is called with the same merchantId before the payment itself is started.
			PPInterface.startSafe(activity, merchantId);
			PPInterface.startPPPayment(mChargeActivity,
					orderId,
					"",
					merchantId,
					merchantUserId,
					payAmt,
					productId,
					"",
					notifyUrl,
					orderDesc,
					null,
					"",
					new ResponseDataToMerchant() {
						@Override
						public void responseData(int resultCode,
								String resultMsg) {

							// Only two codes are handled: -2 reports a cancel failure, and 1
							// finishes the activity and reports success with mJsonResult. Any
							// other code produces no callback.
							switch (resultCode) {
							case -2:
								GoodLibCallbackHandler
								.onChargeFailure(
										-2,
										"operate cancel");
								break;
							case 1:
								if (mChargeActivity != null) {
									mChargeActivity.finish();
								}
								GoodLibCallbackHandler
										.onChargeSuccess(mJsonResult);
								break;

							}
						}
					});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//以上为银联支付
}
