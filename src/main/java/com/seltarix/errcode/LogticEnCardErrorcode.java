/*
 * Error codes for the logical card path, plus two mappers: one from the transport return codes in
 * DataConstant, one from the card's two-byte status word. Both mappers default to ERROR_UNKOWN for
 * anything they do not list. Several values reuse numbers that mean other things in ErrorcodeOld;
 * for example 0xE000000C is ERROR_UNKOWN here but ERROR_READM1 there, so a code must be read with
 * the class that produced it.
 */
package com.seltarix.errcode;

import com.seltarix.communicate.datastructure.DataConstant;

/**
 * 对安全控件返回错误码进行统一
 * 
 *
 */
public class LogticEnCardErrorcode {

	/** 未连接读写器 */
	public static final int ERROR_UNCONNECT_DEVICE = 0xE0000001;
	/** 权限错误 */
	public static final int ERROR_AUTHORIZATION = 0xE0000003;
	/** 没有权限 */
	public static final int ERROR_NOAUTHORIZATION = 0xE0000002;
	
	/** 断开连接 */		
	public static final int ERROR_DISCONNECT_DEVICE = 0xE0000009;
	/** 通信超时 */
	public static final int ERROR_COMM_TIMEOUT = 0xE0000008;
	/** APDU错误 */
	public static final int ERROR_APDU = 0xE0000007;
	/***************读卡器***************************/
	/** 数据错误 */
	public static final int ERROR_DATA = 0xE0000006;
	/** 写接触式卡数据错误 */
	public static final int ERROR_WRITE = 0xE0000005;
	/** 读接触式卡数据错误 */
	public static final int ERROR_READ = 0xE0000004;
	/***************读卡器end***************************/
	
	/***************蓝牙***************************/
	/** 接触式相关错误 */
	public static final int ERROR_ENABLEDETECT = 0xE000000A;
	/***************蓝牙end***************************/
	
	/***************USB***************************/
	public static final int ERROR_DISABLEDETECT = 0xE000000B;//关闭检测
	/***************USB***************************/
	
	/** 未知错误 */
	public static final int ERROR_UNKOWN = 0xE000000C;
	
	/**
	 * TSP错误码转换为本地错误码
	 * 
	 * @param TSPErrorCode TSP错误码
	 * @return 本地错误码
	 */
	public static int TSPErrorToRetError(int TSPErrorCode) {
		int RetErrorCode = ERROR_UNKOWN;
		
		// The case labels compile because the DataConstant fields are constant expressions; RT_OK
		// and RT_NOSDCARD are not listed, so an input of 0 maps to ERROR_UNKOWN 0xE000000C.
		switch (TSPErrorCode) {
		case DataConstant.RT_OVERTIME:// 超时
			RetErrorCode = ERROR_COMM_TIMEOUT;
			break;
		case DataConstant.RT_BTDISCONNECT:// 连接断开
			RetErrorCode = ERROR_DISCONNECT_DEVICE;
			break;
		case DataConstant.RT_FAILED:// 执行失败
			RetErrorCode = ERROR_APDU;
			break;
		default:
			break;
		}
		
		return RetErrorCode;
	}
	
	/**
	 * 卡返回的状态码转换为本地错误码
	 * 
	 * @param swf 卡返回的状态码
	 * @return 本地错误码
	 */
	public static int swToErrorCode(int swf) {
		int err = ERROR_UNKOWN;
		switch (swf) {
		// 0x6700 and 0x6A86 share the ERROR_APDU result; an unlisted word such as 0x9000 returns
		// ERROR_UNKOWN.
		case 0x6700:
		case 0x6A86:
			err = ERROR_APDU;
			break;
		case 0x6985:
			err = ERROR_NOAUTHORIZATION;
			break;
		case 0x6A00:
			err = ERROR_AUTHORIZATION;
			break;
		case 0x6A11:
			err = ERROR_READ;
			break;
		case 0x6A12:
			err = ERROR_WRITE;
			break;
		case 0x6A13:
			err = ERROR_DATA;
			break;
		default:
			break;
		}
		return err;
	}
}
