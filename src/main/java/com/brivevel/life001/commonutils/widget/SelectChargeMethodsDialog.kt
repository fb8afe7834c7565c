/*
 * Dialog that offers two ways to recharge. Device recharge goes straight to the NFC charge route
 * with rechargeType NYB. NFC recharge first asks the server whether this user may try it, showing
 * a loading dialog on the current activity meanwhile. A reply of exactly Y closes this dialog and
 * opens the same route with rechargeType NFC. Any other reply leaves this dialog open and shows a
 * confirm popup. A failed request shows its message as a toast, and the loading dialog is hidden
 * in either case.
 */
package com.brivevel.life001.commonutils.widget

import android.content.Context
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.dialog.widget.base.BaseDialog
import com.lxj.xpopup.XPopup
import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils

import io.reactivex.disposables.CompositeDisposable

class SelectChargeMethodsDialog(context: Context?, var listener: SelectRechargeListener? = null) :
    BaseDialog<SelectChargeMethodsDialog>(
        context
    ) {

    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Created from the shared Retrofit instance on first access, which happens when the NFC option
     * is tapped.
     */
    val commonApi: CommApiService by lazy {
        RxHttp.retrofit().create(CommApiService::class.java)
    }

    private lateinit var mView: View

    override fun onCreateView(): View {
        // mView is lateinit, so setUiBeforShow only works after this has run.
        mView = View.inflate(mContext, R.layout.dialog_select_charge_method, null)
        return mView
    }

    override fun setUiBeforShow() {
        // Scales the dialog to 78% width, e.g. 842 px on a 1080 px screen.
        mWidthScale = 0.78f
        mView.findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
        mView.findViewById<LinearLayoutCompat>(R.id.layout_charge_device).setOnClickListener {
            onDeviceRecharge()
            dismiss()
        }
        // No dismiss here: closing waits for the server's answer in getNFCTrialProcess.
        mView.findViewById<LinearLayoutCompat>(R.id.layout_charge_nfc).setOnClickListener {
            getNFCTrialProcess()
        }
    }

    fun onDeviceRecharge() {
        // Uses the same route and need_login flag as onNFCRecharge; only rechargeType differs.
        ARouter.getInstance().build("/nfc/NFCChargeActivity")
            .withString("rechargeType", "NYB")
            .withBoolean("need_login", true)
            .navigation()
    }

    fun onNFCRecharge() {
        ARouter.getInstance().build("/nfc/NFCChargeActivity")
            .withString("rechargeType", "NFC")
            .withBoolean("need_login", true)
            .navigation()
    }


    fun getNFCTrialProcess() {
        // The loading dialog attaches to the activity on top, not to this dialog's own context.
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity())
        commonApi.getNFCTrialProcess(Data.getUserId())
            .doOnSubscribe {

            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<String>() {
                override fun onSuccess(data: String?) {
                    // Only the exact string Y allows NFC; null or any other value leads to the
                    // apply popup.
                    if (data == "Y") {
                        // The qualifier reaches the dialog from inside the anonymous callback
                        // object.
                        this@SelectChargeMethodsDialog.dismiss()
                        onNFCRecharge()
                    } else {
                        showNFCApplyDialog()
                    }
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun finished(success: Boolean) {
                    // Hides the loading dialog on both outcomes, whatever the success flag says.
                    LoadingDialogUtil.hideProgress()
                }
            })
    }

    fun showNFCApplyDialog() {
        // Attached to the current activity. The final true hides the cancel button, and both
        // listeners are null, so confirming only closes the popup.
        XPopup.Builder(ActivityTask.getInstance().currentActivity()).dismissOnTouchOutside(true)
            .asConfirm(
                "提示",
                "请联系客服开通nfc充值权限\n[客服微信：demo_support01]",
                "",
                "确认",
                null,
                null,
                true
            ).show()
    }

    interface SelectRechargeListener {
        fun onDeviceRecharge()

        fun onNFCRecharge()
    }

}
