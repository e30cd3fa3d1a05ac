/*
 * Forces the coupon layout to measure again by flipping the flag read in the measure policy and
 * marking the constraint set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class CollectOrderCouponRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        val localRemeasureRequesterState = remeasureRequesterState
        // Negating gives a new value on every call, false to true to false, so each call counts as
        // a write.
        localRemeasureRequesterState.value = localRemeasureRequesterState.value.not()
        constraintSet.knownDirty = true
    }
}
