/*
 * Renders one shipping fee row at checkout from a ShippingFeeBinderModel, with the fee name, a
 * struck-through original amount, the charged amount and an optional add-on hint. convert takes
 * the fee from orderFeeBean and the currency from orderBean. It then sets visibility and colour by
 * comparing originalAmount with itemAmount and by checking itemType and itemKey. When a
 * confirm-order notice is present, it fills the hint and tags it for exposure tracking.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckoutShippingAddonNoticeBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShippingFeeBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.cart.helper.StoreShopCarHelper
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * 运费
 */
class ShippingFeeBinder : QuickItemBinder<ShippingFeeBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_checkout_shipping_fee
    }

    /**
     * The data is bound again each time the row is shown, so every branch below sets both the
     * visible and the hidden state.
     */
    override fun convert(holder: BaseViewHolder, data: ShippingFeeBinderModel) {
        val feeBean = data.orderFeeBean
        holder.setText(R.id.tv_fee_name, feeBean.itemName)
        // The hint icon stays visible only when mergeList has at least one entry.
        holder.setGone(R.id.iv_fee_hint, feeBean.mergeList.isNullOrEmpty())
        holder.getView<TextView>(R.id.tv_fee_original).apply {
            this.paint.setStrikeThruText(true)
            // originalAmount is converted with toInt before parsePrice formats it.
            text = "${data.orderBean.currency}${BusinessPrice.parsePrice(feeBean.originalAmount.toInt())}"
            // Shown only for a positive original amount that exceeds the charged amount or belongs
            // to an itemType 1 row, so original 5 with itemAmount 3 shows it, and original 3 with
            // itemAmount 3 in any other type hides it.
            ToolView.toggle(
                feeBean.originalAmount > 0
                        && (feeBean.originalAmount > feeBean.itemAmount
                        || feeBean.itemType == 1),
                this
            )
        }
        holder.getView<TextView>(R.id.tv_fee_price).apply {
            // A deliveryDiscount row with an amount of zero or less shows the free shipping string
            // at 12sp instead of a price.
            val isShowFreeShipping = feeBean.itemKey == "deliveryDiscount" && feeBean.itemAmount <= 0
            textSize = if (isShowFreeShipping) 12f else 14f
            // Otherwise, itemType 1 rows get a minus sign in front of the currency-formatted
            // amount.
            text = if (isShowFreeShipping) {
                this@ShippingFeeBinder.context.getString(R.string.free_shipping)
            } else {
                (if (feeBean.itemType == 1) "-" else "") +
                        BusinessPrice.parseMoneyWithCurrency(data.orderBean.currency, feeBean.itemAmount)
            }
            // The amount is red when it is discounted, free or itemType 1, and uses the theme font
            // colour otherwise.
            setTextColor(
                ContextCompat.getColor(
                    this@ShippingFeeBinder.context,
                    if (feeBean.originalAmount > feeBean.itemAmount
                        || isShowFreeShipping
                        || feeBean.itemType == 1
                    ) {
                        R.color.c_f73b3b
                    } else {
                        R.color.theme_font
                    }
                )
            )
        }

        val shippingAddonHint: CheckoutShippingAddonNoticeBean? = data.shippingAddonNoticeBean
        // Both hint views hide together when there is no notice bean or it has no
        // confirmOrderNotice.
        val isHideHint = shippingAddonHint?.confirmOrderNotice == null
        holder.setGone(R.id.tv_shipping_addon_product_hint, isHideHint)
        holder.setGone(R.id.tv_shipping_addon_product_action, isHideHint)
        shippingAddonHint?.confirmOrderNotice?.let {
            // content and noticeParam are turned into styled hint text, and that same span is also
            // sent as the tracked banner content.
            val hintSpan = StoreShopCarHelper().createPromoteTipValue(
                    context,
                    it.content,
                    it.noticeParam
            )
            holder.setText(R.id.tv_shipping_addon_product_hint, hintSpan)
            // The exposure data records the hint text, the threshold and the threshold gap
            // formatted by parsePrice, and discountNumber.
            holder.getView<TextView>(R.id.tv_shipping_addon_product_hint).setExposureData { exposureParams ->
                exposureParams.put("module_name", "结算页运费凑单")
                exposureParams.put("banner_content", hintSpan.toString())
                exposureParams.put("threshold", BusinessPrice.parsePrice(data.shippingAddonNoticeBean.threshold))
                exposureParams.put("threshold_gap", BusinessPrice.parsePrice(data.shippingAddonNoticeBean.thresholdGap))
                exposureParams.put("discount_number", data.shippingAddonNoticeBean.discountNumber)
            }
        }
    }

}
