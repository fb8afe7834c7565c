/*
 * Screen that loads a scanned Youzan coupon and writes it off. The scan result from the intent
 * sets the mode. If it starts with E or e, the order quantity num is written off in one go.
 * Otherwise a counter picks how many tickets to use, capped by the ticket list size. loadData asks
 * the presenter to fetch the coupon, and the presenter calls showCouponInfo, which stores info.
 * The confirm button reads that stored info, so it depends on the fetch finishing first. After a
 * success, writeOffSuccess shrinks the stored tickets and the counter. Any error moves to the
 * error page and closes this screen.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.youzan

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.util.DialogUtil
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.matchKeyword
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.bean.YouzanCoupon
import com.brivevel.life001.mine.databinding.ActivityWriteoffYouzanCouponBinding
import com.brivevel.life001.mine.mvp.cardcoupons.youzan.errorpage.WriteOffYouzanErrorActivity
import kotlinx.android.synthetic.main.activity_writeoff_youzan_coupon.*

@Route(path = "/mine/WriteOffYouzanCouponActivity")
class WriteOffYouzanCouponActivity : MineBaseActivity<WriteOffYouzanCouponPresenter, ActivityWriteoffYouzanCouponBinding>(), IWriteOffYouzanCoupon {

    // Empty until initVariable runs. The mode check and the coupon id sent to the server both read
    // it.
    private var scanResult : String = ""
    // Null until showCouponInfo stores it, and replaced with a trimmed copy after each write-off.
    // The confirm click dereferences it with !!.
    private var info : YouzanCoupon? = null

    override fun getContentRes(): Int {
        return R.layout.activity_writeoff_youzan_coupon
    }

    override fun injectPresenter(): WriteOffYouzanCouponPresenter {
        return WriteOffYouzanCouponPresenter(this)
    }

    override fun initVariable() {
        // If the extra is missing, toString gives the text "null". That text does not start with
        // E, so the screen takes the electronic path.
        scanResult = intent.getStringExtra("result_string").toString()
    }

    override fun initView() {
        setTbRightView(Toolbar(
                false,
                "核销记录",
                R.color.Color216E
        ))

        if (isNotElectricCard()){
            setTitle("核销虚拟商品")
        }else{
            setTitle("核销电子卡券")
        }

        ccv_change.setMinValue(1)
        // Updates the button label and the remaining count as tickets.size minus count. For
        // example, 4 tickets with count 1 shows 3 left. Before the coupon loads, tickets is null,
        // so only the label and the enabled state change.
        ccv_change.addCountChangeListener { count, isOverMax ->
            btn_confirm.text = "核销 ${count} 张券码"
            val tickets = info?.tickets
            if (tickets != null){
                val reservedCount = (tickets.size - count)
                tv_user_count_canuse.text = "剩余可核销 ${reservedCount}张"
            }
            btn_confirm.isEnabled = count > 0
        }

        btn_confirm.setOnClickListener {
            info!!.let {
                // In the E mode the whole order quantity is used. This count is only passed back
                // for the success dialog; the presenter sends getCount to the server.
                val count = if (isNotElectricCard()){
                    it.num
                }else{
                    ccv_change.count
                }
                mPresenter.writeOff(it, count)
            }
        }

        // The counter and its labels only make sense in electronic mode, where tickets can be
        // picked one by one.
        if (isNotElectricCard()){
            tv_user_count_title.visibility = View.GONE
            tv_user_count_canuse.visibility = View.GONE
            ccv_change.visibility = View.GONE
        }

    }

    override fun loadData() {
        mPresenter?.checkCoupon()
    }

    override fun needState(): Boolean {
        return true
    }

    override fun isNotElectricCard(): Boolean {
        // Only the first character is checked, in either case.
        return scanResult.startsWith("E") || scanResult.startsWith("e")
    }

    override fun getCouponId(): String {
        return scanResult
    }

    override fun showCouponInfo(info: YouzanCoupon) {
        GlideUtil.getInstance().loadUrl(iv_cover, info.productImage)
        tv_title.text = info.productName
        tv_date.text = info.validTime
        tv_money.text = info.price
        tv_count.text = "x ${info.num}"
        tv_customer_note.text = info.buyerMessage
        tv_order_no.text = info.orderSn
        tv_order_time.text = info.orderCreateTime

        // In E mode the button is enabled with num straight away. In electronic mode the counter
        // gets the ticket total as both max and current value. For example, 3 tickets selects all
        // 3 by default.
        if (isNotElectricCard()){
            btn_confirm.text = "核销 ${info.num} 张券码"
            btn_confirm.isEnabled = true
        }else{
            val allTickets = info.tickets
            if (allTickets != null){
                val count = allTickets.size
                tv_user_count_canuse.text = "剩余可核销 ${count} 张".matchKeyword(count.toString(), Color.parseColor("#F2624C"))
                ccv_change.setMaxValue(count)
                ccv_change.setCount(count)
            }
        }

        // Stored only after the views are filled. The content state is shown only once the coupon
        // is on screen.
        this.info = info
        showContentState()
    }

    override fun showErrorType(type: Int, message: String) {
        // Passes the message to the error page. finish closes this screen, so back does not return
        // to a coupon that failed to load.
        ARouter.getInstance()
                .build("/mine/WriteOffYouzanErrorActivity")
                .withInt("errorType", WriteOffYouzanErrorActivity.ERROR_TYPE_VALUE)
                .withString("errorMessage", message)
                .navigation()
        finish()
    }

    override fun getCount(): String {
        // The server receives an empty count in E mode.
        return  if (isNotElectricCard()){
            ""
        }else{
            ccv_change.count.toString()
        }
    }

    override fun writeOffSuccess(info: YouzanCoupon, count: Int) {
        val tickets = info.tickets
        if (tickets != null){
            val size = tickets.size
            // Tickets still open before this write-off, e.g. 5 tickets with 2 written off leaves
            // 3, which becomes the new maximum and count, and the kept info drops the used ones.
            val reservedCount = size - ccv_change.count
            this.info = info.copy(tickets = tickets.take(reservedCount))
            tv_user_count_canuse.text = "剩余可核销 ${reservedCount} 张".matchKeyword(reservedCount.toString(), Color.parseColor("#F2624C"))
            ccv_change.setMaxValue(reservedCount)
            ccv_change.setCount(reservedCount)
        }

        // Disabled once nothing is left. For example, writing off all 3 of 3 tickets sets the
        // count to 0.
        btn_confirm.isEnabled = ccv_change.count > 0

        // The first callback (right button 继续) returns to the scanner in Youzan mode and closes
        // this screen; the second (left 查看记录) opens the records and keeps it open.
        DialogUtil.createDialog(this, "已成功核销 $count 张“${info.productName}”券码", "查看记录", "继续", {
            ARouter.getInstance()
                    .build("/mine/ScanQrcodeActivity")
                    .withBoolean("isYouzan", true)
                    .navigation()
            finish()
        }, {
            ARouter.getInstance()
                    .build("/mine/WriteOffYouzanRecordsActivity")
                    .navigation()
        }).show()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
           // The toolbar's right text opens the write-off records without leaving this screen.
           R.id.toolbar_right -> {
               ARouter.getInstance()
                       .build("/mine/WriteOffYouzanRecordsActivity")
                       .navigation()
           }
        }
    }
}
