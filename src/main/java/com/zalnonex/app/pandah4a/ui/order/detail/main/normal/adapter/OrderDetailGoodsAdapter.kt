/*
 * Lists the goods of an order, showing at most maxItemCount rows even when the data holds more.
 * Each row shows the count, the name with an optional pre-sale or exchange tag, the SKU tag, and
 * paid and original prices formatted with the order's currency. Rows are inflated through view
 * binding in onCreateViewHolder and held by OrderVBHolder, so the layout id passed to the base
 * class is 0 and convert reads views through typed binding fields.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.fresh.util.GoodsTagHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderDetailGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProductDetailListBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.advert.PriceFormatter

/**
 * 商品条目adapter
 */
class OrderDetailGoodsAdapter(
    private val orderBean: NormalOrderDetailBean,
    data: MutableList<OrderDetailProductDetailListBean>?,
    var maxItemCount: Int,
) : BaseQuickAdapter<OrderDetailProductDetailListBean, OrderDetailGoodsAdapter.OrderVBHolder<ItemRecyclerOrderDetailGoodsBinding>>(0, data) {

    override fun getItemCount(): Int {
        // Caps the visible rows: maxItemCount 3 with 5 goods shows 3, while with 2 goods it shows
        // 2.
        return maxItemCount.coerceAtMost(super.getItemCount())
    }

    private fun applyTopMargin(holder: OrderVBHolder<ItemRecyclerOrderDetailGoodsBinding>) {
        val layoutParams = holder.binding.root.layoutParams
        // The margin is only applied when the root has margin layout params.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = DensityUtils.dpToPx(
                if (holder.absoluteAdapterPosition == 0) {
                    16f
                } else {
                    20f
                },
            )
        }
    }
    override fun convert(holder: OrderVBHolder<ItemRecyclerOrderDetailGoodsBinding>, item: OrderDetailProductDetailListBean) {
        val mBinding = holder.binding
        mBinding.tvGoodsCount.text = item.productCount.toString()
        // Order type 12 takes precedence over the exchange label
        mBinding.tvGoodsName.text = if (orderBean.orderInfo?.orderType == 12) {
            GoodsTagHelper.buildPreSaleText(mBinding.tvGoodsName, item.productName)
        } else if (item.isExchangeProduct == 1) {
            GoodsTagHelper.buildExchangeLabel(mBinding.tvGoodsName, item.productName)
        } else {
            item.productName
        }
        mBinding.tvGoodsSku.text = item.tagName
        mBinding.tvPayPrice.text = PriceFormatter.concatPriceTextInt(orderBean.currency, item.totalProductPrice)
        mBinding.tvOrgPrice.updateAmountInt(orderBean.currency, item.totalOriginalPrice, item.totalProductPrice)

        // The SKU line is hidden when tagName is null or empty.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(item.tagName), mBinding.tvGoodsSku)

        applyTopMargin(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVBHolder<ItemRecyclerOrderDetailGoodsBinding> {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return OrderVBHolder(
            ItemRecyclerOrderDetailGoodsBinding.inflate(LayoutInflater.from(context), parent, false),
        )
    }

    /**
     * Keeps the binding on the holder so convert reaches views through typed fields rather than id
     * lookups.
     */
    open class OrderVBHolder<VB : ViewBinding> constructor(val binding: VB) : BaseViewHolder(binding.root)
}
