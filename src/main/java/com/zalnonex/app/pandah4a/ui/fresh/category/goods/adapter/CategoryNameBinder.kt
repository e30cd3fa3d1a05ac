/*
 * Shows a SecondCategoryModel row as a plain name header in the goods list. CategoryGoodsBinder
 * uses these header rows to work out each goods item's tracking position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel

class CategoryNameBinder : QuickItemBinder<SecondCategoryModel>() {

    override fun getLayoutId() = R.layout.item_recycler_fresh_category_name

    override fun convert(holder: BaseViewHolder, data: SecondCategoryModel) {
        holder.setText(R.id.tv_second_category_name, data.secondCategoryName)
    }
}
