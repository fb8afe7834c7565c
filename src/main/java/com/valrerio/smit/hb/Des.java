package com.valrerio.smit.hb;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES block operations and MACs of the gas-card reader protocol.
 */
public class Des {

	/** Single DES on one 8-byte block with an 8-byte key. */
	public void DES_Block(byte[] key, byte[] in, byte[] out, boolean encrypt) {
		byte[] r = crypt("DES", copyOf(key, 8), copyOf(in, 8), encrypt);
		System.arraycopy(r, 0, out, 0, 8);
	}

	/** Two-key triple DES (K1 K2 K1) on one 8-byte block with a 16-byte key. */
	public void DES2_Block(byte[] key, byte[] in, byte[] out, boolean encrypt) {
		byte[] k = new byte[24];
		System.arraycopy(key, 0, k, 0, 16);
		System.arraycopy(key, 0, k, 16, 8);
		byte[] r = crypt("DESede", k, copyOf(in, 8), encrypt);
		System.arraycopy(r, 0, out, 0, 8);
	}

	/** PBOC MAC: data padded with 80 00.., DES-CBC from init under the 8-byte key, first 4 bytes. */
	public byte[] MAC(byte[] key, byte[] data, byte[] init) {
		byte[] block = cbc(copyOf(key, 8), pad80(data), init, false);
		return copyOf(block, 4);
	}

	/** ANSI X9.9 MAC: data padded with zeros, DES-CBC from init, the last 8-byte block. */
	public byte[] MAC_ANSI_X99(byte[] key, byte[] data, byte[] init) {
		return cbc(copyOf(key, 8), padZero(data), init, false);
	}

	/** ANSI X9.19 (retail) MAC with a 16-byte key: X9.9 under the left half, then decrypt with the right half and encrypt with the left. */
	public byte[] MAC_ANSI_X919(byte[] key, byte[] data, byte[] init) {
		byte[] left = copyOf(key, 8);
		byte[] right = new byte[8];
		System.arraycopy(key, 8, right, 0, 8);
		byte[] mac = cbc(left, padZero(data), init, false);
		mac = crypt("DES", right, mac, false);
		return crypt("DES", left, mac, true);
	}

	private byte[] cbc(byte[] key, byte[] data, byte[] init, boolean unused) {
		byte[] chain = copyOf(init, 8);
		for (int i = 0; i < data.length; i += 8) {
			for (int j = 0; j < 8; j++) {
				chain[j] ^= data[i + j];
			}
			chain = crypt("DES", key, chain, true);
		}
		return chain;
	}

	private static byte[] pad80(byte[] data) {
		byte[] out = new byte[(data.length / 8 + 1) * 8];
		System.arraycopy(data, 0, out, 0, data.length);
		out[data.length] = (byte) 0x80;
		return out;
	}

	private static byte[] padZero(byte[] data) {
		int n = data.length % 8 == 0 && data.length > 0 ? data.length : (data.length / 8 + 1) * 8;
		return copyOf(data, n);
	}

	private static byte[] copyOf(byte[] data, int len) {
		byte[] out = new byte[len];
		System.arraycopy(data, 0, out, 0, Math.min(len, data.length));
		return out;
	}

	private static byte[] crypt(String algorithm, byte[] key, byte[] block, boolean encrypt) {
		try {
			Cipher cipher = Cipher.getInstance(algorithm + "/ECB/NoPadding");
			cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, algorithm));
			return cipher.doFinal(block);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
