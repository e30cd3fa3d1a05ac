/*
 * Shows an order's number, payment way and creation time, and handles two taps: copying the order
 * number with a toast on success, and opening the order progress dialog with the order's process
 * list. Taps reach onViewClick only after bindClickListeners registers the widget on both views,
 * which OrderDetailPanel does during setUpWidgets.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity.OrderProgressViewParams
import com.white.lib.utils.ToastUtil
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel
import app.resources3.StringIds
import app.resources3.ViewIds

internal class OrderInfoWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {


    private fun showCopySuccess() {
        ToastUtil.show(StringIds.copy_success)
    }

    private fun copyOrderSn() {
        // The toast runs in the callback passed to copyToClipboard, not straight after the call.
        copyToClipboard(activity, orderBean.getOrderInfo().getOrderSn()) {
            showCopySuccess()
        }
    }

    override fun onViewClick(v: View) {
        // Every click is tracked before dispatch, including ids that match no branch.
        TrackInstrument.trackViewOnClick(OrderInfoWidget::class.java, v)
        when (v.id) {
            ViewIds.iv_cpy_order_sn -> {
                copyOrderSn()
            }
            ViewIds.cl_order_progress -> {
                // The dialog is reached by its route path and receives the process list wrapped in
                // OrderProgressViewParams.
                iBaseView.navi
                    .showDialog(
                        "/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment",
                        OrderProgressViewParams(
                            orderBean.getOrderInfo().getOrderProcessList()
                        )
                    )
            }
        }
    }

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        val orderInfo = orderBean.getOrderInfo()
        getInfoBinding().tvOrderSn.text = orderInfo.getOrderSn()
        getInfoBinding().tvOrderPayType.text = orderInfo.getPayWayName()
        getInfoBinding().tvOrderCreateTime.text = orderInfo.getCreateTimeStr()
    }

    fun bindClickListeners() {
        getInfoBinding().ivCpyOrderSn.setOnClickListener(this)
        getInfoBinding().clOrderProgress.setOnClickListener(this)
    }
}
