/*
 * Supplies the title row of the product detail list; its content comes entirely from the layout
 * resource below.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductLabelTitleBinderModel

/**
 *desc: 产品详情中间列表标题显示
 */
class ProductDetailLabelTitleBinder : QuickItemBinder<ProductLabelTitleBinderModel>() {
    /**
     * The model is received but none of its fields are read.
     */
    override fun convert(holder: BaseViewHolder, data: ProductLabelTitleBinderModel) {
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_product_detail_label_title
    }

}
