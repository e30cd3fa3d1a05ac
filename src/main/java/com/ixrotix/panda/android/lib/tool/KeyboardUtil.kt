package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.widget.EditText

/** Shows the soft keyboard (see ToolKeyboard.kt). */
object KeyboardUtil {

    @JvmStatic
    fun showSoftInput(context: Context?, editText: EditText?) = showKeyboard(context, editText)
}
