package com.brivevel.life001.commonutils.view.update;

/**
 * 错误结果接口
 */
public interface OnFailureListener {
    /**
     * 失败异常
     */
    void onFailure(UpdateError error);
}
