/*
 * Builds small single-line text labels and appends them to a LineFrameLayout. addLabel is the only
 * entry point, and each call adds one new view, so callers must clear the container themselves
 * before they rebind it.
 */
package com.zalnonex.app.pandah4a.ui.order.second

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils

object OrderLabelHelper {

    /**
     * Shared styling for every label: 12sp text on one line that ends in an ellipsis, with the
     * given background and text colour. Padding values pass through DensityUtils.dpToPx.
     */
    private fun createLabelView(
        context: Context,
        backgroundRes: Int,
        colorRes: Int,
    ): TextView {
        return TextView(context).apply {
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(ContextCompat.getColor(context, colorRes))
            setBackgroundResource(backgroundRes)
            setPadding(DensityUtils.dpToPx(4f), DensityUtils.dpToPx(1f), DensityUtils.dpToPx(4f), DensityUtils.dpToPx(1f))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun addLabel(container: LineFrameLayout, text: String?) {
        val context = container.context
        val label = createLabelView(
            context,
            DrawableIds.bg_stroke_ff7662_radius_3,
            ResourceIds.c_ff7662
        ).apply {
            this.text = text
        }
        // The right and top margins of 4 put space between this label and its neighbours in the
        // container.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = DensityUtils.dpToPx(4f)
            topMargin = DensityUtils.dpToPx(4f)
        }
        container.addView(label, params)
    }
}
