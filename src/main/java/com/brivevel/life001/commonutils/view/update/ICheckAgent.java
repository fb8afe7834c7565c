package com.brivevel.life001.commonutils.view.update;

/**
 * 更新检查代理接口
 */
public interface ICheckAgent {
    /**
     * 设置信息数据
     */
    void setInfo(String info);


    /**
     * 设置检查错误
     */
    void setError(UpdateError error);
}
