/*
 * Builds request objects for the card, gift card and account endpoints on the payment server:
 * saved card lists for several payment channels, binding and deleting cards, gift card checks and
 * top-ups, and account info, detail, records, recharge and lock. Each function builds a
 * DataRequest from an endpoint path and a response class. It adds either named fields, one body
 * object, or nothing, and always finishes with withPostBody. The functions share no state and may
 * be called in any order; only validatePinPayment also reads global configuration, for its header.
 */
package app.api2

import app.request.DataRequest
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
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
import net.jalvovia.UrlHelper
import app.config3.CountryConfigHelper

/**
 * The interface has no members of its own and only groups the companion object below.
 */
interface CardApi {

    companion object requests {

        /**
         * The MD5 of the card number goes out as cardNoMd5 and the channel as payChannel, both as
         * separate fields rather than a body object.
         */
        fun queryPingPongCard(cardNumberMd5: String, channel: String): DataRequest<PingPongCardBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/payment/v2/channel/queryCard"), PingPongCardBean::class.java)
                .putField("cardNoMd5", cardNumberMd5)
                .putField("payChannel", channel)
                .withPostBody()
        }

        /**
         * This delegates with paymentPattern set to null and noPasswordStatus set to -1, so the
         * no-password filter below is never set on this path.
         */
        fun queryPingPongCardList(channel: String, paymentType: Int? = null): DataRequest<PingPongCardListBean> {
            return queryPingPongCardListWithParams(channel, null, paymentType, -1)
        }

        /**
         * The filters are packed into one QueryCardListRequestParams sent as the body.
         * paymentPattern and paymentType are copied even when null, while noPasswordStatus is
         * copied only under the check below.
         */
        fun queryPingPongCardListWithParams(channel: String, paymentPattern: String?, paymentType: Int? = null, noPasswordStatus: Int? = -1): DataRequest<PingPongCardListBean> {
            val dataRequest = DataRequest(UrlHelper.absoluteUrl("/api/app/user/payment/v2/channel/queryCardList"), PingPongCardListBean::class.java)
            val requestParams = QueryCardListRequestParams()
            requestParams.payChannel = channel
            requestParams.paymentPattern = paymentPattern
            requestParams.paymentType = paymentType
            // Only zero or a positive value is copied. For example, 0 or 1 is sent, but null or
            // the default -1 leaves the field at whatever QueryCardListRequestParams starts with.
            if (noPasswordStatus != null && noPasswordStatus >= 0) {
                requestParams.noPasswordStatus = noPasswordStatus
            }
            return dataRequest.withBody(requestParams).withPostBody()
        }

