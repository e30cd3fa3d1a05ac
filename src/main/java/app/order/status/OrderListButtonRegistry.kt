/*
 * Holds a fixed table of order-list button definitions and looks them up by type key. Each entry
 * pairs a key with a string resource id, fallback text and, in some entries, a boolean flag. The
 * list comes from createButtons through the LazyFactory delegate, and findButton is the only
 * member that reads it. A separate helper maps a delivery-service code to a display label.
 */
package app.order.status

import lazyinit.LazyFactory
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel

class OrderListButtonRegistry {

    private val buttons: ArrayList<OrderListBtnDetailModel> by LazyFactory.create { createButtons() }

    /**
     * BUY_AGAIN and BUY_GROUP_AGAIN share a string id but have different keys, and any key not
     * listed here makes findButton return null.
     */
    private fun createButtons() = arrayListOf(
        OrderListBtnDetailModel(
            "CANCEL", StringIds.order_msg_cancel_order, "取消订单"
        ),
        OrderListBtnDetailModel(
            "PAY", StringIds.create_order_go_pay, "去支付", true
        ),
        OrderListBtnDetailModel(
            "BUY_AGAIN", StringIds.order_again_buy, "再来一单"
        ),
        OrderListBtnDetailModel(
            "DELIVERED", StringIds.order_confirm_delivery_finish, "确认送达", true
        ),
        OrderListBtnDetailModel(
            "PICKED_UP", StringIds.confirm_take_food, "确认取餐", true
        ),
        OrderListBtnDetailModel(
            "NAVIGATION", StringIds.order_list_navigation, "去导航", true
        ),
        OrderListBtnDetailModel(
            "DISCOUNT",
            StringIds.order_list_multi_order_activity,
            "限时多单优惠",
            true
        ),
        OrderListBtnDetailModel(
            "REVIEW", StringIds.order_go_evaluate, "去评价", true
        ),
        OrderListBtnDetailModel(
            "AFTER_SALES", StringIds.order_go_refund, "售后进度"
        ),
        OrderListBtnDetailModel(
            "BUY_GROUP_AGAIN", StringIds.order_again_buy, "再来一单"
        ),
        OrderListBtnDetailModel(
            "INVITE", StringIds.spell_order_invite_friend, "邀请好友下单", true
        ),
        OrderListBtnDetailModel(
            "ADD_ADDRESS", StringIds.order_modify_address_add, "添加地址", false
        ),
        OrderListBtnDetailModel(
            "UPDATE_ADDRESS", StringIds.change_address, "添加地址", false
        ),
    )

    /**
     * Scans the list in order with an exact, case-sensitive match, so "cancel" returns null, and
     * if a key were duplicated the first entry would win.
     */
    fun findButton(orderBtnTypeName: String): OrderListBtnDetailModel? =
        buttons.find { it.btnType == orderBtnTypeName }

    // 1 = platform delivery, 2 = customer pickup, anything else = merchant delivery
    fun getDeliveryName(deliveryService: Int): String {
        // For example, 2 gives the pickup label, while 0, 3 or any negative code falls to the else
        // branch.
        return when (deliveryService) {
            1 -> "Kestrel配送"
            2 -> "用户自取"
            else -> "商家配送"
        }
    }
}
