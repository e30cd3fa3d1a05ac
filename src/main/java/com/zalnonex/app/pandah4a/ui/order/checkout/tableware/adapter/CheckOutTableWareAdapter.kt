/*
 * Binds each tableware count to a text row with optional icons. Value 0 shows a default string
 * with a start icon, and any other value shows the number followed by a count suffix. The row
 * whose value equals chooseNum gets an end icon.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tableware.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class CheckOutTableWareAdapter(private val chooseNum: Int) :
    BaseQuickAdapter<Int, BaseViewHolder>(LayoutIds.item_recycler_table_ware) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        onItem(holder, item)
    }

    protected fun onItem(holder: BaseViewHolder, item: Int) {
        val content: String
        if (item == 0) {
            content = context.getString(StringIds.checkout_table_ware_default)
        } else {
            content = item.toString() + context.getString(StringIds.split_remark_count)
        }

        val tvContent = holder.getView<TextView>(ViewIds.tv_content)
        tvContent.text = content
        // Passing 0 for a side clears its drawable, so a reused row drops icons left over from an
        // earlier item.
        tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item == 0) DrawableIds.ic_none_table_ware else 0,
            0,
            if (chooseNum == item) DrawableIds.ic_filter_sel_tip else 0,
            0,
        )
    }
}
