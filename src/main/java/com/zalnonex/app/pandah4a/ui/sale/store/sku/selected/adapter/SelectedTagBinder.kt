/*
 * Renders one row per tag group in a list of selected tags. Each list item is the list of tags
 * chosen within one group. The group name comes from the first tag. Then one horizontal line is
 * built per tag, with the tag name and count on the left and its total price on the right. The
 * line views are created in code rather than inflated from a layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.selected.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * @Description 已选tag
 */
class SelectedTagBinder : QuickItemBinder<ArrayList<TagItemModel>>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_selected_tag
    }

    override fun convert(holder: BaseViewHolder, data: ArrayList<TagItemModel>) {
        // The group name is taken from the first tag because all tags in the list share a group.
        // An empty list yields null, which sets no group text.
        holder.setText(R.id.tv_group_name, data.firstOrNull()?.tagGroupName)

        // data数组中存放的是同一个group下的tag
        val llSelectedTag = holder.getView<LinearLayout>(R.id.ll_selected_tag)
        // A recycled holder still holds the lines of its previous item, so they are cleared first.
        // Without this, tag lines would pile up across binds.
        llSelectedTag.removeAllViews()
        data.forEach {
            llSelectedTag.addView(createTagContentView(it))
        }
    }

    /**
     * The name view gets weight 1 so it takes the free width, which keeps the price view at the
     * end of the line.
     */
    private fun createTagContentView(item: TagItemModel): View {
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPaddingRelative(0, ToolSize.dp2px(8f), 0, 0)
        }

        val view = createTextView("${item.tagBean.productTagName}x${item.count}", R.color.c_444444)
        linearLayout.addView(view.apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                weight = 1f
                marginEnd = ToolSize.dp2px(2f)
            }
        })

        // Only the first discountLimitNum units get tagPrice, and the rest get orgTagPrice. For
        // example, limit 2, count 5, tagPrice 1 and orgTagPrice 3 give 1×2 + 3×3 = 11. A limit of
        // 0 or a count at or under the limit prices every unit at tagPrice.
        val tagTotalPrice = if (item.tagBean.discountLimitNum > 0 && item.count > item.tagBean.discountLimitNum) {
            item.tagBean.tagPrice * item.tagBean.discountLimitNum + (item.count - item.tagBean.discountLimitNum) * item.tagBean.orgTagPrice
        } else {
            item.tagBean.tagPrice * item.count
        }

        linearLayout.addView(createTextView("+${item.tagBean.currency}${BusinessPrice.parsePrice(tagTotalPrice)}", R.color.c_f73b3b))
        return linearLayout
    }

    /**
     * Single line, end-aligned, and ellipsized in the middle, so long names keep both their start
     * and the trailing count visible.
     */
    private fun createTextView(text: String, @ColorRes textColorRes: Int): TextView {
        return TextView(context).apply {
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, textColorRes))
            this.text = text
            gravity = Gravity.END
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.MIDDLE
            setPaddingRelative(ToolSize.dp2px(2f), 0, 0, 0)
        }
    }
}
