/*
 * Builds a horizontal row of EditText boxes for entering a verification code, created once in init
 * from the styled attributes. Each box holds up to maxLength characters. A per-box watcher moves
 * focus forward when its box fills and reports the joined code to the listener. The delete key
 * always clears the last filled box, whichever box has focus. setCode spreads an outside string
 * across the boxes with settingCode raised so the watchers stay silent, then notifies the listener
 * once itself.
 */
package com.brivevel.life001.commonutils.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import com.brivevel.life001.commonutils.R

/**
 * 验证码输入框
 *
 * 支持：
 * - 数字 / 文本两种输入方式
 * - 自定义每个格子的背景样式
 * - 自动平均分配宽度
 *
 * 用法示例：
 * [CodeInputView
 *   android:id="@+id/codeInput"
 *   android:layout_width="match_parent"
 *   android:layout_height="wrap_content"
 *   app:codeBoxWidth="50dp"
 *   app:codeBoxHeight="50dp"
 *   app:codeBoxSpacing="12dp"
 *   app:codeBoxSpacingAuto="false" />]
 * 获取结果：
 * [inputView.getCode()]
 */
class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Boxes in display order; an index here matches the CodeTextWatcher index and the slice
     * setCode writes into that box.
     */
    private val editTexts = mutableListOf<EditText>()
    /**
     * Together with maxLength this gives the full code length codeCount * maxLength, e.g. 4 boxes
     * × 1 = 4 characters.
     */
    private var codeCount = 4
    private var maxLength = 1

    private var listener: OnCodeCompleteListener? = null
    /**
     * True only while setCode fills the boxes; watchers still move focus then but skip the
     * listener callbacks.
     */
    private var settingCode = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CodeInputView, defStyleAttr, 0)

        // coerceAtLeast(1) guarantees at least one box, so editTexts.size - 1 in setCode is valid.
        // It also keeps maxLength non-zero for the division there.
        codeCount = ta.getInt(R.styleable.CodeInputView_codeCount, 4).coerceAtLeast(1)
        maxLength = ta.getInt(R.styleable.CodeInputView_codeMaxLength, 1).coerceAtLeast(1)

        // A width of 0 or less switches the boxes to weighted width below.
        val boxWidth = ta.getDimensionPixelSize(R.styleable.CodeInputView_codeBoxWidth, dp(50f))
        val boxHeight = ta.getDimensionPixelSize(R.styleable.CodeInputView_codeBoxHeight, dp(50f))
        val boxSpacing = ta.getDimensionPixelSize(R.styleable.CodeInputView_codeBoxSpacing, dp(12f))
        val spacingAuto = ta.getBoolean(R.styleable.CodeInputView_codeBoxSpacingAuto, false)

        val codeTextSize = ta.getDimensionPixelSize(R.styleable.CodeInputView_codeTextSize, sp(24f))
        // 0 selects numeric input; any other value selects text input with capitals.
        val inputType = ta.getInt(R.styleable.CodeInputView_codeInputType, 0)

        // Used only when the attribute is absent.
        val boxBg = ta.getDrawable(R.styleable.CodeInputView_codeBoxBackground)
            ?: createDefaultBackground()

        ta.recycle()

        // 初始化输入格子
        for (i in 0 until codeCount) {
            // 添加间距（非第一个）
            if (i > 0 && spacingAuto) {
                // With auto spacing, a weighted zero-size Space between boxes shares the leftover
                // width equally, and the fixed boxSpacing margin is then skipped.
                addView(Space(context).apply {
                    layoutParams = LayoutParams(0, 0).apply { weight = 1f }
                })
            }

            val et = EditText(context)
            // Each box gets its own mutated copy, so a state change in one box's background does
            // not reach the others. When the drawable has no constant state, the box gets no
            // background.
            et.background = boxBg.constantState?.newDrawable()?.mutate()
            et.inputType = if (inputType == 0) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // This cap is what lets the watcher treat a length equal to maxLength as a full box.
            et.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            et.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER)
            et.gravity = Gravity.CENTER
            et.includeFontPadding = false
            et.setTextColor(Color.parseColor("#333333"))
            et.setTextSize(TypedValue.COMPLEX_UNIT_PX, codeTextSize.toFloat())
            et.isCursorVisible = false
            et.isSingleLine = true
            et.setPadding(0, 0, 0, 0)

            val lp = LayoutParams(boxWidth, boxHeight)
            if (boxWidth <= 0) { // 未设置宽度则自适应
                lp.width = 0
                lp.weight = 1f
            }
            // Fixed spacing is a start margin on every box but the first.
            if (i > 0 && !spacingAuto) {
                lp.marginStart = boxSpacing
            }
            et.layoutParams = lp

            addView(et)
            editTexts.add(et)

            // Each watcher is bound to its box's index so it knows which box to focus next.
            et.addTextChangedListener(CodeTextWatcher(i))

            et.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val eT = v as EditText
                    // Keeps the caret after existing text when a box gains focus.
                    eT.setSelection(eT.text?.length ?: 0)
                }
            }

            // 删除键：清空最后一个已填写的格子
            et.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Searches all boxes, not just this one. If the pressed box is itself the last
                    // filled one, returning false lets the EditText delete normally. Otherwise the
                    // last filled box is cleared and focused, and the event is consumed. Example:
                    // boxes "1","2","","" with focus on index 2 gives lastIndex 1, so box 1 is
                    // cleared. When every box is empty, lastIndex is -1 and the key is not
                    // consumed.
                    val lastIndex = editTexts.indexOfLast { !it.text.isNullOrEmpty() }
                    if (lastIndex >= 0) {
                        if (lastIndex == i && !et.text.isNullOrEmpty()) return@setOnKeyListener false
                        editTexts[lastIndex].setText("")
                        editTexts[lastIndex].requestFocus()
                        editTexts[lastIndex].setSelection(0)
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }

        // Starts input in the first box.
        editTexts.firstOrNull()?.requestFocus()
    }

    // 获取完整验证码
    fun getCode(): String = editTexts.joinToString("") { it.text?.toString().orEmpty() }

    // 是否全部输入完成
    fun isComplete(): Boolean = getCode().length == codeCount * maxLength

    // 设置验证码内容（外部赋值）
    fun setCode(code: String) {
        // Extra characters are dropped, e.g. "123456" with 4 one-character boxes becomes "1234".
        val filtered = code.take(codeCount * maxLength)
        settingCode = true
        editTexts.forEachIndexed { idx, et ->
            val start = idx * maxLength
            val end = (idx + 1) * maxLength
            if (start < filtered.length) {
                val part = filtered.substring(start, minOf(end, filtered.length))
                et.setText(part)
                et.setSelection(part.length)
            } else {
                et.setText("")
            }
        }
        settingCode = false
        // Focus goes to the first unfilled box: 5 / 2 = 2 in the example above. A full code gives
        // codeCount, which is clamped to the last index.
        val pos = filtered.length / maxLength
        val focusIndex = minOf(editTexts.size - 1, pos)
        editTexts[focusIndex].requestFocus()
        // The box watchers skip the listener while the boxes are being set, so it is notified once here.
        val currentCode = getCode()
        listener?.onCodeChange(currentCode)
        if (isComplete()) {
            listener?.onCodeComplete(currentCode)
        }
    }

    // 清空输入
    fun clear() {
        // settingCode is not raised here, so each cleared box fires its watcher and the listener
        // gets onCodeChange once per box.
        editTexts.forEach { it.setText("") }
        editTexts.firstOrNull()?.requestFocus()
    }

    // 显示键盘
    fun showKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(editTexts.firstOrNull(), InputMethodManager.SHOW_IMPLICIT)
    }

    // 隐藏键盘
    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    fun setOnCodeCompleteListener(l: OnCodeCompleteListener) {
        listener = l
    }

    private inner class CodeTextWatcher(private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Focus moves even during setCode; filling the last box hides the keyboard instead.
         */
        override fun afterTextChanged(s: Editable?) {
            val cur = s?.toString().orEmpty()
            if (cur.length == maxLength) {
                if (index < editTexts.size - 1) {
                    editTexts[index + 1].requestFocus()
                } else {
                    hideKeyboard()
                }
            }
            if (settingCode) return
            val code = getCode()
            listener?.onCodeChange(code)
            // The same test as isComplete, made on the already joined string.
            if (code.length == codeCount * maxLength) {
                listener?.onCodeComplete(code)
            }
        }
    }

    /**
     * Default look: a white rectangle with 12dp corners and a 1dp light-grey border.
     */
    private fun createDefaultBackground(): Drawable {
        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(12f).toFloat()
            setColor(Color.WHITE)
            setStroke(dp(1f), Color.parseColor("#F2F2F2"))
        }
        return shape
    }

    /** dp 转 px */
    private fun dp(value: Float): Int =
        (value * resources.displayMetrics.density + 0.5f).toInt()

    /** sp 转 px */
    private fun sp(value: Float): Int =
        (value * resources.displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * onCodeChange has an empty default, so implementers need only onCodeComplete.
     */
    interface OnCodeCompleteListener {
        fun onCodeChange(code: String) {}
        fun onCodeComplete(code: String)
    }
}
