/*
 * Converts between numbers, hexadecimal text, byte arrays and char buffers, and masks long values
 * down to unsigned 32-bit results. Every method is static and independent, and no state is shared
 * between calls. Byte order differs by method: the int conversions put the most significant byte
 * first, while longToByte and byteToLong put the least significant byte first.
 */
package com.seltarix.arith;

public class AlgUtils {

    /**
     * Reads the first four bytes as a big-endian int, for example {0x12,0x34,0x56,0x78} gives
     * 0x12345678; the mask stops negative bytes from sign-extending over earlier bits.
     */
    public static int byteToInt2(byte[] b)
    {
        int uNum = 0;
        for(int i = 0; i < 4; i++)
        {

            uNum = uNum << 8 | b[i] & 0xFF;

        }
        return uNum;
    }

    /**
     * Left-pads with '0', for example 255, length 4, radix 16 gives "00ff"; returns null when the
     * digits already exceed length.
     */
    public static String PaddingintToString(long num, int length, int radix){
        String temp = "";
        if(radix == 10)
            temp = Long.toString(num);
        else if(radix == 16)
            temp = Long.toHexString(num);

        if(temp.length() > length)
            return null;

        while(temp.length() < length)
            temp = "0" + temp;
        return temp;
    }

    // 将十六进制字符转换成对应数值
    private static byte toByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Reads two characters per byte, high nibble first, so a trailing odd character is ignored;
     * only upper-case digits are looked up, unlike hexString2Bytes.
     */
    public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    public static byte[] hexString2Bytes(String src) {
        // Null or empty input yields null rather than an empty array.
        if(src == null || src.equals(""))
            return null;
        String dest = "";
        // Upper-casing lets lower-case hex map through charToByte.
        dest = src.toUpperCase();
        int l = dest.length() / 2;
        char[] ss1 = dest.toCharArray();
        byte[] d = new byte[l];
        for (int i = 0; i < l; i++) {
            d[i] = (byte) (charToByte(ss1[i * 2]) << 4 | charToByte(ss1[i * 2 + 1]));
        }
        return d;
    }

    // 将十六进制字符转换成对应数值
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    //将int转换成byte
    public static byte[] intToByteArray(int i) {
        byte[] result = new byte[4];
        // 由高位到低位
        for(int j=0;j<4;j++){
            // Puts the most significant byte at index 0, for example 0x01020304 gives {1,2,3,4}.
            result[j]= (byte) (i >>> (3-j)*8 & 0xff);
        }

        return result;
    }

    public static byte[] longToByte(long number) {
        long temp = number;
        byte[] b = new byte[8];
        // Stores the least significant byte at index 0, the layout that byteToLong reads back.
        for (int i = 0; i < b.length; i++) {
            b[i] = new Long(temp & 0xff).byteValue();// 将最低位保存在最低位
            temp = temp >> 8; // 向右移8位
        }
        return b;
    }

    /**
     * Inverse of longToByte: byte 0 is the lowest byte and byte 7 the highest.
     */
    public static long byteToLong(byte[] b) {
        long s = 0;
        long s0 = b[0] & 0xff;// 最低位
        long s1 = b[1] & 0xff;
        long s2 = b[2] & 0xff;
        long s3 = b[3] & 0xff;
        long s4 = b[4] & 0xff;
        long s5 = b[5] & 0xff;
        long s6 = b[6] & 0xff;
        long s7 = b[7] & 0xff;

        // s0不变
        s1 <<= 8;
        s2 <<= 16;
        s3 <<= 24;
        s4 <<= 8 * 4;
        s5 <<= 8 * 5;
        s6 <<= 8 * 6;
        s7 <<= 8 * 7;
        s = s0 | s1 | s2 | s3 | s4 | s5 | s6 | s7;
        return s;
    }

    public static void charCpy(char []dest, int destStart, char []src, int srcStart, int size){
        // Checking bounds before copying means a failing call leaves dest unchanged.
        if (dest.length < destStart + size || src.length < srcStart + size)
            throw new IndexOutOfBoundsException("Out Of Bounds");

        for (int i = 0; i < size; i++)
            dest[destStart + i] = src[srcStart + i];
    }

    // 将字符串转换成int
    // int2uint("500E") -> 20494
    public static long int2uint(String s) {
        if (s.equals("0"))
            return 0;

        long result = 0;

        String buffer = s;
        // A leading "0x" is dropped; characters that are not hex digits are skipped, so "1g2"
        // reads as 0x12, which is 18.
        if (s.charAt(0) == '0')
        {
            if (s.charAt(1) == 'x')
            {
                buffer = s.substring(2, s.length());
            }

        }
        String dest = "";
        dest = buffer.toUpperCase();
        char[] tempChs = dest.toCharArray();
        for (int i = 0; i < tempChs.length; i++)
        {
            long tempInt = ("0123456789ABCDEF").indexOf(tempChs[i]);
            if (tempInt >= 0) {
                result *= 16;
                result += tempInt;
            }
        }
        return result;
    }

