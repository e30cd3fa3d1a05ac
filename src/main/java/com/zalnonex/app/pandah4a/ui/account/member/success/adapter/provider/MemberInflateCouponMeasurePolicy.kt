/*
 * Measure policy for the constraint layout. It hands measurement to the measurer with the inline
 * constraint set and the optimization level, then reports the resulting size along with a
 * placement block.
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

internal class MemberInflateCouponMeasurePolicy(
    val contentTracker: MutableState<Unit> /* = kotlin.Unit */,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Unit> /* = kotlin.Unit */
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Read only to subscribe: this measure pass becomes stale whenever the content writes this
        // state, forcing a re-measure.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // The same subscription: any write to remeasureRequesterState invalidates this
        // measurement.
        remeasureRequesterState.value
        // The placement block reuses this measurer and these measurables, so placement always
        // follows this performMeasure.
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
            placementBlock = MemberInflateCouponPerformLayout(
                measurer = measurer,
                measurables = measurables
            )
        )
    }
}
