/*
 * A two-step dialog that collects a phone number for a coupon: step 0 shows the stored mobile
 * number, which can be unlocked for editing, and step 1 asks the user to confirm it before the
 * number goes to OnConfirmListener.onOk. The step counter decides what both bottom buttons do, and
 * showStepUI redraws the texts and field states for the current step. showEditPhone keeps swapping
 * the change-phone button's label and listener, and showStepUI reads that label to tell whether an
 * edit is in progress.
 */
package com.brivevel.life001.paydialog.payresult.coupon

import android.content.Context
import android.graphics.Color
import android.view.View

import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.matchKeyword
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import kotlinx.android.synthetic.main.dialog_input_coupon_phone.*

class CouponReceiveDialog(
    context: Context,
    private val callBack: OnConfirmListener
) : BaseDialog<CouponReceiveDialog>(context) {

    // Only 0 and 1 are reached: confirm raises it from 0, and cancel lowers it from 1.
    private var step = 0
    private lateinit var mView: View

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        widthScale(0.8f)
    }

    override fun onCreateView(): View {
        mView = View.inflate(mContext, R.layout.dialog_input_coupon_phone, null)
        return mView
    }

    override fun setUiBeforShow() {
        // If the user or any link in this chain is null, toString gives the text "null", which
        // fails the 11-character check on confirm.
        etContent.setText(Data.getUser()?.userInfo?.mobile.toString())
        tv_change_phone.setOnClickListener {
            showEditPhone()
        }
        tv_cancel.setOnClickListener {
            // At step 0, cancel asks first; only the confirm button of ExitCouponReceiveDialog
            // dismisses this dialog.
            if (step == 0) {
                var listener = View.OnClickListener {
                    dismiss()
                }
                ExitCouponReceiveDialog(context, listener).show()
            } else {
               step--
                showStepUI()
            }
        }
        tv_confirm.setOnClickListener {
            val phone = etContent.text.toString()
            if (phone.length != 11) { //电话号码长度须为11，否则判定为填写错误
                ToastUtils.showErrorToast("请输入正确的手机号码！")
                return@setOnClickListener
            }
            if (step >= 1) { //完成优惠券领取
                // The button stays disabled, the spinner stays shown and the dialog stays open;
                // what happens next is up to onOk.
                tv_confirm.isEnabled = false
                progress_circular.visibility = View.VISIBLE
                progress_circular.show()
                callBack.onOk(etContent.text.toString())
            } else {
                step++
                showStepUI()
            }
        }
    }

    // setUiBeforShow never calls this, so the first screen shows the layout's own texts until the
    // step changes.
    private fun showStepUI() {
        if (step == 0) {
            tv_title.text = "填写手机号码"
            // When the label reads 修改手机号码, no edit is pending and the field is locked; otherwise
            // the user was mid-edit and the field stays open.
            if (tv_change_phone.text == "修改手机号码") {
                ///修改前界面
                tv_current_phone.text = "当前手机号为"
                etContent.isEnabled = false
            } else {
                tv_current_phone.text = "修改手机号为"
                etContent.isEnabled = true
            }
            tv_current_phone.visibility = View.VISIBLE
            tv_change_phone.visibility = View.VISIBLE
            tv_cancel.text = "取消"
            //优惠劵未领取之前
            tv_notice.textSize = 10f
            tv_notice.setTextColor(Color.parseColor("#9E9E9E"))
            tv_notice.text = "感谢您参与采暖优惠活动，请填写手机号，稍后会收到用于领取礼品的短信验证码，" +
                    "请前往附近营业网点领取礼品。"
        } else {
            tv_title.text = "确认手机号码"
            tv_change_phone.visibility = View.GONE
            tv_current_phone.visibility = View.GONE
            tv_cancel.text = "返回"
            etContent.isEnabled = false
            tv_notice.textSize = 12f
            tv_notice.setTextColor(Color.parseColor("#1A1A1A"))
            val phone = etContent.text.toString()
            tv_notice.text = matchKeyword("您确认使用手机号码$phone，接收短信验证码并使用此手机号码核销优惠劵。",
                phone, context.resources.getColor(R.color.red))
        }
    }


    interface OnConfirmListener {
        fun onOk(mobile: String)
    }

    private fun showEditPhone() {
        tv_current_phone.text = "修改手机号为"
        etContent.isEnabled = true
        tv_confirm.isEnabled = false
        etContent.requestFocus()
        tv_change_phone.text = "确认修改"
        // Replacing the listener turns the same button into the save action. It checks only the
        // length, so any 11 characters pass, then locks the field, re-enables confirm and restores
        // a listener that starts editing again.
        tv_change_phone.setOnClickListener {
            if (etContent.text.toString().length != 11) {
                ToastUtils.showErrorToast("请输入正确的手机号码！")
                return@setOnClickListener
            }
            etContent.isEnabled = false
            tv_confirm.isEnabled = true
            etContent.clearFocus()
            tv_current_phone.text = "当前手机号为"
            tv_change_phone.text = "修改手机号码"
            tv_change_phone.setOnClickListener {
                showEditPhone()
            }
        }
    }
}
