/*
 * Lets the user find coupons to write off, either by typing an account into a text field or by
 * scanning a coupon QR code. Typed searches go straight to the presenter. Scans first ask for
 * camera permission, then open a scanner screen for a result, then check the JSON in
 * onActivityResult before the raw scan string reaches the presenter. Results come back through the
 * view callbacks, which either show an error message here or hand the coupons to the hosting
 * write-off activity. A text watcher keeps the search button and clear icon in step with whether
 * the field has text.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.search

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseFragment
import com.brivevel.life001.mine.bean.CardCouponsGifts
import com.brivevel.life001.mine.bean.CouponQrCodeInfo
import com.brivevel.life001.mine.bean.WriteOffPermission
import com.brivevel.life001.mine.databinding.FragmentWriteoffSearchBinding
import com.brivevel.life001.mine.mvp.cardcoupons.writeoff.WriteOffCardCouponsActivity
import kotlinx.android.synthetic.main.fragment_writeoff_search.*
import kotlinx.android.synthetic.main.fragment_writeoff_search.view.*

class WriteOffCouponsSearchFragment :
    MineBaseFragment<WriteOffCouponsSearchPresenter, FragmentWriteoffSearchBinding>(), TextWatcher,
    WriteOffCouponsSearchContract.View {
    // Taken from the hosting activity in initView; it stays null when the host is not a
    // WriteOffCardCouponsActivity, and the duration label is then left unset.
    private var permissionInfo: WriteOffPermission? = null

    override fun getContentRes(): Int {
        return R.layout.fragment_writeoff_search
    }

    override fun injectPresenter(): WriteOffCouponsSearchPresenter {
        return WriteOffCouponsSearchPresenter(this)
    }

    override fun initVariable() {
    }

    override fun initView(rootView: View?) {
        // The input layout's enabled state mirrors the field's focus, starting disabled.
        rl_input_layout.isEnabled = false
        et_input.setOnFocusChangeListener { v, hasFocus ->
            rl_input_layout.isEnabled = hasFocus
        }
        // Sets the starting state; afterTextChanged keeps it current from here on.
        ll_search.isEnabled = !et_input.text.isNullOrEmpty()
        et_input.addTextChangedListener(this)
        ll_search.setOnClickListener {
            mPresenter.searchUser(et_input.text.toString())
        }
        permissionInfo = (activity as? WriteOffCardCouponsActivity)?.permissionInfo
        permissionInfo?.let {
            // Shows only the first ten characters of the start and end times.
            tv_permission_duration.text =
                "权限时间：${it.receiveStartTime?.substring(0, 10)} 至 ${it.receiveEndTime?.substring(
                    0,
                    10
                )}"
        }
        iv_clear.setOnClickListener { et_input.setText("") }
        tv_scan.setOnClickListener {
            // The scanner opens only if camera access is granted; SCAN_REQUEST routes its result
            // back to onActivityResult.
            RxPermissions(activity!!).request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        ARouter.getInstance().build("/mine/ScanQrcodeActivity")
                            .withBoolean("isYouzan", false)
                            .navigation(activity!!, SCAN_REQUEST)
                    } else {
                        ToastUtils.showWarningToast("请检查是否关闭相机权限！")
                    }
                }
        }
    }

    override fun loadData() {

    }

    /**
     * 结果回调
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果
        if (requestCode == SCAN_REQUEST)
            if (null != data) {
                val bundle: Bundle = data.extras ?: return
                // result_type 1 carries the scanned string and 2 means the scanner could not
                // decode; any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    val result = bundle.getString("result_string")
                    try {
                        // Backslashes are stripped so escaped JSON parses; a parse exception lands
                        // in the catch below with the same error toast.
                        val qr = GsonUtil.fromJson(
                            result?.replace("\\", ""),
                            CouponQrCodeInfo::class.java
                        )
                        if (qr.couponId.isNullOrEmpty() || qr.couponUserId.isNullOrEmpty()) {
                            ToastUtils.showErrorToast("请扫描线下优惠券二维码")
                        } else {
                            // The unstripped string is passed on; the presenter strips it again
                            // and sends it back unchanged in searchSuccess.
                            result?.let {
                                mPresenter.searchUserByCode(it)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showErrorToast("请扫描线下优惠券二维码")
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showWarningToast("解析二维码失败")
                }
            }
    }

    override fun searchFail(msg: String) {
        contentView?.run {
            search_null.text = msg
            search_null.visibility = View.VISIBLE
            // The search button stays disabled after a failure until the text changes again and
            // afterTextChanged re-enables it.
            ll_search.isEnabled = false
        }
    }

    override fun searchSuccess(data: CardCouponsGifts, codeInfo: String) {
        contentView?.search_null?.visibility = View.GONE
        (activity as? WriteOffCardCouponsActivity)?.searchSuccess(data, codeInfo)
    }

    override fun searchSuccess(data: CardCouponsGifts) {
        contentView?.search_null?.visibility = View.GONE
        (activity as? WriteOffCardCouponsActivity)?.searchSuccess(data)
    }

    override fun getPhoneNumber(): String {
        return et_input?.text.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        contentView?.run {
            // Reads the field itself rather than s; an empty field disables search and hides the
            // clear icon.
            ll_search.isEnabled = !et_input.text.isNullOrEmpty()
            iv_clear.visibility = if (et_input.text.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    companion object {
        /**
         * Must match the code used when opening the scanner, or onActivityResult skips the scan.
         */
        const val SCAN_REQUEST = 100
    }
}
