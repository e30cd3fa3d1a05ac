/*
 * Sends the user to an app store or web page to upgrade this app. matchAppMarket is the entry
 * point. It checks for installed market packages in a fixed order and opens an upgrade URL from
 * UpdateVersionBean in the system browser. If no market with a URL matches, it falls back to
 * matchChinaAppMarket, which matches installed packages against chinaMarkerList. Failures there
 * are logged and never thrown.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolText

class UpdateVersionHelper(val context: Context) {

    /**
     * 中国的市场
     */
    private val chinaMarkerList = listOf(YINGYONGBAO, XIAOMI, OPPO, HEYTAP, VIVO)

    fun matchAppMarket(updateBean: UpdateVersionBean) {
        // Branches are tried from top to bottom. A device that has both markets and both URLs gets
        // huaWeiUpgradeUrl. A market whose URL is empty falls through to the next branch.
        when {
            // 匹配华为市场-针对华为&华为升级地址为空,不跳转
            hasHuaWeiAppMarket() && ToolText.isNotEmpty2(updateBean.huaWeiUpgradeUrl) ->
                ToolIntent.jumpToSystemBrowser(context, updateBean.huaWeiUpgradeUrl)
            // 匹配谷歌市场-针对Google Play
            hasGoogleAppMarket() && ToolText.isNotEmpty(updateBean.appUpgradeUrl) ->
                ToolIntent.jumpToSystemBrowser(context, updateBean.appUpgradeUrl)
            // 其他中国市场，其中应用宝优先级最高
            else -> matchChinaAppMarket()
        }
    }

    /**
     * 匹配中国内地 App 应用商店
     */
    private fun matchChinaAppMarket() {
        val installApp = context.packageManager.getInstalledPackages(0)
        val installNameList = installApp.map { it.packageName }
        // The order of chinaMarkerList decides the pick: with both YINGYONGBAO and OPPO installed,
        // YINGYONGBAO is used. The value is null when none of the listed packages is installed.
        val marketPackageName = chinaMarkerList.firstOrNull { installNameList.contains(it) }

        // 针对小米，直接跳到官网
        if (XIAOMI == marketPackageName) {
            // Builds the web detail URL by appending this app's package name to
            // XIAOMI_APP_DETAIL_SCHEME.
            val url = XIAOMI_APP_DETAIL_SCHEME + context.applicationInfo.packageName
            ToolIntent.jumpToSystemBrowser(context, url)
            return
        }

        try {
            val uri = Uri.parse("market://details?id=${context.applicationInfo.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (ToolText.isNotEmpty2(marketPackageName)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage(marketPackageName)
                context.startActivity(intent)
            } else {
                // When no listed market is found, a chooser offers every app that handles the
                // market URI.
                context.startActivity(Intent.createChooser(intent, ""))
            }
        } catch (ex: Exception) {
            // Catches startActivity failures, for example when no activity handles the intent.
            TecLog.getIns().e("matchChinaAppMarket", ex)
        }
    }

    /** 匹配是否有华为应用商店 */
    private fun hasHuaWeiAppMarket(): Boolean {
        try {
            val packageManager = BaseApplication.getInstance().applicationContext.packageManager
            // A non-null launch intent means the package is installed and launchable. The lookup
            // uses the application context rather than the context field.
            return packageManager.getLaunchIntentForPackage("com.huawei.appmarket") != null
        } catch (e: Exception) {
            ToolException.printStackTrace("hasHuaWeiAppMarket()", "", e)
            return false
        }
    }

    /** 匹配是否有google 应用商店 */
    private fun hasGoogleAppMarket(): Boolean {
        try {
            val packageManager = BaseApplication.getInstance().applicationContext.packageManager
            return packageManager.getLaunchIntentForPackage("com.android.vending") != null
        } catch (e: Exception) {
            ToolException.printStackTrace("hasGoogleAppMarket()", "", e)
            return false
        }
    }

    companion object {
        /**应用宝*/
        const val YINGYONGBAO = "com.tencent.android.qqdownloader"

        /**小米*/
        const val XIAOMI = "com.xiaomi.market"

        /**OPPO*/
        const val OPPO = "com.oppo.market"

        /**华为荣耀*/
        const val HEYTAP = "com.heytap.market"

        /**VIVO*/
        const val VIVO = "com.bbk.appstore"

        /** 小米 App 商店跳转 */
        const val XIAOMI_APP_DETAIL_SCHEME = "https://app.mi.com/details?id="
    }
}
