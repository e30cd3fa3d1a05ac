package app.highlight.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.highlight.HighlightConfig

fun HighlightConfig.updateHighlightShape(rootView: ViewGroup) {
    // A repeated call starts again from the rect before the widening below.
    unpaddedRect?.let { highLightRect = Rect(it) }
    // The rect is derived from highlightView only when none was set; with neither, the rect stays
    // empty.
    if (highLightRect.isEmpty) {
        this.highlightView ?: return
        val rect = this.highlightView.getViewScreenRect()
        val rootLocation = IntArray(2)
        rootView.getLocationOnScreen(rootLocation)
        // Converts screen coordinates to root-relative ones, e.g. view top 500 with root top 80
        // gives 420.
        rect.left -= rootLocation[0]
        rect.right -= rootLocation[0]
        rect.top -= rootLocation[1]
        rect.bottom -= rootLocation[1]
        // 手动计算完矩形再移动 padding
        rect.left -= rootView.paddingLeft
        rect.right -= rootView.paddingLeft
        rect.top -= rootView.paddingTop
        rect.bottom -= rootView.paddingTop
        highLightRect = rect
    }

    unpaddedRect = Rect(highLightRect)
    // The widening by padding and gravity is applied once to that rect, so every call gives the
    // same rect.
    highLightRect.left -= padding
    highLightRect.top -= gravity
    highLightRect.right += padding
    highLightRect.bottom += gravity

    this.shape?.applyBounds(highLightRect)
}

/**
 * 获取View在屏幕上的矩形
 */
fun View?.getViewScreenRect(): Rect {
    // A null view yields an empty Rect at 0,0.
    if (this == null) {
        return Rect()
    }

    val location = intArrayOf(0, 0)
    getLocationOnScreen(location)

    val rect = Rect()
    rect.left = location[0]
    rect.top = location[1]
    rect.right = location[0] + width
    rect.bottom = location[1] + height

    return rect
}
