/*
 * Places a composable 4dp below the anchor reference, with its start and end following the
 * anchor's, inside a Compose ConstraintLayout constrainAs block.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束应用器：使元素位于锚点下方 4dp 处，并与锚点左右对齐
 */
internal class BelowFirstGapConstrainer(
    private val first: ConstrainedLayoutReference,
) {
    /**
     * 应用约束
     * 1. 当前元素的 top 连接到第一个元素的 bottom，带 4dp 间距
     * 2. 当前元素的 start/end 同第一个元素对齐
     */
    fun applyConstraints(scope: ConstrainScope) {
        // The 4dp margin is the only gap. The start and end links have none, so a narrower element
        // sits centred within the anchor's width.
        scope.top.linkTo(
            anchor = first.bottom,
            margin = 4.dp,
        )
        scope.start.linkTo(
            anchor = first.start,
        )
        scope.end.linkTo(
            anchor = first.end,
        )
    }
}
