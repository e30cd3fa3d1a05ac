/*
 * Builds the request descriptors for the pay flow: payment methods of an order, the config of one
 * pay type, the publishable key of a card SDK, pay authorisation and its result, the pay status of
 * a scanned order, the balance pay password and the record of a newly added card. Each method is a
 * static factory that passes a path to IAppHost.app with the bean class the caller subscribes to.
 */
package com.zalnonex.app.pandah4a.ui.pay.common.api;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean;
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.QueryAuthResultBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.CreateUpdatePayPasswordRequestParams;

/**
 * 支付相关接口 api
 */
public interface IPayApi {

    /**
     * 订单可用的支付方式
     */
    static Request<OrderPaymentBean> getPaymentPattern(PaymentPatternRequestParams params) {
        return new Request<>(IAppHost.app("/api/app/user/pay/paymentPattern"), OrderPaymentBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 支付方式的配置，payType 为 null 时返回全部
     */
    static Request<PaymentConfigBean> requestPaymentConfig(Integer payType) {
        return new Request<>(IAppHost.app("/api/app/user/pay/paymentConfig"), PaymentConfigBean.class)
                .add("payType", payType)
                .setMethodGet();
    }

    /**
     * 支付 SDK 的公钥，payChannel 如 stripePay、braintreePay
     */
    static Request<PublishableKeyBean> getPublishableKey(String payChannel) {
        return new Request<>(IAppHost.app("/api/app/user/pay/publishableKey"), PublishableKeyBean.class)
                .add("payChannel", payChannel)
                .setMethodGet();
    }

    /**
     * 发起支付授权
     */
    static Request<AuthorizePaymentBean> createPayAuthPaymentRequest(AuthorizePaymentRequestParams params) {
        return new Request<>(IAppHost.app("/api/app/user/pay/authorize/payment"), AuthorizePaymentBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 查询支付授权结果
     */
    static Request<QueryAuthResultBean> createQueryAuthResult(String authId) {
        return new Request<>(IAppHost.app("/api/app/user/pay/authorize/result"), QueryAuthResultBean.class)
                .add("authId", authId)
                .setMethodGet();
    }

    /**
     * 查询订单的支付状态
     */
    static Request<PayOrderResultStatusBean> checkOrderPayStatus(String orderSn, int orderType) {
        return new Request<>(IAppHost.app("/api/app/user/pay/orderPayStatus"), PayOrderResultStatusBean.class)
                .add("orderSn", orderSn)
                .add("orderType", orderType)
                .setMethodGet();
    }

    /**
     * 设置或修改余额支付密码
     */
    static Request<DefaultDataBean> createOrUpdateBalancePwd(CreateUpdatePayPasswordRequestParams params) {
        return new Request<>(IAppHost.app("/api/app/user/pay/balancePwd/createOrUpdate"), DefaultDataBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 校验余额支付密码，成功时返回校验 token
     */
    static Request<VerifyResultTokenBean> verifyPayPassword(String password, int source) {
        return new Request<>(IAppHost.app("/api/app/user/pay/balancePwd/verify"), VerifyResultTokenBean.class)
                .add("password", password)
                .add("source", source)
                .setMethodPost();
    }

    /**
     * 记录新添加的银行卡（卡号后四位和卡号 md5）
     */
    static Request<DefaultDataBean> createAddCardRecordRequest(String cardNumberSuffix4Number, String cardNumberMd5) {
        return new Request<>(IAppHost.app("/api/app/user/pay/card/addRecord"), DefaultDataBean.class)
                .add("cardNo", cardNumberSuffix4Number)
                .add("cardNoMd5", cardNumberMd5)
                .setMethodPost();
    }
}
