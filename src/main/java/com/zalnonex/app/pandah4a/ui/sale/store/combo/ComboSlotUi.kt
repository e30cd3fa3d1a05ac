package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

/**
 * 槽位 UI 数据
 */
@Immutable
data class ComboSlotUi(
    val slot: ComboBottomSlot,
    val specDesc: String,
    val removable: Boolean
)
