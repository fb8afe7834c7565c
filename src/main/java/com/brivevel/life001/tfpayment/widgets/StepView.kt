/*
 * Three-step progress header whose look depends only on the index last passed to setStep. Icons
 * and labels up to that index are shown as reached. A connecting line is reached only when the
 * step after it is.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.LayoutStepLayoutBinding

/**
 * Three-step progress header of a form. setStep(i) marks steps 0..i as reached.
 */
class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutStepLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var step = 0

    init {
        // A new view starts with the first step reached.
        setStep(0)
    }

    fun setStep(index: Int) {
        step = index
        val icons = listOf(binding.ivFirstStep, binding.ivSecondStep, binding.ivThirdStep)
        val texts = listOf(binding.tvFirstStep, binding.tvSecondStep, binding.tvThirdStep)
        val lines = listOf(binding.dashline1, binding.dashline2)
        val reached = ContextCompat.getColor(context, R.color.Color216E)
        val notReached = ContextCompat.getColor(context, R.color.Color9999)
        // For setStep(1), icons 0 and 1 are selected, labels 0 and 1 use the reached colour, and
        // only the first line is selected. An index above 2 marks everything, and a negative one
        // marks nothing.
        icons.forEachIndexed { i, icon -> icon.isSelected = i <= index }
        texts.forEachIndexed { i, text -> text.setTextColor(if (i <= index) reached else notReached) }
        lines.forEachIndexed { i, line -> line.isSelected = i < index }
    }

    fun currentStep(): Int = step
}
