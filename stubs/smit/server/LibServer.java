// Stand-in for the reader SDK's native server library (libserver): session-key (TSK) handling of the gas-card reader; no native code exists here and no reader server is reached.
package smit.server;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The TSK functions work as the native library's do: the device sends the session key encrypted
 * with the app's RSA public key; {@link #xlcardGetTsk} decrypts it with the key pair the app holds
 * (the public key's modulus in the last 256 hex digits of the first key, the private exponent as
 * the second). Results are a four-byte code (0 = success) followed by the data. Keys that are not
 * usable (the app's placeholders) give a non-zero code.
 * <p>
 * No reader server exists here: {@link #initServer} only keeps the connection object, and what is
 * sent to it gets no answer.
 */
public class LibServer {

    public static final int ERROR_KEY = 1;
    public static final int ERROR_DATA = 2;

    private static Server server;
    private static Server tmsServer;

    public static void initServer(Server s, String json) {
        server = s;
    }

    public static void initTMSServer(Server s, String json) {
        tmsServer = s;
    }

    public static void send(byte[] data) {
        // no reader server is reachable; nothing comes back
    }

    public static void sendtms(byte[] data) {
        // no TMS server is reachable; nothing comes back
    }

    /** Decrypts the device's encrypted TSK: code + the 16-byte TSK. */
    public static byte[] xlcardGetTsk(String pubKey, String privKey, String encryptTsk) {
        try {
            BigInteger n = new BigInteger(pubKey.substring(pubKey.length() - 256), 16);
            BigInteger d = new BigInteger(privKey, 16);
            BigInteger c = new BigInteger(encryptTsk, 16);
            byte[] m = c.modPow(d, n).toByteArray();
            if (m.length < 16) {
                return code(ERROR_DATA, new byte[16]);
            }
            byte[] tsk = new byte[16];
            System.arraycopy(m, m.length - 16, tsk, 0, 16);
            return code(0, tsk);
        } catch (RuntimeException e) {
            return code(ERROR_KEY, new byte[16]);
        }
    }

    /** Encrypts a command for the device under the TSK: code + 3DES of (length, command, 80 00..). */
    public static byte[] xlcardTskEncrypt(String tsk, byte[] data) {
        try {
            int n = data.length + 2;
            byte[] plain = new byte[(n / 8 + 1) * 8];
            plain[0] = (byte) (data.length >> 8);
            plain[1] = (byte) data.length;
            System.arraycopy(data, 0, plain, 2, data.length);
            plain[n] = (byte) 0x80;
            return code(0, des3(tsk, plain, true));
        } catch (RuntimeException e) {
            return code(ERROR_KEY, new byte[0]);
        }
    }

    /** Decrypts a device reply under the TSK: code + the data without length and padding. */
    public static byte[] xlcardTskDecrypt(String tsk, byte[] data) {
        try {
            byte[] plain = des3(tsk, data, false);
            int len = ((plain[0] & 0xFF) << 8) | (plain[1] & 0xFF);
            if (len > plain.length - 2) {
                return code(ERROR_DATA, new byte[0]);
            }
            byte[] out = new byte[len];
            System.arraycopy(plain, 2, out, 0, len);
            return code(0, out);
        } catch (RuntimeException e) {
            return code(ERROR_KEY, new byte[0]);
        }
    }

    private static byte[] des3(String tskHex, byte[] data, boolean encrypt) {
        byte[] k = new BigInteger("10" + tskHex, 16).toByteArray();
        if (k.length != 17) {
            throw new IllegalArgumentException("TSK must be 16 bytes");
        }
        byte[] key = new byte[24];
        System.arraycopy(k, 1, key, 0, 16);
        System.arraycopy(k, 1, key, 16, 8);
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] code(int code, byte[] data) {
        byte[] out = new byte[data.length + 4];
        out[0] = (byte) (code >> 24);
        out[1] = (byte) (code >> 16);
        out[2] = (byte) (code >> 8);
        out[3] = (byte) code;
        System.arraycopy(data, 0, out, 4, data.length);
        return out;
    }
}
