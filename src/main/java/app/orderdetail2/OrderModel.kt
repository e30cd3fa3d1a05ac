/*
 * Wraps a normal order's detail bean so it can be passed to order-detail widgets.
 */
package app.orderdetail2

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

class OrderModel(val orderBean: NormalOrderDetailBean)
