/*
 * Binds the subscription header above the payment list. It formats memberBuyPriceRenew in the
 * model's currency, inserts it into the subscription price string, and colours just that price
 * substring with the theme font colour.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.adapter.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemPaymentMethodOrderRenewHeaderBinding
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubscribePayItemHeaderModel
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText

class SubscribePayItemHeaderBinder: QuickViewBindingItemBinder<SubscribePayItemHeaderModel, ItemPaymentMethodOrderRenewHeaderBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemPaymentMethodOrderRenewHeaderBinding>,
        data: SubscribePayItemHeaderModel
    ) {
        val mm = BusinessPrice.parseMoneyWithCurrency(
                data.currency, ToolNumber.toDouble(
                        data.memberBuyPriceBean?.memberBuyPriceRenew
                )
        )
        val text = context.getString(R.string.member_subscription_price, mm)
        val stringSpan = SpannableStringBuilder(text)
        // The span starts where the formatted price first occurs in the final text and runs for
        // its length. For example, for a price at offset 10 that is 5 characters long, the span
        // covers offsets 10 to 15.
        val index = text.indexOf(mm)
        stringSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)),
                index,
                index + ToolText.length(mm),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        holder.viewBinding.tvSubscriptionPrice.text = stringSpan
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPaymentMethodOrderRenewHeaderBinding {
        return ItemPaymentMethodOrderRenewHeaderBinding.inflate(layoutInflater, parent, false)
    }
}
