package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.core.util.Consumer

/** Soft keyboard helpers (see ToolKeyboard.kt). */
object InputMethodHelper {

    /** Hides the keyboard from the view's window. */
    @JvmStatic
    fun hideSoftInput(view: View?) = closeKeyboard(view)

    /** Hides the keyboard from the activity's window; another context has no window to hide it from. */
    @JvmStatic
    fun hideSoftInput(context: Context?) = closeKeyboard(context)

    @JvmStatic
    fun hideKeyboard(view: View?) = closeKeyboard(view)

    @JvmStatic
    fun hideKeyboard(context: Context?) = closeKeyboard(context)

    @JvmStatic
    fun hideInputMethod(context: Context?) = closeKeyboard(context)

    /** Focuses [editText] and shows the keyboard for it. */
    @JvmStatic
    fun showSoftInput(context: Context?, editText: EditText?) = showKeyboard(context, editText)

    @JvmStatic
    fun showSoftInput(context: Context?, editText: EditText?, delayMillis: Long) =
        showKeyBoardForDelayed(context, editText, delayMillis)

    @JvmStatic
    fun showSoftInputDelayed(context: Context?, editText: EditText?, delayMillis: Long) =
        showKeyBoardForDelayed(context, editText, delayMillis)

    @JvmStatic
    fun showKeyboard(context: Context?, editText: EditText?) = com.ixrotix.panda.android.lib.tool.showKeyboard(context, editText)

    /** Sets the keyboard's action key to [imeOptions]; pressing it hands the field's text to [onAction]. */
    @JvmStatic
    fun setOnEditorActionListener(editText: EditText?, imeOptions: Int, onAction: Consumer<String>?) =
        editText.modifyKeyboardEnter(imeOptions, onAction)

    @JvmStatic
    fun setOnImeActionListener(editText: EditText?, imeOptions: Int, onAction: Consumer<String>?) =
        editText.modifyKeyboardEnter(imeOptions, onAction)

    @JvmStatic
    fun setOnImeAction(editText: EditText?, imeOptions: Int, onAction: Consumer<String>?) =
        editText.modifyKeyboardEnter(imeOptions, onAction)
}
