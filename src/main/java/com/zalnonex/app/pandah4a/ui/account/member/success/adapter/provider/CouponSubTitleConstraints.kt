/*
 * Constrains the subtitle to sit under the title with the same horizontal span, reaching down to
 * the parent's bottom, and hides it when no subtitle is wanted.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class CouponSubTitleConstraints(private val tvCouponTitle: ConstrainedLayoutReference, private val showSubTitle:Boolean) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            width=Dimension.fillToConstraints

            top.linkTo(tvCouponTitle.bottom)
            start.linkTo(tvCouponTitle.start)
            end.linkTo(tvCouponTitle.end)
            bottom.linkTo(parent.bottom)
            // Gone, unlike Invisible, means the hidden subtitle takes no space in the layout.
            visibility=  if (showSubTitle) Visibility.Visible else Visibility.Gone
        }

    }
}
