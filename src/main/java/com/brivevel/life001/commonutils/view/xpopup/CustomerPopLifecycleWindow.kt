/*
 * Wraps a ContactCustomerPop in an XPopup view that is built once, at construction, and ties
 * showing it to the host lifecycle. When the context is a FragmentActivity, ON_STOP blocks later
 * show calls, ON_START or ON_RESUME allows them again, and ON_DESTROY also dismisses the popup.
 * For any other context mIsShow stays true, so show always goes through.
 */
package com.brivevel.life001.commonutils.view.xpopup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean

/**
 * 类介绍:联系客服弹窗
 */
class CustomerPopLifecycleWindow(val context: Context, list: List<CustomerInfoBean>) : LifecycleEventObserver {
    private var mIsShow = true

    /**
     * Built eagerly, so the popup holds the list passed to the constructor.
     */
    private val mContactCustomerPop: BasePopupView = XPopup.Builder(context).dismissOnTouchOutside(true)
        .asCustom(ContactCustomerPop(context, list))

    init {
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                mIsShow = false
                dismiss()
            }
            Lifecycle.Event.ON_STOP -> {
                // Only blocks later show calls; a popup that is already visible stays open.
                mIsShow = false
            }
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                mIsShow = true
            }
            else -> {
            }
        }
    }

    fun show() {
        if (!mIsShow) {
            return
        }
        mContactCustomerPop.show()
    }

    fun dismiss() {
        mContactCustomerPop.dismiss()
    }
}
