/*
 * Supplies a constraint block that stretches an element from the parent's start up to imageRef's
 * start, anchored to the parent's top and bottom.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills from parent start to [imageRef] start, anchored to parent top and bottom.
 */
internal class FillToRefStartConstraint(
    private val imageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The width equals the distance from the parent's start to imageRef's start, so it shrinks
        // as imageRef moves toward the start.
        this.width = Dimension.fillToConstraints
        // The element is linked to both vertical edges with its default height, so it is centred
        // vertically in the parent.
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(imageRef.start)
        bottom.linkTo(parent.bottom)
    }
}
