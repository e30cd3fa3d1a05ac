/*
 * Fetches a user's saved Stripe cards from the server, turns them into StripePayTypeModel entries,
 * merges them with locally cached cards, deletes remote cards and binds new ones. Binding first
 * asks the server for a publishable key and a version string. For "v2" it sends the card to the
 * Stripe SDK to get a payment method id and passes that id to the server; for any other version it
 * posts the raw card fields to a bind endpoint. Network results are observed on the Android main
 * thread, and every bind path ends by hiding the loading box shown by bindStripeCard and reporting
 * a Boolean through the caller's callback.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.stripe

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.BindStripeCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.StripeCardBean
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.EncryptType
import com.ixrotix.panda.android.lib.tool.ToolEncrypt
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * stripe csr 卡片信息工具类
 */
class StripeCardDataHelper {

    /**
     * Joined to each server card's last four digits so the list shows a masked number, e.g. last4
     * "4242" becomes "0000 0000 0000 4242"; filterRepeatCardData strips the spaces again when
     * hashing a card that has no cardNoMd5.
     */
    private val MAKE_UP_CARD_NUMBER = "0000 0000 0000 "

    /**
     * 从服务器获取stripe 页面卡片列表
     */
    fun getStripeCardList(callback: Consumer<MutableList<StripePayTypeModel>>) {
        // Asks for the cards stored under the "stripePay" channel; the callback always gets a
        // non-null list: the converted cards on success, and an empty list on a logical failure or
        // a transport error.
        Http.sendRequest4NoToast(ICardApi.requestServerCardList("stripePay"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PingPongCardListBean>() {
                override fun onSuccess(stripeCardListBean: PingPongCardListBean) {
                    callback.accept(transformToStripeTypeModel(stripeCardListBean))
                }

                override fun onFailure(t: PingPongCardListBean) {
                    callback.accept(ArrayList())
                }

                override fun onErrors(e: Throwable?) {
                    callback.accept(ArrayList())
                }
            })
    }


    /**
     * 将接口返回的数据,格式化为[StripePayTypeModel]列表
     */
    private fun transformToStripeTypeModel(stripeCardListBean: PingPongCardListBean?): MutableList<StripePayTypeModel> {
        // Returns an empty list for a null bean or a null or empty list field; otherwise it
        // returns one model per server card, in server order.
        val cardList: MutableList<StripePayTypeModel> = ArrayList()
        if (stripeCardListBean == null) return cardList

        val stripeCardList = stripeCardListBean.list
        if (!ToolList.isNotEmpty2(stripeCardList)) return cardList

        stripeCardList.forEach { stripeCardBean ->
            val stripePayTypeModel = StripePayTypeModel().apply {
                year = stripeCardBean.expYear
                month = stripeCardBean.expMonth
                cardNumber = MAKE_UP_CARD_NUMBER + stripeCardBean.last4
                // Every server card gets type 50, the same value the bind failure logs write as
                // payType.
                type = 50
                cardType = stripeCardBean.brand
                paymentMethodId = stripeCardBean.paymentMethodId
                cardNoMd5 = stripeCardBean.cardNoMd5
                cardCountryCode = stripeCardBean.cardCountryCode
                // The server's cardType fills localCardType, while its brand fills cardType.
                localCardType = stripeCardBean.cardType
                isDiscount = stripeCardBean.isDiscount
                marketingDiscount = stripeCardBean.marketingDiscount
            }
            cardList.add(stripePayTypeModel)
        }
        return cardList
    }

    /**
     * 合并服务端与本地缓存的卡片, 按卡号md5去重
     */
    fun filterRepeatCardData(
        serviceCardList: List<StripePayTypeModel>,
        localCacheCardList: List<StripePayTypeModel>
    ): List<StripePayTypeModel> {
        val resultList: MutableList<StripePayTypeModel> = ArrayList()
        // When one side is empty, the other list is returned as given, so duplicates inside a
        // single list are not removed.
        if (ToolList.isNullOrEmpty(serviceCardList)) {
            return localCacheCardList
        }
        if (ToolList.isNullOrEmpty(localCacheCardList)) {
            return serviceCardList
        }
        // Server cards are added first, so for a duplicate key the server model is the one kept.
        resultList.addAll(serviceCardList)
        resultList.addAll(localCacheCardList)

        val resultMap: MutableMap<String?, StripePayTypeModel> = HashMap()
        resultList.forEach { card ->
            val encryptCardNumber = if (ToolText.isNullOrEmpty2(card.cardNoMd5)) {
                ToolEncrypt.getEncryptString(card.cardNumber.replace(" ", ""), EncryptType.ENC_TYPE_MD5)
            } else {
                card.cardNoMd5
            }
            if (!resultMap.containsKey(encryptCardNumber)) {
                resultMap[encryptCardNumber] = card
            } else {
                // On a repeat key, the kept model keeps its other fields but takes the later
                // card's cardNumber, so a server card matched by a cached one shows the cached
                // number text; this mutates the caller's model object.
                resultMap[encryptCardNumber]?.cardNumber = card.cardNumber
            }
        }
        // Values come from a HashMap, so the result order does not follow either input list.
        return ArrayList(resultMap.values)
    }

    /**
     * 删除远程的卡片
     * @param paymentMethodId id
     */
    fun deleteRemoteStripeCard4PaymentMethodId(paymentMethodId: String, callback: ((String) -> Unit)) {
        // The md5 is sent empty, so the delete request carries only the payment method id.
        deleteRemoteStripeCard(paymentMethodId, "", callback)
    }

    private fun deleteRemoteStripeCard(paymentMethodId: String, cardNumberMd5: String, callback: ((String) -> Unit)) {
        Http.sendRequest4NoToast(ICardApi.deleteStripeCard(paymentMethodId, cardNumberMd5))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<DefaultDataBean>() {
                override fun onSuccess(bean: DefaultDataBean) {

                }

                // Runs for both outcomes. The callback gets the server's reasonMsg when a response
                // arrived but is not logically ok, otherwise the throwable's message. A successful
                // delete therefore yields an empty string.
                override fun onLastCall(isError: Boolean, t: DefaultDataBean?, e: Throwable?) {
                    val errMsg = if (t != null && !t.isLogicOk()) {
                        t.reasonMsg ?: ""
                    } else {
                        e?.message ?: ""
                    }
                    callback(errMsg)
                }
            })
    }

