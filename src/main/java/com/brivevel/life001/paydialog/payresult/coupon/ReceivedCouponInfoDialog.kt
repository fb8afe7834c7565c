/*
 * A read-only dialog that fills its text views from a RechargeCoupon, putting a label before each
 * field, and closes only through its confirm button, since back and outside touches are disabled.
 */
package com.brivevel.life001.paydialog.payresult.coupon

import android.content.Context
import android.view.View

import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.commonutils.bean.RechargeCoupon
import com.brivevel.life001.tfpayment.R
import kotlinx.android.synthetic.main.dialog_received_coupon_info.*

class ReceivedCouponInfoDialog(
    context: Context, private val coupon: RechargeCoupon
) : BaseDialog<CouponReceiveDialog>(context) {

    private lateinit var mView: View

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        widthScale(0.8f)
    }

    override fun onCreateView(): View {
        mView = View.inflate(mContext, R.layout.dialog_received_coupon_info, null)
        return mView
    }

    override fun setUiBeforShow() {
        tv_coupon_no.text = "优惠券编号：${coupon.yhqbh}"
        tv_user_no.text = "用户编号：${coupon.yhbh}"
        tv_user_name.text = "用户名称：${coupon.yhmc}"
        // The address line is always "--"; no coupon field is read for it.
        tv_address.text = "--"
        tv_date.text = "发券时间：${coupon.fqsj}"
        tv_coupon_name.text = coupon.yhqmc
        tv_confirm.setOnClickListener {
            dismiss()
        }
    }

}
