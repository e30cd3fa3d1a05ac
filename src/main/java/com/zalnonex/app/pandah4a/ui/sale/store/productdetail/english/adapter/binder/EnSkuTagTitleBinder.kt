/*
 * Renders the header of one customization tag group: its name, a text describing the group's
 * min/max pick rule, and a status badge. The badge's icon, background and text colour come from
 * comparing the group minimum with the count summed over every tag item in the adapter that shares
 * this group's id. The header therefore must be rebound whenever those counts change.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder

import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.EnSkuTagTitleModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 英文商品详情界面定制标签标题 Model Binder
 */
class EnSkuTagTitleBinder() : QuickItemBinder<EnSkuTagTitleModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_en_sku_tag_title

    override fun convert(holder: BaseViewHolder, data: EnSkuTagTitleModel) {
        holder.apply {
            setText(R.id.tv_tag_group_name, data.tagGroupName)
            // For example, min 2 with max 0 gives the at-least text, min 3 with max 3 the
            // exact-count text, and min 1 with max 3 the range text. A zero minimum yields null
            // with any max, and the line is then hidden.
            val tagGroupLimitCondition = when {
                data.groupBuyLimitMin > 0 && data.groupBuyLimitMax <= 0 -> context.getString(R.string.en_product_detail_at_least, data.groupBuyLimitMin)
                data.groupBuyLimitMin == data.groupBuyLimitMax && data.groupBuyLimitMax > 0 -> context.getString(R.string.en_sku_tag_group_equal_limit, data.groupBuyLimitMax)
                data.groupBuyLimitMin != data.groupBuyLimitMax && data.groupBuyLimitMax > 0 && data.groupBuyLimitMin > 0 -> context.getString(R.string.en_sku_tag_group_not_equal_limit, data.groupBuyLimitMin, data.groupBuyLimitMax)
                else -> null
            }
            setText(R.id.tv_tag_group_limit_condition, tagGroupLimitCondition)
            setGone(R.id.tv_tag_group_limit_condition, ToolText.isNullOrEmpty2(tagGroupLimitCondition))
            // 统计当前分组已选数量
            val tagItems = adapter.data.filterIsInstance<TagItemModel>()
            val tagGroupItems = tagItems.filter { (data.tagGroupId == it.tagGroupId) }
            val selectedNum = tagGroupItems.sumOf { it.count }
            // There are three states. When the minimum is met, the match icon is shown. Otherwise
            // the limit icon is shown if isLowerBuyLimitMin is set, and otherwise 0 clears any
            // icon. A group with no minimum never gets an icon. The background and text colour
            // below follow the same order.
            @DrawableRes val start = when {
                data.groupBuyLimitMin > 0 -> {
                    when {
                        selectedNum >= data.groupBuyLimitMin -> R.drawable.ic_en_sku_tag_group_match
                        data.isLowerBuyLimitMin -> R.drawable.ic_en_sku_tag_group_limit
                        else -> 0
                    }
                }
                else -> 0
            }

            val statusBackground = when {
                data.groupBuyLimitMin > 0 -> {
                    when {
                        selectedNum >= data.groupBuyLimitMin -> R.drawable.bg_rect_e8f9e8_radius_4
                        data.isLowerBuyLimitMin -> R.drawable.bg_rect_ffebed_radius_4
                        else -> R.drawable.bg_rect_f1f1f1_radius_4
                    }
                }
                else -> R.drawable.bg_rect_f1f1f1_radius_4
            }

            @ColorRes val statusTextColor = when {
                data.groupBuyLimitMin > 0 -> {
                    when {
                        selectedNum >= data.groupBuyLimitMin -> R.color.c_4cbf5a
                        data.isLowerBuyLimitMin -> R.color.c_f73b3b
                        else -> R.color.theme_font
                    }
                }
                else -> R.color.theme_font
            }

            getView<TextView>(R.id.tv_tag_group_status).apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0)
                setBackgroundResource(statusBackground)
                setTextColor(this@EnSkuTagTitleBinder.context.getColor(statusTextColor))
                // The badge is shown only for groups with a positive minimum, so groups without
                // one hide it entirely.
                ToolView.toggle(data.groupBuyLimitMin > 0, this)
            }
        }
    }
}
