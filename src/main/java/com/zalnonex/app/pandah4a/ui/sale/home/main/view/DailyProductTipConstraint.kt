/*
 * Constraints that pin an element to the parent's top and start and end it at tvTip's start, which
 * keeps that element to the left of the tip.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Inner constraints lambda.
 */
internal class DailyProductTipConstraint(private val tvTip: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(tvTip.start)
        }
    }
}
