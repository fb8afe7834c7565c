/*
 * A LinearLayout that shows a tag row of text and an icon next to a content column, and can fold
 * that column down to its first flodCount children. Styled attributes read in init choose the
 * layout and style the tag. Tapping the tag row calls changeStatus, which runs open or close, then
 * flips isShowing and tells the listener. open and close rotate the icon and post one delayed
 * visibility change per child on llContent, so children change in steps rather than all at once.
 * addContentView hides each child added past flodCount and reveals the tag row once there is
 * something to fold.
 */
package com.brivevel.life001.commonutils.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.util.SizeUtils

class FoldAbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private var stateChangeListener: StateChangeListener? = null
    private var llContent: LinearLayout? = null
    private var isShowing = false
    private var duration = 300L
    /**
     * Number of children that stay visible when folded; close hides the children at index
     * flodCount and above.
     */
    private var flodCount = 2
    private var iconPosition = RIGHT
    private lateinit var llFlag: LinearLayout
    private lateinit var tvFlag: TextView
    private lateinit var ivFlag: ImageView
    private var openText = ""
    private var closeText = ""
    private var textColor = Color.BLACK
    private var textSize = SizeUtils.dp2px(12f)
    /**
     * -1 means no icon attribute was given, so the icon from the inflated layout is kept.
     */
    private var tagRes = -1

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FoldAbleLayout)
        isShowing = ta.getBoolean(R.styleable.FoldAbleLayout_isOpen, false)
        flodCount = ta.getInteger(R.styleable.FoldAbleLayout_foldCount, flodCount)
        iconPosition = ta.getInteger(R.styleable.FoldAbleLayout_iconPosition, RIGHT)
        openText = ta.getString(R.styleable.FoldAbleLayout_openText) ?: ""
        closeText = ta.getString(R.styleable.FoldAbleLayout_closeText) ?: ""
        textColor = ta.getColor(R.styleable.FoldAbleLayout_tagTextColor, Color.BLACK)
        tagRes = ta.getResourceId(R.styleable.FoldAbleLayout_folderIcon, -1)
        textSize = ta.getDimensionPixelOffset(
            R.styleable.FoldAbleLayout_tagTextSize,
            SizeUtils.dp2px(12f)
        )
        ta.recycle()

        // RIGHT inflates the horizontal layout and BOTTOM the vertical one, and the four views
        // below are looked up in whichever one was inflated.
        when (iconPosition) {
            RIGHT -> {
                inflate(context, R.layout.layout_foldablelayout_horizontal, this)
            }
            BOTTOM -> {
                inflate(context, R.layout.layout_foldablelayout_vertical, this)
            }
        }
        llContent = findViewById(R.id.ll_content)
        llFlag = findViewById(R.id.ll_flag)
        tvFlag = findViewById(R.id.tv_flag)
        ivFlag = findViewById(R.id.iv_flag)
        if (tagRes != -1) {
            ivFlag.setImageResource(tagRes)
        }
        tvFlag.setTextColor(textColor)
        // The attribute was already read as pixels, so the unit is given as px to keep it from
        // being scaled a second time.
        tvFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        llFlag.setOnClickListener {
            changeStatus(duration)
        }
    }

    /**
     * 修改展开或者闭合状态，没有动画
     */
    fun changeStatusNoAnimation(showing: Boolean) {
        if (showing) {
            open(0)
        } else {
            close(0)
        }
        // Unlike changeStatus, this sets the state directly and never calls the listener. With a
        // zero duration the visibility changes are still posted, so they apply on a later message
        // rather than before this returns.
        isShowing = showing
    }

    private fun changeStatus(duration: Long) {
        if (isShowing) {
            // 执行关闭
            close(duration)
        } else {
            // 执行开启
            open(duration)
        }
        // This flips only after open or close has posted its work, so the listener hears the new
        // state before the children finish changing.
        isShowing = !isShowing
        stateChangeListener?.changed(isShowing)
    }

    private fun close(duration: Long) {
        if (llContent != null) {
            val childCount = llContent!!.childCount
            val animation = RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = duration
            // fillAfter keeps the icon at its end angle once the animation stops, which is what
            // shows the folded or open state.
            animation.fillAfter = true
            ivFlag.startAnimation(animation)
            // This guard keeps the divisor childCount - flodCount above zero and skips the loop
            // when nothing is past the fold.
            if (flodCount < childCount) {
                for (i in childCount - 1 downTo flodCount) {
                    val tmpDuration =
                        duration - duration / (childCount - flodCount) * i
                    llContent!!.postDelayed({
                        llContent!!.getChildAt(i)?.visibility = View.GONE
                        tvFlag.text = openText
                    }, tmpDuration)
                }
            }
        }
    }

    private fun open(duration: Long) {
        if (llContent != null) {
            val childCount = llContent!!.childCount
            val animation = RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = duration
            animation.fillAfter = true
            ivFlag.startAnimation(animation)
            // Each child's delay is duration - duration / childCount * i, in integer steps. With
            // 300 ms and 3 children, child 2 shows at 100 ms, child 1 at 200 and child 0 at 300.
            // With no children the range is empty, so the division never runs.
            for (i in childCount - 1 downTo 0) {
                val tmpDuration =
                    duration - duration / childCount * i
                llContent?.postDelayed({
                    llContent!!.getChildAt(i)?.visibility = View.VISIBLE
                    // Every runnable sets the same text, so the label changes as soon as the first
                    // child is shown.
                    tvFlag.text = closeText
                }, tmpDuration)
            }
        }
    }


    /**
     * 设置状态监听器
     */
    fun setStateChangeListener(listener: StateChangeListener) {
        this.stateChangeListener = listener
    }

    /**
     * 修改展开标签资源
     */
    fun setTagResource(tagRes: Int) {
        ivFlag.setImageResource(tagRes)
    }

    /**
     * 修改展开标签文字颜色
     */
    fun setTagTextColor(color: Int) {
        val textView: TextView = findViewById(R.id.tv_flag)
        textView.setTextColor(color)
    }


    fun addContentView(view: View) {
        if (llContent != null) {
            // The count is taken before adding. With flodCount 2, the first two views are added
            // visible with the tag row hidden, and the third is added GONE and makes the tag row
            // visible.
            if (llContent!!.childCount >= flodCount) {
                llFlag.visibility = View.VISIBLE
                view.visibility = View.GONE
            } else {
                llFlag.visibility = View.GONE
                view.visibility = View.VISIBLE
            }
            llContent!!.addView(view)
        }
    }

    fun clearContent() {
        // Only the children are removed; the tag row's visibility and isShowing stay as they were.
        llContent?.removeAllViews()
    }

    interface StateChangeListener {
        fun changed(isOpen: Boolean)
    }

    companion object {
        private const val RIGHT = 0
        private const val BOTTOM = 1
    }
}
