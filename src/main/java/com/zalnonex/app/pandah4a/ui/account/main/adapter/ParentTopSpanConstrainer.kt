/*
 * Pins an element to the parent's top and spans it horizontally over a target reference in a
 * Compose ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束应用：使元素 top 连接到父容器 top，并在水平方向与目标元素跨越对齐
 */
internal class ParentTopSpanConstrainer(
    private val target: ConstrainedLayoutReference
) {
    /**
     * 应用约束
     * 1. 顶部与父容器顶部对齐
     * 2. 左右与目标元素左右对齐
     */
    fun applyConstraints(scope: ConstrainScope) {
        // There is no bottom link, so the top edge alone sets the vertical position. Start and end
        // follow the target, which centres the element within the target's width.
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(target.start)
        scope.end.linkTo(target.end)
    }
}
