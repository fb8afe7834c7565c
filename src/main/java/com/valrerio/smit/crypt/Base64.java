/*
 * Wraps Commons Codec Base64; encoding returns a single-line String because any CR and LF
 * characters are stripped.
 */
package com.valrerio.smit.crypt;

public class Base64 {
	
	public static String encodeBase64(byte[] data) {
		return new String(org.apache.commons.codec.binary.Base64.encodeBase64(data)).replaceAll("\r", "").replaceAll("\n","");
	}
	
	public static byte[] decodeBase64(byte[] data) {
		return org.apache.commons.codec.binary.Base64.decodeBase64(data);
	}
}
