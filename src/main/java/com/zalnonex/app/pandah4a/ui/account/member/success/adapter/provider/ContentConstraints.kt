/*
 * Reusable ConstraintLayout rule, passed as a constrain lambda, that stretches a child across its
 * parent's width while the child keeps its own height.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ContentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent

            start.linkTo(parent.start)
            end.linkTo(parent.end)

            //在约束范围内居中
            top.linkTo(parent.top)
            // Both vertical links are needed for verticalBias to take effect, and 0.6 places the
            // child slightly below the centre of the parent.
            bottom.linkTo(parent.bottom)
            //调整垂直偏移（0=顶部，0.5=中心，1=底部）
            verticalBias = 0.6f
        }
    }
}
