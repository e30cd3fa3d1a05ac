/*
 * Shows the combined-order vouchers as pages in a ViewPager2 and reports a tapped voucher to the
 * CheckOutCallback. Each bind creates a new adapter holding the currency and the chosen voucher
 * sn, and fills it with the order's combined-payment vouchers. It then sets padding on the pager's
 * inner RecyclerView and adds an 8dp margin between pages. Last, it jumps without animation to the
 * page whose voucherSn matches the target sn.
 */
package app.checkout.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutVoucherItemsBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.voucher.VoucherItemsAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherItemsBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import taldemex.CheckOutCallback

class VoucherItemsBinder(
    private val childViewClickListener: CheckOutCallback,
) : QuickViewBindingItemBinder<VoucherItemsBinderModel, LayoutCheckOutVoucherItemsBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutVoucherItemsBinding>,
        data: VoucherItemsBinderModel,
    ) {
        val item = data.orderBean
        val binding = holder.viewBinding

        // A new adapter is made on every bind, so the list and the selected sn always match the
        // current order.
        val adapter = VoucherItemsAdapter(
            item.currency,
            item.customCheckOutModel?.combineOrderVoucherSn
        )
        adapter.setList(item.orderOpt.orderPaymentCombined.vouchers)
        binding.vouchersPager.adapter = adapter

        (binding.vouchersPager.getChildAt(0) as? RecyclerView)?.run {
            setPadding(DisplayUtils.dpToPx(16f), 0, DisplayUtils.dpToPx(16f), 0)
            clipToPadding = false
        }

        // The item is cast to VoucherInfoBean; the callback gets null if the item is of another
        // type.
        adapter.setOnItemClickListener { adapter, view, position ->
            childViewClickListener.onVoucherSelected(adapter.getItem(position) as? VoucherInfoBean)
        }

        binding.vouchersPager.setPageTransformer(MarginPageTransformer(DisplayUtils.dpToPx(8f)))

        // The combined-order sn is used when it has content, otherwise the sn from before
        // combining; a null model gives an empty string.
        val targetVoucherSn = if (StringUtils.hasContent(item.customCheckOutModel?.combineOrderVoucherSn)) {
            item.customCheckOutModel?.combineOrderVoucherSn ?: ""
        } else {
            item.customCheckOutModel?.beforeCombineOrderVoucherSn ?: ""
        }
        // indexOfFirst gives -1 when no voucher matches; the 0 fallback applies only when the
        // voucher list itself is null.
        val targetIndex = item.orderOpt.orderPaymentCombined?.vouchers?.indexOfFirst {
            it.voucherSn == targetVoucherSn
        } ?: 0

        binding.vouchersPager.setCurrentItem(targetIndex, false)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutVoucherItemsBinding {
        return LayoutCheckOutVoucherItemsBinding.inflate(layoutInflater, parent, false)
    }

}
