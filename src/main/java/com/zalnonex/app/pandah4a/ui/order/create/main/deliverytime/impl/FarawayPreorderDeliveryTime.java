/*
 * Supplies pre-order days and time slots for a mode in which a missing or empty source list is an
 * error. The check runs first; on failure it has the helper show its error view and returns false.
 * Day and slot lists are delegated to the helper, with the slot list built with the flag true.
 * With nothing selected, the request value is null and the display shows a tip.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.impl;

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.BaseSelectLaterDeliveryTime;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 异地业务实现
 *
 */
public class FarawayPreorderDeliveryTime extends BaseSelectLaterDeliveryTime {


    public FarawayPreorderDeliveryTime(DeliveryTimeInfoModel model) {
        super(model);
    }

    @Override
    public boolean checkPreorderDeliveryTimeList(IBaseView<?> view) {
        // Null and empty are treated alike here; either one fails the check.
        if (CollectionUtils.isEmpty(getPreorderDeliveryTimeList())) {
            helper.showFarawayDeliveryTimeErrorView2Home(view);
            return false;
        }
        return true;
    }

    @Override
    public ArrayList<PreorderDayModel> getDeliveryItemDayList() {
        return helper.getDeliveryItemDayList(getPreorderDeliveryTimeList());
    }

    @Override
    public ArrayList<List<PreorderTimeModel>> getDeliveryTimeList() {
        // The flag true is what distinguishes this slot list from OnlyFuturePreorderDeliveryTime,
        // which passes false for the same source.
        return helper.getDeliveryTimeListWithoutASAP(getPreorderDeliveryTimeList(), true);
    }

    @Override
    public String getRequestDeliveryTime() {
        return getDeliveryTime(true);
    }

    @Override
    public String getShowDeliveryTime() {
        return getDeliveryTime(false);
    }

    @Override
    public String getUnselectedDeliveryTime(boolean isRequest) {
        // Type "2" picks the pick-up tip; any other value, including null, picks the delivery tip.
        int deliveryTipId = "2".equals(deliveryType) ? StringIds.order_create_faraway_pick_up_time_tip : StringIds.order_create_faraway_delivery_time_tip;

        // A request gets null, so no time is sent, while the display shows the tip text.
        return isRequest ? null : context.getString(deliveryTipId);
    }
}
