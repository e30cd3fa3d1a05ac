/*
 * Renders the Compose UI for building a custom combo: group sections with headers and three-column
 * grids of item cards, the trailing control of each item, a removal row and a bottom sheet for
 * choosing which selected spec to remove. buildComboState and createComboItemState turn a
 * ComboGroup and the shared CustomComboUiState into ComboGroupUi and ComboItemCardUi values, which
 * ComboGroupSection and ComboItemCard then only read. ComboItemCard hands those flags to
 * ComboItemAction, which picks one control per item. User actions go out through callbacks,
 * usually a tracking call on the spec-select callback first and then the quantity or spec
 * callback. Card layout and price text size depend on whether the app locale language is Chinese.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.PriceFormatter
import app.resources3.ResourceIds
import app.resources3.StringIds
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.launch
import app.resources3.DrawableIds
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import widget.customSpaceTextString
import app.resources3.ResourceIds as ColorIds
import location.LocationCache
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import java.util.Locale
import app.flags.LanguageManager
import androidx.compose.foundation.layout.BoxScope

/**
 * Extra radius added to half the icon size for the unbounded ripple in ComboIconButton, so the
 * touch feedback reaches a little past the icon's edge.
 */
private val SmallSpacing = 6.dp

// Size of the stepper icons and width of the count cell in the removal row
private val LargeSpacing = 22.dp

/**
 * Shows a surcharge as "+", a label and the formatted price on one baseline. ComboItemCard passes
 * the currency as label, item availability as enableClick, hasSpec as enableDetail and the
 * stacked-layout flag as enablePrice.
 */
@Composable
private fun ComboItemPrice(
    price: Long,
    label: String,
    enableClick: Boolean = true,
    enableDetail: Boolean = false,
    enablePrice: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Checked in order: an unavailable item is always grey, then a positive surcharge is red, and
    // a zero or negative price uses dark text.
    val priceColor = colorResource(
        when {
            !enableClick -> ResourceIds.c_cccccc
            price > 0L -> ResourceIds.c_f73b3b
            else -> ResourceIds.c_1a1a1a
        }
    )
    // The formatted price also counts toward the shrink test. Outside a Chinese locale, when the
    // item has a spec or the layout is not stacked, a label plus formatted price of five or more
    // characters drops the sizes from 12/14sp to 10/12sp; a one-character label with a
    // four-character price gives five and shrinks.
    val formattedPrice = PriceFormatter.parsePrice(price)
    // Smaller font sizes when the combined label and price text is long
    val shrinkText = !isChineseLocale() && (enableDetail || !enablePrice) && (label + formattedPrice).length >= 5
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // All three texts align by baseline so the differently sized plus sign, label and price
        // sit on one text line.
        Text(
            text = "+",
            color = priceColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.alignByBaseline(),
        )
        Text(
            text = label,
            color = priceColor,
            fontWeight = FontWeight.Medium,
            fontSize = if (shrinkText) 10.sp else 12.sp,
            modifier = Modifier.alignByBaseline(),
        )
        Text(
            text = formattedPrice,
            color = priceColor,
            fontSize = if (shrinkText) 12.sp else 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.alignByBaseline(),
        )
    }
}

