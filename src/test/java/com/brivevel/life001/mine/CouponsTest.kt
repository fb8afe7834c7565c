/*
 * Drives the coupon screens from the mine tab with the MineTestBase helpers. Each test signs in a
 * fresh phone, taps from the hub into a coupon screen, and checks the texts and views shown there.
 * The companion builds, from one package prefix, the activity class names that tapTo waits for.
 */
package com.brivevel.life001.mine

import android.widget.ImageView

import org.junit.Assert.assertNotNull
import org.junit.Test

/** Cards and coupons: the hub from the mine tab, platform coupons with their rules, gift coupons with QR and detail. */
class CouponsTest : MineTestBase() {

    @Test
    fun onlineCoupons_listAndUseExplain() {
        toMineTab("13900004001")
        tapTo(R.id.mine_coupon_layout, HUB)
        // experience_coupons gets its click through the layout's android:onClick, so tapXml hands
        // the view to the activity itself.
        tapXml(R.id.experience_coupons)
        assertShows("满50减5")
        tapTo(R.id.tv_coupon_explain, EXPLAIN)
        assertShows("满50减5")
    }

    @Test
    fun offlineCoupons_qrCodeAndDetail() {
        // toMineTab runs this block before login, so the gift coupon is already on the server when
        // the lists load after sign-in.
        toMineTab("13900004002") { id -> mine.giveGiftCoupon(mine.account(id), "c3") }
        tapTo("我的卡券", HUB)
        tap("礼品券")
        assertShows("新客洗衣券", "新客")
        tapTo("查看券码", QR)
        assertShows("新客洗衣券")
        assertNotNull(top.findViewById<ImageView>(R.id.iv_coupon_code).drawable)
        // Finishing the QR screen goes back to the gift list, where the 使用说明 entry is tapped next.
        top.finish()
        host.run(300)
        tapTo("使用说明", DETAIL)
    }

    companion object {
        private const val P = "com.brivevel.life001.mine.mvp.cardcoupons"
        const val HUB = "$P.MineCardCouponsActivity"
        const val EXPLAIN = "$P.online.explain.OnlineCouponUseExplainActivity"
        const val QR = "$P.qrcode.CouponQrCodeActivity"
        const val DETAIL = "$P.offline.CouponDetailActivity"
    }
}
