/*
 * Binds each row of a single-type voucher package list: count, threshold, validity, total face
 * value, sale price, a struck-through original price, and a radio icon. The icon follows the
 * item's selection flag. Every value comes from the item's info bean and flag, and the adapter
 * keeps no state of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter

import android.widget.TextView
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.VoucherInfoModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache

class OrderVoucherItemPackageAdapter : BaseQuickAdapter<VoucherInfoModel, BaseViewHolder>(
    LayoutIds.item_recycler_order_voucher_package
) {

    override fun convert(holder: BaseViewHolder, item: VoucherInfoModel) {
        val infoBean = item.infoBean
        holder.setText(ViewIds.tv_num_value, infoBean.perVoucherNum.toString())
        // The unit label's visibility depends only on LocationCache.shouldHideUnit(), not on the
        // item, so every row shows or hides it alike.
        holder.setGone(ViewIds.tv_num_unit, LocationCache.shouldHideUnit())
        holder.setText(ViewIds.tv_threshold, infoBean.voucherThresholdStr)
        holder.setText(ViewIds.tv_valid_time, infoBean.validTimeStr)
        //总面额
        val textSize = if (infoBean.originalPrice.length >= 5) 16 else 24
        // The main text size drops from 24 to 16 when originalPrice has five or more characters.
        // For example, "12.50" gets 16 and "9.90" gets 24.
        val totalAmount = PriceFormatter.buildSimplePriceSpan(
            infoBean.currency, infoBean.originalPrice, 12, textSize
        )
        holder.setText(ViewIds.tv_amount, totalAmount)
        //售价
        val salePrice = PriceFormatter.buildSimplePriceSpan(
            infoBean.currency, infoBean.couponPackagePrice, 12, 20
        )
        holder.setText(ViewIds.tv_sale_price, salePrice)
        //原价中划线
        val tvOrgPrice = holder.getView<TextView>(ViewIds.tv_org_price)
        // Here the currency is joined by plain string concatenation rather than through the span
        // builder used for the other two prices.
        val orgPrice = infoBean.currency + infoBean.couponPackageOriginalPrice
        ViewUtils.setStrikethroughText(tvOrgPrice, orgPrice)
        // The original price is hidden only when both price strings match exactly, so "10" and
        // "10.00" would both still show.
        holder.setGone(
            ViewIds.tv_org_price,
            infoBean.couponPackageOriginalPrice == infoBean.couponPackagePrice
        )

        // The icon only reflects item.isSel, so changing the selection means updating that flag
        // and rebinding the row.
        holder.setImageResource(
            ViewIds.iv_sel_status,
            if (item.isSel)
                DrawableIds.ic_radio_checked_18
            else
                DrawableIds.ic_radio_default_18
        )
    }
}
