/*
 * Bottom sheet that confirms payment for a coupon product, showing the total, the product name and
 * a pay type label with its icon. When the user commits, it hands the product id and quantity to a
 * registered listener. onCreateView inflates the layout, onViewCreated caches the three text views
 * and wires the buttons, and setUiBeforShow fills them from couponProduct and goodNum. The commit
 * button only acts once setOnCommitListener has supplied a listener.
 */
package com.brivevel.life001.mall.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.beans.CouponProduct

class CouponProductPayDialog(context: Context, val couponProduct: CouponProduct?, val goodNum:Int) :
    BottomBaseDialog<CouponProductPayDialog>(context){

    /**
     * These stay null until onViewCreated assigns them, so the ?. writes in setUiBeforShow are
     * skipped if it runs earlier.
     */
    private var payAmount: AppCompatTextView? = null
    private var payOrderInfo: AppCompatTextView? = null
    private var payOrderType: AppCompatTextView? = null
    private var commitListener:CommitListener? = null
    private var mContext = context

    override fun onCreateView(): View {
        return View.inflate(getContext(), R.layout.dialog_coupon_product_pay,null)
    }


    override fun onViewCreated(inflate: View) {
        super.onViewCreated(inflate)

        payAmount = inflate.findViewById(R.id.pay_amount)
        payOrderInfo = inflate.findViewById(R.id.pay_order_info)
        payOrderType = inflate.findViewById(R.id.pay_order_type)
        inflate.findViewById<View>(R.id.pay_commit).setOnClickListener {
            // Dismissal sits inside let, so with no listener registered the commit click neither
            // reports nor closes the dialog; the id passed on is null when couponProduct is.
            commitListener?.let {
                it.Commit(couponProduct?.id,goodNum)
                dismiss()
            }

        }

        inflate.findViewById<View>(R.id.dialog_close).setOnClickListener{
            dismiss()
        }
    }

    override fun setUiBeforShow() {
        // The total is productPrice times goodNum, shown as money. A null couponProduct makes the
        // let yield null, and toString() turns that into "null".
        payAmount?.text = (couponProduct?.let { MoneyUtils.getMoney(it.productPrice * goodNum) }).toString()
        payOrderInfo?.text = couponProduct?.productName
        // A null product or any code other than the three listed falls back to the ABC label. For
        // example, "ICBC" picks the ICBC label here and the ICBC icon in the matching when below.
        payOrderType?.text = when(couponProduct?.userPayType){
            "ABC"->"中国农业银行"
            "CCB"->"中国建设银行"
            "ICBC"->"中国工商银行"
            else->"中国农业银行"
        }

        val abcDrawable = mContext.resources.getDrawable(R.drawable.icon_abc_pay)
        val icbcDrawable = mContext.resources.getDrawable(R.drawable.icon_icbc_pay)
        val ccbDrawable = mContext.resources.getDrawable(R.drawable.icon_ccb_pay)
        payOrderType?.setCompoundDrawablesWithIntrinsicBounds( when(couponProduct?.userPayType){
            "ABC"->abcDrawable
            "CCB"->ccbDrawable
            "ICBC"->icbcDrawable
            else->abcDrawable
        },null,null,null)
    }

    interface CommitListener{
        fun Commit(id:String?,goodNum:Int);
    }

    fun setOnCommitListener(commitListener: CommitListener){
        this.commitListener = commitListener
    }
}
