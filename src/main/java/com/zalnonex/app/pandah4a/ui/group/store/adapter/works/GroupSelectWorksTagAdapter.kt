/*
 * Supplies a list of tag strings that loops endlessly when it holds more than one tag.
 * getItemCount then reports Integer.MAX_VALUE. getItem, getItemOrNull and getItemViewType map each
 * adapter position back into the data through toDataPosition, which takes the position modulo the
 * real item count. Each row draws its tag with Compose as white, 12 sp, single-line text cut off
 * with an ellipsis. Rows fade in over 800 ms when attached and start an 800 ms fade-out when
 * detached.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.works

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme

class GroupSelectWorksTagAdapter(
    data: List<String>?,
) : BaseQuickAdapter<String, BaseViewHolder>(
    LayoutIds.item_recycler_group_selected_works_tag, data as MutableList<String>?
) {

    // --- LOOPING LIST LOGIC ---

    // Item views get no click listeners
    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) = Unit

    /**
     * Returns Integer.MAX_VALUE when there is more than one item, so the list loops endlessly.
     */
    override fun getItemCount(): Int {
        // For example, 3 tags report Integer.MAX_VALUE positions, while 0 or 1 tag reports the
        // real count, so a single tag is not repeated.
        return if (getDefItemCount() > 1) Integer.MAX_VALUE else super.getItemCount()
    }

    /**
     * Uses the view type of the item at the mapped data position.
     */
    override fun getItemViewType(position: Int): Int {
        // The position is mapped first because positions past the real count do not exist in the
        // data.
        return super.getDefItemViewType(toDataPosition(position))
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val composeView: ComposeView = holder.getView(ViewIds.cv_container)
        // setContent replaces the previous composition, so a recycled holder shows only the
        // current tag.
        composeView.setContent {
            AppComposeTheme {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = item,
                        color = colorResource(ResourceIds.c_ffffff),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Gets the item at the data position mapped from the given position.
     */
    override fun getItem(position: Int): String {
        // Overriding getItem makes the base class's item lookups use the wrapped data position
        // instead of the raw one.
        return data[toDataPosition(position)]
    }

    override fun getItemOrNull(position: Int): String? {
        return data.getOrNull(toDataPosition(position))
    }

    /**
     * Helper to map the looping list position to the real data position.
     */
    fun toDataPosition(position: Int): Int {
        // This needs at least one item, because the modulo divides by the real count; for example,
        // with 3 tags, position 7 gives 7 % 3 = 1, the second tag.
        return position % getDefItemCount()
    }

    // --- LIFECYCLE / ANIMATION LOGIC ---

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Every attach, including a recycled holder coming back on screen, restarts the fade from
        // fully transparent to opaque.
        val animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0.0f, 1.0f)
        animator.duration = 800
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The animators are not stored or cancelled, so each attach and detach starts its own
        // independent alpha animation on the item view.
        val animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1.0f, 0.0f)
        animator.duration = 800
        animator.interpolator = LinearInterpolator()
        animator.start()
    }
}
