/*
 * Fills the takeaway voucher detail card from a VoucherTakeawayIconBinderModel. convert sets the
 * name, then the refund-rule tips, the sale price with a smaller currency prefix, and the
 * struck-through original price or the hidden rebate. After that it sets the rebate text and its
 * visibility, the total original price, the threshold and the per-voucher count line. Every value
 * comes from the model alone, so the same model always gives the same card.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayIconBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 外卖相关 item
 */
class TakeoutOnlineIconItemBinder : QuickItemBinder<VoucherTakeawayIconBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: VoucherTakeawayIconBinderModel) {
        holder.setText(R.id.tv_item_voucher_detail_info_name, data.voucherName)
        processRuleTipView(holder, data)
        processSalePrice(holder, data)
        // The struck-through original price is drawn only when the sale and original package
        // totals differ.
        if (unShowGoodsPrice(data)) {
            holder.setGone(R.id.tv_item_voucher_detail_info_goods_price, true)
        } else {
            holder.setGone(R.id.tv_item_voucher_detail_info_goods_price, false)
            ToolView.setStrikeThroughFlag(
                holder.getView<TextView>(R.id.tv_item_voucher_detail_info_goods_price),
                getOriginPrice(data)
            )
        }
        holder.setText(
            R.id.tv_item_voucher_detail_info_rebate,
            context.getString(R.string.discount, data.rebate)
        )
        // The rebate view's visibility is set here from BusinessVoucher.unShowRebateView on the
        // rebate value.
        holder.setGone(
            R.id.tv_item_voucher_detail_info_rebate,
            BusinessVoucher.unShowRebateView(data.rebate)
        )
        showTotalOriginPrice(holder, data)
        holder.setText(
            R.id.tv_item_voucher_detail_takeaway_threshold,
            data.voucherThresholdStr
        )
        // Puts the per-voucher count and the single voucher's original price, with its currency
        // prefix, into one format string; for example, 5 and "£" + "2.00" give the arguments 5 and
        // "£2.00".
        holder.setText(
            R.id.tv_item_voucher_detail_takeaway_num_price,
            context.getString(
                R.string.voucher_detail_takeaway_num_price,
                data.perVoucherNum, data.currency + data.originalPrice
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_voucher_detail_takeaway
    }

    /**
     * 优惠价
     */
    private fun processSalePrice(viewHolder: BaseViewHolder, t: VoucherTakeawayIconBinderModel) {
        val sbPrice = SpannableStringBuilder()
        val currency = ToolText.getSafeText(t.currency)
        sbPrice.append(currency).append(getSalePrice(t))
        // The 14 dip size covers only the currency prefix, indices 0 until currency.length, so in
        // "£9.99" just "£" is fixed at 14dp. The digits keep the TextView's own size.
        sbPrice.setSpan(AbsoluteSizeSpan(14, true), 0, currency.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        viewHolder.setText(R.id.tv_item_voucher_detail_info_sale_price, sbPrice)
    }

    /**
     * 退款说明
     */
    private fun processRuleTipView(viewHolder: BaseViewHolder, t: VoucherTakeawayIconBinderModel) {
        // The tip comes from the overdue-return, any-time-return and reservation flags. When it is
        // null or empty, both the tip and its label are hidden together.
        val ruleTip = BusinessStoreDetails.getVoucherRuleTip(context, t.isOverdueReturn, t.isAnyTimeReturn, t.isReservation)
        val isEmpty = ToolText.isEmptyOrNull(ruleTip)
        viewHolder.setGone(R.id.tv_item_voucher_detail_info_service_tip, isEmpty)
        viewHolder.setGone(R.id.tv_item_voucher_detail_info_service, isEmpty)
        if (!isEmpty) {
            viewHolder.setText(R.id.tv_item_voucher_detail_info_service_tip, ruleTip)
        }
    }

    /**
     * 是否不显示商品价格
     */
    private fun unShowGoodsPrice(takeawayBinderModel: VoucherTakeawayIconBinderModel): Boolean {
        // The two totals are compared as strings, so "10.00" and "10" count as different values
        // and the original price still shows.
        return takeawayBinderModel.totalSalePrice == takeawayBinderModel.totalOriginalPrice
    }

    /**
     * 优惠价
     */
    fun getSalePrice(takeawayBinderModel: VoucherTakeawayIconBinderModel): String {
        return takeawayBinderModel.totalSalePrice
    }

    /**
     * 原价
     */
    fun getOriginPrice(takeawayBinderModel: VoucherTakeawayIconBinderModel): String {
        // The original total is returned with the currency already prefixed, for example "£" +
        // "20.00" gives "£20.00", ready for the strike-through view.
        return takeawayBinderModel.currency + takeawayBinderModel.totalOriginalPrice
    }

    /**
     * 原价总价
     */
    private fun showTotalOriginPrice(
        viewHolder: BaseViewHolder,
        takeawayBinderModel: VoucherTakeawayIconBinderModel
    ) {
        val sbPrice = SpannableStringBuilder()
        sbPrice.append(takeawayBinderModel.currency)
            .append(takeawayBinderModel.totalOriginalPrice)
        // Unlike processSalePrice, this uses the raw currency rather than getSafeText, and it
        // sizes the prefix at 20 dip.
        sbPrice.setSpan(
            AbsoluteSizeSpan(20, true), 0,
            takeawayBinderModel.currency.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewHolder.setText(R.id.tv_item_voucher_detail_takeaway_total_price, sbPrice)
    }

}
