/*
 * Restricts how this scroller moves while the child with id rv_hot_sale is visible. Jumps to
 * children other than index 0 are dropped when intercept is set, and nested pre-scroll is taken
 * over when the store header is collapsed.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.resources3.ViewIds

class StoreDetailConsecutiveScrollerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConsecutiveScrollerLayout(
    context,
    attrs
) {

    /**
     * While the hot-sale view is visible, blocks scrolling to any child other than the first one.
     */
    var intercept = false
    /**
     * When false, nested pre-scroll gets the hot-sale handling in onNestedPreScroll.
     */
    var storeHeaderExpanded = true

    override fun scrollToChildIndex(index: Int, to: Int) {
        if (isHotSaleViewVisible() && intercept && index != 0) {
            return
        }

        super.scrollToChildIndex(index, to)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {

        // Positive dy is claimed entirely by this layout (consumed[1] = dy) and applied to it with
        // scrollBy, before the nested child sees it.
        if (isHotSaleViewVisible() && !storeHeaderExpanded) {
            if (dy > 0) {
                consumed[1] = dy
                scrollBy(0, dy)
            }
            val computeVerticalScrollOffset = this.computeVerticalScrollOffset()
            // Default handling resumes only once the offset reaches the hot-sale height. With a
            // height of 300, an offset of 120 skips it. A missing view gives 0, so it always runs.
            if (computeVerticalScrollOffset >= (getHotSaleView()?.height ?: 0)) {
                super.onNestedPreScroll(target, dx, dy, consumed, type)
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }

    }

    private fun isHotSaleViewVisible(): Boolean {
        // A missing view counts as not visible.
        return getHotSaleView()?.visibility == View.VISIBLE
    }

    private fun getHotSaleView(): View? {
        return findViewById(ViewIds.rv_hot_sale)
    }

}
