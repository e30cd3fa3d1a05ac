/*
 * Solves the coupon item's constraint set with a shared Measurer, reports the solved size, then
 * leaves child placement to a block holding that same Measurer, so each placement follows a
 * measure. Both states are read here, so a write to either brings a new measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measures the collect-order coupon item's constraint layout.
 */
internal class CollectOrderCouponItemMeasurePolicy(
    private val firstState: MutableState<kotlin.Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val index: Int,
    private val secondState: MutableState<kotlin.Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read so that measurement is redone when the state changes.
        firstState.value
        // Measures every child against constraintSet for the incoming constraints and layout
        // direction, with index passed through unchanged; the returned IntSize splits into this
        // layout's width and height.
        val (width, height) = measurer.performMeasure(
            constraints,
            this@measure.layoutDirection,
            constraintSet,
            measurables,
            index
        )
        // Read after measuring as well, so a write to this state also invalidates the measurement.
        secondState.value
        // The block captures this measurer and these children, so placement uses the positions
        // just solved.
        return this@measure.layout(
            width,
            height,
            placementBlock = CollectOrderCouponItemPlacementBlock(
                measurer,
                measurables
            )
        )
    }
}
