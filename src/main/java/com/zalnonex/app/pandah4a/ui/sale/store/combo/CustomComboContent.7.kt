package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import app.flags.LanguageManager
import app.resources3.ResourceIds
import app.resources3.StringIds

// Picks the trailing control of a combo item from its availability, spec and selection mode.
@Composable
private fun ComboItemAction(
    item: ComboSelectedItem,
    quantity: Int,
    isStepper: Boolean,
    isCheckbox: Boolean,
    isToggle: Boolean,
    canAddMore: Boolean,
    onQuantityChange: (Int) -> Unit,
    onSpecClick: () -> Unit,
    onPlusClick: (Int) -> Unit,
    onMinusClick: () -> Unit,
    onSelectSpec: (source: String, item: ComboSelectedItem) -> Unit,
    isEnabled: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val count = quantity
    // Minus stays enabled in toggle mode even when the group can take no more.
    val canMinus = canAddMore || isToggle
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Branch order decides the control. Sold-out wins over every mode, and checkbox wins over
        // stepper. A spec item in toggle mode gets the spec branch, never the checkbox.
        when {
            !item.isAvailable -> {
                comboSoldOutLabel()
            }

            isCheckbox -> {
                if (item.hasSpec) {
                    comboSpecPill(false) { invokeSpecSelectWithIndex(onSelectSpec, item, onPlusClick, count) }
                } else {
                    comboCheckbox(false, true) { invokeCheckboxSelectWithIndex(onSelectSpec, item, onQuantityChange, count) }
                }
            }

            isStepper -> {
                if (item.hasSpec) {
                    comboSpecPill(true, true) { invokeSpecSelect(onSelectSpec, item, onSpecClick) }
                } else {
                    ComboStepper(
                        count = count,
                        canMinus = true,
                        onMinus = { unitNoOp() },
                        onPlus = { unitNoOpAlt() },
                        isEnabled = isEnabled,
                        isSingle = false,
                    )
                }
            }

            item.hasSpec -> {
                if (count > 0) {
                    ComboStepper(
                        count = count,
                        canMinus = canMinus,
                        onMinus = { minusQuantityAction(onSelectSpec, item, count, onMinusClick, onQuantityChange) },
                        onPlus = { plusQuantityAction(onSelectSpec, item, onPlusClick, count) },
                        isEnabled = isEnabled,
                    )
                } else {
                    // The second flag is set only when the group can take no more items.
                    comboSpecPill(false, !canAddMore) { specButtonAction(onSelectSpec, item, onSpecClick) }
                }
            }

            isToggle -> {
                comboCheckbox(checked = count > 0, enabled = count > 0 || !canAddMore, onClick = {
                    checkboxToggleAction(onSelectSpec, count, item, onQuantityChange)
                })
            }

            count > 0 -> {
                ComboStepper(
                    count = count,
                    canMinus = canMinus,
                    onMinus = { minusStepAction(onSelectSpec, item, onQuantityChange, count) },
                    onPlus = { plusStepAction(onSelectSpec, item, onQuantityChange, count) },
                    isEnabled = isEnabled,
                )
            }

            else -> {
                ComboAddButton(canAddMore) { plusFirstAction(onSelectSpec, item, onQuantityChange) }
            }
        }
    }
}

private fun buildComboState(group: ComboGroup, comboState: CustomComboState): ComboGroupUi {
    // Counted once per group and shared by every item card, so all cards see the same total.
    val selectedQty = comboState.countSelectedInGroup(group)
    // Only the FIXED combo type is non-combo. A group can be removed only in a combo whose group
    // is not itself fixed.
    val isComboGroup = comboState.comboType != ComboGroupType.FIXED
    val canRemove = isComboGroup && !group.isFixed

    val itemCards = group.items.map { createComboItemState(it, group, comboState, selectedQty) }

    return ComboGroupUi(
        groupSelectedQty = selectedQty,
        isCombo = isComboGroup,
        canRemoveGroup = canRemove,
        items = itemCards,
    )
}

private fun createComboItemState(
    item: ComboSelectedItem,
    group: ComboGroup,
    comboState: CustomComboState,
    groupSelectedQty: Int,
): ComboItemCardUi {
    val quantity = comboState.getItemQuantity(item)
    val isSelected = quantity > 0
    val isFixedGroup = comboState.isFixedGroup(group)
    val canAddItem = comboState.canAddItem(group, item)

    // Quantity control is off only when repeats are allowed and maxCount is not 1. For example,
    // allowRepeat with maxCount 3 gives false, and maxCount 1 gives true.
    val allowQuantityControl = !(group.allowRepeat && group.maxCount != 1)

    // This is never true for single-choice groups (maxCount 1). Int.MAX_VALUE repeatLimit means no
    // per-item cap. For example, maxCount 3 with 3 selected is reached, and repeatLimit 2 with
    // quantity 2 is reached.
    val repeatLimitReached = group.maxCount != 1 &&
            (groupSelectedQty >= group.maxCount || (group.allowRepeat && group.repeatLimit != Int.MAX_VALUE && quantity >= group.repeatLimit))

    val showStepper = allowQuantityControl && !isFixedGroup

    // A fixed-group item that cannot be added shows quantity 1 whatever its stored count.
    return ComboItemCardUi(
        quantity = if (group.isFixed && !canAddItem) 1 else quantity,
        isFixed = isFixedGroup,
        canAdd = canAddItem,
        isChineseLocale = isChineseLocale(),
        allowQuantity = allowQuantityControl,
        reachedLimit = repeatLimitReached,
        shouldShowStepper = showStepper,
        shouldShowAddButton = !isFixedGroup && allowQuantityControl && !item.hasSpec && item.isAvailable && (isSelected || !repeatLimitReached),
        isSelected = isSelected,
        displayPrice = comboState.formatItemPrice(item, 0),
        currencySymbol = comboState.currency,
    )
}

private fun invokeSpecSelectWithIndex(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onPlusClick: (Int) -> Unit,
    quantity: Int,
) {
    // The source label is reported before the quantity callback runs. The current count is
    // forwarded unchanged.
    onSelectSpec("选规格按钮", item)
    onPlusClick(quantity)
}

private fun invokeCheckboxSelectWithIndex(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onQuantityChange: (Int) -> Unit,
    quantity: Int,
) {
    onSelectSpec("勾选框选中", item)
    // Requests one more than the current count, so 0 becomes 1.
    onQuantityChange(quantity + 1)
}

/**
 * Only indexes 1 to 3 carry a tag. Any other index, including 0, yields no label.
 */
private fun goodsTagFor(index: Int): ComboItemLabelStyle? = when (index) {
    1 -> ComboItemLabelStyle(StringIds.store_goods_tag_hot, ResourceIds.c_f73b3b)
    2 -> ComboItemLabelStyle(StringIds.store_goods_tag_new, ResourceIds.c_4cbf5a)
    3 -> ComboItemLabelStyle(StringIds.store_goods_tag_signboard, ResourceIds.c_ffa826)
    else -> null
}

private fun invokeSpecSelect(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onSpecClick: () -> Unit,
) {
    onSelectSpec("选规格按钮", item)
    onSpecClick()
}

private fun isChineseLocale(): Boolean {
    val languageManager = LanguageManager.getInstance()
    val currentLocale: Locale = languageManager.getAppLocale()
    return languageManager.isSameLanguage(currentLocale, LanguageManager.LOCALE_JA) ||
            languageManager.isSameLanguage(currentLocale, LanguageManager.LOCALE_KO)
}
