/*
 * Turns one camera frame into the barcodes decoded from it, possibly none.
 */
package com.ixrotix.panda.android.lib.zxing.analyzer

import androidx.camera.core.ImageProxy
import com.google.zxing.Result

interface ImageAnalyzer {
    fun analyze(image: ImageProxy): Array<Result>
}
