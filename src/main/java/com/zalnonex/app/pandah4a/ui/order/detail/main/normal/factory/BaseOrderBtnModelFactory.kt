/*
 * Builds the order-detail screen's action buttons as OrderDetailButtonModel objects. Subclasses
 * choose the buttons for an order state in getFunBtnModelList, using the protected create helpers
 * here. Each helper returns a new model with a string resource, an icon, an actionType that no
 * other helper in this class uses, and a fixed label in btnNameOfSensors. The pay,
 * confirm-delivery and go-evaluate buttons are built as selected, with a selected icon and text
 * color, while the rest set only a normal icon. The two contact helpers read imInfo for unread
 * counts, and the edit helper reads the order bean held by BaseOrderStatusProcess.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.factory

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.status.base.BaseOrderStatusProcess
import app.chat.notify.ImManager

/**
 * imInfo is a var that is read only when a contact button is built, so a new value assigned before
 * the list is built changes those buttons' unread flags. orderBean is handed to
 * BaseOrderStatusProcess and is read back from there in createEditBtnModel.
 */
abstract class BaseOrderBtnModelFactory(var imInfo: OrderDetailImInfoBean?, orderBean: NormalOrderDetailBean) :
    BaseOrderStatusProcess(orderBean) {

    /**
     * 获取功能按钮
     */
    abstract fun getFunBtnModelList(): MutableList<OrderDetailButtonModel>

    /**
     * 支付
     */
    protected fun createPayBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.voucher_checkout_button
        model.isSelected = true
        // Both drawable fields get the same resource, so the pay icon looks the same whichever
        // state the view draws.
        model.btnSelectedDrawableRes = R.drawable.ic_order_detail_pay_selected
        model.btnNormalDrawableRes = R.drawable.ic_order_detail_pay_selected
        // The values 1 through 17 are spread over the helpers with gaps, and no two helpers share
        // a value.
        model.actionType = 1
        model.btnSelectedTextColorRes = R.color.c_order_text_light_color
        model.btnNameOfSensors = "去支付"
        return model
    }

    /**
     * 修改信息
     */
    protected fun createEditBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.edit_order_info
        model.btnNormalDrawableRes = R.drawable.ic_order_detail_edit
        model.actionType = 3
        model.btnNameOfSensors = "修改信息"
        // The button is marked unavailable only when updateOrderIconView is exactly 1; for
        // example, 0 or 2 leave it available.
        model.isUnavailable = (orderBean.orderInfo.updateOrderIconView == 1)
        return model
    }

    /**
     * 取消订单
     */
    protected fun createCancelBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.order_msg_cancel_order
        model.btnNormalDrawableRes = R.drawable.ic_order_detail_cancel
        model.actionType = 2
        model.btnNameOfSensors = "取消订单"
        return model
    }

    /**
     * 电话商家
     */
    protected fun createCallStoreBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.contact_merchant
        model.btnNormalDrawableRes = R.drawable.ic_order_contact_store
        model.actionType = 5
        model.btnNameOfSensors = "电话商家"
        // The id passed is null when imInfo is null. The flag is true only for a count above zero,
        // so 3 unread gives true and 0 gives false.
        model.isShowNewMsgFlag = ImManager.getUnreadCountOf(imInfo?.merchantImId) > 0
        return model
    }

    /**
     * 去催单
     */
    protected fun createReminderBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.order_detail_go_reminder
        model.btnNormalDrawableRes = R.drawable.ic_order_reminder
        model.actionType = 7
        model.btnNameOfSensors = "去催单"
        return model
    }

    /**
     * 联系骑手
     */
    protected fun createCallDeliveryBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.contact_courier
        model.btnNormalDrawableRes = R.drawable.ic_order_contact_delivery
        model.actionType = 6
        model.btnNameOfSensors = "联系骑手"
        // This uses the same rule as the merchant button, but the count is taken for imGroupId.
        model.isShowNewMsgFlag = ImManager.getUnreadCountOf(imInfo?.imGroupId) > 0
        return model
    }

    /**
     * 第三方配送物流信息
     */
    protected fun createThirdDeliveryInfoBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.order_query_logistics
        model.btnNormalDrawableRes = R.drawable.ic_order_third_delivery_info
        model.actionType = 16
        model.btnNameOfSensors = "查询物流"
        return model
    }

    /**
     * 确认送达
     */
    protected fun createDeliveryConfirmFinish(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.order_confirm_delivery_finish
        // Like the pay and go-evaluate buttons, this one is built selected, but unlike pay it sets
        // no normal drawable, so btnNormalDrawableRes keeps the model's default.
        model.btnSelectedDrawableRes = R.drawable.ic_order_confirm_delivery_finish
        model.isSelected = true
        model.actionType = 9
        model.btnNameOfSensors = "确认送达"
        model.btnSelectedTextColorRes = R.color.c_order_text_light_color
        return model
    }

    /**
     * 去评价
     */
    protected fun createGoEvaluateBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.order_go_evaluate
        model.isSelected = true
        model.btnSelectedDrawableRes = R.drawable.ic_order_go_evaluat_selected
        model.actionType = 12
        model.btnNameOfSensors = "去评价"
        model.btnSelectedTextColorRes = R.color.c_order_text_light_color
        return model
    }

    /**
     * 查看评价
     */
    protected fun createSeeEvaluateBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.evaluate_finish_view_reviews
        model.btnNormalDrawableRes = R.drawable.ic_order_see_evaluat
        model.actionType = 11
        model.btnNameOfSensors = "查看评价"
        return model
    }

    /**
     * 再来一单
     */
    protected fun createAgainBuyBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.order_again_buy
        model.btnNormalDrawableRes = R.drawable.ic_order_again_buy_selected_normal
        model.actionType = 10
        model.btnNameOfSensors = "再来一单"
        return model
    }

    /**
     * 申请售后
     */
    protected fun createAfterSalesBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.order_detail_request_after_sales
        model.btnNormalDrawableRes = R.drawable.ic_request_after_sales
        model.actionType = 15
        model.btnNameOfSensors = "申请售后"
        return model
    }

    /**
     * 打赏配送员
     */
    protected fun createRewardDeliveryBtnModel(): OrderDetailButtonModel {
        val model = OrderDetailButtonModel()
        model.btnNameRes = R.string.reward_delivery
        model.btnNormalDrawableRes = R.drawable.ic_order_reward_delivery
        model.actionType = 17
        model.btnNameOfSensors = "打赏配送员"
        return model
    }

    /**
     * 增加打赏配送员
     *
     * @param btnList         the btn list
     * @param isShowRewardBtn the is show reward btn
     */
    protected fun addRewardDeliveryBtnModel(btnList: ArrayList<OrderDetailButtonModel>, isShowRewardBtn: Boolean?) {
        // Because isShowRewardBtn is nullable, comparing it with true treats null the same as
        // false, so only an explicit true appends the reward button at the end of btnList.
        if (isShowRewardBtn == true) {
            btnList.add(createRewardDeliveryBtnModel())
        }
    }
}
