/*
 * When invoked, makes a constraint layout measure again with rebuilt constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureToggleAction(private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl) : Function0<Unit> {
  override fun invoke() {
    // Negating always changes the value, for example false to true, so every reader of this state
    // re-runs.
    remeasureRequesterState.value = !remeasureRequesterState.value
    // Flags the set dirty so the next measurement rebuilds its constraints.
    constraintSet.knownDirty = true
  }
}
