/*
 * Gives item binders a shared row layout: applyMargins sets 12dp start and end margins on each
 * bound row, but only subclasses that call super.convert get them.
 */
package groupstore2

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils

abstract class BaseMarginBinder<T> : QuickItemBinder<T>() {

    private fun applyMargins(holder: BaseViewHolder) {
        val itemView = holder.itemView
        // Replaces the row's layout params outright. Width -1 is MATCH_PARENT and height -2 is
        // WRAP_CONTENT, so any params from the inflated layout are discarded.
        val params = ViewGroup.MarginLayoutParams(-1, -2).apply {
            marginStart = DensityUtils.dpToPx(12f)
            marginEnd = DensityUtils.dpToPx(12f)
        }
        itemView.layoutParams = params
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        applyMargins(holder)
    }
}
