package orderdetail

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

/**
 * @description: 订单状态匹配
 */
abstract class BaseNormalOrderDetail constructor(val orderBean: NormalOrderDetailBean) :
    ActivityBindings {
    /**
     * Exactly one hook runs per orderViewStatus. Codes not listed here, such as 11 or 17, call
     * nothing. Codes are not in lifecycle order: 1 is reject-refunding and 8 is awaiting payment.
     */
    open fun dispatchOrderStatus() {
        when (orderBean.orderInfo.orderViewStatus) {
            0 -> {
                onPlace()
            }

            8 -> {
                onPlaceToPay()
            }

            3 -> {
                onPayFail()
            }

            2 -> {
                onPaySuccess()
            }

            4 -> {
                onOrderReject()
            }
            1 -> {
                onOrderRejectRefunding()
            }

            9 -> {
                onOrderRejectRefundSuccess()
            }

            5 -> {
                onAllRefund()
            }

            18 -> {
                onPartRefund()
            }

            7 -> {
                onOrderCancel()
            }

            16 -> {
                onOrderCancelRefunding()
            }

            6 -> {
                onOrderAccept()
            }

            10 -> {
                onOrderConfirm()
            }

            19 -> {
                onOrderDelivery()
            }
        }
    }
}
