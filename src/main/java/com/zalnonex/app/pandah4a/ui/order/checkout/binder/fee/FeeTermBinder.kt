/*
 * Shows the order's terms as a separate list row and hides the text view when the terms are null
 * or empty.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeTermBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Checkout order fees term.
 */
class FeeTermBinder : QuickItemBinder<FeeTermBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_checkout_fee_term
    }

    override fun convert(holder: BaseViewHolder, data: FeeTermBinderModel) {
        // The text is set before the visibility is decided, so a recycled row never keeps an
        // earlier order's terms.
        holder.setText(R.id.tv_terms, data.orderBean?.orderOther?.terms)
        holder.setGone(R.id.tv_terms, ToolText.isNullOrEmpty2(data.orderBean?.orderOther?.terms))
    }

}
