/*
 * Callback that forces the constraint layout to measure again. It flips the boolean so the state's
 * readers are invalidated even though only its value toggles, then marks the constraint set as
 * dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequest(
    private val `$remeasureState`: MutableState<Boolean>,
    private val `$constraintSet`: ConstraintSetForInlineDsl,
) : () -> Unit {
    override operator fun invoke(): Unit {
        `$remeasureState`.value = !`$remeasureState`.value
        `$constraintSet`.knownDirty = true
    }
}
