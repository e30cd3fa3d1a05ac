/*
 * Binds a voucher-type refund product into a list row, showing its name and a count prefixed with
 * "x ".
 */
package app.refund.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupRefundDetailVoucherBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean

/**
 * Voucher 类型的样式
 */
class RefundVoucherBinder : QuickViewBindingItemBinder<RefundProductBean, ItemRecyclerGroupRefundDetailVoucherBinding>() {
    override fun convert(holder: BinderVBHolder<ItemRecyclerGroupRefundDetailVoucherBinding>, data: RefundProductBean) {
        holder.viewBinding.apply {
            voucherCodeText.text = data.productName
            // For example, a productCount of 3 renders as "x 3"; the %d format needs an integer
            // count.
            voucherCountText.text = String.format("%s%d", "x ", data.productCount)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRecyclerGroupRefundDetailVoucherBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only for layout params.
        val binding = ItemRecyclerGroupRefundDetailVoucherBinding.inflate(layoutInflater, parent, false)
        return binding
    }
}
