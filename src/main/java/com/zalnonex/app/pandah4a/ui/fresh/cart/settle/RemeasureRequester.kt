/*
 * Callable that makes a constraint layout measure again: it flips a boolean that the measure
 * policy reads and marks the constraint set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * 重新测量请求器类，负责在需要时触发约束布局的重新测量
 */
internal class RemeasureRequester(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    /**
     * Negating always gives a different value (for example, false becomes true), so every write
     * counts as a state change.
     */
    public val requestRemeasure: () -> Unit =
        {
            this.remeasureRequesterState.value = !this.remeasureRequesterState.value
            this.constraintSet.knownDirty = true
        }

    override fun invoke(): Unit = requestRemeasure.invoke()
}
