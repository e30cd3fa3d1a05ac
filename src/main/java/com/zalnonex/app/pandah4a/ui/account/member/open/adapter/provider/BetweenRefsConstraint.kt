/*
 * Supplies a constraint block that fits an element horizontally between refA and refB and
 * vertically from the parent's top down to the top of below.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains an element above [below] and between [refA] and [refB] horizontally.
 */
internal class BetweenRefsConstraint(
    private val refA: ConstrainedLayoutReference,
    private val refB: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The width is the space from refA's end to refB's start, minus 12dp at each end, so it
        // narrows as the two references move closer together.
        this.width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(refA.end, 12.dp)
        end.linkTo(refB.start, 12.dp)
        // No vertical bias is set, so the element is centred between the parent's top and below's
        // top.
        bottom.linkTo(below.top)
    }
}
