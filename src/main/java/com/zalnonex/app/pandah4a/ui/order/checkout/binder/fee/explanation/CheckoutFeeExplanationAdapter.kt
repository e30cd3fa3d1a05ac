/*
 * Shows fee explanation models in a recycler list, one row per model, with a bulleted title and
 * its intro text; the dialog fragment fills it through setList.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity.CheckoutFeeExplanationModel

class CheckoutFeeExplanationAdapter :
    BaseQuickAdapter<CheckoutFeeExplanationModel, BaseViewHolder>(
        LayoutIds.item_recycler_checkout_fee_explanation
    ) {
    override fun convert(holder: BaseViewHolder, item: CheckoutFeeExplanationModel) {
        // The bullet is added here, so the title strings themselves carry none.
        holder.setText(ViewIds.tv_fee_detail_item_name, "•${item.showTitle}")

        holder.setText(
            ViewIds.tv_fee_detail_item_explanation,
            item.showIntro
        )
    }
}
