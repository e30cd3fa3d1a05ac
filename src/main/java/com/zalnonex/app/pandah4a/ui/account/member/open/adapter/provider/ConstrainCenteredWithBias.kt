package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * [文件] ConstrainCenteredWithBias.kt
 * [包名] com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider
 * [描述] Constraint lambda that places the content within the parent using one of two horizontal biases.
 *
 * 约束：宽度包裹内容，高度填充约束，四边对齐父布局，水平偏移为 0.2 或 0.361。
 *
 * 参数：
 * [useLeftBias] -- 为 true 时使用 0.2，否则使用 0.361
 */
internal class ConstrainCenteredWithBias(private val useLeftBias: Boolean) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    /**
     * 应用上述约束并设置水平偏移。
     */
    fun applyConstraints(constrainAs: ConstrainScope) = constrainAs.run {
        width = Dimension.wrapContent
        height = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Start and end both link to the parent, so the bias places the wrapped content. 0.2 puts
        // 20% of the free width on its left, and 0.361 puts 36.1%.
        horizontalBias = if (useLeftBias) 0.2f else 0.361f
    }
}
