/*
 * Requests a review through the Play review API and falls back to the store page. requestReview
 * starts the review flow and also posts a 700 ms timer that opens the store. cancelTimeout removes
 * that timer. checkReviewTimeout either runs it at once or drops it, depending on how long ago the
 * request was made. timeoutTask and requestTimeMillis are the state shared between these calls.
 */
package com.zalnonex.app.pandah4a.evaluation

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import scheduler.TaskScheduler

class InAppReviewHelper(activity: BaseActivity<*, *>) : AppEvaluationBase(activity) {
    companion object

    /**
     * The review manager is created on first use, not when the helper is constructed.
     */
    private val reviewManagerLazy = lazy { createReviewManager(activity) }
    private val reviewManager get() = reviewManagerLazy.value
    private var timeoutTask: ReviewTimeoutTask? = null
    private var requestTimeMillis: Long = 0

    private fun createReviewManager(activity: BaseActivity<*, *>): ReviewManager {
        return ReviewManagerFactory.create(activity)
    }

    /**
     * True only when some installed activity resolves the store intent.
     */
    override fun canOpenStore(): Boolean {
        return storeIntent.resolveActivity(activity.packageManager) != null
    }

    override fun requestReview() {
        requestTimeMillis = System.currentTimeMillis()
        // The task is created before the flow is requested so that checkReviewTimeout sees it at
        // once. cancelTimeout and checkReviewTimeout remove the posted timer.
        timeoutTask = ReviewTimeoutTask()
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                launchReview(reviewInfo)
            } else {
                // A failed review-flow request falls back to opening the store.
                openStore()
            }
        }
        // Opens the store after 700 ms unless the timeout is cancelled first.
        timeoutTask?.let { task ->
            TaskScheduler.getInstance().postDelayed(700L, task)
        }
    }

    fun cancelTimeout() {
        timeoutTask?.let {
            TaskScheduler.getInstance().removeCallbacks(it)
        }
    }

    /**
     * Does nothing when no request time is recorded, and it resets that time so it acts only once
     * per request. For example, a call 500 ms after the request cancels the posted timer and opens
     * the store now, while a call after 1200 ms only drops the task.
     */
    fun checkReviewTimeout() {
        timeoutTask?.let { task ->
            if (requestTimeMillis != 0L) {
                val timeElapsed = System.currentTimeMillis() - requestTimeMillis
                requestTimeMillis = 0L
                // Later than 900 ms after the request the store is not opened here.
                if (timeElapsed > 900L) {
                    timeoutTask = null
                    return
                }
                TaskScheduler.getInstance().removeCallbacks(task)
                TaskScheduler.getInstance().runNow(task)
                timeoutTask = null
            }
        }
    }

    private fun launchReview(reviewInfo: ReviewInfo) {
        reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
            onReviewFlowComplete(it)
        }
    }

    private fun onReviewFlowComplete(task: Task<Void?>) {
    }

    inner class ReviewTimeoutTask : Runnable {
        override fun run() {
            // Clearing the field first leaves cancelTimeout and checkReviewTimeout with nothing to
            // act on after the store has opened.
            timeoutTask = null
            openStore()
        }
    }
}
