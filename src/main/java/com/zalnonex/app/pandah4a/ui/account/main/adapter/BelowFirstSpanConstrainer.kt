package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束应用器：使元素位于 first 下方，并与 second 左右对齐
 */
internal class BelowFirstSpanConstrainer(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
) {
    /**
     * 应用约束
     * 1. 当前元素的 top 连接到 first 的 bottom
     * 2. 当前元素的 start/end 同 second 对齐（水平跨越）
     */
    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(first.bottom)
        // Horizontal position follows second, not first, so the element sits below one reference
        // while centred on another.
        scope.start.linkTo(second.start)
        scope.end.linkTo(second.end)
    }
}
