/*
 * Measures and places the dialog title's constraint layout. The Measurer solves the inline
 * constraint set against the incoming constraints, and the layout takes the solved size. Placement
 * is then handed back to the same Measurer. Both states are read during measuring, so later writes
 * to them can schedule another measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * 对话框标题约束策略类，负责弹框标题区域的约束布局和测量
 */
internal class DialogTitleConstraintPolicy(
    private val remeasureState: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val contentState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // 读取状态，使其变化时触发重新测量
        remeasureState.value
        // Solves the constraint set for every child at the given optimization level and returns
        // the overall width and height.
        val it: IntSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        // This value is only read, which makes the measure pass track content writes made while
        // the children are composed.
        contentState.value
        return layout(
            width = it.width,
            height = it.height,
            placementBlock = { with(measurer) { performLayout(measurables) } }
        )
    }
}
