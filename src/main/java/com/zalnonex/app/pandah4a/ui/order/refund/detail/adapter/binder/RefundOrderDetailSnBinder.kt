/*
 * Shows the order number and the refund order number of a refund in one row. Both are read from
 * the refundDetailBean that the model wraps.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderRefundDetailSnBinding
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderSnModel

/**
 * @Description: 退款申请订单号 Binder
 */
class RefundOrderDetailSnBinder : QuickViewBindingItemBinder<RefundOrderSnModel, ItemRecyclerOrderRefundDetailSnBinding>() {
    override fun convert(holder: BinderVBHolder<ItemRecyclerOrderRefundDetailSnBinding>, data: RefundOrderSnModel) {
        val binding = holder.viewBinding
        // Both numbers come from the same wrapped bean, and the binder keeps no state between
        // binds. Each bind simply overwrites the two texts.
        binding.tvOrderSn.text = data.refundDetailBean.orderSn
        binding.tvOrderRefundSn.text = data.refundDetailBean.refundOrderSn
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerOrderRefundDetailSnBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemRecyclerOrderRefundDetailSnBinding.inflate(layoutInflater, parent, false)
    }
}
