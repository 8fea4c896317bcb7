package net.lanralor.lib.helper;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of the passwords that are remembered on the device.
 * AES/CBC/PKCS5Padding with the fixed key below and a random IV per call; the text form is
 * Base64 (no line breaks) of IV + cipher text, so it never contains the ':' that
 * UserInfoPrefImpl uses as its separator.
 */
public class AESUtil {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final byte[] KEY = "lanralorLibKey16".getBytes();
	private static final int IV_LENGTH = 16;

	/**
	 * Returns null for null, or when the text cannot be encrypted.
	 */
	public static String encrypt(String content) {
		if (content == null) {
			return null;
		}
		try {
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
			byte[] result = new byte[IV_LENGTH + encrypted.length];
			System.arraycopy(iv, 0, result, 0, IV_LENGTH);
			System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
			return Base64.encodeToString(result, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Null and "" (an account saved without a password) come back as they are; text that encrypt
	 * did not produce gives null.
	 */
	public static String decrypt(String content) {
		if (content == null || content.length() == 0) {
			return content;
		}
		try {
			byte[] data = Base64.decode(content, Base64.NO_WRAP);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"),
					new IvParameterSpec(data, 0, IV_LENGTH));
			byte[] decrypted = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
			return new String(decrypted, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
