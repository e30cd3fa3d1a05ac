package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

/**
 * [文件] ConstrainWithVisibility.kt
 * [包名] com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider
 * [描述] Constraint lambda that places the content below a reference, with a visibility toggle.
 *
 * 参数：
 * [reference] -- top anchor reference
 * [visible] -- whether the content is visible
 */
internal class ConstrainWithVisibility(private val reference: ConstrainedLayoutReference, private val visible: Boolean) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    /**
     * 应用约束并设置可见性。
     */
    fun applyConstraints(constrainAs: ConstrainScope) = constrainAs.run {
        width = Dimension.fillToConstraints
        // The start and end links to the reference make this content as wide as the reference,
        // placed directly below it.
        top.linkTo(reference.bottom)
        start.linkTo(reference.start)
        end.linkTo(reference.end)
        bottom.linkTo(parent.bottom)
        // Gone removes the content from layout so it takes no space. Visible restores its place
        // below the reference.
        this.visibility = if (visible) Visibility.Visible else Visibility.Gone
    }
}
