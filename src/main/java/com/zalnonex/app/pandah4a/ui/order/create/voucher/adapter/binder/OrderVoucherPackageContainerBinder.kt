package com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter.binder

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter.OrderVoucherItemPackageAdapter
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.OrderVoucherPackageBinderModel
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.hasContent

/**
 * 虚单代金券列表 - 券包行：券包说明 + 券包列表（每个券包一行，单选）。
 * Taps on a package row reach the outer adapter's child click listener with the inner adapter and
 * the package's position, so the page updates the package selection.
 */
class OrderVoucherPackageContainerBinder : QuickItemBinder<OrderVoucherPackageBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_order_voucher_package_container
    }

    override fun convert(holder: BaseViewHolder, data: OrderVoucherPackageBinderModel) {
        val rangeView = holder.getView<TextView>(R.id.tv_voucher_range_content)
        ToolView.toggle(hasContent(data.voucherRangeContent), rangeView)
        rangeView.text = data.voucherRangeContent

        val packageAdapter = OrderVoucherItemPackageAdapter()
        packageAdapter.addChildClickViewIds(R.id.cl_order_voucher_item_package)
        packageAdapter.setOnItemChildClickListener(adapter.getOnItemChildClickListener())
        holder.getView<RecyclerView>(R.id.rv_voucher).run {
            layoutManager = LinearLayoutManager(context)
            adapter = packageAdapter
        }
        packageAdapter.setList(data.voucherModelList)
    }

    override fun convert(holder: BaseViewHolder, data: OrderVoucherPackageBinderModel, payloads: List<Any>) {
        // "pay_load_notify_package": the selection changed outside the package list, so its rows
        // are redrawn from the models' isSel flags.
        if (payloads.contains("pay_load_notify_package")) {
            holder.getView<RecyclerView>(R.id.rv_voucher).adapter?.notifyDataSetChanged()
        }
    }
}
