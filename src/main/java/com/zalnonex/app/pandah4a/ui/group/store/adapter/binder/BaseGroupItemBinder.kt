/*
 * Base binder for group store list rows. Its convert replaces the row root's layout params with
 * full-width, wrap-content margins that have 12dp at the start and end. Subclasses get this
 * spacing only when they call super.convert.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ToolSize

abstract class BaseGroupItemBinder<T> : QuickItemBinder<T>() {
    override fun convert(holder: BaseViewHolder, data: T) {
        resetLayoutParams(holder)
    }

    /**
     * 重新设置Item的布局参数：宽度铺满、高度自适应，左右各留12dp边距
     * @param holder BaseViewHolder
     */
    private fun resetLayoutParams(holder: BaseViewHolder) {
        // A new params object replaces the one from the inflated layout, so any size or margins
        // set on the item XML root are dropped.
        holder.itemView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            val padding = ToolSize.dp2px(12f)
            it.setMarginStart(padding)
            it.setMarginEnd(padding)
        }
    }
}
