/*
 * Shows one discount or fee detail per row, with its name in the label and its signed amount in
 * the value. A type of 1 puts "-" in front of the currency, and any other type puts "+". So type 1
 * with currency "$" renders as "-$" followed by the formatted amount, styled by
 * PriceFormatter.processPriceShow.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartDiscountDetailBean
import app.advert.PriceFormatter
import resources.R

class StoreShopCarOfferContentAdapter(
    private val currency: String,
) : BaseQuickAdapter<ShopCartDiscountDetailBean, BaseViewHolder>(R.layout.item_recycler_store_shop_car_offer_content) {

    override fun convert(holder: BaseViewHolder, item: ShopCartDiscountDetailBean) {
        val offerContentLabel = holder.getView<TextView>(R.id.tv_offer_content_label)
        offerContentLabel.setText(item.name)

        val offerContentValue = holder.getView<TextView>(R.id.tv_offer_content_value)
        val offerSymbol = if (item.type == 1) "-" else "+"
        val price = PriceFormatter.formatAmount(item.amount)
        val priceStyle = PriceFormatter.processPriceShow(
            offerSymbol + currency,
            price,
            12,
            14
        )
        offerContentValue.setText(priceStyle)
    }
}
