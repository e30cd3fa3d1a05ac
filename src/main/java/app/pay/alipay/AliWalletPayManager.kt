/*
 * Detects the return from an Alipay wallet payment. A request URL saved to SharedPreferences is
 * compared with the result URLs of the current pay data whenever the lifecycle observer, built
 * around checkPayResult, triggers a check. A match clears storage and reports the URL to the
 * callback, and any other non-empty URL is just cleared. setRequestData and setCallback should be
 * in place before a check runs, and release detaches the observer.
 */
package app.pay.alipay

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.ali.wallet.entity.AliWalletPayData
import com.ixrotix.panda.android.lib.pay.ali.wallet.internal.AliWalletLifecycleObserver

class AliWalletPayManager(private val activity: FragmentActivity) {

    /**
     * The observer holds a reference to checkPayResult; init registers it on the activity
     * lifecycle at construction, and release removes it.
     */
    private val lifecycleObserver = AliWalletLifecycleObserver(this::checkPayResult)
    private var callback: AliWalletResultCallback? = null
    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }
    /**
     * Stays null until setRequestData; while null every result URL is null, so the non-null saved
     * URL matches nothing.
     */
    private var payData: AliWalletPayData? = null

    private val prefsName = ""
    private val payDataKey = "pay_data"
    /**
     * Goes through the application context, so the stored URL outlives the activity that saved it.
     */
    private fun getPreferences(activity: FragmentActivity): SharedPreferences =
        activity.application.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun saveRequestUrl(activity: FragmentActivity, requestUrl: String) {
        getPreferences(activity).edit {
            putString(payDataKey, requestUrl)
        }
    }

    private fun getSavedRequestUrl(activity: FragmentActivity): String? =
        getPreferences(activity).getString(payDataKey, "")

    /**
     * clear() wipes the whole preference file, not just payDataKey.
     */
    private fun clearPayData(activity: FragmentActivity) {
        getPreferences(activity).edit {
            clear()
        }
    }

    private fun isPayResultUrl(url: String?): Boolean {
        return url == payData?.schemeUrl
                || url == payData?.applinkUrl
                || url == payData?.normalUrl
                || url == payData?.redirectUrl
    }

    /**
     * Trace: saved "x" equal to payData.redirectUrl clears storage and calls onResult("x"); saved
     * "y" that matches nothing is cleared silently; an empty value does nothing.
     */
    fun checkPayResult(activity: FragmentActivity) {
        // getString's "" default plus orEmpty turn a missing value into "", which the empty check
        // then skips.
        val requestUrl = getSavedRequestUrl(activity).orEmpty()
        when {
            isPayResultUrl(requestUrl) -> {
                clearPayData(activity)
                callback?.onResult(url = requestUrl)
            }

            requestUrl.isNotEmpty() -> {
                clearPayData(activity)
            }
        }
    }

    fun release() {
        activity.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Passing null stops result delivery, though matching URLs are still cleared.
     */
    fun setCallback(callback: AliWalletResultCallback?) {
        this.callback = callback
    }

    fun setRequestData(requestData: AliWalletPayData) {
        this.payData = requestData
    }
}
