/*
 * Turns a view's screen position into a rectangle relative to a root layout's padded content area.
 * It then grows the rectangle by the parameter's paddings and passes it to the highlight shape.
 */
package com.ixrotix.panda.android.lib.highlight.tool

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import com.ixrotix.panda.android.lib.highlight.parameter.HighlightParameter

/**
 * 获取view在屏幕中的范围
 */
fun View?.getRectOnScreen(): Rect {
    // A null view yields an empty rectangle at 0,0.
    this ?: return Rect()
    val pos = intArrayOf(0, 0)
    this.getLocationOnScreen(pos)
    return Rect().apply {
        left = pos[0]
        top = pos[1]
        // Example: a 50x30 view at screen 100,200 gives left 100, top 200, right 150, bottom 230.
        right = pos[0] + this@getRectOnScreen.width
        bottom = pos[1] + this@getRectOnScreen.height
    }
}

/**
 * 计算高亮view在根布局中的范围
 */
fun HighlightParameter.calculateHighLightViewRect(rootView: ViewGroup) {
    // A rectangle already set on the parameter is used as is, and only an empty one is measured
    // from the view. With no view as well, the method returns before any padding or shape setup.
    if (rect.isEmpty) {
        val highLightView = this.highLightView ?: return
        val rectOnScreen = highLightView.getRectOnScreen()
        val rootViewPos = intArrayOf(0, 0)
        rootView.getLocationOnScreen(rootViewPos)
        rectOnScreen.left -= rootViewPos[0]
        rectOnScreen.right -= rootViewPos[0]
        rectOnScreen.top -= rootViewPos[1]
        rectOnScreen.bottom -= rootViewPos[1]

        // Example: a view top of 300 on screen, with the root at 80 and paddingTop 10, gives top
        // 210.
        rectOnScreen.left -= rootView.paddingLeft
        rectOnScreen.right -= rootView.paddingLeft
        rectOnScreen.top -= rootView.paddingTop
        rectOnScreen.bottom -= rootView.paddingTop
        this.rect = rectOnScreen
    }
    this.rect.apply {
        left -= horizontalPadding
        top -= verticalPadding
        right += horizontalPadding
        bottom += verticalPadding
    }
    highlightShape?.applyBounds(rect)
}
