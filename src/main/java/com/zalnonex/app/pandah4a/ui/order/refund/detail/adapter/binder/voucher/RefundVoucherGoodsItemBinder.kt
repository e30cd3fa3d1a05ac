/*
 * Binds one refunded voucher product into a recycler row: the inflated view binding shows its
 * name, count and price formatted with its currency, and the divider under the row is hidden on
 * the last item of the adapter.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.binder.voucher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundDetailVoucherGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolView

class RefundVoucherGoodsItemBinder(
) : QuickViewBindingItemBinder<RefundProductBean, ItemRecyclerRefundDetailVoucherGoodsBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerRefundDetailVoucherGoodsBinding>,
        data: RefundProductBean
    ) {
        val binding = holder.viewBinding

        // The divider shows on every row except the last; with 3 items, positions 0 and 1 show it
        // and position 2 gets INVISIBLE, which keeps its space unlike GONE.
        ToolView.setVisibility(
            when (holder.absoluteAdapterPosition != adapter.itemCount - 1) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            },
            binding.vLine
        )

        binding.tvGoodsName.setText(data.productName)
        binding.tvGoodsCount.setText("x " + data.productCount)
        binding.tvVoucherPrice
            .setText(BusinessPrice.parseMoneyWithCurrency(data.currency, data.price))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerRefundDetailVoucherGoodsBinding {
        // Passing false leaves attaching to the RecyclerView, which adds the row itself.
        return ItemRecyclerRefundDetailVoucherGoodsBinding.inflate(layoutInflater, parent, false)
    }
}
