/*
 * Pays through the Alipay wallet flow by suspending until a callback resumes the coroutine: the
 * pay type selects a structured AliPayDataBean, WalletAppHelper converts it into a pay model, and
 * AliWalletPay launches the payment.
 */
package com.ixrotix.panda.android.lib.pay.ali.impl

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.ali.consts.AliPayResult
import com.ixrotix.panda.android.lib.pay.ali.entity.PaymentResultBean
import com.ixrotix.panda.android.lib.pay.ali.entity.wallet.AliPayDataBean
import com.ixrotix.panda.android.lib.pay.ali.wallet.AliWalletPay
import com.ixrotix.panda.android.lib.pay.ali.wallet.WalletAppHelper

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("StaticFieldLeak")
internal class WalletAliPayImpl : AliPayProcessor {
    private var aliWalletPay: AliWalletPay? = null
    private var payContinuation: CancellableContinuation<Int>? = null
    override suspend fun pay2(
        activity: FragmentActivity,
        payType: Int,
        payData: PaymentResultBean,
    ): Int = suspendCancellableCoroutine {
        it.invokeOnCancellation { }
        val payDataBean = getAliPayDataBean(payType, payData)
        // When the pay type has no data bean, the coroutine resumes at once with
        // ERROR_PAY_DATA_NULL and AliWalletPay is not touched.
        if (payDataBean == null) {
            it.resume(AliPayResult.ERROR_PAY_DATA_NULL) {}
        } else {
            val payModel = WalletAppHelper.transformWalletPayData(payDataBean)
            // AliWalletPay is created on the first payment with data and kept in the field, so
            // later calls on the same instance reuse it and its callback.
            payContinuation = it
            if (aliWalletPay == null) {
                aliWalletPay = AliWalletPay(activity) {
                    payContinuation?.let { cont ->
                        if (cont.isActive) {
                            cont.resume(AliPayResult.SUCCESS) {}
                        }
                    }
                }
            }
            aliWalletPay?.toPay(payModel)
        }
    }

    private fun getAliPayDataBean(payType: Int, payDataBean: PaymentResultBean): AliPayDataBean? {
        return when (payType) {
            114 -> payDataBean.quiTrustPayData?.aliAppPayData?.payDataV2
            126 -> payDataBean.chinaPayPayData?.aliAppPayData?.payDataV2
            142 -> payDataBean.icbPayData?.aliAppPayData?.payDataV2
            140 -> payDataBean.lanlatiaPayData?.aliAppPayData?.payDataV2
            else -> payDataBean.aliGlobalPayData?.payDataV2
        }
    }
}
