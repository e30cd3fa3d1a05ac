/*
 * Supplies a constraint block that stretches an element from the parent's start to textRef's
 * start, resting on the parent's bottom.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills from parent start to [textRef] start with zero end margin.
 */
internal class FillStartToRefConstraint(
    private val textRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        this.width = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(textRef.start)
        // Only the bottom is linked vertically, so the element sits on the parent's bottom and its
        // height follows its content.
        bottom.linkTo(parent.bottom)
    }
}
