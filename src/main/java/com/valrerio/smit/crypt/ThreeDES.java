/*
 * Encrypts a string with Triple DES in CBC mode with PKCS5 padding and a fixed IV, returns Base64
 * text, and reverses the process. Both methods build the key from the first 24 UTF-8 bytes of key.
 * The key must therefore encode to at least 24 bytes, or DESedeKeySpec throws.
 */
package com.valrerio.smit.crypt;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ThreeDES {

    private static final String Algorithm = "DESede";

    /**
     * Its 8 characters give the 8-byte IV that the DESede block size needs; both directions must
     * use it.
     */
    private static final String iv = "01234567";

    public static String encryptThreeDESECB(String key,String src) throws Exception{
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(Algorithm);
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, securekey,new IvParameterSpec(iv.getBytes()));
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bout);
        // writeChars emits each char as two big-endian bytes, which is why decrypt decodes with
        // UTF-16.
        out.writeChars(src);
        return Base64.encodeBase64(cipher.doFinal(bout.toByteArray()));
    }

    public static String decryptThreeDESECB(String key,String src) throws Exception {
        byte[] dest= Base64.decodeBase64(src.getBytes());
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(Algorithm);
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, securekey,new IvParameterSpec(iv.getBytes()));
        byte[] b_de= cipher.doFinal(dest);
        return new String(b_de,"UTF-16");
    }
}
