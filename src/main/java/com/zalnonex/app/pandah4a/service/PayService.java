/*
 * Passes payment-related requests straight to the PayApi method of the same name, without logging.
 * Every method wraps its listener in a DefaultCallback and enqueues the call, so it returns at
 * once and the outcome reaches the listener later. Several calls add a fixed value of 2 that
 * callers cannot change.
 */
package com.zalnonex.app.pandah4a.service;

import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

public class PayService extends BaseService<PayApi> {
    /**
     * baseRul is the base URL handed to BaseService along with PayApi.class.
     */
    public PayService(String baseRul) {
        super(baseRul, PayApi.class);
    }

    //Get pay method
    public void payWay(ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        // The constant 2 is the only argument, so callers cannot ask for another value.
        getApi().payWay(2).enqueue(callback);
    }
    //生成Latipay支付宝支付二维码
    public void latipayAlipayInfo(String orderSn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        // Adds the same fixed 2 used by payWay after the order number.
        getApi().latipayAlipayInfo(orderSn,2).enqueue(callback);
    }
    //支付宝订单数据
    public void aliPayInfo(String orderSn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().aliPayInfo(orderSn).enqueue(callback);
    }
    //微信支付
    public void weChatPay(String orderSn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        // Also sends the fixed 2 after orderSn, like latipayAlipayInfo.
        getApi().weChatPay(orderSn,2).enqueue(callback);
    }
    //yeezi支付
    public void easyEuroWXpay(String orderSn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().easyEuroWXpay(orderSn).enqueue(callback);
    }
    //Barclays卡支付
    public void barclaysPay(BarclaysInfo barclaysInfo, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        // Card data reaches PayApi as the map from BarclaysInfo.getMap(), not as the object
        // itself.
        getApi().barclaysPay(barclaysInfo.getMap()).enqueue(callback);
    }
    //支付状态
    public void checkStand(String orderSn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        // Adds the fixed 2 and the value of AppContext.versionName() to the order number, so every
        // status request carries the app version.
        getApi().checkStand(orderSn,2, AppContext.versionName()).enqueue(callback);
    }
    //Worldpay 使用返回的 token 交易
    public void worldpay(String orderSn, String token, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().worldpay(orderSn,token).enqueue(callback);
    }

    public void payStrip(String orderSn, String token, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().payStrip(orderSn, token).enqueue(callback);
    }
    public void getIpnInfo(String ipnId, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().getIpnInfo(ipnId).enqueue(callback);
    }

    /**
     * All three values go through unchanged; payStatus and paymentMode are not checked here.
     */
    public void getPayStatus(String ipnId,int payStatus,int paymentMode, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().getPayStatus(ipnId,payStatus,paymentMode).enqueue(callback);
    }

    /**
     * md, paRes and orderIpn are forwarded unchanged and in that order.
     */
    public void auth3D(String md, String paRes, String orderIpn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().auth3D(md,paRes,orderIpn).enqueue(callback);
    }

}
