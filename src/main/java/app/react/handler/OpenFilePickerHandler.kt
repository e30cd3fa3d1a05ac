/*
 * Lets React Native pick images or videos and get them back as base64 data URIs. handle stores the
 * caller's actionCode and params, opens the image source chooser and registers with the host. The
 * result comes later in onActivityResult, which routes camera and gallery results to
 * handlePickedUris or sendCancelled. Videos are encoded directly, while images first go through
 * ImageCompressor. sendPickResult then posts {success, fileList} to the stored actionCode and
 * clears it.
 */
package app.react.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import app.ui.photo.ImagePicker
import app.util3.FileUtil
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.params.PickFileProtocolParamsModel
import image.compress.ImageCompressor
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst
import java.io.File
import java.util.Locale

/**
 * `reactNative/openFilePicker`：開啟檔案選擇，並以 data URI（base64）清單回傳結果給 js。
 */
class OpenFilePickerHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "reactNative/openFilePicker"

    /** 相機拍照暫存檔。 */
    private var tempFile: File? = null

    /** 本次選檔參數。 */
    private var pickParams: PickFileProtocolParamsModel? = null

    /** 待回傳的 actionCode，空字串表示沒有待處理的請求。 */
    private var pendingActionCode: String = ""

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        // A missing or non-AppCompat host, or unparseable params, gets code 2 at once and leaves
        // the pending state untouched.
        val host = currentHostActivity() as? AppCompatActivity
            ?: return BaseNativeResponseModel(2)
        val params = JsonUtils.jsonToObject(protocolModel.params, PickFileProtocolParamsModel::class.java)
            ?: return BaseNativeResponseModel(2)

        // These are saved before the chooser opens so the later activity result knows where to
        // reply; a new request overwrites any earlier pending one.
        pendingActionCode = protocolModel.actionCode
        pickParams = params

        ImagePicker.chooseImageSource(
            host,
            params.fileType ?: "image/*",
            params.maxCount,
            { context -> prepareCaptureFile(context) },
        )
        registerWithHost()
        // 結果於 onActivityResult 後非同步回傳。
        return null
    }

    /** 建立相機拍照暫存檔。 */
    private fun prepareCaptureFile(context: Context): File? {
        val file = ImagePicker.createImageFile(context)
        // tempFile holds the last created file so the CAMERA_IMAGE result can turn it into a URI;
        // a null file is stored as null.
        tempFile = file
        return file
    }

    /**
     * 影片直接轉 base64 回傳；圖片先壓縮再轉 base64 回傳。
     */
    private fun handlePickedUris(uris: List<Uri>) {
        // An empty actionCode means no request is waiting or the reply was already sent, so late
        // results are dropped.
        if (pendingActionCode.isEmpty()) return
        val params = pickParams
        // Only a fileType starting with "video/" takes the video path; null params, null fileType
        // and image types all go to compression.
        val videoPick = params?.fileType?.startsWith("video/") == true
        if (videoPick) {
            val videoList = uris
                .map { FileUtil.getFileFromUri(BaseApplication.getInstance(), it) }
                .map { "data:${getMimeType(it)};base64," + Base64.encodeToString(it.readBytes(), 2) }
            sendPickResult(videoList, PICK_SUCCESS_CODE)
            return
        }
        // Images are compressed as one batch, and only onComplete replies, encoding each
        // afterFile; a null result list sends an empty list with success 1, and per-image
        // onSuccess is ignored.
        ImageCompressor.newInstance().setListener(object : ImageCompressor.SimpleListener() {
                override fun onComplete(data: MutableList<LubanResultData>?) {
                    val fileList = data
                        ?.map { "data:${getMimeType(it.afterFile)};base64," +
                            Base64.encodeToString(it.afterFile.readBytes(), 2) }
                        ?: emptyList()
                    sendPickResult(fileList, PICK_SUCCESS_CODE)
                }
                override fun onSuccess(lubanResultData: LubanResultData) {}
            }).startWithList(uris)
    }

    /** 取消或沒有結果時回傳空清單。 */
    private fun sendCancelled() {
        if (pendingActionCode.isEmpty()) return
        sendPickResult(emptyList(), PICK_CANCEL_CODE)
    }

    /** 回傳選檔結果給 js，並清除待處理的 actionCode。 */
    private fun sendPickResult(fileList: List<String>, success: Int) {
        // The code is read before clearing so the reply reaches the request that started this
        // pick; clearing afterwards makes later results no-ops.
        val actionCode = pendingActionCode
        val json = JSON.toJSONString(mapOf("success" to success, "fileList" to fileList))
        invokeCallback(actionCode, json)
        pendingActionCode = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera OK result uses tempFile, and a gallery OK result with data reads multi-select
        // clipData or a single URI. Every other case, such as a cancel or an unknown request code,
        // replies as cancelled when a request is pending.
        when {
            requestCode == RequestCodeConst.CAMERA_IMAGE && resultCode == Activity.RESULT_OK -> {
                val activity = currentHostActivity()
                handlePickedUris(listOf(ImagePicker.getFileUri(activity?.activityCtx, tempFile)))
            }
            requestCode == RequestCodeConst.SYSTEM_IMAGE && resultCode == Activity.RESULT_OK && data != null -> {
                if (data.clipData != null) {
                    // Each clip item's URI is collected, and a clip with zero items is treated as
                    // a cancel.
                    val uris = (0 until data.clipData!!.itemCount)
                        .map { data.clipData!!.getItemAt(it).uri }
                        .toList()
                    if (uris.isNotEmpty()) handlePickedUris(uris) else sendCancelled()
                } else {
                    val uri = ImagePicker.getResultUri(data)
                    if (uri != null) handlePickedUris(listOf(uri)) else sendCancelled()
                }
            }
            else -> sendCancelled()
        }
    }

    private fun File.getFileExtension(): String {
        // Splits at the last dot: "photo.JPG" gives "jpg", "a.tar.gz" gives "gz"; "name" and
        // "name." give "".
        val dotIndex = name.lastIndexOf('.')
        return if (dotIndex == -1 || dotIndex >= name.length - 1) "" else {
            name.substring(dotIndex + 1).lowercase(Locale.ROOT)
        }
    }

    /**
     * MimeTypeMap returns null for an empty or unknown extension.
     */
    private fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getFileExtension())


    companion object {
        // Values of "success" in the reply: 1 with the picked files, 2 for a cancel with an empty
        // list.
        private const val PICK_SUCCESS_CODE: Int = 1
        private const val PICK_CANCEL_CODE: Int = 2
    }
}
