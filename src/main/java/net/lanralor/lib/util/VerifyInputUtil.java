package net.lanralor.lib.util;

import java.util.regex.Pattern;

/**
 * Format checks for what the screens accept. Each returns false for null.
 */
public class VerifyInputUtil {

	/** Mainland mobile number: 11 digits, starting with 1 and a second digit of 3 to 9. */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	/** Password: 6 to 16 characters with no whitespace, as the password hints say. */
	private static final Pattern PASSWORD = Pattern.compile("^\\S{6,16}$");
	/** Account name: 6 to 16 letters, digits or underscores. */
	private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9_]{6,16}$");
	/** Email: local part, "@", and a domain with at least one dot and a letter top-level domain. */
	private static final Pattern EMAIL = Pattern
			.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
	/** ID card number: 15 digits, or 17 digits followed by a digit or X. */
	private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");

	public static boolean isMobileNO(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	public static boolean isRightPassword(String password) {
		return password != null && PASSWORD.matcher(password).matches();
	}

	public static boolean isUserName(String userName) {
		return userName != null && USER_NAME.matcher(userName).matches();
	}

	public static boolean isEmailAddr(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	public static boolean isIDCard(String idCard) {
		return idCard != null && ID_CARD.matcher(idCard).matches();
	}
}
