/*
 * Builds the request descriptors of the balance account and the saved cards: balance pay password,
 * phone verification, balance trading list, pay ways, member order info and buy records, and the
 * card SDK endpoints (Braintree, Elvavel, Pin Payments, WorldPay, Stripe). Each method is a static
 * factory that passes a path to IAppHost.app with the bean class the caller subscribes to; Request
 * for beans in the RemoteBean envelope, OldRequest for the older beans that carry resultCode
 * themselves.
 */
package com.zalnonex.app.pandah4a.ui.pay.net.api;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.CheckPinPaymentViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.WorldPayClientKeyBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.BrainTreeFinalPriceBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.BrainTreeTokenBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.ElvavelCardListBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.model.PinPaymentTokenInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.BrainTreeFinalPriceRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.DeleteElvavelCardRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.ObtainElvavelCardRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.OrderStripeClientSecretRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.entity.MemberOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.record.entity.MemberBuyRecordBean;
import com.zalnonex.app.pandah4a.ui.pay.payway.entity.PayWaySelectListBean;

import java.util.Map;

/**
 * 余额支付密码、余额账户与已绑卡相关接口 api
 */
public interface BalancePwdApi {

    /**
     * 校验余额支付密码
     */
    static OldRequest<StringRemoteBean> verifyPassword(String password) {
        return new OldRequest<>(IAppHost.app("/api/user/balance/pwd/verify"), StringRemoteBean.class)
                .add("password", password)
                .setMethodForm();
    }

    /**
     * 设置新的余额支付密码
     */
    static OldRequest<StringRemoteBean> updatePassword(String password) {
        return new OldRequest<>(IAppHost.app("/api/user/balance/pwd/update"), StringRemoteBean.class)
                .add("password", password)
                .setMethodForm();
    }

    /**
     * 发送手机验证码
     */
    static OldRequest<StringRemoteBean> sendVerifyCode(String areaCode, String telephone) {
        return new OldRequest<>(IAppHost.app("/api/user/balance/pwd/sendCode"), StringRemoteBean.class)
                .add("areaCode", areaCode)
                .add("telephone", telephone)
                .setMethodForm();
    }

    /**
     * 校验手机验证码
     */
    static OldRequest<StringRemoteBean> checkVerifyCode(String captcha, String phoneNumber) {
        return new OldRequest<>(IAppHost.app("/api/user/balance/pwd/checkCode"), StringRemoteBean.class)
                .add("captcha", captcha)
                .add("telephone", phoneNumber)
                .setMethodForm();
    }

    /**
     * 余额交易记录（result 为列表 JSON）
     */
    static OldRequest<StringRemoteBean> getTradingList(int pageNum, String year, String month) {
        return new OldRequest<>(IAppHost.app("/api/user/balance/trading/list"), StringRemoteBean.class)
                .add("pageNo", pageNum)
                .add("year", year)
                .add("month", month)
                .setMethodGet();
    }

    /**
     * 可选的支付方式
     */
    static OldRequest<PayWaySelectListBean> getPayWayList() {
        return new OldRequest<>(IAppHost.app("/api/user/balance/payWay/list"), PayWaySelectListBean.class)
                .setMethodGet();
    }

    /**
     * 开通会员的订单信息
     */
    static Request<MemberOrderInfoBean> getMemberOrderInfo(long addressConfigId, long memberCityId) {
        return new Request<>(IAppHost.app("/api/app/user/member/order/info"), MemberOrderInfoBean.class)
                .add("addressConfigId", addressConfigId)
                .add("memberCityId", memberCityId)
                .setMethodGet();
    }

    /**
     * 会员购买记录
     */
    static Request<MemberBuyRecordBean> getMemberBuyRecord() {
        return new Request<>(IAppHost.app("/api/app/user/member/buy/record"), MemberBuyRecordBean.class)
                .setMethodGet();
    }

    /**
     * Elvavel 已绑卡列表
     */
    static Request<ElvavelCardListBean> obtainElvavelCards(ObtainElvavelCardRequestParams params) {
        return new Request<>(IAppHost.app("/api/user/pandaPay/biz/elvavel/cardList"), ElvavelCardListBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 删除 Elvavel 已绑卡
     */
    static Request<DefaultDataBean> deleteElvavelCard(DeleteElvavelCardRequestParams params) {
        return new Request<>(IAppHost.app("/api/user/pandaPay/biz/elvavel/delCards"), DefaultDataBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * Braintree 支付的最终价格，type 为支付类型
     */
    static Request<BrainTreeFinalPriceBean> getBrainTreeFinalPrice(int type, BrainTreeFinalPriceRequestParams params) {
        return new Request<>(IAppHost.app("/api/user/pandaPay/biz/braintree/finalprice") + "?type=" + type,
                BrainTreeFinalPriceBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * Braintree 客户端 token，path 为接口路径
     */
    static Request<BrainTreeTokenBean> getBrainTreeToken(String path) {
        return new Request<>(IAppHost.app(path), BrainTreeTokenBean.class)
                .setMethodGet();
    }

    /**
     * Pin Payments 卡校验
     */
    static Request<PinPaymentTokenInfoBean> checkPinPayment(CheckPinPaymentViewParams params) {
        return new Request<>(IAppHost.app("/api/user/pandaPay/biz/pinPayments/cardValidation"), PinPaymentTokenInfoBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * WorldPay 客户端 key
     */
    static Request<WorldPayClientKeyBean> getWorldPayClientKey() {
        return new Request<>(IAppHost.app("/api/user/pandaPay/biz/worldPay/clientKey"), WorldPayClientKeyBean.class)
                .setMethodGet();
    }

    /**
     * Stripe 订单的 clientSecret（result 为字符串）
     */
    static OldRequest<StringRemoteBean> getStripeClientSecret(OrderStripeClientSecretRequestParams params) {
        return new OldRequest<>(IAppHost.app("/api/user/pandaPay/biz/stripe/clientSecret"), StringRemoteBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 以表单提交 params 到 path（result 为字符串）
     */
    static OldRequest<StringRemoteBean> requestStringByPair(String path, String data) {
        return new OldRequest<>(IAppHost.app(path), StringRemoteBean.class)
                .add("data", data)
                .setMethodForm();
    }

    /**
     * 以 JSON 提交 params 到支付接口（result 为字符串）
     */
    static OldRequest<StringRemoteBean> requestStringByParams(Map<String, Object> params) {
        return new OldRequest<>(IAppHost.app("/api/user/pandaPay/biz/payment"), StringRemoteBean.class)
                .setBody(params)
                .setMethodPost();
    }
}
