/*
 * Callback that asks a constraint layout to measure again: it toggles a boolean state that is read
 * during measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.functions.Function0

internal class RemeasureOnChange(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {

    override fun invoke() {
        // Flipping the flag forces the layout to be measured again.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the constraint set as changed so that the next measurement does not treat it as up
        // to date.
        constraintSet.knownDirty = true
    }
}
