/*
 * Holds a card response: data bytes in a fixed 4096-byte buffer with a separate valid length, the
 * status word halves and timing, plus helpers that render a response as hex.
 */
package com.seltarix.communicate.datastructure;

import com.seltarix.utils.PubUtils;

public class RetDataAPDU {
	/** 返回数据内容 */
	public byte retData[] = new byte[4096];/** 返回数据长度 */
	public int retDataLen;
	/** 错误码-SW1 */
	public int SW;
	/** 错误码-SW2 */
	public int SW2;
	/** 执行时间--单位ms */
	public int timer_ms;
	/** 执行时间-- 系统启动到现在的时间，单位ms */
	public long times_total;	
	
	/**
	 * Reads the passed object, not this one; the SW hex is appended after the first retDataLen
	 * data bytes, and SW2 is not included.
	 */
	public String getAPDUDataAndSw(RetDataAPDU retData){
		return (PubUtils.HexTostr(retData.retData, retData.retDataLen)
				+PubUtils.IntToHexString(retData.SW));
	}
	
	public String getAPDUData(RetDataAPDU retData){
		return PubUtils.HexTostr(retData.retData, retData.retDataLen);
	}
	
	
}
