/*
 * Takes base64 images from React Native, writes each one to a temporary file in the app cache, and
 * uploads them through an UploadQueue bound to the host's NormalReactViewModel. handle checks
 * everything synchronously and answers code 2 on any failure. On success it returns null, and the
 * real answer arrives later through invokeCallback. The upload starts on the background executor.
 * Observation of the batch's resultLiveData then moves to the UI thread, and the outcome is
 * reported once nothing is still running.
 */
package app.react.handler

import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.common.upload.UploadBatch
import com.zalnonex.app.pandah4a.common.upload.UploadImageRequestModel
import com.zalnonex.app.pandah4a.common.upload.UploadQueue
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactViewModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.UploadImagesRNParamsModel
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper
import scheduler.TaskScheduler
import java.io.File
import java.io.FileOutputStream

class UploadImagesHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "reactNative/uploadImages"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        // Only a NormalReactActivity host has the ViewModel and lifecycle the upload needs; any
        // other host is rejected with 2.
        val activity = currentHostActivity() as? NormalReactActivity
            ?: return BaseNativeResponseModel(2)

        val params = AppStartupHelper.jsonToObject(
            protocolModel.params,
            UploadImagesRNParamsModel::class.java
        ) ?: return BaseNativeResponseModel(2)

        // Blank entries are dropped before conversion, so a list of only blanks counts as empty.
        val encodedImages = params.images?.filter { it.hasContent() } ?: emptyList()
        if (encodedImages.isEmpty()) {
            return BaseNativeResponseModel(2)
        }

        val uploadRequests = ArrayList<UploadImageRequestModel>()
        for (encoded in encodedImages) {
            val request = createUploadRequest(encoded)
            if (request != null) {
                uploadRequests.add(request)
            }
        }

        // All-or-nothing: if even one image fails to decode or save, the whole request is
        // rejected, and files already written are left in the cache directory.
        if (uploadRequests.size != encodedImages.size) {
            return BaseNativeResponseModel(2)
        }

        // Taken from the activity's ViewModelStore, so the queue shares the activity-scoped
        // NormalReactViewModel instance.
        val viewModel = ViewModelProvider(activity)[NormalReactViewModel::class.java]
        TaskScheduler.BackgroundExecutor.getInstance().post {
            startUpload(viewModel, requests = uploadRequests, activity = activity, protocolModel = protocolModel)
        }

        // Returning null sends no immediate reply; the outcome goes back later through
        // sendUploadResult.
        return null
    }

    private fun startUpload(
        viewModel: NormalReactViewModel,
        activity: NormalReactActivity,
        requests: List<UploadImageRequestModel>,
        protocolModel: ProtocolRNModel
    ) {
        val uploadQueue = UploadQueue(viewModel)
        uploadQueue.enqueue(requests)
        val uploadBatch = uploadQueue.flushUploads()

        // If flushUploads gives no batch, the request is reported as failed with an empty URL
        // list.
        if (uploadBatch == null) {
            sendUploadResult(emptyList(), 2, protocolModel.actionCode)
            return
        }

        // LiveData.observe must run on the main thread, hence runOnUiThread; the observer is tied
        // to the activity's lifecycle and stops when the activity is destroyed.
        activity.runOnUiThread {
            uploadBatch.resultLiveData.observe(activity) {
                onUploadFinished(uploadBatch, requests, protocolModel)
            }
        }
    }

    private fun onUploadFinished(
        uploadBatch: UploadBatch,
        requests: List<UploadImageRequestModel>,
        protocolModel: ProtocolRNModel
    ) {
        // The observer can fire on intermediate updates; reporting waits until noneRunning is
        // true.
        if (!uploadBatch.noneRunning()) return

        // URLs are collected in request order with blanks skipped, so after a partial failure the
        // list can be shorter than the number of requests.
        val uploadedUrls = requests
            .mapNotNull { it.uploadUrl?.takeIf { url -> url.hasContent() } }

        // Code 1 means every upload succeeded; any failure gives 2 but still returns the URLs that
        // did upload.
        val code = if (uploadBatch.allSucceeded()) {
            1
        } else {
            2
        }

        sendUploadResult(uploadedUrls, code, protocolModel.actionCode)
    }

    private fun sendUploadResult(imageUrls: List<String>, success: Int, actionCode: String) {
        // An empty action code has no callback to route to, so nothing is sent.
        if (actionCode.isEmpty()) return

        // For example, success 1 with two URLs serializes to
        // {"success":1,"imageUrls":["u1","u2"]}.
        val result = JSON.toJSONString(
            mapOf(
                "success" to success,
                "imageUrls" to imageUrls
            )
        )
        invokeCallback(actionCode, result)
    }

    private fun createUploadRequest(encodedImage: String): UploadImageRequestModel? {
        val file = saveBase64ToTempFile(encodedImage) ?: return null
        return UploadImageRequestModel(Uri.fromFile(file))
    }

    private fun saveBase64ToTempFile(encodedImage: String): File? {
        return try {
            val context = BaseApplication.getInstance()
            // Every temporary file for this handler lives under one cache subfolder, which is
            // created on first use.
            val cacheDir = File(context.cacheDir, "rn_upload_images")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            val extension = guessFileExtension(encodedImage)
            // createTempFile puts a unique part between prefix and suffix, giving names such as
            // rn_upload_123456.png.
            val file = File.createTempFile("rn_upload_", ".$extension", cacheDir)

            FileOutputStream(file).use { outputStream ->
                outputStream.write(decodeBase64(encodedImage))
            }
            file
        } catch (_: Throwable) {
            null
        }
    }

    private fun decodeBase64(encodedImage: String): ByteArray {
        // Strips a data-URI header, so "data:image/png;base64,AAAA" decodes only "AAAA"; input
        // without "base64," is decoded whole.
        val base64Data = encodedImage.substringAfter("base64,", encodedImage)
        return Base64.decode(base64Data, Base64.DEFAULT)
    }

    private fun guessFileExtension(encodedImage: String): String {
        // From "data:image/png;base64,..." this yields "image/png", which MimeTypeMap maps to
        // "png"; raw base64 without "data:" gives an empty type, and the lookup ends in the "jpg"
        // fallback.
        val mimeType = encodedImage.substringAfter("data:", "")
            .substringBefore(";")
        return MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(mimeType)
            ?.takeIf { it.hasContent() }
            ?: "jpg"
    }
}
