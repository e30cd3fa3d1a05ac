/*
 * Holds mutable scanner settings with defaults for format hints, success feedback, continuous
 * mode, cropping, torch, zoom and decode frame size.
 */
package app.scan

import android.graphics.Rect
import com.google.zxing.DecodeHintType

class ScanOptions {

    /** ZXing 解码提示（格式白名单等） */
    var hints: Map<DecodeHintType, Any> = DecodeHintPresets.productHints

    /** 成功扫码后是否蜂鸣提示 */
    var beepEnabled: Boolean = true

    /** 成功扫码后是否震动提示 */
    var vibrateEnabled: Boolean = true

    /** 是否连续扫码模式 */
    var continuous: Boolean = false

    /** 扫码区域裁剪矩形，null 表示不裁剪 */
    var cropRect: Rect? = null

    /** 初始是否开启闪光灯 */
    var flash: Boolean = false

    /** 初始缩放系数 */
    var zoomFactor: Float = 0.8f

    /** 解码分析帧宽（px） */
    var frameWidth: Int = 0

    /** 解码分析帧高（px） */
    var frameHeight: Int = 0

    /**
     * The empty companion lets extension members be declared on ScanOptions.Companion.
     */
    companion object
}
