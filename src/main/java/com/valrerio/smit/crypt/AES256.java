/*
 * Encrypts and decrypts with AES in ECB mode with PKCS7 padding through the Bouncy Castle
 * provider, generates 256-bit keys, and converts bytes to and from Base64. Each public crypto
 * method registers the provider before requesting "BC" by name, because getInstance with a
 * provider name fails if that provider is not installed. Security.addProvider leaves an already
 * installed provider in place. Keys are raw bytes wrapped by secKey, so encrypt and decrypt need
 * identical bytes.
 */
package com.valrerio.smit.crypt;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AES256 {
 
    private final static String algorithm = "AES";
    private final static String transformation = "AES/ECB/PKCS7Padding";
 
    public static byte[] encrypt(byte[] data, byte[] seckey) throws Exception {
        Key k = secKey(seckey);
        Security.addProvider(new BouncyCastleProvider());
        Cipher cipher = Cipher.getInstance(transformation, "BC");
        cipher.init(Cipher.ENCRYPT_MODE, k);
        return cipher.doFinal(data);
    }
 
    public static byte[] decrypt(byte[] data, byte[] seckey) throws Exception {
        Key k = secKey(seckey);
        Security.addProvider(new BouncyCastleProvider());
        Cipher cipher = Cipher.getInstance(transformation, "BC");
        cipher.init(Cipher.DECRYPT_MODE, k);
        return cipher.doFinal(data);
    }
    
    /**
     * 256 bits yields a 32-byte key.
     */
    public static byte[] genKey() throws Exception { 
            Security.addProvider(new BouncyCastleProvider());
            KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, "BC"); 
          keyGenerator.init(256);
            return keyGenerator.generateKey().getEncoded(); 
    } 
 
    private static Key secKey(byte[] key)throws Exception {
        return new SecretKeySpec(key, algorithm);
    }	
	
    public static String parseByte(byte[] b) { 
        return new  String (org.apache.commons.codec.binary.Base64.encodeBase64(b)); 	
    }
    
    public static byte[] parseBase64(String b) throws Exception { 
    	return org.apache.commons.codec.binary.Base64.decodeBase64(b);		
    }
    
    public static void main(String [] args) throws UnsupportedEncodingException {
    	String content = "AES";
        System.out.println("原内容：" + content);
        try {
        	byte[] key = genKey(); 
        	System.out.print("密钥16："); 
            // Each byte prints as unsigned hex without zero padding, so 0x0a prints as "a" and the
            // line can be shorter than 64 characters.
            for (int i = 0; i < key.length; i++) {
        		System.out.printf("%x", key[i]);
        	}
        	System.out.print("\n"); 
            System.out.println("密钥64："+parseByte(key));
        	// getBytes uses the platform default charset, and so does new String on the decrypted
        	// bytes.
        	byte[] encrypted = encrypt(content.getBytes(), key);
            System.out.println("加密后：" + parseByte(encrypted));
            byte[] decrypted = decrypt(encrypted, key);
            System.out.println("解密后：" + new String(parseBase64((parseByte(decrypted)))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
}
