/*
 * Builds the measure policy for the price-and-tip layout: measurer sizes the children against the
 * constraint set and then places them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

// Reads both states so that a change of either one triggers a remeasure.
public fun ProductSpecialAreaTangramViewPriceAndTipConstraintLayoutMeasurePolicy(contentTracker: MutableState<Any?>, measurer: Measurer, constraintSet: ConstraintSetForInlineDsl, optimizationLevel: Int, remeasureRequesterState: MutableState<Boolean>): MeasurePolicy = MeasurePolicy { measurables, constraints ->
                    contentTracker.value
                    // Returns the container size for these constraints at the given
                    // optimizationLevel; performLayout then places the measurables from this same
                    // pass.
                    val layoutSize = measurer.performMeasure(constraints, this.layoutDirection, constraintSet, measurables, optimizationLevel)
                    // The value is discarded; flipping this state is how the remeasure callback
                    // reaches this policy.
                    remeasureRequesterState.value
                    layout(layoutSize.width, layoutSize.height) { with(measurer) { performLayout(measurables) } }
                }
