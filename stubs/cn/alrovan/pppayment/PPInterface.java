// Stand-in for the PP (bank card) payment SDK's entry point (cn.alrovan.pppayment.PPInterface),
// which cannot be had here. No payment service is reachable, so every payment ends unpaid: the
// caller's callback receives the "cancelled" code -2, never the paid code 1.
package cn.alrovan.pppayment;

import android.app.Activity;
import android.os.Handler;

import cn.alrovan.pppayment.global.ResponseDataToMerchant;

public class PPInterface {

	/** Result code of a payment that was not completed (cancelled). */
	private static final int RESULT_NOT_PAID = -2;

	/**
	 * Prepares the payment service for a merchant. There is no payment service behind this
	 * stand-in, so there is nothing to prepare.
	 */
	public static void startSafe(Activity activity, String merchantId) {
	}

	/**
	 * Starts a payment. Nothing is paid: the outcome "not paid" is delivered to the callback on
	 * the activity's main thread after this call returns, as a payment's outcome would be.
	 * ChargeManager passes "" or null for extra1 to extra4.
	 */
	public static void startPPPayment(Activity activity, String orderId, String extra1,
			String merchantId, String merchantUserId, String payAmt, String productId,
			String extra2, String notifyUrl, String orderDesc, String extra3,
			String extra4, final ResponseDataToMerchant callback) {
		new Handler(activity.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.responseData(RESULT_NOT_PAID, "payment not completed");
			}
		});
	}
}
