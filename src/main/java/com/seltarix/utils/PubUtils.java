package com.seltarix.utils;

import com.seltarix.logmanager.LogManager;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * Hex and byte helpers of the reader SDK. Hex text produced here is lower case.
 */
public class PubUtils {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	public static String HexTostr(byte[] data) {
		return data == null ? "" : HexTostr(data, data.length);
	}

	/** The first len bytes as hex text, e.g. {0x90, 0x00} gives "9000". */
	public static String HexTostr(byte[] data, int len) {
		if (data == null) {
			return "";
		}
		len = Math.max(0, Math.min(len, data.length));
		char[] out = new char[len * 2];
		for (int i = 0; i < len; i++) {
			out[i * 2] = HEX[(data[i] >> 4) & 0x0F];
			out[i * 2 + 1] = HEX[data[i] & 0x0F];
		}
		return new String(out);
	}

	public static String ByteArrayToHex(byte[] data) {
		return HexTostr(data).toUpperCase();
	}

	public static String ByteArrayToString(byte[] data, int len) {
		return HexTostr(data, len).toUpperCase();
	}

	/** Hex text to bytes; an odd last digit is dropped, a character that is not hex counts as 0. */
	public static byte[] StrToHex(String hex) {
		if (hex == null) {
			return new byte[0];
		}
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(hex.charAt(i * 2), 16);
			int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
			out[i] = (byte) (((hi < 0 ? 0 : hi) << 4) | (lo < 0 ? 0 : lo));
		}
		return out;
	}

	public static int HexToInt(String hex) {
		return Integer.parseInt(hex.trim(), 16);
	}

	public static String IntToHexString(int value) {
		return Integer.toHexString(value);
	}

	/** Hex text of value, left-padded with zeros to width characters. */
	public static String PaddingHexintToString(int value, int width) {
		StringBuilder s = new StringBuilder(Integer.toHexString(value).toUpperCase());
		while (s.length() < width) {
			s.insert(0, '0');
		}
		return s.toString();
	}

	/** Hex text of bytes read back as text (UTF-8). */
	public static String HexToString(String hex) {
		if (hex == null) {
			return "";
		}
		return new String(StrToHex(hex), StandardCharsets.UTF_8);
	}

	public static void Memcpy(byte[] dst, byte[] src, int dstPos, int srcPos, int len) {
		System.arraycopy(src, srcPos, dst, dstPos, len);
	}

	/** An amount in yuan as fen, formatted with fmt: "2.00" with "%014d" gives "00000000000200". */
	public static String FormatCash(String amount, String fmt) {
		long fen = new BigDecimal(amount.trim()).movePointRight(2).longValue();
		return String.format(fmt, fen);
	}

	/** The status word: the last two of the first len bytes. */
	public static int GetDeviceStateResponse(byte[] data, int len) {
		if (data == null || len < 2) {
			return 0;
		}
		return ((data[len - 2] & 0xFF) << 8) | (data[len - 1] & 0xFF);
	}

	/** Four bytes, low byte first (the length field of a reader frame header). */
	public static byte[] int2byte(int value) {
		return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
	}

	public static int byte2int(byte[] data) {
		return data == null || data.length == 0 ? 0 : data[0] & 0xFF;
	}

	public static void WriteLog(String tag, String text) {
		LogManager.PutLogFile(tag + text);
	}
}
