/*
 * Constraint block that centers a ConstraintLayout child vertically in its parent and pins its end
 * edge to the parent's end.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.fee

import androidx.constraintlayout.compose.ConstrainScope

internal object EndEdgeConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            constrainTopBottomEnd()
        }
    }

    private fun ConstrainScope.constrainTopBottomEnd() {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }

}
