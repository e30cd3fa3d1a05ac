package com.zalnonex.app.pandah4a.ui.sale.store.combo

/**
 * 套餐分组类型
 * - [FIXED] 固定搭配
 * - [GROUP_OPTIONAL] 分组任选
 */
enum class ComboGroupType {
    /**
     * Only FIXED is reported as combo type 1; every other value reports 2.
     */
    FIXED,
    GROUP_OPTIONAL,
}
