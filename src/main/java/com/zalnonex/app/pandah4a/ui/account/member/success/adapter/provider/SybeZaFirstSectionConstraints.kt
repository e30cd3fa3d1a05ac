/*
 * Stretches a coupon section to the parent's full height and across from the parent's start to the
 * divider's start, so it fills the whole area left of the divider.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 商品优惠券第一部分约束条件
 */
internal class SybeZaFirstSectionConstraints(
    private val vDivide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // fillToConstraints sizes each axis to the span between its linked anchors instead of
            // to the content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(vDivide.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
