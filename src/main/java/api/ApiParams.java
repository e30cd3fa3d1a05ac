package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayQrCodeBean;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.CreateQrPayOrderResultBean;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel;
import com.zalnonex.app.pandah4a.ui.group.checkout.result.entity.GroupCheckoutPayResultBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams;
import com.zalnonex.app.pandah4a.ui.other.setting.pay.entity.NoPasswordCyleRoBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalanceHomeBean;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePayRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.AddCardRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCreateOrderRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.QueryAuthResultBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.CreateUpdatePayPasswordRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.balance.entity.BalanceSuccessBean;

import app.request.BasicRequest;
import app.request.DataRequest;
import net.jalvovia.UrlHelper;

/**
 * The pay, balance and pay-password requests. Each method only builds and returns a new request;
 * callers send it and read the response into the bean class given here.
 */
public interface ApiParams {

    /**
     * 订单可用的支付方式
     */
    @NonNull
    static DataRequest<OrderPaymentBean> paymentPatternParams(@NonNull PaymentPatternRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/paymentPattern"), params,
                OrderPaymentBean.class).withPostBody();
    }

    /**
     * 支付方式的配置，payType 为 null 时返回全部
     */
    @NonNull
    static DataRequest<PaymentConfigBean> paymentConfigParams(@Nullable Integer payType) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/paymentConfig"), PaymentConfigBean.class)
                .putField("payType", payType)
                .withGet();
    }

    /**
     * 支付 SDK 的公钥或客户端信息，payChannel 如 stripePay、rongHanPay
     */
    @NonNull
    static DataRequest<PublishableKeyBean> getPublishableKey(@NonNull String payChannel) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/publishableKey"), PublishableKeyBean.class)
                .putField("payChannel", payChannel)
                .withGet();
    }

    /**
     * 记录新添加的银行卡：后四位、卡号 md5 和卡 BIN
     */
    @NonNull
    static DataRequest<DefaultDataBean> addCard(@NonNull AddCardRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/card/addRecord"), DefaultDataBean.class)
                .putField("cardNo", params.getCardLast4())
                .putField("cardNoMd5", params.getCardMd5())
                .putField("bin", params.getBin())
                .withPostForm();
    }

    /**
     * 发起支付授权
     */
    @NonNull
    static DataRequest<AuthorizePaymentBean> authorizePayment(@NonNull AuthorizePaymentRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/authorize/payment"), params,
                AuthorizePaymentBean.class).withPostBody();
    }

    /**
     * 查询支付授权结果
     */
    @NonNull
    static DataRequest<QueryAuthResultBean> queryAuthResult(long authId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/authorize/result"), QueryAuthResultBean.class)
                .putField("authId", authId)
                .withGet();
    }

    /**
     * 查询订单的支付状态
     */
    @NonNull
    static DataRequest<PayOrderResultStatusBean> getPayOrderStatus(@Nullable String orderSn, int orderType) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/orderPayStatus"), PayOrderResultStatusBean.class)
                .putField("orderSn", orderSn)
                .putField("orderType", orderType)
                .withGet();
    }

    /**
     * 校验余额支付密码，成功时返回校验 token
     */
    @NonNull
    static DataRequest<VerifyResultTokenBean> verifyPayPasswordParams(@NonNull String password, int source) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/balancePwd/verify"), VerifyResultTokenBean.class)
                .putField("password", password)
                .putField("source", source)
                .withPostForm();
    }

    /**
     * 设置或修改余额支付密码
     */
    @NonNull
    static DataRequest<DefaultDataBean> updatePayPasswordParams(@NonNull CreateUpdatePayPasswordRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/balancePwd/createOrUpdate"), params,
                DefaultDataBean.class).withPostBody();
    }

    /**
     * 余额首页
     */
    @NonNull
    static DataRequest<BalanceHomeBean> getBalanceHome() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/balance/home"), BalanceHomeBean.class).withGet();
    }

    /**
     * 余额交易记录，结果为 JSON 字符串
     */
    @NonNull
    static BasicRequest<StringRemoteBean> getBalanceTradingList(int pageNo, @Nullable String year, @Nullable String month) {
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/balance/trading/list"), StringRemoteBean.class)
                .putField("pageNo", pageNo)
                .putField("year", year)
                .putField("month", month)
                .withGet();
    }

    /**
     * 余额交易详情，结果为 JSON 字符串
     */
    @NonNull
    static BasicRequest<StringRemoteBean> getTradingDetails(long tradingDetailsId) {
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/balance/trading/detail"), StringRemoteBean.class)
                .putField("id", tradingDetailsId)
                .withGet();
    }

    /**
     * 余额支付页：余额与可用的支付方式
     */
    @NonNull
    static DataRequest<BalancePaymentBean> createBalanceRequest(@NonNull BalancePaymentRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/balance/payment"), params,
                BalancePaymentBean.class).withPostBody();
    }

    /**
     * 余额支付订单，password 为支付密码经 paymentConfig 公钥 RSA 加密后的密文
     */
    @NonNull
    static DataRequest<DefaultDataBean> balancePay(@NonNull BalancePayRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/balancePay"), params,
                DefaultDataBean.class).withPostBody();
    }

    /**
     * 余额支付成功页
     */
    @NonNull
    static DataRequest<BalanceSuccessBean> balanceSuccess(@Nullable String orderSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/balance/paySuccess"), BalanceSuccessBean.class)
                .putField("orderSn", orderSn)
                .withGet();
    }

    /**
     * 付款码
     */
    @NonNull
    static DataRequest<PayQrCodeBean> payQrCode(int channel, @Nullable String userVerifyToken) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/qrCode"), PayQrCodeBean.class)
                .putField("channel", channel)
                .putField("userVerifyToken", userVerifyToken)
                .withPostForm();
    }

    /**
     * 扫码支付下单
     */
    @NonNull
    static DataRequest<CreateQrPayOrderResultBean> createQrPayOrder(@NonNull ScanQrPayResultModel params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/qrCode/createOrder"), params,
                CreateQrPayOrderResultBean.class).withPostBody();
    }

    /**
     * 团购订单的支付结果
     */
    @NonNull
    static DataRequest<GroupCheckoutPayResultBean> getGroupPayResult(@Nullable String orderSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/group/order/payResult"), GroupCheckoutPayResultBean.class)
                .putField("orderSn", orderSn)
                .withGet();
    }

    /**
     * 会员下单
     */
    @NonNull
    static DataRequest<MemberOrderInfoBean> createParams(@NonNull MemberCreateOrderRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/order/create"), params,
                MemberOrderInfoBean.class).withPostBody();
    }

    /**
     * 取消会员自动续费
     */
    @NonNull
    static DataRequest<DefaultDataBean> cancelAutoRenew(@NonNull String verifyCode, @NonNull String phone) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/autoRenew/cancel"), DefaultDataBean.class)
                .putField("verifyCode", verifyCode)
                .putField("phone", phone)
                .withPostForm();
    }

    /**
     * 订单问卷是否已提交
     */
    @NonNull
    static DataRequest<DefaultDataBean> checkSubmitted() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/questionnaire/record/check"), DefaultDataBean.class)
                .withGet();
    }

    /**
     * 开启或关闭一种支付方式的免密支付，isOpen 1 开启 0 关闭
     */
    @NonNull
    static DataRequest<DefaultDataBean> updateNoPasswordStatus(@NonNull String paymentPattern, int isOpen) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/noPassword/update"), DefaultDataBean.class)
                .putField("paymentPattern", paymentPattern)
                .putField("isOpen", isOpen)
                .withPostForm();
    }

    /**
     * 免密支付设置列表
     */
    @NonNull
    static DataRequest<NoPasswordCyleRoBean> getNoPasswordList() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/pay/noPassword/list"), NoPasswordCyleRoBean.class)
                .withGet();
    }
}
