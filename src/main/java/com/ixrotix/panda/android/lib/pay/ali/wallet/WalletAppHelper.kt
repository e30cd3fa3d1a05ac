/*
 * Chooses how to leave the app for a wallet payment and records where it went. openWallet prefers
 * a VIEW intent for schemeUrl bound to appIdentifier. If either value is empty, or no activity in
 * that package handles it, switchBrowser tries applinkUrl, normalUrl and redirectUrl in that
 * order. Whatever target is started is first saved through storeBrowserSwitchStatus, so the client
 * can later match it against the request. The last two helpers build the return URL and map an
 * AliPayDataBean into AliWalletPayData.
 */
package com.ixrotix.panda.android.lib.pay.ali.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.ali.R
import com.ixrotix.panda.android.lib.pay.ali.entity.wallet.AliPayDataBean
import com.ixrotix.panda.android.lib.pay.ali.wallet.entity.AliWalletPayData
import com.ixrotix.panda.android.lib.pay.ali.wallet.internal.AliPayWalletClient
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 跳转支付
 */
object WalletAppHelper {

    private fun switchBrowser(
        payModel: AliWalletPayData,
        activity: FragmentActivity,
        walletClient: AliPayWalletClient
    ) {
        /**
         * 根据app link 跳转
         */
        var intent: Intent? = null
        // The first URL that is non-empty and resolves to an activity wins. Later candidates are
        // tried only while intent is still null, so an applink that no app handles falls through
        // to normalUrl.
        if (ToolText.isNotEmpty2(payModel.applinkUrl)) {
            intent = getTargetIntent(payModel.applinkUrl, activity)
        }

        if (intent == null && payModel.normalUrl != null && ToolText.isNotEmpty2(payModel.normalUrl)) {
            intent = getTargetIntent(payModel.normalUrl, activity)
        }

        if (intent == null && payModel.redirectUrl != null && ToolText.isNotEmpty2(payModel.redirectUrl)) {
            intent = getTargetIntent(payModel.redirectUrl, activity)
        }
        if (intent != null) {
            // The URL is stored before startActivity so it is already saved when the user returns.
            // If nothing resolves, only a toast is shown and nothing is stored.
            walletClient.storeBrowserSwitchStatus(activity, intent.data.toString())
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, R.string.pay_not_found_pay_application, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 获取intent
     * @param targetUrl String
     * @return Intent?
     */
    private fun getTargetIntent(targetUrl: String, activity: FragmentActivity): Intent? {
        val it = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Returning null when no activity can handle the URL is what makes switchBrowser move on
        // to its next candidate.
        if (it.resolveActivity(activity.packageManager) != null) {
            return it
        }
        return null
    }

    /**
     * 跳转支付
     * @param walletClient AliPayWalletClient
     * @param activity FragmentActivity
     * @param payModel AliWalletPayData
     */
    fun openWallet(
        walletClient: AliPayWalletClient,
        activity: FragmentActivity,
        payModel: AliWalletPayData
    ) {
        val schemeUrl = payModel.schemeUrl
        val appIdentifier = payModel.appIdentifier
        // Both checks must pass. canUseSchemeOpen rejects null or empty values, and
        // isInstallWalletApp asks PackageManager for activities in appIdentifier that accept
        // schemeUrl.
        if (canUseSchemeOpen(schemeUrl, appIdentifier) && isInstallWalletApp(
                activity,
                schemeUrl,
                appIdentifier
            )
        ) {
            targetInstallApp(walletClient, schemeUrl, appIdentifier, activity)
        } else {
            switchBrowser(payModel, activity, walletClient)
        }
    }

    private fun targetInstallApp(
        walletClient: AliPayWalletClient,
        schemeUrl: String,
        appIdentifier: String,
        activity: FragmentActivity,
    ) {
        val it = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setPackage(appIdentifier)
        }
        if (it.resolveActivity(activity.packageManager) != null) {
            // The stored value is the raw schemeUrl, the same string existRequestUrl later
            // compares with the request's schemeUrl.
            walletClient.storeBrowserSwitchStatus(activity, schemeUrl)
            activity.startActivity(it)
        } else {
            Toast.makeText(activity, R.string.pay_not_found_pay_application, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 是否支付安装了WalletApp
     * @param context Context
     * @param schemeUrl String
     * @param appIdentifier String
     * @return Boolean
     */
    private fun isInstallWalletApp(
        context: Context,
        schemeUrl: String,
        appIdentifier: String
    ): Boolean {
        val it = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setPackage(appIdentifier)
        }
        val packageManager = context.packageManager
        val browserList = packageManager.queryIntentActivities(it, 0)
        return browserList.size > 0
    }

    /**
     * 是否可以使用安卓跳转App
     * @param schemeUrl String
     * @param appIdentifier String
     * @return Boolean
     */
    private fun canUseSchemeOpen(schemeUrl: String?, appIdentifier: String?): Boolean {
        return (schemeUrl?.length ?: 0) > 0 && (appIdentifier?.length ?: 0) > 0
    }

    /**
     * 支付回调Url
     * @return String
     */
    fun getPaymentRedirectUrl(context: Context): String {
        return "hpwalletsdk://payment_return_url/" + context.applicationContext.packageName
    }

    /**
     * 转换成Wallet需要数据
     * @param payInfo AliPayDataBean
     * @return AliWalletPayData
     */
    fun transformWalletPayData(payInfo: AliPayDataBean): AliWalletPayData {
        // If redirectActionForm or its redirectUrl is missing, the redirect URL becomes an empty
        // string instead of null.
        val callBackUrl = payInfo.redirectActionForm?.redirectUrl ?: ""
        return AliWalletPayData.Builder()
            .setAppIdentifier(payInfo.appIdentifier)
            .setNormalUrl(payInfo.normalUrl)
            .setSchemeUrl(payInfo.schemeUrl)
            .setApplinkUrl(payInfo.applinkUrl)
            .setRedirectUrl(callBackUrl)
            .build()
    }

}