@Composable
private fun ComboSoldOutLabel() {
    // The positional arguments after the text are the modifier, the color and the font size.
    Text(
        text = stringResource(StringIds.group_voucher_goods_status_sell_out),
        Modifier,
        colorResource(ResourceIds.c_cccccc),
        12.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Small pill that opens spec selection; needChange picks the change-spec text over the select-spec
 * text. When enableClick is false it turns grey with white text and the clickable modifier is left
 * out, so taps do nothing.
 */
@Composable
private fun ComboSpecPill(
    needChange: Boolean,
    enableClick: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(18.dp)
            .clip(RoundedCornerShape(34.dp))
            .background(
                colorResource(if (enableClick) ResourceIds.c_ffdb00 else ResourceIds.c_cccccc),
            )
            .then(if (enableClick) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        val text = stringResource(
            if (needChange) StringIds.combo_change_spec else StringIds.store_select_sku,
        )
        customSpaceTextString(
            text = text,
            color = colorResource(if (enableClick) ResourceIds.c_1a1a1a else ResourceIds.c_ffffff),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 14.sp,
        )
    }
}

/**
 * Bottom sheet listing the spec ids of one combo item; tapping a row reports the item id and that
 * row's index through onSpecIconClick. The sheet opens fully expanded, with no partial state and
 * no drag handle. Swiping it away or tapping the scrim calls onCloseClick directly through
 * onDismissRequest, while the close button first animates the sheet down.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ComboSpecRemovalDialog(
    comboSelectedItem: ComboSelectedItem,
    shouldDelectSpecIds: List<String>,
    onCloseClick: () -> Unit,
    onSpecIconClick: (String, Int) -> Unit
) {
    val count = shouldDelectSpecIds.size
    val removeSpecSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Animates the sheet away first, then reports the close.
    fun hideSheet() {
        // invokeOnCompletion runs once the hide job ends, whether it finishes or is cancelled, so
        // onCloseClick is reported only after the exit animation has had its chance to play.
        scope.launch { removeSpecSheetState.hide() }.invokeOnCompletion { onCloseClick() }
    }

    ModalBottomSheet(
        onDismissRequest = onCloseClick,
        sheetState = removeSpecSheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = colorResource(ResourceIds.c_ffffff),
        tonalElevation = 0.dp,
        scrimColor = Color.Black.copy(alpha = .65f),
        dragHandle = null
    ) {
        // The sheet content lives in its own dialog window; the view's parent exposes that window
        // when it is a DialogWindowProvider, and the safe cast yields null otherwise.
        val d = LocalView.current.parent as? DialogWindowProvider
        val window = d?.window
        // SideEffect reapplies this after every successful composition. Navigation bar contrast
        // enforcement only exists from Android 10 (API 29), hence the version check; turning it
        // off stops the system from drawing a translucent scrim behind the navigation bar.
        SideEffect {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
                window.isNavigationBarContrastEnforced = false
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringIds.combo_select_spec_to_modify),
                    color = colorResource(ResourceIds.c_1a1a1a),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp
                )

                // Closing through this button goes through hideSheet, so the sheet slides away
                // before the close is reported.
                ComboIconButton(
                    iconRes = DrawableIds.ic_close_black_24,
                    contentDescription = stringResource(StringIds.close),
                    size = 24.dp,
                    onClick = { hideSheet() }
                )
            }

            // Capped at 510dp tall so a long list scrolls inside the sheet.
            LazyColumn(
                modifier = Modifier.heightIn(max = 510.dp)
            ) {
                // Keys join the item id and the row index, such as "abc:2", so they stay unique
                // within this list; the index, not the spec id, is what goes back to the caller.
                items(
                    count = count,
                    key = { "${comboSelectedItem.comboItemId}:$it" }
                ) { index ->
                    val specId = shouldDelectSpecIds[index]
                    Text(
                        text = specId,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSpecIconClick(comboSelectedItem.comboItemId, index) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = colorResource(ResourceIds.c_1a1a1a)
                    )
                }
            }
        }
    }
}

/**
 * Row for a selected combo item in the removal flow: a 64dp image, the name, an optional counters
 * line and a stepper whose only live control is the reduce button, which calls onRemove.
 */
@Composable
internal fun ComboSpecRemovalRow(item: ComboSelectedItem, counters: String, onRemove: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.name,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds.c_f1f1f1))
                .border(1.dp, colorResource(ResourceIds.c_e8e8e8), RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // Takes the width left over after the 64dp image and the 8dp gap.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            // The -2dp offset lifts the name so its first line sits level with the top of the
            // image.
            Text(
                text = item.name,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(ResourceIds.c_1a1a1a),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.offset(y = (-2).dp),
            )
            Spacer(modifier = Modifier.height(2.dp))
            // A blank counters text leaves the line out entirely, so the stepper moves up by its
            // height.
            if (!counters.isNullOrBlank()) {
                Text(
                    text = counters,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                    color = colorResource(ResourceIds.c_666666)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Removal-only stepper: reduce button, fixed count 1 and a disabled add button
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // onRemove is the row's only callback; the add icon gets no onClick, so
                // ComboIconButton attaches no click handler or ripple to it.
                ComboIconButton(DrawableIds.ic_combo_product_reduce, null, onClick = onRemove, size = LargeSpacing)
                customSpaceTextString(
                    content = "1",
                    modifier = Modifier.width(LargeSpacing),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(ResourceIds.c_1a1a1a),
                    lineHeight = 16.sp,
                )
                ComboIconButton(DrawableIds.ic_combo_product_unable_add, null, size = LargeSpacing)
            }
        }
    }
}

