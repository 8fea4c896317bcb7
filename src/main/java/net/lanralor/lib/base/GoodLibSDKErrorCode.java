/*
 * Defines negative integer codes for SDK failures. Small values from -1 to -9 cover account and
 * input errors, and values from -100 downward cover general, server and payment errors. The codes
 * are plain int constants compared with ==, so a new code must not reuse an existing number.
 */
package net.lanralor.lib.base;

/** 
 * 错误码的类
 * 
 */
public class GoodLibSDKErrorCode {
	public static final int PARAM_VALID_ERROR = -1;
	public static final int LOGIN_ERROR = -2;
	public static final int REGISTER_INPUT_ERROR = -3;
	public static final int USERNAME_EXIST = -4;
	public static final int UPDATE_PASSWORD_ERROR = -5;
	public static final int BIND_EMAIL_ERROR = -6;
	public static final int UNBIND_EMAIL = -7;
	public static final int RESET_PSW_ERROR = -8;
	public static final int TOKEN_ERROR = -9;
	/**
	 * -100 begins the block of general and payment error codes.
	 */
	public static final int UNKNOW_ERROR = -100;
	public static final int JSON_DATA_ERR = -101;
	public static final int OPERATE_CANCELLED = -102;
	public static final int SERVER_ERROR = -103;
	public static final int ALIXPAY_CHECK_SIGN_ERROR = -104;
	public static final int ALIXPAY_TRADE_ERROR = -105;
	public static final int ALIXPAY_RSA_KEY_ERROR = -106;
	public static final int NOT_LOGIN= -107;
	public static final int THIRDPART_PAY_ERROR= -108;

}
