package net.lanralor.lib.util;

import welritec.base.tool.GDMD5;

public class MD5 {

	/**
	 * Lowercase hex MD5 of the given bytes; null if no MD5 digest is available.
	 */
	public static String getMessageDigest(byte[] buffer) {
		return GDMD5.toMD5(buffer);
	}
}
