/*
 * Runs a balance payment guarded by a payment password. startPay picks one of three paths from the
 * page listeners: prompt to set a password, show a too-little-balance tip, or open the password
 * input, and returns the inherited resultLiveData at once. An entered password goes to
 * BalancePayHelper, whose data callback is routed by result code in handlePayResult and whose
 * error callback ends in onPayError. Only result code 1000 and the error callback post a result;
 * other codes show a message or dialog and are logged.
 */
package pay.cashier

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import app.pay.cashier.PayDialogs
import pay.PayDialogHelper
import pay.api.PayComponent
import pay.center.PayDependencies
import pay.view2.PaymentListeners
import balancepay.BalancePayHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.consts.CommonPayConst

/**
 * <p>
 * 收银台支付 <br/>
 *
 */
internal class CashierPayHandler(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    /**
     * Created on first use, which is the first requestPay.
     */
    private val paymentService by lazy {
        BalancePayHelper(activity)
    }

    override fun startPay(): LiveData<PayResult> {
        // Order matters: a missing password is checked before the amount, so the too-little tip
        // only appears once a password exists. With no pageProvider or no thirdListener both
        // checks are skipped and the input opens directly.
        if (null != pageProvider && null != pageProvider?.thirdListener &&
            !pageProvider?.thirdListener!!.hasExistPassword()
        ) {
            showSetPasswordDialog(this.pageProvider!!)
        } else if (pageProvider != null && pageProvider?.thirdListener != null && pageProvider?.thirdListener!!
                .checkMoneyIsTooLittle()
        ) {
            pageProvider?.thirdListener?.onProcessBalanceIsTooLittleTips()
        } else {
            showPasswordInput()
        }
        return resultLiveData
    }

    /**
     * 显示设置支付密码弹窗
     */
    private fun showSetPasswordDialog(paymentListeners: PaymentListeners) {
        PayDialogs.showSetPayPasswordDialog(activity as BaseView<*>, object : PayDialogHelper.BalanceCallback {
            override fun onBalanceResult() {
                paymentListeners.firstListener?.showPayView()
            }
        })
    }

    /**
     * 显示密码输入弹窗
     */
    private fun showPasswordInput() {
        // The pay view is hidden before the activity check, so if the activity is not an active
        // BaseView nothing is shown in its place.
        pageProvider?.firstListener?.hidePayView()
        val baseView = activity as? BaseView<*>
        if (baseView?.isActive() == true) {
            PayDialogs.createPayPasswordView(activity as BaseView<*>, object : PayDialogHelper.PayActionListener {
                override fun onPayAction(password: String) {
                    requestPay(password)
                }

                override fun close() {
                    // Closing the input without paying brings the pay view back.
                    pageProvider?.firstListener?.showPayView()
                }
            })
        }
    }

    /**
     * 请求支付
     */
    private fun requestPay(password: String) {
        payWidgetProvider.loadingView?.showLoading(false)
        // The first lambda receives the server's data bean, the second an error message string.
        paymentService.payWithBalance(payParams, password, {
            handlePayResult(it)
        }, {
            onPayError(it)
        })
    }

    /**
     * 处理支付结果
     */
    private fun handlePayResult(dataBean: DefaultDataBean) {
        payWidgetProvider.loadingView?.hideLoading()
        when (dataBean.superResultCode) {
            1000 -> {
                // Result code 1000 posts success with orderSn from payParams.extra, or an empty
                // string when that key is absent.
                postSuccessResult(payParams.extra?.get("orderSn") ?: "")
            }

            CommonPayConst.PWD_ERROR_CODE -> {
                payWidgetProvider.loadingView?.showMessage(dataBean.errorMsg)
                // Reopens the input so the user can retry; each retry is a new requestPay.
                showPasswordInput()
                logPayError(dataBean)
            }

            CommonPayConst.BALANCE_ON_LOCK -> {
                pageProvider?.thirdListener?.onBalanceLock(dataBean.errorMsg)
                logPayError(dataBean)
            }

            CommonPayConst.BALANCE_NOT_ENOUGH -> {
                payWidgetProvider.loadingView?.showMessage(dataBean.errorMsg)
                pageProvider?.firstListener?.showPayView()
                // The pay view returns and the method list is refreshed so another method can be
                // picked.
                pageProvider?.secondListener?.refreshPaymentMethod()
                logPayError(dataBean)
            }

            CommonPayConst.PWD_ERROR_LIMIT -> {
                // The dialog returns to the pay view only after its callback fires.
                PayDialogs.showPayPasswordErrorDialog(activity as BaseView<*>, activity.supportFragmentManager, dataBean.errorMsg, object : PayDialogHelper.BalanceCallback {
                    override fun onBalanceResult() {
                        pageProvider?.firstListener?.showPayView()
                    }
                })
                logPayError(dataBean)
            }

            else -> {
                payWidgetProvider.loadingView?.showMessage(dataBean.errorMsg)
                pageProvider?.firstListener?.showPayView()
                logPayError(dataBean)
            }
        }
    }

    private fun logPayError(dataBean: DefaultDataBean) {
        // Each code other than 1000 is reported under one event, with the order, pay type,
        // pattern, server code and message plus the whole payParams.
        LogReporter.getInstance().logJsonWithContent(
            "pd_payment_checheckstand_failure", "收银台支付操作异常") {
            it["orderSn"] = payParams.extra?.get("orderSn")
            it["payType"] = payParams.payType
            it["payWayName"] = payParams.paymentPattern
            it["errorCode"] = dataBean.superResultCode
            it["errorDetailCode"] = dataBean.superResultCode
            it["errorMsg"] = dataBean.errorMsg
            it["payParams"] = payParams
        }
    }

    private fun onPayError(it: String) {
        payWidgetProvider.loadingView?.hideLoading()
        // Unlike the code branches above, a request failure posts PAY_REQUEST_ERROR to
        // resultLiveData, then restores the pay view.
        postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, it)
        pageProvider?.firstListener?.showPayView()
    }

    /**
     * Null unless payWidgetProvider is a PayDependencies; then startPay skips both checks and
     * opens the password input.
     */
    private val pageProvider: PaymentListeners? = (payWidgetProvider as? PayDependencies)?.callback

    companion object {
        /**
         * 是否为收银台支持的支付方式
         */
        fun isValidCode(code: Int): Boolean {
            // Accepts only 16 and 17; for example 17 matches and any other code returns false.
            return arrayOf(17, 16).any { it == code }
        }
    }
}
