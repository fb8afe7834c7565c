/*
 * Returns the MD5 digest of val's default-charset bytes as 32 lowercase hex digits, or "" if MD5
 * is unavailable.
 */
package com.valrerio.smit.crypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
	public static String toMd5(String val) {
		 
        String result = "";
        try {
 
            MessageDigest md = MessageDigest.getInstance("MD5");
 
            md.update(val.getBytes());
 
            byte b[] = md.digest();
 
            int i;
 
            for (int n = 0; n < b.length; n++) {
                i = b[n];
                if (i < 0)
                    i += 256;
                // Adding 256 forces three hex digits, so substring(1) keeps two: 0x0a becomes 266,
                // then "10a", then "0a".
                result += Integer.toString(i +256 , 16).substring(1);
            }
        } catch (NoSuchAlgorithmException e) {
 
            e.printStackTrace();
 
        }
 
        return result;
	}
}
