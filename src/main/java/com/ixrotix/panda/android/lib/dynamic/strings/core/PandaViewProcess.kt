/*
 * Sets the text and hint of freshly inflated views again by reading their string resource ids from
 * the layout attributes and resolving them through context.getText. processView is the entry
 * point. A TextView gets its text and hint. A LinearLayout whose exact class is the
 * support-library TextInputLayout gets only its hint, set by reflection. Failures are caught per
 * view, printed and passed to ExceptionManager, so inflation continues.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ixrotix.panda.android.lib.dynamic.strings.exceptions.ExceptionManager
import com.ixrotix.panda.android.lib.dynamic.strings.utils.ReflectionUtils

class PandaViewProcess {
    /**
     * The order is fixed: index 0 is text and index 1 is hint, matching the getResourceId calls
     * below.
     */
    private val attrsArray = intArrayOf(
        android.R.attr.text,
        android.R.attr.hint,
    )

    fun processView(view: View?, context: Context, attrs: AttributeSet?): View? {
        view?.apply {
            onViewCreatedInternal(this, context, attrs)
        }
        return view
    }

    private fun onViewCreatedInternal(view: View, context: Context, attrs: AttributeSet?) {
        if (view is TextView) {
            try {
                processTextView(view, context, attrs)
            } catch (e: Exception) {
                ExceptionManager.logException(e)
                e.printStackTrace()
            }
        } else if (view is LinearLayout) {
            try {
                // This is an exact name match, so subclasses and other TextInputLayout classes are
                // skipped.
                if (Text_INPUT_LAYOUT == view.javaClass.name) {
                    processTextInputLayout(view, context, attrs)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                ExceptionManager.logException(exception)
            }
        }
    }

    /**
     * 处理 TextView 类型
     */
    private fun processTextView(textView: TextView, context: Context, attrs: AttributeSet?) {
        val typedArray = attrs?.let {
            return@let context.obtainStyledAttributes(it, attrsArray)
        }
        typedArray?.apply {
            // -1 means the attribute is missing or holds literal text instead of a resource
            // reference, so literal XML text is left as it is.
            getResourceId(0, -1).takeIf { it != -1 }?.let {
                textView.text = context.getText(it)
            }
            getResourceId(1, -1).takeIf { it != -1 }?.let {
                textView.hint = context.getText(it)
            }
        }
        // Recycled only after both reads. When attrs is null, nothing was obtained.
        typedArray?.recycle()
    }

    /**
     * 处理 TextInputLayout 类型
     */
    private fun processTextInputLayout(view: View, context: Context, attrs: AttributeSet?) {
        val typedArray = attrs?.let {
            return@let context.obtainStyledAttributes(it, attrsArray)
        }
        typedArray?.apply {
            getResourceId(1, -1).takeIf { it != -1 }?.let { resourceId ->
                val method = view.javaClass.getMethod("setHint", CharSequence::class.java)
                ReflectionUtils.invokeMethod(view, method, context.getText(resourceId))
            }
        }
        typedArray?.recycle()
    }

    companion object {
        private const val Text_INPUT_LAYOUT = "android.support.design.widget.TextInputLayout"
    }
}
