/*
 * Extends the list binder so one store card can serve two layouts. After the parent binds the
 * data, this binder sizes and spaces each card by the RecyclerView's orientation. The navigate and
 * phone controls appear only in the horizontal row.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist.map

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupStoreListBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.groupsearch.ui.GroupStoreListBinder

class GroupStoreListWithMapBinder : GroupStoreListBinder() {

    /**
     * This is true only when the attached layout manager is a LinearLayoutManager set to
     * horizontal, so any other manager counts as vertical.
     */
    private fun isHorizontal(): Boolean {
        return (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL
    }

    private fun applyLayoutMargins(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupStoreListBinding>) {
        val horizontal = isHorizontal()
        val position = holder.bindingAdapterPosition
        holder.itemView.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            if (horizontal) {
                // horizontal card row: almost screen-wide cards, wider spacing at both ends
                params.width = ScreenUtils.getScreenWidth(this@GroupStoreListWithMapBinder.context) - DensityUtils.dpToPx(48f)
                // The first card gets 24dp at its start and the last card gets 24dp at its end,
                // while inner edges get 4dp each, so neighbouring cards sit 8dp apart; with a
                // single item, both ends get 24dp.
                params.marginStart = if (position == 0) DensityUtils.dpToPx(24f) else DensityUtils.dpToPx(4f)
                params.marginEnd = if (position == adapter.itemCount - 1) DensityUtils.dpToPx(24f) else DensityUtils.dpToPx(4f)
                params.bottomMargin = 0
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.marginStart = DensityUtils.dpToPx(12f)
                params.marginEnd = DensityUtils.dpToPx(12f)
                params.bottomMargin = DensityUtils.dpToPx(8f)
            }
            layoutParams = params
        }
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupStoreListBinding>,
        data: GroupSearchStoreBean
    ) {
        super.convert(holder, data)

        // This runs on every bind, after super.convert, and both branches set every margin, so a
        // recycled holder that was once the first or last card loses its 24dp edge.
        applyLayoutMargins(holder)

        val horizontal = isHorizontal()
        ViewUtils.setViewsVisibleIf(horizontal, holder.viewBinding.gNavigate)
        ViewUtils.setViewsVisibleIf(horizontal && StringUtils.hasContent(data.servicePhone), holder.viewBinding.gPhone)
    }
}
