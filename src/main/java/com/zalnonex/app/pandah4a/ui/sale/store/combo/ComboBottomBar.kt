package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import coil3.compose.AsyncImage

/*
 * Quantity row and bottom bar of the custom combo panel (CustomComboContent): the chosen units
 * (and the places still to fill) per group, the quoted price and the confirm button.
 */

/** The purchase quantity row, 12dp from the sides and 16dp below the last group. */
@Composable
internal fun ComboQuantitySection(
    state: CustomComboUiState,
    onQuantityChanged: (Int) -> Unit,
    onQuantityLimitReached: () -> Unit,
) {
    ComboQuantityRow(
        quantity = state.quantity,
        canDecrement = state.isAboveMinQuantity(),
        canIncrement = state.canIncreaseQuantity(),
        onQuantityChanged = onQuantityChanged,
        onLimitReached = onQuantityLimitReached,
        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp),
    )
}

/**
 * One slot per chosen unit, then one per place still open. A unit can be removed only from an
 * editable group (neither the whole combo nor its group fixed).
 */
internal fun comboSelectionSummary(state: CustomComboUiState): ComboSlotsUi =
    ComboSlotsUi(
        state.slots.map { slot ->
            ComboSlotUi(
                slot = slot,
                specDesc = slot.item?.let { state.describeItem(it, slot.unitIndex) }.orEmpty(),
                removable = slot.item != null && !slot.isFixed && state.comboType != ComboGroupType.FIXED,
            )
        }
    )

/** The price shown in the bottom bar, from the latest quote (or the panel's prices). */
internal fun comboPriceInfo(state: CustomComboUiState): ComboPriceUi =
    ComboPriceUi(
        currency = state.currency,
        hasQuote = state.serverPrice != null,
        salePrice = state.serverPriceValue,
        originalPrice = state.serverOrgPriceValue,
        discountType = state.discountType,
        discountLabel = state.discountLabel,
        saveAmountLabel = state.saveAmountLabel,
        canAddToCart = state.canAddToCart(),
    )

@Composable
internal fun ComboBottomBar(
    summary: ComboSlotsUi,
    price: ComboPriceUi,
    confirmEnabled: Boolean,
    onConfirm: () -> Unit,
    onGroupClick: (String) -> Unit,
    onSelectedItemRemoved: (String, Int) -> Unit,
    onItemSpecClick: (ComboSelectedItem, Int?) -> Unit,
    onTrackClick: (String, ComboSelectedItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(ResourceIds.c_ffffff))
            .padding(bottom = 12.dp),
    ) {
        if (summary.slots.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(summary.slots) { _, slotUi ->
                    ComboBottomSlotCell(slotUi, onGroupClick, onSelectedItemRemoved, onItemSpecClick, onTrackClick)
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                if (price.hasQuote) {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = price.currency + PriceFormatter.parsePrice(price.salePrice),
                            color = colorResource(ResourceIds.c_f73b3b),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The original price is struck through only when it is above the sale price.
                        if (price.originalPrice > price.salePrice) {
                            Text(
                                text = price.currency + PriceFormatter.parsePrice(price.originalPrice),
                                modifier = Modifier.padding(start = 4.dp),
                                color = colorResource(ResourceIds.c_999999),
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }
                    }
                }
                val labels = listOf(price.discountLabel, price.saveAmountLabel).filter { it.isNotBlank() }
                if (price.discountType != ComboDiscountType.NONE && labels.isNotEmpty()) {
                    Text(
                        text = labels.joinToString(" "),
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontSize = 11.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colorResource(if (confirmEnabled) ResourceIds.c_ffdb00 else ResourceIds.c_cccccc))
                    .then(if (confirmEnabled) Modifier.clickable(onClick = onConfirm) else Modifier)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(StringIds.combo_select_done),
                    color = colorResource(if (confirmEnabled) ResourceIds.c_1a1a1a else ResourceIds.c_ffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * A chosen unit shows its picture, name and spec text; tapping a spec item opens the spec dialog
 * for that unit. An open place shows the group name and scrolls to the group.
 */
@Composable
private fun ComboBottomSlotCell(
    slotUi: ComboSlotUi,
    onGroupClick: (String) -> Unit,
    onSelectedItemRemoved: (String, Int) -> Unit,
    onItemSpecClick: (ComboSelectedItem, Int?) -> Unit,
    onTrackClick: (String, ComboSelectedItem) -> Unit,
) {
    val slot = slotUi.slot
    val item = slot.item
    Column(
        modifier = Modifier
            .width(72.dp)
            .clickable {
                if (item == null) {
                    onGroupClick(slot.groupId)
                } else if (item.hasSpec && item.isAvailable) {
                    onTrackClick("选规格按钮", item)
                    onItemSpecClick(item, slot.unitIndex)
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds.c_f7f7f7))
                .border(1.dp, colorResource(ResourceIds.c_e8e8e8), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            if (item != null) {
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.name,
                    modifier = Modifier.size(56.dp),
                    contentScale = ContentScale.Crop,
                )
                if (slotUi.removable) {
                    ComboIconButton(
                        DrawableIds.ic_combo_product_reduce,
                        null,
                        Modifier.align(Alignment.TopEnd),
                        onClick = { onSelectedItemRemoved(item.comboItemId, slot.unitIndex) },
                    )
                }
            } else {
                Text(
                    text = "+",
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 20.sp,
                )
            }
        }
        Text(
            text = item?.name ?: slot.groupName,
            modifier = Modifier.padding(top = 2.dp),
            color = colorResource(if (item != null) ResourceIds.c_1a1a1a else ResourceIds.c_999999),
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (slotUi.specDesc.isNotBlank()) {
            Text(
                text = slotUi.specDesc,
                color = colorResource(ResourceIds.c_666666),
                fontSize = 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
