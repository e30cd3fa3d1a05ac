/*
 * Binds one goods section of the refund detail: a title and a nested product list. Each bind
 * builds a fresh RefundGoodsAdapter with the order type fixed at construction. The nested rows
 * therefore follow that adapter's type-to-binder choice.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundDetailGoodsDetailBinding
import com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.RefundGoodsAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundGoodsDetailModel
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * @Description: 退款申请商品详情 Binder
 */
class RefundGoodDetailBinder(private val refundOrderType: Int) :
    QuickViewBindingItemBinder<RefundGoodsDetailModel, ItemRecyclerRefundDetailGoodsDetailBinding>() {
    override fun convert(holder: BinderVBHolder<ItemRecyclerRefundDetailGoodsDetailBinding>, data: RefundGoodsDetailModel) {
        val binding = holder.viewBinding
        // Uses the model's title when ToolText.isNotEmpty2 accepts it; otherwise it falls back to
        // the refund_order_detail_title string.
        binding.tvModelTitle.text =
            if (ToolText.isNotEmpty2(data.title)) data.title else context.getString(R.string.refund_order_detail_title)
        // A new layout manager and adapter are set on every bind. This means a recycled row never
        // keeps the products of the item it showed before.
        binding.rvGoods.layoutManager = LinearLayoutManager(context)
        binding.rvGoods.adapter = RefundGoodsAdapter(refundOrderType).apply {
            setList(data.productList)
        }
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerRefundDetailGoodsDetailBinding {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        return ItemRecyclerRefundDetailGoodsDetailBinding.inflate(layoutInflater, parent, false)
    }
}
