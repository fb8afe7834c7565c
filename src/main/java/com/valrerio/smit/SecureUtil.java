package com.valrerio.smit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import com.valrerio.smit.crypt.Base64;

/**
 * Digests and RSA signatures of the reader server's messages. The "X16" digests are the digest as
 * lower-case hex text, in bytes.
 */
public class SecureUtil {

    public static byte[] sha1X16(String data, String charset) throws Exception {
        return hex(MessageDigest.getInstance("SHA-1").digest(data.getBytes(charset)));
    }

    public static byte[] sha256X16(String data, String charset) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(data.getBytes(charset)));
    }

    public static byte[] signBySoft(PrivateKey key, byte[] data) throws Exception {
        return sign("SHA1withRSA", key, data);
    }

    public static byte[] signBySoft256(PrivateKey key, byte[] data) throws Exception {
        return sign("SHA256withRSA", key, data);
    }

    public static boolean validateSignBySoft(PublicKey key, byte[] sign, byte[] data) throws Exception {
        return verify("SHA1withRSA", key, sign, data);
    }

    public static boolean validateSignBySoft256(PublicKey key, byte[] sign, byte[] data) throws Exception {
        return verify("SHA256withRSA", key, sign, data);
    }

    public static byte[] base64Encode(byte[] data) {
        return Base64.encodeBase64(data).getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] base64Decode(byte[] data) {
        return Base64.decodeBase64(data);
    }

    private static byte[] sign(String algorithm, PrivateKey key, byte[] data) throws Exception {
        Signature s = Signature.getInstance(algorithm);
        s.initSign(key);
        s.update(data);
        return s.sign();
    }

    private static boolean verify(String algorithm, PublicKey key, byte[] sign, byte[] data) throws Exception {
        Signature s = Signature.getInstance(algorithm);
        s.initVerify(key);
        s.update(data);
        return s.verify(sign);
    }

    private static byte[] hex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
