/*
 * Shows a coupon list dialog with a 0.8 width scale and a bounce entrance. Each row is labelled a
 * new-customer or full-return gift coupon by couponType. The adapter is built in init over the
 * constructor's list. onCreateView inflates the layout, and setUiBeforShow wires the list and
 * buttons to it. Back presses and outside taps are ignored. The dialog closes only through the
 * close icon or the show-coupon button, which first opens the offline coupon route.
 */
package com.brivevel.life001.commonutils.view.dialogs

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.animation.BounceEnter.BounceEnter
import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.base.BaseAdapterHelper
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.util.SizeUtils

/**
 * @des 满返券或者新客礼品券弹窗dialog
 *
 */
class CouponDialog(context: Context,
                   couponList: ArrayList<UserCoupon>) : BaseDialog<CouponDialog>(context) {

    private var mView: View? = null
    private var list: ArrayList<UserCoupon> = couponList
    private  var itemAdapter: CommonRecyclerAdp<UserCoupon>

    init {
        widthScale(0.8f)
        showAnim(BounceEnter())
        itemAdapter = object : CommonRecyclerAdp<UserCoupon>(context, list, R.layout.coupon_dialog_item) {
            override fun convert(helper: BaseAdapterHelper, item: UserCoupon, position: Int) {
                // Any couponType other than NEW_CUSTOM, null included, gets the full-return label.
                helper.setText(R.id.title, if ("NEW_CUSTOM" == item.couponType) "新客礼品券" else "满返礼品券")
                helper.setText(R.id.coupon_time, item.expireStartTime+" - "+item.expireEndTime)
                helper.setText(R.id.coupon_name,item.couponName)
            }

        }

    }


    override fun onCreateView(): View? {
        mView= View.inflate(mContext,R.layout.dialog_coupon,null)
        return mView
    }


    override fun setUiBeforShow() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // With more than two coupons the list is fixed at 230dp so it scrolls inside the dialog.
        // With two or fewer it keeps the layout's own height.
        if (list.size > 2) {
            findViewById<RecyclerView>(R.id.coupon_rv).layoutParams.height = SizeUtils.dp2px(230f)
        }
        findViewById<RecyclerView>(R.id.coupon_rv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.coupon_rv).adapter = itemAdapter
        findViewById<TextView>(R.id.show_coupon).setOnClickListener {
            // need_login is passed as true with the route.
            ARouter.getInstance().build("/mine/OfflineCouponActivity")
                    .withBoolean("need_login", true).navigation()
            dismiss()
        }
        findViewById<ImageView>(R.id.close_dialog).setOnClickListener { this.dismiss() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming BACK keeps the dialog open, in line with setCancelable(false) above.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
