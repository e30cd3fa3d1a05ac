/*
 * Applies the same constraints as FillWidthBaselineConstrainer: start after leftRef, end before
 * rightRef, baseline on leftRef, and a width that fills the gap between them.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 约束应用：使元素位于左右两个引用元素之间并填满宽度，基线与左侧元素对齐
 */
internal class FillWidthConstrainer(
    private val leftRef: ConstrainedLayoutReference,
    private val rightRef: ConstrainedLayoutReference,
) {
    /**
     * 应用约束规则
     * @param scope 约束作用域
     */
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(leftRef.end)
        scope.end.linkTo(rightRef.start)
        scope.baseline.linkTo(leftRef.baseline)
        // For example, if leftRef ends at 40dp and rightRef starts at 200dp, the element is 160dp
        // wide.
        scope.width = Dimension.fillToConstraints
    }
}
