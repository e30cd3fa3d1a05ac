/*
 * Binds one refund block: store name, nested goods list, check-all tick and the refund price for
 * the current selection. The full convert builds a fresh OrderCreateGoodsAdapter. The payload
 * convert only handles PAY_LOADS_UPDATE_GOODS_SELECTED, which it passes down to the nested goods,
 * and then refreshes the tick and price, so selection changes never recreate the inner list.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecycelrOrderCreateRefundDetailBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.OrderCreateGoodsAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.OrderCreateRefundAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundDetailItemModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * desc   : 商品布局-》选择商品的价格
 */

class RefundGoodsListBinder(private val refundOrderType: Int) :
    QuickViewBindingItemBinder<RefundDetailItemModel, ItemRecycelrOrderCreateRefundDetailBinding>() {

    /**
     * Full bind, used when no payload is given; it rebuilds the nested list before filling the
     * header views.
     */
    override fun convert(
        holder: BinderVBHolder<ItemRecycelrOrderCreateRefundDetailBinding>,
        data: RefundDetailItemModel,
    ) {
        showGoods(holder, data)
        holder.viewBinding.apply {
            tvRefundSelectedPrice.text = getShowSelectedPrice(data)
            tvShopName.text = data.createRefundBean.shopName
            // The selector drawable shows the tick through isSelected, so only the selected flag
            // changes afterwards.
            ivCheckAll.setImageResource(R.drawable.selector_black_tick)
            ivCheckAll.isSelected = checkProductIsSelectedAll(data)
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecycelrOrderCreateRefundDetailBinding>,
        data: RefundDetailItemModel,
        payloads: List<Any>,
    ) {
        // Payloads other than PAY_LOADS_UPDATE_GOODS_SELECTED are ignored, which leaves the row as
        // it was.
        payloads.forEach {
            when (it) {
                OrderCreateRefundAdapter.PAY_LOADS_UPDATE_GOODS_SELECTED -> {
                    // The cast is nullable. If rvGoods has no adapter, nothing is forwarded, but
                    // the tick and price below are still refreshed.
                    val goodsAdapter = holder.viewBinding.rvGoods.adapter as? BaseQuickAdapter<*, *>
                    // Passes the same payload to every goods item so each goods binder can update
                    // only its selection state.
                    goodsAdapter?.notifyItemRangeChanged(0, goodsAdapter.itemCount, OrderCreateRefundAdapter.PAY_LOADS_UPDATE_GOODS_SELECTED)

                    // 改变产品是否全选
                    holder.viewBinding.ivCheckAll.isSelected = checkProductIsSelectedAll(data)

                    // 全选价格
                    holder.viewBinding.tvRefundSelectedPrice.text = getShowSelectedPrice(data)
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecycelrOrderCreateRefundDetailBinding {
        return ItemRecycelrOrderCreateRefundDetailBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * 展示商品列表
     */
    private fun showGoods(
        holder: BinderVBHolder<ItemRecycelrOrderCreateRefundDetailBinding>,
        data: RefundDetailItemModel,
    ) {
        // A new adapter and layout manager are set on each full bind, so the inner list always
        // mirrors data.productList.
        holder.viewBinding.rvGoods.apply {
            val adapter = OrderCreateGoodsAdapter(refundOrderType)
            adapter.setList(data.productList)
            // Reuses the outer adapter's item click listener, so taps on a goods row reach the
            // same handler and the inner adapter is passed to it.
            adapter.setOnItemClickListener(this@RefundGoodsListBinder.adapter.onItemClickListener)
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(this@RefundGoodsListBinder.context)
        }
    }

    /**
     * 计算结果
     */
    private fun getShowSelectedPrice(data: RefundDetailItemModel): SpannableStringBuilder {

        // A refundCalculateAmount of 0 or more is shown as it is. A negative value falls back to
        // the bean's refundAmount. For example, 0 shows a zero price, while -1 shows refundAmount.
        val currency = data.createRefundBean.currency
        val productPrice = BusinessPrice.parseMoneyWithCurrency(
            currency,
            if (data.refundCalculateAmount >= 0) {
                data.refundCalculateAmount
            } else {
                data.createRefundBean.refundAmount
            }
        )
        val spanBuilder = SpannableStringBuilder(productPrice)
        val span = AbsoluteSizeSpan(ToolSize.sp2px(14.0f))
        // Sets the first currency.length characters to 14sp, which assumes the formatted text
        // begins with the currency string.
        spanBuilder.setSpan(span, 0, currency.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanBuilder
    }

    /**
     * 检测选中的产品
     */
    private fun checkProductIsSelectedAll(refundDetail: RefundDetailItemModel): Boolean {
        // Returns true when no product is unselected, so an empty or null productList also counts
        // as all selected. For example, [selected, unselected] gives false.
        return refundDetail.productList?.firstOrNull { it.isProductItemSelected.not() } == null
    }

}
