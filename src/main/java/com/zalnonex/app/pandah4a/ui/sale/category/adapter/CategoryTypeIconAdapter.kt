/*
 * Binds category icon cells, loading each category's image into the icon view through the
 * component locator's image loader.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.adapter

import android.widget.ImageView
import app.provider.ComponentLocator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean

class CategoryTypeIconAdapter :
    BaseQuickAdapter<StoreCategoryBean, BaseViewHolder>(R.layout.item_recycler_category_landing_type_icon) {

    /**
     * Indexed by adapter position; rows past the end of the list, or every row when it is empty,
     * keep their current width.
     */
    var itemWidths = listOf<Int>()

    override fun convert(holder: BaseViewHolder, item: StoreCategoryBean) {
        if (itemWidths.isNotEmpty() && holder.bindingAdapterPosition < itemWidths.size) {
            holder.itemView.layoutParams.width = itemWidths[holder.bindingAdapterPosition]
        }

        ComponentLocator.getInstance().forContext(context)
            .load(item.marketCategoryImage)
            .into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
