/*
 * Reuses the common row binding and then hides the recommend tag whenever the item carries
 * showDiscount text. Being this subclass also lets the parent's showDiscount and showPayOffer keep
 * discount display on under auto-renew.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.adapter.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerPayBinding
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Payment method binder for member subscription renewal
 */
class SubscribePaymentMethodBinder(payParams: PayMethodModel = PayMethodModel()) :
    CommonPaymentMethodBinder(payParams) {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerPayBinding>,
        itemModel: CommonPayItemModel
    ) {
        // The parent runs first, so this override only adjusts the recommend visibility that the
        // parent already set.
        super.convert(holder, itemModel)
        if (ToolText.isNotEmpty2(itemModel.payItemBean.showDiscount)) {
            holder.setGone(R.id.tv_recommend, true)
        }
    }
}
