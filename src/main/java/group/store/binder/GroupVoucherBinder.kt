/*
 * Binds a group store discount row: a checkout discount block on top, and below it a vertical list
 * of voucher views separated by thin dividers. convert first fills or hides the discount block. It
 * then rebuilds the voucher container from scratch on every bind. The binder's click listener is
 * shared by the buy button and by every voucher view.
 */
package group.store.binder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherListBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupVoucherBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupComboContainerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class GroupVoucherBinder : HashType<GroupVoucherBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_store_module_discount
    }

    override fun convert(holder: BaseViewHolder, data: GroupVoucherBinderModel) {
        bindDiscountModule(holder, data)
        val container = holder.getView<LinearLayout>(ViewIds.ll_discount_container)
        // Clearing first stops a recycled row from keeping voucher views left over from an earlier
        // item.
        container.removeAllViews()
        // A null or empty list hides the container and skips the rebuild.
        if (CollectionUtils.isEmpty(data.voucherList)) {
            ViewUtils.setViewsGone(container)
            return
        }
        data.voucherList?.forEachIndexed { index, comboVO ->
            val combo = createComboView(comboVO)
            container.addView(
                combo, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // A divider follows every voucher except the last. For three vouchers the order is
            // voucher, line, voucher, line, voucher.
            if (index != data.voucherList?.lastIndex) {
                val line = createDividerView()
                // Each divider is 0.5dp tall, with a 12dp margin above and below.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0.5f.dpToPx()
                )
                params.topMargin = 12f.dpToPx()
                params.bottomMargin = 12f.dpToPx()
                container.addView(line, params)
            }
        }
        ViewUtils.setViewsVisible(container)
    }

    private fun createComboView(bean: GroupVoucherListBean): GroupComboContainerView {
        val combo = GroupComboContainerView(context)
        combo.bindVoucherList(bean)
        // Each voucher view gets the same listener the binder holds at bind time.
        getClickListener()?.let {
            combo.bindClickListener(it)
        }
        return combo
    }

    private fun createDividerView(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_e8e8e8))
        }
    }

    private fun bindDiscountModule(holder: BaseViewHolder, model: GroupVoucherBinderModel) {
        // With no discount module, the module and its line are hidden.
        val moduleVO = model.buyOrderDiscountModuleVO ?: run {
            holder.setGone(ViewIds.cl_group_checkout_module, true)
            holder.setGone(ViewIds.v_group_checkout_line, true)
            return
        }
        holder.setText(ViewIds.tv_checkout_label, moduleVO.moduleName)
        holder.setText(ViewIds.tv_cashback_amount, moduleVO.benefitContent)
        holder.setText(ViewIds.tv_group_checkout_buy, moduleVO.buttonName)
        holder.setText(ViewIds.tv_checkout_rate_hint, moduleVO.cashbackRule)
        holder.setVisible(ViewIds.cl_group_checkout_module, true)
        // Clicking the buy button forwards to the binder's click listener, passing the button
        // itself as the clicked view. The listener is looked up at click time.
        holder.getView<View>(ViewIds.tv_group_checkout_buy).setOnClickListener {
            getClickListener()?.onClick(holder.getView<View>(ViewIds.tv_group_checkout_buy))
        }
        // The line under the module shows only when there are vouchers below it. With a module but
        // no vouchers, the module stays visible and the line is hidden.
        holder.setGone(
            ViewIds.v_group_checkout_line,
            CollectionUtils.isEmpty(model.voucherList)
        )
    }
}
