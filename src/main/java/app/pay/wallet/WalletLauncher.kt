/*
 * Starts a wallet payment. pay opens the scheme URL inside the wallet package when both values are
 * non-empty and that package can handle the URL. Otherwise it falls back to the app link, then the
 * normal URL, then the redirect URL, opened by any handler, and finally shows a toast. The URL
 * being opened is saved on the wallet client before each launch. The object also builds the return
 * URL and maps an AliPayDataBean to AliWalletPayData.
 */
package app.pay.wallet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.pay.alipay.AliWalletPayManager
import com.ixrotix.panda.android.lib.pay.ali.PayStringRes
import com.ixrotix.panda.android.lib.pay.ali.entity.wallet.AliPayDataBean
import com.ixrotix.panda.android.lib.pay.ali.wallet.entity.AliWalletPayData
import com.ixrotix.panda.android.lib.tool.hasContent

object WalletLauncher {

    private fun isPayParamsValid(schemeUrl: String?, appIdentifier: String?): Boolean {
        // Elvis binds tighter than the comparison, so a null or empty value counts as length 0 and
        // fails; both values must be non-empty.
        return schemeUrl?.length ?: 0 > 0 && appIdentifier?.length ?: 0 > 0
    }

    fun pay(walletClient: AliWalletPayManager, activity: FragmentActivity, payData: AliWalletPayData) {
        val schemeUrl = payData.schemeUrl
        val appIdentifier = payData.appIdentifier
        // All three checks must pass; failing any of them, or the launch returning false, falls
        // through to openFallbackUrl.
        if (isPayParamsValid(schemeUrl, appIdentifier)) {
            if (canHandlePackage(activity, schemeUrl, appIdentifier)) {
                if (launchWalletScheme(walletClient, schemeUrl, appIdentifier, activity)) {
                    return
                }
            }
        }
        openFallbackUrl(payData, activity, walletClient)
    }

    /**
     * Only activities inside packageName that accept a VIEW of url are queried; an empty result
     * means the wallet is absent or cannot open the scheme.
     */
    private fun canHandlePackage(context: Context, url: String, packageName: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setPackage(packageName)
        }
        val pm = context.packageManager
        val list = pm.queryIntentActivities(intent, 0)
        return list.size > 0
    }

    /**
     * Opens the scheme URL in the given wallet package; returns false if it cannot be launched.
     */
    private fun launchWalletScheme(
        walletClient: AliWalletPayManager,
        url: String,
        walletPackageName: String,
        activity: FragmentActivity
    ): Boolean {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setPackage(walletPackageName)
        val pm = activity.packageManager
        val componentName = intent.resolveActivity(pm)
        if (componentName != null) {
            try {
                // The URL is saved before startActivity, so it stays stored even if the start then
                // throws.
                walletClient.saveRequestUrl(activity, url)
                activity.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                return false
            }
        }
        return false
    }

    /**
     * Tries the app link, then the normal URL, then the redirect URL; shows a toast if none can be opened.
     */
    private fun openFallbackUrl(
        payData: AliWalletPayData,
        activity: FragmentActivity,
        walletClient: AliWalletPayManager
    ) {
        // Candidates are tried in order and the first one with a resolving handler wins; unlike
        // the scheme launch, no package is set, so any app such as a browser may open it.
        val intent: Intent? =
            (if (payData.applinkUrl.hasContent()) {
                resolveViewIntent(payData.applinkUrl, activity)
            } else {
                null
            })
                ?: payData.normalUrl?.takeIf(String::hasContent)?.let { resolveViewIntent(it, activity) }
                ?: payData.redirectUrl?.takeIf(String::hasContent)?.let { resolveViewIntent(it, activity) }
        if (intent != null) {
            try {
                walletClient.saveRequestUrl(activity, intent.data.toString())
                activity.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        Toast.makeText(activity, PayStringRes.pay_not_found_pay_application, Toast.LENGTH_SHORT).show()
    }

    private fun resolveViewIntent(url: String, activity: FragmentActivity): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val componentName = intent.resolveActivity(activity.packageManager)
        // Returns null when nothing resolves, which lets the caller's elvis chain move on to the
        // next URL.
        return intent.takeIf { componentName != null }
    }

    fun buildReturnUrl(context: Context): String {
        return "hpwalletsdk://payment_return_url/${context.applicationContext.packageName}"
    }

    fun toWalletPayData(payInfo: AliPayDataBean): AliWalletPayData {
        return AliWalletPayData.Builder()
            .setAppIdentifier(payInfo.appIdentifier)
            .setNormalUrl(payInfo.normalUrl)
            .setSchemeUrl(payInfo.schemeUrl)
            .setApplinkUrl(payInfo.applinkUrl)
            .setRedirectUrl(payInfo.redirectActionForm?.redirectUrl ?: "")
            .build()
    }
}
