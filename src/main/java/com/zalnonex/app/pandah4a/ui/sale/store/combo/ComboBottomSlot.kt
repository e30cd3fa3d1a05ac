package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

/**
 * 底部栏槽位
 *
 * @property groupId 所属组 ID
 * @property groupName 所属组名称
 * @property item 已选商品；可为 null
 * @property unitIndex 份数序号
 * @property isFixed 是否来自固定搭配组
 */
@Immutable
data class ComboBottomSlot(
    val groupId: String,
    val groupName: String,
    val item: ComboSelectedItem?,
    val unitIndex: Int,
    val isFixed: Boolean = false,
)
