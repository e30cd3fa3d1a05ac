/*
 * Measure policy for the dialog title's constraint layout. It reads a state, gets the layout size
 * from the Measurer's performMeasure and reports that size. It then places children through
 * DialogTitlePlacementLambda, which depends on that measurement having run first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class DialogTitleMeasurePolicy(
    private val requesterState: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutCount: Int,
    private val relayoutState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // This read ties the measure pass to the state, so writing it reruns measure; the returned
        // value is discarded.
        requesterState.value
        return this.run {
            val size = with(measurer) {
                // Computes the size from the constraint set and measurables; layoutCount is
                // forwarded as is.
                performMeasure(
                    constraints,
                    layoutDirection,
                    constraintSet,
                    measurables,
                    layoutCount
                )
            }
            // A second state read, also subscribing measure to later writes.
            relayoutState.value
            layout(size.width, size.height) {
                DialogTitlePlacementLambda(measurer, measurables)(this)
            }
        }
    }
}
