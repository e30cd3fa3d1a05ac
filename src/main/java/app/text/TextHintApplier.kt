/*
 * Reads the android:text and android:hint attributes of a view and, when they reference resources,
 * sets the resolved text on that view. applyTo is the entry point and returns the same view.
 * dispatchAttributes sends TextViews to applyText. A LinearLayout goes to applyHint only when its
 * class name matches one of the two TextInputLayout names. Any exception from either path is
 * printed and passed to ErrorReporter, so failures never reach the caller.
 */
package app.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.reflect.ReflectionUtil
import app.report.ErrorReporter
import java.lang.reflect.Method

class TextHintApplier {

    /**
     * Order matters: index 0 is text and index 1 is hint, and the getResourceId calls rely on
     * those positions.
     */
    private val textAttrs = intArrayOf(android.R.attr.text, android.R.attr.hint)

    private fun dispatchAttributes(view: View, context: Context, attrs: AttributeSet?) {
        if (view is TextView) {
            try {
                applyText(view, context, attrs)
            } catch (e: Exception) {
                ErrorReporter.report(e)
                e.printStackTrace()
            }

        } else if (view is LinearLayout) {
            try {
                // Matching exact class-name strings avoids a compile-time dependency on either
                // design library, but subclasses of TextInputLayout don't match.
                if ("android.support.design.widget.TextInputLayout" == view.javaClass.name ||
                    "com.google.android.material.textfield.TextInputLayout" == view.javaClass.name) {
                    applyHint(view, context, attrs)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.report(e)
            }

        }
    }


    @Throws(Exception::class)
    private fun applyHint(view: View, context: Context, attrs: AttributeSet?) {
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, textAttrs) }
        if (typedArray != null) {
            // getResourceId returns the default -1 when the hint is absent or is a literal string
            // rather than a resource reference. In that case nothing is set.
            var resId = typedArray.getResourceId(1, -1)
            if (resId != -1) {
                // The hint is set through reflection on the TextInputLayout
                val clazz: Class<View>
                val setHint: Method
                clazz = view.javaClass
                // If no public setHint(CharSequence) exists, getMethod throws
                // NoSuchMethodException, which dispatchAttributes catches and reports.
                setHint = clazz.getMethod("setHint", CharSequence::class.java)
                ReflectionUtil.invokeMethod(view, setHint, arrayOf<Any>(context.getText(resId)))
            }
        }
        // The TypedArray is recycled on both paths. It is null only when attrs was null.
        typedArray?.recycle()
    }

    @Throws(Exception::class)
    private fun applyText(view: TextView, context: Context, attrs: AttributeSet?) {
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(it, textAttrs)
        }
        if (typedArray != null) {
            // Obtain attributes from the TextView and if present, set them onto the TextView
            var resId = typedArray.getResourceId(0, -1)
            if (resId != -1) {
                view.text = context.getText(resId)
            }
            // The text and hint are checked independently, so a view may receive either, both or
            // neither.
            resId = typedArray.getResourceId(1, -1)
            if (resId != -1) {
                view.hint = context.getText(resId)
            }
        }
        typedArray?.recycle()
    }

    fun applyTo(view: View?, context: Context, attrs: AttributeSet?): View? {
        // A null view is returned unchanged without touching attrs.
        if (view != null) {

            dispatchAttributes(view, context, attrs)

        }

        return view
    }

    companion object
}