/**
 * Stepper with a reduce button, the count and an add button.
 * When disabled is true, the add button is shown disabled and does not react;
 * when reduceEnabled is false, the reduce button is shown disabled and does not react.
 */
@Composable
private fun ComboStepper(
    count: Int,
    disabled: Boolean,
    onReduce: () -> Unit,
    onAdd: () -> Unit,
    fillWidth: Boolean = false,
    reduceEnabled: Boolean = true
) {
    // With fillWidth the reduce and add buttons are pushed to the two ends of the row; otherwise
    // the three parts pack together 4dp apart at their natural width.
    Row(
        modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (fillWidth) Arrangement.SpaceBetween else Arrangement.spacedBy(4.dp)
    ) {
        ComboIconButton(
            iconRes = if (reduceEnabled) DrawableIds.ic_combo_product_reduce else DrawableIds.ic_combo_product_unable_reduce,
            null,
            onClick = if (reduceEnabled) onReduce else null
        )
        // The count is plain text with no fixed width, so the stepper grows as the number gains
        // digits.
        Text(
            text = count.toString(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(ResourceIds.c_1a1a1a)
        )
        ComboAddButton(disabled = disabled, onAdd = onAdd)
    }
}

/**
 * Add icon that swaps to the disabled drawable and drops its click handler when disabled is true;
 * ComboItemAction also uses it on its own for an item whose count is zero.
 */
@Composable
private fun ComboAddButton(disabled: Boolean, onAdd: () -> Unit) {
    ComboIconButton(
        iconRes = if (disabled) DrawableIds.ic_combo_product_unable_add else DrawableIds.ic_combo_product_add,
        null,
        onClick = if (disabled) null else onAdd
    )
}

/**
 * Title line for a combo group with an optional hint; when showHint is false the hint is null and
 * only the title is drawn.
 */
@Composable
private fun ComboGroupHeader(
    group: ComboGroup,
    selectedCount: Int,
    showHint: Boolean,
) {
    // Branches are checked in order. With nothing selected, a required group shows the required
    // hint filled with requiredCount, and any other group shows the optional hint filled with
    // maxCount.
    val hint = when {
        !showHint -> null
        selectedCount == 0 && group.isRequired -> stringResource(
            StringIds.combo_group_required_hint,
            group.requiredCount
        )
        selectedCount == 0 -> stringResource(
            StringIds.combo_group_optional_hint,
            group.maxCount
        )
        else -> {
            // Once something is selected the optional hint, a separator and the selected count are
            // joined, and the repeat hint follows only when repeats are allowed and maxCount is
            // above 1. For maxCount 3, allowRepeat true and 2 selected, all four parts appear; for
            // maxCount 1 the last part is an empty string.
            stringResource(
                StringIds.combo_group_optional_hint,
                group.maxCount
            ) + stringResource(StringIds.product_detail_combo_detail_separator) +
                    stringResource(StringIds.sku_dialog_tag_selected_count, selectedCount) +
                    if (group.allowRepeat && group.maxCount > 1) {
                        stringResource(StringIds.combo_group_repeat_select_hint)
                    } else {
                        ""
                    }
        }
    }

    // Shared group title renderer for both layouts
    val renderTitle: @Composable (Modifier) -> Unit = { titleModifier ->
        customSpaceTextString(
            text = group.groupName,
            modifier = titleModifier,
            color = colorResource(ColorIds.c_1a1a1a),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 23.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    // Shared hint text renderer
    val renderHint: @Composable (Modifier) -> Unit = { hintModifier ->
        customSpaceTextString(
            text = hint.orEmpty(),
            modifier = hintModifier,
            color = colorResource(ColorIds.c_999999),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    // Stacked layout: title and hint on separate lines
    // Otherwise: title and hint in one row, separated by a divider
    if (!LocationCache.AppConfig.isStackedLayout()) {
        // In the row, the title is measured first at its natural width. The hint has weight(1f,
        // fill = false), so it only takes the width that is left, may be narrower than that and
        // ellipsizes; the 1dp by 10dp grey bar before it appears only when there is a hint.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Group title
            renderTitle(Modifier)

            if (hint != null) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(1.dp)
                        .height(10.dp)
                        .background(colorResource(ColorIds.c_cccccc))
                )
                renderHint(Modifier.weight(1f, fill = false))
            }
        }
    } else {
        // The stacked layout gives title and hint the full width each, each still limited to one
        // line.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderTitle(Modifier)

            if (hint != null) {
                renderHint(Modifier)
            }
        }
    }
}

/**
 * Lays out one combo group: an optional header, then the items in rows of three, each card
 * wrapping the group-level callbacks with that item's id or the item itself. Top padding is 0dp
 * for the first group and 20dp for the others.
 */
@Composable
internal fun ComboGroupSection(
    group: ComboGroup,
    groupState: ComboGroupUi,
    isFirst: Boolean,
    onQuantityChange: (String, Int) -> Unit,
    onItemClick: (ComboSelectedItem, Int?) -> Unit,
    onRemove: (ComboSelectedItem) -> Unit,
    onSpecSelect: (String, ComboSelectedItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = if (isFirst) 0.dp else 20.dp, end = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (groupState.showHeader) {
            ComboGroupHeader(group, groupState.selectedCount, groupState.showHint)
        }
        // Items are laid out three per row; short rows are filled up with spacers.
        group.items.zip(groupState.cards).chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // zip pairs each item with its card state by position and stops at the shorter
                // list, so group.items and groupState.cards must be in the same order, as
                // buildComboState builds them. A quantity change goes out with the item id, a
                // plain spec click reports a null index and a spec count change reports the Int it
                // receives.
                row.forEach { (item, itemState) ->
                    ComboItemCard(
                        item,
                        itemState,
                        { quantity -> onQuantityChange(item.comboItemId, quantity) },
                        { onItemClick(item, null) },
                        { index -> onItemClick(item, index) },
                        { onRemove(item) },
                        onSpecSelect,
                        Modifier.weight(1f),
                    )
                }
                // Pads a short last row so every card keeps a third of the width; 7 items give
                // rows of 3, 3 and 1, and the last row gets two spacers.
                repeat(3 - row.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

private fun groupItems(group: ComboGroup): Sequence<ComboSelectedItem> = group.items.asSequence()

private fun scrollToGroup(
    groups: List<ComboGroup>,
    scope: CoroutineScope,
    listState: LazyListState,
    groupId: String,
) {
    val index = groups.indexOfFirst { it.groupId == groupId }
    if (index >= 0) {
        scope.launch { listState.animateScrollToItem(index) }
    }
}

/**
 * Screen title with a close icon; the title may wrap to two lines, and its 44dp end padding keeps
 * it clear of the 24dp close icon anchored at the top end.
 */
@Composable
internal fun ComboHeader(title: String, onClose: () -> Unit) {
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
        // The positional arguments are icon, content description, modifier, size and onClick.
        ComboIconButton(
            DrawableIds.ic_close_black_24,
            stringResource(StringIds.close),
            Modifier.align(Alignment.TopEnd),
            24.dp,
            onClose,
        )
    }
}

/**
 * Draws the icon in its own colors (tint Unspecified) as a square, 18dp by default. Only a
 * non-null onClick makes it clickable, with an unbounded ripple of radius size / 2 + SmallSpacing:
 * 18dp gives 15dp and 24dp gives 18dp.
 */
@Composable
internal fun ComboIconButton(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = 18.dp,
    onClick: (() -> Unit)? = null
) {
    val painter = painterResource(iconRes)
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .size(size)
            .run {
                if (onClick == null) this
                else {
                    val interactionSource = remember { MutableInteractionSource() }
                    this.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = size / 2 + SmallSpacing),
                        onClick = onClick
                    )
                }
            },
        tint = Color.Unspecified
    )
}

