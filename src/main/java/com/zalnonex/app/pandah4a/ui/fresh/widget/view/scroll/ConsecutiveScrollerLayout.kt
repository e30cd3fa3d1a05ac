package com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A vertical container that scrolls its children as one list. The children are stacked top to bottom and the
 * layout scrolls itself over their total height. A child that scrolls on its own (a RecyclerView, a nested
 * scroll view) is capped at the layout's height: when it is dragged, the layout scrolls first until that child
 * reaches the top, then the child scrolls its content; scrolling back, the child returns to its own top before
 * the layout moves down again.
 */
open class ConsecutiveScrollerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs), NestedScrollingParent3 {

    private val parentHelper = NestedScrollingParentHelper(this)
    private val scroller = OverScroller(context)
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private var velocityTracker: VelocityTracker? = null
    private var lastTouchY = 0f
    private var downY = 0f
    private var dragging = false
    private var contentHeight = 0

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var totalHeight = paddingTop + paddingBottom
        var maxWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            val lp = child.layoutParams as MarginLayoutParams
            // A scrolling child is capped at the layout's height and scrolls inside it; the others keep their
            // full height.
            val childHeightSpec = if (heightMode != MeasureSpec.UNSPECIFIED && (lp.height == LayoutParams.MATCH_PARENT || isScrollingChild(child))) {
                val available = max(0, heightSize - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin)
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY)
                } else {
                    MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST)
                }
            } else if (lp.height >= 0) {
                MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            } else {
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            val childWidthSpec = getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin,
                lp.width
            )
            child.measure(childWidthSpec, childHeightSpec)
            totalHeight += child.measuredHeight + lp.topMargin + lp.bottomMargin
            maxWidth = max(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin)
        }
        setMeasuredDimension(
            resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            val lp = child.layoutParams as MarginLayoutParams
            top += lp.topMargin
            val left = paddingLeft + lp.leftMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            top += child.measuredHeight + lp.bottomMargin
        }
        contentHeight = top + paddingBottom
        // A shorter content after a relayout pulls the scroll position back into range.
        scrollTo(0, scrollY)
    }

    private fun isScrollingChild(child: View): Boolean =
        (child is NestedScrollingChild && child.isNestedScrollingEnabled) || child.canScrollVertically(1) || child.canScrollVertically(-1)

    private fun getScrollRange(): Int = max(0, contentHeight - height)

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(0, y.coerceIn(0, getScrollRange()))
    }

    override fun computeVerticalScrollOffset(): Int = scrollY

    override fun computeVerticalScrollRange(): Int = max(contentHeight, height)

    override fun computeVerticalScrollExtent(): Int = height

    override fun canScrollVertically(direction: Int): Boolean =
        if (direction > 0) scrollY < getScrollRange() else scrollY > 0

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Scrolls so that the child at [index] sits [to] pixels below the layout's top edge.
     */
    open fun scrollToChildIndex(index: Int, to: Int) {
        val child = getChildAt(index) ?: return
        scroller.forceFinished(true)
        val lp = child.layoutParams as MarginLayoutParams
        scrollTo(0, child.top - lp.topMargin - to)
    }

    fun scrollToView(view: View) {
        val index = indexOfChild(view)
        if (index >= 0) {
            scrollToChildIndex(index, 0)
        }
    }

    /** The scroll position at which the direct child holding [target] reaches the layout's top. */
    private fun getPinnedOffset(target: View): Int {
        var view: View = target
        while (view.parent !== this) {
            view = view.parent as? View ?: return getScrollRange()
        }
        return min(getScrollRange(), view.top - paddingTop)
    }

    // ------------------------------------------------------------------ nested scrolling

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        scroller.forceFinished(true)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) {
            // Moving up: the layout scrolls until the child holding the target is pinned at the top.
            val available = getPinnedOffset(target) - scrollY
            if (available > 0) {
                val step = min(dy, available)
                scrollBy(0, step)
                consumed[1] += step
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            // Moving down with the target already at its own top: the layout scrolls back.
            val step = max(dy, -scrollY)
            if (step < 0) {
                scrollBy(0, step)
                consumed[1] += step
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (dyUnconsumed == 0) {
            return
        }
        val oldScrollY = scrollY
        scrollBy(0, dyUnconsumed)
        consumed[1] += scrollY - oldScrollY
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean = false

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        if (!consumed) {
            fling(velocityY.toInt())
            return true
        }
        return false
    }

    private fun fling(velocityY: Int) {
        if (abs(velocityY) < minFlingVelocity) {
            return
        }
        scroller.fling(0, scrollY, 0, velocityY, 0, 0, 0, getScrollRange())
        ViewCompat.postInvalidateOnAnimation(this)
    }

    // ------------------------------------------------------------------ touch

    /** Whether the touch at [y] (in this layout's coordinates) is over a child that scrolls by itself. */
    private fun isOverScrollingChild(x: Float, y: Float): Boolean {
        val contentY = y + scrollY
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE && contentY >= child.top && contentY < child.bottom &&
                x >= child.left && x < child.right
            ) {
                return isScrollingChild(child)
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastTouchY = ev.y
                dragging = !scroller.isFinished
                scroller.forceFinished(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.y - downY) > touchSlop && !isOverScrollingChild(ev.x, downY)) {
                    dragging = true
                    lastTouchY = ev.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                downY = event.y
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.y - downY) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    val dy = (lastTouchY - event.y).toInt()
                    scrollBy(0, dy)
                    lastTouchY -= dy
                } else {
                    lastTouchY = event.y
                }
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    fling(-tracker.yVelocity.toInt())
                }
                endDrag()
            }

            MotionEvent.ACTION_CANCEL -> endDrag()
        }
        return true
    }

    private fun endDrag() {
        dragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
