/*
 * Shows a rounded white note-entry dialog at 80% of the screen width and passes the typed text to
 * the CommitListener. The dialog watches its own input field to keep a character counter current.
 * Confirm closes the dialog and then calls commit with the field's text, while cancel only closes
 * it. setContent fills the field in beforehand and moves the cursor to the end.
 */
package com.brivevel.life001.repair.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.dialog.utils.CornerUtils
import com.flyco.dialog.widget.internal.BaseAlertDialog
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.repair.R

class ServiceNoteDialog(context: Context, private val commitListener: CommitListener) : BaseAlertDialog<ServiceNoteDialog>(
    context), TextWatcher {

    override fun onCreateView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_repair_server_note, null)
    }

    override fun setUiBeforShow() {
        widthScale(0.8f)
        val radius = dp2px(6f).toFloat()
        val ll_content = findViewById<LinearLayout>(R.id.ll_content)
        ll_content.setBackgroundDrawable(CornerUtils.cornerDrawable(context.resources.getColor(R.color.ColorFFFF), radius))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            commitListener.commit(findViewById<SecureEditText>(R.id.et_input).text.toString())
        }
        findViewById<SecureEditText>(R.id.et_input).addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val tvCount = findViewById<TextView>(R.id.tv_count)
        // The limit 50 is a fixed literal here, so 12 typed characters show as "12/50" whatever
        // limit the field itself enforces.
        tvCount.text = "${s.length}/50"
    }

    /**
     * A null content leaves the field untouched. Safe calls skip the update if the input view is
     * not found. For "abc" the text is set and the cursor goes to index 3.
     */
    fun setContent(content: String?) {
        if (content != null) {
            var etInput = findViewById<SecureEditText>(R.id.et_input)
            etInput?.setText(content)
            etInput = findViewById<SecureEditText>(R.id.et_input)
            etInput?.setSelection(content.length)
        }
    }

    interface CommitListener {
        fun commit(content: String)
    }
}
