/*
 * Builds POST requests for the account's card and stored-value features: saved cards for several
 * payment channels, an AlvoTro account, and gift-card recharge. Each factory in the companion
 * pairs an endpoint path, mostly resolved through IAppHost.app, with the class its response maps
 * to. It attaches inputs in one of three ways: a params object passed to the constructor, a body
 * set with setBody, or named fields added one at a time. It then marks the request POST and
 * returns it. The factories share no state and need no call order.
 */
package com.zalnonex.app.pandah4a.ui.account.common.api

import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.IAppHost
import com.zalnonex.app.pandah4a.base.net.http.request.Request
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.GiftCardSwitchBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroInfoDataBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroRecordDataBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.info.entity.AlvoTroDetailInfoDataBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.entity.EasiOpenInfoDataBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.AlvoTroRechargeRequestParams
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.KycUrlBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.RechargeCardResultBean
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.BindStripeCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.PinCheckSuccessBean
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.PinPaymentValidationRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.ElvavelCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.CheckOutCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.StripeCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.WindcaveCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.DeleteElvavelCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.ObtainElvavelCardRequestParams
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.params.QueryCardListRequestParams

import kotlin.jvm.JvmStatic

interface ICardApi {
    companion object {

        @JvmStatic
        fun obtainElvavelCard(requestParams: ObtainElvavelCardRequestParams?): Request<ElvavelCardListBean> {
            // requestParams is declared nullable but unwrapped with !!, so a null argument throws
            // NullPointerException before any Request is built.
            return Request(IAppHost.app("/api/user/pandaPay/biz/elvavel/cardList"), requestParams!!, ElvavelCardListBean::class.java).setMethodPost()
        }

        @JvmStatic
        fun deleteElvavelCard(requestParams: DeleteElvavelCardRequestParams?): Request<DefaultDataBean> {
            // Same precondition as obtainElvavelCard: a null requestParams throws at the !!.
            return Request(IAppHost.app("/api/user/pandaPay/biz/elvavel/delCards"), requestParams!!, DefaultDataBean::class.java).setMethodPost()
        }

        @JvmStatic
        fun getWindCaveCardList(): Request<WindcaveCardListBean> {
            // Takes no input; only the path and WindcaveCardListBean as the response class go into
            // the request.
            return Request(IAppHost.app("/api/user/pandaPay/biz/windcave/queryCardList"),
                          WindcaveCardListBean::class.java).setMethodPost()
        }

        @JvmStatic
        fun deleteWindCaveCard(paymentCardToken: String?): Request<DefaultDataBean> {
            // The token is the only field. A null token is handed to add unchanged, and the
            // outcome depends on Request.
            return Request(
                    IAppHost.app("/api/user/pandaPay/biz/windcave/deleteCard"),
                    DefaultDataBean::class.java)
                    .add("paymentCardToken", paymentCardToken)
                    .setMethodPost()
        }

        @JvmStatic
        fun checkPin(params: PinPaymentValidationRequestParams?): Request<PinCheckSuccessBean> {
            // The countryCode header is read from CountryConfig when the request is built, so a
            // later country change does not reach an already built request.
            return Request(IAppHost.app("/api/user/pandaPay/biz/pinPayments/cardValidation"), params!!, PinCheckSuccessBean::class.java).addHeader(
                "countryCode", CountryConfig.getCountryCode()).setMethodPost()
        }

        @JvmStatic
        fun deleteStripeCard(paymentMethodId: String?, cardNoMd5: String?): Request<DefaultDataBean> {
            // Sends two separate fields, whereas bindStripeCard sends a whole params object as the
            // body.
            return Request(IAppHost.app("/api/user/pandaPay/biz/stripeDetachPaymentMethod"),
                           DefaultDataBean::class.java)
                    .add("paymentMethodId", paymentMethodId)
                    .add("cardNoMd5", cardNoMd5)
                    .setMethodPost()
        }

        @JvmStatic
        fun bindStripeCard(params: BindStripeCardRequestParams?): Request<StripeCardBean> {
            // params is unwrapped with !!, so null throws; the object becomes the request body
            // rather than separate fields.
            return ((Request(
                    IAppHost.app("/api/user/pandaPay/biz/stripeCreateAndAttachPaymentMethod"),
                    StripeCardBean::class.java)).setBody(params!!)).setMethodPost()
        }

        @JvmStatic
        fun deleteCheckOutCard(paymentCardToken: String?): Request<DefaultDataBean> {
            // Here and in getCheckOutPayCardList, the path is passed to Request as given, without
            // IAppHost.app.
            return Request("/api/user/pandaPay/biz/checkoutPay/deleteCard", DefaultDataBean::class.java)
                    .add("paymentCardToken", paymentCardToken)
                    .setMethodPost()
        }

        @JvmStatic
        fun getCheckOutPayCardList(): Request<CheckOutCardListBean> {
            return Request("/api/user/pandaPay/biz/checkoutPay/queryCardList",
                          CheckOutCardListBean::class.java)
                    .setMethodPost()
        }

        @JvmStatic
        fun requestServerCardList(channel: String): Request<PingPongCardListBean> {
            // Delegates with a null paymentPattern and no third argument, so noPasswordStatus
            // takes its default of -1 and stays unset. The body then carries payChannel and a null
            // paymentPattern.
            return requestServerCardList(channel, null)
        }

        @JvmStatic
        fun requestServerCardList(
                channel: String,
                paymentPattern: String?,
                noPasswordStatus: Int? = -1
        ): Request<PingPongCardListBean> {
            // Example: noPasswordStatus = 1 is copied into params, while -1, the default, or null
            // leaves that field untouched.
            val params = QueryCardListRequestParams()
            params.payChannel = channel
            params.paymentPattern = paymentPattern
            // a negative status means "not set" and is left out of the request
            if (noPasswordStatus != null && noPasswordStatus >= 0) {
                params.noPasswordStatus = noPasswordStatus
            }
            // The same channel string is what deletePingPongCard and queryPingPongCard send as
            // payChannel to the sibling v2 channel endpoints.
            return ((Request(IAppHost.app("/api/app/user/payment/v2/channel/queryCardList"), PingPongCardListBean::class.java)).setBody(
                    params)).setMethodPost()
        }

        @JvmStatic
        fun bindCard(params: BindCardRequestParams): Request<PingPongCardBean> {
            // params is a non-null type here, so no !! is needed; it is sent whole as the body.
            return ((Request(IAppHost.app("/api/app/user/payment/v2/channel/createCard"), PingPongCardBean::class.java)).setBody(
                    params)).setMethodPost()
        }

        @JvmStatic
        fun deletePingPongCard(paymentCardToken: String, channel: String): Request<DefaultDataBean> {
            // Both parameters are non-null Strings, so Kotlin callers cannot pass null, and a null
            // from Java fails Kotlin's parameter check before the request is built.
            return Request(IAppHost.app("/api/app/user/payment/v2/channel/deleteCard"), DefaultDataBean::class.java).add("paymentCardToken", paymentCardToken).add("payChannel", channel).setMethodPost()
        }

        @JvmStatic
        fun queryPingPongCard(cardNumberMd5: String, channel: String): Request<PingPongCardBean> {
            // The caller's cardNumberMd5 is sent under the field name cardNoMd5, the same name
            // deleteStripeCard uses.
            return Request(IAppHost.app("/api/app/user/payment/v2/channel/queryCard"), PingPongCardBean::class.java).add("cardNoMd5", cardNumberMd5).add("payChannel", channel).setMethodPost()
        }

        @JvmStatic
        fun requestAlvoTroInfo(): Request<AlvoTroInfoDataBean> {
            // Takes no input; requestCardDetailInfo needs a userVerifyToken, while this one needs
            // none.
            return Request(IAppHost.app("/api/app/user/pay/scis/accountInfo"), AlvoTroInfoDataBean::class.java).setMethodPost()
        }

        @JvmStatic
        fun requestRecord(pageNo: Int): Request<AlvoTroRecordDataBean> {
            // pageNo is boxed with Integer.valueOf before being added, and no range check is made
            // on it.
            return Request(IAppHost.app("/api/app/user/pay/scis/getRecord"), AlvoTroRecordDataBean::class.java).add("pageNo", Integer.valueOf(pageNo)).setMethodPost()
        }

        @JvmStatic
        fun lockCard(isLock: Int): Request<DefaultDataBean> {
            // isLock is sent under the field name status, passed through without range checking.
            return Request(IAppHost.app("/api/app/user/pay/scis/lockCard"), DefaultDataBean::class.java).add("status", Integer.valueOf(isLock)).setMethodPost()
        }

        @JvmStatic
        fun openInfo(): Request<EasiOpenInfoDataBean> {
            return Request(IAppHost.app("/api/app/user/pay/scis/openAccountInfo"), EasiOpenInfoDataBean::class.java).setMethodPost()
        }

        @JvmStatic
        fun recharge(params: AlvoTroRechargeRequestParams): Request<RechargeCardResultBean> {
            // Overloads by argument type with recharge(cardNo, cardPwd) below. This one posts an
            // AlvoTroRechargeRequestParams body to the AlvoTro path; the other posts two fields
            // to the gift-card path.
            return Request(IAppHost.app("/api/app/user/pay/scis/recharge"), RechargeCardResultBean::class.java).setBody(params).setMethodPost()
        }

        @JvmStatic
        fun getVerifyKycUrlRequest(): Request<KycUrlBean> {
            // Takes no input; the response maps to KycUrlBean.
            return Request(IAppHost.app("/api/app/user/pay/scis/createKycUrl"), KycUrlBean::class.java).setMethodPost()
        }

        @JvmStatic
        fun requestCardDetailInfo(userVerifyToken: String): Request<AlvoTroDetailInfoDataBean> {
            // The token is the only field sent.
            return Request(IAppHost.app("/api/app/user/pay/scis/cardDetail"), AlvoTroDetailInfoDataBean::class.java).add("userVerifyToken", userVerifyToken).setMethodPost()
        }

        @JvmStatic
        fun getGiftCardSwitch(): Request<GiftCardSwitchBean> {
            // Takes no input and uses the gift-card path prefix shared by the two methods below.
            return Request(IAppHost.app("/api/app/user/rechargeCard/getSwitch"), GiftCardSwitchBean::class.java).setMethodPost()
        }

        @JvmStatic
        fun validatedCardNoAndPwd(cardNo: String, cardPwd: String): Request<DefaultDataBean> {
            // Sends the same two fields as recharge(cardNo, cardPwd) but to a validation path, so
            // a card can be checked without recharging. Nothing here forces this call to come
            // first.
            return Request(IAppHost.app("/api/app/user/rechargeCard/app/validated/card/account"), DefaultDataBean::class.java).add("cardNo", cardNo).add("cardPwd", cardPwd).setMethodPost()
        }

        @JvmStatic
        fun recharge(cardNo: String, cardPwd: String): Request<DefaultDataBean> {
            // A Kotlin call with two Strings resolves to this overload, not to the AlvoTro
            // recharge that takes a params object.
            return Request(IAppHost.app("/api/app/user/rechargeCard/app/pop/recharge"), DefaultDataBean::class.java).add("cardNo", cardNo).add("cardPwd", cardPwd).setMethodPost()
        }

    }
}
