/*
 * Renders the order information card of a point order: a vertical list of label/value rows plus
 * the order number with a copy button. onBindView hands the holder to setupView, which builds the
 * rows from orderBean through the create*Model helpers and wires the copy click. Each row is a
 * NormalOrderInfoBinderModel with a string resource title and either a resource or a text value.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter.PointOrderInfoAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.entity.NormalOrderInfoBinderModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import com.white.lib.utils.ToastUtil

class PointOrderDetailWidget : BasePointOrderWidget() {

    override fun getLayoutRes(): Int = LayoutIds.item_widget_point_order_info

    /**
     * Rows appear on screen in the order they are added here: pay method, reserved phone, order
     * time, then remark.
     */
    private fun buildInfoList(bean: OrderDetailNewBean): ArrayList<Any> =
        arrayListOf<Any>().apply {
            add(createPayMethodModel(bean))
            add(createPhoneModel(bean))
            add(createOrderTimeModel(bean))
            add(createRemarkModel(bean))
        }

    private fun createPayMethodModel(bean: OrderDetailNewBean): NormalOrderInfoBinderModel =
        NormalOrderInfoBinderModel().apply {
            leftTitleRes = StringIds.pay_method
            // When orderProgressLatest is null the value falls back to have_not; otherwise
            // isOnlinePay decides between the two payment strings.
            rightValueRes = bean.orderProgressLatest?.let {
                if (it.isOnlinePay == 0) StringIds.pay_on_line else StringIds.cash_on_delivery
            } ?: StringIds.have_not
        }

    private fun createOrderTimeModel(bean: OrderDetailNewBean): NormalOrderInfoBinderModel =
        NormalOrderInfoBinderModel().apply {
            leftTitleRes = StringIds.od_bottom_msg_oder_time
            rightValue = bean.orderTimeStr
        }

    private fun createRemarkModel(bean: OrderDetailNewBean): NormalOrderInfoBinderModel =
        NormalOrderInfoBinderModel().apply {
            leftTitleRes = StringIds.order_create_desc
            // The remark is parsed as HTML, so markup in it shows as styled text rather than raw
            // tags.
            rightValue = Html.fromHtml(bean.remark)
        }

    private fun createPhoneModel(bean: OrderDetailNewBean): NormalOrderInfoBinderModel =
        NormalOrderInfoBinderModel().apply {
            leftTitleRes = StringIds.reserved_call
            rightValue = bean.telePhone
        }

    private fun copyOrderSn() {
        // The success toast is passed as the callback, so it appears only when copyToClipboard
        // invokes it.
        activity.copyToClipboard(orderBean.orderSn) { showCopySuccess() }
    }

    private fun showCopySuccess() {
        ToastUtil.show(StringIds.copy_success)
    }

    private fun setupView(holder: BaseViewHolder) {
        // A new layout manager and adapter are created on each bind, so the rows always reflect
        // the current orderBean.
        holder.getView<RecyclerView>(ViewIds.rv_order_info).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = PointOrderInfoAdapter(buildInfoList(orderBean))
        }
        holder.setText(ViewIds.tv_order_sn, orderBean.orderSn)

        holder.getView<View>(ViewIds.btn_cpy).setOnClickListener {
            this@PointOrderDetailWidget.copyOrderSn()
        }
    }

    public override fun onBindView(holder: WidgetViewHolder) {
        setupView(holder)
    }

}
