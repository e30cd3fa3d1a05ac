package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

/**
 * 单个套餐项（槽位实例）的已选单规格
 */
@Immutable
data class ComboSelectedUnit(
    val groupId: String,
    val comboItemId: String,
    val skuId: String,
    val tagIds: List<String> = emptyList(),

    val specValue: String = "",
    val specOrigin: ComboSpecDescType = ComboSpecDescType.DEFAULT,
    val tagValue: String = ""
)
