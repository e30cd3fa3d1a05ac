/*
 * Immutable UI state for a custom combo screen that holds server quote fields, quantity limits and
 * a flat list of selected units. Per-item counts, per-item groupings and the bottom slot list are
 * derived from that list lazily and cached. Every group and item query reads those caches, so a
 * changed selection needs a new copy of the state.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboItemInputBean

data class CustomComboUiState(
    val activityName: String = "",
    val comboType: ComboGroupType = ComboGroupType.GROUP_OPTIONAL,
    val discountType: ComboDiscountType = ComboDiscountType.NONE,
    val discountLabel: String = "",
    val saveAmountLabel: String = "",
    val currency: String = "\u00a5",
    val groups: List<ComboGroup> = emptyList(),
    val quantity: Int = 1,
    val minQuantity: Int = 1,
    val maxQuantity: Int = 0,
    val purchasedQuantity: Int = 0,
    val productId: String = "",
    val productAvailable: Boolean = false,
    val errorMessage: String? = null,
    val canRetry: Boolean = false,
    val serverEstimatedPrice: Long? = null,
    val serverPrice: Long? = null,
    val serverOrgPrice: Long? = null,
    val serverCanAddToCart: Boolean? = null,
    val quoteStatus: String? = null,
    val remoteIssues: List<ComboIssueState> = emptyList(),
    val errorIssueCode: String? = null,
    val selectedComboItems: List<ComboSelectedUnit> = emptyList(),
) {
    /** 已选数量 Map */
    val itemCounts: Map<String, Int> by lazy(LazyThreadSafetyMode.NONE) {
        // Counts units per comboItemId, so two units sharing id "a" give a=2; items with no units
        // are absent and read as 0 below.
        selectedComboItems.groupingBy { it.comboItemId }.eachCount()
    }

    /** 按 comboItemId 分组 */
    private val selectedItemsByKey: Map<String, List<ComboSelectedUnit>> by lazy(LazyThreadSafetyMode.NONE) {
        selectedComboItems.groupBy { it.comboItemId }
    }

    /** 底部列表分组 */
    val slots: List<ComboBottomSlot> by lazy(LazyThreadSafetyMode.NONE) { buildSlots() }

    /**
     * A quantity of zero or less is treated as 1 by every quantity check.
     */
    private val safeQuantity: Int get() = quantity.coerceAtLeast(1)
    val remainingQuantity: Int
        get() = if (maxQuantity <= 0) Int.MAX_VALUE else (maxQuantity - purchasedQuantity).coerceAtLeast(0)
    val serverOrgPriceValue: Long get() = serverOrgPrice ?: 0L
    val serverPriceValue: Long get() = serverPrice ?: 0L

    /**
     * A null server flag counts as false, and a missing server price also blocks adding.
     */
    fun canAddToCart(): Boolean = serverCanAddToCart == true && serverPrice != null

    /**
     * The minimum is floored at 1, so quantity 2 with minQuantity 0 returns true.
     */
    fun isAboveMinQuantity(): Boolean = safeQuantity > minQuantity.coerceAtLeast(1)

    fun canIncreaseQuantity(): Boolean = safeQuantity < Int.MAX_VALUE && safeQuantity < remainingQuantity

    fun isFixedGroup(group: ComboGroup): Boolean = comboType == ComboGroupType.FIXED || group.isFixed

    /**
     * Only fixed groups accept additions here, and only while the item's count stays below its
     * atLeastOne() value.
     */
    fun canAddItem(group: ComboGroup, item: ComboSelectedItem): Boolean =
        isFixedGroup(group) && getItemQuantity(item) < item.atLeastOne()

    fun getItemQuantity(item: ComboSelectedItem): Int = itemCounts[item.comboItemId] ?: 0

    fun getSelectedItemAt(item: ComboSelectedItem, index: Int): ComboSelectedUnit? =
        getSelectedItemsOf(item).getOrNull(index)

    fun getSelectedItemsOf(item: ComboSelectedItem): List<ComboSelectedUnit> =
        selectedItemsByKey[item.comboItemId] ?: emptyList()

    /**
     * With no unit at that index, the item's default spec is formatted with the default
     * description type.
     */
    fun formatItemPrice(item: ComboSelectedItem, index: Int): String =
        getSelectedItemAt(item, index)?.let { it.specOrigin.format(it.specValue) }
            ?: ComboSpecDescType.DEFAULT.format(item.defaultSpecValue)

    fun describeItem(item: ComboSelectedItem, index: Int): String {
        // When both spec and tag are blank this yields an empty string, not the default spec.
        return getSelectedItemAt(item, index)
            ?.let { listOf(it.specValue, it.tagValue).filter(String::isNotBlank).joinToString("、") }
            ?: item.defaultSpecValue
    }

    fun countSelectedInGroup(group: ComboGroup): Int = group.items.sumOf(::getItemQuantity)

    /**
     * One input per selected unit in list order, so repeated units stay repeated.
     */
    fun toComboItemInputs(): List<ComboItemInputBean> = selectedComboItems.map { unit ->
        ComboItemInputBean(
            unit.groupId,
            unit.comboItemId,
            unit.skuId,
            unit.tagIds
        )
    }

    /** 构建底部列表：已选在前，待选在后 */
    private fun buildSlots(): List<ComboBottomSlot> {
        // One slot per selected unit, with the index counting from 0 within each item.
        val selected = groups.flatMap { group ->
            group.items.flatMap { item ->
                (0 until getItemQuantity(item)).map { ComboBottomSlot(group.groupId, group.groupName, item, it, group.isFixed) }
            }
        }
        val placeholders = groups.flatMap { group ->
            val selectedInGroup = countSelectedInGroup(group)
            // A fixed group expects the sum of its items' atLeastOne() values, a required group
            // with a positive requiredCount expects that count, and any other group expects 1.
            val expected = if (isFixedGroup(group)) group.items.sumOf { it.atLeastOne() }
                else if (group.isRequired && group.requiredCount > 0) group.requiredCount else 1
            // With requiredCount 3 and 1 selected, this adds two empty slots with indexes 1 and 2.
            List((expected - selectedInGroup).coerceAtLeast(0)) { i ->
                ComboBottomSlot(group.groupId, group.groupName, null, selectedInGroup + i)
            }
        }
        // Selected slots come first, followed by the empty placeholders.
        return selected + placeholders
    }
}
