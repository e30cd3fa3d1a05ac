/*
 * Picks the delivery-time strategy for a checkout. One instance of each of the four strategies is
 * built up front and keyed by preorder open type. createIDeliveryTime reads the order type and
 * open type from the order, chooses a cached instance, rebinds it to the given model and returns
 * it. Repeated calls therefore share and overwrite the same instance state.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.impl.AllPreorderDeliveryTime;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.impl.FarawayPreorderDeliveryTime;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.impl.OnlyFuturePreorderDeliveryTime;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.impl.RightNowPreorderDeliveryTime;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 配送时间工厂类
 */
public class DeliveryTimeFactory {

    /**
     * Keys: 1 AllPreorderDeliveryTime, 2 OnlyFuturePreorderDeliveryTime, 3
     * RightNowPreorderDeliveryTime, 4 FarawayPreorderDeliveryTime.
     */
    private final Map<Integer, IDeliveryTime> deliveryTimeList = new HashMap<>();

    public DeliveryTimeFactory(@NonNull DeliveryTimeInfoModel deliveryTimeInfoModel) {
        this.deliveryTimeList.put(1, new AllPreorderDeliveryTime(deliveryTimeInfoModel));
        this.deliveryTimeList.put(3, new RightNowPreorderDeliveryTime(deliveryTimeInfoModel));
        this.deliveryTimeList.put(2, new OnlyFuturePreorderDeliveryTime(deliveryTimeInfoModel));
        this.deliveryTimeList.put(4, new FarawayPreorderDeliveryTime(deliveryTimeInfoModel));
    }

    /**
     * Faraway applies only to order type 5 when the delivery type is anything other than "2".
     */
    private boolean isFarawayOrder(int orderType, String deliveryType) {
        return orderType == 5 && !deliveryType.equals("2");
    }


    @NonNull
    public IDeliveryTime createIDeliveryTime(@NonNull DeliveryTimeInfoModel deliveryTimeInfoModel) {
        CheckOutOrderBean checkOutOrderBean = deliveryTimeInfoModel.getCheckOutOrderBean();
        // Without order-other data the order type defaults to 0, which is never faraway, and the
        // open type defaults to 3, the right-now strategy.
        int orderType = checkOutOrderBean.getOrderOther() != null ? checkOutOrderBean.getOrderOther().getOrderType() : 0;
        int openType = checkOutOrderBean.getOrderOther() != null ? checkOutOrderBean.getOrderOther().getPreorderOpenType() : 3;
        IDeliveryTime deliveryTime;
        if (isFarawayOrder(orderType, deliveryTimeInfoModel.getDeliveryType())) {
            deliveryTime = this.deliveryTimeList.get(4);

        } else {
            // An open type outside 1 to 4 finds no entry and falls through to the fresh instance
            // below.
            deliveryTime = this.deliveryTimeList.get(openType);
        }
        if (deliveryTime != null) {
            deliveryTime.setDeliveryTimeInfoModel(deliveryTimeInfoModel);
            return deliveryTime;
        }
        // This fallback instance is created per call and not cached, and its constructor already
        // applies the model.
        return new OnlyFuturePreorderDeliveryTime(deliveryTimeInfoModel);
    }
}
