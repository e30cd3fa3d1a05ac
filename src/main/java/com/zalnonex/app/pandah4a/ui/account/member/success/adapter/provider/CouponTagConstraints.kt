/*
 * This single stateless object is shared by every element it constrains, since it holds no
 * references.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** 在父布局内水平略偏左，垂直方向铺满 */
internal object CouponTagConstraints : (ConstrainScope) -> Unit {
    override fun invoke(s: ConstrainScope) {
        s.width = Dimension.wrapContent
        s.height = Dimension.fillToConstraints
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
        s.top.linkTo(s.parent.top)
        s.bottom.linkTo(s.parent.bottom)
        // A bias of 0.4361 puts 43.61% of the leftover horizontal space before the element and
        // 56.39% after it.
        s.horizontalBias = 0.4361f // 略偏左
    }
}
