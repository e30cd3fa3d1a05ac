/*
 * Binds one checkout fee row. The row shows the fee name, a struck-through original amount, the
 * charged amount or a free-shipping label, an optional member badge, and an optional shipping
 * add-on hint. convert reads orderFeeBean and orderBean for the fee and currency, and
 * shippingAddonNoticeBean for the hint. The hint text is built once and used both as the view text
 * and as the reported banner_content. fillShippingAddonExposureParams adds the other exposure
 * fields when the tracker runs its callback.
 */
package app.checkout.shippingfee

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import exposure.ExposureTracker
import app.resources3.ResourceIds as ColorIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.storecart.CartPriceFormatter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShippingFeeBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils

class ShippingFeeBinder : QuickItemBinder<ShippingFeeBinderModel>() {

    /**
     * Reads item.shippingAddonNoticeBean without a null check. It is called only from the let
     * block in convert, which is reached only when that bean and its confirmOrderNotice are
     * non-null.
     */
    private fun fillShippingAddonExposureParams(
        content: CharSequence,
        item: ShippingFeeBinderModel,
        params: MutableMap<String, Any?>,
    ) {
        params["module_name"] = "结算页运费凑单"
        params["banner_content"] = content.toString()
        params["threshold"] = PriceFormatter.formatCentsInt(item.shippingAddonNoticeBean.threshold)
        params["threshold_gap"] = PriceFormatter.formatCentsInt(item.shippingAddonNoticeBean.thresholdGap)
        params["discount_number"] = item.shippingAddonNoticeBean.discountNumber
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_checkout_shipping_fee
    }

    override fun convert(holder: BaseViewHolder, data: ShippingFeeBinderModel) {
        val feeBean = data.orderFeeBean
        holder.setText(ViewIds.tv_fee_name,feeBean.itemName)

        // The hint icon shows only when mergeList has at least one entry; both null and empty hide
        // it.
        holder.setGone(ViewIds.iv_fee_hint, feeBean.mergeList.isNullOrEmpty())
        // 原价
        val tvOriginalAmount = holder.getView<TextView>(ViewIds.tv_fee_original)
        tvOriginalAmount.paint.isStrikeThruText = true
        // originalAmount is narrowed with toInt() before formatting, and the text is built even
        // when the view is then hidden.
        val originalAmount = data.orderBean.currency + PriceFormatter.formatCentsInt(feeBean.originalAmount.toInt())
        tvOriginalAmount.text = originalAmount
        // Shown only when the original is positive and either above the charged amount or the row
        // is itemType 1. For example, original 500 and item 300 shows it, while 300 and 300 with
        // itemType 0 hides it.
        ViewUtils.setViewsVisibleIf(
            feeBean.originalAmount > 0
                    && ((feeBean.originalAmount > feeBean.itemAmount) || feeBean.itemType == 1),
            tvOriginalAmount,
        )

        // 实际费用
        val tvPrice = holder.getView<TextView>(ViewIds.tv_fee_price)
        // Only the deliveryDiscount row with itemAmount zero or below counts as free, so other
        // zero-amount rows still print a price.
        val isFreeShipping = feeBean.itemKey == "deliveryDiscount" && feeBean.itemAmount <= 0
        // TextView.textSize is in sp, so the free-shipping label is drawn at 12sp against 14sp for
        // prices.
        tvPrice.textSize = if (isFreeShipping) {
            12f
        } else {
            14f
        }
        tvPrice.text = if (isFreeShipping) {
            context.getString(StringIds.free_shipping)
        } else {
            // itemType 1 rows are deductions and get a leading minus before the currency and
            // amount.
            val prefix = if (feeBean.itemType == 1) "-" else ""
            prefix + PriceFormatter.concatPriceText(data.orderBean.currency, feeBean.itemAmount)
        }
        // Colour is set on every bind, so a recycled holder never keeps the red used for
        // free-shipping and deduction rows.
        val colorRes = if (isFreeShipping || feeBean.itemType == 1) {
            ColorIds.c_f73b3b
        } else {
            ColorIds.theme_font
        }
        tvPrice.setTextColor(ContextCompat.getColor(context, colorRes))

        // 运费凑单
        val needGoneAddon = data.shippingAddonNoticeBean == null || data.shippingAddonNoticeBean.confirmOrderNotice == null
        // Hint and action are hidden under the same null test that guards the let block below, so
        // text is only set on views that are shown.
        holder.setGone(ViewIds.tv_shipping_addon_product_hint, needGoneAddon)
        holder.setGone(ViewIds.tv_shipping_addon_product_action, needGoneAddon)

        // vip 会员
        ViewUtils.setViewsVisibleIf(feeBean.memberLevel >= 0, holder.getView<View>(ViewIds.iv_fee_vip_label))
        // A memberLevel below 0 means no badge; the view is hidden and its image is left
        // unchanged.
        if (feeBean.memberLevel >= 0) {
            val vipLabelRes = OrderCheckoutHelper.getVipLogoRes(feeBean.memberLevel)
            holder.getView<ImageView>(ViewIds.iv_fee_vip_label).setImageResource(vipLabelRes)
        }

        // 文案
        data.shippingAddonNoticeBean?.confirmOrderNotice?.let {
            val content = CartPriceFormatter().buildBannerContent(
                context,
                it.content,
                it.noticeParam
            )
            holder.setText(ViewIds.tv_shipping_addon_product_hint, content)
            // Inside this lambda, it is the exposure params map, not the notice; the same content
            // is passed so the report matches what is displayed.
            ExposureTracker.trackExposure(holder.getView(ViewIds.tv_shipping_addon_product_hint)) {
                fillShippingAddonExposureParams(content, data, it)
            }
        }
    }

}
