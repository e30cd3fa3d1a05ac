/*
 * Connects a card payment SDK to the app's card endpoints for the "rongHanPay" channel: binding a
 * new card, deleting a bound one, loading the saved list and merging it with locally cached cards.
 * Binding runs as a chain: addCard fetches a publishable key, builds token parameters from the
 * card model, asks ThreeDsController for a token, writes it into the model and hands the model to
 * bindCard, which posts it to the server and reports the outcome through the optional Consumer.
 * Deletion runs the other way: queryCardByMd5 finds a bound card, fetchCardToken deletes it on the
 * server, and only then deleteSdkRonghanCard removes it from the SDK. Along that chain an empty
 * string in the String callback means success. Every server reply here is observed on the main
 * thread, and both ThreeDsController instances use the lazily built sdkConfig.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.ronghan

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.api2.CardApi
import app.payment.auth.PaymentConfig
import app.payment.auth.SubProductType
import app.payment.auth.ThreeDsController
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity.RonghanPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.selvito.checkout.base.exception.QualanoException
import com.selvito.checkout.base.model.Card
import com.selvito.checkout.base.model.CreateTokenParams
import com.selvito.checkout.base.model.Token
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.jalvovia.RequestHelper
import org.json.JSONObject
import api.ApiParams
import scheduler.SchedulerProvider
import com.selvito.checkout.base.network.RequestCallback
import com.selvito.checkout.base.api.Environment
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 荣汉卡数据处理 Helper
 *
 * 职责：SDK Token 创建、与服务器绑定卡交互、卡列表数据合并
 */
class RonghanCardDataHelper {

    companion object

    /**
     * Built once on first access and reused by each ThreeDsController this class creates, so
     * binding and deleting share the same token-product, production-environment configuration.
     */
    val sdkConfig by lazy {
        PaymentConfig.Builder()
            .setSubProductType(SubProductType.TOKEN)
            .setEnvironment(Environment.PRODUCTION)
            .build()
    }

    // region 绑卡 / 删卡 ----------------------------------------------------------------

    fun addCard(
        iBaseView: BaseView<*>,
        ronghanCardModel: RonghanPayTypeModel,
        consumer: Consumer<Boolean>?
    ) {
        // Loading is shown only while the view is active; the failure paths below and bindCard
        // hide it again under the same check.
        if (iBaseView.isActive()) {
            iBaseView.msgBox.showLoading()
        }
        // A null key means the key request failed or its reply was not logically ok; holderName
        // then holds the fixed fallback from fetchPublishableKey.
        fetchPublishableKey { publicKey, holderName ->
            if (publicKey == null) {
                if (iBaseView.isActive()) {
                    iBaseView.msgBox.hideLoading()
                }
                consumer?.accept(false)
                return@fetchPublishableKey
            }
            // buildTokenParams converts year and month with toInt, so a model with a non-numeric
            // expiry throws NumberFormatException here, inside the key callback.
            val createTokenParams = buildTokenParams(publicKey, holderName, ronghanCardModel)
            // ThreeDsController needs a FragmentActivity, so a view that is not one ends the bind
            // with false.
            val activity = iBaseView as? FragmentActivity
            if (activity == null) {
                if (iBaseView.isActive()) {
                    iBaseView.msgBox.hideLoading()
                }
                consumer?.accept(false)
                return@fetchPublishableKey
            }
            val controller = ThreeDsController(activity, sdkConfig)
            controller.createToken(createTokenParams, object : RequestCallback<Token?> {
                override fun onSuccess(token: Token?) {
                    if (token != null) {
                        // Token id and bind id are joined with the H_P_C separator, e.g. tokenId
                        // "t1" and bindId "b9" give "t1H_P_Cb9"; bindCard sends this string as the
                        // payment card token, and fetchCardToken builds its delete path in the
                        // same form.
                        ronghanCardModel.token = token.getTokenId() + "H_P_C" + token.getBindId()
                        // Country code comes from the BIN country of the SDK card and is null when
                        // the token carries no card.
                        ronghanCardModel.cardCountryCode = token.getCard()?.getCardBinCountry()
                        // Loading stays visible here; bindCard hides it once the server replies.
                        bindCard(iBaseView, ronghanCardModel, consumer)
                    }
                }

                override fun onError(exception: QualanoException) {
                    if (iBaseView.isActive()) {
                        iBaseView.msgBox.hideLoading()
                    }
                    consumer?.accept(false)
                    // 请求参数含完整卡号和 CVC，不写入日志
                    reportBindFailure(null, null, exception.message)
                }
            })
        }
    }