        /**
         * The request takes no input; the server works out the user from the request itself.
         */
        fun createKycUrl(): DataRequest<KycUrlBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/pay/scis/createKycUrl"), KycUrlBean::class.java)
                .withPostBody()
        }

        /**
         * The whole bind params object becomes the body, so any field added to
         * BindCardRequestParams is sent without changes here.
         */
        fun bindPingPongCard(params: BindCardRequestParams): DataRequest<PingPongCardBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/payment/v2/channel/createCard"), PingPongCardBean::class.java)
                .withBody(params)
                .withPostBody()
        }

        /**
         * The card is chosen by its payment token plus the channel, the same payChannel field the
         * query calls use.
         */
        fun deletePingPongCard(paymentCardToken: String, channel: String): DataRequest<DefaultDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/payment/v2/channel/deleteCard"), DefaultDataBean::class.java)
                .putField("paymentCardToken", paymentCardToken)
                .putField("payChannel", channel)
                .withPostBody()
        }

        /**
         * The request has no fields; the returned bean carries the switch state.
         */
        fun getGiftCardSwitch(): DataRequest<GiftCardSwitchBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/rechargeCard/getSwitch"), GiftCardSwitchBean::class.java)
                .withPostBody()
        }

        /**
         * This sends the same cardNo and cardPwd pair as rechargeGiftCard but to the validation
         * path, so it can be called before a recharge with identical input.
         */
        fun validateGiftCardAccount(cardNo: String, cardPwd: String): DataRequest<DefaultDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/rechargeCard/app/validated/card/account"), DefaultDataBean::class.java)
                .putField("cardNo", cardNo)
                .putField("cardPwd", cardPwd)
                .withPostBody()
        }

        /**
         * The fields are identical to the validation call; only the endpoint path differs.
         */
        fun rechargeGiftCard(cardNo: String, cardPwd: String): DataRequest<DefaultDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/rechargeCard/app/pop/recharge"), DefaultDataBean::class.java)
                .putField("cardNo", cardNo)
                .putField("cardPwd", cardPwd)
                .withPostBody()
        }

        /**
         * params!! throws a NullPointerException while the request is being built if null is
         * passed, even though the parameter type allows null.
         */
        fun bindStripeCard(params: BindStripeCardRequestParams?): DataRequest<StripeCardBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/user/pandaPay/biz/stripeCreateAndAttachPaymentMethod"), StripeCardBean::class.java)
                .withBody(params!!)
                .withPostBody()
        }

        /**
         * Both values may be null and go straight to putField; how a null field is encoded is left
         * to DataRequest.
         */
        fun detachStripeCard(paymentMethodId: String?, cardNoMd5: String?): DataRequest<DefaultDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/user/pandaPay/biz/stripeDetachPaymentMethod"), DefaultDataBean::class.java)
                .putField("paymentMethodId", paymentMethodId)
                .putField("cardNoMd5", cardNoMd5)
                .withPostBody()
        }

        /**
         * The request has no fields.
         */
        fun getEasiOpenAccountInfo(): DataRequest<EasiOpenInfoDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/pay/scis/openAccountInfo"), EasiOpenInfoDataBean::class.java)
                .withPostBody()
        }

        /**
         * The request has no fields, unlike getAlvoTroDetail, which needs a verify token.
         */
        fun getAlvoTroInfo(): DataRequest<AlvoTroInfoDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/pay/scis/accountInfo"), AlvoTroInfoDataBean::class.java)
                .withPostBody()
        }

        /**
         * The token is sent as the only field, under the name userVerifyToken.
         */
        fun getAlvoTroDetail(userVerifyToken: String): DataRequest<AlvoTroDetailInfoDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/pay/scis/cardDetail"), AlvoTroDetailInfoDataBean::class.java)
                .putField("userVerifyToken", userVerifyToken)
                .withPostBody()
        }

        /**
         * The recharge params object is the whole body.
         */
        fun rechargeAlvoTro(params: AlvoTroRechargeRequestParams): DataRequest<RechargeCardResultBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/pay/scis/recharge"), RechargeCardResultBean::class.java)
                .withBody(params)
                .withPostBody()
        }

        /**
         * The page number is sent as pageNo without any range check, so the caller decides the
         * first page number.
         */
        fun getAlvoTroRecords(page: Int): DataRequest<AlvoTroRecordDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/pay/scis/getRecord"), AlvoTroRecordDataBean::class.java)
                .putField("pageNo", page)
                .withPostBody()
        }

        /**
         * The status integer is sent unchanged; which values lock or unlock is decided by the
         * server.
         */
        fun lockAlvoTro(status: Int): DataRequest<DefaultDataBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/app/user/pay/scis/lockCard"), DefaultDataBean::class.java)
                .putField("status", status)
                .withPostBody()
        }

        @JvmStatic
        fun validatePinPayment(paramBean: PinPaymentValidationRequestParams?): DataRequest<PinCheckSuccessBean> {
            // The constructor form here takes the body object as its second argument. paramBean!!
            // throws if null, and the countryCode header is read from CountryConfigHelper at build
            // time, so a request built earlier keeps the old country.
            return DataRequest(
                UrlHelper.absoluteUrl("/api/user/pandaPay/biz/pinPayments/cardValidation"),
                paramBean!!, PinCheckSuccessBean::class.java
            ).putHeader("countryCode", CountryConfigHelper.getCountryCode())
                .withPostBody()
        }

        /**
         * The path is passed as given, not through UrlHelper.absoluteUrl, so how it is turned into
         * a full URL depends on DataRequest.
         */
        fun queryCheckoutCardList(): DataRequest<CheckOutCardListBean?> {
            return DataRequest("/api/user/pandaPay/biz/checkoutPay/queryCardList", CheckOutCardListBean::class.java)
                .withPostBody()
        }

        /**
         * The path is handed over as given, as in queryCheckoutCardList, with the nullable token
         * sent as paymentCardToken.
         */
        fun deleteCheckoutCard(paymentCardToken: String?): DataRequest<DefaultDataBean?> {
            return DataRequest("/api/user/pandaPay/biz/checkoutPay/deleteCard", DefaultDataBean::class.java)
                .putField("paymentCardToken", paymentCardToken)
                .withPostBody()
        }

        /**
         * paramBean!! throws while building if null; otherwise the params object is the whole
         * body.
         */
        fun queryElvavelCardList(paramBean: ObtainElvavelCardRequestParams?): DataRequest<ElvavelCardListBean?> {
            return DataRequest(UrlHelper.absoluteUrl("/api/user/pandaPay/biz/elvavel/cardList"), paramBean!!, ElvavelCardListBean::class.java)
                .withPostBody()
        }

        /**
         * Same non-null rule as queryElvavelCardList. The params object is the whole body of the
         * delete call.
         */
        fun deleteElvavelCard(paramBean: DeleteElvavelCardRequestParams?): DataRequest<DefaultDataBean?> {
            return DataRequest(UrlHelper.absoluteUrl("/api/user/pandaPay/biz/elvavel/delCards"), paramBean!!, DefaultDataBean::class.java)
                .withPostBody()
        }

        /**
         * The request has no fields.
         */
        fun queryWindcaveCardList(): DataRequest<WindcaveCardListBean> {
            return DataRequest(UrlHelper.absoluteUrl("/api/user/pandaPay/biz/windcave/queryCardList"), WindcaveCardListBean::class.java)
                .withPostBody()
        }

        /**
         * The nullable token is sent as paymentCardToken, the same field name the checkout delete
         * uses.
         */
        fun deleteWindcaveCard(paymentCardToken: String?): DataRequest<DefaultDataBean?> {
            return DataRequest(UrlHelper.absoluteUrl("/api/user/pandaPay/biz/windcave/deleteCard"), DefaultDataBean::class.java)
                .putField("paymentCardToken", paymentCardToken)
                .withPostBody()
        }

    }
}
