package com.zalnonex.app.pandah4a.ui.sale.store.combo

/*
 * Button actions of a combo item card (ComboItemAction): each reports the click to the tracker
 * first, then asks for the new count or opens the spec dialogs.
 */

/** The display-only stepper of a single-choice item: its reduce button does nothing. */
internal fun unitNoOp() = Unit

/** The display-only stepper of a single-choice item: its add button does nothing. */
internal fun unitNoOpAlt() = Unit

/**
 * Reduce on a spec item: with several units the removal dialog picks the unit to drop; the last
 * unit is dropped at once.
 */
internal fun minusQuantityAction(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    quantity: Int,
    onMinusClick: () -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    onSelectSpec("减号按钮", item)
    if (quantity > 1) {
        onMinusClick()
    } else {
        onQuantityChange(quantity - 1)
    }
}

/** Checkbox of a single-choice item: a selected item drops to 0, an unselected one becomes 1. */
internal fun checkboxToggleAction(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    quantity: Int,
    item: ComboSelectedItem,
    onQuantityChange: (Int) -> Unit,
) {
    val selected = quantity > 0
    onSelectSpec(if (selected) "勾选框反选" else "勾选框选中", item)
    onQuantityChange(if (selected) 0 else 1)
}

internal fun minusStepAction(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onQuantityChange: (Int) -> Unit,
    quantity: Int,
) {
    onSelectSpec("减号按钮", item)
    onQuantityChange(quantity - 1)
}

internal fun plusStepAction(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onQuantityChange: (Int) -> Unit,
    quantity: Int,
) {
    onSelectSpec("加号按钮", item)
    onQuantityChange(quantity + 1)
}

/** The add button of an item not yet chosen asks for one unit. */
internal fun plusFirstAction(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onQuantityChange: (Int) -> Unit,
) {
    onSelectSpec("加号按钮", item)
    onQuantityChange(1)
}
