/*
 * Drives a batch of UploadImageItemTask objects on the main handler and publishes each request's
 * final outcome. run starts eligible tasks, onUploadComplete either retries a failed task or posts
 * its request to uploadResult, and cancel stops unfinished ones.
 */
package com.zalnonex.app.pandah4a.common.upload

import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.tool.other.MainHandler

class UploadImageTasksControl(
        private val taskList: List<UploadImageItemTask>, private val maxRetryCount: Int,
): Runnable,
    UploadImageTaskObserver {

    val uploadResult: MutableLiveData<UploadImageRequestModel> by lazy {
        MutableLiveData()
    }


    override fun run() {
        // Eligible tasks are not running, have not succeeded, and have either never finished or
        // still have attempts left under maxRetryCount.
        taskList.filter { !it.isStart && !it.isSuccess && (!it.isComplete || it.retryCount < maxRetryCount) }
            .forEach {
                startTask(it)
            }
    }

    override fun onUploadComplete(result: UploadImageRequestModel, task: UploadImageItemTask) {
        // With maxRetryCount 2, a first failure leaves retryCount at 1 and the task restarts; a
        // second failure reaches 2 and the failed request is posted. A success is posted at once.
        if (task.isSuccess || task.retryCount >= maxRetryCount) {
            uploadResult.postValue(result)
        } else {
            startTask(task)
        }
    }

    fun isAllComplete(): Boolean {
        return taskList.all { it.isComplete }
    }

    fun isAllUploadSuccess(): Boolean {
        return taskList.all { it.isSuccess }
    }

    fun cancel() {
        // Canceled tasks count as complete, so isAllComplete turns true; startTask clears
        // isCanceled, so a later run can restart them.
        taskList
            .filter { !it.isComplete }
            .forEach {
                it.isCanceled = true
                it.isComplete = true
            }
    }

    private fun startTask(task: UploadImageItemTask) {
        task.isStart = true
        task.observer = this
        task.isComplete = false
        task.isCanceled = false
        MainHandler.get().post(task)
    }
}
