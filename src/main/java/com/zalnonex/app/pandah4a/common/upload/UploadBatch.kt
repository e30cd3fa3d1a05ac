/*
 * Runs a fixed list of UploadTasks through TaskScheduler, registering itself as each task's
 * callback. It resubmits a failed task until the task's retry count reaches maxRetries, then posts
 * that task's final result to resultLiveData.
 */
package com.zalnonex.app.pandah4a.common.upload

import androidx.lifecycle.MutableLiveData
import scheduler.TaskScheduler

/**
 *
 * 上传队列批次任务
 * */
class UploadBatch(
    private val taskList: List<UploadTask>,
    private val maxRetries: Int,
) : Runnable, UploadCallback {

    val resultLiveData by lazy {
        createResultLiveData()
    }

    private fun createResultLiveData() = MutableLiveData<UploadImageRequestModel>()

    override fun run() {
        taskList.filterNot { it.getIsRetryable() || it.isSuccess() }.forEach {
            if (!it.getIsRunning() || it.getRetryCount() < maxRetries) {
                resubmitTask(it)
            }
        }
    }

    private fun resubmitTask(task: UploadTask) {
        // Marking the task retryable makes run() skip it until onUploadResult clears the flag.
        task.setIsRetryable(true)
        task.listener = this
        task.setIsRunning(false)
        task.setIsCancelled(false)
        TaskScheduler.getInstance().execute(task)
    }

    override fun onResult(result: UploadImageRequestModel, task: UploadTask) {
        // With maxRetries 2, a task's first run sets retryCount to 1, so a failure is resubmitted;
        // after the second run retryCount is 2, and that failure is posted.
        if (!task.isSuccess() && task.getRetryCount() < maxRetries) {
            resubmitTask(task)
        } else {
            resultLiveData.postValue(result)
        }
    }

    fun noneRunning(): Boolean {
        return taskList.all {
            it.getIsRunning()
        }
    }

    fun allSucceeded(): Boolean {
        return taskList.all {
            it.isSuccess()
        }
    }
}
