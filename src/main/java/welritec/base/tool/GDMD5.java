package welritec.base.tool;

import java.security.MessageDigest;

public class GDMD5 {

	/**
	 * Lowercase hex MD5 of the UTF-8 bytes of str.
	 */
	public static String toMD5(String str) {
		try {
			return toMD5(str.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Lowercase hex MD5 of the given bytes; null if no MD5 digest is available.
	 */
	public static String toMD5(byte[] buffer) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(buffer);
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
