/*
 * Renders one benefits discount row: convert copies the model's discountValue into tv_value of the
 * layout given by getLayoutId, which the host multi-type adapter inflates for this model type.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeBenefitsDiscountModel

class EnStoreHomeBenefitsDiscountBinder: QuickItemBinder<EnStoreHomeBenefitsDiscountModel>() {
    override fun convert(holder: BaseViewHolder, data: EnStoreHomeBenefitsDiscountModel) {
        holder.setText(R.id.tv_value, data.discountValue);
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_store_home_benefits_discount
    }
}
