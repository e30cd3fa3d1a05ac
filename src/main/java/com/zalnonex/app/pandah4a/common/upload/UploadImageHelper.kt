/*
 * Collects image requests and turns the pending ones into a batch upload. startUpload picks
 * requests that are neither uploading nor already uploaded, wraps each in an UploadImageItemTask,
 * and posts an UploadImageTasksControl to the main handler. The returned control exposes the
 * per-image results. Requests stay in the list after upload until clearUpload is called.
 */
package com.zalnonex.app.pandah4a.common.upload

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.ixrotix.panda.android.lib.tool.other.MainHandler

class UploadImageHelper(val viewModel: BaseViewModel<*>) {

    companion object {
        const val MAX_RETRY_COUNT = 2
    }

    private val waitUploadList: ArrayList<UploadImageRequestModel> by lazy {
        ArrayList()
    }

    fun addUpload(requestModelList: List<UploadImageRequestModel>) {
        waitUploadList.addAll(requestModelList)
    }

    fun addUpload(requestModel: UploadImageRequestModel) {
        waitUploadList.add(requestModel)
    }

    fun clearUpload() {
        waitUploadList.clear()
    }

    fun startUpload(): UploadImageTasksControl? {
        val control = createUploadControl()
        control?.let { MainHandler.get().post(it) }
        return control
    }

    private fun createUploadControl(): UploadImageTasksControl? {
        if (waitUploadList.isEmpty()) {
            return null
        }

        val taskList = waitUploadList
            .filter { !it.isUploading() && !it.isUploadSuccess() }
            .map {
                // Setting the uploading flag here keeps a second startUpload call from creating a
                // duplicate task for the same request.
                it.setUploading(true)
                UploadImageItemTask(viewModel, it) }
            .toMutableList()

        // Null is returned both for an empty list and when every request is already uploading or
        // uploaded.
        if (taskList.isEmpty()) {
            return null
        }

        return UploadImageTasksControl(taskList, MAX_RETRY_COUNT)
    }
}
