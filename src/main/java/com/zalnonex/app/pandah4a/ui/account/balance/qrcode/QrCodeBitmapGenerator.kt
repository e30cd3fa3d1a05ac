package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.util3.AppEnvUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.zxing.tool.ToolEncodeBarcode
import java.util.EnumMap
import kotlin.text.Charsets

/**
 * 二维码生成工具.(中间可加品牌logo)
 *
 */
class QrCodeBitmapGenerator(var width: Int, var height: Int, private val format: BarcodeFormat) {

    /**
     * Built once on first use and reused for later bitmaps.
     */
    private var hints: MutableMap<EncodeHintType, Any>? = null

    /**
     * 生成二维码图片.
     */
    fun createQrBitmap(content: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Returns null for a non-positive size or null content. Encoder exceptions are shown
            // as a toast and also return null.
            if (width > 0 && height > 0 && content != null) {
                ensureHints()
                // QR codes pass only width, so they come out square. The logo is drawn only when
                // the drawable is a BitmapDrawable.
                bitmap = if (format === BarcodeFormat.QR_CODE) {
                    val drawable = ContextCompat.getDrawable(AppEnvUtil.getAppContext(), DrawableIds.ic_qr_unionpay)
                    if (drawable is BitmapDrawable) {
                        ToolEncodeBarcode.createQRCode(content, width, drawable.getBitmap(), hints = hints)
                    } else {
                        ToolEncodeBarcode.createQRCode(content, width, hints = hints)
                    }
                } else {
                    ToolEncodeBarcode.createBarcodeBitmap(content, width, height, null, false, hints = hints)
                }
            }
        } catch (e: Exception) {
            ToastUtils.i(QrCodeBitmapGenerator::class.java, exception = e)
        }
        return bitmap
    }

    private fun ensureHints() {
        if (hints == null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints?.put(EncodeHintType.CHARACTER_SET, Charsets.UTF_8)
            // Level H tolerates about 30% damaged modules, which leaves room for the centre logo.
            hints?.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)// 容错最高为h.
            // Quiet zone of one module.
            hints?.put(EncodeHintType.MARGIN, 1)
            // This only affects Data Matrix output.
            hints?.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_RECTANGLE)
        }
    }

    /**
     * Applies to the next createQrBitmap call.
     */
    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }
}
