package welritec.base.tool;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) with the first 8 bytes of the key; the cipher text is Base64 text.
 */
public class GDDES {
	private static final String ALGORITHM = "DES";
	private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
	private static final String CHARSET = "UTF-8";

	/**
	 * Encrypts data; returns the Base64 text of the cipher bytes, or null on failure.
	 */
	public static String encrypt(String data, String key) {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(key));
			byte[] bytes = cipher.doFinal(data.getBytes(CHARSET));
			return Base64.encodeToString(bytes, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Decrypts the Base64 text made by encrypt; returns null on failure.
	 */
	public static String decrypt(String data, String key) {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, getKey(key));
			byte[] bytes = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
			return new String(bytes, CHARSET);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static SecretKey getKey(String key) throws Exception {
		DESKeySpec keySpec = new DESKeySpec(key.getBytes(CHARSET));
		return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec);
	}
}
