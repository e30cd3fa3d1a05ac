/*
 * Supplies one shared constraint block that links all four edges of an element to its parent;
 * callers pass the companion, which delegates to a private instance.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

/**
 * 把当前元素的四边约束到父容器边。
 * companion object 作为共享的单例实例使用。
 */
internal class ConstrainFillParent private constructor() : Function1<ConstrainScope, Unit> {
    /**
     * Linking both opposite edge pairs with no size set centers the element on each axis.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    companion object : Function1<ConstrainScope, Unit> by ConstrainFillParent()
}
