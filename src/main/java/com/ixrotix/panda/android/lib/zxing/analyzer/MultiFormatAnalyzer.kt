/*
 * Decodes a single barcode of any format the hints allow from the cropped region of a frame. It
 * makes up to three attempts: first the crop as is, then a 90° rotation if vertical codes are
 * enabled, then an inverted crop if inversion is enabled. Each later attempt runs only when the
 * earlier ones found nothing. One reader instance is shared across attempts.
 */
package com.ixrotix.panda.android.lib.zxing.analyzer

import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.ixrotix.panda.android.lib.zxing.decode.DecodeConfig
import com.ixrotix.panda.android.lib.zxing.decode.*

/**
 * 综合解码.
 */
class MultiFormatAnalyzer(var config: DecodeConfig) : BaseAreaRectAnalyzer(config) {

  /**
   * Created on first use and reused for every decode.
   */
  private val multiFormatReader by lazy {
    MultiFormatReader()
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
    val originalSource = PlanarYUVLuminanceSource(
      imageByteArray, dataWidth, dataHeight, left, top,
      analyzerRectWidth, analyzerRectHeight, false
    )

    var result = doDecodeSource(originalSource)
    if (result.isEmpty() && config.isSupportVerticalCode) {
      // 旋转源数据并尝试解码
      val rotatedSource = rotateSource(
        imageByteArray, dataWidth, dataHeight,
        left, top, analyzerRectWidth, analyzerRectHeight
      )
      result = doDecodeSource(rotatedSource)
    }

    if (result.isEmpty() && config.isSupportLuminanceInvert) {
      // 反转亮度，支持白色二维码，黑色背景
      val invertedSource = originalSource.invert()
      result = doDecodeSource(invertedSource)
    }
    return result
  }

  private fun doDecodeSource(source: LuminanceSource): Array<Result> {
    try {
      // decodeWithState uses the hints set here; decodeConfig is the same object passed in as
      // config.
      multiFormatReader.setHints(decodeConfig.hints)
      val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
      // Returns at most one result; NotFoundException and other failures fall through to the empty
      // array.
      return arrayOf(multiFormatReader.decodeWithState(binaryBitmap))
    } catch (e: Exception) {
    }
    return emptyArray()
  }

  private fun rotateSource(
    imageByteArray: ByteArray, dataWidth: Int, dataHeight: Int,
    analyzerRectLeft: Int, analyzerRectTop: Int, analyzerRectWidth: Int, analyzerRectHeight: Int
  ): LuminanceSource {
    // Only the first dataWidth*dataHeight bytes (the Y plane) are copied; the rest of the new
    // buffer stays zero.
    val rotatedImage = ByteArray(imageByteArray.size)
    for (y in 0 until dataHeight) {
      for (x in 0 until dataWidth) {
        // Rotates 90° clockwise: for a 4x3 frame, pixel (x=0,y=0) lands at index 0*3+3-0-1 = 2,
        // the end of row 0 in the 3-wide result.
        rotatedImage[x * dataHeight + dataHeight - y - 1] = imageByteArray[x + y * dataWidth]
      }
    }
    // The new source swaps the width and height of both the frame and the crop, and passes the
    // crop's top as its left and its left as its top.
    return PlanarYUVLuminanceSource(
      rotatedImage, dataHeight, dataWidth, analyzerRectTop, analyzerRectLeft,
      analyzerRectHeight, analyzerRectWidth, false
    )
  }
}