private fun setTextState(state: MutableState<String>, text: String) {
    if (state.value == text) return
    state.value = text
}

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
    // canMinus is true when canAddMore or isToggle is true, and it is passed as disabled to the
    // steppers below, so in those cases their add button is drawn disabled and ignores taps.
    val canMinus = canAddMore || isToggle
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The first matching branch wins: sold out comes before every mode, then checkbox,
        // stepper, spec, toggle, a positive count and finally the lone add button. ComboItemCard
        // fills quantity with actionCount, isStepper with compactPrice, isCheckbox with
        // fixedPending, isToggle with isSingleSelect, canAddMore with reachedMax, onPlusClick with
        // the spec-count callback, onMinusClick with the spec-remove callback, onSelectSpec with
        // the tracking callback and isEnabled with the full-width flag.
        when {
            !item.isAvailable -> {
                ComboSoldOutLabel()
            }

            isCheckbox -> {
                if (item.hasSpec) {
                    // With a spec, the pill reports the spec-button source and passes the current
                    // count to onPlusClick; without one, the check button reports the select
                    // source and asks for the count plus one.
                    ComboSpecPill(false) { invokeSpecSelectWithIndex(onSelectSpec, item, onPlusClick, count) }
                } else {
                    ComboCheckButton(false, true) { invokeCheckboxSelectWithIndex(onSelectSpec, item, onQuantityChange, count) }
                }
            }

            isStepper -> {
                if (item.hasSpec) {
                    // A stepper-mode item with a spec shows the change-spec pill. Without a spec
                    // the stepper has both buttons disabled, since reduceEnabled is false and
                    // disabled is true, so its count is display only.
                    ComboSpecPill(true, true) { invokeSpecSelect(onSelectSpec, item, onSpecClick) }
                } else {
                    ComboStepper(
                        count = count,
                        disabled = true,
                        onReduce = { unitNoOp() },
                        onAdd = { unitNoOpAlt() },
                        fillWidth = isEnabled,
                        reduceEnabled = false,
                    )
                }
            }

            item.hasSpec -> {
                // A spec item with a count above zero shows a stepper whose add button opens spec
                // selection again with the current count. At zero it shows the select-spec pill,
                // which is clickable only while canAddMore is false.
                if (count > 0) {
                    ComboStepper(
                        count = count,
                        disabled = canMinus,
                        onReduce = { minusQuantityAction(onSelectSpec, item, count, onMinusClick, onQuantityChange) },
                        onAdd = { invokeSpecSelectWithIndex(onSelectSpec, item, onPlusClick, count) },
                        fillWidth = isEnabled,
                    )
                } else {
                    ComboSpecPill(false, !canAddMore) { invokeSpecSelect(onSelectSpec, item, onSpecClick) }
                }
            }

            isToggle -> {
                // Toggle mode shows a check button that is checked when the count is above zero
                // and enabled when it is checked or when canAddMore is false, so a checked item
                // can always be unchecked.
                ComboCheckButton(checked = count > 0, enabled = count > 0 || !canAddMore, onClick = {
                    checkboxToggleAction(onSelectSpec, count, item, onQuantityChange)
                })
            }

            count > 0 -> {
                ComboStepper(
                    count = count,
                    disabled = canMinus,
                    onReduce = { minusStepAction(onSelectSpec, item, onQuantityChange, count) },
                    onAdd = { plusStepAction(onSelectSpec, item, onQuantityChange, count) },
                    fillWidth = isEnabled,
                )
            }

            else -> {
                // ComboAddButton takes canAddMore as its disabled flag, so the first add is
                // blocked while canAddMore is true.
                ComboAddButton(canAddMore) { plusFirstAction(onSelectSpec, item, onQuantityChange) }
            }
        }
    }
}

