/*
 * The goods section of a takeaway order detail: the store name (a tap goes to the page's own click
 * handler, where tv_store_name opens the store), the goods list, collapsed to three items with an
 * expand/collapse row when there are more, the price rows with the paid total and, for a positive
 * total discount, the discount line. Each new order model refills the section.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDetailAmountAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDetailGoodsAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.ixrotix.panda.android.lib.tool.ToolView
import app.advert.PriceFormatter

/**
 * 订单详情 商品明细
 */
class OrderDetailGoodsWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {

    companion object {
        /**
         * Goods shown while the list is collapsed.
         */
        private const val MAX_COLLAPSED_COUNT = 3
    }

    /**
     * Collapsed until the expand row is tapped; kept across data changes.
     */
    private var goodsExpanded = false

    override fun initView() {
        holder.rvGoods.layoutManager = LinearLayoutManager(activity)
        holder.rvAmount.layoutManager = LinearLayoutManager(activity)
        holder.tvStoreName.setOnClickListener(iBaseView.viewOnClickListener)
        holder.tvGoodsExpend.setOnClickListener(this)
        bindGoodsDetail()
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        bindGoodsDetail()
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.tv_goods_expend) {
            goodsExpanded = !goodsExpanded
            bindGoods()
        }
    }

    private fun bindGoodsDetail() {
        holder.tvStoreName.text = orderBean.productInfo?.shopName
        bindGoods()
        bindAmounts()
    }

    private fun bindGoods() {
        val goodsList = orderBean.productInfo?.productDetailList ?: emptyList()
        val canExpand = goodsList.size > MAX_COLLAPSED_COUNT
        val maxCount = if (canExpand && !goodsExpanded) MAX_COLLAPSED_COUNT else goodsList.size
        holder.rvGoods.adapter = OrderDetailGoodsAdapter(orderBean, goodsList.toMutableList(), maxCount)
        ToolView.toggle(canExpand, holder.tvGoodsExpend, holder.vExpendLine)
        if (canExpand) {
            holder.tvGoodsExpend.setText(
                if (goodsExpanded) R.string.order_goods_expend_close else R.string.order_goods_expend_open
            )
            holder.tvGoodsExpend.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (goodsExpanded) R.drawable.ic_grey_arrow_up_12 else R.drawable.ic_arrow_down_9a9d9f_12,
                0
            )
        }
    }

    private fun bindAmounts() {
        val priceInfo = orderBean.priceInfo ?: return
        val amountAdapter = OrderDetailAmountAdapter(orderBean.currency)
        holder.rvAmount.adapter = amountAdapter
        amountAdapter.setNewInstance(priceInfo.orderAmountItemList?.toMutableList())
        ToolView.toggle(!priceInfo.orderAmountItemList.isNullOrEmpty(), holder.rvAmount, holder.vAmountLine)
        holder.tvAmountTotal.text = PriceFormatter.format(orderBean.currency, priceInfo.totalAmount)

        val hasDiscount = priceInfo.totalDiscount > 0
        ToolView.toggle(hasDiscount, holder.groupDiscount)
        if (hasDiscount) {
            holder.tvTotalDiscount.text = PriceFormatter.format(orderBean.currency, priceInfo.totalDiscount)
        }
    }
}
