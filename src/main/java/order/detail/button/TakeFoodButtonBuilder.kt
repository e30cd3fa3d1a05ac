/*
 * Changes two hooks of OrderDetailButtonBuilder so the layout can include a confirm-take-food
 * button. Every other hook, and the final after-sales, cancel and edit-info steps, are inherited
 * unchanged.
 */
package order.detail.button

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel
import storenav.StoreNavigator

class TakeFoodButtonBuilder(
    imInfo: OrderDetailImInfoBean?,
    orderBean: NormalOrderDetailBean
) : OrderDetailButtonBuilder(imInfo, orderBean) {

    /**
     * Creates a new model on each call. It is pre-selected, uses actionType 14, and has its own
     * drawable and text colour for the selected state.
     */
    private fun createTakeFoodButton(): OrderDetailButtonModel {
        return OrderDetailButtonModel().apply {
            btnNameRes = StringIds.confirm_take_food
            isSelected = true
            btnSelectedDrawableRes = DrawableIds.ic_order_confirm_delivery_finish
            actionType = 14
            btnNameOfSensors = "确认取餐"
            btnSelectedTextColorRes = ResourceIds.c_order_text_light_color
        }
    }

    /**
     * Unlike the parent, which delegates to addBasicButtons, this adds take-food and merchant
     * buttons with no reminder.
     */
    override fun addSimpleButtons() {
        buttonList.add(createTakeFoodButton())
        buttonList.add(contactMerchantButton())
    }

    override fun addBasicButtons() {
        // The take-food button is added only when StoreNavigator rejects isHpf as a valid delivery
        // type.
        if (!StoreNavigator
                .isValidDeliveryType(orderBean.orderInfo.isHpf)
        ) {
            buttonList.add(createTakeFoodButton())
        }
        buttonList.add(contactMerchantButton())
        buttonList.add(reminderButton())
    }
}
