/*
 * Base for order-detail widgets that work with the whole normal order. It seeds the order bean and
 * its wrapper model from the view model's live order during initVariable, then replaces both
 * whenever a new model is pushed through onDataChanged.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base

import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

abstract class OrderDetailAbsDefaultWidget(widgetParentView: ViewGroup) :
    OrderDetailBaseWidget<OrderWidgetBaseModel>(widgetParentView) {
    protected lateinit var orderBean: NormalOrderDetailBean
    protected lateinit var orderModel: OrderWidgetBaseModel

    @CallSuper
    override fun initVariable(
        iBaseView: IBaseView<*>,
        viewModel: OrderDetailViewModel
    ) {
        super.initVariable(iBaseView, viewModel)
        // The cast requires the live value to already be a NormalOrderDetailBean; a null or
        // another type throws here, so this must run only once the order has loaded.
        this.orderBean = viewModel.getOrderLiveData().value as NormalOrderDetailBean
        this.orderModel = OrderWidgetBaseModel(orderBean)
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        this.orderModel = orderModel
        this.orderBean = orderModel.orderBean
    }

}
