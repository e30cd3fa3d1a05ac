/*
 * Measures and places the children of a Compose ConstraintLayout by passing them to a Measurer,
 * which solves the inline-DSL constraint set and then positions each measurable. Both states are
 * read inside measure, so writing either one schedules a new measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val remeasureState: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val layoutState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the state makes this measurement re-run when it changes.
        remeasureState.value

        // The measurer solves the constraints within the incoming bounds and layout direction and
        // returns the size this layout takes; optimizationLevel is passed on unchanged.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )

        // Read after measuring for the same reason as the read above, so writes to this state also
        // trigger a new measurement.
        layoutState.value

        return layout(size.width, size.height) {
            // Placement uses the positions the measurer computed in performMeasure, so it comes
            // after that call.
            with(measurer) { performLayout(measurables) }
        }
    }
}
