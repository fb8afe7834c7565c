/*
 * Signs and checks strings with RSA in two styles, built on helpers from SecureUtil, RSAEncryUtils
 * and Base64. In the first style, sha1X16 or sha256X16 hashes the text and the result is signed
 * with a private key, then checked with the public key. In the second, the sha1X16 result is
 * RSA-encrypted with one key and checked by decrypting with the other and comparing text. Every
 * method hashes strSrc with the caller's charset and builds key specs from key strings. Signatures
 * travel as Base64 text. Signers wrap any failure in IllegalStateException, while checkers turn
 * any exception into false.
 */
package com.valrerio.smit;

import com.valrerio.smit.crypt.Base64;

public class SignWithShaRSAAction {


    /**
     * 使用私钥签名，然后用base64编码签名
     */
    public String signWithSha1Rsa(String strSrc, String charset,
                                  String key) {
        try {
            // The hash depends on the charset, so signer and checker must be given the same
            // charset or they hash different bytes.
            byte[] bSrc = SecureUtil.sha1X16(strSrc, charset);
            byte[] digest = bSrc;
            byte[] bRet = SecureUtil.signBySoft(RSAEncryUtils.getPrivateKeySpec(key), digest);
            byte[] sign = SecureUtil.base64Encode(bRet);
            // Uses the platform default charset, while the checkers encode encBase64 with the
            // caller's charset.
            String result = new String(sign);
            return result;
        } catch (Exception ex) {
            // The cause is kept and no null is ever returned, so callers see signing failures as
            // unchecked exceptions.
            throw new IllegalStateException("SHA1withRSA signing failed", ex);
        }
    }

    public boolean checkSignWithSha1Rsa(String strSrc, String encBase64,
                                        String charset, String key) {
        try {
            // A null encBase64 or an unknown charset name throws here and ends up as false.
            byte[] bt = SecureUtil.base64Decode(encBase64.getBytes(charset));
            byte[] bSrc = SecureUtil.sha1X16(strSrc, charset);
            boolean flag = SecureUtil.validateSignBySoft(RSAEncryUtils.getPublicKeySpec(key), bt, bSrc);
            return flag;
        } catch (Exception ex) {
            // Bad Base64, a malformed key and a mismatch all give false, so callers cannot tell an
            // error from an invalid signature.
            return false;
        }
    }


    public boolean checkSignWithPubRsa(String strSrc, String encBase64,
                                           String charset, String key) {
        try {

            byte[] bSrc = SecureUtil.sha1X16(strSrc, charset);
            // Decoded with the crypt package's Base64 rather than SecureUtil.base64Decode.
            byte[] bt = Base64.decodeBase64(encBase64.getBytes(charset));
            String tempStr = RSAEncryUtils.dencryptByPublicKey(bt, RSAEncryUtils.getPublicKeySpec(key));
            // The digest bytes become text as UTF-8 here, while signWithPubRsa uses the caller's
            // charset, so the two texts agree when charset is UTF-8.
            String digestValStr = new String(bSrc,"UTF-8");
            // Only the decrypted text is trimmed, dropping leading and trailing characters at or
            // below a space before the exact comparison.
            if(digestValStr.equals(tempStr.trim())){
                return true;
            }else{
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }


    public String signWithSha256Rsa(String strSrc, String charset,
                                  String key) {
        try {
            byte[] bSrc = SecureUtil.sha256X16(strSrc, charset);
            byte[] digest = bSrc;
            // Uses the SHA-256 helpers, so its output only checks out with checkSignWithSha256Rsa.
            byte[] bRet = SecureUtil.signBySoft256(RSAEncryUtils.getPrivateKeySpec(key), digest);
            byte[] sign = SecureUtil.base64Encode(bRet);
            String result = new String(sign);
            return result;
        } catch (Exception ex) {
            throw new IllegalStateException("SHA256withRSA signing failed", ex);
        }
    }

    public boolean checkSignWithSha256Rsa(String strSrc, String encBase64,
                                        String charset, String key) {
        try {
            byte[] bt = SecureUtil.base64Decode(encBase64.getBytes(charset));
            byte[] bSrc = SecureUtil.sha256X16(strSrc, charset);
            boolean flag = SecureUtil.validateSignBySoft256(RSAEncryUtils.getPublicKeySpec(key), bt, bSrc);
            return flag;
        } catch (Exception ex) {
            return false;
        }
    }

    public String signWithPubRsa(String strSrc, String charset,
                                 String key) {
        try {
            byte[] bSrc = SecureUtil.sha1X16(strSrc, charset);
            // The digest is turned into text with charset before public-key encryption, and
            // checkSignWithPriRsa treats the returned string as Base64.
            String result = RSAEncryUtils.ecryptByPublicKey(new String(bSrc,charset),RSAEncryUtils.getPublicKeySpec(key));
            return result;
        } catch (Exception e) {
            throw new IllegalStateException("RSA public-key signing failed", e);
        }

    }

    public boolean checkSignWithPriRsa(String strSrc, String encBase64,
                                       String charset, String keyStr) {
        try {

            byte[] bSrc = SecureUtil.sha1X16(strSrc, charset);
            byte[] bt = Base64.decodeBase64(encBase64.getBytes(charset));
            // The private key reverses the public-key encryption done in signWithPubRsa.
            String tempStr = RSAEncryUtils.dencryptByPrivateKey(bt,RSAEncryUtils.getPrivateKeySpec(keyStr));
            String digestValStr = new String(bSrc,"UTF-8");
            if(digestValStr.equals(tempStr.trim())){
                return true;
            }else{
               return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }


    public static void main(String[] args) {

        SignWithShaRSAAction tset = new SignWithShaRSAAction();
        String privateKey1 = "YOUR_RSA_PRIVATE_KEY";
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCOoL1rLPTknvL2Ur+l0NgBgNEJIXuXNrJ8XOxNjUexF7WqBVjfgE0Vk2fT586QMioeaWQLTOY+TZ93q3pC5yl4qRqngPcRhhrqW4x2urjtCdUZWQckYDcBime+P4K44Fd0vt1SW55DLsvmnI/pLAU9n8w7EMcAH8YYHnAvmI4fmQIDAQAB";
        String test = "{key1=value1&key2=value2&key3=value3}";
        String charset="UTF-8";

        // 公钥加密，私钥校验
        boolean checkSignWithPriRsa = tset.checkSignWithPriRsa(test, tset.signWithPubRsa(test, charset, publicKey), charset, privateKey1);
        System.out.println(checkSignWithPriRsa);

        // Each signer's output is fed to its matching checker with the same text and charset and
        // the other half of the key pair.
        tset.checkSignWithSha1Rsa(test, tset.signWithSha1Rsa(test, charset, privateKey1), charset, publicKey);
        tset.checkSignWithSha256Rsa(test, tset.signWithSha256Rsa(test, charset, privateKey1), charset, publicKey);
    }
}
