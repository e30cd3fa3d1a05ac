/*
 * This is the right-side counterpart of the left content block and takes the same divider
 * reference.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 右侧内容：从竖线 [vDivide] 右侧 12dp 处铺满至父布局右边缘 12dp 处
 */
internal class CouponAmountConstraints(
    private val vDivide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(s: ConstrainScope) {
        // The width spans from the divider's end to the parent's end minus both 12dp margins, so
        // 150dp of space gives 126dp.
        s.width = Dimension.fillToConstraints
        s.top.linkTo(s.parent.top)
        s.start.linkTo(vDivide.end, 12.dp)
        s.end.linkTo(s.parent.end, 12.dp)
        s.bottom.linkTo(s.parent.bottom)
    }
}
