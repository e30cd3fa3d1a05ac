/*
 * Runs a wallet-balance payment. doPay checks the balance widget for a missing password or too
 * small an amount, and otherwise opens the password keyboard. The entered password goes to
 * BalancePayHelper, whose success or failure callback hides the loading box and routes the
 * server's result code to UI actions and to the base class's result posting. The LiveData returned
 * by doPay is filled later, not when doPay returns.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.balance

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay
import com.zalnonex.app.pandah4a.ui.pay.common.ToolPayPwdDialog
import com.zalnonex.app.pandah4a.ui.pay.order.helper.PaymentHelper
import com.zalnonex.app.pandah4a.ui.pay.sdk.TakeOutPayWidgetProvider
import balancepay.BalancePayHelper
import com.zalnonex.app.pandah4a.ui.pay.sdk.widget.BalancePayWidget
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.zalnonex.app.pandah4a.ui.pay.consts.CommonPayConst

/**
 * <p> 熊猫钱包支付
 *
 */
class PandaBalancePayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: IPandaPayWidgetProvider
) : BasePayProcessor(activity, payParams, payWidgetProvider) {

    /**
     * This is null unless the provider is a TakeOutPayWidgetProvider; every widget call below goes
     * through ?. so the processor still runs without it.
     */
    private val balancePayWidget = (payWidgetProvider as? TakeOutPayWidgetProvider)?.balancePayWidget

    /**
     * Created on first use, which is the first password submission.
     */
    private val balancePayHelper by lazy { BalancePayHelper(activity) }

    companion object {
        /**
         * 判断是否支持
         */
        fun isMatched(payType: Int): Boolean {
            // Pay types handled by the balance processor; any other value returns false.
            val dataArr = arrayOf(17, 16)
            return dataArr.any { it == payType }
        }
    }

    override fun doPay(): LiveData<PayResult> {
        // With no widget both checks compare null and fail, so the password dialog opens. Example:
        // with a password set and an amount large enough, the checks give false then false, so
        // showPayPwdDialog runs.
        if (balancePayWidget?.balancePayControl?.hasExistPassword() == false) {
            showNotSetPwdDialog(balancePayWidget)
        } else if (balancePayWidget?.balancePayControl?.checkMoneyIsTooLittle() == true) {
            // balancePayWidget is non-null here because the check above only matches when the
            // chained call returned true.
            balancePayWidget.balancePayControl?.onProcessBalanceIsTooLittleTips()
        } else {
            showPayPwdDialog()
        }
        // Returned at once; success or error is posted to it later from the request callbacks.
        return payResultLive
    }

    /**
     * 显示设置密码弹窗
     */
    private fun showNotSetPwdDialog(balancePayWidget: BalancePayWidget?) {
        ToolPayPwdDialog.showBalanceNoSetPasswordDialog(activity as IBaseView<*>, object :
            PaymentHelper.OnChooseOtherPayWayListener {
            override fun choose() {
                balancePayWidget?.payViewVisiAbleControl?.showPayView()
            }
        })
    }

    /**
     * 输入密码弹窗
     */
    private fun showPayPwdDialog() {
        // The pay view is hidden before the keyboard opens; closing the keyboard or a request
        // failure shows it again.
        balancePayWidget?.payViewVisiAbleControl?.hidePayView()
        // The dialog only opens when the activity is an IBaseView that is still active.
        if ((activity as? IBaseView<*>)?.isActive == true) {
            ToolPayPwdDialog.showPayDialog((activity as IBaseView<*>), object :
                PaymentHelper.OnPasswordKeyBoardListener {
                override fun complete(password: String) {
                    // 发起余额支付
                    requestBalancePay(password)
                }

                override fun close() {
                    balancePayWidget?.payViewVisiAbleControl?.showPayView()
                }
            })
        }
    }

    /**
     * 请求余额支付
     */
    private fun requestBalancePay(pwd: String) {
        // The loading box opened here is hidden in both the success and the failure callback.
        payWidgetProvider.msgBox()?.showLoading(false)
        balancePayHelper.payWithBalance(payParams, pwd, { processRequestPayResult(it) }, {
            processRequestPayFailResult(it)
        })
    }

    private fun processRequestPayFailResult(it: String) {
        payWidgetProvider.msgBox()?.hideLoading()
        // The helper's failure message is posted as a request error, which ends the payment with
        // that text.
        postPayErrorResult(PandaPayErrorCode.PAY_REQUEST_ERROR, it)
        // 显示支付订单弹窗
        balancePayWidget?.payViewVisiAbleControl?.showPayView()
    }

    /**
     * 请求支付结果处理
     */
    private fun processRequestPayResult(bean: DefaultDataBean) {
        payWidgetProvider.msgBox()?.hideLoading()
        // Only 1000 posts a result to the LiveData; the other codes update the UI and log the
        // failure.
        when (bean.superResultCode) {
            1000 -> {
                // 支付成功
                val orderSn = payParams.extra?.get("orderSn") ?: ""
                postPaySucceedResult(orderSn)
            }
            CommonPayConst.BALANCE_NOT_ENOUGH -> {
                // 显示支付订单弹窗
                payWidgetProvider.msgBox()?.showMsg(bean.errorMsg)
                balancePayWidget?.payViewVisiAbleControl?.showPayView()
                // Besides reopening the pay view, the payment methods are refreshed.
                balancePayWidget?.refreshRefreshPaymentMethodControl?.refreshPaymentMethod()
                logPayFailure(bean)
            }
            CommonPayConst.BALANCE_ON_LOCK -> {
                // 余额账户已锁定
                balancePayWidget?.balancePayControl?.onBalanceLock(bean.errorMsg)
                logPayFailure(bean)
            }
            CommonPayConst.PWD_ERROR_LIMIT -> {
                ToolPayPwdDialog.showBalancePwdErrorDialog(
                    activity as IBaseView<*>,
                    activity.supportFragmentManager,
                    bean.errorMsg,
                    object : PaymentHelper.OnChooseOtherPayWayListener {
                        override fun choose() {
                            balancePayWidget?.payViewVisiAbleControl?.showPayView()
                        }
                    })
                logPayFailure(bean)
            }
            CommonPayConst.PWD_ERROR_CODE -> {
                payWidgetProvider.msgBox()?.showMsg(bean.errorMsg)
                // The password keyboard opens again so the user can retry.
                showPayPwdDialog()
                logPayFailure(bean)
            }
            else -> {
                // 显示支付订单弹窗
                payWidgetProvider.msgBox()?.showMsg(bean.errorMsg)
                balancePayWidget?.payViewVisiAbleControl?.showPayView()
                logPayFailure(bean)
            }
        }
    }

    private fun logPayFailure(bean: DefaultDataBean) {
        // The log entry carries the order, pay type, pay way name, result code and message, plus
        // the whole payParams.
        TecLog.ins.json("pd_payment_checheckstand_failure",
            "\u6536\u94f6\u53f0\u652f\u4ed8\u64cd\u4f5c\u5f02\u5e38") { jsonObject ->
            jsonObject.put("orderSn", payParams.extra?.get("orderSn"))
            jsonObject.put("payType", payParams.payType)
            jsonObject.put("payWayName", payParams.paymentPattern)
            jsonObject.put("errorCode", bean.superResultCode)
            jsonObject.put("errorDetailCode", bean.superResultCode)
            jsonObject.put("errorMsg", bean.errorMsg)
            jsonObject.put("payParams", payParams)
        }
    }

    /**
     * 支付成功
     */
    private fun jump2PaySuccessPage() {
        // Nothing happens when the provider is not a TakeOutPayWidgetProvider or returns no
        // params.
        val params = (payWidgetProvider as? TakeOutPayWidgetProvider)?.processorParams
        params?.let {
            BusinessPay.jump2PaySuccessPage(activity as IBaseView<*>,it,params.addressConfigId)
        }
    }

}
