/*
 * Converts between byte arrays and uppercase hex text, and packs ints into big-endian byte arrays.
 * toHex and toHexSpaced write each byte as two digits, and fromHex reverses that using digitValue
 * for each character. The USB code uses this pair to collect response payloads as text and turn
 * them back into bytes.
 */
package smit.sdk;

public class HexUtil {
    /**
     * 字节转十六进制，默认不加空格
     */
    public static String toHex(byte[] sourceData)
    {
        return toHexSpaced(sourceData, false);
    }
    /**
     * 字节转十六进制字符串
     *
     * @param spaced     是否在两个字节间隔空格
     */
    public static String toHexSpaced(byte[] sourceData, boolean spaced) {
        String mRet = "";
        for (int i = 0; i < sourceData.length; i++) {
            // Masking with 0xFF makes negative bytes print as two digits, so -1 gives "ff", and
            // single digits are padded, so 0x0A gives "0a" before uppercasing.
            String mHex = (Integer.toHexString(sourceData[i] & 0xFF));
            if (mHex.length() == 1) {
                mHex = '0' + mHex;
            }
            // In spaced mode every byte, including the last, is followed by a space, so {0x01,
            // 0xAB} gives "01 AB ".
            if (spaced) {
                mRet += mHex.toUpperCase() + " ";
            } else {
                mRet += mHex.toUpperCase();
            }
        }
        return mRet;
    }

    public static byte []fromHex(String sourceStr){
        if(sourceStr == null||sourceStr.equals("")){
            return null;
        }
        // Uppercasing lets lowercase input match digitValue's uppercase table.
        sourceStr = sourceStr.toUpperCase();
        // An odd trailing character is dropped, so "ABC" yields one byte.
        int len = sourceStr.length()/2;
        char[] chars = sourceStr.toCharArray();
        byte[] ret = new byte[len];
        for (int i = 0; i < len; i++) {
            int anchor = i*2;
            // The high digit is shifted left by 4 and ORed with the low digit: "A5" gives 10<<4 |
            // 5 = 0xA5.
            ret[i] = (byte)((digitValue(chars[anchor])<<4)|digitValue(chars[anchor+1]));
        }
        return ret;
    }
    public static byte digitValue(char chr){
        // Returns the character's position in the table, or -1 for any other character.
        return (byte)("0123456789ABCDEF".indexOf(chr));
    }
    /**
     * * Convert a integer to a byte array.
     *
     **/
    public static byte[] intToBytes(int integer,int len) {
        byte[] byteNum = new byte[len];
        // Big-endian: 0x1234 with len 2 gives {0x12, 0x34}, and with len 1 only 0x34 is kept. A
        // len of 0 or above 4 returns an all-zero array of that length.
        switch(len)
        {
            case 1:
                byteNum[0] = (byte) (integer & 0xFF);
                break;
            case 2:
                byteNum[0] = (byte) ((integer >> 8) & 0xFF);
                byteNum[1] = (byte) (integer & 0xFF);
                break;
            case 3:
                byteNum[0] = (byte) ((integer >> 16) & 0xFF);
                byteNum[1] = (byte) ((integer >> 8) & 0xFF);
                byteNum[2] = (byte) (integer & 0xFF);
                break;
            case 4:
                byteNum[0] = (byte) ((integer >> 24) & 0xFF);
                byteNum[1] = (byte) ((integer >> 16) & 0xFF);
                byteNum[2] = (byte) ((integer >> 8) & 0xFF);
                byteNum[3] = (byte) (integer & 0xFF);
                break;
        }
        return byteNum;
    }
    public static byte lowByte(int v)
    {
        return  (byte)(0xff&(v));
    }
    public static int unsignedByte(byte b){
        // Reads a byte as 0–255, so (byte)0x90 gives 144 rather than -112.
        return b&0xff;
    }
}
