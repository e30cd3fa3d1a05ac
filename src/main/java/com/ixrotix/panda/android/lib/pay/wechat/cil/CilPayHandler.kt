/*
 * Runs a payment through the CIL engine. startPay requests payment data from the server and, on
 * success, launches CILPayEngine with the returned tokenNo. The outcome later comes back through
 * onActivityResult as a JSON "pay_result" extra whose state is mapped to success, cancel or error.
 * The loading view covers only the server request, not the engine screen.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.brarenor.engine.CILPayEngine
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.wechat.cil.entity.CilWechatPayResultBean
import mapper.EximbayRequestMapper
import pay.api.PayComponent

class CilPayHandler(
    activity: FragmentActivity,
    payParams: PayParams,
    pandaPayWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, pandaPayWidgetProvider) {

    override fun startPay(): LiveData<PayResult> {
        payWidgetProvider.loadingView?.showLoading()
        val response = requestPayment(
            EximbayRequestMapper.buildRequestParams(payParams, BasePayRequestParams()),
            CilWechatPayResultBean::class.java
        )
        // The observer is tied to the activity's lifecycle; the loading view is hidden on both
        // success and error replies.
        response.observe(activity) { result ->
            payWidgetProvider.loadingView?.hideLoading()

            when (result) {
                is RequestResult.Success -> {
                    launchCilPay(result.data)
                }

                is RequestResult.Error -> {
                    postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, result.errorMsg, result.appServerErrorCode)
                }
            }

        }
        return resultLiveData
    }

    /**
     * 使用 tokenNo 拉起 CIL 支付，tokenNo 为空时返回错误
     */
    private fun launchCilPay(payResultBean: CilWechatPayResultBean) {
        val cilPayBean = payResultBean.cilPayData
        val tokenNo = cilPayBean?.tokenNo
        // Covers a missing cilPayData, a null tokenNo and an empty tokenNo, all with the default
        // error hint.
        if (tokenNo.isNullOrEmpty()) {
            postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, getFormattedString(paybase.R.string.pay_base_default_error_hint))
        } else {
            CILPayEngine.pay(activity, cilPayBean.tokenNo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only requestCode 100 with resultCode 200 is handled; any other pair, including a plain
        // cancel with another resultCode, posts nothing.
        if (requestCode != 100 || resultCode != 200) {
            return
        }
        // The result arrives as a JSON string, for example {"state":"cancel"}, which maps to
        // postCancelResult.
        val obj = JSON.parseObject(data?.getStringExtra("pay_result"))
        val state = obj.getString("state")
        // States other than the three listed, or a missing state, post no result.
        when (state) {
            "success" -> {
                // No order number is available here, so success is posted with an empty string.
                postSuccessResult("")
            }

            "cancel" -> {
                postCancelResult()
            }

            "fail" -> {
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR)
            }
        }
    }

    companion object CilPayHandlerCompanion {
        /**
         * 判断是否支持指定的支付类型
         */
        fun isPayTypeSupported(payType: Int): Boolean {
            val supportedTypes = arrayOf(
                63
            )
            return payType in supportedTypes
        }
    }
}
