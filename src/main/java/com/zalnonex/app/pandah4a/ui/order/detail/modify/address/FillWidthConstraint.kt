/*
 * Constraint block that links all four edges of an element to its parent, which centres it both
 * horizontally and vertically within the parent.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import androidx.constraintlayout.compose.ConstrainScope

internal object FillWidthConstraint :
    (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope): Unit = constrainScope.run {
        val parent = parent
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