/**
 * Derives a group's display state from the shared combo state. The header is shown only when the
 * combo type is not FIXED, and the hint only when, in addition, the group itself is not fixed.
 * There is one card state per item in group.items order, each given the same group-wide selected
 * count.
 */
internal fun buildComboState(group: ComboGroup, comboState: CustomComboUiState): ComboGroupUi {
    val selectedQty = comboState.countSelectedInGroup(group)
    val isComboGroup = comboState.comboType != ComboGroupType.FIXED
    val canRemove = isComboGroup && !group.isFixed

    val itemCards = group.items.map { createComboItemState(it, group, comboState, selectedQty) }

    return ComboGroupUi(
        selectedCount = selectedQty,
        showHeader = isComboGroup,
        showHint = canRemove,
        cards = itemCards,
    )
}

/**
 * Builds one card's state. Several ComboItemCardUi fields take locals under other names:
 * isSingleSelect holds allowQuantityControl, compactPrice holds showStepper, reachedMax holds
 * repeatLimitReached and fixedPending holds canAddItem.
 */
private fun createComboItemState(
    item: ComboSelectedItem,
    group: ComboGroup,
    comboState: CustomComboUiState,
    groupSelectedQty: Int,
): ComboItemCardUi {
    val quantity = comboState.getItemQuantity(item)
    val isSelected = quantity > 0
    val isFixedGroup = comboState.isFixedGroup(group)
    val canAddItem = comboState.canAddItem(group, item)

    // True unless the group allows repeats with a maxCount other than 1; allowRepeat with maxCount
    // 3 gives false, and allowRepeat with maxCount 1 gives true.
    val allowQuantityControl = !(group.allowRepeat && group.maxCount != 1)

    // Never set when maxCount is 1. Otherwise it is set when the group total reaches maxCount, or
    // when repeats are allowed, repeatLimit is not Int.MAX_VALUE (which means no limit) and this
    // item's quantity reaches repeatLimit. Either maxCount 5 with 5 selected or repeatLimit 2 with
    // quantity 2 sets it.
    val repeatLimitReached = group.maxCount != 1 &&
            (groupSelectedQty >= group.maxCount || (group.allowRepeat && group.repeatLimit != Int.MAX_VALUE && quantity >= group.repeatLimit))

    val showStepper = allowQuantityControl && !isFixedGroup

    // actionCount is forced to 1 when group.isFixed is set and canAddItem is false; otherwise it
    // is the item quantity. The whole card is tappable only for an available item without a spec,
    // in a non-fixed group with quantity control, and only if the item is selected or the limit is
    // not reached, so a selected card can still be cleared at the limit. specDesc is the formatted
    // item price and becomes the image label.
    return ComboItemCardUi(
        actionCount = if (group.isFixed && !canAddItem) 1 else quantity,
        isFixed = isFixedGroup,
        fixedPending = canAddItem,
        stacked = isChineseLocale(),
        isSingleSelect = allowQuantityControl,
        reachedMax = repeatLimitReached,
        compactPrice = showStepper,
        cardSelectable = !isFixedGroup && allowQuantityControl && !item.hasSpec && item.isAvailable && (isSelected || !repeatLimitReached),
        selected = isSelected,
        specDesc = comboState.formatItemPrice(item, 0),
        currency = comboState.currency,
    )
}

