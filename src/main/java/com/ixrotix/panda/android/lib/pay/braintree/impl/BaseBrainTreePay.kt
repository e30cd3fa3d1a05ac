/*
 * Runs a Braintree payment from an activity. Two server requests, one for a client token and one
 * for the final price, run at the same time. Their results are merged into one payment model, and
 * that model feeds a redirect activity. Each request suspends until the component's requester
 * delivers a result, which is observed against the activity. toPay sets the order: optional card
 * data from the subclass, then loading shown, then parameters fetched, then the error or the model
 * forwarded to the consumer, then the redirect started with the token and amount.
 */
package com.ixrotix.panda.android.lib.pay.braintree.impl

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.braintree.getNoPasswordStatus
import com.ixrotix.panda.android.lib.pay.braintree.startRedirectActivity
import com.ixrotix.panda.android.lib.pay.braintree.toCardPayData
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreeFinalPriceBean
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayRequestParams as BrainTreePayParamsRequest
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePaymentModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreeTokenBean
import pay.api.PayComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Subclasses supply only the card data step; the request and redirect flow is shared.
 */
internal abstract class BaseBrainTreePay(
    val activity: FragmentActivity,
    val payParams: PayParams,
    val payWidgetProvider: PayComponent,
) {

    companion object {
        const val REQ_TOKEN = "/api/user/pandaPay/biz/braintree/getClientToken"
        const val REQ_FINAL_PRICE = "/api/user/pandaPay/biz/braintree/finalprice"
    }


    private suspend fun requestToken(): RequestResult<BrainTreeTokenBean> =
        suspendCancellableCoroutine { cont ->
            val req = BrainTreePayParamsRequest().apply {
                EximbayRequestMapper.fillRequest(payParams, this)
                // Only the token request carries the country code, taken from the payment extras.
                countryCode = payParams.extra["country_code"]
            }
            val result = payWidgetProvider.requester
                .request(REQ_TOKEN, req, HashMap(), BrainTreeTokenBean::class.java)
            // Whatever this observer receives resumes the suspended caller with the raw
            // RequestResult, success or error alike, so failures come back as values rather than
            // exceptions.
            result.observe(activity) {
                cont.resume(it) {}
            }
        }

    private suspend fun requestFinalPrice(): RequestResult<BrainTreeFinalPriceBean> =
        suspendCancellableCoroutine { cont ->
            val req = BrainTreePayParamsRequest()
            EximbayRequestMapper.fillRequest(payParams, req)
            // Unlike the token request, this one passes the pay type under the channel key in the
            // third argument.
            val result = payWidgetProvider.requester.request(
                REQ_FINAL_PRICE, req,
                mapOf("channel" to payParams.payType),
                BrainTreeFinalPriceBean::class.java
            )
            result.observe(activity) {
                cont.resume(it) {}
            }
        }


    /**
     * 请求获得需要支付的参数信息
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    internal suspend fun requestPayParams(): BrainTreePaymentModel = coroutineScope {
        // Both requests start at once, so the wait is roughly the slower of the two rather than
        // their sum.
        val tokenResultJob = async { requestToken() }
        val finalPriceResultJob = async { requestFinalPrice() }

        // 价格请求只在 token 请求成功后才等待
        if (tokenResultJob.await() is RequestResult.Success && finalPriceResultJob.await() is RequestResult.Success) {
            // Both results are known to be Success here, so the casts hold; the model keeps the
            // token bean's inner data field.
            val priceBean = (finalPriceResultJob.getCompleted() as RequestResult.Success<BrainTreeFinalPriceBean>).data
            val tokenData = (tokenResultJob.getCompleted() as RequestResult.Success<BrainTreeTokenBean>).data.data
            return@coroutineScope BrainTreePaymentModel(priceBean, tokenData)
        }
        // Reached when the two results were not both Success; if both failed, the token error
        // wins, so a token Error plus a price Error yields the token's message.
        if (tokenResultJob.getCompleted() is RequestResult.Error) {
            return@coroutineScope BrainTreePaymentModel(
                (tokenResultJob.getCompleted() as RequestResult.Error<BrainTreeTokenBean>).errorMsg
            )
        }
        if (finalPriceResultJob.getCompleted() is RequestResult.Error) {
            return@coroutineScope BrainTreePaymentModel(
                (finalPriceResultJob.getCompleted() as RequestResult.Error<BrainTreeFinalPriceBean>).errorMsg
            )
        }
        // Fallback when the two requests did not both succeed and neither checked result was an
        // Error.
        return@coroutineScope BrainTreePaymentModel("unknown error")
    }


    /**
     * braintree 请求
     * @param isSelectCard 是否选中了信用卡 false 仅仅选中了braintree 而没有选中信用卡
     * @param consumer 当前处理结果转发
     */
    fun toPay(
        isSelectCard: Boolean,
        consumer: Consumer<Any>,
    ) {
        // Work runs in the activity's lifecycle scope, so it is cancelled along with that scope.
        activity.lifecycleScope.launch {
            val payData = if (isSelectCard) {
                // Card data is fetched before loading is shown and before the pay parameters are
                // requested; it stays null when no card was selected.
                requestCardPayData()
            } else null
            payWidgetProvider.loadingView?.showLoading(false)
            /**
             * [payModel] braintree支付相关的请求.
             * [payModel.tokenDataBean] 是Token请求的数据.
             * [payModel.finalPriceBean] 是最终支付价格请求的数据.
             * [payModel.errorString] 如果非空 .代表请求过程中发生得一些错误.接入方应该决定如何处理这个错误.
             */
            val payModel = requestPayParams()
            // A non-null errorString means the consumer gets a String instead of the model, so
            // receivers must check the type of what they accept.
            if (payModel.errorString != null) {
                //出现的错误转给接入方感知
                consumer.accept(payModel.errorString)
                payWidgetProvider.loadingView?.hideLoading()
                return@launch
            }

            //存在错误不会走到这里
            consumer.accept(payModel)

            //利用braintree库进行支付.
            startRedirectActivity(
                activity,
                payParams,
                payData
            ) {
                // A missing token or price becomes an empty string rather than stopping the
                // redirect.
                it.brainTreeToken = payModel.tokenDataBean?.clientToken ?: ""
                it.amount = payModel.finalPriceBean?.finalPrice ?: ""
            }
        }
    }

    //如果用户选择了支付信用卡,就会调用对应实现去发起请求
    abstract suspend fun requestCardPayData(): BrainTreeCardPayDataModel?
}
