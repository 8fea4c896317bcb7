// Stand-in for the PP payment SDK's result callback (cn.alrovan.pppayment.global.ResponseDataToMerchant),
// which cannot be had here. PPInterface.startPPPayment hands the payment's outcome to it.
package cn.alrovan.pppayment.global;

public interface ResponseDataToMerchant {

	/** Receives the outcome of a payment: a result code and a message. */
	void responseData(int resultCode, String resultMsg);
}
