/*
 * Handles the ASAP-only mode, in which no pre-order time can be picked. The check always passes
 * and both lists are always new and empty. The request value and the display value are the same
 * localized ASAP or pick-meal text. That text depends on deliveryType, which is read from the
 * model at construction and can be replaced later through setDeliveryType.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.impl;

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.BaseDeliveryTime;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.DeliveryTimeHelper;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.IPreorderTime;

import java.util.ArrayList;
import java.util.List;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * asap不能预定类型预定逻辑处理
 *
 */
public class RightNowPreorderDeliveryTime extends BaseDeliveryTime implements IPreorderTime {

    /**
     * Held locally because this class does not extend BaseSelectLaterDeliveryTime. It only chooses
     * which text is returned.
     */
    private String deliveryType;
    private final DeliveryTimeHelper helper;

    public RightNowPreorderDeliveryTime(DeliveryTimeInfoModel model) {
        // The model is set before its delivery type is read. The helper is created after super()
        // so that it receives the inherited context.
        super();
        setDeliveryTimeInfoModel(model);
        this.deliveryType = model.getDeliveryType();
        this.helper = new DeliveryTimeHelper(context);
    }

    @Override
    public boolean checkPreorderDeliveryTimeList(IBaseView<?> view) {
        return true;
    }

    @Override
    public ArrayList<PreorderDayModel> getDeliveryItemDayList() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<List<PreorderTimeModel>> getDeliveryTimeList() {
        return new ArrayList<>();
    }

    @Override
    public String getRequestDeliveryTime() {
        // The request value is the same localized string as the display, not a time.
        return showASAPDeliveryTime();
    }

    private String showASAPDeliveryTime() {
        // Type "2" selects the pick-meal string; any other value, including null, selects the
        // delivery-soon string.
        return !"2".equals(deliveryType) ? context.getString(StringIds.delivery_soon) : context.getString(StringIds.create_order_pick_meal);
    }

    @Override
    public String getShowDeliveryTime() {
        return showASAPDeliveryTime();
    }

    @Override
    public void setDeliveryType(String deliveryType) {
        // Replaces the type taken from the model, so later calls to the two getters return text
        // for the new type.
        this.deliveryType = deliveryType;
    }
}
