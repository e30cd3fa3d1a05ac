/*
 * Requests a new measure and marks constraintSet as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * 切换重新测量请求状态并将约束集标记为已变更的 lambda。
 */
internal class DailyProductPriceAndTipRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Toggling instead of assigning true makes every call a real change of value, which the
        // measure policy observes.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
