/*
 * Requests a new measure pass: each call flips the requester boolean, so its value always changes,
 * and the constraint set is marked as dirty so it is treated as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureAction(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

	override fun invoke() {
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.knownDirty = true
	}

}
