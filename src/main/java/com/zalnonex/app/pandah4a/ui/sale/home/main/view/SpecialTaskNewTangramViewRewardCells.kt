/*
 * Lays out the task card's row of reward cells. Each sub-task becomes one cell, with an arrow node
 * between neighbours. The cell at highlightIndex is drawn through HighlightRewardCell, and every
 * other cell goes through NormalRewardCell. Widths are derived from the maxWidth of the
 * BoxWithConstraints scope the caller supplies. An index outside the list, such as -1, leaves
 * every cell at the narrower width.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderSubTaskDetailBean

/**
 * 任务卡片中间任务截面
 */
class SpecialTaskNewTangramViewRewardCells(
    private val subTaskList: List<OrderSubTaskDetailBean>,
    private val view: SpecialTaskNewTangramView,
    private val highlightIndex: Int,
    private val currency: String
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val totalWidth = 20.dp
        // With maxWidth 360dp, (360 - 20) / 2.26 gives about 150.4dp for the highlighted cell, and
        // 0.63 of that gives about 94.8dp for each other cell.
        val itemWidth = (maxWidth - totalWidth) / 2.26f
        val highlightItemWidth = itemWidth * 0.63f  // 设置其他任务卡片的宽度占比
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            subTaskList.forEachIndexed { index, subTask ->
                if (index > 0) {
                    view.ArrowNode()
                }
                // At most one index can match, so at most one cell gets the wide width.
                if (index == highlightIndex) {
                    view.HighlightRewardCell(
                        currency = currency,
                        subTask = subTask,
                        modifier = Modifier.width(itemWidth)
                            .fillMaxHeight(),
                    )
                } else {
                    view.NormalRewardCell(
                        currency = currency,
                        subTask = subTask,
                        modifier = Modifier.width(highlightItemWidth)
                            .fillMaxHeight(),
                    )
                }
            }
        }
    }
}
