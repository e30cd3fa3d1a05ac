/*
 * Lists reward statuses with their integer codes and descriptions, and maps a code back to its
 * status.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.const_

/**
 * 打赏状态
 */
enum class RewardStatus(val value :Int,val description: String) {
    CLOSED(0, "打赏活动已关闭"),
    EXPIRED(1, "订单完成超过14天"),
    REWARDED(2, "已经打赏"),
    AVAILABLE(3, "可以打赏");

    companion object {
        fun fromValue(value: Int?): RewardStatus {
            // A null or unknown code falls back to CLOSED, e.g. 5 gives CLOSED.
            return values().firstOrNull { it.value == value } ?: CLOSED
        }
    }
}
