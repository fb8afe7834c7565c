package com.seltarix.arith;

import com.seltarix.utils.PubUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES of the reader channel, over hex text.
 */
public class AlgoManager {

	/**
	 * 3DES with a 16- or 24-byte key (hex).
	 *
	 * @param key     key as hex text
	 * @param data    data as hex text
	 * @param pad     pad with 80 00.. to whole blocks before encrypting (and strip it after decrypting)
	 * @param cbc     CBC with a zero IV instead of ECB
	 * @param encrypt encrypt, else decrypt
	 * @return the result as hex text, or null when key or data are unusable
	 */
	public static String TDesCryption(String key, String data, boolean pad, boolean cbc, boolean encrypt) {
		try {
			byte[] k = PubUtils.StrToHex(key);
			if (k.length == 16) {
				byte[] k24 = new byte[24];
				System.arraycopy(k, 0, k24, 0, 16);
				System.arraycopy(k, 0, k24, 16, 8);
				k = k24;
			}
			if (k.length != 24) {
				return null;
			}
			byte[] in = PubUtils.StrToHex(data);
			if (encrypt && pad) {
				int n = (in.length / 8 + 1) * 8;
				byte[] padded = new byte[n];
				System.arraycopy(in, 0, padded, 0, in.length);
				padded[in.length] = (byte) 0x80;
				in = padded;
			}
			if (in.length % 8 != 0) {
				return null;
			}
			Cipher cipher = Cipher.getInstance(cbc ? "DESede/CBC/NoPadding" : "DESede/ECB/NoPadding");
			SecretKeySpec spec = new SecretKeySpec(k, "DESede");
			int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
			if (cbc) {
				cipher.init(mode, spec, new IvParameterSpec(new byte[8]));
			} else {
				cipher.init(mode, spec);
			}
			byte[] out = cipher.doFinal(in);
			if (!encrypt && pad) {
				int end = out.length;
				while (end > 0 && out[end - 1] == 0) {
					end--;
				}
				if (end > 0 && (out[end - 1] & 0xFF) == 0x80) {
					byte[] stripped = new byte[end - 1];
					System.arraycopy(out, 0, stripped, 0, end - 1);
					out = stripped;
				}
			}
			return PubUtils.ByteArrayToHex(out);
		} catch (Exception e) {
			return null;
		}
	}
}
