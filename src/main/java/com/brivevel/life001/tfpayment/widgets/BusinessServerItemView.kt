/*
 * Builds one row of a service list. The init block inflates the row layout into this
 * ConstraintLayout and copies the item's title and money strings into its two TextViews.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ServerItem

/**
    服务项item. 包含标题和价格
 */
class BusinessServerItemView @JvmOverloads constructor(
    context: Context,
    serverItem: ServerItem,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated views here, so the findViewById calls
        // below find them.
        View.inflate(context, R.layout.layout_business_server_item_layout, this)
        findViewById<TextView>(R.id.server_item_title).text = serverItem.title
        findViewById<TextView>(R.id.server_item_money).text = serverItem.money
    }
}
