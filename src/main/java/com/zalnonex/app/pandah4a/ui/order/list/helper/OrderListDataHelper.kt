/*
 * Keeps a fixed table of order-list button definitions keyed by a type string, finds entries in
 * it, and reports button clicks to page analytics. The table is built lazily on first lookup and
 * reused for the life of the helper instance. The click event converts the order's delivery code
 * to a text label through getDeliveryMethodBySensors before sending.
 */
package com.zalnonex.app.pandah4a.ui.order.list.helper

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.analytics.page.IPageAnalytics
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel

class OrderListDataHelper {

    /**
     * Each entry holds a type key, the string resource shown to the user, a fixed text label and,
     * for some entries, a boolean flag. BUY_AGAIN and BUY_GROUP_AGAIN share the same resource,
     * while ADD_ADDRESS and UPDATE_ADDRESS share the same label but use different resources.
     */
    private val orderBtnList by lazy {
        arrayListOf(
            OrderListBtnDetailModel(
                "CANCEL", R.string.order_msg_cancel_order, "取消订单"
            ),
            OrderListBtnDetailModel(
                "PAY", R.string.create_order_go_pay, "去支付", true
            ),
            OrderListBtnDetailModel(
                "BUY_AGAIN", R.string.order_again_buy, "再来一单"
            ),
            OrderListBtnDetailModel(
                "DELIVERED", R.string.order_confirm_delivery_finish, "确认送达", true
            ),
            OrderListBtnDetailModel(
                "PICKED_UP", R.string.confirm_take_food, "确认取餐", true
            ),
            OrderListBtnDetailModel(
                "NAVIGATION", R.string.order_list_navigation, "去导航", true
            ),
            OrderListBtnDetailModel(
                "DISCOUNT", R.string.order_list_multi_order_activity, "限时多单优惠", true
            ),
            OrderListBtnDetailModel(
                "REVIEW", R.string.order_go_evaluate, "去评价", true
            ),
            OrderListBtnDetailModel(
                "AFTER_SALES", R.string.order_go_refund, "售后进度"
            ),
            OrderListBtnDetailModel(
                "BUY_GROUP_AGAIN", R.string.order_again_buy, "再来一单"
            ),
            OrderListBtnDetailModel(
                "INVITE", R.string.spell_order_invite_friend, "邀请好友下单", true
            ),
            OrderListBtnDetailModel(
                "ADD_ADDRESS", R.string.order_modify_address_add, "添加地址", false
            ),
            OrderListBtnDetailModel(
                "UPDATE_ADDRESS", R.string.change_address, "添加地址", false
            )
        )

    }

    /**
     * Scans the list for an exact, case-sensitive match on btnType and returns the first hit. An
     * unknown or differently cased key, such as "pay", returns null, so callers must handle a
     * missing button.
     */
    fun findOrderBtnModel(orderBtnTypeName: String): OrderListBtnDetailModel? {
        return orderBtnList.firstOrNull {
            it.btnType == orderBtnTypeName
        }
    }

    /**
     * Sends the "order_button_click" event with the button name, which may be null, together with
     * the order's status text, delivery label, shop name, price, order number and order type.
     */
    fun sendOrderListBtnClickEvent(analy: IPageAnalytics, orderBean: OrderListItemBean, btnName: String?) {
        analy.sendEvent("order_button_click") { params ->
            params.put("button_name", btnName)
                .put("order_status", orderBean.orderViewStatusStr)
                .put("delivery_way", getDeliveryMethodBySensors(orderBean.deliveryType))
                .put("merchants_name", orderBean.shopName)
                .put("order_total", orderBean.fixedPrice)
                .put("order_ID", orderBean.orderSn)
                .put("order_type", orderBean.orderType)
        }
    }

    /**
     * Code 1 and code 2 each get their own label. Every other value, such as 0 or 3, falls through
     * to the else label.
     */
    fun getDeliveryMethodBySensors(deliveryType: Int): String {
        return when (deliveryType) {
            1 -> {
                "Panda配送"
            }
            2 -> {
                "用户自取"
            }
            else -> {
                "商家配送"
            }
        }
    }

}
