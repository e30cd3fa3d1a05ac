/*
 * Runs a card payment for pay types 54 and 69 as one coroutine in the activity's lifecycleScope.
 * startPay returns resultLiveData at once. The coroutine then reads card details from the
 * repository, turns them into request params for the pay type, sends them through requestPayment
 * and posts either success or an error code to that LiveData. The two suspend helpers wrap
 * LiveData callbacks with suspendCancellableCoroutine so that these steps run in order.
 */
package com.ixrotix.panda.android.lib.pay.card

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.card.entity.PinPaymentRequestParams
import com.ixrotix.panda.android.lib.pay.card.entity.YuansferPayBean
import com.ixrotix.panda.android.lib.pay.card.entity.YuansferPaymentRequestParams
import mapper.EximbayRequestMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import pay.api.PayComponent

class SimpleCardPayProcessor(
    activity: FragmentActivity, payParams: PayParams, payWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    companion object {
        // 54 为 Pin Payment，69 为 Yuansfer
        fun isSupportedPayType(payType: Int): Boolean {
            return payType in arrayOf(54, 69)
        }
    }

    override fun startPay(): LiveData<PayResult> {
        activity.lifecycleScope.launch {
            // Without a repository no card details can be fetched, so the failure is posted and
            // the coroutine stops before the loading view is shown.
            if (payWidgetProvider.payRepository == null) {
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "payRepository null")
                return@launch
            }
            val bankCardInfo = requestBankCardInfo()
            // The class handed to requestPayment: type 69 asks for a YuansferPayBean, whose
            // payType field handlePaySuccess checks later; every other type uses the plain
            // BasePayBean.
            val payBeanClazz = if (payParams.payType == 69) {
                YuansferPayBean::class.java
            } else {
                BasePayBean::class.java
            }
            // Shown only after the card details arrive, so the loading view covers the payment
            // request but not the card query.
            payWidgetProvider.loadingView?.showLoading(false)
            when (val requestResult = requestPayResult(bankCardInfo, payBeanClazz)) {
                is RequestResult.Success -> {
                    handlePaySuccess(requestResult)
                }

                is RequestResult.Error -> {
                    postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, requestResult.errorMsg, requestResult.appServerErrorCode)
                }
            }
            // Reached after either branch, so the loading view is hidden on success and on error
            // alike.
            payWidgetProvider.loadingView?.hideLoading()
        }
        return resultLiveData
    }

    private fun buildYuansferParams(bankCardInfo: BankCardInfo): BasePayRequestParams {
        val yuansferParams = YuansferPaymentRequestParams()
        yuansferParams.cardNumber = bankCardInfo.cardNumber
        yuansferParams.cvv = bankCardInfo.cvcNumber
        yuansferParams.expiryYear = bankCardInfo.validYear.toString()
        // Pads the month to two digits: 3 becomes "03" and 11 stays "11". The Pin request below
        // sends 3 as "3".
        yuansferParams.expiryMonth = if (bankCardInfo.validMonth < 10) {
            "0${bankCardInfo.validMonth}"
        } else {
            bankCardInfo.validMonth.toString()
        }

        // The mapper's return value is discarded in both builders; the locally filled object is
        // what gets returned.
        EximbayRequestMapper.mapRequest(
            this.payParams, yuansferParams
        )
        return yuansferParams
    }

    private fun buildPinParams(bankCardInfo: BankCardInfo): PinPaymentRequestParams {
        val pinParams = PinPaymentRequestParams()
        pinParams.cardNumber = bankCardInfo.cardNumber
        pinParams.cvc = bankCardInfo.cvcNumber
        pinParams.expiryYear = bankCardInfo.validYear.toString()
        pinParams.expiryMonth = bankCardInfo.validMonth.toString()
        // Optional fields come from the card's extra map, and any missing key becomes an empty
        // string rather than null.
        pinParams.email = bankCardInfo.extra["email"] ?: ""

        pinParams.nameOnCard = bankCardInfo.extra["nameOnCard"] ?: ""
        pinParams.addressLine1 = bankCardInfo.extra["addressLine1"] ?: ""
        // The postcode is read from the key_postal_code entry, not from a key named after the
        // field.
        pinParams.addressPostcode = bankCardInfo.extra["key_postal_code"] ?: ""
        pinParams.addressCity = bankCardInfo.extra["addressCity"] ?: ""
        pinParams.addressCountry = bankCardInfo.extra["addressCountry"] ?: ""

        EximbayRequestMapper.mapRequest(payParams, pinParams)
        return pinParams
    }

    private fun createRequestParams(bankCardInfo: BankCardInfo): BasePayRequestParams {
        // Types other than 69 and 54 fall back to a plain BasePayRequestParams, and the mapper's
        // result is returned directly.
        return when (this.payParams.payType) {
            69 -> {
                buildYuansferParams(bankCardInfo)
            }

            54 -> {
                buildPinParams(bankCardInfo)
            }

            else -> {
                EximbayRequestMapper.mapRequest(this.payParams, BasePayRequestParams())
            }
        }
    }

    private fun handlePaySuccess(paymentResult: RequestResult.Success<out BasePayBean>) {
        // A Yuansfer response counts as paid only when its payType equals "express", ignoring
        // case. "EXPRESS" succeeds, while any other value posts PAY_REQUEST_ERROR with no message.
        // Other beans always succeed with their orderSn.
        if (paymentResult.data is YuansferPayBean) {
            if (paymentResult.data.payType.equals("express", true)) {
                postSuccessResult(paymentResult.data.orderSn)
            } else {
                postErrorResult(PayErrorCode.PAY_REQUEST_ERROR)
            }
        } else {
            postSuccessResult(paymentResult.data.orderSn)
        }
    }

    /**
     * 挂起函数，将银行卡信息的查询转换为挂起函数
     */
    private suspend fun requestBankCardInfo(): BankCardInfo {
        // Resumes with the first emitted card info. startPay has checked that the repository is
        // there.
        return suspendCancellableCoroutine { continuation ->
            payWidgetProvider.payRepository?.let {
                // The activity is the lifecycle owner, so card info is delivered only while the
                // activity is at least started.
                it.queryBankCard(payParams.payType, payParams)?.observe(activity) { bankCardInfo ->
                    continuation.resume(bankCardInfo) {}
                }
            }
        }
    }

    /**
     * 挂起函数，将requestPayment方法转换为挂起函数
     */
    private suspend fun <T : BasePayBean> requestPayResult(bankCardInfo: BankCardInfo, clazz: Class<T>): RequestResult<out T> {
        // Suspends until requestPayment's LiveData emits a RequestResult. The params are built
        // inside the block, so the card is mapped only when the request is made.
        return suspendCancellableCoroutine { continuation ->
            val liveData = requestPayment(createRequestParams(bankCardInfo), clazz)
            liveData.observe(activity) { requestResult ->
                continuation.resume(requestResult) {}
            }
        }
    }


}
