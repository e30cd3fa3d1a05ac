/*
 * Constrain lambda that places a full-width child in the band between the given sibling's bottom
 * edge and the parent's bottom edge.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.fillToConstraints
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // No bias is set, so the default of 0.5 centres the child vertically in that band.
            bottom.linkTo(parent.bottom)
        }
    }
}
