/*
 * Binds a tag group's header: the group name, a limit text chosen from groupBuyLimitMin and
 * groupBuyLimitMax, and a status badge whose icon, background and text color depend on how many
 * items of that group are selected. The selected total is summed over every TagItemModel in the
 * parent adapter with the same tagGroupId. It is computed during convert, so the header reflects
 * new counts only after it is rebound.
 */
package app.sku

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.EnSkuTagTitleModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

class EnSkuTagTitleBinder : QuickItemBinder<EnSkuTagTitleModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_sku_tag_title
    }

    override fun convert(holder: BaseViewHolder, data: EnSkuTagTitleModel) {
        holder.setText(ViewIds.tv_tag_group_name, data.tagGroupName)

        // With min 2 and max 0 this gives the at-least text, min 3 and max 3 the equal text, and
        // min 1 and max 4 the range text. Min 0 with max 5 matches no case, so the label is null
        // and hidden.
        val groupLimitStr = when {
            data.groupBuyLimitMin > 0 && data.groupBuyLimitMax <= 0 -> {
                context.getString(StringIds.en_product_detail_at_least, data.groupBuyLimitMin)
            }

            data.groupBuyLimitMin == data.groupBuyLimitMax && data.groupBuyLimitMax > 0 -> {
                context.getString(StringIds.en_sku_tag_group_equal_limit, data.groupBuyLimitMax)
            }

            data.groupBuyLimitMin != data.groupBuyLimitMax &&
                    data.groupBuyLimitMax > 0 &&
                    data.groupBuyLimitMin > 0 -> {
                context.getString(
                    StringIds.en_sku_tag_group_not_equal_limit,
                    data.groupBuyLimitMin,
                    data.groupBuyLimitMax
                )
            }

            else -> null
        }
        holder.setText(ViewIds.tv_tag_group_limit_condition, groupLimitStr)
        holder.setGone(ViewIds.tv_tag_group_limit_condition, StringUtils.isNullOrEmpty(groupLimitStr))

        // The whole adapter data is scanned on each bind, so the cost grows with the length of the
        // list.
        val allTagItemModel = adapter.data.filterIsInstance<TagItemModel>()
        val tagGroupItemModels = allTagItemModel.filter { it.tagGroupId == data.tagGroupId }
        var totalSelectCount = 0
        tagGroupItemModels.forEach {
            totalSelectCount += it.count
        }

        @DrawableRes val drawableStartId: Int
        @DrawableRes val backgroundId: Int
        @ColorRes val textColorId: Int
        // With min 2, a total of 2 or more picks the match icon and style. Below that,
        // isLowerBuyLimitMin decides between the limit style and the plain one, which has no icon
        // (drawable id 0).
        if (data.groupBuyLimitMin > 0) {
            if (totalSelectCount >= data.groupBuyLimitMin) {
                drawableStartId = DrawableIds.ic_en_sku_tag_group_match
                backgroundId = DrawableIds.bg_rect_e8f9e8_radius_4
                textColorId = ResourceIds.c_4cbf5a
            } else if (data.isLowerBuyLimitMin()) {
                drawableStartId = DrawableIds.ic_en_sku_tag_group_limit
                backgroundId = DrawableIds.bg_rect_ffebed_radius_4
                textColorId = ResourceIds.c_f73b3b
            } else {
                drawableStartId = 0
                backgroundId = DrawableIds.bg_rect_f1f1f1_radius_4
                textColorId = ResourceIds.theme_font
            }
        } else {
            drawableStartId = 0
            backgroundId = DrawableIds.bg_rect_f1f1f1_radius_4
            textColorId = ResourceIds.theme_font
        }
        holder.getView<TextView>(ViewIds.tv_tag_group_status).apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableStartId, 0, 0, 0
            )
            setBackgroundResource(backgroundId)
            setTextColor(this@EnSkuTagTitleBinder.context.getColor(textColorId))
            // The badge is hidden whenever groupBuyLimitMin is 0 or less, even though its style
            // has still been set.
            ViewUtils.setViewsVisibleIf(
                data.groupBuyLimitMin > 0, this@apply
            )
        }
    }
}
