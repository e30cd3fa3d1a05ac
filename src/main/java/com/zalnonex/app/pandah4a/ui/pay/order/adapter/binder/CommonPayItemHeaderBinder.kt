/*
 * Binds the header row above the payment method list, choosing its title by comparing two member
 * price strings from the model. When memberBuyPrice equals memberBuyPriceRenew, a fixed message is
 * shown. Otherwise, a message with memberBuyPrice formatted in the model's currency is shown.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemPaymentMethodCommonRenewHeaderBinding
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemHeaderModel
import com.ixrotix.panda.android.lib.tool.ToolNumber

class CommonPayItemHeaderBinder : QuickViewBindingItemBinder<CommonPayItemHeaderModel, ItemPaymentMethodCommonRenewHeaderBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemPaymentMethodCommonRenewHeaderBinding>,
        data: CommonPayItemHeaderModel
    ) {
        // This is a plain string equality check, so both values must be formatted the same way to
        // match; for example, "9.9" and "9.90" count as different.
        if (data.memberBuyPriceBean.memberBuyPrice == data.memberBuyPriceBean.memberBuyPriceRenew) {
            holder.viewBinding.tvHeaderTips.text = context.getString(R.string.check_out_pay_common_header_tips_other)
        } else {
            holder.viewBinding.tvHeaderTips.text = context.getString(
                R.string.check_out_pay_common_header_tips, BusinessPrice.parseMoneyWithCurrency(
                    data.currency, ToolNumber.toDouble(
                        data.memberBuyPriceBean.memberBuyPrice
                    )
                )
            )
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPaymentMethodCommonRenewHeaderBinding {
        return ItemPaymentMethodCommonRenewHeaderBinding.inflate(layoutInflater, parent, false)
    }
}
