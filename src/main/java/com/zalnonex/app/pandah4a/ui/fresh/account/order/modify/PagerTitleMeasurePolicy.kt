/*
 * Measures a constraint layout by delegating to the Measurer. The two state reads subscribe the
 * measurement to those states. The size comes from solving the constraint set at the given
 * optimization level, and children are then placed from that solution.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class PagerTitleMeasurePolicy(private val firstState: MutableState<*>, private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl, private val optimizationLevel: Int,
    private val secondState: MutableState<*>) : MeasurePolicy {
  override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints,
  ): MeasureResult {
    // State reads only subscribe this measurement to recomposition.
    firstState.value
    // Solves the constraints for the incoming bounds and layout direction; the returned root's
    // width and height size this layout.
    val constraintWidget = measurer.performMeasure(constraints, layoutDirection,
        constraintSet, measurables, optimizationLevel)
    secondState.value
    return layout(constraintWidget.width, constraintWidget.height) {
      // Placement reuses positions from the preceding performMeasure, so it must run after it.
      with(measurer) { performLayout(measurables) }
    }
  }
}
