/*
 * Sends the user somewhere the app can be updated. startUpdate tries huaWeiUpgradeUrl when the
 * com.huawei.appmarket package is launchable, then appUpgradeUrl when com.android.vending is
 * launchable, and otherwise falls back to launchChinaAppMarket. That fallback opens the app's
 * details page in the first installed package from marketPackages. Errors from the package checks
 * and the market intent are logged rather than thrown.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNotEmpty

/**
 *
 * app更新 跳转应用市场
 *
 */
class UpdateHelper(private val context: Context) {
    /**
     * 国内android市场
     */
    private val marketPackages = listOf(
        "com.tencent.android.qqdownloader",
        "com.xiaomi.market",
        "com.oppo.market",
        "com.heytap.market",
        "com.bbk.appstore"
    )

    /**
     * 是否存在 GoogleAppMarket
     */
    private fun hasGoogleAppMarket(): Boolean {
        // A package counts as present only if the package manager returns a launch intent for it;
        // any exception is logged and treated as absent.
        try {
            val pm = BaseApplication.getInstance().applicationContext.packageManager
            val mainIntent = pm.getLaunchIntentForPackage("com.android.vending")
            return mainIntent != null
        } catch (e: Exception) {
            ToastUtils.logError("hasGoogleAppMarket()", "", e)
            return false
        }
    }

    /**
     * 是否存在 HuaWeiAppMarket
     */
    private fun hasHuaWeiAppMarket(): Boolean {
        try {
            val pm = BaseApplication.getInstance().applicationContext.packageManager
            val mainIntent = pm.getLaunchIntentForPackage("com.huawei.appmarket")
            return mainIntent != null
        } catch (e: Exception) {
            ToastUtils.logError("hasHuaWeiAppMarket()", "", e)
            return false
        }
    }

    private fun launchChinaAppMarket() {
        val packageInfoList = context.packageManager.getInstalledPackages(0)
        val packages = packageInfoList.map {
            it.packageName
        }

        // List order is the priority, so with both com.xiaomi.market and com.bbk.appstore
        // installed, com.xiaomi.market is chosen; the result is null when none is installed.
        val marketPackage = marketPackages.firstOrNull {
            packages.contains(it)
        }
        if ("com.xiaomi.market" == marketPackage) {
            PhoneUtils.openUrl(
                context,
                "https://app.mi.com/details?id=" + context.applicationInfo.packageName
            )
            return
        }

        try {
            val packageNameUri = Uri.parse("market://details?id=" + context.applicationInfo.packageName)
            val intent = Intent(Intent.ACTION_VIEW, packageNameUri)

            if (marketPackage.hasContent()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage(marketPackage)
                context.startActivity(intent)
            } else {
                context.startActivity(Intent.createChooser(intent, ""))
            }
        } catch (e: Exception) {
            // Catches startActivity failures, such as no activity handling the intent, and reports
            // them instead of crashing.
            LogReporter.getInstance().errorWithException("matchChinaAppMarket", e)
        }
    }

    /**
     * 开始更新
     */
    fun startUpdate(updateBean: UpdateVersionBean) {
        // The checks run in a fixed order, so a device with both markets and both URLs set goes to
        // huaWeiUpgradeUrl; a market whose URL is empty falls through to the next check.
        if (hasHuaWeiAppMarket() && updateBean.huaWeiUpgradeUrl.hasContent()) {
            PhoneUtils.openUrl(context, updateBean.huaWeiUpgradeUrl)
            return
        }

        if (hasGoogleAppMarket() && updateBean.appUpgradeUrl.isNotEmpty()) {
            PhoneUtils.openUrl(context, updateBean.appUpgradeUrl)
            return
        }

        launchChinaAppMarket()
    }
}
