/*
 * Shows the Play in-app review sheet and falls back to opening the Play Store page after a short
 * delay, depending on lifecycle timing. startAppEvaluation records the start time, creates an
 * OpenGooglePlayTask and posts it on the main handler 700 ms later while the review flow is
 * requested. onPause removes that pending post, and onResume then either reposts the task at once,
 * if no more than 900 ms have passed since the start, or drops it. The task clears the shared
 * field before opening the store, so a later onResume cannot post it again.
 */
package com.zalnonex.app.pandah4a.evaluation

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.ixrotix.panda.android.lib.tool.other.MainHandler

class AppEvaluationHelper(activity: BaseActivity<*, *>) : BaseAppEvaluationHelper(activity) {

    private val manager by lazy { ReviewManagerFactory.create(activity) }
    private var startEvaluationTime = 0L

    private var openGooglePlayTask: OpenGooglePlayTask? = null

    companion object {
        // 延迟打开store时间
        private const val DELAYED_OPEN_STORE_TIME = 700L

        // 最小间隔时间 ，从开始评价到onResume的时间
        private const val INTERVAL_MIN_TIME = 900L
    }

    override fun onResume() {
        if (openGooglePlayTask == null) {
            return
        }

        // startEvaluationTime is set back to 0 just below, so only the first resume after a start
        // is checked.
        if (startEvaluationTime == 0L) {
            return
        }

        // 交互过程时间
        val intervalTime = System.currentTimeMillis() - startEvaluationTime

        // 重置
        startEvaluationTime = 0L

        // For example, a start at t=0, a pause at 300 and a resume at 800 give 800, which is not
        // above 900, so the store opens. A resume at 1500 drops the task.
        if (intervalTime > INTERVAL_MIN_TIME) {
            // 交互过程太慢，不执行跳转商店
            openGooglePlayTask = null
            return
        }

        // 交互过程快，打开应用市场
        openGooglePlayTask?.let {
            MainHandler.get().post(it)
            openGooglePlayTask = null
        }
    }

    override fun onPause() {
        // 取消延迟跳转
        openGooglePlayTask?.let {
            // This only removes the pending post. The field keeps the task so that onResume can
            // decide whether to post it.
            MainHandler.get().removeCallbacks(it)
        }
    }

    override fun isExistAppStore(): Boolean {
        return createGooglePlayStoreIntent().resolveActivity(activity.packageManager) != null
    }

    override fun startAppEvaluation() {
        startEvaluationTime = System.currentTimeMillis()
        // 准备跳转应用市场
        openGooglePlayTask = OpenGooglePlayTask()

        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                showEvaluation(reviewInfo)
            } else {
                // There was some problem, fall back to the store page.
                openGooglePlayStore()
            }
        }

        // 已请求应用评分，延迟启动应用市场
        openGooglePlayTask?.let {
            MainHandler.get().postDelayed(DELAYED_OPEN_STORE_TIME, it)
        }
    }

    private fun showEvaluation(reviewInfo: ReviewInfo) {
        val flow = manager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener { _ ->
            // The flow has finished; nothing else to do.
        }
    }

    inner class OpenGooglePlayTask : Runnable {
        override fun run() {
            openGooglePlayTask = null
            openGooglePlayStore()
        }
    }
}
