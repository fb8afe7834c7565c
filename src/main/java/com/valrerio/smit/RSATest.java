/*
 * Encrypts and decrypts bytes with RSA and PKCS#1 padding. Each key path decodes a Base64 key
 * string and wraps the bytes in an X.509 spec for public keys or a PKCS#8 spec for private keys.
 * An RSA KeyFactory turns that spec into a key, which initialises a fresh Cipher that handles the
 * whole input in one doFinal call. main encrypts a six-byte string with the embedded public key,
 * Base64-encodes the result, and then Base64-decodes a comma-separated string after turning its
 * commas into newlines.
 */
package com.valrerio.smit;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSATest {

    /**
     * Passed to every KeyFactory.getInstance call, so both key strings must decode to RSA keys.
     */
    public static final String KEY_ALGORTHM = "RSA";
    /**
     * With PKCS#1 v1.5 padding one doFinal accepts at most the modulus length minus 11 bytes, for
     * example 117 bytes with a 1024-bit key.
     */
    public static final String PADDING = "RSA/ECB/PKCS1Padding";


    /**
     * main passes this to encryptByPublicKey, so it must decode to X.509-encoded public key bytes.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC701rp56oAp/eTbP6scRB29mOnNmg+ALB6W+YXSxLsQRlflsOG135yaauNyqak1gMoLM2PRLpKii3x6lkgKT3R8gNJgdTM024Yv0VlV0a735rSWhlT+9NOv4Fr/N7y604XD3Eu7kXJAojIZiGh79TgO2EB/CPdlUGrjC9YNQgKcQIDAQAB";

    public static byte[] decryptBASE64(String key) throws Exception {
        // Only decodes Base64 text; no key or cipher is involved.
        return (new BASE64Decoder()).decodeBuffer(key);
    }

    public static String encryptBASE64(byte[] key) throws Exception {
        return (new BASE64Encoder()).encodeBuffer(key);
    }


    public static byte[] encryptByPublicKey(byte[] data, String key) throws Exception{
        // 对公钥解密
        byte[] keyBytes = decryptBASE64(key);
        // 取公钥
        X509EncodedKeySpec  x509KeySpec = new X509EncodedKeySpec(keyBytes);
        // Key spec parsing throws InvalidKeySpecException for bytes that are not an X.509 RSA key,
        // and the throws clause lets it reach the caller.
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORTHM);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance(PADDING);
        // A new Cipher per call means no state is shared between calls; random PKCS#1 padding
        // makes the ciphertext differ each time for the same input.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The data is encrypted as a single block and is not split, so input longer than the
        // padding limit makes doFinal throw.
        return cipher.doFinal(data);
    }

    public static byte[] decryptByPrivateKey(byte[] data, String key) throws Exception{
        // 对密钥解密
        byte[] keyBytes = decryptBASE64(key);

        // 取得私钥
        PKCS8EncodedKeySpec pkcs8KeySpec=new PKCS8EncodedKeySpec(keyBytes);
        // The decoded key bytes must be PKCS#8-encoded, unlike the X.509 form used for the public
        // key.
        KeyFactory keyFactory=KeyFactory.getInstance(KEY_ALGORTHM);
        PrivateKey privateKey=keyFactory.generatePrivate(pkcs8KeySpec);

        // 解密数据
        Cipher cipher  = Cipher.getInstance(PADDING);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Input must be one whole ciphertext block, for example 128 bytes for a 1024-bit key; a
        // wrong key or altered bytes make doFinal throw BadPaddingException.
        return cipher.doFinal(data);
    }

    public static void main(String args[]) throws Exception{


        System.err.println("测试 :: 公钥加密 ——> 私钥解密");
        // Converted with the platform default charset.
        byte[] data = "000000".getBytes();
        byte[] result;
        try {
            result = encryptByPublicKey(data,PUBLIC_KEY);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        encryptBASE64(result);

        System.err.println("MacOS Private Key Test");
        String afterSpilt = "STqR5rLFTW68A0Pz7w6kDwmC7K6VPUjEsIU3DomyBVuGH/6tgQUY5fAOXWa97IUddco/nCnLOso4,ONVmZfgQFu80PgfcTBoeYRucfAkHqjCOz9ZM12Td0OatBRr6+7ZIdFJnQLJg2whrGpHYus6BtJTZ,9e0e29eT1v+gr+mOsac=,";
        // 逗号换成换行
        afterSpilt = afterSpilt.replaceAll(",","\n");
        try {
            // A failure is only printed, and result then keeps the earlier ciphertext.
            result = decryptBASE64(afterSpilt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
