package com.ixrotix.panda.android.lib.zxing.decode

import android.graphics.Rect
import app.scan.ScanOptions

/**
 * The decode settings of the area analyzers are the scanner's ScanOptions (BaseImageAnalyzer takes
 * them). The names below read the same fields that the built CroppedAnalyzer and ZxingAnalyzer read
 * for the same steps: the full-area switch, the explicit area, the centred square's ratio and
 * offsets, and the rotated and inverted retries.
 */
typealias DecodeConfig = ScanOptions

/** Whether the whole frame is decoded instead of an area (CroppedAnalyzer: flash). */
val ScanOptions.isFullAreaScan: Boolean
    get() = flash

/** The area to decode, or null for the centred square (CroppedAnalyzer: cropRect). */
val ScanOptions.analyzeAreaRect: Rect?
    get() = cropRect

/** The centred square's side as a part of the frame's shorter side (CroppedAnalyzer: zoomFactor). */
val ScanOptions.areaRectRatio: Float
    get() = zoomFactor

/** Horizontal shift of the centred square, in px (CroppedAnalyzer: frameHeight). */
val ScanOptions.areaRectHorizontalOffset: Int
    get() = frameHeight

/** Vertical shift of the centred square, in px (CroppedAnalyzer: frameWidth). */
val ScanOptions.areaRectVerticalOffset: Int
    get() = frameWidth

/** Whether a rotated retry is made when nothing was found (ZxingAnalyzer: continuous). */
val ScanOptions.isSupportVerticalCode: Boolean
    get() = continuous

/** Whether an inverted retry is made when nothing was found (ZxingAnalyzer: vibrateEnabled). */
val ScanOptions.isSupportLuminanceInvert: Boolean
    get() = vibrateEnabled
