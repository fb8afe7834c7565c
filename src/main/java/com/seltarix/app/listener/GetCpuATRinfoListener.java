package com.seltarix.app.listener;

/**
 *功能描述    获取CPU卡的ATR信息
 * 
 */

public interface GetCpuATRinfoListener {
	
	/**
	 * 获取CPUATR成功
	 * @param ATR 卡的ATR信息
	 */
    void onGenCpuATRinfoSuccess(String ATR);
    
    /**
     * 获取CPUATR出错
     * @param errorno 错误代码
     */
    void onGenCpuATRinfoError(int errorno);

}
