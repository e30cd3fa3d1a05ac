/*
 * Constraint block that places a layout between endRef's end and the parent's end, with 12dp
 * margins on both sides. It spans vertically from the parent's top down to belowRef's top.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowRefConstraint(
    private val endRef: ConstrainedLayoutReference,
    private val belowRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    private fun applyConstraints(constrainScope: ConstrainScope) =
        with(constrainScope) {
            // fillToConstraints sets the width to the gap between the start and end anchors minus
            // the margins, not to the content width.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(endRef.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(belowRef.top)
        }
}
