/*
 * Measure policy for the member card header's constraint layout. It measures the children through
 * the shared measurer, using the constraint set and flags it was given, then reports that size. It
 * hands placement to a LayoutPlacer built on the same measurer and measurables. It reads two
 * states while measuring, so a change to either one runs this measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class MemberCardHeaderMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val flags: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read only so that this measure pass observes changes to the state
        contentTracker.value
        with(measurer) {
            val size = performMeasure(
                constraints, layoutDirection,
                constraintSet, measurables, flags
            )
            // Reading the state that RemeasureRequest flips means each call to that request
            // invalidates this measure and forces a new performMeasure.
            remeasureRequesterState.value
            return layout(size.width, size.height, placementBlock = LayoutPlacer(measurer, measurables))
        }
    }
}
