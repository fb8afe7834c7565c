/*
 * Loads the current user's tag list into a grid adapter, enforces the tag selection rules on taps,
 * and submits the completed profile. getUserLabs fills the adapter and reports back to the view
 * through onTagCheckedChange and showTagCount. Each tap flips a tag's checked flag, notifies the
 * view and redraws the grid. The adapter's list and its checked flags are the state the view reads
 * to count selections and collect ids. upDateUserInfo sends the PrefectUser, copies sex and
 * birthday into the stored user, closes both entry screens and routes to the success screen.
 */
package com.brivevel.life001.mall.mvp.coupon.perfectinfo

import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.entity.EmptyData
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.PrefectUser
import com.brivevel.life001.mall.beans.UserLab
import kotlinx.android.synthetic.main.item_user_lab.view.*

class PrefectPresenter(view: IPrefectView) : MallBasePresenter<IPrefectView>(view) {

    // Built on first access; the tag activity reads this property in initView to attach it to its
    // RecyclerView, so the same instance receives data from getUserLabs.
    val adapter by lazy {
        object : BaseQuickAdapter<UserLab, BaseViewHolder>(R.layout.item_user_lab) {
            override fun convert(helper: BaseViewHolder, item: UserLab) {
                helper.itemView.run {
                    tag_tv.text = item.name
                    tag_tv.setBackgroundResource(if (item.checked) R.drawable.user_lab_bg_checked else R.drawable.user_lab_bg_normal)
                    tag_tv.setTextColor(Color.parseColor(if (item.checked) "#4692FB" else "#888888"))
                    setOnClickListener {
                        // no more than 8 tags may be checked at once
                        if (data.size > 8){
                            if (!item.checked){
                                val count = data.filter(UserLab::checked).size
                                if (count >= 8){
                                    ToastUtils.showWarningToast("最多选择8个标签")
                                    return@setOnClickListener
                                }
                            }
                        }
                        item.checked = !item.checked
                        mView?.onTagCheckedChange()
                        // Rebinds every row so each tag's background and text colour match its new
                        // flag.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun getUserLabs() {
        apiService.getLabelList(Data.getUserId())
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<UserLab>>() {
                override fun onSuccess(data: List<UserLab>) {
                    adapter.setNewData(data)
                    // The selected count and the commit button follow the server's checked flags.
                    mView?.onTagCheckedChange()
                    // Passes the total number of tags, not the checked count; the view caps the
                    // shown value at 8.
                    mView?.showTagCount(data.size)
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                // Nothing to do after the request finishes.
                override fun finished(result: Boolean) {}
            })
    }

    fun upDateUserInfo(prefectUser: PrefectUser) {
        apiService.updateUserInfo(Data.getUserId(), prefectUser)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<EmptyData>() {
                override fun onSuccess(data: EmptyData) {
                    // Only sex and birthday are copied into the stored user; the non-null
                    // assertion throws if no user is stored.
                    Data.getUser()!!.userInfo.run {
                        sex = prefectUser.sex
                    }
                    Data.getUser()!!.userInfo.run {
                        birthday = prefectUser.birthday
                    }

                    Data.updateUserData(Data.getUser())
                    // Both input screens are removed before the success screen opens.
                    ActivityTask.getInstance().killActivity(PrefectInfoActivity::class.java, PrefectTagActivity::class.java)
                    ARouter.getInstance().build("/mall/PrefectSuccessActivity").navigation()
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun finished(result: Boolean) {}

            })
    }
}
