/*
 * Anchors a section to the parent's bottom, spanning from the parent's start to the divider's
 * start. No top link or height is set, so it keeps its content height and sits on the bottom edge.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// 商品优惠券第二部分约束条件
internal class SybeZaSecondSectionConstraints(
    private val vDivide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(vDivide.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
