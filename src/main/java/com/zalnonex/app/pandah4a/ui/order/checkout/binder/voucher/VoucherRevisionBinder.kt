/*
 * Binds the checkout voucher row from a CheckOutOrderBean. On each bind it replaces the content of
 * flVoucherUseTip with one tip view, and it shows or hides the combined-package voucher block.
 * createTipDescView picks the tip from the order's voucher state, then delegates to a helper. Some
 * helpers build a CustomSpaceTextView in code and others inflate a small layout. All views use the
 * binder's context, and none is cached, so every bind creates new views.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.voucher

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutVoucherRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class VoucherRevisionBinder :
    QuickViewBindingItemBinder<VoucherBinderModel, LayoutCheckOutVoucherRevisionBinding>() {

    override fun convert(holder: BinderVBHolder<LayoutCheckOutVoucherRevisionBinding>, data: VoucherBinderModel) {
        // Rows are recycled, so the container is cleared first; without this, tips from earlier
        // binds would pile up.
        holder.viewBinding.useTipLayout.removeAllViews()
        holder.viewBinding.useTipLayout.addView(createTipDescView(data.orderBean))
        // 合包优惠券提示信息
        showCombinedTipView(holder.viewBinding, data.orderBean)
    }

    /**
     * 折扣描述
     */
    private fun createTipDescView(orderBean: CheckOutOrderBean): View {
        // This is the selected voucher's goodsPrice as a Long, and 0 when no voucher is chosen,
        // which keeps the first branch from firing.
        val selVoucherPrice = orderBean.orderOpt.voucher?.optVoucher?.goodsPrice ?: ToolNumber.toLong(0)
        val 可用优惠券张数 = orderBean.orderOpt?.voucher?.availableVouchers?.size ?: 0
        val 合包最大可优惠 = orderBean.orderOpt.voucher?.maxOrderPaymentCombined ?: 0.0
        // Voucher tips appear only for self-pickup orders or once an address is chosen; otherwise
        // the un-address tip replaces them.
        return if (BusinessCheckOutOrder.isCalsaTec(orderBean) || null != orderBean.orderOpt?.address?.optAddress) {
            // The branches apply in order: selected discount, then available vouchers, then the
            // combine maximum, then none. For example, goodsPrice 0 with 2 available vouchers
            // gives the unselected tip for 2, and with 0 vouchers and a maximum of 5.0 gives the
            // red combine tip.
            when {
                selVoucherPrice > 0 -> {
                    // The formatted price gets a leading minus so it reads as a deduction.
                    createSelTipView("-" + BusinessPrice.parseMoneyWithCurrency(orderBean.currency, selVoucherPrice))
                }
                可用优惠券张数 > 0 -> {
                    createVoucherUnSelTipView(orderBean, 可用优惠券张数)
                }
                合包最大可优惠 > 0 -> {
                    createCanUseTipView(context.getString(R.string.checkout_revision_voucher_combine_tip,
                        BusinessPrice.parseMoneyWithCurrency(orderBean.currency, 合包最大可优惠)), R.drawable.bg_rect_f73b3b_radius_4)
                }
                else -> {
                    createUnUseTipView(R.string.without_voucher)
                }
            }
        } else createUnUseTipView(R.string.checkout_revision_red_un_address_tip)
    }

    /**
     * 有可用优惠券但未选择
     */
    private fun createVoucherUnSelTipView(orderBean: CheckOutOrderBean, 可用优惠券张数: Int): View {
        // The PropertiesConfig test flag picks the layout: a bold maxAvailableVoucherPrice
        // followed by the voucher name in normal weight, or the older text tip built from the
        // voucher count.
        return if (PropertiesConfig.isVirtualOrderOptimizationTest()) {
            val ssb = SpannableStringBuilder()
                .append(BusinessPrice.parseMoneyWithCurrency(orderBean.currency, orderBean.orderOpt.voucher.maxAvailableVoucherPrice),
                    StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(context.getString(R.string.check_out_voucher_name),
                    StyleSpan(Typeface.NORMAL),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            createCanUseTipViewNew(ssb)
        } else {
            createCanUseTipView(context.getString(R.string.checkout_revision_voucher_use_tip, 可用优惠券张数))
        }
    }

    /**
     * 展示合包优惠券提示
     */
    private fun showCombinedTipView(
        vb: LayoutCheckOutVoucherRevisionBinding, orderBean: CheckOutOrderBean,
    ) {
        // The combined block shows only when the selected voucher sn is non-empty and matches a
        // voucher in the orderPaymentCombined list.
        val curSelVoucherSn = orderBean.orderOpt?.voucher?.optVoucher?.voucherSn
        val combinedVouchers = orderBean.orderOpt?.orderPaymentCombined?.vouchers?.firstOrNull() { it.voucherSn == curSelVoucherSn }
        val visible = ToolText.isNotEmpty2(curSelVoucherSn) && combinedVouchers != null
        ToolView.toggle(visible, vb.combinedBottomGroup)
        if (visible) {
            // The label combines the matched voucher's goodsPrice, converted to Int before
            // formatting, with its perVoucherNum.
            vb.combinedLabelText.text = context.getString(
                R.string.checkout_revision_voucher_combine_label_tip,
                BusinessPrice.parseMoneyWithCurrency(orderBean.currency,
                    ToolNumber.toInt(combinedVouchers?.goodsPrice ?: 0L)),
                combinedVouchers?.perVoucherNum
            )
            // The price text joins the raw currency string directly to couponPackagePrice, without
            // parseMoneyWithCurrency formatting.
            vb.combinedPriceText.text = orderBean.currency + combinedVouchers?.couponPackagePrice
        }
    }

    /**
     * 可以使用优惠券
     */
    private fun createCanUseTipView(
        tipValue: String, bgRes: Int = R.drawable.bg_checkout_red_num_use_tip_version,
    ): View {
        // This builds a white 13sp pill with 8dp horizontal padding and a 21dp minimum height; the
        // combine branch overrides the default background with the red rectangle.
        return CustomSpaceTextView(context).apply {
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.c_ffffff))
            setBackgroundResource(bgRes)
            setPadding(ToolSize.dp2px(8f), 0, ToolSize.dp2px(8f), 0)
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            text = tipValue
            minHeight = ToolSize.dp2px(21f)
        }
    }

    /**
     * 可以使用优惠券
     */
    private fun createCanUseTipViewNew(
        tipValue: CharSequence,
    ): View {
        // Inflating with a null parent leaves the XML root's layout params unapplied, so the
        // container's defaults are used when the view is added.
        val tipView = LayoutInflater.from(context).inflate(R.layout.layout_checkout_red_voucher_use_tip, null)
        tipView.findViewById<TextView>(R.id.tv_amount_tip).text = tipValue
        return tipView
    }

    /**
     * 已选择优惠券
     */
    private fun createSelTipView(tipValue: String): View {
        // This also inflates with no parent; tv_price receives the already formatted deduction
        // string built in createTipDescView.
        val selTipView = LayoutInflater.from(context).inflate(R.layout.layout_check_out_voucher_sel_revision, null)
        selTipView.findViewById<TextView>(R.id.tv_price).text = tipValue
        return selTipView
    }

    /**
     * 未使用优惠券
     */
    private fun createUnUseTipView(@StringRes resId: Int): View {
        // This is plain grey 12sp text with no background, used when no discount applies or no
        // address is set.
        return CustomSpaceTextView(context).apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setText(resId)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): LayoutCheckOutVoucherRevisionBinding {
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        return LayoutCheckOutVoucherRevisionBinding.inflate(layoutInflater, parent, false)
    }
}
