/*
 * Measures the children through measurer with the incoming constraints, layout direction,
 * constraintSet and optimizationLevel. It then sizes the layout to the result and hands placement
 * to DailyProductPriceAndTipPlacement with the same measurer and measurables. Reading
 * contentTracker and remeasureRequesterState during measure subscribes this pass to both states,
 * so a write to contentTracker, or DailyProductPriceAndTipRemeasure toggling the flag, causes
 * another measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * [DailyProductPriceAndTipConstraintLayout] 使用的测量策略。
 */
internal class DailyProductPriceAndTipMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {

        // The value is discarded; only the read matters.
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        remeasureRequesterState.value // just read the value to subscribe to remeasure updates
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = DailyProductPriceAndTipPlacement(measurer, measurables),
        )
    }
}
