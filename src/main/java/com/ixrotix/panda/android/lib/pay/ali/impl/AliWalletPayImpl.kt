/*
 * Runs a wallet-app Alipay payment by suspending until the wallet client reports completion. pay2
 * selects the channel's wallet data and converts it with WalletAppHelper. It then stores the
 * continuation in payContinuation and hands the data to a lazily created AliWalletPay, whose
 * callback resumes that stored continuation with SUCCESS. Missing data resumes at once with
 * ERROR_PAY_DATA_NULL.
 */
package com.ixrotix.panda.android.lib.pay.ali.impl

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.ali.entity.PaymentResultBean
import com.ixrotix.panda.android.lib.pay.ali.entity.wallet.AliPayDataBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.ixrotix.panda.android.lib.pay.ali.consts.AliPayResult
import com.ixrotix.panda.android.lib.pay.ali.wallet.AliWalletPay
import com.ixrotix.panda.android.lib.pay.ali.wallet.WalletAppHelper

class AliWalletPayImpl : AliPayProcessor {

  private var walletClient: AliWalletPay? = null

  private var payContinuation: CancellableContinuation<Int>? = null

  override suspend fun pay2(activity: FragmentActivity, payType: Int, data: PaymentResultBean): Int {
    return suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation {
      }
      val walletData = extractWalletData(payType, data)
      if (walletData == null) {
        continuation.resume(AliPayResult.ERROR_PAY_DATA_NULL) {}
        return@suspendCancellableCoroutine
      }
      val lanlaTiaPayData = WalletAppHelper.transformWalletPayData(walletData)
      // Kept in a field so the single callback, built only on the first call, resumes whichever
      // call is pending now.
      payContinuation = continuation
      if (walletClient == null) {
        walletClient = AliWalletPay(activity) {
          val current = payContinuation
          // Skipping an inactive continuation avoids resuming one that was cancelled or already
          // resumed.
          if (current != null && current.isActive) {
            current.resume(AliPayResult.SUCCESS) {}
          }
        }
      }
      walletClient?.toPay(lanlaTiaPayData)
    }
  }

  // Picks the wallet pay data for the given pay channel
  private fun extractWalletData(payType: Int, data: PaymentResultBean): AliPayDataBean? {
    // Unmatched pay types fall back to the global data, e.g. type 52 reads aliGlobalPayData.
    return when (payType) {
      67 -> {
        data.alphaPayData?.aliAppPayData?.payDataV2
      }

      126 -> {
        data.chinaPayPayData?.aliAppPayData?.payDataV2
      }

      142 -> {
        data.icbPayData?.aliAppPayData?.payDataV2
      }

      114 -> {
        data.quiTrustPayData?.aliAppPayData?.payDataV2
      }

      140 -> {
        data.lanlatiaPayData?.aliAppPayData?.payDataV2
      }

      else -> data.aliGlobalPayData?.payDataV2
    }
  }
}
