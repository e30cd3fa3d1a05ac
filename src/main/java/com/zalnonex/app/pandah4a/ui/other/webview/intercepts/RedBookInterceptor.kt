package com.zalnonex.app.pandah4a.ui.other.webview.intercepts

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.common.webview.intercepts.IWebUrlIntercept
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams

class RedBookInterceptor : IWebUrlIntercept {

    private var loadUrl: String? = null

    companion object {
        private const val XHS_PROTOCOL_PREFIX = "xhsdiscover://"
    }

    override fun intercept(url: String): Boolean {
        // Stored even when the prefix does not match, so loadUrl always holds the latest URL
        // checked.
        loadUrl = url
        return url.startsWith(XHS_PROTOCOL_PREFIX)
    }

    override fun process(activity: Activity?) {
        loadUrl?.let(::processXHSScheme)
    }

    private fun processXHSScheme(scheme: String) {
        val app = ToolAppExt.getAppContext()
        // 是否安装小红书
        val appInstalledXhs = BaseBusinessCommon.checkInstallApp(app, "com.xingin.xhs")
        if (!appInstalledXhs) {
            MyActivityManager.getInstance()
                .currentActivity4BaseView
                ?.takeIf { it.isActive }
                ?.let { it.msgBox.showMsg(it.activityCtx.getString(R.string.not_install_that_app)) }
            return
        }
        tryToOpenXHS(scheme)
    }

    private fun tryToOpenXHS(scheme: String) {
        val baseActivity = MyActivityManager.getInstance().currentActivity4BaseView
        // If there is no active page, no dialog appears and the URL is dropped.
        baseActivity?.takeIf { it.isActive }?.let {
            it.navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams().apply {
                contentStrRes = R.string.whether_to_allow_open_xhs
                negativeBtnTextRes = R.string.cancel
            }) { _, resultCode: Int, _ ->
                // 2052: 用户在弹框中确认
                if (resultCode == 2052) {
                    val packageManager: PackageManager = ToolAppExt.getAppContext().packageManager
                    try {
                        // Throws NameNotFoundException if the package is gone by the time the user
                        // confirms, which skips the launch.
                        packageManager.getPackageInfo("com.xingin.xhs", PackageManager.GET_ACTIVITIES)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                        // Needed because the intent is started from the application context, not
                        // from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ToolAppExt.getAppContext().startActivity(intent)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
