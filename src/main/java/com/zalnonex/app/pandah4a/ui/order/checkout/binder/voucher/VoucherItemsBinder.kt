/*
 * Binds a checkout row that shows the combined-order vouchers as horizontally paged cards in a
 * ViewPager2. Each bind builds a new VoucherItemsAdapter with the order currency and the chosen
 * combine voucher sn, then fills it with the vouchers from orderPaymentCombined. It pads the
 * pager's inner RecyclerView and adds page margins so the edges of neighbouring cards stay
 * visible. Item clicks go to the injected listener, and the pager jumps to the page of the
 * currently selected voucher.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutVoucherItemsBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherItemsBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * childViewClickListener is the only outlet for voucher clicks; the binder itself changes no order
 * state.
 */
class VoucherItemsBinder constructor(private val childViewClickListener: BinderChildViewClickListener) :
    QuickViewBindingItemBinder<VoucherItemsBinderModel, LayoutCheckOutVoucherItemsBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutVoucherItemsBinding>,
        data: VoucherItemsBinderModel
    ) {
        val outOrderBean: CheckOutOrderBean = data.orderBean
        val vp: ViewPager2 = holder.viewBinding.vouchersPager
        // A fresh adapter per bind keeps the currency and the selected sn in step with the
        // recycled row's current data.
        val adapter = VoucherItemsAdapter(
            outOrderBean.currency,
            outOrderBean.customCheckOutModel?.combineOrderVoucherSn
        )
        adapter.setList(outOrderBean.orderOpt.orderPaymentCombined.vouchers)
        vp.adapter = adapter
        // ViewPager2's first child is its internal RecyclerView; 16dp side padding with
        // clipToPadding off lets pages draw into the padding, so adjacent cards peek in.
        val recyclerView = vp.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.setPadding(ToolSize.dp2px(16f), 0, ToolSize.dp2px(16f), 0)
            recyclerView.clipToPadding = false
        }
        // The as? cast hands processVoucherClick a null instead of throwing when the item is not a
        // VoucherInfoBean.
        adapter.setOnItemClickListener { clickedAdapter, _, position: Int ->
            childViewClickListener.processVoucherClick(clickedAdapter.getItem(position) as? VoucherInfoBean)
        }
        val margin = ToolSize.dp2px(8f)
        vp.setPageTransformer(MarginPageTransformer(margin))
        // A non-empty combineOrderVoucherSn takes priority; otherwise beforeCombineOrderVoucherSn
        // is used, and an empty string when both are absent.
        val curSelVoucherSn = if (ToolText.isNotEmpty2(outOrderBean.customCheckOutModel?.combineOrderVoucherSn)) {
            outOrderBean.customCheckOutModel?.combineOrderVoucherSn ?: ""
        } else {
            outOrderBean.customCheckOutModel?.beforeCombineOrderVoucherSn ?: ""
        }
        val curSelIndex =
            outOrderBean.orderOpt.orderPaymentCombined?.vouchers?.indexOfFirst { it.voucherSn == curSelVoucherSn } ?: 0
        // Passing false moves to the selected page at once, without a scroll animation on every
        // rebind.
        vp.setCurrentItem(curSelIndex, false)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutCheckOutVoucherItemsBinding {
        return LayoutCheckOutVoucherItemsBinding.inflate(layoutInflater, parent, false)
    }
}
