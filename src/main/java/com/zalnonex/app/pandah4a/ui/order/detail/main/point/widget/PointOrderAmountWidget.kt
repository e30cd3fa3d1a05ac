/*
 * Amount section of the point order detail. It builds the amount rows with OrderAmountListBuilder
 * from orderModel and the activity, then shows them in a RecyclerView through
 * PointOrderDetailAmountAdapter. The total line is taken from orderBean.fixedPriceStr, not from
 * those rows.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import orderamount.OrderAmountListBuilder
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter.PointOrderDetailAmountAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import app.util3.StringHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * 快领订单金额widget
 *
 */
@StabilityInferred(parameters = 1)
class PointOrderAmountWidget : BasePointOrderWidget() {

    override fun getLayoutRes(): Int = LayoutIds.layout_component_point_order_detail_amount

    override fun onBindView(holder: WidgetViewHolder) {
        this.bindAmountList(holder)
    }

    private fun bindAmountList(helper: BaseViewHolder) {
        // The rows come from the full orderModel; the adapter also receives orderBean for binding
        // them.
        val dataList = OrderAmountListBuilder(orderModel, activity).items

        val amountRv = helper.getView<RecyclerView>(ViewIds.rv_point_amount)
        amountRv.layoutManager = LinearLayoutManager(activity)

        val amountAdapter = PointOrderDetailAmountAdapter(orderBean, dataList)
        amountRv.adapter = amountAdapter

        // The total shown is fixedPriceStr passed through StringHelper.cleanNumber, so it is not
        // summed from dataList.
        val allAmountStr = StringHelper.cleanNumber(orderBean.fixedPriceStr)
        helper.setText(ViewIds.tv_all_amount, allAmountStr)
    }
}