    /**
     * 删除远程的卡片
     * @param cardNumberMd5 md5
     */
    fun deleteRemoteStripeCard4CardMd5(cardNumberMd5: String, callback: ((String) -> Unit)) {
        // Mirror of the id variant: the payment method id is sent empty and only the md5
        // identifies the card.
        deleteRemoteStripeCard("", cardNumberMd5, callback)
    }

    /**
     * 首先走请求获取公钥
     * 公钥不为空且版本号为：v2,颗粒度版本
     */
    fun bindStripeCard(
        iBaseView: IBaseView<*>,
        stripeCardModel: StripePayTypeModel,
        callback: Consumer<Boolean>? = null
    ) {
        // Loading is shown only while the view is active; each later branch checks isActive again
        // before hiding, because the view can become inactive while the requests run.
        if (iBaseView.isActive) {
            iBaseView.msgBox.showLoading()
        }
        // If the key request fails, version arrives as null and the flow falls back to the V1
        // bind.
        getPublishableKey { version, publicKey ->
            if (version == "v2") {
                // v2 stripe颗粒度新添加版本
                bindStripeCardV2(iBaseView, stripeCardModel, callback, publicKey)
            } else {
                bindStripeCardV1(iBaseView, stripeCardModel, callback)
            }
        }
    }

