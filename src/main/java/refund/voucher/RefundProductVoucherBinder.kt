/*
 * Binds one refunded product row in a refund voucher list: the product name, the count prefixed
 * with "x ", and the price formatted from currency and price. The divider is hidden under the last
 * row. onCreateViewBinding inflates the row binding that convert fills.
 */
package refund.voucher

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundDetailVoucherGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter

class RefundProductVoucherBinder : QuickViewBindingItemBinder<RefundProductBean,
        ItemRecyclerRefundDetailVoucherGoodsBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemRecyclerRefundDetailVoucherGoodsBinding>,
        data: RefundProductBean
    ) {
        val binding = holder.viewBinding

        ViewUtils.setViewsVisibility(
            if (holder.absoluteAdapterPosition == adapter.itemCount - 1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            },
            binding.vLine
        )
        binding.tvGoodsName.text = data.productName
        binding.tvGoodsCount.text = "x " + data.productCount.toString()
        binding.tvVoucherPrice.text = PriceFormatter.concatPriceTextInt(data.currency, data.price)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerRefundDetailVoucherGoodsBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemRecyclerRefundDetailVoucherGoodsBinding.inflate(layoutInflater, parent, false)
    }
}
