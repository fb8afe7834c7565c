/*
 * Shows two image slots for the front and back of an ID card inside an inflated layout. Tapping a
 * slot passes the stored tag to the registered listener. Setting a URL loads that image into its
 * slot and hides the slot's add icon and hint. The URLs recorded by the setters are what
 * hasUploadAllUrl checks, so both images must be set before the card counts as complete.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.tfpayment.R

class IdCardView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr){
    private lateinit var ivFront: ImageView
    private lateinit var ivBackground: ImageView
    private lateinit var ivAddFront: ImageView
    private lateinit var ivAddBackground: ImageView
    private var listener: IdCardViewAddClickListener? = null
    private lateinit var tvMsgFront: TextView
    private lateinit var tvMsgBackground: TextView
    private lateinit var tvRemind: TextView
    /**
     * Passed unchanged to both listener callbacks; it stays empty unless the two-argument
     * setAddClickListener is used.
     */
    private var tag = ""
    var frontUrl = ""
        private set
    var backgroundUrl = ""
        private set

    init {
        View.inflate(context, R.layout.layout_id_card, this)
        ivFront = findViewById(R.id.iv_front)
        ivBackground = findViewById(R.id.iv_background)
        ivAddFront = findViewById(R.id.iv_front_add)
        ivAddBackground = findViewById(R.id.iv_add_background)
        tvMsgFront = findViewById(R.id.tv_msg_front)
        tvMsgBackground = findViewById(R.id.tv_msg)
        tvRemind = findViewById(R.id.attention)
        // The lambdas read listener at tap time, so a listener registered after construction still
        // works, and a tap before registration does nothing.
        ivFront.setOnClickListener {
            listener?.addFront(tag)
        }

        ivBackground.setOnClickListener {
            listener?.addBackground(tag)
        }
    }

    fun setFrontImage(url: String) {
        frontUrl = url
        GlideUtil.getInstance().loadRoundCornerNoCache(ivFront, url, SizeUtils.dp2px(6f))
        // Once an image is set, the add icon and hint stay hidden; no method here shows them
        // again.
        ivAddFront.visibility = View.GONE
        tvMsgFront.visibility = View.GONE
    }

    fun setBackgroundImage(url: String) {
        backgroundUrl = url
        GlideUtil.getInstance().loadRoundCornerNoCache(ivBackground, url, SizeUtils.dp2px(6f))
        ivAddBackground.visibility =View.GONE
        tvMsgBackground.visibility = View.GONE
    }

    /**
     * Leaves any tag set earlier in place.
     */
    fun setAddClickListener(listener: IdCardViewAddClickListener) {
        this.listener = listener
    }

    fun setAddClickListener(listener: IdCardViewAddClickListener, tag: String) {
        this.listener = listener
        this.tag = tag
    }

    fun setIDCardRemind(remind: String) {
        tvRemind.text = remind
    }

    /**
     * True only when both setters have been called with non-empty URLs; an empty URL still hides
     * the placeholders but counts as missing.
     */
    fun hasUploadAllUrl(): Boolean {
        return frontUrl.isNotEmpty() && backgroundUrl.isNotEmpty()
    }
    interface IdCardViewAddClickListener {
        fun addFront(tag: String)
        fun addBackground(tag: String)
    }
}
