/*
 * Writes or deletes an H5 document file under the external-storage "resource" folder for the
 * "webview/writeH5DocumentFile" protocol. execute needs mounted external storage, then treats the
 * request as a write when isWriteRequest accepts it and as a delete when isDeleteRequest does. The
 * content field picks between them: containing deleteMarker means delete, otherwise it is the file
 * text and must match fileHash. Both paths go through isInResourceFolder so the target stays
 * inside the folder. Every rejected or failed case ends in BaseH5ResponseModel(2).
 */
package service

import android.webkit.WebView
import app.address.listener.AddressListener
import app.util3.ExternalStorageUtil
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.WriteH5FileParamsModel
import com.ixrotix.panda.android.lib.tool.FileUtils
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import java.io.File

class WriteFileService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener
) : WebViewHandler(baseView, webView, protocolAction) {
    private val path: String = "webview/writeH5DocumentFile"

    /**
     * Content containing this text turns a request into a delete, and the same text makes
     * isWriteRequest reject it.
     */
    private val deleteMarker: String = "DELETE_H5_DOCUMENT_FILE"

    override fun getProtocolName(): String {
        return path
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String?, H5Handler>
    ): BaseH5ResponseModel {
        val params = JSON.parseObject(
            protocolModel.params,
            WriteH5FileParamsModel::class.java
        )
        // When storage is not mounted, nothing is touched and the code-2 model is returned.
        if (ExternalStorageUtil.isExternalStorageMounted()) {
            if (isWriteRequest(params)) {
                // runCatching is inline, so the return inside leaves execute; a thrown error or a
                // null file falls through to the code-2 model.
                runCatching {
                    val folder: File? = ExternalStorageUtil.createExternalFile(
                            "resource",
                            params.filename
                    )
                    if (null != folder) {
                        FileUtils.writeFile(folder, params.content, false)
                        return createResponse()
                    }
                }
            } else if (
                    isDeleteRequest(params)
            ) {
                // Replies with createResponse once delete returns, whatever it did.
                FileUtils.delete(
                    File(
                            ExternalStorageUtil.getExternalFilePath(
                                    "resource", params.filename
                            )
                    )
                )
                return createResponse()
            }
        }
        return BaseH5ResponseModel(2)
    }

    /**
     * A write needs non-empty filename, fileHash and content, no deleteMarker in content, fileHash
     * equal to the first 8 characters of content's MD5 string, and a target inside the resource
     * folder.
     */
    private fun isWriteRequest(params: WriteH5FileParamsModel?): Boolean {
        return if (params == null || !StringUtils.isNotEmpty(params.filename) || !StringUtils.isNotEmpty(
                        params.fileHash
                ) || !StringUtils.isNotEmpty(params.content) || params.content!!.contains(
                        deleteMarker
                ) || computeShortHash(params.content!!) != params.fileHash
                || !isInResourceFolder(params.filename!!)
        ) {
            false
        } else {
            true
        }
    }

    /**
     * A delete needs a non-empty filename and content containing deleteMarker, and a target inside
     * the resource folder; fileHash is not looked at.
     */
    private fun isDeleteRequest(params: WriteH5FileParamsModel?): Boolean {
        return (params != null && StringUtils.isNotEmpty(params.filename) && StringUtils.isNotEmpty(
                params.content
        ) && params.content!!.contains(deleteMarker) && isInResourceFolder(params.filename!!))
    }

    private fun isInResourceFolder(filename: String): Boolean {
        return runCatching {
            // canonicalFile resolves ".." and links, so a filename like "../x.txt" lands outside
            // base and fails; any exception counts as outside.
            val base = File(ExternalStorageUtil.getExternalFilePath("resource", "")).canonicalFile
            val target = File(ExternalStorageUtil.getExternalFilePath("resource", filename)).canonicalFile
            // Appending the separator rejects the resource folder itself and sibling folders whose
            // names merely start with the same text.
            target.path.startsWith(base.path + File.separator)
        }.getOrDefault(false)
    }

    private fun computeShortHash(input: String): String {
        val result = HashUtils.hashString(input, HashType.ENC_TYPE_MD5)
        // Results of 8 characters or fewer are returned whole, so short hash strings compare in
        // full.
        return if (result.length > 8) result.substring(0, 8) else result
    }
}
