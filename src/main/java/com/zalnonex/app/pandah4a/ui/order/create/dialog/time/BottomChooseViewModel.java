/*
 * Builds the tip text for the immediate option. Delivery type "2" uses the pickup label with the
 * estimated start and end strings; any other type uses the delivery-soon label with the expected
 * delivery time and the address. Formatting is delegated to a DeliveryTextHelper created on first
 * use.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.time;

import android.content.Context;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.time.entity.BottomChooseViewParams;

import app.resources3.StringIds;

import app.delivery.helper.DeliveryTextHelper;

public class BottomChooseViewModel extends BaseViewModel<BottomChooseViewParams> {

    /**
     * Created on the first call and reused after that, keeping the context from that first call.
     */
    DeliveryTextHelper timeFormatter;

    /**
     * 获取配送时间 TextView 的 text
     *
     * @param context Context
     * @return 配送时间的 text
     */
    public String getDeliveryTimeText(Context context) {
        if (timeFormatter == null) {
            timeFormatter = new DeliveryTextHelper(context);
        }
        String pickMealText = !"2".equals(getViewParams().getDeliveryType())
                ? context.getString(StringIds.delivery_soon)
                : context.getString(StringIds.create_order_pick_meal);
        // The branch is chosen by comparing the label with the pickup string.
        if (pickMealText.equals(context.getString(StringIds.create_order_pick_meal))) {
            return timeFormatter.buildPickMealTimeText(
                    getViewParams().getEstimatedNeedTimeStartStr(),
                    getViewParams().getEstimatedNeedTimeEndStr(),
                    getViewParams().getDeliveryType(),
                    pickMealText);
        }
        // The non-pickup branch passes the expected delivery time and the address.
        return timeFormatter.getDeliverySoonText(
                getViewParams().getExpectedDeliveryTimeString(),
                getViewParams().getDeliveryAddress(),
                pickMealText);
    }
}
