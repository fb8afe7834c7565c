/*
 * Shared constants for the device communication layer: connection states, transport return codes,
 * transport types, handler message kinds, fixed hex command strings, BLE sizes, GATT service and
 * characteristic UUIDs, and logical-card message ids. As an interface, every field is implicitly
 * public static final. The int fields are compile-time constants, which lets other classes use
 * them as switch case labels. Value groups overlap, so STATE_CONNECTED, RT_OK and TYPE_WAVE are
 * all 0, and a value only has meaning together with the group it came from.
 */
package com.seltarix.communicate.datastructure;

import java.util.UUID;

/**
 * 与数据通信相关的一些常量
 * 
 *
 */
public interface DataConstant {

    /** 蓝牙连接状态 */
    public static final int STATE_CONNECTED = 0;
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_NONE = 3;

    public static final int RT_OK = 0;
    /**
     * Bit 31 is set, so as a Java int this is Integer.MIN_VALUE and negative; the other 0x8000xxxx
     * codes are negative too, while RT_OK and the transport codes 1 to 3 are small non-negative
     * values.
     */
    public static final int RT_FAILED = 0x80000000;	
    public static final int RT_OVERTIME = 1;
    public static final int RT_NOSDCARD = 2;
    public static final int RT_BTDISCONNECT = 3;
    public static final int RT_DEVICE_INFO_INVALID = 0x80001002;
    public static final int RT_DATA_LEN_INCORRECT = 0x80006700;

    // 通信方式
    /** 无线 */
    public static final int TYPE_WAVE = 0;
    /** USB */
    public static final int TYPE_USB = 1;
    /** 蓝牙 */
    public static final int TYPE_BLUE = 2;

    /** 消息类型 */
    public static final int MESSAGE_STATE_CHANGE = 1;// 信息变化
    public static final int MESSAGE_READ = 2;// 读信息
    public static final int MESSAGE_WRITE = 3;// 写信息
    public static final int MESSAGE_DEVICE_NAME = 4;// 设备名称
    public static final int MESSAGE_TOAST = 5;// 提示
    public static final int MESSAGE_SERVERICE_DISCOVERIED = 6;// 服务发现

    /** 读写器系统自定义事件定义 */
    public static final int CONNECTION_CHANGE = 1000; // 状态改变


    /**
     * Each hex string here is 20 characters, so 10 bytes once converted, the same length as
     * BLEHEADER.
     */
    public static final String DELAYREQUST = "80000000000000800100";
    public static final String DATA_NOT_COMPLETE = "8000000000000040fe00";

    public static final int BLE_PACKET_LEN = 20;
    /**BLE的协议头*/
    public static final int BLEHEADER = 10;
    /** ACR与终端定义的自定数据类型 */
    public static final String TERMINALATR = "3b808131fe15db";
    /**
     * Differs from TERMINALPOWERON only in the first byte, 63 versus 62; the remaining nine bytes
     * are zero.
     */
    public static final String TERMINALPOWEROFF = "63000000000000000000";//指令格式同ACR GetFirmwareversion指令格式，只是将其命令字改成63即断电
    public static final String TERMINALPOWERON = "62000000000000000000";//指令格式同RestartMCU指令，只是将其命令字改成62即上电

    /** 蓝牙连接的UUID的定义 */
    public static final UUID UUID_CLIENT_RX_SERVICES_CONFIG = UUID.fromString("b80ef097-5332-482a-a0bb-795402319a2f");
    /**
     * Each set holds four UUIDs, a pair of services and a pair of characteristics; the _CEB and
     * _CEB_WX sets repeat the same RX and TX roles with other values.
     */
    public static final UUID UUID_CLIENT_TX_SERVICES_CONFIG = UUID.fromString("1193439d-c7cf-4494-83ce-7dc7079c7b3f");
    public static final UUID UUID_CLIENT_RX_CHARACTERISTIC_CONFIG = UUID.fromString("5712bd0c-6ffd-4890-ad1e-90a4c0f9ceec");
    public static final UUID UUID_CLIENT_TX_CHARACTERISTIC_CONFIG = UUID.fromString("25ccb710-151b-4d8e-b328-38f3fb42dc2e");

    public static final UUID UUID_CLIENT_RX_SERVICES_CONFIG_CEB = UUID.fromString("8e5b94ed-ae8a-489f-8a64-9de27e4b3574");

    public static final UUID UUID_CLIENT_TX_SERVICES_CONFIG_CEB = UUID.fromString("53512537-c7ce-44a6-9beb-e0ad937caf32");

    public static final UUID UUID_CLIENT_RX_CHARACTERISTIC_CONFIG_CEB = UUID.fromString("2b6ae20b-a12a-4254-8abd-14693755e594");

    public static final UUID UUID_CLIENT_TX_CHARACTERISTIC_CONFIG_CEB = UUID.fromString("8edcf2b6-2c2a-4c7f-9d4b-e54a8ef1ba18");

	   //以下4个UUID为微信服务使用的UUID
    public static final UUID UUID_CLIENT_RX_SERVICES_CONFIG_CEB_WX = UUID.fromString("0000FEE9-0000-1000-8000-00805F9B34FB");

    public static final UUID UUID_CLIENT_TX_SERVICES_CONFIG_CEB_WX = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_CLIENT_RX_CHARACTERISTIC_CONFIG_CEB_WX = UUID.fromString("D44BC439-ABFD-45A2-B575-925416129601");

    public static final UUID UUID_CLIENT_TX_CHARACTERISTIC_CONFIG_CEB_WX = UUID.fromString("D44BC439-ABFD-45A2-B575-925416129600");

    /**
     * A compile-time true, so any if guarded by it always takes its body.
     */
    public static final boolean TSP_SENDDBG = true;

    /**USBKEY的message*/
    public static final int LOGIC_READ_153_1 = 0x1;
    /**
     * The ids run consecutively from 1 to 0x14 (20): two reads and two writes for 153, then eight
     * reads and eight writes for 1608.
     */
    public static final int LOGIC_READ_153_2 = 0x2;
    public static final int LOGIC_WRITE_153_1 = 0x3;
    public static final int LOGIC_WRITE_153_2 = 0x4;
    public static final int LOGIC_READ_1608_1 = 0x5;
    public static final int LOGIC_READ_1608_2 = 0x6;
    public static final int LOGIC_READ_1608_3 = 0x7;
    public static final int LOGIC_READ_1608_4 = 0x8;
    public static final int LOGIC_READ_1608_5 = 0x9;
    public static final int LOGIC_READ_1608_6 = 0xA;
    public static final int LOGIC_READ_1608_7 = 0xB;
    public static final int LOGIC_READ_1608_8 = 0xC;
    public static final int LOGIC_WRITE_1608_1 = 0xD;
    public static final int LOGIC_WRITE_1608_2 = 0xE;
    public static final int LOGIC_WRITE_1608_3 = 0xF;
    public static final int LOGIC_WRITE_1608_4 = 0x10;
    public static final int LOGIC_WRITE_1608_5 = 0x11;
    public static final int LOGIC_WRITE_1608_6 = 0x12;
    public static final int LOGIC_WRITE_1608_7 = 0x13;
    public static final int LOGIC_WRITE_1608_8 = 0x14;
}
