/*
 * Remeasures by flipping a boolean state and marking the inline constraint set as known dirty, so
 * that both the readers of that state and the constraint set see a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * A lambda that triggers a remeasure of the ConstraintLayout.
 */
internal class RemeasureTrigger(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() {
        // Negating rather than assigning true always stores a new value (false, then true, then
        // false), so repeated calls each count as a change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
