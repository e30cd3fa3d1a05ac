/*
 * Binds the newcomer red-packet header item, showing its amount as a currency-prefixed price span.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.NewcomerSpecialOfferRedInfoModel

class NewcomerSpecialOfferRedBinder : BaseItemBinder<NewcomerSpecialOfferRedInfoModel, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_recycler_newcomer_special_offer_red, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: NewcomerSpecialOfferRedInfoModel) {
        val priceValue = PriceFormatter.parsePrice(data.amount)
        // Longer combined text gets the smaller amount size. For example, "£" plus "5" is 2
        // characters and gets 32, while "HK$1234.56" is 10 characters and gets 26. The currency
        // part is always 20.
        val priceSize = if (("${data.currency}$priceValue").length > 7) 26 else 32
        holder.setText(ViewIds.tv_price, PriceFormatter.buildSimplePriceSpan(data.currency, priceValue, 20, priceSize))
    }
}
