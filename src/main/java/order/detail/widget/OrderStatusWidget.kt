package order.detail.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.advert.PriceFormatter
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDetailAmountAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDetailGoodsAdapter

/**
 * 订单详情 商品明细：店名、商品列表（超过 3 个时可展开/收起）、价格明细与合计、优惠合计。
 * The store name click goes to the page's own click handler (tv_store_name opens the store).
 */
class OrderStatusWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * Collapsed until the user taps the expand text; kept across renders.
     */
    private var goodsExpanded = false

    fun initView() {
        getGoodsDetailBinding().rvGoods.layoutManager = LinearLayoutManager(activity)
        getGoodsDetailBinding().rvAmount.layoutManager = LinearLayoutManager(activity)
        getGoodsDetailBinding().tvStoreName.setOnClickListener(iBaseView.viewOnClickListener)
        ViewUtils.setOnClickListeners(this, getGoodsDetailBinding().tvGoodsExpend)
        bindGoodsDetail()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v.id == getGoodsDetailBinding().tvGoodsExpend.id) {
            goodsExpanded = !goodsExpanded
            bindGoods()
        }
    }

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        bindGoodsDetail()
    }

    private fun bindGoodsDetail() {
        getGoodsDetailBinding().tvStoreName.text = orderBean.productInfo?.shopName
        bindGoods()
        bindAmounts()
    }

    /**
     * At most 3 goods show while collapsed; the expand row shows only when more than 3 exist.
     */
    private fun bindGoods() {
        val goodsList = orderBean.productInfo?.productDetailList ?: emptyList()
        val canExpand = goodsList.size > MAX_COLLAPSED_COUNT
        val maxCount = if (canExpand && !goodsExpanded) MAX_COLLAPSED_COUNT else goodsList.size
        getGoodsDetailBinding().rvGoods.adapter =
            OrderDetailGoodsAdapter(orderBean, goodsList.toMutableList(), maxCount)
        ViewUtils.setViewsVisibleIf(
            canExpand,
            getGoodsDetailBinding().tvGoodsExpend,
            getGoodsDetailBinding().vExpendLine
        )
        if (canExpand) {
            getGoodsDetailBinding().tvGoodsExpend.setText(
                if (goodsExpanded) StringIds.order_goods_expend_close else StringIds.order_goods_expend_open
            )
            getGoodsDetailBinding().tvGoodsExpend.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (goodsExpanded) DrawableIds.ic_grey_arrow_up_12 else DrawableIds.ic_arrow_down_9a9d9f_12,
                0
            )
        }
    }

    /**
     * Price rows, the paid total and, for a positive total discount, the discount line.
     */
    private fun bindAmounts() {
        val priceInfo = orderBean.priceInfo ?: return
        val amountAdapter = OrderDetailAmountAdapter(orderBean.currency)
        getGoodsDetailBinding().rvAmount.adapter = amountAdapter
        amountAdapter.setNewInstance(priceInfo.orderAmountItemList?.toMutableList())
        ViewUtils.setViewsVisibleIf(
            !priceInfo.orderAmountItemList.isNullOrEmpty(),
            getGoodsDetailBinding().rvAmount,
            getGoodsDetailBinding().vAmountLine
        )
        getGoodsDetailBinding().tvAmountTotal.text = PriceFormatter.format(orderBean.currency, priceInfo.totalAmount)

        val hasDiscount = priceInfo.totalDiscount > 0
        ViewUtils.setViewsVisibleIf(hasDiscount, getGoodsDetailBinding().groupDiscount)
        if (hasDiscount) {
            getGoodsDetailBinding().tvTotalDiscount.text = PriceFormatter.format(orderBean.currency, priceInfo.totalDiscount)
        }
    }

    companion object {
        private const val MAX_COLLAPSED_COUNT = 3
    }
}
