package com.valrerio.smit.hb;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Hex, BCD and 3DES helpers of the gas-card reader. Hex text produced here is upper case.
 */
public class PubUtil {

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

	public static String HexTostr(byte[] data) {
		return ByteArrayToHex(data);
	}

	public static String ByteArrayToHex(byte[] data) {
		if (data == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}

	public static String bytes2HexStr(byte[] data) {
		return ByteArrayToHex(data);
	}

	public static int HexToInt(String hex) {
		return Integer.parseInt(hex.trim(), 16);
	}

	/** A number as hex text of at least two digits: 5 gives "05", 300 gives "12C". */
	public static String IntToHexString(int value) {
		return String.format("%02X", value);
	}

	/** Text (UTF-8) as hex. */
	public static String StringToHex(String text) {
		return ByteArrayToHex(text.getBytes(StandardCharsets.UTF_8));
	}

	public static String string2HexString(String text) {
		return StringToHex(text);
	}

	/** Hex back to text (UTF-8). */
	public static String hexString2String(String hex) {
		return new String(StrToHex(hex), StandardCharsets.UTF_8);
	}

	/** A number as BCD of len bytes: 123 with 2 gives {0x01, 0x23}. */
	public static byte[] mbinttobcd(int value, int len) {
		byte[] out = new byte[len];
		for (int i = len - 1; i >= 0; i--) {
			int lo = value % 10;
			value /= 10;
			int hi = value % 10;
			value /= 10;
			out[i] = (byte) ((hi << 4) | lo);
		}
		return out;
	}

	/**
	 * Compares the two hex digits data[start, end) with a decimal value turned into hex: judgment
	 * 0 asks whether they are equal, any other judgment whether they differ.
	 */
	public static boolean comp(int start, int end, String value, int judgment, String data) {
		String k16 = Integer.toHexString(Integer.parseInt(value));
		if (k16.length() == 1) {
			k16 = "0" + k16;
		}
		boolean equal = data.substring(start, end).equalsIgnoreCase(k16);
		return judgment == 0 ? equal : !equal;
	}

	/** The message for a reader result code (0 is success). */
	public static String checkCode(int code) {
		switch (code) {
			case 0:
				return "成功";
			case 2:
				return "没有连接设备";
			case 5:
				return "读卡失败";
			case 10:
				return "卡片上电失败，请检查卡片是否插好";
			case 0x10:
				return "卡片已锁定";
			default:
				String msg = ErroMsg.getErrorMsg(code);
				return msg == null || msg.isEmpty() ? "读卡失败(" + Integer.toHexString(code) + ")" : msg;
		}
	}

	/** Decrypts reader data under the session key (3DES). */
	public static String desCryptData(byte[] data, String key) {
		return new DesEncrypt().Des3EncryptOrDecyrpt(ByteArrayToHex(data), key, false);
	}

	/** Decrypts CPU-card data (hex) under the session key; "" when it cannot be decrypted. */
	public static String desCryptCpuData(String data, String key) {
		try {
			return new DesEncrypt().Des3EncryptOrDecyrpt(data, key, false);
		} catch (Exception e) {
			return "";
		}
	}

	/** A JSON object's members as text; JSON null becomes "". */
	public static Map<String, String> toMap(JSONObject json) {
		Map<String, String> map = new HashMap<>();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = json.opt(key);
			map.put(key, value == null || value == JSONObject.NULL ? "" : value.toString());
		}
		return map;
	}
}
