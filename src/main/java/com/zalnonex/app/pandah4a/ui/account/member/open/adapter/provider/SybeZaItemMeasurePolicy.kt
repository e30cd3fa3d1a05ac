/*
 * Measures and places ConstraintLayout children for SybeZaItem by handing the work to the
 * Measurer. It reads two states during measuring so that Compose measures again when either one
 * changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * ConstraintLayout 的测量策略：读取状态以订阅重测，再交给 [Measurer] 测量和摆放。
 */
internal class SybeZaItemMeasurePolicy(
    private val remeasureRequesterState: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val observedState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read only for its side effect: a later change to this state makes the layout measure
        // again.
        remeasureRequesterState.value
        // performMeasure must come first, because performLayout below places children from the
        // results it records.
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                this@SybeZaItemMeasurePolicy.constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // Read after measuring, also just to make observedState a dependency of this pass.
        observedState.value
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
