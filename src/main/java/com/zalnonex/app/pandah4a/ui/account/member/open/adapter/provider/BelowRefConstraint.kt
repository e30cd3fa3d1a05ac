/*
 * Supplies a constraint block that fits an element into the area to the end of refA, running from
 * the parent's top down to refB's top.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains an element after the end of [refA] and above [refB].
 */
internal class BelowRefConstraint(
    private val refA: ConstrainedLayoutReference,
    private val refB: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // With fillToConstraints, the width is the gap from refA's end to the parent's end, minus
        // 12dp on each side.
        this.width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(refA.end, 12.dp)
        end.linkTo(parent.end, 12.dp)
        // Height keeps its default, so the element is centred vertically between the parent's top
        // and refB's top.
        bottom.linkTo(refB.top)
    }
}
