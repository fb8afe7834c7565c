package com.seltarix.communicate.datastructure;

/**
 * Except audio (0x00), each ID is a single bit, so audio cannot be found by a bit test.
 */
public interface PubKeyTypes {
	/** 音频key */
	public static final int UK_AUDIOKEYID = 0x00;
	/** OTG连接key */
	public static final int UK_OTGKEYID = 0x01;
	/** 内部集成蓝牙key */
	public static final int UK_BLEKEYID = 0x02;
	/** SD卡key */
	public static final int UK_SDKEYID = 0x40;
	/** sim卡key ,usb key*/ 
	public static final int UK_SIMKEYID = 0x80;
	/** 传统蓝牙key ,ACR蓝牙key*/ 
	public static final int UK_BTHKEYID = 0x100;
	/** WiFi key */
	public static final int UK_WIFIKEYID = 0x20000;
}
