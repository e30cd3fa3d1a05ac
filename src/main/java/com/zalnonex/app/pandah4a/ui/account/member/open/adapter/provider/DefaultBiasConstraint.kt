/*
 * Provides one shared constraint block that stretches an element to the parent's full height and
 * places it at a fixed point across the spare horizontal space.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Bias variant mirroring [HorizontalBiasConstraint] with a fixed 0.2 bias.
 */
internal object DefaultBiasConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        this.width = Dimension.wrapContent
        this.height = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // A bias of 0.2 puts 20% of the leftover width before the element. For example, a 100dp
        // element in a 300dp parent starts 40dp in.
        horizontalBias = 0.200f
    }
}
