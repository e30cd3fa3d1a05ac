/*
 * Builds the red-packet (coupon) row of the checkout list from the order data in a RedBinderModel.
 * Each bind empties the row's tip container and adds at most one view chosen by
 * createRedPacketView. That view is either the chosen packet with its amount and label icon, a
 * prompt to fill in an address, a tip giving the largest usable amount or the packet count, or a
 * "no valid red package" message. It then shows or hides a separate discount-tip text. The helper
 * views are built in code or inflated without a parent, and the caller attaches them.
 */
package app.checkout.redpacket

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.advert.PriceFormatter
import app.config2.PropertiesConfig
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutRedPkgRevisionBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class CheckoutRedPacketBinder :
    QuickViewBindingItemBinder<RedBinderModel, LayoutCheckOutRedPkgRevisionBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutRedPkgRevisionBinding {
        // attachToParent is false because the list adds the row view to its parent itself.
        return LayoutCheckOutRedPkgRevisionBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Plain grey 12sp message from a string resource, used for the address prompt and the
     * no-valid-packet case.
     */
    private fun createMessageView(@StringRes resId: Int): View {
        return CustomSpaceTextView(context).apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(this.context, ResourceIds.c_666666))
            gravity = Gravity.CENTER_VERTICAL
            customStyle = 2
            setText(resId)
        }
    }

    /**
     * White 13sp text on a badge background, padded 8dp at each side and at least 21dp tall.
     */
    private fun createTipView(string: String): View {
        return CustomSpaceTextView(context).apply {
            textSize = 13f
            setTextColor(ContextCompat.getColor(this.context, ResourceIds.c_ffffff))
            setBackgroundResource(DrawableIds.bg_checkout_red_num_use_tip_version)
            setPadding(DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f), 0)
            gravity = Gravity.CENTER_VERTICAL
            customStyle = 2
            text = string
            minHeight = DensityUtils.dpToPx(21f)
        }
    }

    private fun createVoucherTipView(sequence: CharSequence): View {
        // Inflating with a null root means the root layout_* attributes of that layout are not
        // applied until the view is added to redUseTipLayout.
        return LayoutInflater
            .from(context)
            .inflate(LayoutIds.layout_checkout_red_voucher_use_tip, null)
            .apply {
                findViewById<TextView>(ViewIds.tv_amount_tip).text = sequence
            }
    }

    /**
     * The format depends on a config flag. When the flag is on, the server's
     * maxAvailableRedPacketTip is shown as it is if hasContent accepts it. Otherwise it is built
     * as a bold price followed by the normal-weight "coupon" word. When the flag is off, the price
     * goes into the same template used for the packet-count tip.
     */
    private fun createMaxAmountTipView(bean: CheckOutOrderBean, userFullReduceAboveMaxAmount: Double): View {
        return if (PropertiesConfig.isVirtualOrderOptimizationTest()) {
            val content = SpannableStringBuilder()
            val maxAvailableRedPacketTip = bean.orderOpt?.redPacket?.maxAvailableRedPacketTip
            if (StringUtils.hasContent(maxAvailableRedPacketTip)) {
                content.append(maxAvailableRedPacketTip)
            } else {
                // Each span covers only the text appended with it, so the price alone is bold.
                content
                    .append(PriceFormatter.concatPriceText(bean.currency, userFullReduceAboveMaxAmount), StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(context.getString(StringIds.coupon), StyleSpan(Typeface.NORMAL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            createVoucherTipView(content)
        } else {
            createTipView(
                string = context.getString(
                    StringIds.checkout_revision_red_use_amout_tip,
                    PriceFormatter.concatPriceText(bean.currency, userFullReduceAboveMaxAmount)
                )
            )
        }
    }

    /**
     * Holders are recycled, so clearing first stops views from earlier binds from piling up in the
     * container.
     */
    override fun convert(holder: BinderVBHolder<LayoutCheckOutRedPkgRevisionBinding>, data: RedBinderModel) {
        holder.viewBinding.redUseTipLayout.removeAllViews()

        createRedPacketView(data)?.let {
            holder.viewBinding.redUseTipLayout.addView(it)
        }
        //活动满减金额提示
        bindDiscountTip(holder, data)
    }

    /**
     * The first matching case wins. A positive packet id shows the chosen packet. Otherwise a
     * delivery order with no address gets the address prompt, even if packets are available.
     * Otherwise a positive maxAmount gives the amount tip, then a positive count gives the count
     * tip. Example: no chosen packet, pickup order, maxAmount 0, redCount 3 gives the template
     * filled with "3" plus the count unit.
     */
    private fun createRedPacketView(data: RedBinderModel): View? {
        val orderOpt = data.orderBean.orderOpt
        val redPacket = orderOpt?.redPacket
        // Missing data defaults to zero, so an order without red-packet data ends at the no-valid
        // message. The same happens when the address check is passed.
        val maxAmount = redPacket?.maxAvailableAmount ?: 0.0
        val redCount = redPacket?.redPacketNum ?: 0
        val redPacketId = redPacket?.optRedPacket?.redPacketId ?: 0L
        // createSelectedRedPacketView can return null, and then convert adds nothing.
        return if (redPacketId > 0) {
            createSelectedRedPacketView(data)
        } else {
            val isShippingUn = !OrderCheckoutHelper.isPickupOrder(data.orderBean)
            if (isShippingUn && data.orderBean.orderOpt?.address?.optAddress == null) {
                // 填写地址优惠券提示
                createMessageView(StringIds.checkout_revision_red_un_address_tip)
            } else {
                // Both tip branches also need optRedPacket to be null. If a packet object is
                // present with a non-positive id, the code falls through to the no-valid message.
                if (redPacket?.optRedPacket == null && maxAmount > 0) {
                    val bean = data.orderBean
                    createMaxAmountTipView(bean, maxAmount)
                } else {
                    if (redPacket?.optRedPacket == null && redCount > 0) {
                        // 符合满减金额
                        val str = "$redCount" + context.getString(StringIds.coupon_count_unit)
                        val string = context.getString(StringIds.checkout_revision_red_use_amout_tip, str)
                        createTipView(string)
                    } else {
                        createMessageView(StringIds.no_valid_red_package)
                    }
                }
            }
        }
    }

    /**
     * Null when the order has no redPacket or no chosen packet. The text is built by joining "-"
     * and the formatted price.
     */
    @SuppressLint("SetTextI18n")
    private fun createSelectedRedPacketView(data: RedBinderModel): View? {
        val redPacket = data.orderBean.orderOpt?.redPacket ?: return null
        return redPacket.optRedPacket?.let {
            LayoutInflater
                .from(context)
                .inflate(LayoutIds.layout_check_out_red_sel_desc_revision, null)
                .apply {
                    // The value is shown with a leading minus, because it is an amount taken off
                    // the order.
                    findViewById<TextView>(ViewIds.tv_price).text =
                        "-" + PriceFormatter.concatPriceTextInt(data.orderBean.currency, it.redPacketPricePenny)
                    val labelView = findViewById<ImageView>(ViewIds.iv_label)
                    bindLabelIcon(labelView, it, data)
                }
        }
    }

    /**
     * The first matching rule decides the icon, so a member packet shows the VIP logo even when
     * the first-order flag is also set. The first-order check reads the order, not the packet. 0
     * means no icon.
     */
    private fun bindLabelIcon(view: ImageView, bean: RedItemBean?, model: RedBinderModel) {
        val labelIcon = when {
            bean?.isMemberRedPacket == 1 -> {
                // 返回VIP logo
                OrderCheckoutHelper.getVipLogoRes(model.orderBean.orderOther.memberLevel)
            }
            model.orderBean.orderOther.firstOrderShowVO?.firstOrderRedPacket == 1 -> {
                // 首单红包logo
                DrawableIds.ic_first_order_red_pack_version
            }
            bean?.showLabel == 4 -> {
                // 返回省钱专区红包logo
                DrawableIds.ic_save_money_red_label_checkout
            }
            bean?.isPandaLeague == 1 -> {
                // 商户联盟红包logo
                DrawableIds.ic_union_checkout_red_version_label
            }
            bean?.showLabel == 3 -> {
                // 返回占卜红包logo
                DrawableIds.ic_divine_checkout_red_version_label
            }
            else -> {
                0
            }
        }
        // The image is set only for a positive resource id. With 0, the previous image is kept,
        // and visibility is handled by the call above.
        ViewUtils.setViewsVisibleIf(labelIcon > 0, view)
        if (labelIcon > 0) {
            view.setImageResource(labelIcon)
        }
    }

    private fun bindDiscountTip(
        holder: BinderVBHolder<LayoutCheckOutRedPkgRevisionBinding>,
        data: RedBinderModel
    ) {
        // Any non-null tips value is shown, even an empty one. Only null hides the text.
        val tips = data.orderBean?.orderOpt?.redPacket?.tips
        holder.viewBinding.tvDiscountTip.run {
            if (tips != null) {
                text = OrderCheckoutHelper.highlightRedPkgTips(tips)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
