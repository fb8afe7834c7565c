package com.brivevel.life001.home.mvp.home

import com.alibaba.android.arouter.facade.Postcard
import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog

/**
 * @Description :判断是否开通NFC充值功能的回调
 */
class NfcTrialProcessCallBack(private val dialog: SelectChargeMethodsDialog?,
                              private val postcard: Postcard,
                              private val presenter: HomeIndexPresenter) : AppCallBack<String>() {

    override fun onSuccess(data: String?) {
        // String?.equals is null-safe: a null or any value other than "Y" leads to the apply
        // dialog.
        if (data.equals("Y")) {//进入新页面，同时隐藏dialog
            // Dismiss the charge-method dialog before navigating so it is gone when the new page
            // opens.
            dialog?.dismiss()
            postcard.navigation()
        } else {//弹出开通NFC的dialog
            presenter.mView?.showNFCApplyDialog()
        }
    }


    override fun onFail(e: ApiException?) {
        ToastUtils.showErrorToast(e?.message)
    }

    /**
     * Loading is hidden here, not in onSuccess or onFail. The safe call skips this when no
     * view is attached.
     */
    override fun finished(success: Boolean) {
        presenter.mView?.hideLoading()
    }
}
