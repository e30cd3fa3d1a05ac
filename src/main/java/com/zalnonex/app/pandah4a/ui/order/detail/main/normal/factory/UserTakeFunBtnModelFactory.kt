/*
 * Changes two pick-up statuses of the default button factory so they offer a meal-taken button,
 * built by createMealTakenModel with action type 14 and preselected styling. All other statuses
 * keep the inherited buttons.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.factory

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.account.order.BusinessFreshOrder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel

/**
 * Button factory for orders picked up by the user, adding a "meal taken" button.
 * */
class UserTakeFunBtnModelFactory(
    imInfo: OrderDetailImInfoBean?,
    orderBean: NormalOrderDetailBean
) : DefaultOrderBtnModelFactory(imInfo, orderBean) {
    override fun processStorePrepare() {
        // Orders that BusinessFreshOrder reports as fresh-platform by their isHpf value skip the
        // meal-taken button but still get the call-store and reminder buttons.
        if (!BusinessFreshOrder.isFreshPlatformOrder(orderBean.orderInfo.isHpf)) {
            btnList.add(createMealTakenModel())
        }
        btnList.add(createCallStoreBtnModel())
        btnList.add(createReminderBtnModel())
    }

    override fun processStoreEatOut() {
        // Unlike the inherited version, this does not delegate to processStorePrepare, so no
        // fresh-platform check applies and no reminder is added.
        btnList.add(createMealTakenModel())
        btnList.add(createCallStoreBtnModel())
    }

    private fun createMealTakenModel(): OrderDetailButtonModel {
        val drawableRes = R.drawable.ic_order_confirm_delivery_finish
        val btnNameRes = R.string.confirm_take_food
        return OrderDetailButtonModel().apply {
            this.btnNameRes = btnNameRes
            isSelected = true
            btnSelectedDrawableRes = drawableRes
            actionType = 14
            btnNameOfSensors = "确认取餐"
            btnSelectedTextColorRes = R.color.c_order_text_light_color
        }
    }
}
