/*
 * Builds the feedback screen's FeedbackViewParams from an order detail bean. It copies fields from
 * three sub-beans: order info supplies the number, time, id, delivery type and status text;
 * delivery info supplies the driver name, image and phone plus the shop phone and logo; product
 * info supplies the shop name.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.feedback;

import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.FeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderProductInfoBean;
import com.ixrotix.panda.android.lib.tool.NumberUtils;

/**
 * @desc 由订单详情构建投诉反馈页面参数
 */
public interface FeedbackParamsFactory {
    /**
     * The bean and all three sub-beans are dereferenced at once, so any of them being null throws
     * before a params object is returned.
     */
    static FeedbackViewParams toFeedbackViewParams(NormalOrderDetailBean orderDetailBean) {
        FeedbackViewParams feedbackViewParams = new FeedbackViewParams();
        OrderDetailInfoBean orderInfo = orderDetailBean.getOrderInfo();
        OrderDetailDeliveryInfoBean deliveryInfo = orderDetailBean.getDeliveryInfo();
        OrderProductInfoBean productInfo = orderDetailBean.getProductInfo();

        feedbackViewParams.setOrderSn(orderInfo.getOrderSn());
        feedbackViewParams.setDeliveryName(deliveryInfo.getDriverRealName());
        feedbackViewParams.setShopServicePhone(deliveryInfo.getShopPhone());
        feedbackViewParams.setShopName(productInfo.getShopName());
        feedbackViewParams.setShopLogo(deliveryInfo.getShopImg());
        feedbackViewParams.setOrderTimeStr(orderInfo.getCreateTimeStr());
        // The order id is converted through NumberUtils.toIntValue because the params field is an
        // int.
        feedbackViewParams.setOrderId(NumberUtils.toIntValue(orderInfo.getOrderId()));
        feedbackViewParams.setDeliveryUserImg(deliveryInfo.getDriverImg());
        // The delivery type and the driver phone set below together decide whether
        // FeedbackActivity shows the driver card.
        feedbackViewParams.setDeliveryType(orderInfo.getDeliveryType());
        feedbackViewParams.setDeliveryPhone(deliveryInfo.getDriverPhone());
        feedbackViewParams.setOrderStatusNewValue(orderInfo.getOrderViewStatusStr());
        return feedbackViewParams;
    }
}
