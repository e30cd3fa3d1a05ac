package com.ixrotix.panda.android.lib.zxing.tool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

/**
 * Draws codes as bitmaps with zxing: square QR codes (optionally with a logo in the middle) and
 * one-dimensional barcodes (optionally with their content written under them). Dark modules are
 * black on white; an encoding failure gives null.
 */
object ToolEncodeBarcode {

    /**
     * The logo takes this share of the QR code's side.
     */
    private const val LOGO_SCALE = 0.2f

    /**
     * Text under a barcode is this share of the barcode's height.
     */
    private const val TEXT_SCALE = 0.25f

    fun createQRCode(
        content: String,
        size: Int,
        logo: Bitmap? = null,
        hints: Map<EncodeHintType, Any>? = null,
    ): Bitmap? {
        val bitmap = encode(content, BarcodeFormat.QR_CODE, size, size, hints) ?: return null
        return if (logo == null) bitmap else drawLogo(bitmap, logo)
    }

    /**
     * A null format draws CODE_128.
     */
    fun createBarcodeBitmap(
        content: String,
        width: Int,
        height: Int,
        format: BarcodeFormat? = null,
        showContent: Boolean = false,
        hints: Map<EncodeHintType, Any>? = null,
    ): Bitmap? {
        val bitmap = encode(content, format ?: BarcodeFormat.CODE_128, width, height, hints) ?: return null
        return if (showContent) drawContent(bitmap, content) else bitmap
    }

    private fun encode(
        content: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, Any>?,
    ): Bitmap? {
        val matrix: BitMatrix = try {
            MultiFormatWriter().encode(content, format, width, height, hints)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val matrixWidth = matrix.width
        val matrixHeight = matrix.height
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset = y * matrixWidth
            for (x in 0 until matrixWidth) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
    }

    private fun drawLogo(code: Bitmap, logo: Bitmap): Bitmap {
        if (logo.width <= 0 || logo.height <= 0) {
            return code
        }
        val result = code.copy(Bitmap.Config.ARGB_8888, true)
        val logoSide = (minOf(code.width, code.height) * LOGO_SCALE).toInt()
        val left = (code.width - logoSide) / 2
        val top = (code.height - logoSide) / 2
        Canvas(result).drawBitmap(logo, null, Rect(left, top, left + logoSide, top + logoSide), Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    private fun drawContent(code: Bitmap, content: String): Bitmap {
        val textSize = code.height * TEXT_SCALE
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
        }
        val textHeight = (textSize * 1.5f).toInt()
        val result = Bitmap.createBitmap(code.width, code.height + textHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(code, 0f, 0f, null)
        canvas.drawText(content, code.width / 2f, code.height + textSize, paint)
        return result
    }
}
