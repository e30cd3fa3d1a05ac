/*
 * Constraint block that gives a composable its content width and the full parent height, placed
 * between the parent's edges nearer the start side.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object NormalCouponItemWrapWidth : (ConstrainScope) -> Unit {

     override fun invoke(scope: ConstrainScope) {
         with(scope) {
             width = Dimension.wrapContent
             height = Dimension.fillToConstraints
             start.linkTo(parent.start)
             end.linkTo(parent.end)
             top.linkTo(parent.top)
             bottom.linkTo(parent.bottom)
             // If there is 100px of free horizontal space, a bias of 0.358 leaves about 36px
             // before the item and 64px after it.
             horizontalBias = 0.358f
         }
     }
 }
