/*
 * Runs a payment through CILPayEngine. doPay shows a loading box and asks the server for payment
 * data, and on success it hands the returned token to CILPayEngine.pay. The engine's answer
 * arrives later through onActivityResult, which reads a JSON state and posts success, cancel or
 * failure. Every outcome goes to payResultLive, which doPay returns at once, so callers must
 * observe it rather than expect a value when the call returns.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.brarenor.engine.CILPayEngine
import com.ixrotix.panda.android.lib.pay.base.R
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.ixrotix.panda.android.lib.pay.wechat.cil.consts.STATUS_PAY
import com.ixrotix.panda.android.lib.pay.wechat.cil.consts.STATUS_PAY_CANCEL
import com.ixrotix.panda.android.lib.pay.wechat.cil.consts.STATUS_PAY_FAIL
import com.ixrotix.panda.android.lib.pay.wechat.cil.consts.STATUS_PAY_SUCCESS
import com.ixrotix.panda.android.lib.pay.wechat.cil.entity.CilWechatPayResultBean

class CilWechatPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    pandaPayWidgetProvider: IPandaPayWidgetProvider
) : BasePayProcessor(activity, payParams, pandaPayWidgetProvider) {

    companion object {
        /**
         * Reports whether this processor handles a pay type. Only the single listed value matches,
         * and the creator defers to this check.
         */
        fun isMatched(payType: Int): Boolean {
            return payType in intArrayOf(
                63
            )
        }
    }

    override fun doPay(): LiveData<PayResult> {
        payWidgetProvider.msgBox()?.showLoading()

        val params = buildPayRequestParams(payParams, BasePayRequestParams())

        val result = createPaymentRequest(params, CilWechatPayResultBean::class.java)
        // The observer is bound to the activity's lifecycle, so the response is handled only while
        // the activity is active. Loading is hidden before either branch runs.
        result.observe(activity) {
            payWidgetProvider.msgBox()?.hideLoading()
            when (it) {
                is RequestResult.Success -> processCilWechatPay(it.data)
                is RequestResult.Error -> postPayErrorResult(
                    PandaPayErrorCode.PAY_REQUEST_ERROR,
                    it.errorMsg,
                    it.appServerErrorCode
                )
            }
        }

        return payResultLive
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request and result code pair is read. Any other result, and any state other
        // than the three constants, posts nothing.
        if (requestCode == 100 && resultCode == 200) {
            val payResult = data?.getStringExtra("pay_result")
            val resultJson = JSON.parseObject(payResult)
            when (resultJson.getString(STATUS_PAY)) {
                STATUS_PAY_SUCCESS -> postPaySucceedResult("")
                STATUS_PAY_CANCEL -> postPayCancelResult()
                STATUS_PAY_FAIL -> postPayErrorResult(PandaPayErrorCode.PAY_SERVER_ERROR)
            }
        }
    }

    private fun processCilWechatPay(payBean: CilWechatPayResultBean) {
        val tokenNo = payBean.cilPayData?.tokenNo

        // A missing cilPayData or an empty token fails with the default error text instead of
        // starting the engine.
        if (!tokenNo.isNullOrEmpty()) {
            CILPayEngine.pay(activity, tokenNo)
        } else {
            postPayErrorResult(
                PandaPayErrorCode.PAY_REQUEST_ERROR,
                getString(R.string.pay_base_default_error_hint)
            )
        }
    }
}
