/*
 * Constrains an element to fill the area right of the divider and above the threshold text,
 * starting from the parent's top.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CouponThresholdConstraints(private val vDivide: ConstrainedLayoutReference,private val tvCouponThreshold:ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            // Width stretches between the divider's end and the parent's end, each inset by 12dp.
            width=Dimension.fillToConstraints

            top.linkTo(parent.top)
            start.linkTo(vDivide.end,12.dp)
            end.linkTo(parent.end,12.dp)
            bottom.linkTo(tvCouponThreshold.top)
        }

    }
}
