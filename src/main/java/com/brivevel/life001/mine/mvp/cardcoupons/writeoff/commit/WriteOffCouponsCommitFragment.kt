/*
 * Shows a looked-up user's coupons and exchangeable gifts, lets the operator pick one gift, and
 * sends the exchange through the presenter after a confirm dialog. The presenter supplies both
 * list adapters and later calls setInitData with the user's data and the scan code. A non-empty
 * code puts the page in scan mode, where a single gift is preselected and its coupon need is
 * checked at once. After exchangeSuccess the page clears the selection and repeats the same kind
 * of lookup, by code or by phone, to reload.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.commit

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivevel.life001.commonutils.util.DialogUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.matchKeyword
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollLinearLayoutManager
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseFragment
import com.brivevel.life001.mine.bean.CardCouponsGifts
import com.brivevel.life001.mine.bean.GiftCouponGiftVo
import com.brivevel.life001.mine.databinding.FragmentWriteoffCommitBinding

class WriteOffCouponsCommitFragment : MineBaseFragment<WriteOffCouponsCommitPresenter, FragmentWriteoffCommitBinding>(), WriteOffCouponsCommitContract.View {


    /**
     * True when the page was reached with a scanned code; it decides both the coupon-count check
     * before exchanging and which lookup refreshData repeats.
     */
    private var byScan: Boolean = false
    // 用于刷新
    private var codeInfo: String = ""
    // 用于选择礼品券礼卷
    private var selectedGift: GiftCouponGiftVo? = null
    // 用于页面加载
    private lateinit var data: CardCouponsGifts

    override fun getContentRes(): Int {
        return R.layout.fragment_writeoff_commit
    }

    override fun injectPresenter(): WriteOffCouponsCommitPresenter {
        return WriteOffCouponsCommitPresenter(this)
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }
    override fun initView(rootView: android.view.View) {
        initStateLayout(requireView().findViewById<StateLayout>(R.id.state_layout))
        // 优惠券信息
        requireView().findViewById<RecyclerView>(R.id.cards_list).adapter = mPresenter.couponsAdapter
        requireView().findViewById<RecyclerView>(R.id.cards_list).layoutManager = CanScrollLinearLayoutManager(activity!!)
        // 可兑换礼品列表
        requireView().findViewById<RecyclerView>(R.id.gifts_list).adapter = mPresenter.giftsAdapter
        requireView().findViewById<RecyclerView>(R.id.gifts_list).layoutManager = CanScrollLinearLayoutManager(activity!!)

        // Single choice: tapping an unchecked gift checks it, unchecks every other gift and stores
        // it. Tapping the gift that is already checked changes nothing, so a choice can be
        // switched but not cleared here.
        mPresenter.giftsAdapter.setOnItemChildClickListener { adapter, view, position ->

            val giftCouponGiftVo = adapter.getItem(position) as GiftCouponGiftVo
            if (!giftCouponGiftVo.isChecked) { // 选择勾选
                giftCouponGiftVo.isChecked = true
                adapter.data.forEachIndexed { index, data ->
                    if (index != position) {
                        (data as GiftCouponGiftVo).isChecked = false
                    }
                }

                selectedGift = giftCouponGiftVo
                mPresenter.giftsAdapter.notifyDataSetChanged()
            }
            // 兑换按钮
            requireView().findViewById<LinearLayout>(R.id.ll_exchange).isEnabled = selectedGift != null

        }

        requireView().findViewById<LinearLayout>(R.id.ll_exchange).setOnClickListener {

            // Only in scan mode is the gift's required count compared with the first coupon
            // entry's count. For example, a gift needing 3 coupons against 2 held shows the notice
            // and disables the button, while 3 held goes on to the confirm dialog.
            if (byScan) { // 扫码状态下
                // 当礼品券请求数大于用户拥有的数量时不能兑换,弹窗提示
                if (selectedGift!!.couponNum > data.couponMsgList[0].couponNum) {
                    DialogUtil.createNoticeDialog(
                        activity,
                        "${selectedGift?.giftCouponName}数量不足兑换${selectedGift?.giftName}需${selectedGift?.couponNum}张券！",
                        "知道了"
                    ).show()
                    requireView().findViewById<LinearLayout>(R.id.ll_exchange).isEnabled = false

                    return@setOnClickListener
                }
            }


            // The exchange request is sent only when the operator taps the confirm button of this
            // dialog.
            DialogUtil.createConfirmDialog(
                activity,
                "请与用户确认使用" + selectedGift?.couponNum + "张" + selectedGift?.giftCouponName + "兑换" + selectedGift?.giftName + "！",
                "已确认"
            ) {
                mPresenter.exchange(data.userId, selectedGift)
            }.show()
        }

        setEmptyMsg("没有可以兑换的礼品")
    }

    @SuppressLint("SetTextI18n")
    override fun setCouponsCount(count: Int?) {
        // The count is inserted both into the sentence and as the keyword passed with the color; a
        // null count appears as the text null.
        val spannableStringBuilder = matchKeyword("共有 $count 张券有效", "$count", Color.parseColor("#F2624C"))
        contentView?.findViewById<TextView>(R.id.tv_coupons)?.text = spannableStringBuilder
    }

    override fun exchangeSuccess() {
        ToastUtils.showSuccessToast("兑换成功")
        refreshData()
    }

    @SuppressLint("SetTextI18n")
    override fun setInitData(data: CardCouponsGifts, codeInfo: String) {
        this.data = data
        this.codeInfo = codeInfo
        // A code such as "A1" gives scan mode; an empty code means the data came from a phone
        // lookup.
        byScan = (codeInfo.isEmpty().not())
        requireView().findViewById<TextView>(R.id.tv_account).text = "用户账号：" + data.phone
        val spannableStringBuilder = matchKeyword("共有 ${data.totalCount} 张券有效", "${data.totalCount}", Color.parseColor("#F2624C"))
        requireView().findViewById<TextView>(R.id.tv_coupons).text = spannableStringBuilder

        // The presenter gets the data before the block below sets isChecked on the first gift
        // object.
        mPresenter.handData(data)

        if (byScan){ // 判断是否扫码
            // Preselection happens only in scan mode with exactly one gift; with none or several,
            // the operator must choose and the button stays disabled until then.
            if ( data.giftCouponGiftVoList?.size == 1){ // 只有一个礼品券时默认勾选
                data.giftCouponGiftVoList?.get(0)?.isChecked = true
                selectedGift = data.giftCouponGiftVoList[0]
                // 自动判断是否满足兑换的条件
                autoCheck()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_exchange).isEnabled = selectedGift != null

    }

    /**
     * 扫码情况下自动判断是否可以兑换,可兑换时弹出确认框
     */
    private fun autoCheck(){
        selectedGift?.let {
            // Same comparison as the click handler, but it runs without a tap and opens the
            // confirm dialog directly when the coupons are enough.
            if ( it.couponNum > data.couponMsgList[0].couponNum){ // 不可兑换的情况下,弹窗提示
                DialogUtil.createNoticeDialog(activity, "${selectedGift?.giftCouponName}数量不足兑换${selectedGift?.giftName}需${selectedGift?.couponNum}张券！", "知道了").show()
                requireView().findViewById<LinearLayout>(R.id.ll_exchange).isEnabled = false
            }else{ // 可兑换的情况下自动弹出提示框
                DialogUtil.createConfirmDialog(activity, "请与用户确认使用" + selectedGift?.couponNum + "张" + selectedGift?.giftCouponName + "兑换" + selectedGift?.giftName + "！", "已确认") {
                    mPresenter.exchange(data.userId, selectedGift)
                }.show()

            }
        }
    }





    /**
     * 兑换成功刷新数据
     */
    private fun refreshData(){
        // Repeats the lookup that matches how the page was entered: by the stored code in scan
        // mode, otherwise by the loaded phone.
        if (byScan) {
            mPresenter.searchUserByCode(codeInfo)
        }else{
            mPresenter.searchUserByPhone(data.phone)
        }

        // The selection and button are reset after the lookup is issued, so the old gift no longer
        // enables an exchange.
        selectedGift = null
        contentView?.findViewById<LinearLayout>(R.id.ll_exchange)?.isEnabled = false
    }
}