    /**
     * 没有预审添加上版本的流程
     */
    private fun bindStripeCardV1(
        iBaseView: IBaseView<*>,
        stripeCardModel: StripePayTypeModel,
        callback: Consumer<Boolean>? = null
    ) {
        // V1 sends the full card number, cvc, expiry and postal code straight to the server, with
        // no Stripe SDK step.
        val requestParams = getBindStripeCardRequestParamsV1(stripeCardModel)
        Http.sendRequest4NoToast(ICardApi.bindStripeCard(requestParams))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<StripeCardBean>() {
                override fun onSuccess(bean: StripeCardBean) {

                }

                override fun onLastCall(isErrorCall: Boolean, t: StripeCardBean?, e: Throwable?) {
                    super.onLastCall(isErrorCall, t, e)
                    if (iBaseView.isActive) {
                        iBaseView.msgBox.hideLoading()
                    }
                    // A response that arrived but is not logically ok (card refused) is a failure too.
                    callback?.accept(!isErrorCall && (t == null || t.isLogicOk))

                    if (isErrorCall) {
                        TecLog.getIns().json("pd_payment_card_binding_failure", "绑定银行卡失败") { jsonObject ->
                            jsonObject.put("payType", 50)
                            // 日志中不记录完整卡号和cvc
                            jsonObject.put("params", ToolJson.object2Json(getBindStripeCardRequestParamsV1(stripeCardModel).apply {
                                cardNumber = ""
                                cvc = ""
                            }))
                            // Uses the bean's errorMsg, which is null when no bean came back.
                            jsonObject.put("errorMsg", t?.errorMsg)
                        }
                    }

                }
            })
    }

    /**
     * 分两部分：
     * 1.stripe 请求获取卡片token，必传配置列表
     * 2.把token传给服务器
     */
    private fun bindStripeCardV2(
        iBaseView: IBaseView<*>,
        stripeCardModel: StripePayTypeModel,
        callback: Consumer<Boolean>? = null,
        publicKey: String?,
    ) {
        // Stripe cannot be called without a key, so the bind ends at once as failed and the
        // loading box is hidden.
        if (publicKey.isNullOrEmpty()) {
            if (iBaseView.isActive) {
                iBaseView.msgBox.hideLoading()
            }
            callback?.accept(false)
            return;
        }
        // The global PaymentConfiguration is set with the fetched key before a Stripe client is
        // created with the same key.
        PaymentConfiguration.init(iBaseView.activityCtx, publicKey)
        val stripe = Stripe(iBaseView.activityCtx, publicKey)
        // month and year must be numeric strings, since toInt throws NumberFormatException
        // otherwise; cardNumber is passed with any spaces it holds.
        val cardParams =
            CardParams(stripeCardModel.cardNumber, stripeCardModel.month.toInt(), stripeCardModel.year.toInt(), stripeCardModel.cvc)
        stripe.createPaymentMethod(
            PaymentMethodCreateParams.createCard(cardParams), null, null, object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    // The Stripe PaymentMethod id is stored as the model's token, which
                    // getBindCardRequestParamsV2 sends as paymentCardToken. Loading stays visible
                    // here because bindStripeCard2Server hides it.
                    stripeCardModel.token = result.id
                    bindStripeCard2Server(iBaseView, stripeCardModel) {
                        callback?.accept(it)
                    }
                }

                // A Stripe failure ends the bind before any server call; the log params carry
                // last4 rather than the full number.
                override fun onError(e: Exception) {
                    if (iBaseView.isActive) {
                        iBaseView.msgBox.hideLoading()
                    }
                    callback?.accept(false)
                    // 日志中不记录完整卡号和cvc
                    sendBindCardErrorLog(ToolJson.object2Json(getBindCardRequestParamsV2(stripeCardModel).apply {
                        cvc = ""
                    }), e.message ?: "")
                }

            })

    }

    /**
     * 获取公钥,以及版本号
     */
    private fun getPublishableKey(callBack: ((String?, String?) -> Unit)) {
        Http.sendRequest4NoToast(IPayApi.getPublishableKey("stripePay"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PublishableKeyBean>() {
                override fun onSuccess(t: PublishableKeyBean) {

                }

                override fun onLastCall(isErrorCall: Boolean, bean: PublishableKeyBean?, e: Throwable?) {
                    // The callback gets (stAddCardVersion, publicKey) only for a logically ok
                    // response; transport and logic failures both give (null, null).
                    if (bean != null && bean.isLogicOk) {
                        callBack(bean.stAddCardVersion, bean.publicKey)
                    } else {
                        callBack(null, null)
                    }
                }
            })
    }

    /**
     * [StripePayTypeModel] token值转到后台绑卡操作
     */
    private fun bindStripeCard2Server(
        iBaseView: IBaseView<*>,
        stripePayTypeModel: StripePayTypeModel,
        callback: Consumer<Boolean>? = null
    ) {
        val requestParams = getBindCardRequestParamsV2(stripePayTypeModel)
        Http.sendRequest4NoToast(ICardApi.bindCard(requestParams))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PingPongCardBean>() {
                override fun onLastCall(isErrorCall: Boolean, t: PingPongCardBean?, e: Throwable?) {
                    super.onLastCall(isErrorCall, t, e)
                    if (iBaseView.isActive) {
                        iBaseView.msgBox.hideLoading()
                    }
                    // The callback reports failure for a transport error and for a response that
                    // arrived but is not logically ok, matching the log below.
                    callback?.accept(!isErrorCall && (t == null || t.isLogicOk))

                    if (isErrorCall || (t != null && !t.isLogicOk)) {
                        // Prefers the server's reasonMsg for a logic failure and falls back to the
                        // throwable's message, or an empty string when neither exists.
                        val errMsg = if (t != null && !t.isLogicOk) {
                            t.reasonMsg ?: ""
                        } else {
                            e?.message ?: ""
                        }
                        // 日志中不记录cvc
                        sendBindCardErrorLog(ToolJson.object2Json(getBindCardRequestParamsV2(stripePayTypeModel).apply {
                            cvc = ""
                        }), errMsg)
                    }

                }
            })
    }

    /**
     * [bindStripeCardV1]方法参数
     */
    private fun getBindStripeCardRequestParamsV1(stripeCardModel: StripePayTypeModel): BindStripeCardRequestParams {
        // Built twice in the V1 flow, once for the request and once for the failure log, which
        // then blanks cardNumber and cvc on its own copy.
        return BindStripeCardRequestParams().apply {
            expMonth = stripeCardModel.month
            expYear = stripeCardModel.year
            cvc = stripeCardModel.cvc
            cardNumber = stripeCardModel.cardNumber
            postalCode = stripeCardModel.postCode
        }
    }

    /**
     * [bindStripeCard2Server]方法参数
     */
    private fun getBindCardRequestParamsV2(stripePayTypeModel: StripePayTypeModel): BindCardRequestParams {
        return BindCardRequestParams().apply {
            expMonth = stripePayTypeModel.month
            expYear = stripePayTypeModel.year
            cardNoMd5 = stripePayTypeModel.cardNoMd5
            postalCode = stripePayTypeModel.postCode
            // Takes the last four characters after removing spaces, e.g. "4242 4242 4242 4242"
            // gives "4242"; a shorter input yields whatever characters it has.
            last4 = stripePayTypeModel.cardNumber.replace(" ", "").takeLast(4)
            paymentCardToken = stripePayTypeModel.token
            // The channel is fixed to "stripePay", matching the channel used for the card list and
            // the key request.
            payChannel = "stripePay"
            cvc = stripePayTypeModel.cvc
        }
    }

    /**
     * Shared by both V2 failure paths; params arrive already serialized to JSON, and payType 50
     * matches the V1 failure log.
     */
    private fun sendBindCardErrorLog(params: String, errorMsg: String) {
        TecLog.getIns().json("pd_payment_card_binding_failure", "绑定银行卡失败") { json ->
            json.put("payType", 50)
            json.put("params", params)
            json.put("errorMsg", errorMsg)
        }
    }

}
