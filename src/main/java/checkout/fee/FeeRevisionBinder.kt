/*
 * Binds one fee row of the revised checkout layout: the fee name, a hint icon, a struck-through
 * original price, the current price and a member-level badge. How the price looks (free text,
 * minus sign, size and colour) depends on the item key, the item type, and whether the original
 * amount is above the current one.
 */
package checkout.fee

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeRevisionBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils

class FeeRevisionBinder : QuickItemBinder<FeeRevisionBinderModel>() {
    override fun getLayoutId(): Int = LayoutIds.item_checkout_fee_revision

    override fun convert(holder: BaseViewHolder, data: FeeRevisionBinderModel) {
        val feeBean = data.orderFeeBean
        holder.setText(ViewIds.tv_fee_name, feeBean.itemName)
        // The hint icon is hidden when mergeList is null or empty, since `isEmpty() != false` is
        // true in both cases.
        holder.setGone(ViewIds.iv_fee_hint, feeBean.mergeList?.isEmpty() != false)
        holder.getView<TextView>(ViewIds.tv_fee_original).run {
            paint.isStrikeThruText = true
            // toInt() drops any fractional part of originalAmount before it is formatted.
            text = data.orderBean.currency +
                PriceFormatter.formatCentsInt(feeBean.originalAmount.toInt())
        }
        // The original price is shown only when it is positive and either above the current amount
        // or the item type is 1. For example, 500 vs 300 is shown, while 300 vs 300 with type 0 is
        // hidden.
        ViewUtils.setViewsVisibleIf(
            feeBean.originalAmount > 0L &&
                (
                    feeBean.originalAmount > feeBean.itemAmount ||
                        feeBean.itemType == 1
                ),
            holder.getView<TextView>(ViewIds.tv_fee_original),
        )
        // A zero or negative amount on either of these two keys replaces the price with a free
        // label drawn at 12sp instead of 14sp.
        val isFreeShipping = feeBean.itemKey == "deliveryDiscount" &&
            feeBean.itemAmount <= 0.0
        val isFreeServiceFee = feeBean.itemKey == "taxesMerge" &&
            feeBean.itemAmount <= 0.0
        holder.getView<TextView>(ViewIds.tv_fee_price).run {
            textSize = if (isFreeShipping || isFreeServiceFee) 12F else 14F
            text = when {
                isFreeShipping -> this@FeeRevisionBinder.context.getString(StringIds.free_shipping)
                isFreeServiceFee -> this@FeeRevisionBinder.context.getString(StringIds.checkout_revision_free_service_fee)
                else ->
                    (if (feeBean.itemType == 1) "-" else "") +
                        PriceFormatter.concatPriceText(data.orderBean.currency, feeBean.itemAmount)
            }
            // The highlight colour is used whenever the price is reduced, free or a type-1
            // deduction; otherwise the theme font colour is used.
            setTextColor(
                ContextCompat.getColor(
                    this@FeeRevisionBinder.context,
                    if (feeBean.originalAmount > feeBean.itemAmount ||
                        isFreeShipping ||
                        isFreeServiceFee ||
                        feeBean.itemType == 1
                    ) {
                        ResourceIds.c_f73b3b
                    } else {
                        ResourceIds.theme_font
                    },
                ),
            )
        }
        ViewUtils.setViewsVisibleIf(
            feeBean.memberLevel >= 0,
            holder.getView<View>(ViewIds.iv_fee_vip_label),
        )
        // A negative memberLevel hides the badge and skips the logo lookup.
        if (feeBean.memberLevel >= 0) {
            holder.getView<ImageView>(ViewIds.iv_fee_vip_label)
                .setImageResource(
                    OrderCheckoutHelper
                        .getVipLogoRes(feeBean.memberLevel),
                )
        }
    }
}
