/*
 * Maps integer reward codes to statuses. fromValue falls back to CLOSED for null or unknown codes
 * such as 7.
 */
package reward

/**
 * 打赏状态
 */
enum class RewardStatus(val value: Int, val description: String) {
    CLOSED(0, "打赏活动已关闭"),
    EXPIRED(1, "订单完成超过14天"),
    REWARDED(2, "已经打赏"),
    AVAILABLE(3, "可以打赏");

    companion object {
        fun fromValue(value: Int?): RewardStatus {
            return values().firstOrNull { it.value == value } ?: CLOSED
        }
    }
}
