/*
 * Picks the order-detail buttons from the order's orderViewStatus code. dispatchOrderStatus reads
 * the code from the order bean and calls exactly one add method for each recognised code. The
 * method is open, so subclasses can replace or extend this mapping.
 */
package orderdetail

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

/**
 * @description: 订单状态匹配
 */
abstract class BaseNormalOrderDetail constructor(val orderBean: NormalOrderDetailBean) :
    ActivityBindings {
    open fun dispatchOrderStatus() {
        // The when has no else branch, so a status such as 11 matches nothing and adds no buttons.
        when (orderBean.orderInfo.orderViewStatus) {
            0 -> {
                addAlternateButtons()
            }

            8 -> {
                addTrackingButtons()
            }

            3 -> {
                addSimpleButtons()
            }

            2 -> {
                addBasicButtons()
            }

            4 -> {
                addDeliveryButtons()
            }
            1 -> {
                addMinimalButtons()
            }

            9 -> {
                addRefundButtons()
            }

            5 -> {
                addPrimaryButtons()
            }

            18 -> {
                addDeliveryOnlyButtons()
            }

            7 -> {
                addHpfButtons()
            }

            16 -> {
                addOptionalButtons()
            }

            6 -> {
                addPendingButtons()
            }

            10 -> {
                addUrgeButton()
            }

            19 -> {
                addBasicActionButtons()
            }
        }
    }
}
