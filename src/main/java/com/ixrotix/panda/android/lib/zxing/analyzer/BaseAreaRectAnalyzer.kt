/*
 * Chooses the region of a frame to decode and passes it to the subclass's decoder. A full-area
 * scan takes priority, then an explicit rectangle from the config. Otherwise a centered square
 * sized by a ratio of the shorter side is used, shifted by the configured offsets.
 */
package com.ixrotix.panda.android.lib.zxing.analyzer

import com.google.zxing.Result
import com.ixrotix.panda.android.lib.zxing.decode.DecodeConfig
import com.ixrotix.panda.android.lib.zxing.decode.*

/**
 * 基于区域分析的基类.
 */
abstract class BaseAreaRectAnalyzer(decodeConfig: DecodeConfig) : BaseImageAnalyzer(decodeConfig) {
  override fun decodeBytes(imageByteArray: ByteArray, width: Int, height: Int): Array<Result> {
    if (decodeConfig.isFullAreaScan) { //是否全屏扫码, 即不计算中间的扫码区域
      return analyze(imageByteArray, width, height, 0, 0, width, height)
    }
    decodeConfig.analyzeAreaRect?.let {
      return analyze(imageByteArray, width, height, it.left, it.top, it.width(), it.height())
    }
    // Example: a 1280x720 frame with ratio 0.8 gives size 576, left 352 and top 72, before the
    // offsets are added.
    val smallerDimension = width.coerceAtMost(height)
    // 计算扫码矩形框的大小百比
    val size = (smallerDimension * decodeConfig.areaRectRatio).toInt()
    val left = (width - size) / 2
    val top = (height - size) / 2
    // 将矩形框的位置进行微调，这里没有直接传递矩形框的实际坐标给 SDK 的原因是，需要考虑到 PreviewView 镜像的情况
    val finalLeft = left + decodeConfig.areaRectHorizontalOffset
    val finalTop = top + decodeConfig.areaRectVerticalOffset
    return analyze(imageByteArray, width, height, finalLeft, finalTop, size, size)
  }

  /**
   * 将图像数据源和解析区域的参数传递给具体的解码库的解码方法.
   */
  abstract fun analyze(
    imageByteArray: ByteArray,
    dataWidth: Int,
    dataHeight: Int,
    left: Int,
    top: Int,
    analyzerRectWidth: Int,
    analyzerRectHeight: Int
  ): Array<Result>
}
