package com.brivevel.life001.tfpayment.mvp.readmeter.user

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.response.MeterInfo

/**
 * 自助抄表页面：户号信息由页面提供，表计列表与提交结果由 ReadMeterPresenter 回传
 */
interface IReadMeterView : IContract.IBaseNetworkView {
    val yhbh: String?
    val ynlx: String?
    val yhName: String?
    val address: String?
    val yyqybm: String?

    /**
     * Opens the camera for one meter's photo; the picture is stored on that item.
     */
    fun takePhoto(item: MeterInfo)

    fun enAbleCommit(enable: Boolean)

    fun setNoticeMsg(msg: String?)

    fun setCanReadMeter(can: Boolean)

    fun commitSuccess(operatorState: String?)
}
