package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.MutableState

/**
 * Holds the given combo item id as the state's current value (the item picked for removal).
 */
internal fun MutableState<String>.updateComboState(comboItemId: String) {
    value = comboItemId
}
