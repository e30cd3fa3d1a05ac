/*
 * Draws a horizontal scroll indicator: a rounded track across the whole view and a fixed-width
 * rounded thumb whose position follows a RecyclerView's horizontal scroll offset.
 * attachRecyclerView registers a scroll listener and a one-time pre-draw hook, and both lead to
 * updateScrollState. That method reads the RecyclerView's extent, range and offset, hides the bar
 * when everything fits, and requests a redraw. onDraw then maps the stored offset onto the free
 * width of the track.
 */
package com.zalnonex.app.pandah4a.widget.recycleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrotix.panda.android.lib.tool.dpToPx
import lazyinit.LazyFactory
import app.resources3.ResourceIds
import app.resources3.StyleableIds

/**
 * Horizontal scroll bar that follows the scroll position of a RecyclerView.
 */
@StabilityInferred(parameters = 0)
class RecyclerViewScrollBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The raw spec sizes saved in onMeasure, used for both the track and the thumb rectangles.
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var radius: Int = 0
    @ColorInt
    private var trackColor: Int = 0
    @ColorInt
    private var thumbColor: Int = 0
    private var thumbWidth: Int = 0
    /**
     * Holds the largest possible horizontal offset (range minus extent), not the RecyclerView's
     * full range.
     */
    private var scrollRange: Int = 0

    private var scrollOffset: Int = 0
    private var recyclerView: RecyclerView? = null

    private val paint by LazyFactory.create {
        Paint()
    }

    private val trackRectF by LazyFactory.create {
        RectF()
    }

    private val thumbRectF by LazyFactory.create {
        RectF()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateScrollState()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        drawTrack(canvas)
        drawThumb(canvas)
    }

    private fun drawThumb(canvas: Canvas) {
        setupPaint()
        paint.color = thumbColor
        // This value is the thumb's left x: the free width viewWidth - thumbWidth scaled by offset
        // over the maximum offset. With width 100, thumb 20 and maximum offset 800, offset 400
        // places the thumb at 40..60 and offset 800 places it at 80..100.
        val thumbRight = (viewWidth - thumbWidth).toFloat() / scrollRange * scrollOffset
        thumbRectF.set(
            thumbRight,
            0f,
            thumbRight + thumbWidth,
            viewHeight.toFloat()
        )
        canvas.drawRoundRect(thumbRectF, radius.toFloat(), radius.toFloat(), paint)

    }

    private fun drawTrack(canvas: Canvas) {
        setupPaint()
        paint.color = trackColor
        trackRectF.set(
            0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()
        )
        canvas.drawRoundRect(trackRectF, radius.toFloat(), radius.toFloat(), paint)
    }

    /**
     * Reads the corner radius (default 0, giving square corners), the track and thumb colors, and
     * the thumb width (default 15 dp converted to pixels).
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.RecyclerViewScrollBar)
        radius = typedArray.getDimensionPixelSize(StyleableIds.RecyclerViewScrollBar_sb_radius, 0)
        trackColor = typedArray.getColor(
            StyleableIds.RecyclerViewScrollBar_sb_track_color,
            ContextCompat.getColor(context, ResourceIds.c_e8e8e8)
        )
        thumbColor = typedArray.getColor(
            StyleableIds.RecyclerViewScrollBar_sb_thumb_color,
            ContextCompat.getColor(context, ResourceIds.theme_button_bg_pay)
        )
        thumbWidth =
            typedArray.getDimensionPixelSize(
                StyleableIds.RecyclerViewScrollBar_sb_thumb_width,
                15f.dpToPx()
            )
        typedArray.recycle()
    }

    private fun setupPaint() {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        // Attaching the same RecyclerView again does nothing; when a different one is attached,
        // the listener is first removed from the previous one.
        if (this.recyclerView == recyclerView) {
            return
        }
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.run {

            // Removing before adding keeps the listener registered only once on this RecyclerView.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)

            // The hook runs before the RecyclerView's next draw, after layout, so the first scroll
            // state reflects the laid-out content even without any scrolling; it removes itself so
            // it runs only once, and it returns true so drawing goes ahead.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    updateScrollState()
                    return true
                }
            })
        }
    }

    private fun updateScrollState() {
        recyclerView?.run {

            val scrollExtent = computeHorizontalScrollExtent()
            val scrollRange = computeHorizontalScrollRange()
            // When the visible extent equals the full range nothing can scroll, so the bar is set
            // to GONE; the offset and range are still updated.
            this@RecyclerViewScrollBar.visibility = if (scrollExtent == scrollRange) GONE else VISIBLE
            scrollOffset = computeHorizontalScrollOffset()
            this@RecyclerViewScrollBar.scrollRange = scrollRange - scrollExtent
            if (this@RecyclerViewScrollBar.visibility == VISIBLE) {
                this@RecyclerViewScrollBar.postInvalidate()
            }
        }
    }

    /**
     * This init block comes after all the property initializers, so the attribute values it
     * assigns are not overwritten by the = 0 defaults declared above.
     */
    init {
        initAttributes(attrs)
    }


}
