/*
 * Specializes the order-detail widget for normal orders and keeps the OrderModel and its
 * NormalOrderDetailBean in step: bind fills both from the view model, and each render replaces
 * both.
 */
package app.orderdetail2

import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

abstract class NormalOrderDetailWidget(widgetParentView: ViewGroup) : BaseOrderDetailWidget<OrderModel>(widgetParentView) {

    protected lateinit var orderModel: OrderModel
    protected lateinit var orderBean: NormalOrderDetailBean

    override fun bind(iBaseView: BaseView<*>, viewModel: OrderDetailViewModel) {
        super.bind(iBaseView, viewModel)
        // The !! throws if the order LiveData has no value yet, so bind must come after the order
        // has loaded.
        orderBean = viewModel.getOrderLiveData().value!!
        orderModel = OrderModel(orderBean)
    }

    @CallSuper
    override fun render(orderModel: OrderModel) {
        this.orderModel = orderModel
        orderBean = orderModel.orderBean
    }
}
