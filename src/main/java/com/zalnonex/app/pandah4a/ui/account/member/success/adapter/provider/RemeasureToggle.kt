/*
 * Packages a remeasure trigger as a no-argument function: each call flips a shared boolean state
 * and marks the constraint set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    // Flipping the state forces a remeasure; the constraint set is marked dirty so it gets rebuilt.
    override operator fun invoke() {
        // The value alternates, so every call changes it and notifies whatever reads this state.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
