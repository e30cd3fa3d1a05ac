/*
 * Binds one refund-status item: the status title, a status description whose highlighted part
 * dials the shop, the refund amount with an explanation, and a red-packet line. convert sets the
 * status texts and then calls bindRefundAmount followed by bindRedPacket, so the red-packet step
 * can show the divider that the amount step hid. Highlighted phrases are found by indexOf in the
 * full description and coloured with theme_font. A tap on the explanation phrase goes through
 * CallbackClickSpan to the childClickCallback given to the constructor.
 */
package refund

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundStateDetailBinding
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderDetailBean
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.advert.PriceFormatter
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * <p>
 * 售后订单状态展示
 * <p>
 *
 */
class RefundDetailBinder(val childClickCallback: (View) -> Unit) : QuickViewBindingItemBinder<RefundOrderDetailBean, ItemRecyclerRefundStateDetailBinding>() {

    /**
     * Shows the amount via concatPriceTextInt together with the explanation, which is clickable
     * only when changeToPayChannel is 1.
     */
    private fun bindRefundAmount(holder: BinderVBHolder<ItemRecyclerRefundStateDetailBinding>, bean: RefundOrderDetailBean) {
        holder.viewBinding.tvRefundAmount.text = PriceFormatter.concatPriceTextInt(bean.currency, bean.refundAmount)
        bindRefundAmountExplain(holder.viewBinding.tvRefundAmountExplain, bean, bean.changeToPayChannel == 1)

        // For merchant-change refunds, only the explanation follows refundAmount > 0, and the
        // title, amount and divider keep whatever visibility they already had. Other refund types
        // show or hide all four together, so a refundAmount of 0 hides them.
        if (bean.refundOptType == RefundOrderDetailBean.REFUND_TYPE_MERCHANT_CHANGE) {
            ViewUtils.setViewsVisibleIf(bean.refundAmount > 0, holder.viewBinding.tvRefundAmountExplain)
        } else {
            ViewUtils.setViewsVisibleIf(bean.refundAmount > 0, holder.viewBinding.tvRefundPriceTitle, holder.viewBinding.tvRefundAmount,
                holder.viewBinding.tvRefundAmountExplain, holder.viewBinding.vLine)
        }
    }

    /**
     * Highlights refundAmountDescLight inside refundAmountDesc. It becomes clickable only when
     * isChangeToPay is true. A null or empty desc clears the view's text.
     */
    private fun bindRefundAmountExplain(view: TextView, bean: RefundOrderDetailBean, isChangeToPay: Boolean) {
        if (StringUtils.isNullOrEmpty(bean.refundAmountDesc)) {
            view.text = ""
            return
        }

        val builder = SpannableStringBuilder(bean.refundAmountDesc)
        if (StringUtils.hasContent(bean.refundAmountDescLight)) {
            // indexOf finds only the first occurrence. If the phrase is absent, the text is set
            // without any span.
            val index = builder.indexOf(bean.refundAmountDescLight)
            if (index >= 0) {
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.theme_font)),
                    index,
                    index + bean.refundAmountDescLight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (isChangeToPay) {
                    setLinkSpan(context, view, builder, index, bean.refundAmountDescLight)
                }
            }
        }
        view.text = builder
    }


    /**
     * Formats the red-packet amount followed by the coupon string. The whole group is shown only
     * when the amount is above 0.
     */
    private fun bindRedPacket(holder: BinderVBHolder<ItemRecyclerRefundStateDetailBinding>, bean: RefundOrderDetailBean) {
        val binding = holder.viewBinding
        if (bean.refundRedPacketAmount > 0) {
            binding.tvRefundRedPacket.text =
                String.format(
                    "%s%s",
                    PriceFormatter.concatPriceTextInt(bean.currency, bean.refundRedPacketAmount),
                    context.getString(StringIds.coupon)
                )

            // Re-shows the divider even if bindRefundAmount just hid it for a zero refund amount.
            // This relies on being called after bindRefundAmount.
            ViewUtils.setViewsVisible(binding.vLine)
        }
        ViewUtils.setViewsVisibleIf(bean.refundRedPacketAmount > 0, binding.groupRedPacket)
    }

    private fun setLinkSpan(
        context: Context,
        view: TextView,
        builder: SpannableStringBuilder,
        start: Int,
        text: String
    ) {
        // A ClickableSpan receives taps only when its TextView has a LinkMovementMethod, so the
        // view is given one here.
        view.movementMethod = LinkMovementMethod.getInstance()
        builder.setSpan(
            CallbackClickSpan(context, this),
            start,
            start + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerRefundStateDetailBinding>,
        data: RefundOrderDetailBean
    ) {
        val binding = holder.viewBinding
        binding.tvRefundState.text =
            StringUtils.nullToEmpty(data.refundStatusStr)

        val builder = SpannableString(StringUtils.nullToEmpty(data.refundStatusDesc))
        // The dial link needs both a highlighted phrase and a shop phone. Otherwise the
        // description is shown as plain text.
        if (StringUtils.hasContent(data.refundStatusDescLight)
            && StringUtils.hasContent(data.shopPhone)
        ) {
            val index = builder.indexOf(data.refundStatusDescLight)
            if (index >= 0) {
                // Tapping the first match of refundStatusDescLight dials shopPhone, and the span
                // also paints that phrase in theme_font.
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PhoneUtils.dial(context, data.shopPhone)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, ResourceIds.theme_font)
                    }
                }, index, index + data.refundStatusDescLight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvRefundStateInfo.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        binding.tvRefundStateInfo.text = builder

        bindRefundAmount(holder, data)
        bindRedPacket(holder, data)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerRefundStateDetailBinding {
        return ItemRecyclerRefundStateDetailBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Forwards taps on the explanation phrase to the binder's childClickCallback, passing the
     * tapped view.
     */
    class CallbackClickSpan(private val context: Context, private val binder: RefundDetailBinder) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Zero makes the tap-highlight colour transparent, so no coloured block flashes
                // behind the tapped phrase.
                widget.highlightColor = 0
            }
            binder.childClickCallback.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws the clickable phrase in theme_font and underlined.
            ds.color = ContextCompat.getColor(context, ResourceIds.theme_font)
            ds.isUnderlineText = true
        }
    }
}
