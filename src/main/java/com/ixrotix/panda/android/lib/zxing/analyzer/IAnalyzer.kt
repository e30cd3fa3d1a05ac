package com.ixrotix.panda.android.lib.zxing.analyzer

import androidx.camera.core.ImageProxy
import com.google.zxing.Result

/**
 * 解析器接口.
 */
interface IAnalyzer {
  /**
   * 解析图形.
   */
  fun analyze(image: ImageProxy): Array<Result>
}
