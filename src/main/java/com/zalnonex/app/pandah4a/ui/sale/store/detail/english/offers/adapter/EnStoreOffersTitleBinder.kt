/*
 * Binds a section heading row in the offers list by copying the model's title into tv_title. It
 * keeps no state and does no other work.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity.EnStoreOffersTitleBinderModel

/**
 * describe: 通用文案标题
 *
 */
class EnStoreOffersTitleBinder: QuickItemBinder<EnStoreOffersTitleBinderModel>() {
    override fun convert(holder: BaseViewHolder, data: EnStoreOffersTitleBinderModel) {
        holder.setText(R.id.tv_title, data.title)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_store_offers_title
    }
}
