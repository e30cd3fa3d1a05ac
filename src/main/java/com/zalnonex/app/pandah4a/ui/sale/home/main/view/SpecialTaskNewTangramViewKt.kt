/*
 * Chooses which sub-task the task card emphasises, using one pass over the award statuses.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderSubTaskDetailBean

// ==================== 工具方法 ====================
// 优先取最后一个 awardStatus 为 2 的下标，否则取第一个为 1 的下标，都没有则返回 -1
internal fun findHighlightIndex(list: List<OrderSubTaskDetailBean>): Int {
    var lastCompletedIndex = -1
    var firstUnlockedIndex = -1

    list.forEachIndexed { index, bean ->
        when (bean.taskAward?.awardStatus) {
            2 -> lastCompletedIndex = index
            1 -> if (firstUnlockedIndex == -1) firstUnlockedIndex = index
        }
    }

    // For example, statuses 1,2,1,2 give 3; null,1,1 give 1; an empty list or all-null statuses
    // give -1.
    return if (lastCompletedIndex >= 0) lastCompletedIndex else firstUnlockedIndex
}
