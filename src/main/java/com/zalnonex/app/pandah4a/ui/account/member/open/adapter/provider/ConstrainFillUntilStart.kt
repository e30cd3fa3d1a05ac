package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * [文件] ConstrainFillUntilStart.kt
 * [包名] com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider
 * [描述] Constraint lambda that fills the width from the parent's start to a reference's start.
 *
 * 约束：宽度填充约束，顶对父顶，起对父起，末对参考的起始边，底对父底。
 *
 * 参数：
 * [reference] -- 末端对齐其起始边的参考
 */
internal class ConstrainFillUntilStart(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    /**
     * 应用上述约束。
     */
    fun applyConstraints(constrainAs: ConstrainScope) = constrainAs.run {
        // fillToConstraints makes the width span exactly from the parent's start to the
        // reference's start. Wrap-content would ignore that gap and could overlap the reference.
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        bottom.linkTo(parent.bottom)
    }
}
