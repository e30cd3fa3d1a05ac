/*
 * Binds, removes, lists and merges Stripe cards by wrapping the card API and the Stripe SDK.
 * submitCard shows loading and fetches the publishable key and version. dispatchBind then picks
 * one of two paths. Version "v2" creates a Stripe PaymentMethod and sends its id as a token to
 * bindPingPongCard. Any other version posts the raw card data to bindStripeCard. Each path ends in
 * an observer or callback that hides loading if the view is active, reports a Boolean to the
 * caller's Consumer and logs failures without the CVC. Network results are observed on the main
 * thread.
 */
package xo

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.BindStripeCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.StripeCardBean
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import api.ApiParams
import app.api2.CardApi
import net.jalvovia.RequestHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.SchedulerProvider

/**
 * Stripe 模块的信用卡仓库：处理绑卡 / 查询 / 列表 / 合并。
 *
 * 统一管理所有与 Stripe 支付相关的卡 CRUD 操作。
 */
class StripeCardManager {

    /**
     * Server list items carry only last4, so toStripeModels puts this fixed mask in front of it:
     * last4 "4242" becomes "0000 0000 0000 4242".
     */
    private val maskPrefix = "0000 0000 0000 "

    private fun dispatchBind(
        view: BaseView<*>,
        stripeCardModel: StripePayTypeModel,
        cardListener: Consumer<Boolean>?,
        version: String?,
        publicKey: String?,
    ) {
        // A null version, which PublishableKeyObserver sends when the key request fails, also
        // takes the bindStripeCard path. Only the exact string "v2" selects the SDK flow.
        if ("v2" == version) {
            bindWithVersion(view, stripeCardModel, cardListener, publicKey)
        } else {
            bindStripeCard(view, stripeCardModel, cardListener)
        }
    }

    private fun bindWithVersion(
        view: BaseView<*>,
        stripeCardModel: StripePayTypeModel,
        cardListener: Consumer<Boolean>?,
        publicKey: String?,
    ) {
        // The SDK path needs a key. Without one, loading is hidden and the listener gets false,
        // with no request and no failure log.
        if (!publicKey.isNullOrEmpty()) {
            PaymentConfiguration.init(view.activityCtx, publicKey)
            val stripe = Stripe(view.activityCtx, publicKey)
            // month and year must be numeric strings, since toInt() throws on anything else before
            // any request is made.
            val cardParams = CardParams(
                stripeCardModel.cardNumber,
                stripeCardModel.month.toInt(),
                stripeCardModel.year.toInt(),
                stripeCardModel.cvc,
            )
            // 失败日志只带卡号后四位，不带 CVC
            val logCardParams = CardParams(
                stripeCardModel.cardNumber.replace(" ", "").takeLast(4),
                stripeCardModel.month.toInt(),
                stripeCardModel.year.toInt(),
                null,
            )
            val paramCreateCard = PaymentMethodCreateParams.createCard(cardParams)
            // The result arrives in StripeTokenCallback, which continues with bindCard on success
            // and logs with logCardParams on error.
            stripe.createPaymentMethod(
                paramCreateCard,
                null,
                null,
                StripeTokenCallback(stripeCardModel, this, view, cardListener, logCardParams),
            )
        } else {
            if (view.isActive) {
                view.msgBox.hideLoading()
            }
            cardListener?.accept(java.lang.Boolean.FALSE)
        }
    }

    /**
     * Spaces are stripped before slicing, so "4242 4242 4242 4242" gives last4 "4242" and bin
     * "424242". The token must already be set on the model, which StripeTokenCallback does.
     */
    private fun toBindCardParams(stripeCardModel: StripePayTypeModel): BindCardRequestParams {
        val params = BindCardRequestParams()
        params.expMonth = stripeCardModel.month
        params.expYear = stripeCardModel.year
        params.cardNoMd5 = stripeCardModel.cardNoMd5
        params.postalCode = stripeCardModel.postCode
        params.last4 = stripeCardModel.cardNumber.replace(" ", "").takeLast(4)
        params.bin = stripeCardModel.cardNumber.replace(" ", "").take(6)
        params.paymentCardToken = stripeCardModel.token
        params.payChannel = "stripePay"
        params.cvc = stripeCardModel.cvc
        return params
    }

