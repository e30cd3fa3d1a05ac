/*
 * Base for the button rows on a normal order detail page. Subclasses decide which buttons to show
 * in buildButtons, using the protected helpers here. Each helper returns a new
 * OrderDetailButtonModel with a label resource, drawable, actionType and a fixed tracking name, so
 * callers can change the returned model freely. The contact buttons read IM ids from imInfo to set
 * an unread-message flag. The edit button reads the order info held by the base class.
 */
package order.detail.button

import app.chat.notify.ImManager
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import orderdetail.BaseNormalOrderDetail
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel

/**
 * imInfo is read only by the contact buttons. Its nullable ids go straight to
 * ImManager.getUnreadCountOf.
 */
abstract class OrderDetailButtonFactory(private var imInfo: OrderDetailImInfoBean?, orderBean: NormalOrderDetailBean) :
    BaseNormalOrderDetail(orderBean) {

    /**
     * 产生具体的按钮对象
     */
    abstract fun buildButtons(): MutableList<OrderDetailButtonModel>

    /**
     *  催单
     */
    protected fun reminderButton(): OrderDetailButtonModel {
        // actionType is the value that tells buttons apart. Every helper here uses a different
        // number, so a new button needs an unused one.
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.order_detail_go_reminder
        item.btnNormalDrawableRes = DrawableIds.ic_order_reminder
        item.actionType = 7
        // The tracking name is a fixed string, separate from the localized label in btnNameRes. It
        // does not change with the app language.
        item.btnNameOfSensors = "去催单"
        return item
    }

    /**
     * 打赏配送员
     */
    protected fun rewardDeliveryButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.reward_delivery
        item.btnNormalDrawableRes = DrawableIds.ic_order_reward_delivery
        item.actionType = 17
        item.btnNameOfSensors = "打赏配送员"
        return item
    }

    /**
     *  查看评价
     */
    protected fun viewReviewsButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.evaluate_finish_view_reviews
        item.btnNormalDrawableRes = DrawableIds.ic_order_see_evaluat
        item.actionType = 11
        item.btnNameOfSensors = "查看评价"
        return item
    }

    /**
     * 查询物流
     */
    protected fun logisticsButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.order_query_logistics
        item.btnNormalDrawableRes = DrawableIds.ic_order_third_delivery_info
        item.actionType = 16
        item.btnNameOfSensors = "查询物流"
        return item
    }

    /**
     * 打赏按钮
     */
    protected fun addRewardDeliveryButton(btnList: ArrayList<OrderDetailButtonModel>, showRewardDelivery: Boolean?) {
        // The parameter is nullable, so both null and false leave the list unchanged.
        if (showRewardDelivery == true) {
            btnList.add(rewardDeliveryButton())
        }
    }

    /**
     * 申请售后
     */
    protected fun afterSalesButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.order_detail_request_after_sales
        item.btnNormalDrawableRes = DrawableIds.ic_request_after_sales
        item.actionType = 15
        item.btnNameOfSensors = "申请售后"
        return item
    }

    /**
     *  再来一单
     */
    protected fun buyAgainButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.order_again_buy
        item.btnNormalDrawableRes = DrawableIds.ic_order_again_buy_selected_normal
        item.actionType = 10
        item.btnNameOfSensors = "再来一单"
        return item
    }

    /**
     * 联系骑手
     */
    protected fun contactCourierButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.contact_courier
        item.btnNormalDrawableRes = DrawableIds.ic_order_contact_delivery
        item.actionType = 6
        item.btnNameOfSensors = "联系骑手"
        // The unread flag is worked out once, when the model is built. A new message shows up only
        // after the buttons are built again.
        item.isShowNewMsgFlag = ImManager.getUnreadCountOf(imInfo?.imGroupId) > 0
        return item
    }

    /**
     * 联系商户
     */
    protected fun contactMerchantButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.contact_merchant
        item.btnNormalDrawableRes = DrawableIds.ic_order_contact_store
        item.actionType = 5
        item.btnNameOfSensors = "电话商家"
        item.isShowNewMsgFlag = ImManager.getUnreadCountOf(imInfo?.merchantImId) > 0
        return item
    }

    /**
     * 取消订单
     */
    protected fun cancelButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.order_msg_cancel_order
        item.btnNormalDrawableRes = DrawableIds.ic_order_detail_cancel
        item.actionType = 2
        item.btnNameOfSensors = "取消订单"
        return item
    }

    /**
     * 确认送达按钮
     */
    protected fun confirmDeliveryButton(): OrderDetailButtonModel {
        // Selected-style buttons set isSelected plus a selected drawable and text color. This one
        // sets no normal drawable.
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.order_confirm_delivery_finish
        item.btnSelectedDrawableRes = DrawableIds.ic_order_confirm_delivery_finish
        item.isSelected = true
        item.actionType = 9
        item.btnNameOfSensors = "确认送达"
        item.btnSelectedTextColorRes = ResourceIds.c_order_text_light_color
        return item
    }

    /**
     * 修改信息按钮
     */
    protected fun editInfoButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.edit_order_info
        item.btnNormalDrawableRes = DrawableIds.ic_order_detail_edit
        item.actionType = 3
        item.btnNameOfSensors = "修改信息"
        val updateOrderIconView = orderBean.orderInfo.updateOrderIconView
        // Only the value 1 marks the button as unavailable. It is still returned, so the caller
        // decides how to present it.
        item.isUnavailable = updateOrderIconView == 1
        return item
    }

    /**
     * 去评价按钮
     */
    protected fun goEvaluateButton(): OrderDetailButtonModel {
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.order_go_evaluate
        item.isSelected = true
        item.btnSelectedDrawableRes = DrawableIds.ic_order_go_evaluat_selected
        item.actionType = 12
        item.btnNameOfSensors = "去评价"
        item.btnSelectedTextColorRes = ResourceIds.c_order_text_light_color
        return item
    }

    /**
     * 去支付按钮
     */
    protected fun payButton(): OrderDetailButtonModel {
        // Both the normal and the selected drawable are set to the same image. The button starts
        // selected, like the confirm and evaluate buttons.
        val item = OrderDetailButtonModel()
        item.btnNameRes = StringIds.voucher_checkout_button
        item.isSelected = true
        item.btnSelectedDrawableRes = DrawableIds.ic_order_detail_pay_selected
        item.btnNormalDrawableRes = DrawableIds.ic_order_detail_pay_selected
        item.actionType = 1
        item.btnSelectedTextColorRes = ResourceIds.c_order_text_light_color
        item.btnNameOfSensors = "去支付"
        return item
    }
}
