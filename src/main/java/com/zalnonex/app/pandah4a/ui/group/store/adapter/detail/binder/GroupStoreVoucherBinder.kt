/*
 * Binds a store's voucher module from an inflated layout with two parts: an optional pay-in-store
 * cashback section filled from buyOrderDiscountModuleVO, and a container rebuilt on every bind
 * with one GroupComboContainerView per voucher and thin grey dividers between them. convert fills
 * the cashback section first, then clears and refills the voucher list, hiding it when the list is
 * null or empty. Clicks on the buy button and on each voucher view go to the binder's
 * clickListener.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherListBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupVoucherBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupComboContainerView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 优惠券布局
 */
class GroupStoreVoucherBinder : BaseGroupStoreItemBinder<GroupVoucherBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_store_module_discount
    }

    override fun convert(holder: BaseViewHolder, data: GroupVoucherBinderModel) {
        showPayInStoreUi(holder, data)
        holder.getView<LinearLayout>(R.id.ll_discount_container).apply {
            // The holder is reused across binds, so old voucher views are removed before new ones
            // are added.
            removeAllViews()
            if (ToolList.isNullOrEmpty(data.voucherList)) {
                ToolView.hideView(this)
            } else {
                data.voucherList?.forEachIndexed { index, voucherListBean ->
                    addView(createDiscountLayoutView(voucherListBean), LinearLayout.LayoutParams(-1, -2))
                    // Returning from the lambda acts as continue, so no divider follows the last
                    // voucher; three vouchers give five children: voucher, line, voucher, line,
                    // voucher.
                    if (data.voucherList?.lastIndex == index) return@forEachIndexed
                    // 不是最后一个加分割线
                    val dividingLine = createDividingLine()
                    // Each divider is full width and 0.5dp tall, with 12dp of margin above and
                    // below.
                    val lineLp = LinearLayout.LayoutParams(-1, ToolSize.dp2px(0.5F)).apply {
                        topMargin = ToolSize.dp2px(12F)
                        bottomMargin = ToolSize.dp2px(12F)
                    }
                    addView(dividingLine, lineLp)
                }
                ToolView.showView(this)
            }
        }
    }

    private fun showPayInStoreUi(holder: BaseViewHolder, data: GroupVoucherBinderModel) {
        // Without cashback data the checkout section and its line are hidden before returning.
        val buyOrderDiscountModuleVO = data.buyOrderDiscountModuleVO ?: run {
            holder.setGone(R.id.cl_group_checkout_module, true)
            holder.setGone(R.id.v_group_checkout_line, true)
            return
        }

        // 结账返现活动标签
        holder.setText(R.id.tv_checkout_label, buyOrderDiscountModuleVO.moduleName)
        holder.setText(R.id.tv_cashback_amount, buyOrderDiscountModuleVO.benefitContent)
        // 购买按钮文案
        holder.setText(R.id.tv_group_checkout_buy, buyOrderDiscountModuleVO.buttonName)
        // 费率文案
        holder.setText(R.id.tv_checkout_rate_hint, buyOrderDiscountModuleVO.cashbackRule)
        holder.setVisible(R.id.cl_group_checkout_module, true)

        holder.getView<View>(R.id.tv_group_checkout_buy).setOnClickListener {
            // The listener is looked up at click time and receives the buy button view itself.
            clickListener?.onClick(holder.getView(R.id.tv_group_checkout_buy))
        }
        // The checkout separator line is hidden when the voucher list is null or empty.
        holder.setGone(R.id.v_group_checkout_line, ToolList.isNullOrEmpty(data.voucherList))
    }

    private fun createDiscountLayoutView(voucherListBean: GroupVoucherListBean): GroupComboContainerView {
        return GroupComboContainerView(context).apply {
            bindVoucherList(voucherListBean)
            clickListener?.let { bindClickListener(it) }
        }
    }

    private fun createDividingLine(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.c_e8e8e8))
        }
    }
}
