/*
 * An EditText that, after each touch it consumes, asks InputMethodManager whether the input method
 * is active for it and, if so, fires an optional callback so callers can react while the keyboard
 * is in use.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class MainSearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    // Called when a handled touch leaves the input method active for this view
    var onKeyBordShow: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = super.onTouchEvent(event)
        // Only touches the base class consumed trigger the check, and the original result is
        // returned unchanged so normal focus and cursor handling still apply.
        if (result) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive(this)) {
                onKeyBordShow?.invoke()
            }
        }
        return result
    }
}
