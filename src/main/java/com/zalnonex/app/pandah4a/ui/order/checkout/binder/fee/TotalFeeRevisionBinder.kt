/*
 * Renders the revised checkout total: an optional discount line and the subtotal with a smaller
 * currency symbol.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TotalFeeRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice

/**
 * Checkout revision total fees.
 */
class TotalFeeRevisionBinder : QuickItemBinder<TotalFeeRevisionBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_checkout_total_fee_revision
    }

    override fun convert(holder: BaseViewHolder, data: TotalFeeRevisionBinderModel) {
        // The discount line is hidden when totalDiscount is zero or negative, though its text is
        // still formatted and set below.
        holder.setGone(R.id.tv_total_fee_discount, data.totalDiscount <= 0)
        // totalDiscount is truncated to Int before it is formatted with the currency into the
        // discount string.
        val discountStr: String = context.getString(
            R.string.super_car_discount_amount,
            BusinessPrice.parseMoneyWithCurrency(
                data.orderBean.currency,
                data.totalDiscount.toInt()
            )
        )
        holder.setText(R.id.tv_total_fee_discount, discountStr)
        val allPriceStrBuilder = SpannableStringBuilder()
        // The currency gets a RelativeSizeSpan of 0.7, so it draws at 70% of the view's text size.
        // The amount appended after it has no span and keeps full size.
        allPriceStrBuilder.append(data.orderBean.currency, RelativeSizeSpan(0.7F), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        allPriceStrBuilder.append(BusinessPrice.parsePrice(data.subTotalAmount))
        holder.setText(R.id.tv_total_fee_price, allPriceStrBuilder)
    }
}
