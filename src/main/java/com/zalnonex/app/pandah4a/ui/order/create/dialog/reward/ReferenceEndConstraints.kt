/*
 * Stretches an item from 16dp after a given reference's end to the parent's end, centred
 * vertically.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ReferenceEndConstraints(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            // The width is the span between the links: a 360dp parent with an 88dp reference at
            // its start gives 360 − 88 − 16 = 256dp.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(reference.end, 16.dp)
            end.linkTo(parent.end)
            horizontalBias = 0.0f
        }
    }

}
