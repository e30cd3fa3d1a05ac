/*
 * Builds a constraint block that stretches a child over the full parent height, from the parent
 * start to the given reference's start.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainFillBetween(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun ConstrainScope.applyConstraints() {
        // fillToConstraints takes both sizes from the four links below rather than from the
        // content.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        bottom.linkTo(parent.bottom)
    }

    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }
}
