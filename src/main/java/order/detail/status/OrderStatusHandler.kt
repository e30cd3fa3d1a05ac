/*
 * Routes an order detail to exactly one handler by its orderViewStatus: 0 goes to onStatusNew, 7
 * to 10 and 15 go to onStatusActive, and 11 goes to onStatusEleven. Every other value, including
 * 12 to 14, goes to onStatusOther.
 */
package order.detail.status

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

interface OrderStatusHandler {
    fun onStatusNew(orderBean: NormalOrderDetailBean)
    fun onStatusActive(orderBean: NormalOrderDetailBean)
    fun onStatusEleven(orderBean: NormalOrderDetailBean)
    fun onStatusOther(orderBean: NormalOrderDetailBean)

    fun dispatchByStatus(orderBean: NormalOrderDetailBean) {
        when (orderBean.orderInfo.orderViewStatus) {
            0 -> onStatusNew(orderBean)
            7, 8, 9, 10, 15 -> onStatusActive(orderBean)
            11 -> onStatusEleven(orderBean)
            else -> onStatusOther(orderBean)
        }
    }
}
