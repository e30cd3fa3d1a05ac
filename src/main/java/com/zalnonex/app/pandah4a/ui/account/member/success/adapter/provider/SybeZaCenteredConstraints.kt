/*
 * Centers an item vertically at the full available height, and places it horizontally at its
 * content width.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 商品优惠券居中约束条件
 */
internal object SybeZaCenteredConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // A bias of 0.358 puts it about a third of the way across the free horizontal space
            // rather than in the middle.
            horizontalBias = 0.358f
        }
    }
}
