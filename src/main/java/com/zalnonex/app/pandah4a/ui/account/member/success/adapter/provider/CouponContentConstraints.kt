/*
 * Used as a constrainAs block: invoking it with an element's scope anchors that element to the
 * parent and to a divider owned by the same ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 左侧内容：宽度铺满从父布局左边缘到竖线 [vDivide] 左侧的区域，上下贴合父布局
 */
internal class CouponContentConstraints(
    private val vDivide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(s: ConstrainScope) {
        // The width comes from the start and end links below, not from the content.
        s.width = Dimension.fillToConstraints
        s.top.linkTo(s.parent.top)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(vDivide.start)
        s.bottom.linkTo(s.parent.bottom)
    }
}
