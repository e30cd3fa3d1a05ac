/*
 * Adds small styled text labels to a LineFrameLayout, one label per call: createLabelDefaultView
 * builds the TextView with its look, and addSecondOrderShopLabelItem sizes it to its content and
 * adds it with spacing on its right and top.
 */
package com.zalnonex.app.pandah4a.ui.order.second

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ToolSize

object BusinessSecondOrderShopList {
    fun addSecondOrderShopLabelItem(container: LineFrameLayout, text: String?) {
        val context: Context = container.context
        val item: TextView = createLabelDefaultView(context, R.drawable.bg_stroke_ff7662_radius_3, R.color.c_ff7662)
        // A null text leaves the label empty, but the label is still added.
        item.setText(text)

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 4dp right and top margins keep neighbouring labels apart when the container lays
        // several out together.
        layoutParams.rightMargin = ToolSize.dp2px(4.0f)
        layoutParams.topMargin = ToolSize.dp2px(4.0f)
        container.addView(item, layoutParams)
    }

    /**
     * Builds a label with 12sp text, the given background drawable and text color, and 4dp side
     * and 1dp top and bottom padding.
     */
    private fun createLabelDefaultView(
        context: Context,
        @DrawableRes bgResId: Int,
        @ColorRes textColor: Int
    ): TextView {
        val tvLabel = TextView(context)
        tvLabel.textSize = 12f
        tvLabel.gravity = Gravity.CENTER_VERTICAL
        tvLabel.setTextColor(ContextCompat.getColor(context, textColor))
        tvLabel.setBackgroundResource(bgResId)
        tvLabel.setPadding(
            ToolSize.dp2px(4.0f), ToolSize.dp2px(1.0f),
            ToolSize.dp2px(4.0f), ToolSize.dp2px(1.0f)
        )
        // One line with an end ellipsis stops a long text from making the label taller; the text
        // is cut with dots instead.
        tvLabel.maxLines = 1
        tvLabel.ellipsize = TextUtils.TruncateAt.END
        return tvLabel
    }
}
