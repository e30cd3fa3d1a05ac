/*
 * Lays out exactly one child: the parent's max width becomes this layout's width, and the child's
 * height is clamped into the height constraints.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * 以不限宽度测量唯一的子组件，宽度超出时按比例缩小（不放大），并在父布局中居中
 */
internal object ScaleToFitMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 宽度无限制，得到内容的真实宽度
        val placeable = measurables.first().measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = Int.MAX_VALUE,
            ),
        )
        val width = constraints.maxWidth
        val height = placeable.height.coerceAtLeast(constraints.minHeight)
            .coerceAtMost(constraints.maxHeight)
        // 缩放比例最大为 1
        val needScaleVal = (width.toFloat() / placeable.width.coerceAtLeast(1)).coerceAtMost(1f)
        return layout(width, height) {
            // Offsets are computed for the unscaled child and the layer scales about its center,
            // so 400 inside 300 sits at x -50 and shrinks to fill exactly 0 to 300.
            placeable.placeWithLayer(
                (width - placeable.width) / 2,
                (height - placeable.height) / 2,
                layerBlock = {
                    this.scaleX = needScaleVal
                    this.scaleY = needScaleVal
                }
            )
        }
    }
}
