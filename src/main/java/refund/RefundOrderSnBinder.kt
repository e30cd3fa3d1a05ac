/*
 * Binds a row showing two identifiers from the same refundDetailBean: the order number and the
 * refund order number. It inflates its own view binding and holds no state.
 */
package refund

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderRefundDetailSnBinding
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderSnModel

class RefundOrderSnBinder : QuickViewBindingItemBinder<
        RefundOrderSnModel,
        ItemRecyclerOrderRefundDetailSnBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerOrderRefundDetailSnBinding>,
        data: RefundOrderSnModel
    ) {
        holder.viewBinding.run {
            // Both values are read directly from data.refundDetailBean with no fallback for
            // missing content.
            tvOrderSn.text = data.refundDetailBean.orderSn
            tvOrderRefundSn.text = data.refundDetailBean.refundOrderSn
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerOrderRefundDetailSnBinding {
        return ItemRecyclerOrderRefundDetailSnBinding.inflate(layoutInflater, parent, false)
    }
}
