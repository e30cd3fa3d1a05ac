/*
 * Binds each product of a shop into one item of a horizontal row: image, name, original price
 * through InvalidationTextView, and a formatted sale price.
 */
package com.zalnonex.app.pandah4a.ui.order.second.adapter

import android.widget.ImageView
import app.advert.PriceFormatter
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.InvalidationTextView

/**
 * toMutableList gives the adapter its own copy of the list, so later changes to the caller's list
 * do not reach it. A null list is passed through as null.
 */
class ShopProductAdapter(data: List<ProductBean>?) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(
        LayoutIds.item_recycler_shop_product, data?.toMutableList()
    ) {
    override fun convert(helper: BaseViewHolder, item: ProductBean) {
        ImageLoader.getInstance()
            .with(context)
            .load(item.productImg)
            .into(helper.getView<ImageView>(ViewIds.iv_product))
        helper.setText(ViewIds.tv_product_name, item.productName)
        helper.getView<InvalidationTextView>(ViewIds.itv_product_original_price)
            .updateAmountInt(item.currency, item.orgProductPrice, item.productPrice)

        // productPrice is formatted by formatCentsInt. buildPriceSpan then combines the result
        // with currency, hasPriceLabel and the arguments 11 and 12 into the styled sale-price
        // text.
        val formatStr = PriceFormatter.formatCentsInt(item.productPrice)
        val priceText = PriceFormatter.buildPriceSpan(
            context, item.currency, formatStr,
            11, 12, item.hasPriceLabel
        )
        helper.setText(ViewIds.tv_product_sale_price, priceText)
    }
}
