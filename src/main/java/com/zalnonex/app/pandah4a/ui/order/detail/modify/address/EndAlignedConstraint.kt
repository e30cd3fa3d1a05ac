/*
 * Constraint block that pins an element to the parent's end edge and centres it vertically between
 * the parent's top and bottom.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import androidx.constraintlayout.compose.ConstrainScope

internal object EndAlignedConstraint : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope): Unit = constrainScope.run {
        val parent = parent
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }
}
