/*
 * Uploads one image request. run compresses the source with Luban, onSuccess uploads the first
 * compressed file through IAccountApi.uploadImage, and processResult records the outcome on the
 * request model and notifies the observer. The flags are shared with UploadImageTasksControl,
 * which sets isStart, isCanceled and isComplete before posting the task and reads retryCount and
 * isSuccess after each completion.
 */
package com.zalnonex.app.pandah4a.common.upload

import com.zalnonex.app.pandah4a.app.App
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.http.HttpApiHelper
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import app.util3.FileUtil
import com.zalnonex.app.pandah4a.ui.account.common.api.IAccountApi
import com.ixrotix.panda.android.lib.luban.Luban
import com.ixrotix.panda.android.lib.luban.OnMultiCompressListener
import com.ixrotix.panda.android.lib.tool.ToolList
import java.io.File

class UploadImageItemTask(
        val viewModel: BaseViewModel<*>, private val urlModel: UploadImageRequestModel,
): Runnable,
    OnMultiCompressListener {

    private val api by lazy {
        HttpApiHelper(viewModel)
    }

    /**
     * Counts attempts, not just retries: the first run sets it to 1, so with a limit of 2 a task
     * gets one retry.
     */
    var retryCount: Int = 0
        private set

    var isComplete = false

    var isCanceled = false

    var isStart = false

    var isSuccess = false
        private set

    var observer: UploadImageTaskObserver? = null

    override fun run() {
        // A canceled task neither starts nor reports, and each callback below checks the same
        // flag, so after cancel the observer never hears from it.
        if (isCanceled) {
            return
        }
        isComplete = false
        retryCount++
        Luban.compress(App.getInstance(),
            FileUtil.getFileFromUri(BaseApplication.getInstance(), urlModel.getSource()))
            .launch(this)
    }

    override fun onStart() {}

    override fun onSuccess(fileList: List<File>?) {
        if (isCanceled) {
            return
        }
        // Only the first compressed file is uploaded; an empty or null list is treated as a
        // failure without calling the server.
        if (ToolList.isNotEmpty2(fileList)) {
            upload(fileList!![0])
        } else {
            processResult(false)
        }
    }

    override fun onError(e: Throwable?) {
        if (isCanceled) {
            return
        }
        processResult(false)
    }

    private fun upload(file: File) {
        api.upload(IAccountApi.uploadImage(file))
            .subscribe(object : NetObserver<StringRemoteBean>(viewModel) {
                override fun onSuccess(dataBean: StringRemoteBean) {
                    if (isCanceled) {
                        return
                    }
                    processResult(true, dataBean.result)
                }

                override fun onFailure(t: StringRemoteBean) {
                    if (isCanceled) {
                        return
                    }
                    processResult(false, null)
                }

                override fun onErrors(e: Throwable?) {
                    if (isCanceled) {
                        return
                    }
                    processResult(false, null)
                }
            })
    }

    /**
     * On success the server result is stored as the upload URL; on failure null is stored,
     * clearing any earlier URL on the model.
     */
    private fun processResult(isSuccess: Boolean, uploadUrl: String? = null) {
        isComplete = true
        isStart = false

        this.isSuccess = isSuccess
        urlModel.setUploadSuccess(isSuccess)
        urlModel.setUploadUrl(uploadUrl)

        // Clearing uploading lets UploadImageHelper pick up a failed request again on its next
        // startUpload.
        urlModel.setUploading(false)

        observer?.onUploadComplete(urlModel, this)
    }
}