    /**
     * 绑定 SDK 返回的 token 到服务器
     */
    private fun bindCard(
        baseView: BaseView<*>,
        model: RonghanPayTypeModel,
        consumer: Consumer<Boolean>?
    ) {
        // Only these fields are copied from the model; the full card number and CVC are not set on
        // the request.
        val bindCardRequestParams = BindCardRequestParams()
        bindCardRequestParams.setExpMonth(model.month)
        bindCardRequestParams.setExpYear(model.year)
        bindCardRequestParams.setCardNoMd5(model.cardNoMd5)
        bindCardRequestParams.setPostalCode(model.postCode)
        // Spaces are stripped before taking the tail, so "4111 1111 1111 1234" gives "1234"; a
        // number shorter than four characters is sent whole.
        bindCardRequestParams.setLast4(model.cardNumber.replace(" ", "").takeLast(4))
        bindCardRequestParams.setPaymentCardToken(model.token)
        bindCardRequestParams.setCardCountryCode(model.cardCountryCode)
        // The same channel name is passed by every request in this class.
        bindCardRequestParams.setPayChannel("rongHanPay")

        val request = CardApi.bindPingPongCard(bindCardRequestParams)
        RequestHelper.dispatch(request)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardBean?>() {
                override fun onLastCall(isErr: Boolean, bean: PingPongCardBean?, e: Throwable?) {
                    super.onLastCall(isErr, bean, e)
                    if (baseView.isActive()) {
                        baseView.msgBox.hideLoading()
                    }
                    // true only when the bind request finished without error and the reply is
                    // logically ok.
                    consumer?.accept(!isErr && (bean == null || bean.isLogicOk))
                    // The logged message prefers the server's reasonMsg when the reply is not
                    // logically ok, then the exception message, then an empty string.
                    if (isErr) {
                        val message = if (bean != null && !bean.isLogicOk) {
                            bean.reasonMsg ?: ""
                        } else if (e != null) {
                            e.message ?: ""
                        } else ""
                        reportBindFailure(
                            transactionId = null,
                            params = JsonUtils.toJson(bindCardRequestParams),
                            errorMsg = message
                        )
                    }
                }
            })
    }

    /**
     * Removes the card from the SDK by bind id; it runs only when the view is both a
     * LifecycleOwner and a FragmentActivity, and the coroutine is launched in that view's
     * lifecycleScope.
     */
    private fun deleteSdkRonghanCard(baseView: BaseView<*>?, bindId: String, callback: (String) -> Unit) {
        if (baseView is LifecycleOwner) {
            baseView.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    val activity = baseView as? FragmentActivity ?: return@withContext
                    val controller = ThreeDsController(activity, sdkConfig)
                    controller.deleteToken(bindId, object : RequestCallback<JSONObject?> {
                        override fun onSuccess(result: JSONObject?) {
                            // An empty string is the success signal for callers of queryCardByMd5
                            // and fetchCardToken.
                            callback("")
                        }

                        override fun onError(exception: QualanoException) {
                            callback(exception.message ?: "")
                        }
                    })
                }
            }
        }
    }

    // endregion

    // region 查卡 / Token -----------------------------------------------------------------

    /**
     * 以 MD5 查询卡，查到已绑定的卡后将其删除
     */
    fun queryCardByMd5(baseView: BaseView<*>?, cardNumberMd5: String, callback: (String) -> Unit) {
        RequestHelper.dispatch(
            CardApi.queryPingPongCard(
                cardNumberMd5,
                "rongHanPay"
            )
        )
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardBean?>() {
                override fun onLastCall(isErr: Boolean, bean: PingPongCardBean?, e1: Throwable?) {
                    // A non-empty paymentCardToken means the MD5 matches a card that is already
                    // bound, so the lookup turns into a delete through fetchCardToken with the
                    // same callback.
                    if (bean != null && !StringUtils.isEmpty(bean.paymentCardToken)) {
                        // 卡已绑定，删除该卡
                        fetchCardToken(baseView, bean.paymentCardToken, bean.bindId, callback)
                    } else {
                        // Otherwise the callback gets reasonMsg for a logic failure, else the
                        // exception message, else an empty string, so a card that is simply not
                        // bound yields an empty string.
                        val errorMsg = if (bean != null && !bean.isLogicOk) {
                            bean.reasonMsg ?: ""
                        } else if (e1 != null) {
                            e1.message ?: ""
                        } else ""
                        callback(errorMsg)
                    }
                }
            })
    }

    /**
     * 先在服务器删除卡，成功后再删除 SDK 中的卡
     */
    fun fetchCardToken(
        baseView: BaseView<*>?,
        token: String,
        bindId: String,
        callback: (String) -> Unit
    ) {
        // Rebuilds the token-plus-bind-id form that addCard stored, e.g. token "a" and bindId "b"
        // give "aH_P_Cb".
        val path = "${token}H_P_C${bindId}"
        val request = CardApi.deletePingPongCard(
            path,
            "rongHanPay"
        )
        RequestHelper.dispatch(request)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<DefaultDataBean?>() {
                override fun onLastCall(isErr: Boolean, bean: DefaultDataBean?, e: Throwable?) {
                    // The server deletion must succeed first; on error the SDK copy is left in
                    // place and the callback gets the message.
                    if (isErr) {
                        val message = if (bean != null && !bean.isLogicOk) {
                            bean.reasonMsg ?: ""
                        } else if (e != null) {
                            e.message ?: ""
                        } else ""
                        callback(message)
                    } else {
                        // Only after the server confirms is the SDK token removed, and its result
                        // reaches the caller through the same callback.
                        deleteSdkRonghanCard(baseView, bindId, callback)
                    }
                }
            })
    }

    // endregion

    // region 数据转换 ---------------------------------------------------------------------

    /**
     * 将 [PingPongCardListBean] 转换为 [RonghanPayTypeModel] 列表
     */
    private fun toCardModels(bean: PingPongCardListBean?): List<RonghanPayTypeModel> {
        val models = ArrayList<RonghanPayTypeModel>()
        // A null bean or an empty list gives an empty list rather than null.
        if (bean == null || !CollectionUtils.isNotEmpty(bean.list)) {
            return models
        }
        for (cardItem in bean.list) {
            models.add(
                RonghanPayTypeModel().apply {
                    year = cardItem.expYear
                    month = cardItem.expMonth
                    // The server sends only the last four digits, so a zero prefix keeps the
                    // spaced sixteen-digit shape; mergeCardLists matches local cards against
                    // takeLast(4) of this string.
                    cardNumber = "0000 0000 0000 ${cardItem.last4}"
                    // This is the same value that reportBindFailure logs as payType.
                    type = 134
                    cardType = cardItem.brand
                    token = cardItem.paymentCardToken
                    cardNoMd5 = cardItem.cardNoMd5
                    bindId = cardItem.bindId
                    cardCountryCode = cardItem.cardCountryCode
                    localCardType = cardItem.cardType
                    isDiscount = cardItem.isDiscount
                    marketingDiscount = cardItem.marketingDiscount
                    isCba = cardItem.isCba
                }
            )
        }
        return models
    }

    /**
     * 合并服务器返回的卡列表与本地缓存（本地卡优先），去重按 年月 + 卡号后4位 比较
     */
    fun mergeCardLists(
        serverCardList: List<RonghanPayTypeModel>,
        localCacheCardList: List<RonghanPayTypeModel>
    ): List<RonghanPayTypeModel> {
        val list = ArrayList<RonghanPayTypeModel>()
        // When one side is empty, the other list is returned as is rather than copied, so the
        // caller gets back the very list it passed in.
        if (CollectionUtils.isEmpty(serverCardList)) {
            return localCacheCardList
        }
        if (CollectionUtils.isEmpty(localCacheCardList)) {
            return serverCardList
        }
        // Server entries are kept, and matching local entries update them in place, so the model
        // objects held in the caller's serverCardList change too.
        list.addAll(serverCardList)
        for (localCardItem in localCacheCardList) {
            var isExistServer = false
            for (serverCardItem in list) {
                // A match needs the same year and month as parsed integers and the same last four
                // digits; server numbers are already masked, so only the local number has spaces
                // stripped. E.g. server "0000 0000 0000 1234" 12/2027 matches local "4111 1111
                // 1111 1234" with the same expiry.
                if (NumberUtils.parseInt(serverCardItem.year) == NumberUtils.parseInt(localCardItem.year)
                    && NumberUtils.parseInt(serverCardItem.month) == NumberUtils.parseInt(localCardItem.month)
                    && serverCardItem.cardNumber.takeLast(4) == localCardItem.cardNumber.replace(" ", "").takeLast(4)
                ) {
                    isExistServer = true
                    // The local entry carries the full number, MD5 and CVC, which the server list
                    // does not return, so they are copied onto the server entry.
                    serverCardItem.cardNumber = localCardItem.cardNumber
                    serverCardItem.cardNoMd5 = localCardItem.cardNoMd5
                    serverCardItem.cvc = localCardItem.cvc
                    break
                }
            }
            // Unmatched local cards go to the end; because the inner loop scans list, a later
            // local card can match one added here.
            if (!isExistServer) {
                list.add(localCardItem)
            }
        }
        return list
    }

    // endregion

    // region 辅助方法 --------------------------------------------------------------------

    fun fetchPublishableKey(callback: (publicKey: String?, holderName: String) -> Unit) {
        RequestHelper.dispatch(ApiParams.getPublishableKey("rongHanPay"))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PublishableKeyBean>() {
                override fun onLastCall(isErr: Boolean, bean: PublishableKeyBean?, e: Throwable?) {
                    // A failed or logically bad reply gives a null key, which addCard treats as a
                    // failed bind.
                    if (bean != null && bean.isLogicOk) {
                        // A missing holderName falls back to the fixed "T T" placeholder, which
                        // buildTokenParams passes on as the card holder.
                        callback(bean.publicKey, bean.holderName ?: "T T")
                    } else {
                        callback(null, "T T")
                    }
                }

                override fun onSuccess(t: PublishableKeyBean) {
                    // 结果统一在 onLastCall 中处理
                }
            })
    }

    /**
     * 加载服务器卡列表，转换为 [RonghanPayTypeModel] 后回调给调用方决定如何使用。
     */
    fun loadCardList(callback: Consumer<List<RonghanPayTypeModel>>) {
        RequestHelper.dispatch(
            CardApi.queryPingPongCardList(
                "rongHanPay"
            )
        )
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardListBean?>() {
                // Both the failure path and the error path deliver an empty list instead of an
                // error, so the callback always receives a list.
                override fun onFailure(t: PingPongCardListBean) {
                    callback.accept(ArrayList())
                }

                override fun onSuccess(pingPongCardListBean: PingPongCardListBean) {
                    callback.accept(toCardModels(pingPongCardListBean))
                }

                override fun onErrors(e: Throwable?) {
                    callback.accept(ArrayList())
                }
            })
    }

    private fun buildTokenParams(
        publicKey: String?,
        holderName: String,
        model: RonghanPayTypeModel
    ): CreateTokenParams {
        // The SDK gets the full card number with spaces removed, plus the CVC; toInt throws
        // NumberFormatException for a non-numeric year or month.
        return CreateTokenParams(
            publicKey,
            Card(
                model.cardNumber.replace(" ", ""),
                model.cvc,
                model.year.toInt(),
                model.month.toInt(),
                holderName
            )
        )
    }

    private fun reportBindFailure(
        transactionId: String?,
        params: String?,
        errorMsg: String?
    ) {
        // The event name and payType are fixed. Both call sites pass a null transactionId, and
        // params is null for SDK token failures.
        LogReporter.getInstance().logJsonWithContent(
            "pd_payment_card_binding_failure",
            "绑卡页面-绑定银行卡失败"
        ) {
            it["payType"] = 134
            it["transactionId"] = transactionId
            it["params"] = params
            it["errorMsg"] = errorMsg
        }
    }

    // endregion
}
