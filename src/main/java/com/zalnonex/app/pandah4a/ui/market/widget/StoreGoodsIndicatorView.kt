/*
 * Draws a row of dot indicators, one per indicatorCount. The dot at selectPosition is filled with
 * the selected color and the others with the normal color. Colors and radius come from the
 * StoreGoodsIndicatorView styled attributes and fall back to the same resource colors and 2dp
 * radius used as field defaults. onMeasure sizes the view to hold exactly the dots that onDraw
 * places, plus padding.
 */
package com.zalnonex.app.pandah4a.ui.market.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.R.styleable as StyleableIds
import com.ixrotix.panda.android.lib.tool.dpToPx
import lazyinit.lazyFactory

class StoreGoodsIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Read by both onMeasure and onDraw to size and draw the row.
     */
    var indicatorCount = 0
    private var selectPosition = 0
    private var indicatorColor = ContextCompat.getColor(context, ResourceIds.c_e6e7ec)
    private var selectedIndicatorColor = ContextCompat.getColor(context, ResourceIds.c_49c000)
    private var indicatorRadius = dpToPx(2f)
    private val paint by lazyFactory {
        Paint()
    }

    init {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.StoreGoodsIndicatorView)
        indicatorColor = array.getColor(
            StyleableIds.StoreGoodsIndicatorView_indicator_color,
            ContextCompat.getColor(context, ResourceIds.c_e6e7ec)
        )
        selectedIndicatorColor = array.getColor(
            StyleableIds.StoreGoodsIndicatorView_indicator_selected_color,
            ContextCompat.getColor(context, ResourceIds.c_49c000)
        )
        indicatorRadius = array.getDimensionPixelSize(
            StyleableIds.StoreGoodsIndicatorView_indicator_radius,
            dpToPx(2f)
        )
        // Releases the TypedArray once all three values are read; it must not be used after this.
        array.recycle()
    }

    /**
     * A null position is ignored and keeps the current selection. A position outside 0 until
     * indicatorCount highlights no dot.
     */
    fun setSelectPosition(position: Int?) {
        position ?: return
        selectPosition = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Dot i is centred at paddingStart + r + 4r·i, which is one diameter of 2r plus a 2r gap
        // per step. For example, r = 4px gives centres 4, 20 and 36 px past the padding.
        for (i in indicatorCount - 1 downTo 0) {
            paint.color = if (i == selectPosition) selectedIndicatorColor else indicatorColor
            canvas.drawCircle(
                (indicatorRadius * 2 * i * 2 + indicatorRadius + paddingStart).toFloat(),
                (indicatorRadius + paddingTop).toFloat(),
                indicatorRadius.toFloat(),
                paint
            )
        }
        canvas.save()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by super is replaced by setMeasuredDimension below, so the parent's spec
        // does not limit it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width spans n diameters and n−1 gaps of 2r. For n = 3 and r = 4px this is 8 × 5 =
        // 40px, which ends where the third dot, centred at 36, reaches its edge.
        val width = indicatorRadius * 2 * (indicatorCount * 2 - 1)
        val height = indicatorRadius * 2
        setMeasuredDimension(paddingLeft + paddingRight + width, height + paddingTop + paddingBottom)
    }
}