/**
 * Reports the spec-button source, then forwards the current quantity unchanged to onPlusClick.
 */
private fun invokeSpecSelectWithIndex(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onPlusClick: (Int) -> Unit,
    quantity: Int,
) {
    onSelectSpec("选规格按钮", item)
    onPlusClick(quantity)
}

/**
 * Reports the checkbox-select source, then asks for one more than the current quantity, so 0
 * becomes 1.
 */
private fun invokeCheckboxSelectWithIndex(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onQuantityChange: (Int) -> Unit,
    quantity: Int,
) {
    onSelectSpec("勾选框选中", item)
    onQuantityChange(quantity + 1)
}

/**
 * Maps productLabel values 1, 2 and 3 to a text and background-color pair; any other value yields
 * null, and ComboItemLabelBadge then draws nothing.
 */
private fun goodsTagFor(index: Int): ComboItemLabelStyle? = when (index) {
    1 -> ComboItemLabelStyle(StringIds.store_goods_tag_hot, ResourceIds.c_f73b3b)
    2 -> ComboItemLabelStyle(StringIds.store_goods_tag_new, ResourceIds.c_4cbf5a)
    3 -> ComboItemLabelStyle(StringIds.store_goods_tag_signboard, ResourceIds.c_ffa826)
    else -> null
}

