package com.valrerio.smit;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.valrerio.smit.crypt.Base64;

/**
 * RSA (PKCS#1 padding) with keys given as Base64 text: X.509 public keys, PKCS#8 private keys.
 */
public class RSAEncryUtils {

    private static final String PADDING = "RSA/ECB/PKCS1Padding";

    public static PublicKey getPublicKeySpec(String key) throws Exception {
        byte[] der = Base64.decodeBase64(key.getBytes(StandardCharsets.US_ASCII));
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static PrivateKey getPrivateKeySpec(String key) throws Exception {
        byte[] der = Base64.decodeBase64(key.getBytes(StandardCharsets.US_ASCII));
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /** Encrypts the text with the public key: Base64 of the cipher text. */
    public static String ecryptByPublicKey(String data, PublicKey key) throws Exception {
        return Base64.encodeBase64(crypt(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8)));
    }

    /** Decrypts what the private key encrypted. */
    public static String dencryptByPublicKey(byte[] data, PublicKey key) throws Exception {
        return new String(crypt(Cipher.DECRYPT_MODE, key, data), StandardCharsets.UTF_8);
    }

    /** Decrypts what the public key encrypted. */
    public static String dencryptByPrivateKey(byte[] data, PrivateKey key) throws Exception {
        return new String(crypt(Cipher.DECRYPT_MODE, key, data), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }
}
