/*
 * Presenter base that adds lazily built API clients and image upload. An upload first requests an
 * upload token, then compresses the local image and stores it synchronously under a random key.
 * The subscription's disposable is registered through addDisposable so the presenter can dispose
 * it.
 */
package com.brivevel.life001.base

import com.torroria.rxpanda.RxHttp
import com.qiniu.android.http.ResponseInfo
import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.optimization.mvp.BasePresenter
import com.brivevel.life001.commonutils.util.ContextUtils
import com.brivevel.life001.commonutils.util.QiNiuUtils
import io.reactivex.Observable
import top.zibin.luban.Luban
import java.util.UUID

open class TfBasePresenter<V>(view: V) : BasePresenter<V>(view) {
    val commonApi by lazy { RxHttp.retrofit().create(CommApiService::class.java) }
    /**
     * Shares RxHttp with commonApi but sets a 10 s connect timeout and a 45 s read timeout.
     */
    val tfMineApi by lazy {
        RxHttp.retrofit()
            .connectTimeout(10000)
            .readTimeout(45000)
            .create(TFMineApiService::class.java)
    }

    fun uploadImage(url: String?): Observable<ResponseInfo> {
        return commonApi.qiNiuToken
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .map { qiNiu -> uploadToQiNiu(url.toString(), qiNiu.token) }
    }

    fun uploadImageUat(url: String?): Observable<ResponseInfo> {
        return commonApi.getQiNiuTokenUat("uat")
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .map { qiNiu -> uploadToQiNiu(url.toString(), qiNiu.token) }
    }

    private fun uploadToQiNiu(fileUrl: String, qiNiuToken: String): ResponseInfo {
        // A random UUID gives every call its own key, for example user_<uuid>.jpg.
        val key = "user_" + UUID.randomUUID() + ".jpg"
        // ignoreBy(256) leaves files below Luban's size threshold uncompressed.
        val file = Luban.with(ContextUtils.getContext()).ignoreBy(256).get(fileUrl)
        return QiNiuUtils.getDefault().syncPut(file, key, qiNiuToken, null)
    }
}
