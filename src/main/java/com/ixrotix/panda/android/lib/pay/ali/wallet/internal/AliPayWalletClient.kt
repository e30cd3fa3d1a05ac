/*
 * Remembers which URL the app left for during a wallet payment and tells a listener when that trip
 * comes back. The URL is kept in a private SharedPreferences file, so it outlives this object,
 * while the request data and listener live only here. onBrowserSwitchResult compares the stored
 * URL with the request's four URLs. A lifecycle observer is attached to the activity on
 * construction and detached by removeObserver.
 */
package com.ixrotix.panda.android.lib.pay.ali.wallet.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.ali.wallet.entity.AliWalletPayData

class AliPayWalletClient(private val activity: FragmentActivity) {
    private val SP_NAME: String = "sp_ali_wallet"
    private val SP_KEY: String = "pay_data"

    val observer = AliWalletLifecycleObserver(this)
    private var requestData: AliWalletPayData? = null

    private var iBrowSwitchListener: IBrowSwitchListener? = null

    init {
        activity.lifecycle.addObserver(observer)
    }

    fun setRequestData(requestData: AliWalletPayData) {
        this.requestData = requestData
    }

    private fun getBrowserSwitchStatus(activity: FragmentActivity): String? {
        val sp = getSharePreferences(activity)
        return sp.getString(SP_KEY, "")
    }

    fun storeBrowserSwitchStatus(activity: FragmentActivity, requestUrl: String) {
        val sp = getSharePreferences(activity)
        sp.edit().putString(SP_KEY, requestUrl).apply()
    }

    private fun getSharePreferences(activity: FragmentActivity): SharedPreferences {
        return activity.application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    private fun clearBrowserSwitchStatus(activity: FragmentActivity) {
        getSharePreferences(activity).edit().clear().apply()
    }

    fun setPayResultCallback(resultCallback: IBrowSwitchListener) {
        this.iBrowSwitchListener = resultCallback
    }

    fun onBrowserSwitchResult(finalActivity: FragmentActivity) {
        // Example: a stored URL equal to requestData.schemeUrl clears storage and calls onSwitch.
        // A non-empty value that matches nothing is cleared without notifying. An empty value
        // changes nothing.
        val requestUrl = getBrowserSwitchStatus(finalActivity) ?: "-1"
        if (existRequestUrl(requestUrl)) {
            clearBrowserSwitchStatus(finalActivity)
            this.iBrowSwitchListener?.onSwitch(requestUrl)
        } else if (requestUrl.isNotEmpty()) {
            clearBrowserSwitchStatus(finalActivity)
        }
    }

    fun removeObserver() {
        activity.lifecycle.removeObserver(observer)
    }

    private fun existRequestUrl(requestUrl: String): Boolean {
        // With no request data set, every comparison is against null, so the result is false.
        return (requestUrl == requestData?.schemeUrl) || (requestUrl == requestData?.applinkUrl)
                || (requestUrl == requestData?.normalUrl)
                || (requestUrl == requestData?.redirectUrl)
    }

}
