package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.core.util.Consumer

/**
 * The keyboard helpers of ToolKeyboard.kt as static members, for callers that name the class.
 */
object ToolKeyboard {

    @JvmStatic
    fun showKeyboard(context: Context?, editText: EditText?) = com.ixrotix.panda.android.lib.tool.showKeyboard(context, editText)

    @JvmStatic
    fun showKeyBoardForDelayed(context: Context?, editText: EditText?, delayMillis: Long) = com.ixrotix.panda.android.lib.tool.showKeyBoardForDelayed(context, editText, delayMillis)

    @JvmStatic
    fun closeKeyboard(context: Context?) = com.ixrotix.panda.android.lib.tool.closeKeyboard(context)

    @JvmStatic
    fun closeKeyboard(view: View?) = com.ixrotix.panda.android.lib.tool.closeKeyboard(view)

    @JvmStatic
    fun isSoftInputVisible(context: Context?, minHeightOfSoftInput: Int = 200): Boolean = com.ixrotix.panda.android.lib.tool.isSoftInputVisible(context, minHeightOfSoftInput)

    @JvmStatic
    fun getContentViewInvisibleHeight(context: Context?): Int = com.ixrotix.panda.android.lib.tool.getContentViewInvisibleHeight(context)

    @JvmStatic
    fun modifyKeyboardEnter(receiver: EditText?, imeOptions: Int, clickConsumer: Consumer<String>?) = receiver.modifyKeyboardEnter(imeOptions, clickConsumer)
}