/**
 * Reports the spec-button source, then calls onSpecClick, which ComboItemCard wires to onItemClick
 * with a null index.
 */
private fun invokeSpecSelect(
    onSelectSpec: (String, ComboSelectedItem) -> Unit,
    item: ComboSelectedItem,
    onSpecClick: () -> Unit,
) {
    onSelectSpec("选规格按钮", item)
    onSpecClick()
}

/**
 * Compares only the language code of the app locale from LanguageManager, so every Chinese region
 * matches. This flag sets the stacked card layout and also turns off the price shrink test.
 */
private fun isChineseLocale(): Boolean {
    val languageManager = LanguageManager.getInstance()
    val currentLocale: Locale = languageManager.getAppLocale()
    return currentLocale.language == Locale.CHINESE.language
}

private val ActionButtonSize = 22.dp

/**
 * One grid card: the image with its badges, a name of up to two lines, and a price and action area
 * pinned to the bottom. In a Chinese locale the height is 152dp with a compact price and 174dp
 * otherwise, and in other locales it is 160dp. A selected card gets a pale fill and a yellow
 * border, while an unselected one gets a grey fill and a transparent border.
 */
@Composable
private fun ComboItemCard(
    item: ComboSelectedItem,
    ui: ComboItemCardUi,
    onCountChange: (Int) -> Unit,
    onSpecClick: () -> Unit,
    onSpecCountChange: (Int) -> Unit,
    onSpecRemove: () -> Unit,
    onTrackClick: (String, ComboSelectedItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .height(
                if (ui.stacked) {
                    (if (ui.compactPrice) 152 else 174).dp
                } else {
                    160.dp
                }
            )
            .clip(RoundedCornerShape(8.dp))
            .background(
                colorResource(
                    if (ui.selected) {
                        ResourceIds.c_fffdf6
                    } else {
                        ResourceIds.c_f7f7f7
                    }
                )
            )
            .border(
                1.dp, colorResource(
                    if (ui.selected) {
                        ResourceIds.c_ffdb00
                    } else {
                        ResourceIds.c_00000000
                    }
                ), RoundedCornerShape(8.dp)
            )
            .then(
                if (ui.cardSelectable) {
                    // Only cards marked cardSelectable get this handler. A tap reports the
                    // unselect source and sets the count to 0 when actionCount is above 0;
                    // otherwise it reports the select source and sets the count to 1.
                    Modifier.clickable {
                        // 整卡点击等同于勾选框切换
                        onTrackClick(if (ui.actionCount > 0) "勾选框反选" else "勾选框选中", item)
                        onCountChange(if (ui.actionCount > 0) 0 else 1)
                    }
                } else {
                    Modifier
                }
            ),
    ) {
        // specDesc from createComboItemState is drawn as the label in the image's bottom-left
        // corner.
        ComboItemImage(item, ui.specDesc)
        // Takes the card height left under the 82dp image. The name's 34dp minimum equals two 17sp
        // lines, and the weighted spacer after it pushes the price and action to the bottom, so
        // they line up across cards in a row.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 6.dp)
        ) {
            // 名称
            Text(
                text = item.name,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(ResourceIds.c_1a1a1a),
                modifier = Modifier
                    .heightIn(min = 34.dp),
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Spacer(modifier = Modifier.weight(1f))

            // Arguments map in order to price, label, enableClick, enableDetail and enablePrice,
            // so the currency is the label and an unavailable item's price prints in grey.
            val price: @Composable (Modifier) -> Unit = { priceModifier ->
                ComboItemPrice(
                    item.surcharge,
                    ui.currency,
                    item.isAvailable,
                    item.hasSpec,
                    ui.stacked,
                    priceModifier
                )
            }
            // The Boolean is the fill-width flag. It is true in the stacked layout, where the
            // stepper spreads its buttons across the card, and false when the action sits at the
            // end of the row.
            val action: @Composable (Modifier, Boolean) -> Unit = { actionModifier, fullWidth ->
                ComboItemAction(
                    item,
                    ui.actionCount,
                    ui.compactPrice,
                    ui.fixedPending,
                    ui.isSingleSelect,
                    ui.reachedMax,
                    onCountChange,
                    onSpecClick,
                    onSpecCountChange,
                    onSpecRemove,
                    onTrackClick,
                    fullWidth,
                    actionModifier
                )
            }

            // When compactPrice is set, neither layout draws the price and only the action
            // appears. In the stacked layout the price sits above the action with a 4dp gap.
            if (ui.stacked) {
                // 竖排：价格在上，操作区占满宽度
                if (!ui.compactPrice) {
                    price(Modifier)
                    Spacer(modifier = Modifier.height(4.dp))
                }
                action(Modifier.fillMaxWidth(), true)
            } else {
                // 横排：价格靠左，操作区靠右
                Box(modifier = Modifier.fillMaxWidth()) {
                    if (!ui.compactPrice) {
                        price(Modifier.align(Alignment.CenterStart))
                    }
                    action(Modifier.align(Alignment.CenterEnd), false)
                }
            }
        }
    }
}

