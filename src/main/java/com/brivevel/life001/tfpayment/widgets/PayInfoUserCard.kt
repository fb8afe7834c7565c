/*
 * Shows one account as a card with a number, a name line, an address and four icons, and passes
 * taps on the name line or the switch-account text to a caller-supplied callback. Data arrives
 * through one of two notifyUserInfo overloads, and each one stores the callback. The overload that
 * takes a bean also keeps that bean in bdyh and looks up the nickname in the user object that
 * Data.getTFUser() returns. updateMC writes a new nickname into that user object and into the
 * TFUser saved under "tfuser", refreshes the name line and posts a NickNameEvent. Because updateMC
 * reads bdyh, the bracketed suffix can only appear after the bean overload has run.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivevel.life001.commonutils.bean.TFUser
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.ext.visibleOrGone
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.NickNameEvent
import org.greenrobot.eventbus.EventBus

class PayInfoUserCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var tvAccountNumber: TextView
    private lateinit var tvMC: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvSwitchAccount: TextView
    /**
     * Stays null until a notifyUserInfo call, so taps before that do nothing.
     */
    private var mPayInfoUserCardCallback: PayInfoUserCardCallback? = null
    private lateinit var ivGongdian: ImageView
    private lateinit var ivRanqi: ImageView
    private lateinit var ivGongnuan: ImageView
    private lateinit var ivWater: ImageView

    init {
        View.inflate(context, R.layout.pay_info_user_card, this)
        tvAccountNumber = findViewById(R.id.user_item_hh)
        tvMC = findViewById(R.id.user_item_mc)
        tvAddress = findViewById(R.id.user_item_dz)
        tvSwitchAccount = findViewById(R.id.tv_switch_account)
        ivGongdian = findViewById(R.id.icon_gongdian)
        ivRanqi = findViewById(R.id.icon_ranqi)
        ivGongnuan = findViewById(R.id.icon_gongnuan)
        ivWater = findViewById(R.id.icon_water)
        tvMC.setOnClickListener(this)
        tvSwitchAccount.setOnClickListener(this)
    }

    /**
     * Builds the name line from nickName and name in full-width brackets, for example "A" and "B"
     * give "A（B）". It does not set bdyh or currentNickName.
     */
    fun notifyUserInfo(userBean: TFUserData.UserBean, callback: PayInfoUserCardCallback) {
        mPayInfoUserCardCallback = callback
        tvAccountNumber.text = userBean.YHBH
        val mc = String.format("%s（%s）", userBean.nickName, userBean.name)
        tvMC.text = mc
        tvAddress.text = userBean.address
    }


    fun notifyUserInfo(
        yhbh: String,
        bean: TFUser.BdyhListBean?,
        callback: PayInfoUserCardCallback, isEdit: Boolean
    ) {
        mPayInfoUserCardCallback = callback
        // When bean is null only the callback is replaced, and every view keeps its previous
        // content.
        bean?.let {
            this.bdyh = bean
            // return@lit leaves the labelled run block at the first matching YHBH. With no global
            // user or no match, the name line and currentNickName stay unchanged.
            run lit@{
                if (Data.getTFUser() != null) {
                    Data.getTFUser().userBeans.forEach { b ->
                        if (TextUtils.equals(b.YHBH, yhbh)) {
                            tvMC.text = "${b.nickName}（${bdyh?.yhmc}）"
                            currentNickName = b.nickName
                            return@lit
                        }
                    }
                }
            }
            tvAccountNumber.text = it.yhbh
            tvAddress.text = it.yndz
            // The edit icon is only ever added, so passing false later does not remove one that is
            // already shown.
            if (isEdit) {
                tvMC.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.user_item_mc_icon,
                    0,
                    R.drawable.icon_edit,
                    0
                )
            }
        }
    }

    var currentNickName: String? = null
        private set
    private var bdyh: TFUser.BdyhListBean? = null

    fun notifyUserRecord(ynlxs: List<String>) {
        // Each icon is visible only if its code is in the list: "E" for ivGongdian, "G" for
        // ivRanqi, "H" for ivGongnuan and "W" for ivWater. An empty list hides all four.
        ivGongdian.visibleOrGone(ynlxs.contains("E"))
        ivRanqi.visibleOrGone(ynlxs.contains("G"))
        ivGongnuan.visibleOrGone(ynlxs.contains("H"))
        ivWater.visibleOrGone(ynlxs.contains("W"))
    }

    /**
     * Acts only on the first global entry whose YHBH matches. If nothing matches, nothing changes
     * and no event is posted.
     */
    fun updateMC(name: String, YHBH: String) {
        if (Data.getTFUser() != null) {
            Data.getTFUser().userBeans.forEach {
                if (TextUtils.equals(it.YHBH, YHBH)) {
                    it.nickName = name
                    currentNickName = name
                    // Updates remarkName in the TFUser stored under "tfuser" and saves it only
                    // when a matching yhbh is found, and return@run stops after the first match.
                    run {
                        val user = Utils.getSpUtils().getObject("tfuser") as TFUser
                        user.bdyhList.forEach { bean ->
                            if (TextUtils.equals(bean.yhbh, YHBH)) {
                                bean.remarkName = name
                                Utils.getSpUtils().saveObject("tfuser", user)
                                return@run
                            }
                        }
                    }
                    // The suffix appears only when bdyh has a yhmc that differs from the new
                    // nickname: "A" with yhmc "B" gives "A（B）", but "B" with yhmc "B" gives just
                    // "B".
                    val close = if (bdyh?.yhmc != null && it.nickName != bdyh?.yhmc) "（${bdyh?.yhmc}）" else ""
                    tvMC.text = "${it.nickName}${close}"
                    // The event carries the name trimmed of leading and trailing characters at or
                    // below a space. The stored and displayed nickname stays untrimmed.
                    EventBus.getDefault().post(
                        NickNameEvent(
                            name.trim { c -> c <= ' ' },
                            YHBH
                        )
                    )
                    return
                }
            }
        }
    }


    /**
     * Dispatches by view id and ignores any other view.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.user_item_mc) {
            mPayInfoUserCardCallback?.clickItemMc()
        } else if (v != null && v.id == R.id.tv_switch_account) {
            mPayInfoUserCardCallback?.clickSwitchAccount()
        }
    }

    interface PayInfoUserCardCallback {
        /**
         * Has an empty default body, so implementers only have to provide clickSwitchAccount.
         */
        fun clickItemMc() {}
        fun clickSwitchAccount()
    }
}
