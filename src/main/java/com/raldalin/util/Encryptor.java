package com.raldalin.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encryptor {

	/**
	 * AES/ECB/PKCS5Padding under the MD5 digest of the key, as Base64 with no line breaks.
	 */
	public static String encrypt(String key, String content) throws Exception {
		// MD5 always gives 16 bytes, so this is always AES-128, whatever the length of key.
		byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
		// NO_WRAP keeps the Base64 on one line with no trailing newline, so the text can be
		// compared exactly.
		return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
	}
}
