/*
 * Binds one refunded product in a group-purchase refund detail list. The product name goes into
 * tvVoucherCode and the quantity into tvVoucherCount, and onCreateViewBinding inflates the row
 * without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.binder.group

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupRefundDetailVoucherBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean

/**
 * 描述: 团购退款 - 商品
 */
class GroupRefundGoodsBinder : QuickViewBindingItemBinder<RefundProductBean, ItemRecyclerGroupRefundDetailVoucherBinding>() {

    override fun convert(holder: BinderVBHolder<ItemRecyclerGroupRefundDetailVoucherBinding>, data: RefundProductBean) {
        holder.viewBinding.run {
            voucherCodeText.text = data.productName
            // Prefixes the count with "x ", so a productCount of 3 shows as "x 3"; %d requires
            // productCount to be an integer.
            voucherCountText.text = String.format("%s%d", "x ", data.productCount)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerGroupRefundDetailVoucherBinding {
        return ItemRecyclerGroupRefundDetailVoucherBinding.inflate(layoutInflater, parent, false)
    }
}
