/*
 * Fills one takeaway voucher row: name, service tip, sale price, struck-through original total,
 * rebate, total price, threshold and the per-voucher count line. Prices arrive as strings and are
 * joined to the currency by concatenation. The larger text size applies to the currency prefix
 * only. `convert` calls the private binders in a fixed order and decides the original price and
 * rebate visibility between them.
 */
package ui.voucher.takeaway

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import app.advert.DiscountTextFormatter
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayIconBinderModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.number.isEmptyScore

class VoucherTakeawayBinder : QuickItemBinder<VoucherTakeawayIconBinderModel>() {

    /**
     * Builds the tip from the overdue-return, any-time-return and reservation flags; the tip and
     * its service heading are hidden together when the tip is null or empty.
     */
    private fun bindServiceTip(
        holder: BaseViewHolder,
        model: VoucherTakeawayIconBinderModel,
    ) {
        val tip = BusinessStoreDetails.getVoucherRuleTip(
            context,
            model.isOverdueReturn,
            model.isAnyTimeReturn,
            model.isReservation
        )
        val isEmpty = StringUtils.isEmptyOrNull(tip)

        holder.setGone(ViewIds.tv_item_voucher_detail_info_service_tip, isEmpty)
        holder.setGone(ViewIds.tv_item_voucher_detail_info_service, isEmpty)

        if (!isEmpty) {
            holder.setText(ViewIds.tv_item_voucher_detail_info_service_tip, tip)
        }
    }

    private fun bindSalePrice(
        holder: BaseViewHolder,
        model: VoucherTakeawayIconBinderModel,
    ) {
        // A null currency becomes empty here, so the span below then covers zero characters.
        val currencyPrice = SpannableStringBuilder()
            .append(StringUtils.nullToEmpty(model.currency))
            .append(getSalePriceText(model))

        // The 14dip size covers only the currency prefix; with "£" and "9.99" the span is 0..1.
        currencyPrice.setSpan(
            AbsoluteSizeSpan(14, true), 0, StringUtils.nullToEmpty(model.currency).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        holder.setText(
            ViewIds.tv_item_voucher_detail_info_sale_price,
            currencyPrice
        )
    }

    /**
     * @param model
     * @return 总购买金额，是否和优惠后总金额相等
     */
    private fun isTotalPriceUnchanged(model: VoucherTakeawayIconBinderModel): Boolean {
        return model.totalSalePrice == model.totalOriginalPrice
    }

    private fun bindTotalPrice(
        holder: BaseViewHolder,
        model: VoucherTakeawayIconBinderModel,
    ) {
        val totalPrice = SpannableStringBuilder()

        // Here the currency is used as is, and the 20dip span again covers only its characters.
        totalPrice.append(model.currency)
            .append(model.totalOriginalPrice)
        totalPrice.setSpan(
            AbsoluteSizeSpan(20, true), 0, model.currency.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        holder.setText(
            ViewIds.tv_item_voucher_detail_takeaway_total_price,
            totalPrice
        )
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_voucher_detail_takeaway
    }

    override fun convert(holder: BaseViewHolder, data: VoucherTakeawayIconBinderModel) {
        holder.setText(ViewIds.tv_item_voucher_detail_info_name, data.voucherName)
        bindServiceTip(holder, data)
        bindSalePrice(holder, data)

        // The struck-through original total shows only when the totals differ.
        holder.setGone(ViewIds.tv_item_voucher_detail_info_goods_price, isTotalPriceUnchanged(data))
        if (isTotalPriceUnchanged(data)) {
            // With equal totals the rebate is hidden here, but the `setGone` below decides its
            // final visibility.
            holder.setGone(ViewIds.tv_item_voucher_detail_info_rebate, true)
        } else {
            // The struck-through text is the currency followed by the original total.
            ViewUtils.setStrikethroughText(
                holder.getView<TextView>(ViewIds.tv_item_voucher_detail_info_goods_price),
                getCurrencyAndOriginalPrice(data)
            )
        }

        // The rebate is shown as a percentage inside the discount string.
        holder.setText(
            ViewIds.tv_item_voucher_detail_info_rebate,
            context.getString(
                StringIds.discount,
                DiscountTextFormatter.formatNumberWithPercent(data.rebate)
            )
        )
        // Hides the rebate label whenever `isEmptyScore` holds for the rebate, whatever the totals
        // were.
        holder.setGone(
            ViewIds.tv_item_voucher_detail_info_rebate,
            data.rebate.isEmptyScore()
        )

        bindTotalPrice(holder, data)

        holder.setText(
            ViewIds.tv_item_voucher_detail_takeaway_threshold,
            data.voucherThresholdStr
        )
        // Combines the voucher count with the currency and `originalPrice`, unlike the
        // struck-through line, which uses `totalOriginalPrice`.
        holder.setText(
            ViewIds.tv_item_voucher_detail_takeaway_num_price,
            context.getString(
                StringIds.voucher_detail_takeaway_num_price,
                data.perVoucherNum,
                data.currency + data.originalPrice
            )
        )
    }

    /**
     * Used by `convert` for the struck-through line.
     */
    fun getCurrencyAndOriginalPrice(takeawayBinderModel: VoucherTakeawayIconBinderModel): String {
        return takeawayBinderModel.currency + takeawayBinderModel.totalOriginalPrice
    }

    /**
     * Returns `totalSalePrice` unchanged; `bindSalePrice` places it after the currency.
     */
    fun getSalePriceText(takeawayBinderModel: VoucherTakeawayIconBinderModel): String {
        return takeawayBinderModel.totalSalePrice
    }
}
