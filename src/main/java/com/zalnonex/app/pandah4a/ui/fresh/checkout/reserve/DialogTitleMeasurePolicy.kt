/*
 * Measure policy for the dialog title's constraint layout. It passes the children, the incoming
 * constraints, the layout direction, the constraint set and the optimization level to the
 * measurer. It then sizes the layout to the measured width and height and lets the same measurer
 * place the children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class DialogTitleMeasurePolicy(
    private val `$remeasureState`: MutableState<*>,
    private val `$emptyContent`: Measurer,
    private val `$constraintSet`: ConstraintSetForInlineDsl,
    private val `$optimizationLevel`: Int,
    private val `$remeasureRequester`: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // States are read only so that measurement re-runs when they change.
        `$remeasureState`.value
        val size = `$emptyContent`.performMeasure(
            constraints,
            layoutDirection,
            `$constraintSet`,
            measurables,
            `$optimizationLevel`,
        )
        // Read after measuring, so that a change to this state also reruns measure; its value is
        // never used.
        `$remeasureRequester`.value
        return layout(size.width, size.height) {
            // Placement relies on the positions that performMeasure computed just above, so this
            // block is valid only after that call.
            with(`$emptyContent`) { performLayout(measurables) }
        }
    }
}
