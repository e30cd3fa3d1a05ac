package com.zalnonex.app.pandah4a.evaluation

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity

/**
 * App evaluation under the name the older order-list pages use: the store checks, the Google Play
 * review flow and the tips dialog are [AppEvaluationHelper]'s; resume/pause follow the page's
 * lifecycle and bindScene offers the tips dialog for a scene.
 */
class EvaluationHelper(activity: BaseActivity<*, *>) : BaseAppEvaluationHelper(activity) {

    private val delegate = AppEvaluationHelper(activity)

    override fun onResume() = delegate.onResume()

    override fun onPause() = delegate.onPause()

    override fun isExistAppStore(): Boolean = delegate.isExistAppStore()

    override fun startAppEvaluation() = delegate.startAppEvaluation()

    fun resume() = onResume()

    fun pause() = onPause()

    /**
     * Shows the evaluation tips dialog for [sceneTypes] when the last request's evaluation bean asks
     * for it.
     */
    fun bindScene(baseView: IBaseView<*>, sceneTypes: String?) = showAppEval4RequestReturn(baseView, sceneTypes)
}
