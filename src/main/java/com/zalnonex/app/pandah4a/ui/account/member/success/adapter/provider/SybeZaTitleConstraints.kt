/*
 * Stacks an item below the title and matches the title's left and right edges, so its width equals
 * the title's width.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 位于标题下方并与标题左右对齐的约束条件
 */
internal class SybeZaTitleConstraints(
    private val tvCouponTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            top.linkTo(tvCouponTitle.bottom)
            start.linkTo(tvCouponTitle.start)
            end.linkTo(tvCouponTitle.end)
            // With no height set, the item keeps its content height and is centered between the
            // title's bottom and the parent's bottom.
            bottom.linkTo(parent.bottom)
        }
    }
}
