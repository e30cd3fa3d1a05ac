/*
 * Binds one refund-detail row of the create-refund list: shop name, a nested goods list, an
 * all-selected tick, the refund amount and an explanation text. A full bind builds a fresh
 * OrderCreateGoodsAdapter and forwards the outer adapter's item click listener to it, so goods
 * taps reach the same handler. A partial bind with payload 1 refreshes the nested rows with that
 * same payload, then recomputes the tick and amount from the model, so the model must already hold
 * the new selection before the notify.
 */
package fenrelin

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecycelrOrderCreateRefundDetailBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.OrderCreateGoodsAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundDetailItemModel
import com.ixrotix.panda.android.lib.tool.spToPx

/**
 * parentPosition is only handed on to each nested OrderCreateGoodsAdapter; this binder does not
 * read it otherwise.
 */
@StabilityInferred(parameters = 1)
class RefundDetailItemBinder(private val parentPosition: Int) :
    QuickViewBindingItemBinder<RefundDetailItemModel, ItemRecycelrOrderCreateRefundDetailBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): ItemRecycelrOrderCreateRefundDetailBinding {
        return ItemRecycelrOrderCreateRefundDetailBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRecycelrOrderCreateRefundDetailBinding>, data: RefundDetailItemModel) {
        bindGoodsList(holder, data)
        val binding = holder.viewBinding
        binding.tvRefundSelectedPrice.text = buildAmountText(data)
        binding.tvShopName.text = data.createRefundBean.shopName
        binding.ivCheckAll.setImageResource(DrawableIds.selector_black_tick)
        binding.ivCheckAll.setSelected(isAllGoodsSelected(data))
        // Only a value of exactly 1 picks the booking explanation; any other value, 0 included,
        // shows the general one.
        if (data.createRefundBean.isMustRefundAll == 1) {
            binding.tvRefundExplain.text = context.getString(StringIds.refund_explain_booking)
        } else {
            binding.tvRefundExplain.text = context.getString(StringIds.refund_explain)
        }
    }

    override fun convert(holder: BinderVBHolder<ItemRecycelrOrderCreateRefundDetailBinding>, data: RefundDetailItemModel, payloads: List<Any>) {
        payloads.forEach {
            // Other payload values are ignored, so a payload list without 1 leaves the row
            // unchanged.
            if (it == 1) {
                val adapter = holder.viewBinding.rvGoods.adapter
                if (adapter is BaseQuickAdapter<*, *>) {
                    // Passing payload 1 on lets the nested goods rows take their own partial
                    // rebind rather than a full one.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
                }
                holder.viewBinding.ivCheckAll.setSelected(isAllGoodsSelected(data))
                holder.viewBinding.tvRefundSelectedPrice.text = buildAmountText(data)
            }
        }
    }

    /**
     * True when no product is unselected, so an empty or null productList also counts as all
     * selected.
     */
    private fun isAllGoodsSelected(item: RefundDetailItemModel): Boolean {
        return item.productList?.find { !it.isProductItemSelected } == null
    }

    private fun buildAmountText(item: RefundDetailItemModel): SpannableStringBuilder {
        val symbol = item.createRefundBean.currency
        // A negative refundCalculateAmount falls back to refundAmount: -1 shows refundAmount,
        // while 0 shows 0.
        val amount = if (item.refundCalculateAmount >= 0) {
            item.refundCalculateAmount
        } else {
            item.createRefundBean.refundAmount
        }
        val priceText = PriceFormatter.concatPriceTextInt(symbol, amount)
        return SpannableStringBuilder(priceText).apply {
            // The span covers the first symbol.length characters, so it enlarges the symbol only
            // when the formatted text starts with it.
            setSpan(AbsoluteSizeSpan(spToPx(14f)), 0, symbol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun bindGoodsList(holder: BinderVBHolder<ItemRecycelrOrderCreateRefundDetailBinding>, data: RefundDetailItemModel) {
        val recyclerView = holder.viewBinding.rvGoods
        // A new adapter is created on every full bind, replacing whatever the recycled view held
        // before.
        val adapter = OrderCreateGoodsAdapter(parentPosition).apply {
            setList(data.productList)
            setOnItemClickListener(this@RefundDetailItemBinder.adapter.getOnItemClickListener())
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
