/*
 * A text block that collapses to a line limit, with an icon whose selected state tracks expansion.
 * The constructor reads the text, color, size, icon, icon gap and line limit from XML attributes.
 * setExpanded switches the TextView between that limit and unlimited lines. onMeasure shows the
 * icon only when the text is not judged fully shown. setText always returns the view to collapsed.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StyleableIds
import com.zalnonex.app.pandah4a.databinding.LayoutMaxLinesCollapseBinding
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.ToolText.equalsIgnoreCase

class MaxLinesTextCollapseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutMaxLinesCollapseBinding
    private var maxLines: Int = 1

    init {
        // Created first, because every setter called below writes into binding.
        binding = LayoutMaxLinesCollapseBinding.inflate(LayoutInflater.from(context), this)

        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                StyleableIds.MaxLinesTextCollapseTextView
            )

        val text = typedArray.getString(StyleableIds.MaxLinesTextCollapseTextView_android_text)
        // This runs while maxLines is still 1. The setExpanded(false) further down reapplies the
        // limit once the attribute has been read.
        setText(text)

        val textColor =
            typedArray.getColor(
                StyleableIds.MaxLinesTextCollapseTextView_android_textColor,
                ContextCompat.getColor(context, ResourceIds.c_666666)
            )
        setTextColor(textColor)

        // Read as a pixel dimension, so setTextSize applies it with COMPLEX_UNIT_PX. The 14dp
        // default is converted to px for the same reason.
        val textSize =
            typedArray.getDimension(
                StyleableIds.MaxLinesTextCollapseTextView_android_textSize,
                dpToPx(14f).toFloat()
            )
        setTextSize(textSize)

        val drawable =
            typedArray.getResourceId(
                StyleableIds.MaxLinesTextCollapseTextView_android_drawable,
                DrawableIds.ic_sel_collapse_expend
            )
        binding.ivCollapse.setImageResource(drawable)

        // The gap becomes tvContent's end margin. If its layout params are not ConstraintLayout
        // ones, the cast yields null and no margin is set.
        val drawablePadding =
            typedArray.getDimension(
                StyleableIds.MaxLinesTextCollapseTextView_android_drawablePadding,
                dpToPx(10f).toFloat()
            )
        (binding.tvContent.layoutParams as? LayoutParams)?.marginEnd = drawablePadding.toInt()

        // The line limit comes from the android:minLines attribute, with a default of 1.
        maxLines =
            typedArray.getInt(StyleableIds.MaxLinesTextCollapseTextView_android_minLines, 1)
        setExpanded(false)

        // Recycled only after the last read; the TypedArray must not be used after this.
        typedArray.recycle()
    }

    private fun isFullyShown(): Boolean {
        // True only when the TextView shows exactly maxLines lines and its laid-out text equals
        // the full text, ignoring case.
        return binding.tvContent.lineCount == maxLines &&
                equalsIgnoreCase(binding.tvContent.text.toString(), binding.tvContent.layout.text.toString())
    }

    private fun setTextColor(@ColorInt color: Int) {
        binding.tvContent.setTextColor(color)
    }

    private fun setTextSize(sizeInBits: Float) {
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInBits)
    }

    fun hasOverflow(): Boolean {
        return binding.tvContent.lineCount > maxLines
    }

    fun setExpanded(isExpanded: Boolean) {
        // Int.MAX_VALUE lifts the line limit when expanded.
        binding.tvContent.maxLines = if (isExpanded) Int.MAX_VALUE else maxLines
        // The icon's selected state mirrors expansion, so a state-based drawable can show which
        // way the text will toggle.
        binding.ivCollapse.isSelected = isExpanded
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // layout is null before the first layout pass, and isFullyShown reads it. Until then the
        // icon's visibility is left unchanged.
        if (binding.tvContent.layout != null) {
            ViewUtils.setViewsVisibleIf(!isFullyShown(), binding.ivCollapse)
        }
    }

    fun setText(text: String?) {
        binding.tvContent.text = text
        setExpanded(false)
    }


}
