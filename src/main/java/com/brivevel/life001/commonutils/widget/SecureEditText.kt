/*
 * Edit text that blocks copy and cut until they are enabled. While copy is off, the selection
 * callback refuses to open the floating selection menu. onTextContextMenuItem rejects cut or copy
 * unless that action's own flag is set, and passes every other command, such as paste, straight
 * through. Both flags start false.
 */
package com.brivevel.life001.commonutils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

open class SecureEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var cutEnabled = false
    private var copyEnabled = false

    init {
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Returning false cancels the action mode, so no selection toolbar appears at all,
                // paste included; cutEnabled plays no part here.
                return copyEnabled
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return copyEnabled
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return copyEnabled
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            // A cut goes through only when cutEnabled is set and the superclass handles it;
            // otherwise control falls to the false below.
            android.R.id.cut -> if (cutEnabled && super.onTextContextMenuItem(id)) {
                return true
            }
            android.R.id.copy -> if (copyEnabled && super.onTextContextMenuItem(id)) {
                return true
            }
            else -> return super.onTextContextMenuItem(id)
        }
        // Reached when cut or copy is disabled or the superclass did not handle it, and tells the
        // caller nothing was done.
        return false
    }

    fun setCopyEnabled(enabled: Boolean) {
        copyEnabled = enabled
    }

    fun setCutEnabled(enabled: Boolean) {
        cutEnabled = enabled
    }
}
