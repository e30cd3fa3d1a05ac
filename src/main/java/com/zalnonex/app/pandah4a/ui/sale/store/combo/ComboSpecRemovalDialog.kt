/*
 * Renders a combo picker with a header, a scrolling list that holds one section per group and then
 * a combo quantity section, and a bottom bar. All of it is driven by CustomComboUiState and by the
 * caller's callbacks. The only local state is the comboItemId of the item whose spec entries the
 * user asked to remove. A group's remove action sets that id, the dialog's dismiss clears it, and
 * an effect clears it when the item's quantity reaches zero. Group taps in the bottom bar scroll
 * the list to that group's section.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.resources3.DrawableIds
import app.resources3.ResourceIds

private val SmallSpacing: Dp = 6.dp
private val IconSize: Dp = 22.dp

/**
 * Reading the value during composition subscribes the calling composable, so setting or clearing
 * the id recomposes it.
 */
internal fun readComboState(state: MutableState<String?>): String? {
    return state.value
}

@Composable
fun CustomComboContent(
    maxHeight: Dp,
    state: CustomComboUiState,
    confirmEnabled: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onItemCountChanged: (String, Int) -> Unit,
    onItemSpecClick: (ComboSelectedItem, Int?) -> Unit,
    onSelectedItemRemoved: (String, Int) -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onQuantityLimitReached: () -> Unit,
    onTrackClick: (String, ComboSelectedItem) -> Unit,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val groups = state.groups
    // A null id means no removal dialog is pending.
    val specRemovalItemId = remember { mutableStateOf<String?>(null) }
    val specRemovalId = readComboState(specRemovalItemId)
    // Item whose spec entries are pending removal, looked up across all groups
    val specRemovalItem = if (specRemovalId != null) {
        // Items with a null or blank id are skipped and can never match. If the stored id matches
        // no item, the result is null, the count becomes 0, and the effect below resets the id.
        groups.asSequence()
            .flatMap { group ->
                group.items.asSequence().mapNotNull { item ->
                    val id = item.comboItemId
                    if (id.isNullOrBlank()) null else item
                }
            }
            .firstOrNull { it.comboItemId == specRemovalId }
    } else {
        null
    }
    // A count of 0 both hides the dialog and lets the effect clear the pending id.
    val specRemovalCount = if (specRemovalItem != null) state.getItemQuantity(specRemovalItem) else 0
    // Group indexes line up with the list items, because each group adds exactly one item, in
    // order, ahead of the quantity item. For example, the third group's id gives index 2 and
    // scrolls to the third item. An unknown id gives -1, and nothing scrolls.
    val onGroupClick: (String) -> Unit = remember(groups) {
        { groupId: String ->
            val index = groups.indexOfFirst { it.groupId == groupId }
            if (index >= 0) {
                coroutineScope.launch {
                    listState.animateScrollToItem(index.coerceAtLeast(0))
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(colorResource(ResourceIds.c_ffffff)),
    ) {
        ComboHeader(state.activityName, onDismiss)
        // Using weight with fill false lets the list shrink to its content but stay under
        // maxHeight, so the bottom bar keeps its room.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            state = listState,
            contentPadding = PaddingValues(bottom = 12.dp),
        ) {
            groups.forEachIndexed { index, group ->
                item(key = "group_" + group.groupId) {
                    ComboGroupSection(
                        group = group,
                        groupState = buildComboState(group, state),
                        isFirst = index == 0,
                        onQuantityChange = onItemCountChanged,
                        onItemClick = onItemSpecClick,
                        onRemove = { specRemovalItemId.value = it.comboItemId },
                        onSpecSelect = onTrackClick,
                    )
                }
            }
            item(key = "combo_quantity") {
                ComboQuantitySection(state, onQuantityChanged, onQuantityLimitReached)
            }
        }
        ComboBottomBar(
            comboSelectionSummary(state),
            comboPriceInfo(state),
            confirmEnabled,
            onConfirm,
            onGroupClick,
            onSelectedItemRemoved,
            onItemSpecClick,
            onTrackClick,
        )
    }

    // Drop the pending removal once the item has no spec entries left
    LaunchedEffect(readComboState(specRemovalItemId), specRemovalItem, specRemovalCount) {
        // The check uses the current value rather than the launch key, so it sees any id set since
        // the effect started.
        if (specRemovalItemId.value != null && specRemovalCount == 0) {
            specRemovalItemId.value = null
        }
    }

    if (specRemovalItem != null && specRemovalCount > 0) {
        // Builds one description per unit of quantity. A count of 3 calls describeItem with 0, 1
        // and 2.
        val names = List(specRemovalCount) { state.describeItem(specRemovalItem, it) }
        ComboSpecRemovalDialog(
            specRemovalItem,
            names,
            { specRemovalItemId.value = null },
            onSelectedItemRemoved,
        )
    }
}

@Composable
internal fun ComboCheckButton(checked: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // The icon follows checked only; enabled only decides whether a click handler is supplied.
    ComboIconButton(
        if (checked) DrawableIds.ic_combo_product_single_sel else DrawableIds.ic_combo_product_single_un_sel,
        contentDescription = null,
        onClick = if (enabled) onClick else null,
    )
}
