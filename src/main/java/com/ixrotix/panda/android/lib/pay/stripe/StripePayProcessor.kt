/*
 * Drives a payment through Stripe for five pay types, joining server requests, the Stripe Android
 * SDK and activity results into the PayResult LiveData that startPay returns. Card payments (type
 * 50) first look for a saved payment method id. If no card in the server list matches, a card is
 * bound either on the device through the SDK or on the server, depending on the version the key
 * query returns. Each route ends in requestStripePay, which stores the order number and hands off
 * to Google Pay, US bank-account collection or a direct SDK confirmation. Results come back
 * through onActivityResult, resultCallback or observed LiveData.
 */
package com.ixrotix.panda.android.lib.pay.stripe

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardListBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardListRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.stripe.entity.GooglePayActivityViewParams
import com.ixrotix.panda.android.lib.pay.stripe.entity.StripeKeyBean
import com.ixrotix.panda.android.lib.pay.stripe.entity.StripePayBean
import com.ixrotix.panda.android.lib.pay.stripe.entity.StripePayResultBean
import com.ixrotix.panda.android.lib.pay.stripe.entity.request.BindStripeCardRequestParams
import com.ixrotix.panda.android.lib.pay.stripe.entity.request.StripeKeyRequestParams
import com.ixrotix.panda.android.lib.pay.stripe.entity.request.StripePayRequestParams
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.equalsIgnoreCase
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.trim
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import kotlinx.coroutines.launch
import mapper.EximbayRequestMapper
import payment.StripePaymentParamsFactory
import pay.api.PayComponent
import paybase.R as PayBaseR

/**
 * The activity is the LifecycleOwner for every observe call, so observers stop when it is
 * destroyed; loading state and results go through payWidgetProvider and the base class's post
 * methods.
 */
class StripePayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    companion object {
        /**
         * Membership test over fixed codes. startPayment sends 95 to Google Pay and 141 to
         * bank-account collection, and confirms the others (50, 84, 85) directly with params from
         * the factory.
         */
        fun isSupportedPayType(payType: Int): Boolean {
            return payType in arrayOf(50, 84, 85, 95, 141)
        }
    }

    /**
     * Created by initStripe from the first publishable key it gets, then reused. Until then it is
     * null, so the ?. calls on it do nothing.
     */
    private var stripe: Stripe? = null
    /**
     * Order number from the latest successful pay request, posted with both Google Pay and SDK
     * success results; an empty string is posted if no request has succeeded.
     */
    private var pendingPaymentId: String? = null

    override fun startPay(): LiveData<PayResult> {
        if (isCardPayType()) {
            // Card lookup goes straight to queryCardInfo only when there is neither a payment
            // method id nor default card JSON. Otherwise the server card list is fetched so a
            // saved card can be matched. resolvePaymentMethodId returns "" rather than null, so
            // the empty check is what decides.
            if (resolvePaymentMethodId().isNullOrEmpty() && readDefaultBankCard() == null) {
                queryCardInfo()
            } else {
                requestCardList { result ->
                    when (result) {
                        is RequestResult.Success -> handleCardList(result.data)
                        is RequestResult.Error -> {
                            payWidgetProvider.loadingView?.hideLoading()
                            postErrorResult(
                                PayErrorCode.PAY_REQUEST_ERROR,
                                result.errorMsg,
                                result.appServerErrorCode
                            )
                        }
                    }
                }
            }
        } else {
            // Non-card types need no card, so the pay request goes out with a null payment method
            // id and card.
            payWidgetProvider.loadingView?.showLoading()
            requestStripePay()
        }
        // Results arrive later; callers observe this LiveData instead of reading a value on
        // return.
        return resultLiveData
    }

    /**
     * Dispatch order matters. The Google Pay request code is checked first, then the Stripe SDK's
     * codes. Anything left is treated as a cancel, except for type 141, whose bank-account result
     * arrives through payRepository.createPayIntent instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100 is the request code used when launching GooglePayActivity
        if (requestCode == 100) {
            payWidgetProvider.loadingView?.hideLoading()
            handlePayResult(resultCode, data)
            return
        }
        if (stripe?.isPaymentResult(requestCode, data) == true) {
            payWidgetProvider.loadingView?.showLoading()
            // Loading stays visible while the SDK resolves the result; resultCallback hides it.
            stripe?.onPaymentResult(requestCode, data, resultCallback)
            return
        }
        if (payParams.payType != 141){
            payWidgetProvider.loadingView?.hideLoading()
            postCancelResult()
        }
    }

    /**
     * Example: extra holds id "abc" and the list has a card whose paymentMethodId is "abc", so
     * that card is paid with. With no match the default card is bound, and with no default card
     * queryCardInfo runs.
     */
    private fun handleCardList(bean: BankCardListBean) {
        val detailId = resolvePaymentMethodId()
        val card = findMatchingCard(detailId, bean)
        if (card != null) {
            requestStripePay(detailId, card)
            return
        }
        val defaultCard = readDefaultBankCard()
        if (defaultCard == null) {
            queryCardInfo()
            return
        }
        bindWithPublicKey(defaultCard)
    }

    /**
     * The repository's result picks the path. Without a payment method id in its extra, the card
     * is bound first. With an id, payment goes ahead using the card type and country from that
     * extra. Because observe returns Unit, the elvis branch runs only when the repository or its
     * query is null.
     */
    private fun queryCardInfo() {
        payWidgetProvider.payRepository
            ?.queryBankCard(payParams.payType, payParams)
            ?.observe(activity) { bankCardInfo ->
                payWidgetProvider.loadingView?.showLoading()
                if (bankCardInfo.extra?.get("key_payment_method_id") == null) {
                    bindWithPublicKey(bankCardInfo)
                    return@observe
                }

                requestStripePay(
                    paymentId = bankCardInfo.extra?.get("key_payment_method_id"),
                    card = BankCardBean().apply {
                        cardType = bankCardInfo.extra?.get("key_local_card_type")
                        cardCountryCode =
                            bankCardInfo.extra?.get("key_card_country_code")
                    }
                )
            } ?: reportPayError("payRepository null")
    }

    /**
     * The server version selects the binding route. "v2" creates the payment method on the device
     * with the returned key; any other value, including null, uses the server's create-and-attach
     * endpoint.
     */
    private fun bindWithPublicKey(bankCardInfo: BankCardInfo) {
        queryPublicKey { res, key ->
            if (res == "v2") {
                createCardPaymentMethod(key, bankCardInfo)
                return@queryPublicKey
            }

            createCardViaV1(bankCardInfo)
        }
    }

    /**
     * The server creates and attaches the payment method itself, and payment then uses the id and
     * card bean it returns.
     */
    private fun createCardViaV1(bankCardInfo: BankCardInfo) {
        val params = paramsFactoryLazy.value.createBindCardParamsV1(bankCardInfo)
        payWidgetProvider
            .requester
            .request(
                "/api/user/pandaPay/biz/stripeCreateAndAttachPaymentMethod",
                params,
                null,
                BankCardBean::class.java
            )
            .observe(activity) { result ->
                when (result) {
                    is RequestResult.Success -> {
                        requestStripePay(result.data.paymentMethodId, result.data)
                    }

                    is RequestResult.Error -> {
                        payWidgetProvider.loadingView?.hideLoading()
                        postErrorResult(PayErrorCode.SELECT_CARD_ERROR, result.errorMsg)
                    }
                }
            }
    }

    /**
     * Card number, expiry and CVC go to the Stripe SDK, and the resulting payment method id is
     * then registered with the app server. initStripe must run first so that stripe is non-null;
     * if an instance already exists, publicKey is not applied.
     */
    private fun createCardPaymentMethod(publicKey: String, bankCardInfo: BankCardInfo) {
        initStripe(publicKey)
        val card = CardParams(
            bankCardInfo.cardNumber,
            bankCardInfo.validMonth,
            bankCardInfo.validYear,
            bankCardInfo.cvcNumber
        )
        stripe?.createPaymentMethod(
            PaymentMethodCreateParams.Companion.createCard(card),
            null,
            null,
            object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    createCardOnServer(
                        paramsFactoryLazy.value.createBindCardParams(
                            bankCardInfo,
                            result.id
                        )
                    )
                }

                // SDK failures here are reported as card-selection errors with the raw exception
                // message, without mapErrorMessage.
                override fun onError(e: Exception) {
                    payWidgetProvider.loadingView?.hideLoading()
                    postErrorResult(PayErrorCode.SELECT_CARD_ERROR, e.message)
                }
            })
    }

    /**
     * On success, payment uses params.paymentCardToken as the method id, together with the card
     * bean that the server returns.
     */
    private fun createCardOnServer(params: BindStripeCardRequestParams) {
        payWidgetProvider
            .requester
            .request(
                "/api/app/user/payment/v2/channel/createCard",
                params,
                HashMap(),
                BankCardBean::class.java
            )
            .observe(activity) { result ->
                when (result) {
                    is RequestResult.Success -> requestStripePay(
                        params.paymentCardToken,
                        result.data
                    )

                    is RequestResult.Error -> {
                        payWidgetProvider.loadingView?.hideLoading()
                        postErrorResult(PayErrorCode.SELECT_CARD_ERROR, result.errorMsg)
                    }
                }
            }
    }

    /**
     * Built on first use and shared by the bind and confirm steps.
     */
    private val paramsFactoryLazy = lazy { StripePaymentParamsFactory() }

    /**
     * Common order fields come from EximbayRequestMapper. Card type and country are set only when
     * a card bean is given, so non-card payments leave them untouched.
     */
    private fun buildStripePayParams(paymentId: String?, bankCard: BankCardBean?) =
        EximbayRequestMapper.fillCommonParams(payParams, StripePayRequestParams()).apply {
            paymentMethodId = paymentId
            username = payParams.extra?.get("KEY_CARD_HOLDER_NAME")
            email = payParams.extra?.get("key_card_holder_email")
            bankCard?.let {
                cardType = it.cardType
                cardCountryCode = it.cardCountryCode
            }
        }

    /**
     * Receives SDK confirmation results routed through onActivityResult. An intent that still
     * requires action, unless the outcome is canceled, goes back to the SDK. Its next result
     * reaches onActivityResult again, so one payment can pass through here more than once.
     */
    private val resultCallback = object : ApiResultCallback<PaymentIntentResult> {
        override fun onSuccess(result: PaymentIntentResult) {
            payWidgetProvider.loadingView?.hideLoading()
            if (result.intent.status == StripeIntent.Status.RequiresAction && result.outcome != 3) {
                stripe?.handleNextActionForPayment(
                    activity,
                    result.intent.clientSecret ?: ""
                )
                return
            }

            // Stripe outcome: 1 succeeded, 2 failed, 3 canceled, 4 timed out
            when (result.outcome) {
                // Outcomes other than 1 to 4 post nothing.
                1 -> postSuccessResult(pendingPaymentId ?: "")
                3 -> postCancelResult()
                2, 4 -> {
                    // mapErrorMessage localizes network and Google Pay texts. If the mapped
                    // message is null, the default hint is used.
                    postErrorResult(
                        PayErrorCode.PAY_SDK_ERROR,
                        mapErrorMessage(result.failureMessage)
                            ?: getFormattedString(PayBaseR.string.pay_base_default_error_hint)
                    )
                }
            }
        }

        // The optional errorListener learns of the exception, with the pay type and unique code,
        // before the error result is posted.
        override fun onError(e: Exception) {
            payWidgetProvider.errorListener?.onPayError(
                payParams.payType,
                payParams.uniqueCode,
                e
            )
            payWidgetProvider.loadingView?.hideLoading()
            postErrorResult(
                PayErrorCode.PAY_SDK_ERROR,
                mapErrorMessage(e.message)
                    ?: getFormattedString(PayBaseR.string.pay_base_default_error_hint)
            )
        }
    }

    /**
     * Every payment path ends here. A success without stripePayData is reported as a payment type
     * error. Otherwise the order number is stored before the payment starts, so a later success
     * result carries it.
     */
    private fun requestStripePay(paymentId: String? = null, card: BankCardBean? = null) {
        requestPayment(buildStripePayParams(paymentId, card), StripePayResultBean::class.java)
            .observe(activity) {
                when (it) {
                    is RequestResult.Success -> {
                        val payBean = it.data.stripePayData ?: return@observe reportPayError(
                            getFormattedString(PayBaseR.string.pay_base_payment_type_error)
                        )
                        // The order number of this payment goes with its success result
                        pendingPaymentId = it.data.orderSn
                        startPayment(payBean, paymentId)
                    }

                    is RequestResult.Error -> {
                        reportPayError(it.errorMsg, it.appServerErrorCode)
                    }
                }
            }
    }

    /**
     * Only type 50 takes the saved-card branch in startPay.
     */
    private fun isCardPayType() = 50 == payParams.payType

    private fun requestCardList(observer: Observer<RequestResult<BankCardListBean>>) {
        // Launched in the activity's lifecycleScope, which is cancelled when the activity is
        // destroyed. The caller's observer receives the stripePay card list for this payment
        // pattern.
        activity.lifecycleScope.launch {
            payWidgetProvider.loadingView?.showLoading(false)
            payWidgetProvider
                .requester
                .request(
                    "/api/app/user/payment/v2/channel/queryCardList",
                    BankCardListRequestParams().apply {
                        payChannel = "stripePay"
                        paymentPattern = payParams.paymentPattern
                    },
                    null,
                    BankCardListBean::class.java
                )
                .observe(activity, observer)
        }
    }

    /**
     * Shared exit for request failures: hides loading and posts PAY_REQUEST_ERROR with the mapped
     * message and optional server code.
     */
    private fun reportPayError(errorMsg: String?, appErrorCode: Int? = null) {
        payWidgetProvider.loadingView?.hideLoading()
        postErrorResult(
            PayErrorCode.PAY_REQUEST_ERROR,
            mapErrorMessage(errorMsg),
            appErrorCode
        )
    }

    // Result codes returned by GooglePayActivity: 101 success, 102 error, 103 canceled
    private fun handlePayResult(resultCode: Int, data: Intent?) {
        // Result codes outside 101 to 103 post nothing.
        when (resultCode) {
            101 -> postSuccessResult(pendingPaymentId ?: "")
            102 -> postErrorResult(
                PayErrorCode.PAY_SDK_ERROR,
                mapErrorMessage(data?.getStringExtra("error_msg"))
            )

            103 -> postCancelResult()
        }
    }

    private fun startPayment(stripePayBean: StripePayBean, paymentId: String?) {
        // For types other than 95 and 141, a null from createConfirmParams ends as
        // NULL_MATCHED_ERROR. A successful confirmPayment later returns through onActivityResult
        // to resultCallback.
        when (payParams.payType) {
            95 -> startGooglePay(stripePayBean)
            141 -> startCollectBankAccount(stripePayBean)
            else -> {
                initStripe(stripePayBean.publishableApiKey)
                val params = paramsFactoryLazy.value.createConfirmParams(
                    payParams.payType, stripePayBean, paymentId
                ) ?: return postErrorResult(
                    PayErrorCode.NULL_MATCHED_ERROR,
                    getFormattedString(PayBaseR.string.pay_base_payment_type_error)
                )
                stripe?.confirmPayment(activity, params)
            }
        }
    }

    /**
     * Sets the global PaymentConfiguration key and builds the client only on the first call. Later
     * calls with another key keep the first one.
     */
    private fun initStripe(publicKey: String) {
        if (stripe == null) {
            PaymentConfiguration.init(activity.applicationContext, publicKey)
            stripe = Stripe(activity.applicationContext, publicKey)
        }
    }

    /**
     * A missing country code becomes an empty string, and a missing environment defaults to "1"
     * before NumberUtils.toInt. Request code 100 must match the check in onActivityResult, which
     * hides the loading shown here.
     */
    private fun startGooglePay(stripePayBean: StripePayBean) {
        payWidgetProvider.loadingView?.showLoading()
        Intent(activity, GooglePayActivity::class.java).apply {
            putExtras(Bundle().apply {
                putParcelable(
                    "view_params",
                    GooglePayActivityViewParams(stripePayBean).apply {
                        countryCode =
                            payParams.extra["country_code"] ?: ""
                        environment = NumberUtils.toInt(
                            payParams.extra["key_environment"] ?: "1"
                        )
                    }
                )
            })
        }.also {
            activity.startActivityForResult(it, 100)
        }
    }

    /**
     * Writes the publishable key and client secret into payParams.extra, creating the map if it is
     * absent, before passing payParams to createPayIntent. The CollectBankAccountResult in the
     * returned Intent then picks the outcome.
     */
    private fun startCollectBankAccount(stripePayBean: StripePayBean) {
        val extra = payParams.extra ?: HashMap<String, String>().also {
            payParams.extra = it
        }
        extra["stripe_publishable_key"] =
            stripePayBean.publishableApiKey
        extra["stripe_client_secret"] =
            stripePayBean.clientSecret
        payWidgetProvider.payRepository
            ?.createPayIntent(payParams.payType, payParams)
            ?.observe(activity) { data ->
                val collectResult = data?.getParcelableExtra<CollectBankAccountResult>(
                    "stripe_collect_bank_result"
                )
                // A null Intent or a missing result counts as a card-selection error.
                if (collectResult == null) {
                    payWidgetProvider.loadingView?.hideLoading()
                    postErrorResult(PayErrorCode.SELECT_CARD_ERROR)
                    return@observe
                }
                when (collectResult) {
                    is CollectBankAccountResult.Completed -> {
                        // Only a PaymentIntent is confirmed here; any other StripeIntent, such as
                        // a setup intent, ends as a generic error.
                        if (collectResult.response.intent !is PaymentIntent) {
                            reportPayError(getFormattedString(PayBaseR.string.pay_base_default_error_hint))
                            return@observe
                        }
                        val clientSecret =
                            collectResult.response.intent.clientSecret
                        if (clientSecret == null) {
                            postErrorResult(PayErrorCode.SELECT_CARD_ERROR)
                            return@observe
                        }
                        initStripe(stripePayBean.publishableApiKey)
                        // Confirms with the collected intent's client secret as a US bank account
                        // payment; the result returns through onActivityResult to resultCallback.
                        stripe?.confirmPayment(
                            activity,
                            ConfirmPaymentIntentParams.Companion.create(
                                clientSecret,
                                PaymentMethod.Type.USBankAccount
                            ).apply {
                                returnUrl = "stripesdk://payment_return_url"
                            }
                        )
                    }

                    is CollectBankAccountResult.Cancelled -> {
                        payWidgetProvider.loadingView?.hideLoading()
                        postCancelResult()
                    }

                    is CollectBankAccountResult.Failed -> reportPayError(
                        collectResult.error.message
                            ?: getFormattedString(PayBaseR.string.pay_base_default_error_hint)
                    )
                }
            }
    }

    /**
     * Fetches the Stripe key and add-card version for the country code in extra. On failure the
     * flow ends with a card-selection error and the callback never runs.
     */
    private fun queryPublicKey(function: (res: String?, publicKey: String) -> Unit) {
        payWidgetProvider.requester
            .request(
                "/api/app/user/payment/v2/query/payChannelInfo",
                StripeKeyRequestParams().apply {
                    countryCode = payParams.extra["country_code"]
                },
                HashMap(),
                StripeKeyBean::class.java
            )
            .observe(activity) { requestResult ->
                when (requestResult) {
                    is RequestResult.Success -> {
                        function.invoke(
                            requestResult.data.stAddCardVersion,
                            requestResult.data.publicKey
                        )
                    }

                    is RequestResult.Error -> {
                        payWidgetProvider.loadingView?.hideLoading()
                        postErrorResult(PayErrorCode.SELECT_CARD_ERROR, requestResult.errorMsg)
                    }
                }
            }
    }

    private fun readDefaultBankCard(): BankCardInfo? {
        // A missing extra, a missing key or a JSON parse exception each give null; runCatching
        // turns the exception into a failure that getOrNull drops.
        return payParams.extra?.runCatching {
            get("key_default_bank_card_json")?.let { json ->
                JsonUtils.fromJson(json, BankCardInfo::class.java)
            }
        }?.getOrNull()
    }

    /**
     * Prefers the id in payParams.extra, then the one in the default card's extra, and returns an
     * empty string if neither exists. Example: no id in extra, but default card JSON whose extra
     * holds "abc", gives "abc".
     */
    private fun resolvePaymentMethodId(): String {
        val localPaymentId = payParams.extra
            ?.get("key_payment_method_id")

        return if (localPaymentId != null) localPaymentId else {
            val defaultBankCard = readDefaultBankCard()
            defaultBankCard?.extra?.get("key_payment_method_id") ?: ""
        }
    }

    private fun findMatchingCard(paymentId: String?, response: BankCardListBean?) =
        response?.list?.firstOrNull {
            // The non-empty check keeps a card with an empty id from matching the empty string
            // from resolvePaymentMethodId.
            it.paymentMethodId.isNotEmpty() && it.paymentMethodId == paymentId
        }

    /**
     * A message containing the Stripe IOException text becomes the network error tip. A message
     * that, once trimmed, equals the Google Pay prefix ignoring case becomes this module's Google
     * Pay error. Any other message is returned unchanged.
     */
    private fun mapErrorMessage(errorMsg: String?): String? {
        return if (errorMsg?.contains("IOException during API request to Stripe") == true) {
            activity.getString(PayBaseR.string.pay_base_net_error_tip)
        } else
            if (errorMsg?.trim().equalsIgnoreCase("Google Pay failed with error:")) {
                activity.getString(R.string.stripe_google_pay_error)
            } else errorMsg
    }

}
