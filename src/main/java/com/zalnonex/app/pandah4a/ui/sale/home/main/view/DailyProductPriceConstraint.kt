/*
 * Constraints for whichever element they are applied to. The element gets a preferred wrap-content
 * width, starts at tvPrice's end and is aligned to tvPrice's top and bottom. Its end is bounded by
 * the parent's end.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Inner constraints lambda.
 */
internal class DailyProductPriceConstraint(private val tvPrice: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            width = Dimension.preferredWrapContent

            start.linkTo(tvPrice.end)
            top.linkTo(tvPrice.top)
            bottom.linkTo(tvPrice.bottom)
            end.linkTo(parent.end)
        }
    }
}
