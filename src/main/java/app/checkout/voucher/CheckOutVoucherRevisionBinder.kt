/*
 * Renders the checkout voucher row in a multi-type list. Each bind clears the tip container, puts
 * one newly built right-hand view into it, and then fills the combined-purchase strip below.
 * buildVoucherView picks that view by a fixed priority: a missing address on a non-pickup order,
 * the amount of the chosen voucher, the available vouchers, a combined-purchase offer, or a
 * no-voucher message. It hands the text to one of four small view builders. Separately,
 * bindVoucherInfo shows the bottom group only when the selected voucher's serial appears in the
 * combined-payment voucher list.
 */
package app.checkout.voucher

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutVoucherRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import com.zalnonex.app.pandah4a.base.config.AppConfig as AppSettings
import app.advert.PriceFormatter
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * Binds a VoucherBinderModel to the voucher row. Only the model's orderBean is read.
 */
class CheckOutVoucherRevisionBinder :
    QuickViewBindingItemBinder<VoucherBinderModel, LayoutCheckOutVoucherRevisionBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutVoucherRevisionBinding {
        return LayoutCheckOutVoucherRevisionBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutVoucherRevisionBinding>,
        data: VoucherBinderModel,
    ) {
        // Holders are reused as the list scrolls, so without this the tip from an earlier bind
        // would stay under the new one.
        holder.viewBinding.useTipLayout.removeAllViews()
        // 每次先清空 FrameLayout 中的视图 再放入新的视图
        holder.viewBinding.useTipLayout.addView(
            buildVoucherView(data.orderBean),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The wrap-content tip sits at the trailing edge of the container.
                gravity = Gravity.END
            }
        )

        // This does not depend on which tip view was chosen above. It only reads the selected
        // voucher and the combined-payment list.
        bindVoucherInfo(holder.viewBinding, data.orderBean)
    }

    /**
     * 绘制右侧使用红包
     *
     */
    private fun buildVoucherView(bean: CheckOutOrderBean): View {
        val voucher = bean.orderOpt.voucher
        // goodsPrice of the chosen voucher, or 0 when none is chosen. A positive value means a
        // voucher is applied.
        val vouchers = voucher?.optVoucher?.goodsPrice ?: NumberUtils.toLong(0)
        // Count of available vouchers. It is 0 when the voucher block or its list is null.
        val num = bean.orderOpt?.voucher?.availableVouchers?.size ?: 0
        val maxOrderPaymentCombined = bean.orderOpt.voucher?.maxOrderPaymentCombined ?: 0.0
        //非自取订单且没有地址时 显示地址提示
        if (!OrderCheckoutHelper.isPickupOrder(bean) && bean.orderOpt.address?.optAddress == null) {
            // This check runs first, so the address prompt wins even when a voucher is already
            // applied.
            return buildMessageView(StringIds.checkout_revision_red_un_address_tip)
        } else if (vouchers > 0L) {
            // The minus sign marks the formatted voucher amount as a deduction from the order.
            return buildPriceView("-" + PriceFormatter.concatPriceText(bean.currency, vouchers))
        } else if (num > 0) {
            // 构建红包可用提示
            return if (AppSettings.isVoucherAmountTipEnabled()) {
                // The largest available voucher price is bold and the voucher name after it is
                // normal weight. SPAN_EXCLUSIVE_EXCLUSIVE keeps each style from spreading onto
                // text appended next to it.
                val vSpan = SpannableStringBuilder().append(
                    PriceFormatter.concatPriceText(
                        bean.currency,
                        bean.orderOpt.voucher.maxAvailableVoucherPrice
                    ),
                    StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ).append(
                    context.getString(StringIds.check_out_voucher_name),
                    StyleSpan(Typeface.NORMAL),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                buildUseTipView(vSpan)
            } else {
                // When the amount tip is turned off, a badge shows the count instead. For example,
                // num 3 is formatted into the use-tip string.
                buildBadgeView(
                    context.getString(
                        StringIds.checkout_revision_voucher_use_tip,
                        num
                    ), DrawableIds.bg_checkout_red_num_use_tip_version
                )
            }
        } else if (maxOrderPaymentCombined > 0.0) {
            // Reached only when no voucher is applied and none is available, but a
            // combined-purchase offer has a positive maximum.
            return buildBadgeView(
                context.getString(
                    StringIds.checkout_revision_voucher_combine_tip,
                    PriceFormatter.concatPriceText(bean.currency, maxOrderPaymentCombined)
                ), DrawableIds.bg_rect_f73b3b_radius_4
            )
        } else {
            // Fallback when there is no address problem, no voucher and no combined offer.
            return buildMessageView(StringIds.without_voucher)
        }
    }

    /**
     * Plain grey 12sp message with no background, used for the address prompt and the no-voucher
     * case.
     */
    private fun buildMessageView(@StringRes messageResId: Int): View {
        return CustomSpaceTextView(context).apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, ColorIds.c_666666))
            setGravity(Gravity.CENTER_VERTICAL)
            setCustomStyle(2)
            setText(messageResId)
        }
    }

    /**
     * White 13sp text on the given background, with 8dp side padding and at least 21dp of height,
     * so short labels still read as a badge.
     */
    private fun buildBadgeView(use: String, @DrawableRes background: Int): View {
        return CustomSpaceTextView(context).apply {
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, ColorIds.c_ffffff))
            setBackgroundResource(background)
            setPadding(DisplayUtils.dpToPx(8f), 0, DisplayUtils.dpToPx(8f), 0)
            setGravity(Gravity.CENTER_VERTICAL)
            setCustomStyle(2)
            text = use
            minHeight = DisplayUtils.dpToPx(21f)
        }
    }

    private fun buildUseTipView(tip: CharSequence): View {
        // Inflated with a null root. The layout params come from the addView call in convert.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_checkout_red_voucher_use_tip, null)
        view.findViewById<TextView>(ViewIds.tv_amount_tip).text = tip
        return view
    }

    private fun buildPriceView(price: String): View {
        // Same pattern as buildUseTipView. The formatted deduction goes into tv_price.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_check_out_voucher_sel_revision, null)
        view.findViewById<TextView>(ViewIds.tv_price).text = price
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun bindVoucherInfo(bind: LayoutCheckOutVoucherRevisionBinding, bean: CheckOutOrderBean) {
        // Serial of the voucher currently applied. It may be null.
        val voucherSn = bean.orderOpt?.voucher?.optVoucher?.voucherSn
        // The combined-payment entry with the same serial, or null when none matches.
        val selectedCombined = bean.orderOpt?.orderPaymentCombined?.vouchers?.firstOrNull {
            it.voucherSn == voucherSn
        }
        // Both must hold. A serial with no matching combined entry hides the group, and so does a
        // missing serial.
        val show = StringUtils.hasContent(voucherSn) && selectedCombined != null
        ViewUtils.setViewsVisibleIf(show, bind.combinedBottomGroup)
        if (show) {
            // goodsPrice is converted from Long to Int for the integer price formatter, and a
            // missing entry counts as 0.
            val vouchers = PriceFormatter.concatPriceTextInt(
                bean.currency,
                NumberUtils.toInt(selectedCombined?.goodsPrice ?: 0L)
            )
            bind.combinedLabelText.text = context.getString(
                StringIds.checkout_revision_voucher_combine_label_tip,
                vouchers,
                selectedCombined?.perVoucherNum
            )
            // Built by joining the currency and the package price directly, which is why the
            // method suppresses the SetTextI18n lint check.
            bind.combinedPriceText.text =
                bean.currency + selectedCombined?.couponPackagePrice
        }
    }
}
