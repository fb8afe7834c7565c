/*
 * Wraps data in packets with a 15-byte header. The header holds 0x6f, a 4-byte length from
 * HexUtil.intToBytes, five zero bytes, 0x6f, a command byte, two bytes for packet count and index,
 * and a length byte. Data packets end with one extra 0x00. buildHeader makes a header-only packet
 * with command 0x38, buildPacket makes one data packet with 0x36, and splitPackets cuts data into
 * 48-byte pieces, each in its own 0x36 packet.
 */
package smit.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 封报文类，把指令封装成固定格式的报文，并对其拆包方便发送数据
 */

public class PacketBuilder {
    private static final String TAG = "m";

    /**
     * 获取包头
     */

    public static byte[] buildHeader(int apduPacketLength) {
        // Non-positive lengths give null. The 4-byte field holds 5, and the last byte takes
        // HexUtil.lowByte of the given length.
        if (apduPacketLength <= 0) return null;
        byte[] bytesPacket = new byte[15];
        bytesPacket[0] = 0x6f;
        System.arraycopy(HexUtil.intToBytes(5, 4), 0, bytesPacket, 1, 4);
        int pos = 5;
        bytesPacket[pos++] = 0x00;
        bytesPacket[pos++] = 0x00;
        bytesPacket[pos++] = 0x00;
        bytesPacket[pos++] = 0x00;
        bytesPacket[pos++] = 0x00;
        bytesPacket[pos++] = 0x6f;
        bytesPacket[pos++] = 0x38;
        bytesPacket[pos++] = 0x00;
        bytesPacket[pos++] = 0x00;
        bytesPacket[pos++] = HexUtil.lowByte(apduPacketLength);
        return bytesPacket;
    }

    /**
     * 获取单包数据
     */
    public static byte[] buildPacket(byte[] bytesFullPacket) {
        try {
            // The 4-byte field holds data length + 6, while the last header byte takes
            // HexUtil.lowByte of the data length. The packet size is data + 16, so 10 bytes give a
            // 26-byte packet; null input ends in the catch and returns null.
            int apduPacketLength = bytesFullPacket.length + 6;
            byte[] bytesPacket = new byte[bytesFullPacket.length + 15 + 1];
            bytesPacket[0] = 0x6f;
            System.arraycopy(HexUtil.intToBytes(apduPacketLength, 4), 0, bytesPacket, 1, 4);
            int pos = 5;
            bytesPacket[pos++] = 0x00;
            bytesPacket[pos++] = 0x00;
            bytesPacket[pos++] = 0x00;
            bytesPacket[pos++] = 0x00;
            bytesPacket[pos++] = 0x00;
            bytesPacket[pos++] = 0x6f;
            bytesPacket[pos++] = 0x36;
            bytesPacket[pos++] = 0x00;
            bytesPacket[pos++] = 0x00;
            bytesPacket[pos++] = HexUtil.lowByte(bytesFullPacket.length);
            System.arraycopy(bytesFullPacket, 0, bytesPacket, pos, bytesFullPacket.length);
            pos += bytesFullPacket.length;
            bytesPacket[pos++] = 0x00;
            return bytesPacket;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取拆包后的数据
     */
    public static List<byte[]> splitPackets(byte[] bytesFullPacket) {
        List<byte[]> bytesList = new ArrayList<byte[]>();
        try {
            int adpuPacketLength = bytesFullPacket.length + 6;
            // 100 bytes give 2 full pieces and a 4-byte rest: three packets with count 3 and
            // indexes 1, 2 and 3. 96 bytes give two packets with count 2. Under 48 bytes, one
            // packet is built with count and index left at 0.
            int adpuPacketNum = bytesFullPacket.length / 48;
            int apduLast = bytesFullPacket.length % 48;
            byte[] bytesPacket;
            int pos;
            Log.i(TAG, "sendbytes=" + bytesFullPacket.length + ", adpuPacketNum=" + adpuPacketNum + ",apduLast=" + apduLast);
            if (adpuPacketNum == 0) {
                bytesPacket = new byte[bytesFullPacket.length + 15 + 1];
                bytesPacket[0] = 0x6f;
                System.arraycopy(HexUtil.intToBytes(adpuPacketLength, 4), 0, bytesPacket, 1, 4);
                pos = 5;
                bytesPacket[pos++] = 0x00;
                bytesPacket[pos++] = 0x00;
                bytesPacket[pos++] = 0x00;
                bytesPacket[pos++] = 0x00;
                bytesPacket[pos++] = 0x00;
                bytesPacket[pos++] = 0x6f;
                bytesPacket[pos++] = 0x36;
                bytesPacket[pos++] = 0x00;
                bytesPacket[pos++] = 0x00;
                bytesPacket[pos++] = HexUtil.lowByte(bytesFullPacket.length);
                System.arraycopy(bytesFullPacket, 0, bytesPacket, pos, bytesFullPacket.length);
                pos += bytesFullPacket.length;
                bytesPacket[pos++] = 0x00;
                bytesList.add(bytesPacket);
            } else {
                for (int packetNum = 0; packetNum < adpuPacketNum; packetNum++) {
                    // 64 = 15 header bytes + 48 data bytes + the trailing 0x00.
                    bytesPacket = new byte[64];
                    bytesPacket[0] = 0x6f;
                    // Every piece carries the length of the whole data plus 6, not its own length.
                    System.arraycopy(HexUtil.intToBytes(adpuPacketLength, 4), 0, bytesPacket, 1, 4);
                    pos = 5;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x6f;
                    bytesPacket[pos++] = 0x36;
                    if (apduLast > 0)
                        bytesPacket[pos++] = (byte) (adpuPacketNum + 1);
                    else
                        bytesPacket[pos++] = (byte) (adpuPacketNum);
                    bytesPacket[pos++] = (byte) (packetNum + 1);
                    bytesPacket[pos++] = HexUtil.lowByte(48);
                    System.arraycopy(bytesFullPacket, packetNum * 48,
                            bytesPacket, pos, 48);
                    pos += 48;
                    bytesPacket[pos++] = 0x00;
                    bytesList.add(bytesPacket);
                }
                if (apduLast > 0) {
                    bytesPacket = new byte[apduLast + 15 + 1];
                    bytesPacket[0] = 0x6f;
                    System.arraycopy(HexUtil.intToBytes(adpuPacketLength, 4), 0, bytesPacket, 1, 4);
                    pos = 5;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x00;
                    bytesPacket[pos++] = 0x6f;
                    bytesPacket[pos++] = 0x36;
                    // The two assignments hit consecutive indexes, so count and index are both
                    // adpuPacketNum + 1, this being the last packet.
                    bytesPacket[pos++] = bytesPacket[pos++] = (byte) (adpuPacketNum + 1);
                    bytesPacket[pos++] = HexUtil.lowByte(apduLast);
                    System.arraycopy(bytesFullPacket, adpuPacketNum * 48,
                            bytesPacket, pos, apduLast);
                    pos += apduLast;
                    bytesPacket[pos++] = 0x00;
                    bytesList.add(bytesPacket);
                }
            }
            return bytesList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
