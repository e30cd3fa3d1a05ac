/*
 * Renders one red-benefit row: convert copies the model's redValue into tv_value of the layout
 * returned by getLayoutId, which the host adapter uses for this model type.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeBenefitsRedModel

class EnStoreHomeBenefitsRedBinder: QuickItemBinder<EnStoreHomeBenefitsRedModel>() {
    override fun convert(holder: BaseViewHolder, data: EnStoreHomeBenefitsRedModel) {
        holder.setText(R.id.tv_value, data.redValue);
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_store_home_benefits_red
    }
}
