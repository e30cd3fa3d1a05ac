/*
 * Reports errors from the dynamic string layer. Release builds send them to the bug tracker with a
 * fixed message, and other builds pass them to ToastUtils.e.
 */
package app.language

import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import com.ixrotix.panda.android.lib.tool.ToastUtils
import app.dynamic.string.ErrorListener
import app.util3.AppEnvUtil

/**
 * PackageName: app.language
 * Description: 语言异常回调
 */
class LanguageErrorCallback : ErrorListener {
    override fun onError(ex: Throwable) {
        if (AppEnvUtil.getAppConfig().isRelease()) {
            BugTrackerHub.instance.logThrowableWithMessage(ex, "动态文案异常")
        } else {
            ToastUtils.e(DynamicLanguageManager::class.java, "initDynamicLanguage", ex)
        }
    }
}
