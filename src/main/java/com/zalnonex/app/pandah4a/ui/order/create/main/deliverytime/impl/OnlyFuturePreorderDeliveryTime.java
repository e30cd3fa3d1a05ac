/*
 * Supplies pre-order days and time slots for a mode that has no ASAP option. The check rejects a
 * null or empty source list by showing a toast and navigating back, then returning false. Day and
 * slot lists are delegated to the helper, with the slot list built with the flag false. With
 * nothing selected, the request value is null and the display shows a tip.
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
 * 只能预定不能asap类型预定逻辑实现
 *
 */
public class OnlyFuturePreorderDeliveryTime extends BaseSelectLaterDeliveryTime {


    public OnlyFuturePreorderDeliveryTime(DeliveryTimeInfoModel model) {
        super(model);
    }

    @Override
    public boolean checkPreorderDeliveryTimeList(IBaseView<?> baseView) {
        if (CollectionUtils.isEmpty(getPreorderDeliveryTimeList())) {
            // Type "2" selects the no-pick-time message; any other value, including null, selects
            // the no-delivery-time message.
            int message = !"2".equals(deliveryType) ? StringIds.sorry_store_no_delivery_time_choose : StringIds.sorry_store_no_pick_time_choose;
            // The toast is shown before navigating back, and false tells the caller not to
            // continue with this screen.
            baseView.getMsgBox().showToast(message);
            baseView.getNavi().back();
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
        // The flag false is the only difference from FarawayPreorderDeliveryTime's slot list.
        return helper.getDeliveryTimeListWithoutASAP(getPreorderDeliveryTimeList(), false);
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
        int deliveryTipId = "2".equals(deliveryType) ? StringIds.order_create_faraway_pick_up_time_tip : StringIds.order_create_faraway_delivery_time_tip;
        // The request value is null, and only the display gets the type-dependent tip.
        return isRequest ? null : context.getString(deliveryTipId);
    }
}
