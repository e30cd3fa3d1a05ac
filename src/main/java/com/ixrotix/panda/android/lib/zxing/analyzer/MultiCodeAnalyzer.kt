/*
 * Decodes every barcode the reader finds within the cropped luminance region of a frame. When the
 * first pass finds nothing and inversion is enabled, it retries on the inverted image. Each result
 * is tagged with the crop size under the OTHER metadata key. Any decode failure becomes an empty
 * array.
 */
package com.ixrotix.panda.android.lib.zxing.analyzer

import android.util.Size
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import com.ixrotix.panda.android.lib.zxing.decode.DecodeConfig
import com.ixrotix.panda.android.lib.zxing.decode.*

/**
 * 多码解析器，支持扫描多个二维码，但是不支持解析其他条码.
 */
class MultiCodeAnalyzer(val config: DecodeConfig) : BaseAreaRectAnalyzer(config) {

  /**
   * Created on first use and reused for every frame.
   */
  private val qrCodeMultiReader by lazy {
    GenericMultipleBarcodeReader(MultiFormatReader())
  }

  override fun analyze(
    imageByteArray: ByteArray,
    dataWidth: Int,
    dataHeight: Int,
    left: Int,
    top: Int,
    analyzerRectWidth: Int,
    analyzerRectHeight: Int
  ): Array<Result> {
    // The source covers only the crop rectangle; the final false means no horizontal mirroring.
    val originalSource = PlanarYUVLuminanceSource(
      imageByteArray, dataWidth, dataHeight, left, top,
      analyzerRectWidth, analyzerRectHeight, false
    )
    var result = doDecodeSource(originalSource)
    // Inversion is tried only when the normal pass returned no results.
    if (result.isEmpty() && config.isSupportLuminanceInvert) {
      // 反转亮度
      val invertedSource = originalSource.invert()
      result = doDecodeSource(invertedSource)
    }
    return result
  }

  private fun doDecodeSource(source: LuminanceSource): Array<Result> {
    try {
      val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
      val results = qrCodeMultiReader.decodeMultiple(binaryBitmap, config.hints)
      for (result in results) {
        result?.apply {
          // The bitmap's size equals the crop size, and result points are relative to the cropped
          // source.
          resultMetadata?.set(ResultMetadataType.OTHER, Size(binaryBitmap.width, binaryBitmap.height))
        }
      }
      return results
    } catch (e: Exception) {
    }
    return emptyArray()
  }
}
