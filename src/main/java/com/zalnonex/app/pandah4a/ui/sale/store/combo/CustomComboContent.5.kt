package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

@Composable
private fun ComboGroupSection(
    group: ComboGroup,
    groupState: ComboGroupState,
    isFirst: Boolean,
    onQuantityChange: (String, Int) -> Unit,
    onItemClick: (ComboItem, Int?) -> Unit,
    onRemove: (ComboItem) -> Unit,
    onSpecSelect: (String, ComboItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = if (isFirst) 0.dp else 20.dp, end = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (groupState.showTitle) {
            ComboGroupTitle(group, groupState.selectedCount, groupState.isSatisfied)
        }
        // Items are laid out three per row; short rows are filled up with spacers.
        group.items.zip(groupState.itemStates).chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each item is paired with the state at the same position. zip stops at the
                // shorter list, so surplus items or states are dropped. A plain click passes a
                // null index, and the index callback passes its own index.
                row.forEach { (item, itemState) ->
                    ComboItemCard(
                        item,
                        itemState,
                        { quantity -> onQuantityChange(item.id, quantity) },
                        { onItemClick(item, null) },
                        { index -> onItemClick(item, index) },
                        { onRemove(item) },
                        onSpecSelect,
                        Modifier.weight(1f),
                    )
                }
                // Weighted spacers fill the short last row so every card keeps a third of the
                // width. For example, seven items give rows of 3, 3 and 1, so the last row gets
                // two spacers.
                repeat(3 - row.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

private fun groupItems(group: ComboGroup): Sequence<ComboItem> = group.items.asSequence()

private fun scrollToGroup(
    groups: List<ComboGroup>,
    scope: CoroutineScope,
    listState: LazyListState,
    groupId: String,
) {
    // The group's position in groups is used as the list item index. An unknown id leaves the
    // scroll position unchanged.
    val index = groups.indexOfFirst { it.id == groupId }
    if (index >= 0) {
        // animateScrollToItem suspends, so it runs in the supplied scope.
        scope.launch { listState.animateScrollToItem(index) }
    }
}

@Composable
private fun ComboHeader(title: String, onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, top = 23.dp, end = 12.dp, bottom = 20.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 44.dp),
            color = colorResource(ResourceIds.c_000000),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        ComboIconButton(
            DrawableIds.ic_close_black_24,
            stringResource(StringIds.close),
            Modifier.align(Alignment.TopEnd),
            24.dp,
            onClose,
        )
    }
}
