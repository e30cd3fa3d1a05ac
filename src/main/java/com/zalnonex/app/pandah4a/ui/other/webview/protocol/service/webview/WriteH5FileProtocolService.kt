/*
 * Handles a web-page request to write or delete one named file under the external-storage
 * "resource" folder. process parses the JSON params into WriteH5FileParamsModel. It acts only when
 * external storage is writable, and then takes one of two paths. A write happens when the content
 * is not the delete marker and its short MD5 matches fileHash. A delete happens when the content
 * starts with DELETE_H5_FILE_FLAG. Both paths reject any filename with a ".." segment. Success
 * returns createH5ResponseModel(), and every other outcome returns a response with code 2,
 * including a write that throws or gets no file.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.tool.ToolSdCardFile
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.WriteH5FileParamsModel
import com.ixrotix.panda.android.lib.tool.EncryptType
import com.ixrotix.panda.android.lib.tool.ToolEncrypt
import com.ixrotix.panda.android.lib.tool.ToolFile
import com.ixrotix.panda.android.lib.tool.ToolText
import java.io.File

class WriteH5FileProtocolService(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {
    /**
     * The key this service answers to; getServiceKey returns it.
     */
    val KEY = "webview/writeH5DocumentFile"

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        // An empty or unparsable body can give a null model, and both legality checks then return
        // false.
        val paramsModel = JSON.parseObject(protocolModel.params, WriteH5FileParamsModel::class.java)
        if (ToolSdCardFile.isExternalStorageWriteable()) {
            if (isLegalWriteH5File(paramsModel)) {
                // Any exception while creating or writing the file is swallowed here, so control
                // falls through to the code-2 response, just as it does when createFile returns
                // null.
                runCatching {
                    val file = ToolSdCardFile.createFile("resource", paramsModel.filename)
                    if (file != null) {
                        ToolFile.writeStringToFile(file, paramsModel.content, false)
                        return createH5ResponseModel()
                    }
                }
            } else if (isLegalDeleteH5File(paramsModel)) {
                // The delete path needs no hash: any content that begins with the flag is enough
                // once the filename passes the folder check.
                ToolFile.deleteQuietly(File(ToolSdCardFile.getFileAbsolutePath("resource", paramsModel.filename)))
                return createH5ResponseModel()
            }
        }
        // 出错了。
        return BaseH5ResponseModel(2)
    }

    private fun isLegalWriteH5File(paramsModel: WriteH5FileParamsModel?): Boolean {
        // A write needs a non-empty filename, fileHash and content. Content that begins with the
        // delete flag is refused, so the marker can never be written as a file body. The first 8
        // characters of the content's MD5 string must equal fileHash exactly.
        return paramsModel != null && ToolText.isNotEmpty(paramsModel.filename) && isInsideResourceFolder(paramsModel.filename) && ToolText.isNotEmpty(paramsModel.fileHash) && ToolText.isNotEmpty(
            paramsModel.content
        ) && !paramsModel.content.startsWith(DELETE_H5_FILE_FLAG) && getFileShortHash(paramsModel.content) == paramsModel.fileHash
    }

    private fun isLegalDeleteH5File(paramsModel: WriteH5FileParamsModel?): Boolean {
        // Unlike a write, a delete does not check fileHash; it only needs a filename and content
        // that starts with the flag.
        return paramsModel != null && ToolText.isNotEmpty(paramsModel.filename) && isInsideResourceFolder(paramsModel.filename) && ToolText.isNotEmpty(paramsModel.content) && paramsModel.content.startsWith(
            DELETE_H5_FILE_FLAG
        )
    }

    private fun isInsideResourceFolder(filename: String): Boolean {
        // Splits on both '/' and the platform separator and rejects a whole ".." segment. For
        // example "js/../x" splits to ["js","..","x"] and fails, while "a..b.js" passes because no
        // segment equals "..".
        return filename.split('/', File.separatorChar).none { it == ".." }
    }

    /***
     * 同步H5页面时候使用，如果要删除文件，使用固定内容[DELETE_H5_FILE_FLAG]。
     */
    val DELETE_H5_FILE_FLAG = "DELETE_H5_DOCUMENT_FILE"

    /**
     * Returns the first 8 characters of the MD5 string of the content; a string of 8 or fewer
     * characters is returned unchanged.
     */
    private fun getFileShortHash(content: String): String {
        var fileLongHash = ToolEncrypt.getEncryptString(content, EncryptType.ENC_TYPE_MD5)
        val subMaxHashLength = 8
        if (fileLongHash.length > subMaxHashLength) {
            fileLongHash = fileLongHash.substring(0, subMaxHashLength)
        }
        return fileLongHash
    }
}
