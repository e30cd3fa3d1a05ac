/*
 * Answers the H5 "native/openFilePicker" call. execute parses the params into protocolParams,
 * opens the camera or gallery chooser when the host is a BaseMvvmActivity, and returns at once.
 * The file list is sent later, from onActivityResult. A camera result is read from cameraFile, and
 * a gallery result from its clip data or single uri. handleSelectedUris turns the uris into base64
 * data URLs, sending videos directly and images after ImageCompressor. protocolParams, cameraFile
 * and callback are shared across these calls, so execute must run before the result arrives.
 */
package app.webview.protocol2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.WebView
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.h5.ProtocolErrorCode
import app.ui.photo.ImagePicker
import app.util3.FileUtil
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.params.PickFileProtocolParamsModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.response.PickFileProtocolResponseModel
import com.ixrotix.panda.android.lib.tool.hasContent
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst
import image.compress.ImageCompressor
import java.io.File
import java.util.Locale

/**
 * 调用系统文件选择器
 *
 */
class OpenFilePickerProtocol(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener,
) : WebViewHandler(baseView, webView, protocolAction) {

    /** H5 传入的文件选择参数 */
    private var protocolParams: PickFileProtocolParamsModel? = null
    /**
     * Set by createCameraFile when the chooser prepares a camera target, and read back when the
     * CAMERA_IMAGE result arrives.
     */
    private var cameraFile: File? = null

    /**
     * 获取此协议的名称
     */
    override fun getProtocolName(): String =
        "native/openFilePicker"

    override fun execute(protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>): BaseH5ResponseModel {
        // A null parse result ends the call with PROTOCOL_PARAMS_ERROR before any picker opens.
        protocolParams = JSON.parseObject(protocolModel.params, PickFileProtocolParamsModel::class.java) ?: throw H5ProtocolException(
            ProtocolErrorCode.PROTOCOL_PARAMS_ERROR
        )

        val activity = host
        // With any other host type, this call opens no picker but still returns the same model.
        if (activity is BaseMvvmActivity<*, *>) {
            // 弹出相机、相册
            ImagePicker.chooseImageSource(activity, protocolParams!!.fileType, protocolParams!!.maxCount) { createCameraFile(this@OpenFilePickerProtocol, it)}
        }

        // The model is returned immediately; the file list reaches H5 later through sendResponse
        // in handleSelectedUris.
        return BaseH5ResponseModel(false)
    }

    override fun onActivityResult(resultModel: ActivityResultModel, h5CalledProtocolServiceMap: Map<String, H5Handler>) {
        super.onActivityResult(resultModel, h5CalledProtocolServiceMap)
        // A camera result is read from cameraFile, whose uri ImagePicker builds from the host
        // context.
        if (resultModel.requestCode == RequestCodeConst.CAMERA_IMAGE && resultModel.resultCode == Activity.RESULT_OK) {
            handleSelectedUris(listOf(ImagePicker.getFileUri(host.activityCtx, cameraFile)))
        } else if (resultModel.isRequestCode(RequestCodeConst.SYSTEM_IMAGE)
            && resultModel.resultCode == Activity.RESULT_OK && resultModel.resultIntent != null
        ) {

            // A multi-select result arrives as clipData; every item's uri is collected in order,
            // so 3 picked images give a 3-element list.
            if (resultModel.resultIntent.clipData != null) {
                val mClipData = resultModel.resultIntent.clipData!!
                val cout = mClipData.itemCount

                handleSelectedUris((0 until cout).map { mClipData.getItemAt(it) }.map { it.uri })
            } else {
                // 选择图片类型回调
                val mImageUri: Uri? = ImagePicker.getResultUri(resultModel.resultIntent)
                // If no uri can be read from the intent, nothing is sent and callback stays set.
                mImageUri?.let {
                    handleSelectedUris(listOf(it))
                }
            }
        }
    }

    /**
     * The lookup goes by the file name's extension only. For example, photo.JPG gives jpg, which
     * is then passed to the platform MimeTypeMap.
     */
    fun getMimeType(file: File): String? {
        val fileName = file.name
        val extension = getFileExtension(fileName)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    private fun getFileExtension(fileName: String): String {
        val lastDotIndex = fileName.lastIndexOf('.')
        // A trailing dot counts as no extension: "a." gives an empty string, and "a.tar.gz" gives
        // "gz".
        return if (lastDotIndex != -1 && lastDotIndex < fileName.length - 1) {
            fileName.substring(lastDotIndex + 1).lowercase(Locale.ROOT)
        } else {
            ""
        }
    }

    private fun handleSelectedUris(uriList: List<Uri>) {
        // Only answers while callback has content; it is cleared after sending, so one call
        // gets at most one response.
        if (callback.hasContent()) {
            // The H5 fileType prefix picks the branch: "video/mp4" skips compression, while
            // anything else, including null, goes through ImageCompressor. Each video file is read
            // fully into memory and base64-encoded, which makes it about a third larger.
            if (protocolParams?.fileType?.startsWith("video/") == true) {
                // 处理视频逻辑
                sendResponse(uriList.map { FileUtil.getFileFromUri(BaseApplication.getInstance(), it) }
                    .map { "data:${this.getMimeType(it!!)};base64,${Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)}" }
                    .toList()
                    .toResponse())
                callback = null
                return
            }
            // 处理图片逻辑
            ImageCompressor.newInstance().setListener(object : ImageCompressor.SimpleListener() {
                // Per-file results are ignored; only the full list in onComplete is used.
                override fun onSuccess(resultData: LubanResultData) {
                    // Do nothing.
                }

                // The response is sent only here, once for the whole list. If resultList is null,
                // nothing is sent and callback stays set.
                override fun onComplete(resultList: List<LubanResultData>?) {

                    // Each entry encodes the compressed afterFile, so its mime type follows that
                    // file's extension, not the picked uri's.
                    if (resultList != null) {
                        resultList.map { "data:${getMimeType(it.afterFile)};base64,${Base64.encodeToString(it.afterFile.readBytes(), Base64.NO_WRAP)}" }.toList()
                            .toResponse()?.let {
                                sendResponse(it)
                                callback = null
                            }
                    }
                }
            }).startWithList(uriList)
        }
    }

    companion object {
        /**
         * Creates the camera target from the host's activity context and stores it in cameraFile,
         * so the later CAMERA_IMAGE result reads the same file.
         */
        private fun createCameraFile(handler: OpenFilePickerProtocol, context: Context): File? {
            with(handler) {
                cameraFile = ImagePicker.createImageFile(host.activityCtx)
                return cameraFile
            }
        }
    }

    private fun createResponseModel(fileUriList: List<String>): PickFileProtocolResponseModel {
        val responseModel = PickFileProtocolResponseModel()
        responseModel.fileList = fileUriList
        return responseModel
    }

    /**
     * Wraps a list of data URLs as the fileList of the response sent to H5.
     */
    private fun List<String>.toResponse() = createResponseModel(this)

}
