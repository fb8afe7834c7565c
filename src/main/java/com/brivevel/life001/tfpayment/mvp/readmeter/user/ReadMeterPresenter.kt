/*
 * Presenter for a meter-reading screen: it loads a user's meter points into a list adapter, where
 * each row keeps a photo path and a typed current reading, and it enables submission only once
 * every row has both. Submission runs in two stages. First, photos not yet uploaded are compressed
 * and uploaded one at a time in list order, and their paths are replaced by remote URLs. Then all
 * readings are posted with the reader id captured at load time. The adapter's data list is the
 * shared state: rows edit it in place through text watchers, and commit reads it back, so
 * getMeterInfo must succeed before commitReadInfo.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.user

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.ContextUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.post.CommitReadInfo
import com.brivevel.life001.tfpayment.bean.post.MeterValue
import com.brivevel.life001.tfpayment.bean.response.MeterInfo
import com.brivevel.life001.tfpayment.bean.response.OperatorState
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.item_meter_info.view.*
import org.apache.commons.lang3.math.NumberUtils
import top.zibin.luban.Luban

class ReadMeterPresenter(view: IReadMeterView) : TfBasePresenter<IReadMeterView>(view) {


    /**
     * Built on first access; each row binds one MeterInfo, and edits made in the row are written
     * straight into that item.
     */
    val meterAdapter: BaseQuickAdapter<MeterInfo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<MeterInfo, BaseViewHolder>(R.layout.item_meter_info) {
            override fun convert(helper: BaseViewHolder, item: MeterInfo) {
                // Each row's watcher captures the item from its first bind and is never replaced
                // because of the tag check below, so a recycled holder would write input into the
                // wrong item.
                helper.setIsRecyclable(false)
                helper.itemView.run {
                    tv_meter_location.text = item.azwz
                    if (item.localPhotoPath.isNullOrEmpty()) {
                        GlideUtil.getInstance().loadUrl(iv_photo, R.drawable.icon_take_photo)
                    } else {
                        GlideUtil.getInstance().loadUrl(iv_photo, item.localPhotoPath)
                    }
                    //点击图片
                    iv_photo.setOnClickListener {
                        mView?.takePhoto(item)
                    }
                    tv_meter_no.text = "计量点编号：${item.jldbh}"
                    //上次电表底数
                    tv_last_num.text = item.scbss
                    //上次抄表时间
                    tv_last_time.text = item.sccbsj
                    //抄月表底数
                    et_value.setText(item.bcbss)
                    if (et_value.tag == null) {//避免重复添加
                        val watcher = object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // An empty field stores an empty string, which checkCommitEnable
                                // treats as missing.
                                item.bcbss = et_value.text.toString()
                                checkCommitEnable()
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            }
                        }
                        et_value.tag = watcher
                        et_value.addTextChangedListener(watcher)
                    }


                }
            }
        }
    }

    private var cbyId: String? = null

    /**
     * Requires a photo and a reading on every row; with an empty list the loop never runs and the
     * button is enabled.
     */
    fun checkCommitEnable() {
        var isAllReadInput = true
        meterAdapter.data.forEach {
            if (it.localPhotoPath.isNullOrEmpty() || it.bcbss.isNullOrEmpty()) {
                isAllReadInput = false
            }
        }
        mView?.enAbleCommit(isAllReadInput)
    }

    fun getMeterInfo() {
        tfMineApi.getMetroInfo(Data.getUserId(), mView?.yhbh, mView?.ynlx)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<MeterInfo>>() {
                    override fun onFail(e: ApiException?) {
                        e?.let {
                            // Codes 2003, 901 and 2026 show the empty state with the server's
                            // message; any other code goes to the shared error handler.
                            when (e.code) {
                                2003L -> {
                                    mView?.showEmptyState()
                                    mView?.setNoticeMsg(e.message)
                                }
                                901L -> {
                                    mView?.showEmptyState()
                                    mView?.setNoticeMsg(e.message)
                                }
                                2026L -> {
                                    mView?.showEmptyState()
                                    mView?.setNoticeMsg(e.message)
                                }
                                else -> handleError(it)
                            }
                        }
                        // Runs on every failure, including a null exception.
                        mView?.setCanReadMeter(false)
                    }

                    override fun onSuccess(data: List<MeterInfo>) {
                        meterAdapter.setNewData(data)
                        // The reader id comes from the first row only and stays null when the list
                        // is empty; commit sends it as is.
                        cbyId = data.firstOrNull()?.cby
                        mView?.showContentState()
                        mView?.setCanReadMeter(true)
                    }

                    override fun finished(success: Boolean) {
                        mView?.hideLoading()
                    }

                })
    }

    fun commitReadInfo() {
        LogUtils.d("data===>${GsonUtil.toJson(meterAdapter.data)}")
        uploadImage()
    }

    //每块表(本次读数-上次读数)*2.22 求和
    fun calculateChargeAccounts(): String {
        var total = 0.0
        meterAdapter.data.forEach {
            if (NumberUtils.isDigits(it.bcbss) && NumberUtils.isDigits(it.scbss)) {
                total += MoneyUtils.mulScale2(2.22, Integer.parseInt(it.bcbss!!) - Integer.parseInt(it.scbss!!))
            }
        }
        return total.toString()
    }


    private fun uploadImage() {
        mView?.showLoading("上传图片···")
        // concatMap uploads one photo at a time and keeps list order, and toList waits for every
        // row. Any single compression or upload error skips the commit entirely.
        Observable
                .fromIterable(meterAdapter.data)
                .map {
                    if (!it.isImageUploaded()) {
                        // Replaces the local path with the compressed file, so the upload below
                        // sends the smaller image.
                        it.localPhotoPath = Luban.with(ContextUtils.getContext()).get(it.localPhotoPath).absolutePath
                    }
                    it
                }
                .concatMap { info ->
                    return@concatMap if (!info.isImageUploaded()) {
                        uploadImage(info.localPhotoPath)
                                .map {
                                    // Stores a full URL built from the returned key; commit strips
                                    // the same prefix, so only the key is posted.
                                    info.localPhotoPath = "https://img.meter-photos.example/${it.response.getString("key")}"
                                    info
                                }
                    } else {
                        Observable.just(info)
                    }
                }
                .map { it }
                .compose(RxScheduler.sync()).toList()
                .subscribe(object : SingleObserver<List<MeterInfo>> {
                    override fun onSuccess(data: List<MeterInfo>) {
                        // The loading indicator stays up here; commit replaces its text instead of
                        // hiding it.
                        commit(data)
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    // Rows already uploaded keep their remote URLs, so a retry skips them if
                    // isImageUploaded reports them as done.
                    override fun onError(e: Throwable) {
                        LogUtils.d(e)
                        mView?.hideLoading()
                        ToastUtils.showErrorToast(e.message)
                    }
                })
    }

    private fun commit(data: List<MeterInfo>) {
        mView?.showLoading("提交数据···")
        val valueList = data.map {
            // Photo paths still holding a local file path pass through replace unchanged.
            MeterValue(it.azwz,
                    it.bcbss, it.localPhotoPath?.replace("https://img.meter-photos.example/", ""), it.jldbh, it.scbss, it.sccbsj, it.zcbh)
        }.toList()
        val info = CommitReadInfo(cbyId,
                data[0].fyny, valueList, mView?.address, mView?.yhName, mView?.yhbh, mView?.ynlx, mView?.yyqybm)
        tfMineApi.applyMeterInfo(Data.getUserId(), info)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<OperatorState>() {
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }

                    override fun onSuccess(data: OperatorState) {
                        mView?.commitSuccess(data.operatorState)
                    }

                    override fun finished(success: Boolean) {
                        // Called after both success and failure, so the loading state always ends
                        // here.
                        mView?.onLoadFinish(success)
                    }
                })
    }

}
