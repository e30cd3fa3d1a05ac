/*
 * Constraint block that centers a child vertically in its parent and pins its start edge to the
 * parent's start.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.fee

import androidx.constraintlayout.compose.ConstrainScope

internal object StartEdgeConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            constrainTopBottomStart()
        }
    }

    private fun ConstrainScope.constrainTopBottomStart() {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }


}
