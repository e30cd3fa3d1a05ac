/*
 * Binds the top-level channel category tabs and tracks which tab is selected. convert lays out
 * each row: a fixed width unless adaptive width is on, an image shown only when every category has
 * one, and title styling that depends on whether the row is selected. selectPosition moves the
 * selection and asks for just the old and new rows to be redrawn, so convert reads
 * selectedPosition again only for those two rows.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.provider.ComponentLocator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelCategoryBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import location.LocationCache.AppConfig

/**
 * 渠道首页一级 Tab 适配器
 */
class ChannelCategoryNameAdapter(dataList: MutableList<ChannelCategoryBean>, private val itemWidth: Int)
    : BaseQuickAdapter<ChannelCategoryBean, BaseViewHolder>(LayoutIds.item_recycler_channel_category_name, dataList) {

    /**
     * Adapter position of the highlighted tab. It starts at the first item.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ChannelCategoryBean) {
        if (!AppConfig.isAdaptiveWidth()) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = itemWidth
        }

        val ivName = holder.getView<ImageView>(ViewIds.iv_category_name)
        // Images are shown on all tabs or on none, so a single empty img hides the image on every
        // tab.
        val visible = data.all { it.img.hasContent() }
        setViewsVisibleIf(visible, ivName)
        ComponentLocator.getInstance().forContext(context).load(item.img).into(ivName)

        // For example, with selectedPosition 2, row 2 gets 15sp bold text in the theme colour and
        // shows its indicator. Every other row gets 14sp regular text in grey and hides the
        // indicator.
        val selected = selectedPosition == holder.bindingAdapterPosition
        holder.getView<TextView>(ViewIds.tv_category_name).apply {
            text = item.title

            textSize = if (selected) 15f else 14f
            setTextColor(ContextCompat.getColor(this@ChannelCategoryNameAdapter.context, if (selected) ResourceIds.theme_font else ResourceIds.c_666666))
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        holder.setGone(ViewIds.v_category_selected, !selected)
    }

    fun selectPosition(position: Int): Boolean {
        // Reselecting the current tab or passing a position outside 0 until itemCount returns
        // false without any redraw.
        if (position == selectedPosition || position < 0 || position >= itemCount) {
            return false
        }

        val lastPosition = selectedPosition
        selectedPosition = position
        // Both rows must be rebound: the old one to drop its highlight and the new one to show it.
        notifyItemChanged(lastPosition)
        notifyItemChanged(position)

        return true
    }

}
