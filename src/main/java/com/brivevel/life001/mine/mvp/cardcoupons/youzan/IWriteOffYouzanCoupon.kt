/*
 * View contract for the Youzan coupon write-off screen. The presenter reads the scanned id and the
 * chosen count through it, and reports the loaded coupon, errors and a completed write-off back to
 * it.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.youzan

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.YouzanCoupon

interface IWriteOffYouzanCoupon : IContract.IMvpView{

    /**
     * 是否为非电子卡券（扫码结果以 E 或 e 开头）
     */
    fun isNotElectricCard() : Boolean

    /**
     * 获取卡券ID，即扫码结果
     */
    fun getCouponId() : String

    /**
     * 展示卡券信息
     */
    fun showCouponInfo(info: YouzanCoupon)

    /**
     * 显示错误类型
     */
    fun showErrorType(type: Int, message: String)

    /**
     * 获取需要核销的张数
     */
    fun getCount() : String

    /**
     * Gets back the same coupon and count the presenter was given for the request, once the server
     * call succeeds.
     */
    fun writeOffSuccess(info: YouzanCoupon, count: Int)
}
