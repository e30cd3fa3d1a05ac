/*
 * Measures and places the children of a constraint layout. The Measurer solves the constraint set
 * against the incoming constraints, the layout takes the solved size, and placement reuses the
 * same Measurer so positions match that solve. Two state reads tie this measurement to outside
 * changes.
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

// 提取测量策略逻辑
internal class SybeZaMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 读取状态以便其变化时触发重新测量
        contentTracker.value
        val layoutSize = with(measurer) {
            // The constraint set, the measurables and the optimization level go to the solver
            // unchanged; the result carries only the layout's width and height.
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // As with contentTracker, the value is discarded, but reading it makes a flip from
        // SybeZaRemeasureRequest rerun this measurement.
        remeasureRequesterState.value
        // The layout's size is exactly the solved size; the placement block runs later, in the
        // layout phase, not during measure.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
