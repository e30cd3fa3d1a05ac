/*
 * Runs a web-page payment as a BasePayHandler. startPay may first wait for a bank card choice,
 * then startWebPay sends the pay request through requestPayment and, on success, opens
 * PayWebViewActivity with view params built by the helper. The page's outcome returns through
 * onActivityResult under request code 1001, whose status codes become success, error or cancel
 * posts on resultLiveData. One lazily created helper supplies the card rule, request params,
 * response bean class and view params, so every step shares it.
 */
package com.ixrotix.panda.android.lib.pay.web

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.web.helper.base.WebPayHelperFactory
import com.ixrotix.panda.android.lib.pay.web.verify.PayWebViewActivity
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import paybase.R
import pay.api.PayComponent

/**
 * 网页支付
 */
internal class WebPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    pandaPayWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, pandaPayWidgetProvider) {

    /**
     * Built on first access, which is the needSelectCard check in startPay, from the params and
     * activity given at construction.
     */
    private val provider by lazy { WebPayHelperFactory.createWebPayHelper(payParams, activity) }

    override fun startPay(): LiveData<PayResult> {
        if (provider.needSelectCard()) {
            // If payRepository is null, nothing is requested and an error is posted.
            // Each bank-card emission starts one web payment request.
            payWidgetProvider.payRepository?.queryBankCard(payParams.payType, payParams)?.observe(activity) { bankCardInfo ->
                payWidgetProvider.loadingView?.showLoading()
                startWebPay(bankCardInfo)
            } ?: postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "payRepository null")
        } else {
            payWidgetProvider.loadingView?.showLoading()
            startWebPay(null)
        }
        // Returned at once; every outcome arrives later through the post calls.
        return resultLiveData
    }

    private fun startWebPay(bankCardInfo: BankCardInfo?) {
        val requestParameters = provider.createPayRequestParams(bankCardInfo)
        // The loading view shown in startPay is hidden here whatever the request result is.
        requestPayment(requestParameters, provider.getPayResultBeanClass()).observe(activity) { requestResult ->
            payWidgetProvider.loadingView?.hideLoading()
            when (requestResult) {
                is RequestResult.Success -> {
                    val responseBean = requestResult.data
                    val viewParams = provider.createPayWebViewParams(activity, responseBean)
                    // A success without a page URL becomes a server error, and no page is opened.
                    if (viewParams.url.isNullOrEmpty()) {
                        postErrorResult(PayErrorCode.PAY_SERVER_ERROR, getFormattedString(R.string.pay_base_default_error_hint))
                        return@observe
                    }
                    //启动
                    val intent = Intent(activity, PayWebViewActivity::class.java)
                    intent.putExtra("key_view_params", viewParams)
                    activity.startActivityForResult(intent, 1001)
                }
                is RequestResult.Error -> postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, requestResult.errorMsg, requestResult.appServerErrorCode)
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must match the request code passed to startActivityForResult in startWebPay; other
        // request codes are ignored.
        if (requestCode == 1001) {
            // Result codes other than the three page statuses post nothing, so resultLiveData gets
            // no value for them.
            when (resultCode) {
                // Success carries the orderSn from the params' extra map, or an empty string when
                // it is absent.
                PAY_STATUS_SUCCESS -> postSuccessResult(payParams.extra?.get("orderSn") ?: "")
                PAY_STATUS_FAILED -> postErrorResult(PayErrorCode.PAY_SERVER_ERROR, data?.getStringExtra("key_pay_failed_message"))
                PAY_STATUS_CANCEL -> postCancelResult()
                else -> {}
            }
        }
    }

    companion object {
        // Result codes returned by the web pay page
        private const val PAY_STATUS_SUCCESS = 100001
        private const val PAY_STATUS_FAILED = 100002
        private const val PAY_STATUS_CANCEL = 100003

        /**
         * Linear scan of a fixed 16-entry list, so order in the list has no effect; for example 48
         * returns true and 49 returns false.
         */
        fun isHandledErrorCode(errCode: Int): Boolean {
            val errorCodeArr = intArrayOf(47, 48, 70, 71, 72, 73, 74, 77, 80, 94, 109, 122, 124, 128, 123, 143)
            for (errorCode in errorCodeArr) {
                if (errorCode == errCode) {
                    return true
                }
            }
            return false
        }
    }
}
