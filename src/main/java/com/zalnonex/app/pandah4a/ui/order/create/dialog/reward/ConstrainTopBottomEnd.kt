/*
 * Shared constraint block for the close button; the companion delegates to a private instance.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

/** 关闭按钮：垂直居中 + 右边贴父容器。 */
internal class ConstrainTopBottomEnd private constructor() : Function1<ConstrainScope, Unit> {
    /**
     * Top and bottom links center it vertically, and with no start link it rests against the end
     * edge.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }

    companion object : Function1<ConstrainScope, Unit> by ConstrainTopBottomEnd()
}
