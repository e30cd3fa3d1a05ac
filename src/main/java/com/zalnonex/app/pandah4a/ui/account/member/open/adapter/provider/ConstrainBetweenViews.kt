package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * [文件] ConstrainBetweenViews.kt
 * [包名] com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider
 * [描述] Constraint lambda that fills the width between a reference's end and the parent's end
 * with 12dp margins, ending above another reference.
 *
 * 参数：
 * [startReference] -- 起始边对齐其末端的参考
 * [bottomReference] -- 底边对齐其顶边的参考
 */
internal class ConstrainBetweenViews(
    private val startReference: ConstrainedLayoutReference,
    private val bottomReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    /**
     * 应用宽度填充约束及两侧 12dp 边距。
     */
    fun applyConstraints(constrainAs: ConstrainScope) = constrainAs.run {
        // Width is the gap from startReference's end to the parent's end, minus both 12dp margins.
        // For example, a 300dp gap leaves 276dp.
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(startReference.end, 12.dp)
        end.linkTo(parent.end, 12.dp)
        // The content ends at bottomReference's top rather than at the parent's bottom.
        bottom.linkTo(bottomReference.top)
    }
}
