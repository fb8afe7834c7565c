package com.brivevel.life001.mine.mvp.cardcoupons.youzan.records

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.YouzanRecordsOptions

/**
 * 有赞核销记录 view层，与activity对应
 */
interface IWriteOffYouzanRecordsView : IContract.IBaseNetworkView {

    /**
     * 获取开始时间
     * @return String
     */
    fun getStartTime(): String

    /**
     * 获取结束时间
     * @return String
     */
    fun getEndTime(): String

    /**
     * 获取核销人id
     * @return String
     */
    fun getApplyUserId(): String

    /**
     * 获取产品id
     * @return String
     */
    fun getProductId(): String

    /**
     * 显示所有下拉列表的VO
     * @param options YouzanRecordsOptions
     */
    fun showOptions(options: YouzanRecordsOptions)
}
