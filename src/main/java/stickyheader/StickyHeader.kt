package stickyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

/**
 * An adapter whose rows are grouped under menu headers that stick to the top of the list
 * (StickyRecyclerHeadersDecoration draws them). The pinned header is the sticky header view;
 * binding it fills the header of the row's group and scrolls its sub-menu row to the selected
 * sub menu.
 */
interface StickyHeader<VH : RecyclerView.ViewHolder> : StickyRecyclerHeadersAdapter<VH> {

    fun onCreateHeaderView(parent: ViewGroup?): VH

    fun onCreateStickyHeaderView(parent: ViewGroup?): VH

    fun onBindHeaderView(holder: VH, positionOfTheItem: Int)

    fun scrollToSelectedSubMenu(holder: VH, positionOfTheItem: Int): Boolean

    override fun onCreateHeaderViewHolder(parent: ViewGroup): VH = onCreateStickyHeaderView(parent)

    override fun onBindHeaderViewHolder(holder: VH, position: Int) {
        onBindHeaderView(holder, position)
        scrollToSelectedSubMenu(holder, position)
    }
}
