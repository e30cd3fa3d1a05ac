/*
 * Stretches an element across the gap between two references in a Compose ConstraintLayout, with
 * its text baseline lined up with the left one.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 约束应用：使元素位于左右两个引用元素之间并填满宽度，基线与左侧元素对齐
 */
internal class FillWidthBaselineConstrainer(
    private val leftRef: ConstrainedLayoutReference,
    private val rightRef: ConstrainedLayoutReference,
) {

    /**
     * 应用约束规则
     * @param scope 约束作用域
     */
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = leftRef.end,
        )
        scope.end.linkTo(
            anchor = rightRef.start,
        )
        // The baseline link is the only vertical constraint, so the element's vertical position
        // comes entirely from leftRef's baseline.
        scope.baseline.linkTo(
            anchor = leftRef.baseline,
        )
        // Without fillToConstraints the width would wrap content and sit centred in the gap. With
        // it, the width equals the space between leftRef's end and rightRef's start.
        scope.width = Dimension.fillToConstraints
    }
}
