/*
 * A FrameLayout overlay that places its first child from a Rect held in that child's layout
 * params, so the child can follow a target while scrolling and then pin at the top.
 * setTargetBounds seeds targetRect and layoutRect. updateScroll turns each scroll step into a
 * delta that shifts layoutRect and moves the child until its top would pass zero, where it pins.
 * When the target is not visible the child is pinned at top 0, and scrolling back with the target
 * visible unpins it onto layoutRect. onLayout reapplies the stored Rect, so a later layout pass
 * keeps these positions.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import app.resources3.DrawableIds
import app.resources3.ResourceIds

class VoucherFixedAndMoveLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * True while the child is pinned; selects plain white backgrounds instead of the rounded top
     * drawable and transparent container.
     */
    private var fixed: Boolean = false
    /**
     * Stays true after setTargetBounds until setSetTargetRect(false) clears it.
     */
    private var targetRectSet = false
    /**
     * Non-null once bounds are set; updateScroll ignores scrolls before that.
     */
    private var targetRect: Rect? = null
    /**
     * Running target position in overlay coordinates; its top can go negative while the child is
     * pinned, which updateScroll uses to spot the return.
     */
    private val layoutRect = Rect()

    /**
     * Stores the bounds in the child's params so onLayout keeps them; the cast throws if the child
     * has another params type.
     */
    private fun layoutFixedView(left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount <= 0) {
            return
        }
        val view = getChildAt(0)
        (view.layoutParams as VoucherFixedLayoutParams).let {
            if (it.rect == null) {
                it.rect = Rect()
            }
            it.rect?.set(left, top, right, bottom)
        }
        view.setBackgroundResource(if (fixed) ResourceIds.c_ffffff else DrawableIds.bg_rect_ffffff_top_radius_10)
        setBackgroundResource(if (fixed) ResourceIds.c_ffffff else ResourceIds.c_00000000)
        view.layout(left, top, right, bottom)
        view.invalidate()
    }

    /**
     * Unpins and snaps the child back onto layoutRect after shifting it by dy.
     */
    private fun resetAndOffset(dy: Int) {
        fixed = false
        offsetLayoutRect(dy)
        layoutAt(layoutRect)
    }


    /**
     * Clamps the move so the top stops at 0. Example: top 30, dy -50 gives offset -30, top 0,
     * pinned; later moves are ignored until unpinned.
     */
    private fun scrollFixedView(dy: Int) {
        if (fixed) return

        val fixedView = getFixedView() ?: return
        var offset = dy
        // Stop at the top edge and stay pinned there
        if (fixedView.top + offset < 0) {
            offset = -fixedView.top
            fixed = true
            fixedView.visibility = View.VISIBLE
        }
        offsetFixedView(offset, offset)
    }

    /**
     * Keeps the stored left and right and places the child at top 0 with its measured height; with
     * no stored Rect only the flag changes.
     */
    private fun pinFixedView() {
        if (childCount <= 0) {
            return
        }
        fixed = true
        val view = getChildAt(0)
        (view.layoutParams as VoucherFixedLayoutParams).rect?.let {
            layoutFixedView(it.left, 0, it.right, view.measuredHeight)
        }
    }

    private fun getFixedView(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun layoutFixedViewAt(left: Int, top: Int, right: Int, bottom: Int) {
        layoutFixedView(left, top, right, bottom)
    }


    private fun layoutAt(rect: Rect) {
        layoutFixedViewAt(rect.left, rect.top, rect.right, rect.bottom)
    }

    private fun offsetLayoutRect(dy: Int) {
        layoutRect.offset(0, dy)
    }

    /**
     * Offsetting both edges by the same amount keeps the height.
     */
    private fun offsetFixedView(topOffset: Int, bottomOffset: Int) {
        if (childCount <= 0) {
            return
        }
        (getChildAt(0).layoutParams as VoucherFixedLayoutParams).rect?.run {
            layoutFixedViewAt(left, top + topOffset, right, bottom + bottomOffset)
        }
    }

    fun isFixed() = fixed
    fun isTargetRectSet() = targetRectSet

    fun updateScroll(scrollY: Int, oldScrollY: Int, isVisible: Boolean) {
        if (targetRect == null) {
            return
        }

        // Positive when scrollY decreases.
        val dy = oldScrollY - scrollY

        // layoutRect at or above the top edge crossing back below it while visible unpins.
        // Example: top -10, dy 15 gives top 5.
        if (layoutRect.top <= 0 && layoutRect.top + dy > 0 && isVisible) {
            resetAndOffset(dy)
            return
        }

        // layoutRect is not shifted on these steps.
        if (!isVisible) {
            pinFixedView()
            return
        }

        offsetLayoutRect(dy)
        scrollFixedView(dy)
    }

    fun setTargetBounds(l: Int, t: Int, r: Int, b: Int) {
        // A separate copy, so later offsets of layoutRect leave targetRect unchanged.
        targetRect = Rect().apply { set(l, t, r, b) }
        layoutRect.set(l, t, r, b)
        layoutFixedViewAt(l, t, r, b)
        targetRectSet = true
        fixed = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Shadows the top parameter, so children without a stored Rect get top 0 and full width.
        val top = 0

        children.forEach { view ->
            (view.layoutParams as VoucherFixedLayoutParams).rect?.let {
                view.layout(it.left, it.top, it.right, it.bottom)
            } ?: kotlin.run {
                view.layout(0, top, right - left, top + view.measuredHeight)
            }
        }
    }

    fun setSetTargetRect(set: Boolean) {
        this.targetRectSet = set
    }

    /**
     * Children added without params or inflated from XML get the params type the casts expect.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return VoucherFixedLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return VoucherFixedLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return VoucherFixedLayoutParams(lp)
    }

    class VoucherFixedLayoutParams : LayoutParams {
        /**
         * Null until layoutFixedView first runs; onLayout then uses its default placement.
         */
        var rect: Rect? = null

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

}