    /**
     * int转16进制字符串
     * @param int2hex
     * @return
     */
    public static String int2HexString(long int2hex){

        String result = null;
        Stack stack = new Stack();
        // Negative values enter the loop, and the unsigned shift turns them non-negative, so the
        // loop stops after at most 16 digits.
        while(int2hex >= 16 || int2hex < 0){
            int temp = (int)(int2hex & 0x0F);
            // Digits go onto the stack least significant first; for 255 the loop pushes 'F',
            // leaves 15, and the push after the loop adds the leading 'F'.
            int2hex = int2hex >>> 4;
            try {
                if(!stack.isFull())
                    stack.push(("0123456789ABCDEF").charAt(temp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            stack.push(("0123456789ABCDEF").charAt((int)int2hex));
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = stack.GetStack();
        return result;

    }

    public static int HexToAsc(char []tar, char []src, int len){

        // Each pair of source characters becomes one target char; digits and A-F are matched, and
        // anything else is decoded as lower-case a-f, so "4a" gives 0x4A.
        for (int i = 0, j = 0; j < len/2; i += 2, j++) {
            if ((src[i] >= 0x30) && (src[i] <= 0x39))
                tar[j] = (char)((src[i] - 0x30) << 4);
            else if ((src[i] >= 0x41) && (src[i] <= 0x46))
                tar[j] = (char)((src[i] - 0x41 + 10) << 4);
            else
                tar[j] = (char)((src[i] - 0x61 + 10) << 4);

            if ((src[i + 1] >= 0x30) && (src[i + 1] <= 0x39))
                tar[j] |= (char)(src[i + 1] - 0x30);
            else if ((src[i + 1] >= 0x41) && (src[i + 1] <= 0x46))
                tar[j] |= (char)(src[i + 1] - 0x41 + 10);
            else
                tar[j] |= (char)(src[i + 1] - 0x61 + 10);
        }
        return len/2;
    }

    public static int AscToHex(char[] tar, char[] src, int len){

        int i = 0;
        for(; i < len; i++){
            // Only the low eight bits of each source char are encoded, as two upper-case hex
            // digits.
            tar[2 * i] = ("0123456789ABCDEF").charAt((src[i] >> 4) & 0x0f);
            tar[2 * i + 1] = ("0123456789ABCDEF").charAt(src[i] & 0x0f);
        }
        // A zero terminator is written only when tar has room after the digits.
        if (2 * i < tar.length)
            tar[2 * i] = 0;

        return len*2;
    }

    public static void sprintf(char[] buffer, long val, int width)
    {
        char ch;
        String str = String.valueOf(val);

        // Fills from the right: 42 with width 5 gives "00042", and 12345 with width 3 keeps the
        // rightmost digits "345".
        for(int i = width - 1; i >=0; i--)
        {
            int len = str.length();
            if(i < width - str.length())
                ch = '0';
            else
                ch = str.charAt(i+len-width);
            buffer[i] = ch;
        }

    }
    /**
     * 将一个32位无符号整数<br>转化成8位的十六进制字符串<br>比如 0xF转化成"0000000f"<br>
     * @param src 要转换的数值
     * @param type 0 为原字节顺序，其他值为字节顺序反转
     * @return 8位的十六进制字符串
     * */
    public static String toFullHexString(long src,int type){
        String mHexStrings = "0123456789abcdef";
        char[] buffer = mHexStrings.toCharArray();
        char[] value = new char[16];
        for(int i=0;i<16;i++){
            // Takes all 16 nibbles of src, and the substring below keeps the last eight, that is,
            // the low 32 bits.
            value[15-i] = buffer[(int)((src >> 4*i) & 0x0F)];
        }
        String s = new String(value);
        if(s.length()>8)
            s = s.substring(8, s.length());
        if(type == 0)
            return s;
        // Reverses the byte pairs, so "12345678" becomes "78563412".
        return (s.substring(6, 8) + s.substring(4, 6) + s.substring(2, 4) + s.substring(0, 2));
    }

    /**
     *
     * @param i
     * @return i 的低32位，作为无符号值
     */
    public static long LongIntToUint(long i){
        long iInt = 1;
        // Builds the mask 2^32-1.
        iInt <<= 32;
        iInt -= 1;
        return i & iInt;
    }

    /**
     *
     * @param a
     * @param b
     * @return a左移b位后的低32位
     */
    public static long leftMove(long a, int b){
        long temp = a << b;
        long iInt = 1;
        iInt <<= 32;
        iInt -= 1;
        // Bits shifted past bit 31 are dropped, for example 0x80000001 shifted by 1 gives 2.
        return (temp & iInt);
    }

    /**
     *
     * @param aa
     * 网络字节顺序交换
     */
    public static long ntohl(long aa){

        // Swaps the four bytes of a 32-bit value, for example 0x12345678 gives 0x78563412.
        long b = ((aa&0xff)<<24  | (aa&0xff00) << 8);
        b = b | ((aa&0xff0000) >> 8 | (aa&0xff000000) >> 24);
        return b;
    }
}
