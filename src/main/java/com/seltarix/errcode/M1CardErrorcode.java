/*
 * Error codes for M1 card operations, plus mappers from DataConstant transport codes and from card
 * status words. Unlike LogticEnCardErrorcode, both mappers default to 0, so an unlisted input
 * returns the same 0 as RT_OK. The M1 read, write and block codes reuse 0xE0000004 to 0xE0000006,
 * which are the read, write and data codes in LogticEnCardErrorcode.
 */
package com.seltarix.errcode;

import com.seltarix.communicate.datastructure.DataConstant;

/**
 * 对安全控件返回错误码进行统一
 * 
 *
 */
public class M1CardErrorcode {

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
	/***************M1卡***************************/
	/** 数据错误 */
	public static final int ERROR_BLOCKNUM = 0xE0000006;
	/** 写M1卡数据错误 */
	public static final int ERROR_WRITEM1 = 0xE0000005;
	/** 读M1卡数据错误 */
	public static final int ERROR_READM1 = 0xE0000004;
	/***************M1卡end***************************/
	
	/***************M1卡检测***************************/
	/** 接触式相关错误 */
	public static final int ERROR_ENABLEM1DETECT = 0xE000000A;
	/***************M1卡检测end***************************/
	
	/***************USB***************************/
	public static final int ERROR_DISABLEM1DETECT = 0xE000000B;//关闭M1卡检测
	/***************USB***************************/

	
	/**
	 * TSP错误码转换为本地错误码
	 * 
	 * @param TSPErrorCode TSP错误码
	 * @return 本地错误码
	 */
	public static int TSPErrorToRetError(int TSPErrorCode) {
		// RT_OK maps to 0 explicitly, and RT_NOSDCARD (2) reaches the default, so it also returns
		// 0.
		int RetErrorCode = 0;
		
		switch (TSPErrorCode) {
		case DataConstant.RT_OK:// 成功
			RetErrorCode = 0;
			break;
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
		// Only the 0x6A01 to 0x6A03 cases are M1-specific; for example 0x6A02 returns
		// ERROR_WRITEM1 0xE0000005, while 0x9000 or any other unlisted word returns 0.
		int err = 0;
		switch (swf) {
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
		case 0x6A01:// 读M1卡数据错误
			err = ERROR_READM1;
			break;
		case 0x6A02:// 写M1卡数据错误
			err = ERROR_WRITEM1;
			break;
		case 0x6A03:// 块号错误
			err = ERROR_BLOCKNUM;
			break;
		default:
			break;
		}
		return err;
	}
}
