/*
 * Pays an order from the account balance using a password. payWithBalance loads the payment config
 * for the pay type. handlePaymentConfig encrypts the password with the config's public key.
 * requestBalancePay then sends the order number, encrypted password, payment type and optional
 * city id, and delivers the outcome on the main thread through BalancePayCallback. Any failure
 * before the request reports a text through failCallBack, and no request is sent.
 */
package balancepay

import androidx.fragment.app.FragmentActivity
import api.ApiParams
import app.pay.cashier.PayTypeRegistry
import app.resources3.StringIds
import app.util3.AppEnvUtil
import app.util3.encryptWithPublicKey
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePayRequestParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider

/**
 * activity is internal so BalancePayCallback can read error strings from it.
 */
class BalancePayHelper(internal val activity: FragmentActivity) {

    fun payWithBalance(
        payParams: PayParams,
        pwd: String,
        successCallBack: (DefaultDataBean) -> Unit,
        failCallBack: (String) -> Unit,
    ) {
        val payType = payParams.payType
        // The rest of the flow runs inside this callback, using the bean it receives, which may be
        // null.
        PayTypeRegistry.loadPaymentConfig(payType) { bean ->
            handlePaymentConfig(pwd, failCallBack, payParams, successCallBack, bean)
        }
    }

    private fun handlePaymentConfig(
        pwd: String,
        failCallBack: (String) -> Unit,
        payParams: PayParams,
        successCallBack: (DefaultDataBean) -> Unit,
        bean: PaymentConfigBean?,
    ) {
        val secretPublicKey = bean?.secretPublicKey
        // Without a usable key the password cannot be encrypted. The config's superError is shown
        // when it has content; otherwise the generic payment-failed text is used.
        if (secretPublicKey == null || !StringUtils.hasContent(secretPublicKey)) {
            val errorMessage =
                if (StringUtils.hasContent(bean?.superError)) {
                    bean?.superError ?: ""
                } else {
                    AppEnvUtil.getAppContext().getString(StringIds.order_pay_failed)
                }
            failCallBack(errorMessage)
            return
        }
        val encryptMsg = encryptWithPublicKey(pwd, secretPublicKey)
        // A null or empty cipher text counts as a failure, and no request is sent.
        if (encryptMsg == null || StringUtils.isNullOrEmpty(encryptMsg)) {
            failCallBack(AppEnvUtil.getAppContext().getString(StringIds.order_pay_failed))
        } else {
            requestBalancePay(payParams, encryptMsg, successCallBack, failCallBack)
        }
    }

    private fun requestBalancePay(
        payParams: PayParams,
        encryptMsg: String,
        successCallBack: (DefaultDataBean) -> Unit,
        failCallBack: (String) -> Unit,
    ) {
        val buildParam = buildBalancePayParams(payParams, encryptMsg)
        RequestHelper.dispatch(ApiParams.balancePay(buildParam))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                BalancePayCallback(successCallBack, failCallBack, this@BalancePayHelper)
            )
    }

    private fun buildBalancePayParams(
        payParams: PayParams,
        encryptMsg: String,
    ): BalancePayRequestParams {
        val param = BalancePayRequestParams()
        param.orderSn = payParams.extra["orderSn"].toString()
        param.password = encryptMsg
        // An absent paymentType falls back to "0"; for example "3" becomes 3.
        param.paymentType = NumberUtils.toInt(
            payParams.extra["paymentType"] ?: "0"
        )

        // cityId is set only when key_city_id has content. Otherwise it keeps the default from
        // BalancePayRequestParams.
        if (StringUtils.hasContent(payParams.extra["key_city_id"])) {
            param.cityId = NumberUtils.toLong(payParams.extra["key_city_id"])
        }
        return param
    }
}
