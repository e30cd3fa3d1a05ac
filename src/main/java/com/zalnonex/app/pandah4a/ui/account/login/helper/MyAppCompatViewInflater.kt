/*
 * An AppCompatViewInflater that raises the text size of each TextView it inflates when the layout
 * declares android:textSize. It reads that attribute through the SkinTextAppearance styleable and
 * adds a fixed scaled amount. Other views are created by the default inflater unchanged.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatViewInflater
import androidx.appcompat.widget.AppCompatTextView
import app.resources3.StyleableIds

class MyAppCompatViewInflater :AppCompatViewInflater() {

    override fun createTextView(context: Context?, attrs: AttributeSet?): AppCompatTextView {
        val newView = super.createTextView(context, attrs)
        // Any failure while reading attributes is swallowed, and the view keeps the size set by
        // super.
        runCatching {
            val viewContext = newView.context
            val typedArray =
                viewContext.obtainStyledAttributes(attrs, StyleableIds.SkinTextAppearance)
            // -1f marks an absent attribute; real dimensions are never negative.
            val textSize = typedArray.getDimension(
                StyleableIds.SkinTextAppearance_android_textSize,
                -1f
            )

            // Enlarge the declared text size by 2sp; views without a declared size keep theirs
            if (textSize >= 0) {
                // For example, a declared 14sp at scaledDensity 3 is 42px, and this adds 6px, for
                // 48px.
                val textSizeNew = viewContext.resources.displayMetrics.scaledDensity * 2
                newView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize + textSizeNew)
            }
            typedArray.recycle()
        }
        return newView
    }

    override fun createView(
        context: Context?,
        name: String?,
        attrs: AttributeSet?
    ): View? {
        // Adds nothing; every view type goes through the default AppCompat inflation.
        return super.createView(context, name, attrs)
    }
}
