/*
 * Renders filter and sort options as fixed-width cells, three to a row, and picks the item layout
 * and vertical spacing from isChannelSort. convert sets each cell's size and selected state first,
 * then binds the optional icon and the name, which is bold when selected. Last, an option with an
 * image can replace its text label. Because holders are recycled, every bind resets icon, text and
 * image visibility rather than relying on the previous state.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources3.BoolRes
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.loadScaledSize
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

/**
 * 搜索筛选排序列表适配器
 *
 * @property isChannelSort 是否来自频道页排序
 */
class SearchSortAdapter(
    private val isChannelSort: Boolean = false,
) : BaseQuickAdapter<FilterItemModel, BaseViewHolder>(
    if (isChannelSort) LayoutIds.item_recycler_category_channel_sort else LayoutIds.item_recycler_search_sort
) {

    private var backgroundResId = 0

    /**
     * set title name
     */
    private fun bindFilterName(view: TextView, model: FilterItemModel) {
        view.text = model.filterName
        ViewUtils.setBoldText(model.isSelected, view)
    }

    /**
     * selected img
     */
    private fun processImgFilter4SelectStatus(
        holder: BaseViewHolder,
        item: FilterItemModel,
    ) {
        // Options without an image keep the text label that convert has just made visible.
        if (item.imgUrl.isNullOrEmpty()) {
            return
        }
        val ivFilterImg = holder.getView<ImageView>(ViewIds.iv_filter_img)
        // Reads the selected state from the item view, so convert must set itemView.isSelected
        // before calling this. The active image is used only when the option is selected and that
        // image exists.
        val filterItemImgUrl =
            if (holder.itemView.isSelected && item.imgActiveUrl.hasContent()) item.imgActiveUrl else item.imgUrl
        // The scale passed is density divided by 3, e.g. 1.0 on a 3.0-density screen.
        loadScaledSize(
            context,
            ivFilterImg,
            filterItemImgUrl,
            context.resources.displayMetrics.density / 3
        )

        ViewUtils.setViewsVisibleIf(true, ivFilterImg)
        ViewUtils.setViewsVisibleIf(false, holder.getView(ViewIds.tv_search_option))
    }

    /**
     * set param
     */
    private fun resetLayoutParams(holder: BaseViewHolder) {
        // Height is fixed at 32dp. The width splits the available width, minus 36dp and four 12dp
        // gaps, into three columns: 360px at density 1 gives (360 - 36 - 48) / 3 = 92px.
        val layoutParams = ViewGroup.MarginLayoutParams(0, dpToPx(32f))
        layoutParams.width = (ScreenUtils.availableScreenWidth(context) - dpToPx(36f) - dpToPx(
            12f
        ) * 4) / 3
        layoutParams.marginStart = dpToPx(12f)
        // Channel sort cells get 4dp above and below, and search cells get 8dp.
        layoutParams.topMargin = dpToPx(
            if (isChannelSort) 4f else 8f
        )
        layoutParams.bottomMargin = dpToPx(
            if (isChannelSort) 4f else 8f
        )
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * The order of steps matters: the image step reads the selected state that is set here.
     */
    override fun convert(holder: BaseViewHolder, item: FilterItemModel) {
        resetLayoutParams(holder)
        if (backgroundResId != 0) {
            holder.itemView.setBackgroundResource(backgroundResId)
        }
        holder.itemView.isSelected = item.isSelected

        //1.筛选项是否显示icon
        //1.1筛选状态是否显示中筛选动态图标
        val enableActiveIcon =
            context.resources.getBoolean(BoolRes.main_search_filter_icon_status_enable)
        //1.2筛选项否需要显示筛选图标
        val showIcon =
            item.iconUrl.isNotEmpty() || item.iconActiveUrl.isNotEmpty() && item.isSelected

        //2.匹配筛选项图标
        val ivFilterIcon = holder.getView<ImageView>(ViewIds.iv_filter_icon)
        // The active icon is loaded only when the option is selected, has an active URL and the
        // boolean resource enables it; otherwise iconUrl is loaded.
        if (showIcon) {
            //筛选状态是否显示中筛选动态图标
            val iconUrl =
                if (item.isSelected && item.iconActiveUrl.isNotEmpty() && enableActiveIcon) item.iconActiveUrl else item.iconUrl
            loadScaledSize(
                context,
                ivFilterIcon,
                iconUrl,
                context.resources.displayMetrics.density / 3
            )
        }
        ViewUtils.setViewsVisibleIf(showIcon, ivFilterIcon)

        //3.匹配筛选项名称
        val tvSearchOptions = holder.getView<TextView>(ViewIds.tv_search_option)
        bindFilterName(tvSearchOptions, item)

        //4.选中变更图标
        ViewUtils.setViewsVisibleIf(false, holder.getView(ViewIds.iv_filter_img))
        ViewUtils.setViewsVisibleIf(true, holder.getView(ViewIds.tv_search_option))
        processImgFilter4SelectStatus(holder, item)
    }
}
