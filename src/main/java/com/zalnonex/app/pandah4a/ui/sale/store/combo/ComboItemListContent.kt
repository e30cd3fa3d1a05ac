/*
 * Renders one combo group inside a lazy list. It builds the group's UI data from the shared combo
 * state, marks whether this group comes first, and passes everything to the group section
 * composable. Item taps in that section call updateComboState on the caller-owned selectedName
 * with the item's comboItemId.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zalnonex.app.pandah4a.ui.sale.store.combo.CustomComboUiState as CustomComboState
import com.zalnonex.app.pandah4a.ui.sale.store.combo.buildComboState as combine
import com.zalnonex.app.pandah4a.ui.sale.store.combo.ComboGroupSection as showComboGroupSection

/**
 * layout combo group and item
 */
private class ComboItemListContent(
    private val group: ComboGroup,
    private val state : CustomComboState,
    private val index : Int,
    private val onGroupClick: (groupIndex: String, maxChoice: Int) -> Unit,
    private val onItemClick: (item: ComboSelectedItem, count: Int?) -> Unit,
    private val onItemSelected: (groupId: String, item: ComboSelectedItem) -> Unit,
    private val selectedName : MutableState<String>
) {
    @Composable
    fun ItemContent(scope: LazyItemScope) {
        // combine is an import alias for buildComboState, so it runs again on every recomposition.
        val ui = combine(group,state)
        // Only position 0 counts as first: index 0 gives true, index 1 gives false.
        val isFirst = index == 0
        showComboGroupSection(group,ui,isFirst,onGroupClick,onItemClick,{ item -> selectedName.updateComboState(item.comboItemId) },onItemSelected)

    }
}
