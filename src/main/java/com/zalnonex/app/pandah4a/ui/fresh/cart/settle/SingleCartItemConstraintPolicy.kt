/*
 * Measure policy for one cart item's constraint layout. It reads the remeasure flag, then lets the
 * Measurer solve the constraint set for the children within the parent constraints. After that it
 * reads the content state, reports the solved size, and places the children through the Measurer.
 * Because both states are read here, toggling the flag or writing the content state can trigger a
 * new measure.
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
 * 单个购物车项约束策略类，负责管理购物车中单个商品的约束布局
 * 继承自MeasurePolicy接口，实现测量和布局逻辑
 */
internal class SingleCartItemConstraintPolicy(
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
        // The size returned here becomes this layout's own width and height.
        val it: IntSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        contentState.value
        // Placement runs after measuring, so performLayout uses the positions solved by this call.
        return layout(
            width = it.width,
            height = it.height,
            placementBlock = { with(measurer) { performLayout(measurables) } }
        )
    }
}
