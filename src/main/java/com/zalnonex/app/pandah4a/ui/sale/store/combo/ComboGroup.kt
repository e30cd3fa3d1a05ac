package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

/**
 * 选品组（group）
 *
 * @property groupId 组 ID
 * @property groupName 组名称
 * @property items 组内商品列表
 * @property isRequired 是否必选
 * @property requiredCount 必选个数
 * @property maxCount 最大可选个数
 * @property allowRepeat 是否允许重复
 * @property repeatLimit 重复限制
 * @property isFixed 是否是固定搭配组
 */
@Immutable
data class ComboGroup(
    val groupId: String,
    val groupName: String,
    val items: List<ComboSelectedItem>,
    val isRequired: Boolean,
    val requiredCount: Int,
    val maxCount: Int,
    val allowRepeat: Boolean,
    val repeatLimit: Int,
    val isFixed: Boolean,
)
