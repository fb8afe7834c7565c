/*
 * A quantity stepper: the minus and plus buttons change the count by one, and typing in the field
 * sets it directly. Every change goes through setCount, which clamps the value, updates the field
 * and buttons, and tells each listener whether the request went over the maximum.
 */
package com.brivevel.life001.mine.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivevel.life001.mine.databinding.ResCountViewBinding

/**
 * description:数量加减控件（res_count_view），数量限定在 minValue..maxValue 之间
 */
class CountChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout, so the stepper's views become its children.
     */
    private val binding = ResCountViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var minValue = 0
    private var maxValue = Int.MAX_VALUE
    /**
     * Each listener is called on every setCount, even when the clamped count did not change.
     */
    private val listeners = mutableListOf<(count: Int, isOverMax: Boolean) -> Unit>()

    /**
     * 当前数量
     */
    var count = 0
        private set

    init {
        binding.ivTabReduce.setOnClickListener { setCount(count - 1) }
        binding.ivTabAdd.setOnClickListener { setCount(count + 1) }
        binding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text counts as minValue. setCount runs only when that
                // differs from count, which also ends the loop when showCount writes the text
                // back.
                val input = s?.toString()?.toIntOrNull() ?: minValue
                if (input != count) {
                    setCount(input)
                }
            }
        })
        showCount()
    }

    fun setMinValue(min: Int) {
        minValue = min
        if (count < minValue) setCount(minValue)
    }

    fun setMaxValue(max: Int) {
        maxValue = max
        if (count > maxValue) setCount(maxValue)
    }

    fun setCount(value: Int) {
        // 超出上限时停在上限，并告知监听者
        val isOverMax = value > maxValue
        // With min 1 and max 5, a value of 7 gives 5 with isOverMax true, and 0 gives 1. If min is
        // greater than max, the lower bound drops to max, so the result is max.
        count = value.coerceAtMost(maxValue).coerceAtLeast(minValue.coerceAtMost(maxValue))
        showCount()
        listeners.forEach { it(count, isOverMax) }
    }

    fun addCountChangeListener(listener: (count: Int, isOverMax: Boolean) -> Unit) {
        listeners.add(listener)
    }

    private fun showCount() {
        val text = count.toString()
        // The text is rewritten only when it differs, so typing a valid number keeps the cursor in
        // place; after a rewrite the cursor moves to the end.
        if (binding.etCount.text?.toString() != text) {
            binding.etCount.setText(text)
            binding.etCount.setSelection(text.length)
        }
        // Minus is disabled at the minimum and plus at the maximum; with the initial count of 0,
        // minus starts disabled.
        binding.ivTabReduce.isEnabled = count > minValue
        binding.ivTabAdd.isEnabled = count < maxValue
    }
}
