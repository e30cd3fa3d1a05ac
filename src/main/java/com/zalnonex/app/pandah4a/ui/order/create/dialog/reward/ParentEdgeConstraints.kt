/*
 * Centres an item vertically by linking its top and bottom to the parent, and pins its start to
 * the parent's start.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }

}
