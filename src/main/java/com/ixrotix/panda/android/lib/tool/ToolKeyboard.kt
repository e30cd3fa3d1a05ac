/*
 * Top-level helpers that show or hide the soft keyboard through InputMethodManager, guess whether
 * it is open from how much of an Activity's content is covered, and hook an EditText's IME action
 * key. The delayed show posts showKeyboard onto the main handler. isSoftInputVisible compares
 * getContentViewInvisibleHeight with a threshold.
 */
@file:JvmName("ToolKeyboardKt")

package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.util.Consumer
import com.ixrotix.panda.android.lib.tool.other.MainHandler

/**
 * 展开键盘
 */
fun showKeyboard(context: Context?, editText: EditText?) {
    // The as? cast gives null for a null context or a different service, so the later
    // showSoftInput call is skipped instead of throwing.
    val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    editText?.let {
        // Focus is requested first because showSoftInput works on the view taking input; a field
        // that already has focus is left alone.
        if (!editText.isFocused) {
            editText.requestFocus()
        }
        imm?.showSoftInput(editText, 0)
    }
}


/**
 * 延时展开键盘
 */
fun showKeyBoardForDelayed(context: Context?, editText: EditText?, delayMillis: Long) {
    MainHandler.get().postDelayed(delayMillis) {
        // A non-Activity context always passes. An Activity must not be destroyed by the time the
        // delay ends; otherwise nothing is shown.
        if (context as? Activity == null || context?.isDestroyed == false) {
            showKeyboard(context, editText)
        }
    }
}

/**
 * 收起键盘
 */
fun closeKeyboard(context: Context?) {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Only an Activity supplies a window token, taken from its decor view; any other context
    // passes a null token.
    val view: View? = if (context is Activity) context.window.decorView else null
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * 收起键盘
 */
fun closeKeyboard(view: View?) {
    val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * 是否显示软键盘
 *
 * @param context 上下文
 * @param minHeightOfSoftInput 最小高度界限
 */
@JvmOverloads
fun isSoftInputVisible(context: Context?, minHeightOfSoftInput: Int = 200): Boolean {
    return getContentViewInvisibleHeight(context) >= minHeightOfSoftInput
}

/**
 * 获取屏幕内容View已被覆盖的高度
 *
 * @param context 上下文
 *
 */
fun getContentViewInvisibleHeight(context: Context?): Int {
    val activity: Activity? = context as? Activity
    var result = 0
    // Non-Activity contexts leave the result at 0, so isSoftInputVisible reports false for them.
    if (activity != null) {
        val contentView = activity.findViewById<FrameLayout>(android.R.id.content)
        val contentViewChild: View = contentView!!.getChildAt(0)
        val r = Rect()
        contentViewChild.getWindowVisibleDisplayFrame(r)
        // Example: a child ending at 2000 with the visible frame ending at 1200 gives 800 covered
        // pixels, which passes the default threshold of 200.
        val contentViewInvisibleHeight = contentViewChild.bottom - r.bottom
        result = contentViewInvisibleHeight
    }
    return result
}

/**
 * 修改键盘Enter键功能
 *
 * @param imeOptions ime options
 * @param clickConsumer Enter键点击回调
 */
fun EditText?.modifyKeyboardEnter(imeOptions: Int, clickConsumer: Consumer<String>?) {
    if (this == null) {
        return
    }
    this.imeOptions = imeOptions
    // The consumer fires only when the action id equals the action part of the configured imeOptions value. Returning
    // false lets the editor's default action handling still run.
    setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
        if (actionId == (imeOptions and EditorInfo.IME_MASK_ACTION)) {
            clickConsumer?.accept(text.toString())
        }
        false
    }
}
