package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

/**
 * 分组任选渲染配置
 * - [selectedCount] 已选个数
 * - [showHeader] 是否展示分组标题
 * - [showHint] 是否展示分组规则提示
 * - [cards] 商品卡片列表
 */
@Immutable
internal data class ComboGroupUi(
    val selectedCount: Int,
    val showHeader: Boolean,
    val showHint: Boolean,
    val cards: List<ComboItemCardUi>,
)
