/*
 * Looks up a customer's coupons and gifts by phone number or by scanned QR content, fills two list
 * adapters, and submits a gift exchange. Every request registers its disposable through
 * addDisposable, goes through RxScheduler.sync(), and routes failures to handleError. The phone
 * lookup feeds handData, which fills both adapters and switches between empty and content state.
 * The code lookup instead hands its result and the raw scan text to the view's setInitData. The
 * exchange and code lookups show a loading indicator up front and hide it in their finished
 * callbacks.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.commit

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.exception.ExceptionType
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CardCouponsGifts
import com.brivevel.life001.mine.bean.CouponMsg
import com.brivevel.life001.mine.bean.CouponQrCodeInfo
import com.brivevel.life001.mine.bean.ExchangeGiftForm
import com.brivevel.life001.mine.bean.GiftCouponGiftVo

class WriteOffCouponsCommitPresenter(view: WriteOffCouponsCommitContract.View) : MineBasePresenter<WriteOffCouponsCommitContract.View>(view), WriteOffCouponsCommitContract.Presenter {

    //优惠券适配器
    val couponsAdapter by lazy {
        object : BaseQuickAdapter<CouponMsg, BaseViewHolder>(R.layout.item_cardcoupons) {
            override fun convert(helper: BaseViewHolder, item: CouponMsg?) {
                helper.setText(R.id.tv_title, item?.couponName)
                helper.setText(R.id.tv_count, item?.couponNum.toString())
            }
        }
    }

    /**
     * Each row shows the gift name, the gift coupon name and the coupon count followed by "张". The
     * radio button only mirrors item.isChecked, and convert never changes that flag. Taps on
     * cl_container are registered as child clicks, so selection is handled by whoever listens for
     * the adapter's child clicks.
     */
    val giftsAdapter by lazy {
        object : BaseQuickAdapter<GiftCouponGiftVo, BaseViewHolder>(R.layout.item_gifts) {
            override fun convert(helper: BaseViewHolder, item: GiftCouponGiftVo?) {
                helper.setText(R.id.tv_gifts_name, item?.giftName)
                helper.setText(R.id.tv_card_name, item?.giftCouponName)
                helper.setText(R.id.tv_card_count, "${item?.couponNum} 张")
                val radioButton = helper.getView<RadioButton>(R.id.rb_check)
                if (item != null && radioButton != null) {
                    radioButton.isChecked = item.isChecked

                }
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    override fun exchange(userId: String?, selectedGift: GiftCouponGiftVo?) {
        // The caller's userId fills the form's first field, the logged-in id fills
        // verificationUserId, which is also sent alongside the form.
        ExchangeGiftForm(userId, selectedGift?.idGiftCouponGift, verificationUserId = Data.getUserId()).run {
            mView?.showLoading()
            mineApi.exchangeGift(this.verificationUserId, this)
                    .doOnSubscribe { addDisposable(it) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallBack<Any>() {
                        override fun finished(isSuccess: Boolean) {
                            mView?.hideLoading()

                        }

                        override fun onFail(e: ApiException?) {
                            handleError(e)
                        }

                        override fun onSuccess(t: Any?) {
                            // The untyped response is cast to a Boolean flag and passed to the
                            // overload below.
                            onSuccess(t as Boolean)
                        }

                        protected fun onSuccess(isSuccess: Boolean) {
                            if (isSuccess) {
                                mView?.exchangeSuccess()
                            } else {
                                // A false flag becomes an API-type ApiException with code -1. It
                                // then takes the same handleError path as a request failure.
                                handleError(ApiException(-1).apply {
                                    exceptionType = ExceptionType.API
                                    message = "核销失败"
                                })
                            }

                        }
                    })
        }
    }

    override fun searchUserByPhone(account: String?) {
        // Unlike the other two requests, this lookup shows no loading indicator, and its finished
        // callback does nothing.
        mineApi.searchCouponsByMobile(Data.getUserId(), account)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<CardCouponsGifts>() {
                    override fun finished(isSuccess: Boolean) {

                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(cardCouponsGifts: CardCouponsGifts) {
                        handData(cardCouponsGifts)
                    }
                })

    }

    override fun searchUserByCode(codeInfo: String) {
        mView?.showLoading()
        // scanned content may carry escaped quotes, so backslashes are stripped before parsing
        val couponqrcodeInfo = GsonUtil.fromJson(codeInfo.replace("\\", ""), CouponQrCodeInfo::class.java)
        // The couponUserId and couponId come from the parsed scan payload, and the operator's own
        // id comes from Data.getUserId().
        mineApi.searchCouponsByCode(Data.getUserId(), couponqrcodeInfo.couponUserId, couponqrcodeInfo.couponId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<CardCouponsGifts>() {
                    override fun finished(isSuccess: Boolean) {
                        mView?.hideLoading()
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(cardCouponsGifts: CardCouponsGifts) {
                        // This path does not fill the presenter's adapters. The view gets the
                        // whole result plus the original scan string.
                        mView?.setInitData(cardCouponsGifts, codeInfo)
                    }
                })
    }

    fun handData(t: CardCouponsGifts) {
        // setNewData replaces the adapter's contents, so results from an earlier lookup do not
        // accumulate.
        couponsAdapter.setNewData(t.couponMsgList)

        mView?.setCouponsCount(t.totalCount)
        // Only the gift list decides the screen state. For example, three coupons with zero gifts
        // still lead to showEmptyState.
        if (t.giftCouponGiftVoList == null || t.giftCouponGiftVoList.isEmpty()) {
            mView?.showEmptyState()
        } else {
            mView?.showContentState()
        }
        // The gift adapter is still given the null or empty list, which clears rows left from a
        // previous search.
        giftsAdapter.setNewData(t.giftCouponGiftVoList)

    }
}
