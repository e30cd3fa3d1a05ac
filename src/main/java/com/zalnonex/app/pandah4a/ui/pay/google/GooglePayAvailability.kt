/*
 * Answers asynchronously whether Google Pay can be used, skipping the check when Play services are
 * missing or the cache already says 1. Otherwise a StripeGoogleVerify check races a 4-second
 * delayed task, and a shared pending flag lets only the first of the two reach the callback. A
 * cached value other than 1 runs the full check again.
 */
package com.zalnonex.app.pandah4a.ui.pay.google

import scheduler.TaskScheduler
import app.advert.AppStartupHelper
import kotlin.jvm.internal.Ref
import app.config3.GooglePayCache

/**
 * Google Pay 可用性检测门面。
 *
 * 检测依赖 Stripe 异步请求公钥后再调 Google ReadyToPay，结果通过 callback 回传给调用方。
 */
object GooglePayAvailability {
    /**
     * 异步检测是否支持 Google Pay；4 秒内未得到结果时回调 false。
     */
    @JvmStatic
    fun checkGooglePayReady(uiStyleType: Int, callback: (Boolean) -> Unit) {
        if (!AppStartupHelper.isGooglePlayServicesAvailable2()) {
            callback(false)
            return
        }
        // 缓存结果为支持时直接回调
        if (GooglePayCache.getGooglePaySupport() == 1) {
            callback(true)
            return
        }
        val verifier = StripeGoogleVerify()
        // One mutable box captured by both the timeout task and the result lambda, so whichever
        // runs first can clear it for the other.
        val pending = Ref.BooleanRef()
        pending.element = true
        TaskScheduler.getInstance().postDelayed(4000) { onTimeout(pending, callback) }
        verifier.verify { supported -> onCheckResult(pending, callback, supported) }
    }

    private fun onCheckResult(pending: Ref.BooleanRef, callback: (Boolean) -> Unit, supported: Boolean) {
        // The cache is written even when the timeout already answered, so a later call can use a
        // late result.
        GooglePayCache.setGooglePaySupport(supported)
        if (pending.element) {
            pending.element = false
            callback(supported)
        }
    }

    private fun onTimeout(pending: Ref.BooleanRef, callback: (Boolean) -> Unit) {
        if (pending.element) {
            pending.element = false
            callback(false)
        }
    }
}
