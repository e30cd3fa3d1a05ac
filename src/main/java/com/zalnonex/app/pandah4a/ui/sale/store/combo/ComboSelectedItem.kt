/*
 * Immutable value for one selectable combo item, holding display data, surcharge, availability and
 * spec and SKU identifiers. Every field except comboItemId and name has a default, and @Immutable
 * lets Compose treat equal instances as unchanged.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

@Immutable
data class ComboSelectedItem(
    val comboItemId: String,
    val name: String,
    val imageUrl: String = "",
    val surcharge: Long = 0L,
    val isAvailable: Boolean = true,
    val hasSpec: Boolean = false,
    val defaultSpecValue: String = "",
    val productLabel: Int = 0,
    val fixedQuantity: Int = 0,
    val productId: String = "",
    val skuId: String = "",
    val productSkuGroupId: String = "",
    val productSkuGroupValueId: String = "",
    val tagIds: List<String> = emptyList(),
    val needSkuPanel: Boolean = false,
)
