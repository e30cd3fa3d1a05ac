package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Stretches the element from the parent's start to the start of [reference], filling the parent's height.
 */
internal class FillWidthConstraintBlock(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The width spans exactly the gap between the start and end links, so it shrinks or
            // grows as reference moves.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(reference.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
