/*
 * Decodes a barcode image at a file path, then either passes its text to ScanCodeViewModel or
 * calls the failure callback.
 */
package com.zalnonex.app.pandah4a.ui.other.scan

import com.google.zxing.Result
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.zxing.tool.ToolDecodeBarcode

/**
 * @Description: 二维码帮助类
 */
class ScanCodeHelper {
    /**
     * 解析二维码
     *
     * @param filePath 二维码文件
     * @param viewModel
     * @param failure 非二维码回调
     */
    fun resolveBitmap(filePath: String, viewModel: ScanCodeViewModel, failure: () -> Unit) {
        // The safe call turns a null decode result into null text.
        val result: Result? = ToolDecodeBarcode.parseCodeResult(filePath)
        val text = result?.text
        // Both null and empty text count as no code, so failure runs and the view model is not
        // called.
        if (ToolText.isNullOrEmpty(text)) {
            failure.invoke()
        } else {
            viewModel.parseQrCode(text!!)
        }
    }
}
