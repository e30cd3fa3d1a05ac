/*
 * Supplies a constraint block that places an element under prev, matching prev's horizontal span
 * and extending down to the parent's bottom.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills below [prev] down to parent bottom, spanning the width of [prev].
 */
internal class FillBelowRefConstraint(
    private val prev: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        this.width = Dimension.fillToConstraints
        top.linkTo(prev.bottom)
        start.linkTo(prev.start)
        end.linkTo(prev.end)
        // Linking the bottom to the parent lets the element use all the vertical space left below
        // prev.
        bottom.linkTo(parent.bottom)
    }
}
