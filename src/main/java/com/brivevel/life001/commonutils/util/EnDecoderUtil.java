/*
 * Produces the MD5 digest of a string as lower-case hex, in a static-only helper whose constructor
 * throws.
 */
package com.brivevel.life001.commonutils.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests sent to the server.
 */
public class EnDecoderUtil {

    private EnDecoderUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits. null gives "".
     */
    public static String md5(String input) {
        if (input == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first. Masking with 0xF removes sign
                // extension, so byte -1 (0xFF) gives "ff" rather than a negative digit.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this path signals a broken runtime
            // rather than bad input.
            throw new IllegalStateException(e);
        }
    }
}
