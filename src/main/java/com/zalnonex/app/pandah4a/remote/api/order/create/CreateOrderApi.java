/*
 * Builds the requests of the order confirmation page: the delivery fee, the order confirmation data
 * (first and second order), submitting the order for payment, and the fixed-point (pick-up point)
 * variants. The order params travel as the JSON body; the pick-up point values go in the query.
 */
package com.zalnonex.app.pandah4a.remote.api.order.create;

import android.net.Uri;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.model.order.virtual.OrderDeliveryFeeBean;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreatePointOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;

/**
 * 确认订单页接口 api
 */
public interface CreateOrderApi {

    /**
     * 配送费
     */
    static Request<OrderDeliveryFeeBean> getDeliveryFee() {
        return new Request<>(IAppHost.app("/api/user/order/deliveryFee"), OrderDeliveryFeeBean.class)
                .setMethodGet();
    }

    /**
     * 确认订单数据
     */
    static Request<CreateOrderBean> createOrder(CreateOrderRequestParam param) {
        return new Request<>(IAppHost.app("/api/user/order/checkout"), param, CreateOrderBean.class)
                .setMethodPost();
    }

    /**
     * 再来一单的确认订单数据
     */
    static Request<CreateOrderBean> createSecondOrder(CreateOrderRequestParam param) {
        return new Request<>(IAppHost.app("/api/user/order/checkoutSecond"), param, CreateOrderBean.class)
                .setMethodPost();
    }

    /**
     * 提交订单，返回支付信息
     */
    static Request<PayInfo> submitOrder(CreateOrderRequestParam param) {
        return new Request<>(IAppHost.app("/api/user/order/create"), param, PayInfo.class)
                .setMethodPost();
    }

    /**
     * 提交订单并支付（在线支付），返回支付信息
     */
    static Request<PayInfo> submitPayOrder(CreateOrderRequestParam param) {
        return new Request<>(IAppHost.app("/api/user/order/createPay"), param, PayInfo.class)
                .setMethodPost();
    }

    /**
     * 自提点订单的确认订单数据
     */
    static Request<CreatePointOrderBean> createPointOrder(CreateOrderRequestParam param, String fixPointId,
                                                          String fixPointTimeId, int isTomorrow) {
        String url = pointUrl("/api/user/order/point/checkout", fixPointId, fixPointTimeId, isTomorrow).build().toString();
        return new Request<>(url, param, CreatePointOrderBean.class)
                .setMethodPost();
    }

    /**
     * 提交自提点订单，返回支付信息
     */
    static Request<PayInfo> submitPointOrder(CreateOrderRequestParam param, String fixPointId, String fixPointTimeId,
                                             int isTomorrow, String telePhone) {
        String url = pointUrl("/api/user/order/point/create", fixPointId, fixPointTimeId, isTomorrow)
                .appendQueryParameter("telePhone", telePhone)
                .build()
                .toString();
        return new Request<>(url, param, PayInfo.class)
                .setMethodPost();
    }

    private static Uri.Builder pointUrl(String path, String fixPointId, String fixPointTimeId, int isTomorrow) {
        return Uri.parse(IAppHost.app(path))
                .buildUpon()
                .appendQueryParameter("fixPointId", fixPointId)
                .appendQueryParameter("fixPointTimeId", fixPointTimeId)
                .appendQueryParameter("isTomorrow", String.valueOf(isTomorrow));
    }
}
