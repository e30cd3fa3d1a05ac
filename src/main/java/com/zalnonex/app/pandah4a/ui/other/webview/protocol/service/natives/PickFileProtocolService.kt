/*
 * Lets a web page ask the app to pick files and get them back as base64 data URIs. process parses
 * and stores the request parameters, opens the app's multi-file dialog when the host is an
 * activity, and returns straight away without any file data. The chosen files come back later
 * through onActivityResult as URIs. processH5Response then encodes them, reading videos as they
 * are and images only after ImageCompressor compression, and sends them to the page through callH5 under
 * callbackName. The paramsModel and cameraImgFile fields carry state between these steps, so
 * process must run before the activity result arrives.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives

import android.app.Activity
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import app.util3.FileUtil
import image.compress.ImageCompressor
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import com.zalnonex.app.pandah4a.ui.other.dialog.factory.FunctionDialogFactory
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.params.PickFileProtocolParamsModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.response.PickFileProtocolResponseModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst

import java.io.File
import java.util.Locale

class PickFileProtocolService : WebViewProtocolService {

    /**
     * Set by the dialog's camera callback in process and read when the camera result arrives, so
     * the returned URI points at the file the camera was given.
     */
    private var cameraImgFile: File? = null

    /**
     * Kept from the latest process call; processH5Response reads its fileType to choose between
     * the video and the image path.
     */
    private var paramsModel: PickFileProtocolParamsModel? = null

    constructor(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) : super(
        baseView,
        webView,
        protocolAction
    )

    override fun getServiceKey(): String {
        return KEY
    }

    override fun onActivityResult(
        resultModel: ActivityResultModel,
        h5CalledProtocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ) {
        super.onActivityResult(resultModel, h5CalledProtocolServiceMap)

        // 1005: photo taken with the camera, 1006: files picked from the gallery / file picker
        if (resultModel.requestCode == RequestCodeConst.CAMERA_IMAGE && resultModel.resultCode == Activity.RESULT_OK) {
            val imgUriList = arrayListOf(
                FunctionDialogFactory.getUriForFile(baseView.activityCtx, cameraImgFile)
            )
            processH5Response(imgUriList)
        } else if (resultModel.isRequestCode(RequestCodeConst.SYSTEM_IMAGE) && resultModel.resultCode == Activity.RESULT_OK && resultModel.resultIntent != null) {
            // A multi-select pick puts every item in clipData; a single pick leaves clipData null,
            // and its one URI is read from the intent instead.
            if (resultModel.resultIntent.clipData != null) {
                val count = resultModel.resultIntent.clipData!!.itemCount
                val imgUriList: MutableList<Uri?> = ArrayList()
                for (i in 0 until count) {
                    imgUriList.add(resultModel.resultIntent.clipData!!.getItemAt(i).uri)
                }
                processH5Response(imgUriList)
            } else {
                val uri = FunctionDialogFactory.getImageUri(resultModel.resultIntent)
                // If no URI can be found in the intent, the page gets no callback at all.
                if (uri != null) {
                    processH5Response(arrayListOf(uri))
                }
            }
        }
    }

    @Throws(H5ProtocolException::class)
    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val model =
            JSON.parseObject(protocolModel.params, PickFileProtocolParamsModel::class.java)

        // Params that parse to null fail the call with PROTOCOL_PARAMS_ERROR before any dialog is
        // shown.
        if (model == null) {
            throw H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR)
        }
        paramsModel = model

        // The dialog needs an activity host; for any other view nothing is shown, so no result
        // will come back.
        if (baseView is BaseMvvmActivity<*, *>) {
            FunctionDialogFactory.showTakeMultiFileDialog(
                baseView as BaseMvvmActivity<*, *>, paramsModel!!.fileType, paramsModel!!.maxCount
            ) {
                // The lambda creates a fresh image file, records it in cameraImgFile for
                // onActivityResult and returns it to the dialog.
                cameraImgFile =
                    FunctionDialogFactory.createImgFile(
                        baseView.activityCtx
                    )
                cameraImgFile
            }
        }

        // The file list reaches the page later through callH5; this return value carries no file
        // data.
        return BaseH5ResponseModel(false)
    }

    private fun processH5Response(imgUriList: List<Uri?>) {
        // Without a callback name there is nowhere to send the result, so the picked files are
        // dropped.
        if (ToolText.isNotEmpty2(callbackName)) {

            val isVideo = paramsModel?.fileType?.contains("video/") ?: false
            if (isVideo) {
                // videos are sent as they are, images are compressed first
                val fileList = imgUriList.map {
                    // Each entry becomes "data:<mime>;base64,<bytes>", and NO_WRAP keeps the
                    // base64 on one line. If the MIME type is unknown, the interpolation writes
                    // "null".
                    FileUtil.getFileFromUri(BaseApplication.getInstance(), it)
                }.map {
                    "data:${getMimeTypeFromFile(it)};base64," + Base64.encodeToString(
                        it.readBytes(),
                        Base64.NO_WRAP
                    )
                }
                val responseModel = createPickFileResponseModel(fileList)
                callH5(responseModel)
                // Clearing callbackName means any later result for this request finds no callback
                // and sends nothing.
                callbackName = null
            } else {
                ImageCompressor.newInstance()
                    .setListener(object : ImageCompressor.SimpleListener() {
                        override fun onSuccess(lubanResultData: LubanResultData) {}
                        // Only onComplete answers the page, with all compressed files at once. A
                        // null list sends nothing and leaves callbackName set.
                        override fun onComplete(list: MutableList<LubanResultData>?) {
                            if (list != null) {
                                val fileList = list.map {
                                    "data:${getMimeTypeFromFile(it.afterFile)};base64," + Base64.encodeToString(
                                        it.afterFile.readBytes(),
                                        Base64.NO_WRAP
                                    )
                                }
                                val responseModel = createPickFileResponseModel(fileList)
                                callH5(responseModel)
                                callbackName = null
                            }
                        }
                    })
                    .startWithList(imgUriList as MutableList<Uri>?)
            }
        }
    }

    private fun createPickFileResponseModel(imgUriList: List<String?>): PickFileProtocolResponseModel {
        val responseModel = PickFileProtocolResponseModel()
        responseModel.fileList = imgUriList
        return responseModel
    }

    /**
     * 获取文件的MIME类型
     * @param file 文件
     * @return 文件的MIME类型
     */
    fun getMimeTypeFromFile(file: File): String? {
        // The type comes from the file-name extension only, not from the content. For example,
        // "clip.MP4" gives "mp4" and then "video/mp4". An empty or unrecognised extension yields
        // null.
        val extension = getFileExtension(file.name)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * 获取文件的扩展名
     * @param fileName 文件名
     * @return 文件的扩展名
     */
    private fun getFileExtension(fileName: String): String {
        // The last dot is used, so "a.b.jpg" gives "jpg". A trailing dot ("photo.") or no dot at
        // all gives "". A leading dot (".nomedia") gives "nomedia".
        val dotIndex = fileName.lastIndexOf('.',)
        return if (dotIndex != -1 && dotIndex < fileName.length - 1) {
            fileName.substring(dotIndex + 1).lowercase(Locale.ROOT)
        } else {
            ""
        }
    }

    companion object {
        /**
         * The protocol key this service reports through getServiceKey.
         */
        const val KEY = "native/openFilePicker"
    }
}
