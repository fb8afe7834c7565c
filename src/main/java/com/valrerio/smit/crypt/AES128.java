/*
 * Encrypts and decrypts byte arrays with AES using a caller-supplied raw key, generates random
 * 128-bit keys, and converts between bytes and Base64 text. encrypt and decrypt each build a fresh
 * Cipher from Cipher.getInstance("AES"), so they use the provider's default mode and padding and
 * share no cipher state. A round trip works only when both sides use the same key bytes and that
 * same default. Checked JCE exceptions are rethrown wrapped in a plain Exception. main runs the
 * whole cycle: genKey, encrypt, then decrypt, printing Base64 forms.
 */
package com.valrerio.smit.crypt;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AES128 { 
    /**
     * Charset returned by getCharset; main uses it to turn text into bytes and back.
     */
    private static String charset = "utf-8"; 
    /**
     * The key must be 16, 24 or 32 bytes; other lengths fail in cipher.init with
     * InvalidKeyException, which arrives wrapped in Exception.
     */
    public static byte[] encrypt(byte[] b, byte[] key) throws Exception { 
        try { 
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES"); 
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
             return cipher.doFinal(b); 
        } catch (NoSuchAlgorithmException e) { 
            throw new Exception(e); 
        } catch (NoSuchPaddingException e) { 
            throw new Exception(e); 
        } catch (InvalidKeyException e) { 
            throw new Exception(e); 
        } catch (IllegalBlockSizeException e) { 
            throw new Exception(e); 
        } catch (BadPaddingException e) { 
            throw new Exception(e); 
        } 
    } 
    /**
     * Needs the exact key bytes used by encrypt. A wrong key or altered ciphertext usually fails
     * in doFinal with BadPaddingException, and a length that is not a multiple of 16 fails with
     * IllegalBlockSizeException, both wrapped.
     */
    public static byte[] decrypt(byte[] b, byte[] key) throws Exception { 
        try { 
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES"); 
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
  	        return cipher.doFinal(b); 
        } catch (NoSuchAlgorithmException e) { 
            throw new Exception(e); 
        } catch (NoSuchPaddingException e) { 
            throw new Exception(e); 
        } catch (InvalidKeyException e) { 
            throw new Exception(e); 
        } catch (IllegalBlockSizeException e) { 
            throw new Exception(e); 
        } catch (BadPaddingException e) { 
            throw new Exception(e); 
        } 
    }     
    public static byte[] genKey() throws Exception { 
        try { 
            KeyGenerator _generator = KeyGenerator.getInstance("AES"); 
            // left unseeded so it seeds itself from system entropy
            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG"); 
            // 128 bits gives a 16-byte encoded key.
            _generator.init(128, secureRandom); 
            return _generator.generateKey().getEncoded(); 
        } catch (NoSuchAlgorithmException ex) { 
            throw new Exception(ex); 
        } 
    } 


	public static String getCharset() { 
		return charset; 
	} 
	public static void setCharset(String encoding) { 
	} 
	
    public static String parseByte(byte[] b) { 
        return new String(org.apache.commons.codec.binary.Base64.encodeBase64(b)); 		
    } 
   
    public static byte[] parseBase64(String b) throws Exception { 
    	return org.apache.commons.codec.binary.Base64.decodeBase64(b);		
    } 
    
    public static void main(String[] args) throws Exception, UnsupportedEncodingException { 
        byte[] key = genKey(); 
        System.err.println("加密钥："+parseByte(key)); 
        String str1 = "e+6+Z/ni5UAdiHvHBmasgG4YRn/yEgBRfJbTdvKmgNk=";
        System.out.println("加密前："+str1); 
        byte[] b1 = encrypt(str1.getBytes(getCharset()), key); 
    	System.out.println("加密后："+parseByte(b1));      
    	byte[] b = decrypt(b1, key);
        String str2 = new String(parseBase64(parseByte(b)),getCharset());  
        System.out.println("解密后："+str2); 

    }
}
