/*
 * Binds the fixed heading above the home store list; the layout supplies all of its content.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreTitleBinderModel

/**
 * description: 主页 店铺列表 title binder layout id : R.layout.item_recycler_en_home_store_list_title
 */

class EnHomeStoreListTitleBinder : QuickItemBinder<EnHomeStoreTitleBinderModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_en_home_store_list_title

    /**
     * Left empty because nothing in this row changes between binds.
     */
    override fun convert(holder: BaseViewHolder, data: EnHomeStoreTitleBinderModel) {
    }
}
