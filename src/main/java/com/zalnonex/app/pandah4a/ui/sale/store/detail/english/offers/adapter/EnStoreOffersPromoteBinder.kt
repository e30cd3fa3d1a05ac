/*
 * Binds one promotion row by copying the model's label and value into two text views. It keeps no
 * state and reads only the item passed to convert.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel

/**
 * describe: 促销活动
 *
 */
class EnStoreOffersPromoteBinder: QuickItemBinder<ActivitiesPromoteItemModel>(){
    override fun convert(holder: BaseViewHolder, data: ActivitiesPromoteItemModel) {
        holder.setText(R.id.tv_label, data.label)
        holder.setText(R.id.tv_content, data.value)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_store_offers
    }
}
