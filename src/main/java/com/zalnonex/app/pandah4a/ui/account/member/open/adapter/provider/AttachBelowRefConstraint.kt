/*
 * Supplies a ConstraintLayout block, run as a function on ConstrainScope, that places an element
 * directly under a reference element and stretches it down to the parent's bottom edge.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills below [prev] down to parent bottom; width fills to constraints.
 */
internal class AttachBelowRefConstraint(
    private val prev: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The start and end links to prev set the horizontal span, so the element is always as
        // wide as prev.
        this.width = Dimension.fillToConstraints
        top.linkTo(prev.bottom)
        start.linkTo(prev.start)
        end.linkTo(prev.end)
        bottom.linkTo(parent.bottom)
    }
}
