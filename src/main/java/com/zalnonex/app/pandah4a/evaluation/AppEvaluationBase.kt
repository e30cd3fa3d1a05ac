/*
 * Subclasses decide whether the store can be opened and how a review is requested.
 * showAppEval4RequestReturn reads the server switch in AppState.evaluationOff and chooses a scene
 * type. showEvaluationDialog then checks its guards, records the prompt, opens the tips dialog for
 * a result and logs the request. The dialog's result code picks either a review request plus a
 * "rate" click event, or a "cancel" click event.
 */
package com.zalnonex.app.pandah4a.evaluation

import android.content.Intent
import android.net.Uri
import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import app.qualalix.AppPreferences
import app.shortcut.AppState
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.ixrotix.panda.android.lib.tool.StringUtils
import java.util.function.Consumer

/**
 * Asks the user to rate the app, either in the store or through an in-app review.
 */
abstract class AppEvaluationBase(val activity: BaseActivity<*, *>) {
    companion object

    val storeIntent: Intent
        get() {
            val appConfig = BaseApplication.getInstance().appConfig
            // The id query parameter is this app's package name, appended to the configured market
            // URL.
            val url = appConfig.marketUrl + "?id=" + activity.packageName
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Limits the intent to the com.android.vending package, so canOpenStore can test
            // whether that app resolves it.
            intent.setPackage("com.android.vending")
            return intent
        }

    abstract fun canOpenStore(): Boolean

    fun openStore() {
        try {
            // A failure to start the activity is only printed, never rethrown.
            activity.startActivity(storeIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    abstract fun requestReview()

    /**
     * 请求返回后逻辑
     */
    fun showAppEval4RequestReturn(
        baseView: BaseView<*>,
        defaultSceneType: String? = null,
    ) {

        AppState.evaluationOff?.let {
            // A non-empty server sceneTypes wins. Otherwise defaultSceneType is used, or "" when
            // that is null.
            val sceneType = if (StringUtils.isNotEmpty(it.sceneTypes)) {
                it.sceneTypes
            } else {
                defaultSceneType ?: ""
            }

            // The dialog appears only when isShow is exactly 1.
            if (it.isShow == 1) {
                showEvaluationDialog(baseView, sceneType)
            }
        }

    }

    fun showEvaluationDialog(baseView: BaseView<*>, sceneTypes: String) {
        // Each guard silently skips the prompt: an inactive view, a last update that has not
        // expired yet, or no store to open.
        if (!baseView.isActive) {
            return
        }
        if (!AppStartupHelper.isLastUpdateExpired()) {
            return
        }
        if (!canOpenStore()) {
            return
        }

        val context = baseView
        // The shown mark is saved before navigating, so it is kept even if the user dismisses the
        // dialog.
        AppPreferences.getInstance().markAppEvaluationShown().apply()
        context.navi.navigateForResult(
            AppEvaluationTipsDialogFragment.PATH
        ) { requestCode, resultCode, data ->
            onPraiseActivityResult(
                baseView, requestCode, resultCode, data
            )
        }
        trackEvent(context, "aso_praise_request") { p: MapBuilder<String?, Any?> ->
            addSceneTypeParam(
                sceneTypes, p
            )
        }
    }

    private fun addSceneTypeParam(
        sceneTypes: String, p: MapBuilder<String?, Any?>
    ) {
        p.put("aso_scene_types", sceneTypes)
    }

    private fun onPraiseActivityResult(
        context: BaseView<*>, requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // These codes match the ones AppEvaluationTipsDialogFragment passes to dismissForResult:
        // 2052 for evaluate and 2053 for cancel. Any other code is ignored.
        when (resultCode) {
            2053 -> {
                trackEvent(
                    context, "aso_click"
                ) { p: MapBuilder<String?, Any?> -> this.addCancelContent(p) }
            }

            2052 -> {
                requestReview()
                trackEvent(
                    context, "aso_click"
                ) { p: MapBuilder<String?, Any?> -> this.addRateContent(p) }
            }
        }
    }

    private fun trackEvent(
        context: BaseView<*>, eventName: String, consumer: Consumer<MapBuilder<String?, Any?>>
    ) {
        context.analy.trackEvent(
            eventName, consumer
        )
    }

    private fun addRateContent(p: MapBuilder<String?, Any?>) {
        p.put("element_content", "去评分")
    }

    private fun addCancelContent(p: MapBuilder<String?, Any?>) {
        p.put("element_content", "取消")
    }
}
