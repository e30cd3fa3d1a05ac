/*
 * Fills the voucher row of the checkout list from the order bean held in a VoucherBinderModel. On
 * each bind, convert first styles the tvDesc label, choosing one of several looks from the
 * selected voucher, the available vouchers and the combined payment data. It then rebuilds
 * llOtherDesc with an extra line when a priced voucher is applied. Holders are recycled, so every
 * show method sets padding, background, size, weight, colour and text together, and the extra-line
 * container is emptied first, so nothing from a previous bind stays.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutVoucherBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class VoucherBinder : QuickViewBindingItemBinder<VoucherBinderModel, LayoutCheckOutVoucherBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutVoucherBinding>,
        data: VoucherBinderModel
    ) {
        processVoucherDescView(holder, data.orderBean)
        processVoucherOtherDescView(holder.viewBinding.llOtherDesc, data.orderBean)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutVoucherBinding {
        return LayoutCheckOutVoucherBinding.inflate(layoutInflater, parent, false)
    }

    private fun processVoucherOtherDescView(
        llOtherDesc: LinearLayout,
        orderBean: CheckOutOrderBean
    ) {
        // Clearing first keeps repeated binds of a recycled row from stacking several tip lines.
        llOtherDesc.removeAllViews()
        val optVoucher = orderBean.orderOpt.voucher?.optVoucher
        val voucherPrice = optVoucher?.goodsPrice ?: ToolNumber.toLong(0)
        // A price of zero or below, or no selected voucher, leaves the container empty.
        if (voucherPrice > 0) {
            val useVoucherDiscountTip =
                context.getString(
                    R.string.check_out_sel_voucher_value,
                    BusinessPrice.parseMoneyWithCurrency(orderBean.currency, voucherPrice)
                )
            // Height is fixed at 17dp while the width follows the text.
            llOtherDesc.addView(
                createUseVoucherTipView(useVoucherDiscountTip),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ToolSize.dp2px(17f)
                )
            )
        }
    }


    private fun processVoucherDescView(
        holder: BinderVBHolder<LayoutCheckOutVoucherBinding>,
        orderBean: CheckOutOrderBean
    ) {
        val optVoucher = orderBean.orderOpt.voucher?.optVoucher
        val voucherPrice = optVoucher?.goodsPrice ?: ToolNumber.toLong(0)
        // A missing voucher block or list counts as zero available.
        val availCount = orderBean.orderOpt?.voucher?.availableVouchers?.size ?: 0
        holder.viewBinding.tvDesc.apply {
            // Branch order sets priority: a selected voucher with a positive price wins over the
            // available count, and the buy tip is tried only when nothing is selected and nothing
            // is available. For example, no selection with 2 available vouchers shows the count
            // badge.
            when {
                voucherPrice > 0 -> showVoucherNormalTipView(
                    this,
                    context.getString(R.string.check_out_use_red_label_tip)
                )
                availCount > 0 -> showVoucherNumCanUseTipView(this, availCount)
                needShowVoucherBuyTip(orderBean) -> showVoucherBuyTipView(this, orderBean)
                else -> showVoucherNormalTipView(this, context.getString(R.string.without_voucher))
            }
        }
    }


    /**
     * Badge style for the number of usable vouchers: padded, rounded light background, 11sp bold
     * orange text.
     */
    private fun showVoucherNumCanUseTipView(tvDesc: TextView, useNum: Int) {
        tvDesc.setPadding(ToolSize.dp2px(3f), 0, ToolSize.dp2px(3f), 0)
        tvDesc.setBackgroundResource(R.drawable.bg_rect_fff9e2_radius_2)
        tvDesc.textSize = 11f
        ToolView.setTextBold(tvDesc)
        tvDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.c_f0840a
            )
        )
        tvDesc.text = context.getString(R.string.available_voucher_count_with_place, useNum)
    }

    /**
     * Plain grey 12sp text; padding and background are cleared so that a badge style from an
     * earlier bind does not remain.
     */
    private fun showVoucherNormalTipView(tvDesc: TextView, tip: String) {
        tvDesc.setPadding(0, 0, 0, 0)
        tvDesc.setBackgroundResource(0)
        tvDesc.textSize = 12f
        tvDesc.text = tip
        ToolView.setTextBold(false, tvDesc)
        tvDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.c_999999
            )
        )
    }


    private fun showVoucherBuyTipView(
        tvDesc: TextView,
        orderBean: CheckOutOrderBean
    ) {
        // Takes the first combined-payment voucher's price, or 0 when any link in the chain is
        // null; the Long is turned into a Double before formatting.
        val price =
            orderBean.orderOpt?.orderPaymentCombined?.vouchers?.firstOrNull()?.goodsPrice ?: 0L
        tvDesc.setPadding(ToolSize.dp2px(3f), 0, ToolSize.dp2px(3f), 0)
        tvDesc.setBackgroundResource(R.drawable.bg_rect_theme_button_radius_2)
        tvDesc.textSize = 11f
        ToolView.setTextBold(tvDesc)
        tvDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.theme_font
            )
        )
        tvDesc.text = context.getString(
            R.string.check_buy_voucher_tips, BusinessPrice.parseMoneyWithCurrency(
                orderBean.currency, ToolNumber.toDouble(price)
            )
        )
    }

    /**
     * Builds the applied-voucher line as bold orange 12sp text.
     */
    private fun createUseVoucherTipView(tip: String): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            textSize = 12f
            ToolView.setTextBold(this)
            setTextColor(
                ContextCompat.getColor(
                    context, R.color.c_f0840a
                )
            )
            setCustomStyle(2)
            text = tip
        }
    }

    /**
     * True only when the combined payment data exists, its combinedOrderShowType is 3, no voucher
     * is selected and its voucher list is not empty; every other case, including a missing
     * orderPaymentCombined, gives false.
     */
    private fun needShowVoucherBuyTip(orderBean: CheckOutOrderBean): Boolean {
        val orderOpt = orderBean.orderOpt
        orderOpt?.orderPaymentCombined?.let {
            if (it.combinedOrderShowType == 3 &&
                orderOpt.voucher?.optVoucher == null && ToolList.isNotEmpty2(it.vouchers)
            ) {
                return true
            }
        }
        return false
    }
}
