/*
 * Binds the redesigned checkout delivery-method row from the order's selected address and forwards
 * row taps to the listener. Unlike DeliveryMethodBinder, it keeps no tip state and instead greys
 * out the placeholder text. Nothing is set when optAddress is null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliveryway

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutDeliveryMethodRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryMethodBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 下单页面 配送方式 (重新设计)
 *
 */
class DeliveryMethodRevisionBinder(
    val listener: BinderChildViewClickListener
) : QuickViewBindingItemBinder<DeliveryMethodBinderModel, LayoutCheckOutDeliveryMethodRevisionBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutDeliveryMethodRevisionBinding>,
        data: DeliveryMethodBinderModel,
    ) {
        data.orderBean.orderOpt.address.optAddress?.let {
            holder.viewBinding.tvDeliveryMethodType.text = it.getDeliverableActionName()
            // hasMark drives both the description text and its colour. An accepted remark is shown
            // in c_666666; otherwise the check_out_delivery_method_remark_tip string is shown in
            // c_cccccc.
            val hasMark = ToolText.isNotEmpty2(it.getDeliverableRemark())
            holder.viewBinding.tvDeliveryMethodInfo.text = if (hasMark) it.getDeliverableRemark() else context.getString(R.string.check_out_delivery_method_remark_tip)
            holder.viewBinding.tvDeliveryMethodInfo.setTextColor(ContextCompat.getColor(context, if (hasMark) R.color.c_666666 else R.color.c_cccccc))
            holder.itemView.setOnClickListener {
                listener.processDeliveryMethodClick()
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutDeliveryMethodRevisionBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return LayoutCheckOutDeliveryMethodRevisionBinding.inflate(layoutInflater, parent, false)
    }
}
