/*
 * Binds each voucher bundle row of a checkout list. It builds a name line from the per-voucher
 * count and face value, and a tip line from threshold and validity text. It shows the package
 * price after the currency, and gives a checked radio icon to the row whose voucherSn equals the
 * selected one.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.voucher

import android.widget.TextView
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

class VoucherItemsAdapter(
    private val currency: String,
    private val selectedVoucherSn: String?
) :
    BaseQuickAdapter<VoucherInfoBean, BaseViewHolder>(LayoutIds.item_check_out_vouchers_items) {
    override fun convert(holder: BaseViewHolder, item: VoucherInfoBean) {
        // Joins two localized strings with "x", and prefixes the currency directly to
        // originalPrice, so "£" and 5 pass "£5" into the value string.
        val voucherName = context.getString(
            StringIds.voucher_num_tip, item.perVoucherNum
        ) + "x" + context.getString(
            StringIds.takeaway_voucher_value, currency + item.originalPrice
        )
        var voucherDiscountTips = item.voucherThresholdStr + "，" +
                item.validTimeStr
        holder.setText(ViewIds.tv_voucher_name, voucherName)
        holder.setText(ViewIds.tv_voucher_discount_tips, voucherDiscountTips)
        holder.setText(
            ViewIds.tv_voucher_price,
            String.format("%s%s", currency, item.couponPackagePrice)
        )
        if (selectedVoucherSn == item.voucherSn) {
            // Both branches set the end drawable because rows are recycled, so without the else a
            // reused row would keep a stale checked icon.
            holder.getView<TextView>(ViewIds.tv_voucher_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_checkout_selector_radio_btn_checked,
                0
            )
        } else {
            holder.getView<TextView>(ViewIds.tv_voucher_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_checkout_selector_radio_btn_default,
                0
            )
        }
    }
}
