/*
 * Error codes from 0xE0000001 to 0xE0000014, each distinct, grouped by reader, Bluetooth and USB
 * use, with a message lookup for the firmware update codes. With bit 31 set every code is a
 * negative Java int. The range does not overlap the small values in Errorcode, so codes from the
 * two classes cannot be mixed.
 */
package com.seltarix.errcode;

/**
 * 对安全控件返回错误码进行统一
 * 
 *
 */
public class ErrorcodeOld {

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
	/** 校验错误 */
	public static final int CHECK_PIN_ERROR = 0xE0000014;
	
	/***************读卡器***************************/
	/** 数据错误 */
	public static final int ERROR_DATA = 0xE0000006;
	/***************读卡器end***************************/
	
	/***************蓝牙***************************/
	/** 接触式相关错误 */
	public static final int ERROR_ENABLEDETECT = 0xE000000A;
	/** 读接触式卡数据错误 */
	public static final int ERROR_READ = 0xE0000004;
	/** 写接触式卡数据错误 */
	public static final int ERROR_WRITE = 0xE0000005;

	/***************蓝牙end***************************/
	
	/***************USB***************************/
	public static final int ERROR_DISABLEDETECT = 0xE000000B;//关闭检测
	/***************USB***************************/
	
	public static final int ERROR_READM1 = 0xE000000C;
	
	public static final int ERROR_WRITEM1 = 0xE000000D;
	
	public static final int ERROR_BLOCKNUM = 0xE000000E;
	
	public static final int ERROR_ENABLETOUCHCPUDETECT = 0xE0000010;
	
	public static final int ERROR_ENABLENONTOUCHCPUDETECT = 0xE0000011;
	
	/**
	 * 0xE000000F sits numerically between ERROR_BLOCKNUM and ERROR_ENABLETOUCHCPUDETECT though it
	 * is declared after them.
	 */
	public static final int ERROR_ENABLEM1DETECT = 0xE000000F;
	
	public static final int UPDATE_FIRMWARE_FILE_ERROR = 0xE0000012;
	
	public static final int UPDATE_FIRMWARE_COMMOND_ERROR = 0xE0000013;
	
	/**
	 *  返回错误码的提示信息
	 * 
	 * @param ErrorCode 错误码
	 * @return 返回错误码的具体解释信息
	 */
	public static String errorCodeMsg(int ErrorCode) {
		// Matches only 0xE0000012 and 0xE0000013; passing Errorcode.ERROR_UPDATE_FIRMWARE_FILE,
		// which is 12, falls through to the unknown-error text here.
		if (UPDATE_FIRMWARE_FILE_ERROR == ErrorCode) {
			return "固件更新文件出错";
		} else if (UPDATE_FIRMWARE_COMMOND_ERROR == ErrorCode) {
			return "固件更新指令执行出错";
		} else{
			return "未知错误";
		}
	}
}
