/*
 * Contract for whatever holds the preorder delivery-time state on the order-creation screen. It
 * supplies the day list and the per-day slot lists, accepts delivery-time info, validates the slot
 * list against a base view, and returns the chosen slot's display and request text.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime;

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;

import java.util.ArrayList;
import java.util.List;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 预定送达时间相关接口
 */
public interface IDeliveryTime {

    ArrayList<PreorderDayModel> getDeliveryItemDayList();

    ArrayList<List<PreorderTimeModel>> getDeliveryTimeList();

    void setDeliveryTimeInfoModel(DeliveryTimeInfoModel deliveryTimeInfoModel);

    boolean checkPreorderDeliveryTimeList(IBaseView<?> baseView);

    String getShowDeliveryTime();

    String getRequestDeliveryTime();

}
