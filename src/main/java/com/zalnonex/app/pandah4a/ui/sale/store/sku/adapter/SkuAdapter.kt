/*
 * The adapter shows a mixed list of SKU group rows, tag rows and string rows, and groups the tag
 * rows under sticky headers. getHeaderId decides which rows share a header. The header library
 * then calls onCreateHeaderViewHolder and onBindHeaderViewHolder to draw it. The header text
 * describes the tag group's minimum and maximum buy limits. Its icon and background show whether
 * the summed counts of all tags in that group reach the minimum, read from the adapter's whole
 * data list each time a header is bound.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import buylimit.EmptyStringBinder
import buylimit.SkuGroupBinder
import buylimit.SkuTagBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class SkuAdapter : BaseBinderAdapter(), StickyRecyclerHeadersAdapter<BaseViewHolder?> {

    init {
        // Binders are chosen by the item's class, so SKU group, tag and String rows each get their
        // own binder.
        addItemBinder(SkuGroupModel::class.java, SkuGroupBinder(), null)
        addItemBinder(TagItemModel::class.java, SkuTagBinder(), null)
        addItemBinder(String::class.java, EmptyStringBinder(), null)

    }

    /**
     * A tag item and the string row right after it share the tag group's header id.
     */
    override fun getHeaderId(position: Int): Long {
        // The default -1 is returned for SKU group rows and for string rows that do not follow a
        // tag row, so those rows get no tag-group header.
        var itemId: Long = -1
        val item = getItemOrNull(position)
        if (item is TagItemModel) {
            itemId = item.tagGroupId
        } else if (item is String) {
            // At position 0 this asks for index -1, which getItemOrNull answers with null, so the
            // id stays -1.
            val tempItem = getItemOrNull(position - 1)
            itemId = if (tempItem is TagItemModel) tempItem.tagGroupId else itemId
        }
        return itemId
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_recycler_header_sku_tag, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, position: Int) {
        val item = getItemOrNull(position)
        if (item is TagItemModel) {
            holder?.setText(ViewIds.tv_tag_group_name, item.tagGroupName)

            holder?.getView<TextView>(ViewIds.tv_tag_group_limit_condition)?.let {
                // Branch order matters: the first two cases cover a one-sided limit, and the last
                // two only apply when both limits are positive. For example, min 2 with max 0
                // gives the min text, min 0 with max 3 gives the max text, min 3 with max 3 gives
                // the equal text, and min 1 with max 3 gives the range text. Both limits at or
                // below zero give null.
                val groupLimitMsg: String? = when {
                    item.groupBuyLimitMin > 0 && item.groupBuyLimitMax <= 0 -> {
                        context.getString(StringIds.sku_tag_group_min_limit, item.groupBuyLimitMin)
                    }
                    item.groupBuyLimitMin <= 0 && item.groupBuyLimitMax > 0 -> {
                        context.getString(StringIds.sku_tag_group_max_limit, item.groupBuyLimitMax)
                    }
                    item.groupBuyLimitMin == item.groupBuyLimitMax && item.groupBuyLimitMax > 0 -> {
                        context.getString(StringIds.sku_tag_group_equal_limit, item.groupBuyLimitMax)
                    }
                    item.groupBuyLimitMin != item.groupBuyLimitMax && item.groupBuyLimitMax > 0 && item.groupBuyLimitMin > 0 -> {
                        context.getString(StringIds.sku_tag_group_not_equal_limit, item.groupBuyLimitMin, item.groupBuyLimitMax)
                    }
                    else -> null
                }
                it.text = groupLimitMsg
                // The colour is ResourceIds.c_f73b3b while isLowerBuyLimitMin is set, and the
                // theme font colour otherwise.
                it.setTextColor(ContextCompat.getColor(context, if (item.isLowerBuyLimitMin) ResourceIds.c_f73b3b else ResourceIds.theme_font))
                // When there is no limit text the whole condition container is hidden, which also
                // hides the icon and background set below.
                holder.setGone(ViewIds.cl_tag_group_limit_condition, StringUtils.isNullOrEmpty(groupLimitMsg))
            }

            // Total count of all tags in the same group as this header
            val selectedTag = data.filterIsInstance<TagItemModel>().filter { it.tagGroupId == item.tagGroupId }
            // The count sums every tag of this group in the full data list, not only visible rows.
            // For example, counts 1 and 2 in the same group with min 3 give 3, which reaches the
            // minimum.
            val selectedCount = selectedTag.sumBy { it.count }

            // A resource id of 0 leaves the icon empty. An icon appears only when a minimum exists
            // and is either reached or flagged as not met.
            val groupLimitIcon = if (item.groupBuyLimitMin > 0) {
                when {
                    selectedCount >= item.groupBuyLimitMin -> {
                        DrawableIds.ic_sku_tag_group_match
                    }
                    item.isLowerBuyLimitMin -> {
                        DrawableIds.ic_sku_tag_group_limit
                    }
                    else -> 0
                }
            } else 0
            holder?.setImageResource(ViewIds.iv_tag_group_limit_condition, groupLimitIcon)

            // This mirrors the icon conditions: one background when the minimum is reached,
            // another when isLowerBuyLimitMin is set, and the neutral one in every other case,
            // including when there is no minimum.
            val bgRes = if (item.groupBuyLimitMin > 0) {
                when {
                    selectedCount >= item.groupBuyLimitMin -> {
                        DrawableIds.bg_rect_fff9e2_radius_4
                    }
                    item.isLowerBuyLimitMin -> {
                        DrawableIds.bg_rect_ffebed_radius_4
                    }
                    else -> {
                        DrawableIds.bg_rect_f7f7f7_radius_4
                    }
                }
            } else DrawableIds.bg_rect_f7f7f7_radius_4
            holder?.setBackgroundResource(ViewIds.cl_tag_group_limit_condition, bgRes)
        }
    }
}