    /**
     * 用已拿到的 token 走绑卡接口。
     */
    private fun bindCard(
        view: BaseView<*>,
        stripeCardModel: StripePayTypeModel,
        cardListener: Consumer<Boolean>?,
    ) {
        val params = toBindCardParams(stripeCardModel)
        // 失败日志不带 CVC
        val logParams = toBindCardParams(stripeCardModel).apply { cvc = null }
        RequestHelper.dispatch(CardApi.bindPingPongCard(params))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                PingPongBindObserver(
                    view,
                    cardListener,
                    this,
                    logParams,
                ),
            )
    }

    private fun bindStripeCard(
        view: BaseView<*>,
        stripeCardModel: StripePayTypeModel,
        cardListener: Consumer<Boolean>?,
    ) {
        val params = toBindStripeParams(stripeCardModel)
        // 失败日志只带卡号后四位，不带 CVC
        val logParams = toBindStripeParams(stripeCardModel).apply {
            cardNumber = stripeCardModel.cardNumber.replace(" ", "").takeLast(4)
            cvc = null
        }
        RequestHelper.dispatch(CardApi.bindStripeCard(params))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                StripeBindObserver(
                    view,
                    cardListener,
                    logParams,
                ),
            )
    }

    /**
     * onComplete receives (stAddCardVersion, publicKey) when the response is logic-ok, otherwise
     * (null, null). No error is reported separately.
     */
    private fun fetchPublishableKey(onComplete: (version: String?, publicKey: String?) -> Unit) {
        RequestHelper.dispatch(ApiParams.getPublishableKey("stripePay"))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                PublishableKeyObserver(
                    onComplete,
                ),
            )
    }

    private fun toBindStripeParams(stripeCardModel: StripePayTypeModel): BindStripeCardRequestParams {
        val params = BindStripeCardRequestParams()
        params.expMonth = stripeCardModel.month
        params.expYear = stripeCardModel.year
        params.cvc = stripeCardModel.cvc
        params.cardNumber = stripeCardModel.cardNumber
        params.postalCode = stripeCardModel.postCode
        return params
    }

    /**
     * 创建 PaymentMethod 的回调：成功后带 token 绑定卡。
     */
    private class StripeTokenCallback(
        val model: StripePayTypeModel,
        val manager: StripeCardManager,
        val view: BaseView<*>,
        val cardListener: Consumer<Boolean>?,
        val cardParams: CardParams,
    ) : ApiResultCallback<PaymentMethod> {
        override fun onSuccess(result: PaymentMethod) {
            // The id must be stored before bindCard, because toBindCardParams reads it as
            // paymentCardToken.
            model.token = result.id
            manager.bindCard(view, model, { success -> cardListener?.accept(success) })
        }

        override fun onError(e: Exception) {
            if (view.isActive) {
                view.msgBox.hideLoading()
            }
            cardListener?.accept(false)
            manager.trackBindFailure(JsonUtils.toJson(cardParams), e.message ?: "")
        }
    }

    private class PingPongBindObserver(
        private val view: BaseView<*>,
        private val consumer: Consumer<Boolean>?,
        private val manager: StripeCardManager,
        private val params: BindCardRequestParams,
    ) : SimpleObserver<PingPongCardBean>() {

        override fun onLastCall(
            isError: Boolean,
            bean: PingPongCardBean?,
            throwable: Throwable?,
        ) {
            super.onLastCall(isError, bean, throwable)
            if (view.isActive) {
                view.msgBox.hideLoading()
            }
            // A bean that is not logic-ok (card refused) is a failure too.
            consumer?.accept(!isError && (bean == null || bean.isLogicOk))
            // Example: isError false with a null bean reports true. A bean that is not logic-ok
            // reports false and logs bean.reasonMsg. A transport error logs the throwable message
            // instead.
            if (isError || bean != null && !bean.isLogicOk) {
                val msg = if (bean != null && !bean.isLogicOk) {
                    bean.reasonMsg ?: ""
                } else {
                    throwable?.message ?: ""
                }
                manager.trackBindFailure(JsonUtils.toJson(params), msg)
            }
        }
    }

    private class StripeBindObserver(
        private val view: BaseView<*>,
        private val cardListener: Consumer<Boolean>?,
        private val cardParams: BindStripeCardRequestParams,
    ) : SimpleObserver<StripeCardBean>() {

        override fun onSuccess(result: StripeCardBean) {}

        override fun onLastCall(
            isError: Boolean,
            result: StripeCardBean?,
            error: Throwable?,
        ) {
            super.onLastCall(isError, result, error)
            if (view.isActive) {
                view.msgBox.hideLoading()
            }
            // The success rule matches PingPongBindObserver, but only transport errors are logged.
            // A response that is not logic-ok reports false without a log entry.
            cardListener?.accept(!isError && (result == null || result.isLogicOk))
            if (isError) {
                LogReporter.getInstance()
                    .logJsonWithContent("pd_payment_card_binding_failure", "绑定银行卡失败") { map ->
                        map.put("payType", 50)
                        map.put("params", JsonUtils.toJson(cardParams))
                        map.put("errorMsg", result?.errorMsg)
                    }
            }
        }
    }

    private fun queryCardInfo(paymentMethodId: String, cardNoMd5: String, onComplete: (String?) -> Unit) {
        // Both public queries use this call and fill exactly one identifier, passing the other as
        // an empty string.
        RequestHelper.dispatch(CardApi.detachStripeCard(paymentMethodId, cardNoMd5))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                DefaultDataObserver(
                    { onComplete.invoke(it) },
                ),
            )
    }

    private class PublishableKeyObserver(
        private val onComplete: (version: String?, publicKey: String?) -> Unit,
    ) : SimpleObserver<PublishableKeyBean>() {
        override fun onSuccess(bean: PublishableKeyBean) {}

        override fun onLastCall(
            success: Boolean,
            bean: PublishableKeyBean?,
            throwable: Throwable?,
        ) {
            // The success flag is ignored; only a present, logic-ok bean counts as a valid key
            // response.
            if (bean != null && bean.isLogicOk()) {
                onComplete.invoke(bean.stAddCardVersion, bean.publicKey)
            } else {
                onComplete.invoke(null, null)
            }
        }
    }

    private class DefaultDataObserver(private val onComplete: (String?) -> Unit) : SimpleObserver<DefaultDataBean>() {
        override fun onSuccess(t: DefaultDataBean) {}

        override fun onLastCall(
            success: Boolean,
            bean: DefaultDataBean?,
            throwable: Throwable?,
        ) {
            // A bean that is not logic-ok yields its reasonMsg, otherwise the throwable message,
            // otherwise an empty string. A successful reply therefore gives "", which callers
            // treat as no error.
            onComplete.invoke(
                if (bean != null && !bean.isLogicOk()) bean.reasonMsg ?: ""
                else throwable?.message ?: "",
            )
        }
    }

    private fun trackBindFailure(params: String, errorMsg: String) {
        LogReporter.getInstance()
            .logJsonWithContent("pd_payment_card_binding_failure", "绑定银行卡失败") { map ->
                map.put("payType", 50)
                map.put("params", params)
                map.put("errorMsg", errorMsg)
            }
    }

    /**
     * 提交卡。
     */
    fun submitCard(
        iBaseView: BaseView<*>,
        stripeCardModel: StripePayTypeModel,
        consumer: Consumer<Boolean>?,
    ) {
        // Loading is shown once here and hidden by whichever branch ends the flow: missing key,
        // SDK error, or one of the two bind observers.
        if (iBaseView.isActive) {
            iBaseView.msgBox.showLoading()
        }
        fetchPublishableKey { version, publicKey ->
            dispatchBind(iBaseView, stripeCardModel, consumer, version, publicKey)
        }
    }

    /**
     * 按 [cardNumberMd5] 请求卡接口，回调失败信息（无失败信息时为空串）。
     */
    fun queryCardByMd5(cardNumberMd5: String, callback: (String?) -> Unit) {
        queryCardInfo("", cardNumberMd5, callback)
    }

    /**
     * 按 [paymentMethodId] 请求卡接口，回调失败信息（无失败信息时为空串）。
     */
    fun queryCardByPaymentId(paymentMethodId: String, callback: (String?) -> Unit) {
        queryCardInfo(paymentMethodId, "", callback)
    }

    fun loadCardList(
        singleChoice: Int? = null,
        callback: Consumer<List<StripePayTypeModel>>,
    ) {
        // Results arrive through CardListObserver, which turns any failure or error into an empty
        // list.
        RequestHelper.dispatch(CardApi.queryPingPongCardList("stripePay", singleChoice))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                CardListObserver(
                    callback,
                    this,
                ),
            )
    }

    fun mergeCardLists(
        serviceCardList: List<StripePayTypeModel>,
        localCacheCardList: List<StripePayTypeModel>,
    ): List<StripePayTypeModel> {
        val mergedList = mutableListOf<StripePayTypeModel>()
        // If either list is empty, the other is returned unchanged, without removing duplicates.
        if (CollectionUtils.isEmpty(serviceCardList)) {
            return localCacheCardList
        }
        if (CollectionUtils.isEmpty(localCacheCardList)) {
            return serviceCardList
        }
        mergedList.addAll(serviceCardList)
        mergedList.addAll(localCacheCardList)

        val result: MutableMap<String?, StripePayTypeModel> = HashMap()
        mergedList.forEach { item ->
            val itemKey = if (StringUtils.isNullOrEmpty(item.cardNoMd5)) {
                HashUtils.hashString(item.cardNumber.replace(" ", ""), HashType.ENC_TYPE_MD5)
            } else {
                item.cardNoMd5
            }
            // 同一张卡：保留先出现的项，卡号取后出现的
            if (!result.containsKey(itemKey)) {
                result[itemKey] = item
            } else {
                // Server cards are added first, so a matched server card keeps its fields but
                // takes the later local cardNumber, which replaces a masked "0000 0000 0000 4242"
                // with the full local number.
                result[itemKey]?.cardNumber = item.cardNumber
            }
        }

        // Values come back in HashMap iteration order, not in the server-then-local input order.
        return result.values.toList()
    }

    private fun toStripeModels(stripeCardListBean: PingPongCardListBean?): List<StripePayTypeModel> {
        val stripeCardList: MutableList<StripePayTypeModel> = ArrayList()
        // A null bean or empty list yields an empty list. Each item becomes a model with type 50,
        // the masked number, and the server's ids, brand and discount fields.
        if (stripeCardListBean != null && CollectionUtils.isNotEmpty(stripeCardListBean.list)) {
            stripeCardListBean.list.forEach { item ->
                val model = StripePayTypeModel()
                model.year = item.expYear
                model.month = item.expMonth
                // 拼接前缀占位
                model.cardNumber = maskPrefix + item.last4
                model.type = 50
                model.cardType = item.brand
                model.paymentMethodId = item.paymentMethodId
                model.cardNoMd5 = item.cardNoMd5
                model.cardCountryCode = item.cardCountryCode
                model.localCardType = item.cardType
                model.isDiscount = item.isDiscount
                model.marketingDiscount = item.marketingDiscount
                model.isCba = item.isCba
                stripeCardList.add(model)
            }
        }
        return stripeCardList
    }

    private class CardListObserver(
        private val callback: Consumer<List<StripePayTypeModel>>,
        private val manager: StripeCardManager,
    ) : SimpleObserver<PingPongCardListBean>() {

        override fun onSuccess(stripeCardListBean: PingPongCardListBean) {
            callback.accept(manager.toStripeModels(stripeCardListBean))
        }

        /**
         * Failure and error both deliver an empty list, so the view model's merge then shows only
         * the locally cached cards.
         */
        override fun onFailure(info: PingPongCardListBean) {
            callback.accept(ArrayList())
        }

        override fun onErrors(e: Throwable) {
            callback.accept(ArrayList())
        }
    }
}
