/*
 * A RecyclerView that finds the child with id cl_voucher_tb inside the item at a bound adapter
 * position and passes that child's bounds, adjusted by margins, to a VoucherFixedAndMoveLayout
 * overlay. bindFixedLayout stores the overlay and position and tries at once to pass bounds. If
 * the item is not laid out yet, each child attach retries until the overlay reports its bounds as
 * set. On each scroll the overlay gets the scroll values and whether the target is fully visible
 * from its top, and the bounds are re-read while it is.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import app.resources3.ViewIds

class VoucherDetailRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Overlay that follows the target, null until bindFixedLayout; every update path does nothing
     * while it is null.
     */
    private var fixedLayout: VoucherFixedAndMoveLayout? = null
    /**
     * -1 means no position is bound, and getTargetView then returns null.
     */
    private var targetPosition: Int = -1
    /**
     * One instance is reused across scroll calls, so getVisibleRect hands back this same object,
     * which the next call overwrites.
     */
    private var visibleRect = Rect()

    init {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                TrackInstrument.trackViewOnClick(javaClass, view)
                // Retries only while the overlay has no bounds; once they are set, attaching
                // children no longer re-reads them.
                if (fixedLayout?.isTargetRectSet() == false) {
                    updateFixedLayout()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                TrackInstrument.trackViewOnClick(javaClass, view)
            }
        })
    }

    fun bindFixedLayout(targetPosition: Int, fixedLayout: VoucherFixedAndMoveLayout) {
        this.fixedLayout = fixedLayout
        this.targetPosition = targetPosition
        updateFixedLayout()
    }

    /**
     * Returns null when no position is bound, there is no layout manager, the position is at or
     * past the item count, or the item is not laid out; otherwise the child with id cl_voucher_tb,
     * which may itself be null.
     */
    private fun getTargetView(): View? {
        if (targetPosition == -1) {
            return null
        }

        val layoutManager = layoutManager ?: return null
        if (layoutManager.itemCount <= targetPosition) {
            return null
        }

        // The return inside apply exits getTargetView, not only the lambda.
        layoutManager.findViewByPosition(targetPosition)?.apply {
            return findViewById(ViewIds.cl_voucher_tb)
        }

        return null
    }

    private fun getVisibleRect(view: View): Rect {
        // Cleared first so a value from an earlier call cannot carry over.
        visibleRect.set(0, 0, 0, 0)
        view.getLocalVisibleRect(visibleRect)
        return visibleRect
    }


    private fun updateFixedLayout() {
        fixedLayout?.let {
            if (!it.isTargetRectSet()) {
                // If the target is missing, the overlay keeps its current visibility and the next
                // child attach tries again.
                val target = getTargetView() ?: return

                setTargetViewRect(target)
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun setTargetViewRect(target: View) {
        // A zero height means the target is not measured yet; returning leaves isTargetRectSet
        // false so a later attach or scroll retries.
        if (target.measuredHeight == 0) {
            return
        }

        val parentLayout = target.parent as? ViewGroup
        parentLayout?.let {
            fixedLayout?.apply {
                // Horizontal edges ignore the parent's left; only the target's and this view's
                // start or end margins are added.
                val l = target.left + ((target.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) +
                        ((this@VoucherDetailRecyclerView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)

                // The parent's top is added so the offset is taken from the parent's container.
                // Example: target top 20, target top margin 8, this view's top margin 0, parent
                // top 100 gives t = 128.
                val t = target.top + ((target.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                        ((this@VoucherDetailRecyclerView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + it.top

                val r = target.right + ((target.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0) +
                        ((this@VoucherDetailRecyclerView.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)

                val b = target.bottom + ((target.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((this@VoucherDetailRecyclerView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + it.top

                // This also marks the overlay's bounds as set and clears its pinned state.
                setTargetBounds(l, t, r, b)
            }
        }
    }

    /**
     * t and oldt go to the overlay, which moves by oldt - t.
     */
    protected override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        fixedLayout?.let {
            updateFixedLayout()
            val target = getTargetView()
            // The target counts as visible only when it is shown in full from its top edge
            val isVisible = target != null && getVisibleRect(target).let { r ->
                r.top == 0 && r.bottom - r.top == target.measuredHeight
            }
            it.updateScroll(t, oldt, isVisible)
            // While the target is fully visible its bounds are re-read on every scroll, which also
            // resets the overlay's pinned state.
            if (isVisible && target != null) {
                setTargetViewRect(target)
            }
        }
    }
}
