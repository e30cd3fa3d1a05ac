/*
 * Constrain block that links all four edges to the parent, so the element is centered and can span
 * the whole parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.constraintlayout.compose.ConstrainScope

internal object FullSizeConstraints {
    fun constrainToParent(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
