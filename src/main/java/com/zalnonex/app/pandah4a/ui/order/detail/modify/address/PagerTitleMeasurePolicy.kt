/*
 * Measure policy that hands the ConstraintLayout children to a Measurer. One call computes the
 * layout size from the fixed constraint set, the optimization level and the incoming constraints.
 * The returned layout then places the children using the results of that same pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class PagerTitleMeasurePolicy(
    private val beforeState: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val afterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The state reads tie this measure pass to both states
        beforeState.value
        // Solves the constraint set for these children within the incoming constraints and layout
        // direction, which produces the container size.
        val layoutSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, optimizationLevel
        )
        afterState.value
        return layout(layoutSize.width, layoutSize.height) {
            // Placement must happen inside the layout block, after performMeasure, because it
            // reuses the positions that call computed.
            with(measurer) { performLayout(measurables) }
        }
    }
}
