// Stand-in for the Alipay app SDK's PayTask (com.alipay.sdk.app.PayTask), which cannot be had
// here. No payment service is reachable, so every payment ends unpaid: pay() answers with the
// "cancelled by the user" status 6001, never the paid status 9000 nor the pending status 8000.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	/** Result status of a payment that was not completed (cancelled). */
	private static final String STATUS_NOT_PAID = "6001";

	public PayTask(Activity activity) {
	}

	/**
	 * Runs the payment described by orderInfo. ChargeManager calls this on a worker thread and
	 * parses the answer with PayResult: resultStatus={code};memo={text};result={text}.
	 * Nothing is paid, so the answer is always the not-paid status with an empty result.
	 */
	public String pay(String orderInfo) {
		return "resultStatus={" + STATUS_NOT_PAID + "};memo={支付未完成};result={}";
	}
}
