/*
 * Binds one refund-detail row showing the refund status, the refunded amount and the refunded
 * red-packet amount from a RefundOrderDetailBean. convert sets the status text and makes part of
 * the status description a link that opens the phone panel for shopPhone. It then calls
 * showRefundAmount and showRedPaket in that order. showRefundAmount hands the amount explanation
 * to showRefundFunDesc, which colours refundAmountDescLight and, when the pay channel changed,
 * passes it to setFunDescBacktrack, whose clicks go to childClickCallback.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.binder

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundStateDetailBinding
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderDetailBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 描述: 退款详情 - 退款状态
 *
 */
class RefundProgressDetailBinder constructor(
    val childClickCallback: (View) -> Unit,
) : QuickViewBindingItemBinder<RefundOrderDetailBean, ItemRecyclerRefundStateDetailBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerRefundStateDetailBinding>,
        data: RefundOrderDetailBean,
    ) {
        val binding = holder.viewBinding
        binding.tvRefundState.text = ToolText.getSafeText(data.refundStatusStr)

        val spannable = SpannableString(ToolText.getSafeText(data.refundStatusDesc))
        if (ToolText.isNotEmpty2(data.refundStatusDescLight) && ToolText.isNotEmpty2(data.shopPhone)) {
            // Only the first occurrence is used. For example, desc "Please call the shop" with
            // light "call the shop" gives index 7 and a span over 7..20, while a light text
            // missing from the desc gives -1 and no span.
            val index = spannable.indexOf(data.refundStatusDescLight)
            if (index >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ToolIntent.jumpToPhonePanel(context, data.shopPhone)
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the default link drawing, including the underline; only
                        // the colour is then replaced with theme_font.
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.theme_font)
                    }
                }, index, index + data.refundStatusDescLight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView does not pass touches to the
                // ClickableSpan, so the link would be drawn but never fire.
                binding.tvRefundStateInfo.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        binding.tvRefundStateInfo.text = spannable
        // Order matters: showRedPaket runs after showRefundAmount, so a positive red-packet amount
        // can show vLine again after showRefundAmount hid it for a zero refund amount.
        showRefundAmount(holder, data)
        showRedPaket(holder, data)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerRefundStateDetailBinding {
        return ItemRecyclerRefundStateDetailBinding.inflate(layoutInflater, parent, false)
    }

    private fun showRefundAmount(
        holder: BinderVBHolder<ItemRecyclerRefundStateDetailBinding>,
        data: RefundOrderDetailBean,
    ) {
        val binding = holder.viewBinding
        binding.run {
            tvRefundAmount.text = BusinessPrice.parseMoneyWithCurrency(data.currency, data.refundAmount)
            showRefundFunDesc(tvRefundAmountExplain, data, data.changeToPayChannel == 1)
            // For merchant-change refunds only the explanation line depends on refundAmount > 0;
            // the title, amount and vLine are not toggled here.
            if (data.refundOptType == RefundOrderDetailBean.REFUND_TYPE_MERCHANT_CHANGE) {
                ToolView.toggle(data.refundAmount > 0, tvRefundAmountExplain)
            } else {
                ToolView.toggle(
                    data.refundAmount > 0,
                    tvRefundPriceTitle,
                    tvRefundAmount,
                    tvRefundAmountExplain,
                    vLine
                )
            }
        }
    }

    private fun showRedPaket(
        holder: BinderVBHolder<ItemRecyclerRefundStateDetailBinding>,
        data: RefundOrderDetailBean,
    ) {
        val binding = holder.viewBinding
        // Text is formatted only for a positive amount; the currency-formatted value is followed
        // directly by the coupon string with no separator.
        if (data.refundRedPacketAmount > 0) {
            binding.tvRefundRedPacket.text =
                String.format(
                    "%s%s",
                    BusinessPrice.parseMoneyWithCurrency(data.currency, data.refundRedPacketAmount),
                    context.getString(R.string.coupon)
                )
            ToolView.showView(binding.vLine)
        }
        ToolView.toggle(data.refundRedPacketAmount > 0, binding.groupRedPacket)
    }

    private fun showRefundFunDesc(tvDesc: TextView, data: RefundOrderDetailBean, changeToPay: Boolean) {
        // Clears tvDesc and returns when there is no description.
        if (ToolText.isNullOrEmpty2(data.refundAmountDesc)) {
            tvDesc.text = ""
            return
        }

        val ssbValue = SpannableStringBuilder(data.refundAmountDesc)
        if (ToolText.isNotEmpty2(data.refundAmountDescLight)) {
            val lightIndex = ssbValue.indexOf(data.refundAmountDescLight)
            if (lightIndex >= 0) {
                ssbValue.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)),
                    lightIndex,
                    lightIndex + data.refundAmountDescLight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The highlighted part becomes clickable only when changeToPayChannel equals 1;
                // otherwise it stays coloured plain text.
                if (changeToPay) {
                    setFunDescBacktrack(context, tvDesc, ssbValue, lightIndex, data.refundAmountDescLight)
                }
            }
        }

        tvDesc.text = ssbValue
    }

    private fun setFunDescBacktrack(
        context: Context, tvDesc: TextView,
        ssbValue: SpannableStringBuilder, lightIndex: Int, lightValue: String,
    ) {
        tvDesc.movementMethod = LinkMovementMethod.getInstance()
        ssbValue.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.theme_font)
                // The underline is set explicitly after super, so the clickable part is both
                // theme-coloured and underlined.
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                childClickCallback(widget)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, lightIndex, lightIndex + lightValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
