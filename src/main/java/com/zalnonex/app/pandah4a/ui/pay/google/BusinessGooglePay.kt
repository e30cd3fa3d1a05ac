/*
 * Decides whether Google Pay can be offered. A device without Google services gets false, and a
 * cached status of 1 gives true at once. Otherwise a Stripe-based check races a 4-second timeout,
 * and whichever answers first reaches the callback.
 */
package com.zalnonex.app.pandah4a.ui.pay.google

import com.zalnonex.app.pandah4a.base.common.config.system.CustomCacheConfig
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.other.MainHandler

object BusinessGooglePay {
    @JvmStatic
    fun checkDevicesSupportGooglePay(
        payType: Int,
        callback: (Boolean) -> Unit,
    ) {
        if (!BusinessCommon.hasGoogleServices()) {
            callback.invoke(false)
            return
        }
        val saveGooglePayStatus = CustomCacheConfig.getSupportGooglePayStatus()
        if (saveGooglePayStatus == 1) {
            callback.invoke(true)
            return
        }

        val verifySupportGooglePay = StripeGoogleVerify()
        // This flag keeps the callback to one call: the timeout or the check result, whichever
        // comes first.
        var isCallback = true
        // Report unsupported if verification has not answered within 4 seconds
        MainHandler.get().postDelayed(4000) {
            if (isCallback) {
                isCallback = false
                callback.invoke(false)
            }
        }
        // The result is cached even if the timeout has already answered false. Only a cached
        // status of 1 skips the check, so a later call can succeed at once.
        verifySupportGooglePay.verify { result ->
            CustomCacheConfig.saveGooglePayStatus(result)

            if (isCallback) {
                isCallback = false
                callback.invoke(result)
            }
        }

    }
}
