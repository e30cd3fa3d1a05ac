/*
 * Decides whether to show the app-evaluation tips dialog, handles the user's choice in it, and
 * builds the intents that open the store apps. showAppEval4RequestReturn reads the bean held by
 * MemoryDataManager and, when the bean asks for it, calls showAppEvaluationTipsDialog. That method
 * checks eligibility, saves the show time, opens the dialog route and logs analytics events. The
 * result code that starts the evaluation hands off to the subclass's startAppEvaluation. The store
 * launchers catch and print exceptions from startActivity, so a store app that is not installed
 * does not throw out of them.
 */
package com.zalnonex.app.pandah4a.evaluation

import android.content.Intent
import android.net.Uri
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import app.analytics.params.MapBuilder
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.function.Consumer

abstract class BaseAppEvaluationHelper(val activity: BaseActivity<*, *>) {

    companion object {
        const val HUA_WEI_APP_STORE_PACKAGE_NAME = "com.huawei.appmarket"
    }

    abstract fun onResume()

    abstract fun onPause()

    abstract fun isExistAppStore(): Boolean

    abstract fun startAppEvaluation()

    fun showAppEval4RequestReturn(baseView: IBaseView<*>, sceneTypes: String? = null) {
        val appEvalBean = MemoryDataManager.appEvalBean ?: return
        // The bean's sceneTypes is used when ToolText.isNotEmpty2 accepts it. Otherwise the
        // argument is used, and a null argument becomes "".
        val eventParamSceneTypes = if (ToolText.isNotEmpty2(appEvalBean.sceneTypes)) {
            appEvalBean.sceneTypes
        } else {
            sceneTypes ?: ""
        }
        // Only isShow equal to 1 shows the dialog. Any other value, including 0, does nothing.
        if (appEvalBean.isShow == 1) {
            showAppEvaluationTipsDialog(baseView, eventParamSceneTypes!!)
        }
    }

    fun showAppEvaluationTipsDialog(baseView: IBaseView<*>, sceneTypes: String) {
        // isExistAppStore comes from the subclass. An inactive view, a failed business check or a
        // missing store all return here, before any time is saved or any event is sent.
        if (!baseView.isActive || !BusinessCommon.checkCanShowAppEval() || !isExistAppStore()) {
            return
        }
        // The time is stored as the dialog is about to open, whatever the user later picks.
        UserConfig.getInstance().setShowAppEvaluationTime().apply()
        baseView.navi.showDialogForResult("/app/evaluation/AppEvaluationTipsDialogFragment") { _, resultCode, _ ->
            when (resultCode) {
                2052 -> {
                    startAppEvaluation()
                    sendAsoEvaluateEvent(baseView, "aso_click") {
                        it.put("element_content", "去评分")
                    }
                }
                2053 -> sendAsoEvaluateEvent(
                    baseView,
                    "aso_click"
                ) {
                    it.put("element_content", "取消")
                }
                else -> {
                }
            }
        }

        // This event is sent right after the dialog is requested, apart from the result callback.
        sendAsoEvaluateEvent(baseView, "aso_praise_request") {
            it.put("aso_scene_types", sceneTypes)
        }
    }

    private fun sendAsoEvaluateEvent(
        baseView: IBaseView<*>,
        eventName: String,
        paramMapCallback: Consumer<MapBuilder<String, Any>>? = null,
    ) {
        baseView.analy.sendEvent(eventName, paramMapCallback)
    }

    fun openGooglePlayStore() {
        try {
            activity.startActivity(createGooglePlayStoreIntent())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openHmsStore() {
        requestHmsStoreReviewLeve()
    }

    private fun requestHmsStoreReviewLeve() {
        try {
            activity.startActivity(createHwAppStoreIntent())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createGooglePlayStoreIntent(): Intent {
        val appConfig = BaseApplication.getInstance().appConfig
        // With appStoreUrl U and package p, the URI is U?id=p. setPackage below limits resolution
        // to com.android.vending.
        val uri = appConfig.appStoreUrl + "?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage("com.android.vending")
        return intent
    }

    fun createHwAppStoreIntent(): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "market://details?id=" + activity.packageName
            )
        )
        intent.setPackage(HUA_WEI_APP_STORE_PACKAGE_NAME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
