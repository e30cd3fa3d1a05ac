/*
 * Pins an element to the parent's end edge and centres it vertically on a target reference in a
 * Compose ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束应用：使元素 end 连接到父容器 end，并在垂直方向与目标元素对齐
 */
internal class EndToParentConstrainer(
    private val target: ConstrainedLayoutReference
) {
    /**
     * 应用约束
     * 1. 与目标元素顶部与底部对齐
     * 2. 右边距离父容器右边对齐
     */
    fun applyConstraints(scope: ConstrainScope) {
        // Linking both top and bottom to the target centres the element on it when their heights
        // differ.
        scope.top.linkTo(target.top)
        scope.bottom.linkTo(target.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
