/*
 * Constraint block that links a reference's top, bottom, start and end to the matching parent
 * edges. Because invoke delegates to linkToParent, the object itself can be passed straight to
 * constrainAs.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraints : (ConstrainScope) -> Unit {
    fun linkToParent(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

    override fun invoke(constrainScope: ConstrainScope) {
        linkToParent(constrainScope)
    }
}
