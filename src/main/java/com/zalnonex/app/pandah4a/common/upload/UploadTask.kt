/*
 * Uploads one image. run() resolves the request's source URI to a file, compresses it with Luban
 * using this task as the listener, then uploads the first compressed file through
 * UserApi.uploadImage. Each outcome (a compression error, empty output, a server failure or a
 * network error) ends in onUploadResult, which writes the result onto the request model and
 * notifies the listener. Once isCancelled is set, the callbacks return without reporting.
 */
package com.zalnonex.app.pandah4a.common.upload

import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.luban.OnMultiCompressListener
import com.ixrotix.panda.android.lib.luban.Luban
import net.jalvovia.RequestExecutor
import app.util3.FileUtil
import java.io.File

/**
 * Upload Task
 *
 * 上传任务
 *
 *
 * */
class UploadTask(
    private val viewModel: BaseViewModel<*>,
    private val requestModel: UploadImageRequestModel,
) : Runnable, OnMultiCompressListener {

    /**
     * Counts calls to run() that pass the cancel check; UploadBatch compares this count with
     * maxRetries.
     */
    private var retryCount = 0
    private var isRetryable = false
    private var isRunning = false
    private var isCancelled = false
    private var isSuccess = false

    var listener: UploadCallback? = null

    private val uploaderLazy = lazy {
        createUploader()
    }

    /**
     * The RequestExecutor is built on the first upload and reused for this task's retries.
     */
    private val uploader: RequestExecutor get() = uploaderLazy.value


    private fun createUploader(): RequestExecutor {
        return RequestExecutor(viewModel)
    }

    override fun onStart() {}

    override fun onError(e: Throwable?) {
        if (isCancelled) return
        onUploadResult(false)
    }

    override fun onSuccess(it: MutableList<File>?) {
        if (isCancelled) return

        // Only the first compressed file is uploaded; an empty list counts as a failure.
        if (CollectionUtils.isNotEmpty(it)) {
            uploadFile(it!![0])
        } else {
            onUploadResult(false)
        }
    }

    private fun uploadFile(file: File) {
        uploader.upload(UserApi.uploadImage(file)).subscribe(object : ApiObserver<StringRemoteBean>(viewModel) {
            override fun onSuccess(dataBean: StringRemoteBean) {
                if (isCancelled) return

                // dataBean.result becomes the request's uploadUrl.
                onUploadResult(true, dataBean.result)
            }

            override fun onFailure(t: StringRemoteBean) {
                if (isCancelled) return

                onUploadResult(false)
            }

            override fun onErrors(e: Throwable?) {
                if (isCancelled) return

                onUploadResult(false)
            }
        })
    }

    override fun run() {
        if(isCancelled) return

        // run() clears isRunning and onUploadResult sets it, so the flag is true only after a
        // result has been reported.
        isRunning = false
        retryCount++
        val file = FileUtil.getFileFromUri(BaseApplication.getInstance(), requestModel.source)
        Luban.compress(BaseApplication.getInstance(), file).launch(this)
    }

    private fun onUploadResult(success: Boolean, url: String? = null) {
        isRunning = true
        isRetryable = false
        isSuccess = success
        // On failure, uploadUrl is overwritten with null and isUploading is cleared, so
        // UploadQueue can include the request in a later batch.
        requestModel.isUploadSuccess = success
        requestModel.uploadUrl = url
        requestModel.isUploading = false
        listener?.onResult(requestModel, this)
    }

    fun getRetryCount(): Int = retryCount

    fun getIsRetryable(): Boolean = isRetryable

    fun setIsRetryable(retryable: Boolean) {
        isRetryable = retryable
    }

    fun getIsRunning(): Boolean = isRunning

    fun setIsRunning(running: Boolean) {
        isRunning = running
    }

    fun getIsCancelled(): Boolean = isCancelled

    fun setIsCancelled(cancelled: Boolean) {
        isCancelled = cancelled
    }

    fun isSuccess(): Boolean = isSuccess


}
