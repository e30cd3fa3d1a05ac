package app.xhs.jump

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.flags.ActivityStack
import app.resources3.StringIds
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import link.intercept.LinkHandler

class XhsJumpHelper : LinkHandler {

    /**
     * Overwritten by every matches call, even for URLs that don't match, and read by open; it
     * stays null until matches runs.
     */
    private var url: String? = null

    private fun launchXhs(url: String) {
        val context = AppEnvUtil.getAppContext()
        if (BaseBusinessCommon.checkInstallApp(context, XHS_PACKAGE_NAME)) {
            showOpenPrompt(url)
        } else {
            val ac = ActivityStack.getInstance().getTopMvvmActivity()
            if (ac != null && ac.isActive) {
                ac.msgBox.showMessage(ac.activityCtx.getString(StringIds.not_install_that_app))
            }
        }
    }

    private fun showOpenPrompt(url: String) {
        val ac = ActivityStack.getInstance().getTopMvvmActivity()
        if (ac != null && ac.isActive) {
            ac.navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams().apply {
                contentStrRes = StringIds.whether_to_allow_open_xhs
                negativeBtnTextRes = StringIds.cancel
            }) { _, resultCode, _ -> onPromptResult(url, resultCode) }
        }
    }

    private fun onPromptResult(url: String, resultCode: Int) {
        if (resultCode == RESULT_OK) {
            val packageManager = AppEnvUtil.getAppContext().packageManager
            try {
                // Checks again that the package is present after the dialog closes; if it is gone,
                // this lookup throws and no intent is started.
                packageManager.getPackageInfo(XHS_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Required because the intent starts from the application context, not from an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppEnvUtil.getAppContext().startActivity(intent)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun matches(url: String): Boolean {
        this.url = url
        return url.startsWith(XHS_JUMP_SCHEME)
    }

    override fun open(cxt: Activity?) {
        this.url?.let { safeUrl ->
            launchXhs(safeUrl)
        }
    }

    companion object {

        private const val XHS_PACKAGE_NAME = "com.xingin.xhs"

        private const val XHS_JUMP_SCHEME = "xhsdiscover://"

        /**
         * Compared with the result code that the prompt dialog returns; any other code leaves the
         * link unopened.
         */
        private const val RESULT_OK = 2052

    }

}
