package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.view.View
import android.widget.EditText

/** Soft keyboard helpers (see ToolKeyboard.kt). */
object KeyboardUtils {

    @JvmStatic
    fun hideSoftInput(context: Context?) = closeKeyboard(context)

    @JvmStatic
    fun hideSoftInput(view: View?) = closeKeyboard(view)

    @JvmStatic
    fun showSoftInput(context: Context?, editText: EditText?) = showKeyboard(context, editText)
}
