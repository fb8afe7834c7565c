/*
 * Loads a remote-recharge user record, turns it into name/value rows for a list, and hands the
 * result to the view. getSnowRemoteRechargeUserInfoAsyn calls tfMineApi and registers the
 * subscription with addDisposable. A body whose "yhbh" is present and non-empty is converted to
 * RemoteRechargeInfo, flattened by createItemData into the lazily built adapter, and then passed
 * to the view both as the bean and as the raw JsonObject. Any other body, or a failed call, goes
 * through handleError. paySuccess is a separate step after payment: it opens the charge-success
 * route and closes the top activity.
 */
package com.brivevel.life001.tfpayment.mvp.recharge.remote.v2

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.response.RemoteRechargeInfo
import com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail.NameValue

class RemoteRechargeV2Presenter(view: RemoteRechargeV2Contract.View) : TfPaymentBasePresenter<RemoteRechargeV2Contract.View>(view), RemoteRechargeV2Contract.Presenter {
    /**
     * Built on first access. Each row binds name and value into the pair layout. A null item
     * leaves the recycled row's views unchanged.
     */
    val mRechargeAdapter: BaseQuickAdapter<NameValue, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<NameValue, BaseViewHolder>(R.layout.item_recharge_info_pair) {
            override fun convert(helper: BaseViewHolder, item: NameValue?) {
                item?.let {
                    helper.setText(R.id.tv_item_name, it.name)
                    helper.setText(R.id.tv_item_value, it.value)
                }
            }
        }
    }

    override fun getSnowRemoteRechargeUserInfoAsyn(yhbh: String, ynlx: String) {
        // doOnSubscribe hands the Disposable to the base presenter as soon as the request starts,
        // so it can be disposed with the presenter.
        tfMineApi.getYcczUserInfoV2(Data.getUserId(), yhbh, ynlx).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : AppCallBack<JsonObject>() {
                    override fun onSuccess(body: JsonObject?) {
                        // has() alone would accept a present but empty "yhbh". Both checks must
                        // pass, otherwise the body is reported as error code -100 instead of being
                        // shown.
                        if (body != null && body.has("yhbh") && !TextUtils.isEmpty(body.get("yhbh").asString)) {
                            // Serializes the JsonObject back to text and parses it into the bean.
                            // The raw body is still kept for the view below.
                            val rechargeInfo = GsonUtil.jsonToBean(GsonUtil.toJson(body), RemoteRechargeInfo::class.java)
                            val list = createItemData(rechargeInfo)
                            // The rows are set on the adapter before the view is notified and
                            // switched to its content state.
                            mRechargeAdapter.setNewData(list)
                            mView!!.setSnowRemoteRechargeUserInfo(rechargeInfo, body)
                            mView!!.showContentState()
                        } else {
                            handleError(ApiException(-100, "用户信息异常，请联系管理员", ""))
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {

                    }
                })
    }

    /**
     * Produces rows in a fixed order, and missing text fields display "/". The address uses jlddz
     * and falls back to yhdz without the "/" default. A record whose ynlxdm is "G" gets 8 rows and
     * any other gets 7, the extra row being the unit price.
     */
    fun createItemData(rechargeBean: RemoteRechargeInfo): List<NameValue> {
        val list = ArrayList<NameValue>()
        list.add(NameValue("用户编号", rechargeBean.yhbh ?: "/"))
        list.add(NameValue("用户名称", rechargeBean.yhmc ?: "/"))
        list.add(NameValue("地址", rechargeBean.jlddz ?: rechargeBean.yhdz))
        list.add(NameValue("IC卡号", rechargeBean.ickh ?: "/"))
        list.add(NameValue("资产编号", rechargeBean.zcbh ?: "/"))
        // The amount is shown through its plain toString plus a unit suffix, so no rounding or
        // formatting is applied.
        list.add(NameValue("上次充值金额", rechargeBean.zjczje.toString() + "元"))
        // Reparses the stored time, which carries a fractional-second field, and reformats it to
        // whole seconds.
        list.add(NameValue("上次充值时间", DateUtil.getStringByFormat(rechargeBean.zjczsj, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))
        if (rechargeBean.ynlxdm == "G") {
            list.add(NameValue("单价", rechargeBean.gqdj.toString() + "元/方"))
        }
        return list
    }

    override fun paySuccess(obj: JsonObject, money: Double, payType: String, orderId: String) {
        // The navigation carries the raw JSON as text, the order id under "tftPayId", a fixed
        // buyNum of 0, the total and an isRemoteRecharge flag set to true.
        ARouter.getInstance().build("/snow/ChargeSuccessActivity")
                .withString("readJsonStr", obj.toString())
                .withString("payType", payType)
                .withString("tftPayId", orderId)
                .withInt("buyNum", 0)
                .withDouble("totalMoney", money)
                .withBoolean("isRemoteRecharge", true)
                .navigation()
        // Runs right after navigation is requested, so the top activity on ActivityTask's stack is
        // closed.
        ActivityTask.getInstance().killTopActivity()
    }

}
