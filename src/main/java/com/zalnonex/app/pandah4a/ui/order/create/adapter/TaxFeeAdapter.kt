/*
 * Builds one row of the order price breakdown (such as tax) as "name：symbol amount", with the
 * item's extra info appended and drawn in the c_999da0 color.
 */
package com.zalnonex.app.pandah4a.ui.order.create.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.OrderAmountItemBean
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 价格拆解明细, 例如,税费等
 *
 * @param currencySymbol 货币符号
 */
class TaxFeeAdapter(private val currencySymbol: String?) :
    BaseQuickAdapter<OrderAmountItemBean, BaseViewHolder>(
        LayoutIds.item_recycler_tax_amount
    ) {
    override fun convert(holder: BaseViewHolder, item: OrderAmountItemBean) {
        // A null currencySymbol becomes an empty string, so the row reads "name：amount";
        // itemAmount goes through PriceFormatter.formatCents as a Double.
        var taxFeeDesc =
            item.itemName + "：" + (currencySymbol ?: "") + PriceFormatter.formatCents(item.itemAmount.toDouble())
        val sb = SpannableStringBuilder(taxFeeDesc)
        if (StringUtils.isNotEmpty(item.itemInfo)) {
            sb.append(" ").append(item.itemInfo)
        }
        // The span runs from the end of the base text to the end of the builder, so it colors only
        // the appended info. For example, with base "Tax：£1.20" (length 10) and info "incl." the
        // span covers 10..16. With no info the range is empty.
        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    ResourceIds.c_999da0
                )
            ), taxFeeDesc.length, sb.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        holder.setText(ViewIds.tv_order_tax_price, sb)
    }
}
