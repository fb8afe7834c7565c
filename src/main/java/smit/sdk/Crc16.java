/*
 * Computes the CRC-16 with initial value 0xFFFF and reflected polynomial 0xA001 (the Modbus
 * variant) over bytes given as a hex string, and formats the result as hex with the low byte
 * first.
 */
package smit.sdk;

public class Crc16 {

    /**
     * CRC16校验
     */
    public static String crcHex(String str) {
        // For CRC 0x1234, hi is 0x12 and lo is 0x34, giving "3412"; digits are lower case and each
        // byte is padded to two.
        String hex = "";
        str = str.replace(" ", "");
        int crc16 = (int) crc16(str);
        int hi = crc16 / 256;
        int lo = crc16 % 256;
        if (Integer.toHexString(lo).length() < 2)
            hex = hex + "0" + Integer.toHexString(lo);
        else
            hex = hex + Integer.toHexString(lo);
        if (Integer.toHexString(hi).length() < 2)
            hex = hex + "0" + Integer.toHexString(hi);
        else
            hex = hex + Integer.toHexString(hi);
        return hex;
    }

    private static int[] hexToBytes(String data) {
        // Spaces are removed first, so "01 A0" and "01A0" give the same bytes.
        data = data.replace(" ", "");
        if (data.length() % 2 != 0) {
            data += " ";
        }
        int len = data.length() / 2;
        int[] out = new int[len];
        for (int i = 0; i < len; i++) {
            out[i] = Integer.parseInt(data.substring(i * 2, i * 2 + 2), 16) & 255;
        }
        return out;
    }

    public static long crc16(String hexString) {
        int[] bytes = hexToBytes(hexString);
        long crc = 65535;
        for (long i = 0; i <= bytes.length - 1; i++) {
            long j = (crc / 256) * 256 + (crc % 256);
            crc = j ^ bytes[(int) i];
            // Eight shifts per byte; each time a 1 falls off the low end, the polynomial is XORed
            // in.
            for (long bit = 0; bit <= 7; bit++) {
                long lowBit = crc % 2;
                crc = crc / 2;
                if (lowBit == 1) {
                    crc ^= 40961;
                }
            }
        }
        return crc % 65536;
    }
}
