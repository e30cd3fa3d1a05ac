/*
 * Smooth scroller for BannerCell's auto-advance, pacing each pixel by screen density; e.g. at 480
 * dpi a pixel takes 0.125 ms.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 自定义滚动速度
 */
class CustomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return (60f / displayMetrics.densityDpi) // 每滚动一英寸耗时60毫秒
    }
}
