/*
 * Lets a reviewer reject a meter reading record with a written reason. The record arrives in the
 * serializable "data" extra. A text watcher keeps the character counter current and enables submit
 * only for a valid reason. refuse sends the user id, the record id, the trimmed reason and "-1"
 * through approveReadMeter. On success it posts ApproveSuccess and finishes, and the loading
 * dialog is closed whichever way the call ends.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.detail

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.ApproveSuccess
import com.brivevel.life001.tfpayment.bean.response.RecordDetail
import com.brivevel.life001.tfpayment.databinding.ActivityRefuseReadMeterBinding
import org.greenrobot.eventbus.EventBus

/**
 * 抄表审核不通过：填写原因后提交，成功后关闭本页与详情页
 */
@Route(path = "/tfpayment/readmeter/ReadMeterRefuseActivity")
class ReadMeterRefuseActivity :
    TfBaseActivity<TfBasePresenter<ReadMeterRefuseActivity>, ActivityRefuseReadMeterBinding>() {

    private var data: RecordDetail? = null

    override fun getContentRes(): Int = R.layout.activity_refuse_read_meter

    override fun viewBinding() = ActivityRefuseReadMeterBinding.inflate(layoutInflater)

    override fun injectPresenter() = TfBasePresenter(this)

    override fun initVariable() {
        // The safe cast yields null when the extra is missing or of another type, and the request
        // then carries a null id.
        data = intent.getSerializableExtra("data") as? RecordDetail
    }

    override fun initView() {
        setTitleName("审核不通过")
        binding.count.text = "0/$MAX_LENGTH"
        // Disabled until the watcher sees a usable reason.
        binding.tvCommit.isEnabled = false
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.count.text = "$length/$MAX_LENGTH"
                // The counter counts the raw length including spaces. Three spaces show "3/200"
                // but stay disabled because the trimmed text is empty, and 201 characters stay
                // disabled despite the text.
                binding.tvCommit.isEnabled = s?.trim().isNullOrEmpty().not() && length <= MAX_LENGTH
            }
        })
        binding.tvCommit.setOnClickListener { refuse() }
    }

    override fun loadData() {}

    private fun refuse() {
        // The trimmed text is sent, so surrounding spaces that the counter included are dropped.
        val reason = binding.etReason.text.toString().trim()
        showLoading("提交中···")
        mPresenter.tfMineApi.approveReadMeter(Data.getUserId(), data?.id, reason, "-1")
            .doOnSubscribe { mPresenter.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<String>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(result: String?) {
                    ToastUtils.showSuccessToast("提交成功")
                    EventBus.getDefault().post(ApproveSuccess())
                    finish()
                }

                // Closing the loading dialog here covers both success and failure from one place.
                override fun finished(success: Boolean) {
                    hideLoading()
                }
            })
    }

    companion object {
        /**
         * The same limit is shown in the counter and enforced on submit.
         */
        private const val MAX_LENGTH = 200
    }
}
