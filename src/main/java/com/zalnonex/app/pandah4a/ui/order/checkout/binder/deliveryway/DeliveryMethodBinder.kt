/*
 * Binds the checkout row for the delivery method from the order's selected address. convert fills
 * the title and description on layoutDeliveryMethod, shows a tip group while
 * isDeliveryMethodTipFlag in UserConfig is unset, and sends row taps to the listener. The first
 * tap sets that flag, so the tip stays hidden on later binds.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliveryway

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutDeliveryMethodBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryMethodBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 下单页面 配送方式
 *
 */
class DeliveryMethodBinder(
    val listener: BinderChildViewClickListener
) : QuickViewBindingItemBinder<DeliveryMethodBinderModel, LayoutCheckOutDeliveryMethodBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutDeliveryMethodBinding>,
        data: DeliveryMethodBinderModel,
    ) {

        // This runs before the address check, so the top line shows even when no address is
        // selected.
        holder.viewBinding.layoutDeliveryMethod.setTopLineVisible(true)

        // With a null optAddress, no text, tip or click handler is set in this bind.
        data.orderBean.orderOpt.address.optAddress?.let {
            holder.viewBinding.layoutDeliveryMethod.setTitleText(it.getDeliverableActionName())
            holder.viewBinding.layoutDeliveryMethod.setDescText(if (ToolText.isNotEmpty2(it.getDeliverableRemark())) it.getDeliverableRemark() else context.getString(R.string.check_out_delivery_method_remark_tip))

            if (!UserConfig.getInstance().isDeliveryMethodTipFlag) {
                ToolView.showView(holder.viewBinding.groupTip)
            }

            holder.itemView.setOnClickListener {
                if (!UserConfig.getInstance().isDeliveryMethodTipFlag) {
                    UserConfig.getInstance().setDeliveryMethodTipFlag().apply()
                    // Hides the tip at once rather than waiting for a rebind.
                    ToolView.hideView(holder.viewBinding.groupTip)
                }
                // Called on every tap, whether or not the tip was just dismissed.
                listener.processDeliveryMethodClick()
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutDeliveryMethodBinding {
        return LayoutCheckOutDeliveryMethodBinding.inflate(layoutInflater, parent, false)
    }
}
