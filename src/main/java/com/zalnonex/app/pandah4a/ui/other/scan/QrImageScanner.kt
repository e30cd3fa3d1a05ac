/*
 * Decodes a barcode from the image at filePath and hands its text to
 * ScanCodeViewModel.parseQrCode, or calls failure when no text comes back.
 */
package com.zalnonex.app.pandah4a.ui.other.scan

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.zxing.tool.ToolDecodeBarcode

class QrImageScanner {

    /**
     * 从本地文件解析二维码
     */
    fun scanFromFile(filePath: String, viewModel: ScanCodeViewModel, failure: () -> Unit) {
        val qrDecoder = ToolDecodeBarcode.parseCodeResult(filePath)
        val text = qrDecoder?.text
        if (StringUtils.isEmpty(text)) {
            failure()
        } else {
            viewModel.parseQrCode(text!!)
        }
    }
}
