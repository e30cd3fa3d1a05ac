/*
 * Collects image requests. On flush, each request that is neither uploading nor already uploaded
 * becomes an UploadTask, and these are submitted together as one UploadBatch with maxRetries 2.
 * Flushed requests stay pending until clearPending is called.
 */
package com.zalnonex.app.pandah4a.common.upload

import androidx.annotation.MainThread
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import scheduler.TaskScheduler

class UploadQueue(private val viewModel: BaseViewModel<*>) {

    private val pendingImages: ArrayList<UploadImageRequestModel> by lazy {
        createPendingList()
    }

    private fun createPendingList() = arrayListOf<UploadImageRequestModel>()

    @MainThread
    fun enqueue(requestModelList: List<UploadImageRequestModel>) {
        pendingImages.addAll(requestModelList)
    }

    fun clearPending() = pendingImages.clear()

    /**
     * @return 返回本次提交的任务批次，如果无任务则返回 null
     */
    @MainThread
    fun flushUploads(): UploadBatch? {
        val batch = createUploadBatch()
        // 提交任务到调度器
        batch?.let { TaskScheduler.getInstance().execute(it) }
        return batch
    }

    /**
     * 从待上传列表中筛选新图片，创建上传批次
     */
    private fun createUploadBatch(): UploadBatch? {
        if (pendingImages.isEmpty()) return null

        // Example: pending A (uploaded), B (uploading) and C (new) give a batch containing only C;
        // a request that failed earlier has both flags false and is tried again.
        val validImages = pendingImages
            .filterNot { it.isUploading || it.isUploadSuccess }

        val uploadTaskList = validImages.map { imageRequestModel ->
            imageRequestModel.isUploading = true
            UploadTask(viewModel, imageRequestModel)
        }.toList()

        // 创建传递任务批次实例，任务完成后回调
        return if (uploadTaskList.isNotEmpty()) {
            UploadBatch(uploadTaskList, 2)
        } else {
            null
        }
    }

    companion object
}
