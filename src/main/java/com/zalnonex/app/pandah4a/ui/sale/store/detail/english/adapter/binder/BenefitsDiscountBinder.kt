/*
 * Draws one discount benefit item from its own layout, showing the model's discountValue in
 * tv_value.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeBenefitsDiscountModel

class BenefitsDiscountBinder : QuickItemBinder<EnStoreHomeBenefitsDiscountModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_store_home_benefits_discount
    }

    /**
     * The value is written exactly as given, with no formatting and no empty check.
     */
    override fun convert(holder: BaseViewHolder, data: EnStoreHomeBenefitsDiscountModel) {
        holder.setText(ViewIds.tv_value, data.discountValue)
    }
}
