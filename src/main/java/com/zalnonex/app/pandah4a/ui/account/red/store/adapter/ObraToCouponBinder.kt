/*
 * Binds one red-packet coupon row. convert takes the RedInfoBean out of the model and sets the
 * name and validity text. It then passes the price view and the threshold view to two helpers.
 * Both helpers branch on redPacketType 12: the price shows a rate instead of a currency amount,
 * and only that type adds a discount cap to the threshold line. getLayoutId gives the row layout
 * this binder fills.
 */
package com.zalnonex.app.pandah4a.ui.account.red.store.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.RedInfoBean
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToCouponBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolMath

class ObraToCouponBinder : QuickItemBinder<ObraToCouponBinderModel>() {
    override fun convert(holder: BaseViewHolder, data: ObraToCouponBinderModel) {
        val redInfoBean = data.redInfoBean
        holder.setText(R.id.tv_name, redInfoBean.redPacketName)
                .setText(R.id.tv_time, redInfoBean.valid)
        showPrice(holder.getView(R.id.tv_price), redInfoBean)
        showThresholdView(holder.getView(R.id.tv_threshold), redInfoBean)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_red_store_coupon
    }

    private fun showPrice(tvPrice: TextView, infoBean: RedInfoBean) {
        val mainSize = 28.0f
        val subSize = 16
        // TextView.setTextSize(float) reads the value as sp, so the main text is 28sp. The spans
        // below shrink only parts of it.
        tvPrice.textSize = mainSize
        val priceValue = SpannableStringBuilder()
        // type 12: discount coupon, shown as a rate instead of an amount
        if (infoBean.redPacketType == 12) {
            priceValue.append(context.getString(R.string.discount, infoBean.discountRate))
            // The true flag makes the 16 a dp size rather than a pixel size.
            val spanSize = AbsoluteSizeSpan(subSize, true)
            // The small size covers everything from index discountRate.length to the end. For a
            // rate of "8.5", characters from index 3 onward are drawn at 16dp and the first three
            // stay at 28sp.
            priceValue.setSpan(spanSize, infoBean.discountRate.length, priceValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // Only the currency text gets the 16dp span, so the parsed price appended next keeps
            // the full 28sp size.
            priceValue.append(infoBean.currency, AbsoluteSizeSpan(subSize, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceValue.append(BusinessPrice.parsePrice(infoBean.price))
        }
        tvPrice.text = priceValue
    }

    private fun showThresholdView(tvThreshold: TextView, infoBean: RedInfoBean) {
        val showValue = StringBuilder()
        showValue.append(
                if (infoBean.thresholdPrice > 0) {
                    context.getString(R.string.have_threshold, BusinessPrice.parseMoneyWithCurrency(infoBean.currency, infoBean.thresholdPrice.toDouble()))
                } else {
                    context.getString(R.string.no_threshold)
                }
        )
        if (infoBean.redPacketType == 12) {
            // The discount cap is appended after a comma only when it is strictly above 0.0. A cap
            // of zero adds nothing.
            if (ToolMath.greatThan(infoBean.discountLimit, 0.0)) {
                showValue.append(",").append(context.getString(R.string.store_red_discount_explain, BusinessPrice.parseMoneyWithCurrency(infoBean.currency, infoBean.discountLimit)))
            }
        }
        tvThreshold.text = showValue
    }

}
