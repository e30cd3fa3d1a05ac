/*
 * Handles saved bank cards for one payment channel: binding a new card, deleting a saved card, and
 * loading and merging card lists. Binding and unbinding each first suspend in awaitClientInfo to
 * fetch client credentials from the publishable-key request. They then build an SDK request
 * object, serialize it to JSON and back to a map, and pass it to PPPayManager. After a successful
 * SDK bind, the card is also registered with the server. Deletion runs in a fixed order: an
 * optional token lookup by MD5, then server deletion, then the SDK unbind. The inner observers
 * carry the callbacks from one step to the next.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pingpong

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.PingPongPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PingPongPayClientInfoBean
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.PingPongPayProcessor
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.BindCardRequest
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.Card
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.PayMethodInfo
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.TokenDetail
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.UnbindTokenRequest
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.pellavo.pppay.PPPayManager
import com.pellavo.pppay.enums.PPPayEnvironment
import app.api2.CardApi
import api.ApiParams
import net.jalvovia.RequestHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.SchedulerProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state, so its methods can be called in any order. Only the inner observers keep
 * per-request data.
 */
class PingPongCardDataHelper {
    // Masked prefix placed before the last four digits of saved cards
    private val cardNumberPrefix = "0000 0000 0000 "

    /**
     * Completes through callback with true only after both the SDK bind and the server
     * registration succeed. Every failure path dismisses the loading box before reporting false.
     */
    fun bindPingPongCard(
        iBaseView: BaseView<*>,
        pingPongCardModel: PingPongPayTypeModel,
        callback: Consumer<Boolean>?,
    ) {
        // Loading is shown and dismissed only while the view is active, so a view that has closed
        // is not touched.
        if (iBaseView.isActive) {
            iBaseView.msgBox.showLoading()
        }

        if (iBaseView is LifecycleOwner) {
            (iBaseView as LifecycleOwner).lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    // Suspends here until PublishableKeyObserver resumes the continuation, so the
                    // SDK call always has client credentials. A null result stops the bind before
                    // the card data leaves the device.
                    val client = awaitClientInfo()
                    if (client == null) {
                        if (iBaseView.isActive) {
                            iBaseView.msgBox.dismissLoading()
                        }
                        callback?.accept(false)
                        return@withContext
                    }

                    // The request carries the card number with its spaces removed, plus the CVV
                    // and postcode taken from the model.
                    val requestJson = JsonUtils.toJson(buildBindCardRequest(client, pingPongCardModel))

                    // The SDK environment is reset to PROD before each SDK call made by this
                    // class.
                    PPPayManager.getInstance().setSDKEnvironment(PPPayEnvironment.PROD)
                    // The SDK takes a map, so the request object is converted to JSON and then
                    // back into a map. The result is cast to MutableMap without a check.
                    PPPayManager.getInstance().bindCard(JsonUtils.toMap(requestJson) as MutableMap<String, Any>) { gatewayRes ->
                        val success = PingPongPayProcessor.successStatuses.contains(gatewayRes["status"])
                        if (success) {
                            // The token and brand returned by the gateway are written into the
                            // model, because buildBindCardParams reads them for the server call.
                            pingPongCardModel.token = gatewayRes["token"] as? String
                            pingPongCardModel.cardType = gatewayRes["paymentBrand"] as? String
                            bindCardWithParams(iBaseView, pingPongCardModel, callback)
                        } else {
                            if (iBaseView.isActive) {
                                iBaseView.msgBox.dismissLoading()
                            }
                            callback?.accept(false)
                            // The failure log takes the gateway description and falls back to msg
                            // when description is absent.
                            reportBindFailure(
                                JsonUtils.toJson(buildBindCardParams(pingPongCardModel)),
                                (gatewayRes["description"] ?: gatewayRes["msg"]) as? String,
                            )
                        }
                    }
                }
            }
        }
    }

    // Resolves the card token by its MD5 and then deletes the card
    fun queryTokenByCardMd5(
        iBaseView: BaseView<*>?,
        cardNumberMd5: String,
        callback: (String) -> Unit,
    ) {
        RequestHelper.dispatch(CardApi.requests.queryPingPongCard(cardNumberMd5, PingPongPayProcessor.payChannel))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(CardTokenQueryObserver(callback, iBaseView))
    }

    /**
     * Use this entry point when the token is already known; it skips the MD5 lookup and goes
     * straight to server deletion followed by the SDK unbind.
     */
    fun deleteCard(
        iBaseView: BaseView<*>?,
        token: String,
        callback: (String) -> Unit,
    ) = requestCardDeletion(iBaseView, token, callback)

    /**
     * When either list is empty, the other list is returned as is rather than copied. Otherwise
     * the server cards come first, and each local card either merges into a matching entry or is
     * appended.
     */
    fun mergeCardLists(
        serverCardList: List<PingPongPayTypeModel>,
        localCacheCardList: List<PingPongPayTypeModel>,
    ): List<PingPongPayTypeModel> {
        val mergedCardList: MutableList<PingPongPayTypeModel> = arrayListOf()
        if (CollectionUtils.isEmpty(serverCardList)) {
            return localCacheCardList
        }

        if (CollectionUtils.isEmpty(localCacheCardList)) {
            return serverCardList
        }

        // The merged list holds the same server model objects, so the updates below also change
        // the entries of serverCardList.
        mergedCardList.addAll(serverCardList)

        for (localCard in localCacheCardList) {
            // Cards match on expiry month and year after both go through NumberUtils.toIntOrZero,
            // and on the last four digits. Only the local number has its spaces removed; server
            // numbers built by toCardModels end with last4. For example, a local "5555 5555 5555
            // 1234" matches a server entry ending in 1234 with the same expiry. The search also
            // covers local cards appended earlier, so a later duplicate merges into them.
            val matchedCard = mergedCardList.firstOrNull { mergedCard ->
                NumberUtils.toIntOrZero(mergedCard.year) == NumberUtils.toIntOrZero(localCard.year) &&
                    NumberUtils.toIntOrZero(mergedCard.month) == NumberUtils.toIntOrZero(localCard.month) &&
                    mergedCard.cardNumber.takeLast(4) == localCard.cardNumber.replace(" ", "").takeLast(4)
            }

            if (matchedCard == null) {
                mergedCardList.add(localCard)
            } else {
                // On a match the server entry keeps its token and brand but takes the full local
                // number and MD5.
                matchedCard.cardNumber = localCard.cardNumber
                matchedCard.cardNoMd5 = localCard.cardNoMd5
            }
        }
        return mergedCardList
    }

    /**
     * The callback always receives a list. Failures and errors give an empty list, as
     * CardListObserver shows.
     */
    fun loadCardList(callback: Consumer<List<PingPongPayTypeModel>>) {
        RequestHelper.dispatch(CardApi.requests.queryPingPongCardList(PingPongPayProcessor.payChannel))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(CardListObserver(callback))
    }

    /**
     * Second step of binding: registers the SDK-issued token with the server. BindCardObserver
     * receives the params so it can log them if the call fails.
     */
    private fun bindCardWithParams(
        iBaseView: BaseView<*>,
        model: PingPongPayTypeModel,
        callback: Consumer<Boolean>?,
    ) {
        val params = buildBindCardParams(model)
        RequestHelper.dispatch(CardApi.requests.bindPingPongCard(params))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(BindCardObserver(iBaseView, callback, params))
    }

    private fun buildBindCardRequest(
        client: PingPongPayClientInfoBean,
        model: PingPongPayTypeModel,
    ) = BindCardRequest(
        clientId = client.clientId,
        requestId = client.requestId,
        accId = client.accId,
        salt = client.salt,
        signType = client.signType,
        currency = client.currency,
        merchantTransactionId = client.merchantTransactionId,
        shopperResultUrl = client.shopperResultUrl,
        notificationUrl = client.notificationUrl,
        merchantUserId = client.merchantUserId,
        tokenDetail = TokenDetail(null, "Y", null),
        payMethodInfo = PayMethodInfo(
            card = Card(
                number = model.cardNumber.replace(" ", ""),
                expireMonth = model.month,
                expireYear = model.year,
                cvv = model.cvc,
                postcode = model.postCode,
            ),
        ),
    )

    /**
     * Carries only the account fields, the user ID, the signing fields and the token needed to
     * unbind. No card data is included.
     */
    private fun buildUnbindTokenRequest(
        client: PingPongPayClientInfoBean,
        token: String,
    ) = UnbindTokenRequest(
        accId = client.accId,
        merchantUserId = client.merchantUserId,
        token = token,
        salt = client.salt,
        signType = client.signType,
    )

    /**
     * Server deletion runs first. DeleteCardRetryObserver starts the SDK unbind only after the
     * server call succeeds.
     */
    private fun requestCardDeletion(
        iBaseView: BaseView<*>?,
        token: String,
        callback: (String) -> Unit,
    ) {
        RequestHelper.dispatch(CardApi.requests.deletePingPongCard(token, PingPongPayProcessor.payChannel))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(DeleteCardRetryObserver(callback, iBaseView, token))
    }

    /**
     * Last step of deletion. If the client info can't be loaded, the callback runs with an empty
     * message and the SDK is not called.
     */
    private fun deleteSdkPingPongCard(
        iBaseView: BaseView<*>?,
        token: String,
        callback: (String) -> Unit,
    ) {
        if (iBaseView is LifecycleOwner) {
            (iBaseView as LifecycleOwner).lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    val client = awaitClientInfo()
                    if (client == null) {
                        callback("")
                        return@withContext
                    }

                    val requestJson = JsonUtils.toJson(buildUnbindTokenRequest(client, token))
                    PPPayManager.getInstance().setSDKEnvironment(PPPayEnvironment.PROD)
                    // On a failure status, the gateway description is passed to the callback, with
                    // msg as the fallback.
                    PPPayManager.getInstance().unbindToken(JsonUtils.toMap(requestJson) as MutableMap<String, Any>) { response ->
                        val success = PingPongPayProcessor.successStatuses.contains(response["status"])
                        if (success) {
                            callback("")
                        } else {
                            callback((response["description"] ?: response["msg"]) as? String ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the server-side record of a bound card. It contains the brand, expiry, MD5, postcode,
     * last four digits and token, but never the full number or the CVV.
     */
    private fun buildBindCardParams(model: PingPongPayTypeModel): BindCardRequestParams {
        return with(BindCardRequestParams()) {
            brand = model.cardType
            expMonth = model.month
            expYear = model.year
            cardNoMd5 = model.cardNoMd5
            postalCode = model.postCode
            // Spaces are removed before taking the last four, so "1234 5678 9012 3456" gives
            // "3456".
            last4 = model.cardNumber.replace(" ", "").takeLast(4)
            paymentCardToken = model.token
            payChannel = PingPongPayProcessor.payChannel
            this
        }
    }

    /**
     * Bridges the Rx publishable-key request into a coroutine. The result is null when the reply
     * is missing or not logically ok.
     */
    private suspend fun awaitClientInfo(): PingPongPayClientInfoBean? =
        suspendCancellableCoroutine { continuation ->
            RequestHelper.dispatch(ApiParams.getPublishableKey(PingPongPayProcessor.payChannel))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(PublishableKeyObserver(continuation))
        }

    /**
     * Sends a structured log event with the serialized params and the error text. It runs only on
     * bind failures.
     */
    private fun reportBindFailure(
        params: String,
        errorMsg: String?,
    ) = LogReporter.getInstance().logJsonWithContent(
        "pd_payment_card_binding_failure",
        "绑定银行卡失败"
    ) {
        it.put("payType", 120)
        it.put("params", params)
        it.put("errorMsg", errorMsg)
    }

    /**
     * A null bean or an empty list produces an empty list. Each server card becomes a model with a
     * masked number made from its last4, plus its token and MD5.
     */
    private fun toCardModels(bean: PingPongCardListBean?): List<PingPongPayTypeModel> {
        val cardList: MutableList<PingPongPayTypeModel> = arrayListOf()
        if (bean != null && CollectionUtils.isNotEmpty(bean.list)) {
            for (paymentCard in bean.list) {
                val cardModel = PingPongPayTypeModel()
                cardModel.year = paymentCard.expYear
                cardModel.month = paymentCard.expMonth
                cardModel.cardNumber = cardNumberPrefix + paymentCard.last4
                cardModel.type = 120
                cardModel.cardType = paymentCard.brand
                cardModel.token = paymentCard.paymentCardToken
                cardModel.cardNoMd5 = paymentCard.cardNoMd5
                cardList.add(cardModel)
            }
        }
        return cardList
    }

    /**
     * Completes the bind flow. All of its work happens in onLastCall, which is why onSuccess is
     * left empty.
     */
    inner class BindCardObserver(
        private val iBaseView: BaseView<*>,
        private val callback: Consumer<Boolean>?,
        private val params: BindCardRequestParams,
    ) : SimpleObserver<PingPongCardBean>() {

        override fun onSuccess(bean: PingPongCardBean) {
        }

        override fun onLastCall(
            isError: Boolean,
            t: PingPongCardBean?,
            e: Throwable?,
        ) {
            // The loading box is dismissed before the callback runs, so callers can show their own
            // UI right away.
            super.onLastCall(isError, t, e)
            if (iBaseView.isActive) {
                iBaseView.msgBox.dismissLoading()
            }

            // The callback reports success only when no error occurred and the reply is logically
            // ok. Loading is dismissed before it runs, in either case.
            callback?.accept(!isError && (t == null || t.isLogicOk))
            // A logically failed reply that does not set isError reports false to the caller
            // without logging.
            if (isError) {
                reportBindFailure(
                    JsonUtils.toJson(params),
                    when {
                        // The server's reason message is preferred over the exception message. For
                        // example, a failed reply with reasonMsg "expired" logs "expired" even
                        // when an exception is present.
                        t != null && !t.isLogicOk -> t.reasonMsg ?: ""
                        e != null -> e.message ?: ""
                        else -> ""
                    },
                )
            }
        }
    }

    /**
     * Links server deletion to the SDK unbind. On error it reports the server reason or the
     * exception message, and the SDK is not called.
     */
    inner class DeleteCardRetryObserver(
        private val callback: (String) -> Unit,
        private val iBaseView: BaseView<*>?,
        private val token: String,
    ) : SimpleObserver<DefaultDataBean>() {

        override fun onLastCall(
            isError: Boolean,
            t: DefaultDataBean?,
            e: Throwable?,
        ) {
            if (isError) {
                callback(
                    if (t != null && !t.isLogicOk) {
                        t.reasonMsg ?: ""
                    } else {
                        e?.message ?: ""
                    },
                )
                return
            }
            // The same callback is passed on, so the caller receives exactly one final message
            // from the SDK step.
            deleteSdkPingPongCard(iBaseView, token, callback)
        }
    }

    /**
     * A missing reply or an empty token ends the flow with an error message. Otherwise the
     * resolved token goes on to server deletion.
     */
    inner class CardTokenQueryObserver(
        private val callback: (String) -> Unit,
        private val iBaseView: BaseView<*>?,
    ) : SimpleObserver<PingPongCardBean>() {

        override fun onLastCall(
            isError: Boolean,
            t: PingPongCardBean?,
            e: Throwable?,
        ) {
            if (t == null || StringUtils.isNullOrEmpty(t.paymentCardToken)) {
                callback(
                    if (t != null && !t.isLogicOk) {
                        t.reasonMsg ?: ""
                    } else {
                        e?.message ?: ""
                    },
                )
                return
            }

            requestCardDeletion(iBaseView, t.paymentCardToken, callback)
        }
    }

    /**
     * Maps the server list to card models. Both failure paths hand back an empty list, so callers
     * never need to handle an error.
     */
    inner class CardListObserver(
        private val callback: Consumer<List<PingPongPayTypeModel>>,
    ) : SimpleObserver<PingPongCardListBean>() {

        override fun onSuccess(bean: PingPongCardListBean) {
            callback.accept(toCardModels(bean))
        }

        override fun onFailure(bean: PingPongCardListBean) {
            callback.accept(arrayListOf())
        }

        override fun onErrors(e: Throwable) {
            callback.accept(arrayListOf())
        }
    }

    /**
     * Resumes the awaiting coroutine with the client DTO, or with null when the reply is missing
     * or not logically ok.
     */
    inner class PublishableKeyObserver(
        private val continuation: CancellableContinuation<PingPongPayClientInfoBean?>,
    ) : SimpleObserver<PublishableKeyBean>() {

        override fun onLastCall(
            isError: Boolean,
            t: PublishableKeyBean?,
            e: Throwable?,
        ) {
            if (t == null || !t.isLogicOk) {
                // The cancellation handler is empty, so a reply that arrives after cancellation is
                // ignored.
                continuation.resume(null) { }
                return
            }

            continuation.resume(t.getPingPongClientDTO()) { }
        }

        override fun onSuccess(bean: PublishableKeyBean) {
        }
    }
}
