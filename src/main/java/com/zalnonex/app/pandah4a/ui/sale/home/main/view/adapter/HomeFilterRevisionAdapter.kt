/*
 * Adapter for fixed-height filter chips whose width depends on how many chips there are. Each bind
 * sizes the chip, copies selection and background, shows an optional icon chosen by selection
 * state, and bolds the selected label. It then resets to text mode before
 * processImgFilter4SelectStatus may swap the text for an image. Clicks go to itemFilterListener
 * and are reported to Sensors auto-track.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.StringUtils.isNotEmpty
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.setBoldText
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.loadScaledSize

class HomeFilterRevisionAdapter : BaseQuickAdapter<FilterItemModel, BaseViewHolder>(
    LayoutIds.item_recycler_home_filter
) {

    /**
     * Overwritten by every bind with that item's value, so it holds the last bound item's
     * background, not one value per row.
     */
    var itemBgColorRes = 0

    /**
     * Must be set before rows bind; rows bound while it is null get no click listener from
     * convert.
     */
    var itemFilterListener: OnItemFilterClick? = null

    interface OnItemFilterClick {
        fun onItemClick(itemView: View, filterItemModel: FilterItemModel)
    }

    // An image filter replaces the text label of the item.
    private fun processImgFilter4SelectStatus(holder: BaseViewHolder, model: FilterItemModel) {
        // Without an image URL, the text label that convert made visible stays shown.
        if (isNullOrEmpty(model.imgUrl)) {
            return
        }

        val ivFilterImg = holder.getView<ImageView>(ViewIds.iv_filter_img)
        // The active image is used only when the chip is selected and imgActiveUrl has content;
        // otherwise imgUrl is loaded.
        val url = if (!holder.itemView.isSelected || !hasContent(model.imgActiveUrl)) {
            model.imgUrl
        } else {
            model.imgActiveUrl
        }
        loadScaledSize(context, ivFilterImg, url, (ScreenUtils.getScreenHeight(context) / 3).toFloat())
        setViewsVisibleIf(true, ivFilterImg)
        setViewsVisibleIf(false, holder.getView(ViewIds.tv_search_option))
    }

    // Up to three items share the row width; more items get a fixed width.
    private fun resetItemParams(holder: BaseViewHolder) {
        // Example at 3x density on a 1080px-wide screen: (1080 - 36 - 48 - 132) / 3 = 288px per
        // chip, using integer division. With more than three items each chip is 84dp, which is
        // 252px wide. Every chip is 30dp high.
        val spacing = dpToPx(8f)
        val startSpacing = dpToPx(12f)
        val rightMarginSpacing = dpToPx(44f)
        val itemWidth =
            (ScreenUtils.getScreenWidth(context) - startSpacing - spacing * 2 - rightMarginSpacing) / 3
        val finalWidth = if (itemCount <= 3) {
            itemWidth
        } else {
            dpToPx(84f)
        }
        holder.itemView.layoutParams =
            ViewGroup.LayoutParams(finalWidth, dpToPx(30f))
    }

    override fun convert(holder: BaseViewHolder, item: FilterItemModel) {
        resetItemParams(holder)
        holder.itemView.isSelected = item.isSelected
        itemBgColorRes = item.itemBgColor

        // A zero value keeps whatever background the reused view already had.
        if (item.itemBgColor != 0) {
            holder.itemView.setBackgroundResource(item.itemBgColor)
        }

        val filterName = holder.getView<TextView>(ViewIds.tv_search_option)
        filterName.text = item.filterName

        val ivFilterIcon = holder.getView<ImageView>(ViewIds.iv_filter_icon)
        // An active icon alone counts only for a selected chip; for example, an unselected chip
        // with an empty iconUrl gets no icon.
        val hasIcon = isNotEmpty(item.iconUrl) || (isNotEmpty(item.iconActiveUrl) && item.isSelected)
        if (hasIcon) {
            // Same fallback as the image filter: the active icon needs both selection and a
            // non-empty URL.
            val url = if (!item.isSelected || !isNotEmpty(item.iconActiveUrl)) {
                item.iconUrl
            } else {
                item.iconActiveUrl
            }
            loadScaledSize(context, ivFilterIcon, url, (ScreenUtils.getScreenHeight(context) / 3).toFloat())
        }
        setViewsVisibleIf(hasIcon, ivFilterIcon)

        setBoldText(item.isSelected, filterName)

        // Resetting to text mode here matters for reused views that showed an image before; the
        // call below may switch back to the image.
        setViewsVisibleIf(false, holder.getView(ViewIds.iv_filter_img))
        setViewsVisibleIf(true, filterName)

        processImgFilter4SelectStatus(holder, item)

        if (null != itemFilterListener) {
            holder.itemView.setOnClickListener {
                // The safe call also covers the listener being cleared after binding.
                itemFilterListener?.onItemClick(holder.itemView, item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
