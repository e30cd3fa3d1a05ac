package com.zalnonex.app.pandah4a.ui.sale.union

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import location.LocationCache

/**
 * Spacing of the union channel's store cards (RecommendStoreBinderModel rows), as the search
 * result list spaces the same cards: 12dp at both sides (none overseas) and a gap below each card
 * (8dp; overseas 4dp, or 1dp in English).
 */
class StoreListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed has no adapter position; its offsets are left unchanged.
        if (parent.getChildAdapterPosition(view) < 0) {
            return
        }
        val horizontalOffset = if (LocationCache.isOverseas()) 0 else DensityUtils.dp2px(12f)
        val bottomOffset = when {
            LocationCache.isOverseas() && LocationCache.isEnglish() -> DensityUtils.dp2px(1f)
            LocationCache.isOverseas() -> DensityUtils.dp2px(4f)
            else -> DensityUtils.dp2px(8f)
        }
        outRect.set(horizontalOffset, 0, horizontalOffset, bottomOffset)
    }
}