private fun ComboItemCardUi.onCheckboxToggle(
    item: ComboSelectedItem,
    onSpecSelect: (String, ComboSelectedItem) -> Unit,
    onSelectedChange: (Int) -> Unit,
) {
    onSpecSelect(
        if (selected) "\u52fe\u9009\u6846\u53cd\u9009" else "\u52fe\u9009\u6846\u9009\u4e2d",
        item,
    )
    onSelectedChange(if (selected) 0 else 1)
}

/**
 * Fixed 82dp image area, cropped to fill, with the product-label badge at the top start and, when
 * label is non-empty, a dark translucent tag at the bottom start.
 */
@Composable
private fun ComboItemImage(
    item: ComboSelectedItem,
    label: String,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .height(82.dp),
    contentAlignment = Alignment.TopStart,
) {
    AsyncImage(
        model = item.imageUrl,
        contentDescription = item.name,
        modifier = Modifier
            .matchParentSize()
            .background(color = colorResource(id = ResourceIds.c_f1f1f1)),
        contentScale = ContentScale.Crop,
    )

    // The Box scope is passed on because align is only available inside a BoxScope.
    ComboItemLabelBadge(scope = this@Box, productLabel = item.productLabel)

    // Tag text in the bottom-left corner of the image
    if (label.isNotEmpty()) {
        // The 5dp end padding comes before the background, so it acts as an outer margin; the
        // tag's background is black at 0.65 alpha with a rounded top-end corner.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(end = 5.dp)
                .height(16.dp)
                .background(
                    color = colorResource(id = ResourceIds.c_000000).copy(alpha = 0.65f),
                    shape = RoundedCornerShape(topEnd = 6.dp),
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            customSpaceTextString(
                text = label,
                fontSize = 11.sp,
                textColor = colorResource(id = ResourceIds.c_ffffff),
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Draws the badge for productLabel at the image's top-start corner, using the scope passed in by
 * ComboItemImage. Its rounded 8dp top-start corner matches the card's 8dp clip, and its bottom-end
 * corner is rounded toward the image.
 */
@Composable
private fun ComboItemLabelBadge(
    scope: BoxScope,
    productLabel: Int,
) {
    // Labels without a style show no badge
    val style = goodsTagFor(productLabel) ?: return
    with(scope) {
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .height(16.dp)
                .background(
                    color = colorResource(id = style.backgroundColorRes),
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 0.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 8.dp,
                    ),
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            customSpaceTextString(
                text = stringResource(id = style.textRes),
                fontSize = 10.sp,
                textColor = colorResource(id = ResourceIds.c_ffffff),
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
            )
        }
    }
}
