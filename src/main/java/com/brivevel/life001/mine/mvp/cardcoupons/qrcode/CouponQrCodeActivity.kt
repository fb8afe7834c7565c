/*
 * Shows one user coupon: its name, its validity period and a QR code generated from the coupon's
 * userInfo string. The coupon arrives as a serializable "coupon" extra. No presenter is used, and
 * loadData does nothing.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.qrcode

import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.databinding.ActivityCouponQrcodeBinding

@Route(path = "/mine/CouponQrCodeActivity")
class CouponQrCodeActivity : MineBaseActivity<MineBasePresenter<*>, ActivityCouponQrcodeBinding>() {
    private lateinit var coupon: UserCoupon
    override fun getContentRes(): Int {
        return R.layout.activity_coupon_qrcode
    }

    override fun initVariable() {
        // The hard cast throws if the extra is missing or has another type, so every caller must
        // put a UserCoupon under "coupon". initView reads this lateinit field, so this method must
        // have run first.
        coupon = intent.getSerializableExtra("coupon") as UserCoupon
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_coupon_title).text = coupon.couponName
        findViewById<TextView>(R.id.tv_coupon_due).text = "有效期：${coupon.expireStartTime} - ${coupon.expireEndTime}"
        // userInfo is encoded into a square bitmap that is 163 dp on each side, converted to
        // pixels for this screen.
        val QR = CodeUtils.createImage(coupon.userInfo, SizeUtils.dp2px(163f), SizeUtils.dp2px(163f), null)
        findViewById<AppCompatImageView>(R.id.iv_coupon_code).setImageBitmap(QR)
    }

    override fun injectPresenter(): MineBasePresenter<*>? {
        return null
    }

    override fun loadData() {
    }
}
