/*
 * Shows the user's orders in a full-width dialog anchored to the bottom and returns the tapped
 * order to the caller. bindData observes the view model's order list before starting the load, so
 * the first result already has an observer. Each result fills the adapter and toggles the title
 * row. Tapping an order dismisses with result code 2000 and puts the order in
 * EXTRA_ORDER_SELECTED; the close icon and the empty view's OK button dismiss without one.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.databinding.DialogFragmentRobotOrderListBinding
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = RobotSelectedOrderDialogFragment.PATH)
class RobotSelectedOrderDialogFragment : BaseMvvmDialogFragment<BaseViewParams, RobotSelectedOrderViewModel>() {

    private val adapter: RobotOrderListAdapter by lazy { RobotOrderListAdapter() }

    override fun getViewModelClass(): Class<RobotSelectedOrderViewModel>
        = RobotSelectedOrderViewModel::class.java

    /**
     * Not cached here: each read asks RobotSelectedOrderBindings again for the binding tied to
     * this fragment.
     */
    private val bindings: DialogFragmentRobotOrderListBinding
        get() = RobotSelectedOrderBindings.getBinding(this)

    override fun createContentView(): View {
        return bindings.root
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.orders.observe(this) {
            // The empty view is enabled only once a result arrives, so nothing empty shows while
            // loading. After that, a null or empty list shows the empty view and hides llTitle.
            adapter.setUseEmpty(true)
            adapter.setNewInstance(it)
            ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmptyList(it), bindings.llTitle)
        }
        viewModel.loadOrders()
    }

    @SuppressLint("InflateParams")
    override fun initAdapter(argsBundle: Bundle) {
        bindings.rvOrder.layoutManager = LinearLayoutManager(context)
        bindings.rvOrder.adapter = adapter

        // Inflated with no parent because it becomes the adapter's empty view, which is why the
        // lint warning is suppressed.
        val emptyView = LayoutInflater.from(context).inflate(LayoutIds.layout_robot_order_list_dialog_empty_view, null)
        ViewUtils.setOnClickListeners(this, emptyView.findViewById(ViewIds.tv_ok))
        adapter.setEmptyView(emptyView)
        // Kept off until the first load completes; bindData turns it on.
        adapter.setUseEmpty(false)

        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent().apply {
                putExtra(EXTRA_ORDER_SELECTED, adapter.getItem(position))
            }
            dismissForResult(2000, intent)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, bindings.ivClose)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_close, ViewIds.tv_ok -> dismiss()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        const val PATH = "/app/ui/other/robot/order/RobotSelectedOrderDialogFragment"

        const val EXTRA_ORDER_SELECTED = "extra_order_selected"
    }
}
