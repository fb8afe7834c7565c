/*
 * Compile-time switches choose which Bluetooth device kind the build targets, with the terminal
 * SDK the only one on, plus per-kind response header lengths in bytes.
 */
package com.seltarix.communicate.datastructure;

public class BtFeatureConfig {
	public final static boolean BLUETOOTH_KEY_DEV = false;//蓝牙key
	public final static boolean BLUETOOTH_TERMINAL_DEV = true;//蓝牙终端SDK
	public final static boolean BLUETOOTH_CARD = false;//蓝牙卡
	/**区分ble是否是CC2541系列*/
	public final static boolean BLE_CC2541_CHIPSET = false;
	/**区分设备后的响应包协议头*/
	public static int BT_KEY_HEADER = 3;//蓝牙key三字节协议
	public static int BT_TERMINAL_HEADER = 10;//终端传递数据10字节协议
	public static int BT_CARD_RSP_HEADER = 8;//卡传递数据8字节协议
}
