/*
 * Defines numeric error codes and maps each one to a Chinese message through getErrorMsg.
 */
package com.valrerio.smit.hb;

public class ErroMsg {
	/**
	 * The codes run from 0xE0000001 to 0xE000000C. With the top bit set, they are negative as Java
	 * ints and read as negative numbers when printed in decimal.
	 */
	public final static int ERROR_UNCONNECT_DEVICE = 0xE0000001;

	public final static int ERROR_NOAUTHORIZATION = 0xE0000002;

	public final static int ERROR_AUTHORIZATION = 0xE0000003;
	
	public static final int ERROR_READ = 0xE0000004;
	
	public static final int ERROR_WRITE = 0xE0000005;	

	public static final int ERROR_DATA = 0xE0000006;
	
	public static final int ERROR_APDU = 0xE0000007;
	
	public final static int ERROR_COMM_TIMEOUT = 0xE0000008;

	public final static int ERROR_DISCONNECT_DEVICE = 0xE0000009;

	public final static int ERROR_ENABLEDETECT = 0xE000000A;

	public final static int ERROR_DISABLEDETECT = 0xE000000B;
	
	public final static int ERROR_UNKOWN = 0xE000000C;


	/**
	 * Returns an empty string for any code not listed. The ERROR_UNKOWN case has no break but
	 * falls only into default, which just breaks, so its message stands.
	 */
	public static String getErrorMsg(int errCode)
	{
		String errorMsg = "";
		switch(errCode)
		{
		case ErroMsg.ERROR_UNCONNECT_DEVICE:
			errorMsg = "没有连接设备";
			break;
		case ErroMsg.ERROR_NOAUTHORIZATION:
			errorMsg = "当前状态不满足";
			break;
		case ErroMsg.ERROR_AUTHORIZATION:
			errorMsg = "认证失败";
			break;
		case ErroMsg.ERROR_READ:
			errorMsg = "读操作失败";
			break;
		case ErroMsg.ERROR_WRITE:
			errorMsg = "写操作失败";
			break;
		case ErroMsg.ERROR_DATA:
			errorMsg = "数据域错误";
			break;
		case ErroMsg.ERROR_APDU:
			errorMsg = "指令错误";
			break;
		case ErroMsg.ERROR_COMM_TIMEOUT:
			errorMsg = "通信超时";
			break;
		case ErroMsg.ERROR_DISCONNECT_DEVICE:
			errorMsg = "设备连接断开";
			break;
		case ErroMsg.ERROR_ENABLEDETECT:
			errorMsg = "使能逻辑加密卡检测";
			break;
		case ErroMsg.ERROR_DISABLEDETECT:
			errorMsg = "禁用逻辑加密卡检测";
			break;
		case ErroMsg.ERROR_UNKOWN:
			errorMsg = "未知错误";
		default:
			break;
		}
		return errorMsg;
	}
}
