/*
 * Turns a string into a QR code or barcode bitmap through the zxing encoder helper, reusing one
 * hint map that is built on first use. A QR code is sized by width only and gets the app's logo
 * drawable embedded when that drawable is a BitmapDrawable. Other formats use both width and
 * height.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.zxing.tool.ToolEncodeBarcode

import java.util.EnumMap

/**
 * zxing 二维码/条形码生成
 *
 */
class ZxingEncodeImage(var width: Int, var height: Int, val format: BarcodeFormat) {
    private var hintTypeMap: MutableMap<EncodeHintType, Any>? = null

    fun createCodeImage(content: String?): Bitmap? {
        try {
            // An invalid size or null content returns null before any encoding; exceptions thrown
            // while encoding are logged and also yield null.
            if (width <= 0 || height <= 0 || content == null) {
                return null
            }

            initDefaultHintType()
            return if (format == BarcodeFormat.QR_CODE) {
                val drawable = ContextCompat.getDrawable(ToolAppExt.getAppContext(), R.drawable.ic_qr_unionpay)
                if (drawable is BitmapDrawable) {
                    ToolEncodeBarcode.createQRCode(content, width, drawable.bitmap, hints = hintTypeMap)
                } else {
                    ToolEncodeBarcode.createQRCode(content, width, hints = hintTypeMap)
                }
            } else {
                ToolEncodeBarcode.createBarcodeBitmap(content, width, height, null, false, hints = hintTypeMap)
            }
        } catch (e: Exception) {
            ToolException.printStackTrace(ZxingEncodeImage::class.java, null, e)
        }
        return null
    }

    private fun initDefaultHintType() {
        if (hintTypeMap == null) {
            // UTF-8, the highest error-correction level and a margin of 1 are set once and shared
            // by every later call.
            hintTypeMap = EnumMap(EncodeHintType::class.java)
            hintTypeMap?.run {
                this[EncodeHintType.CHARACTER_SET] = Charsets.UTF_8
                this[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                this[EncodeHintType.MARGIN] = 1
                this[EncodeHintType.DATA_MATRIX_SHAPE] = SymbolShapeHint.FORCE_RECTANGLE
            }
        }
    }
}
