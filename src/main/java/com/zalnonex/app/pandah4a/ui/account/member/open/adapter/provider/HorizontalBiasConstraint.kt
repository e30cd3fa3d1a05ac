/*
 * Supplies a constraint block that makes an element fill the parent's height and places it across
 * the spare width, using one of two bias values chosen by a flag.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Centers the element in its parent with a horizontal bias chosen by [isWideDefault].
 */
internal class HorizontalBiasConstraint(
    private val isWideDefault: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        this.width = Dimension.wrapContent
        this.height = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // true gives a bias of 0.2 and false gives 0.361. For example, with 200dp of spare width
        // the element starts about 40dp or 72dp in.
        horizontalBias = if (isWideDefault) 0.200f else 0.361f
    }
}
