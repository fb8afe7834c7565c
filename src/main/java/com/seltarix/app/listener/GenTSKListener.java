package com.seltarix.app.listener;

/**
 *功能描述    获取TSK的监听
 */

public interface GenTSKListener {
	
	/**
	 * 获取TSK成功
	 * @param TSK TSK
	 */
    void onGenTskSuccess(String TSK);
    
    /**
     * 获取TSK出错
     * @param errorno 错误代码
     */
    void onGenTskError(int errorno);

}
