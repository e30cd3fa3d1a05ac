/*
 * Constrain block that pins an element to the parent's end and centers it vertically between the
 * parent's top and bottom.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.constraintlayout.compose.ConstrainScope

internal object EndAlignedConstraints {
    fun constrainTopEndToParent(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
