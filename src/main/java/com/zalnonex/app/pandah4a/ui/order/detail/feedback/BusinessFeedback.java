/*
 * Turns a loaded order detail into the parameters for the feedback screen. A single static
 * interface method reads the order, delivery and product sections of a NormalOrderDetailBean and
 * copies selected fields into a new FeedbackViewParams.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.feedback;

import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.FeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderProductInfoBean;
import com.ixrotix.panda.android.lib.tool.ToolNumber;

/**
 * 反馈的业务层
 *
 */
public interface BusinessFeedback {

    /**
     * Expects the bean and all three sections to be non-null: a missing section throws
     * NullPointerException at its first field read. The shop name comes from the product section,
     * while the shop logo and phone come from the delivery section.
     */
    static FeedbackViewParams orderDetails2FeedbackViewParams(NormalOrderDetailBean norderDetailBean) {
        FeedbackViewParams viewParams = new FeedbackViewParams();
        OrderDetailInfoBean orderInfo = norderDetailBean.getOrderInfo();
        OrderDetailDeliveryInfoBean deliverInfo = norderDetailBean.getDeliveryInfo();
        OrderProductInfoBean productInfo = norderDetailBean.getProductInfo();

        viewParams.setOrderSn(orderInfo.getOrderSn());
        viewParams.setDeliveryName(deliverInfo.getDriverRealName());
        viewParams.setShopServicePhone(deliverInfo.getShopPhone());
        viewParams.setShopName(productInfo.getShopName());
        viewParams.setShopLogo(deliverInfo.getShopImg());
        viewParams.setOrderTimeStr(orderInfo.getCreateTimeStr());
        // The order id passes through ToolNumber.toInt because the FeedbackViewParams field is an
        // int.
        viewParams.setOrderId(ToolNumber.toInt(orderInfo.getOrderId()));
        viewParams.setDeliveryUserImg(deliverInfo.getDriverImg());
        viewParams.setDeliveryType(orderInfo.getDeliveryType());
        viewParams.setDeliveryPhone(deliverInfo.getDriverPhone());
        viewParams.setOrderStatusNewValue(orderInfo.getOrderViewStatusStr());
        return viewParams;
    }

}
