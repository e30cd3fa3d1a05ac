/*
 * An EditText that keeps the cursor at the end of its text. Any caret or selection elsewhere is
 * moved to the end, and only that end position reaches the superclass handler.
 */
package com.zalnonex.app.pandah4a.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText

@SuppressLint("AppCompatCustomView")
class DontEditCursorEditTextView : EditText {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text: Editable? = text
        println("selStart = [$selStart], selEnd = [$selEnd]")
        if (text != null) {
            // For example, tapping at offset 2 in "abcd" calls setSelection(4) and returns without
            // calling super.
            if (selStart != text.length || selEnd != text.length) {
                setSelection(text.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
