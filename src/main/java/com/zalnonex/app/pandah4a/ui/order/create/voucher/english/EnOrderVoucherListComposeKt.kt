/*
 * Renders a full-screen voucher picker for order creation: a header with a close button, a lazy
 * list split into available and unavailable sections, and a confirm button pinned below the list.
 * Each voucher is wrapped in a VoucherListItem whose key serves both as the list identity and as
 * the selection marker. The screen holds no selection state of its own and reports taps through
 * onSelect, onDetails and onConfirm. A modal bottom sheet for rule text is driven by the caller
 * through detailText, and each way it closes is reported back through onDismissDetails.
 * getLeafCount decides the count badge drawn on each card.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Used for both the clip and the border of a card, so the border follows the same corners as the
 * clipped area.
 */
private val cardShape = RoundedCornerShape(12.dp)

/**
 * Pills are 36dp tall, so a 36dp corner size is more than half their height and gives fully round
 * ends.
 */
private val pillShape = RoundedCornerShape(36.dp)

/**
 * Only the top-end and bottom-start corners are round. Because the badge is aligned to the top end
 * of a box padded like the card, it sits flush in the card's top-right corner.
 */
private val badgeShape = RoundedCornerShape(
    topStart = 0.dp,
    topEnd = 10.dp,
    bottomEnd = 0.dp,
    bottomStart = 10.dp,
)

/**
 * Returns how many copies a card's badge should report, never less than 1. For example, a voucher
 * with a serial number and perVoucherNum 3 gives 3, and one without a serial number and
 * remainUseNum 0 gives 1. Only results above 1 draw a badge, so zero or negative counts simply
 * show no badge.
 */
internal fun getLeafCount(infoBean: VoucherInfoBean): Int {
    // Vouchers with a serial number count per voucher, others by their remaining uses
    val leaf = if (!infoBean.voucherSn.isNullOrEmpty()) {
        infoBean.perVoucherNum
    } else {
        infoBean.remainUseNum
    }
    return leaf.coerceAtLeast(1)
}

/**
 * Stateless screen: selection is shown by comparing each item's key with selectedVoucherKey, so
 * null highlights nothing. Sheet visibility follows detailText, and the caller must clear
 * detailText in onDismissDetails or the sheet reopens on the next change.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun EnOrderVoucherListScreen(
    availableVouchers: List<CreateOrderVoucherModel>,
    unavailableVouchers: List<VoucherInfoBean>,
    selectedVoucherKey: String?,
    onClose: () -> Unit,
    onSelect: (item: VoucherListItem) -> Unit,
    onDetails: (item: VoucherListItem) -> Unit,
    onConfirm: () -> Unit,
    detailText: String?,
    onDismissDetails: () -> Unit,
) {
    // The sheet starts hidden and is moved only by the effects below and by its own close button.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // Reruns whenever detailText changes: null or blank hides the sheet and any other text shows
    // it. Switching from one non-blank text to another just calls show again.
    LaunchedEffect(detailText) {
        if (detailText.isNullOrBlank()) {
            sheetState.hide()
        } else {
            sheetState.show()
        }
    }

    // Keyed on sheetState, so this collector lives as long as the screen. It skips the first
    // value, then emits each time isVisible turns false, including a swipe down or a scrim tap,
    // not only the close button.
    val currentDetailText = rememberUpdatedState(detailText)
    LaunchedEffect(sheetState) {
        // drop(1) discards the initial false emitted while the sheet is still hidden at start, so
        // opening the screen never reports a dismissal.
        snapshotFlow { sheetState.isVisible }
            .drop(1)
            .filter { !it }
            .collect {
                // Reads the latest text through the updated state. When the caller has already
                // cleared detailText, the hide comes from the first effect and is not reported a
                // second time.
                if (!currentDetailText.value.isNullOrBlank()) {
                    onDismissDetails()
                }
            }
    }

    // Sheet content is always composed, using detailText or an empty string. The close button's
    // completion handler runs once the hide coroutine ends, whether it finished or was cancelled.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = colorResource(ResourceIds.c_ffffff),
        sheetContent = {
            VoucherRuleSheet(
                text = detailText.orEmpty(),
                onClose = {
                    coroutineScope.launch { sheetState.hide() }
                        .invokeOnCompletion { onDismissDetails() }
                },
            )
        },
    ) {
        // safeDrawingPadding keeps the header, the list and the button clear of system bars and
        // display cutouts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ResourceIds.c_ffffff))
                .safeDrawingPadding(),
        ) {
            VoucherHeader(onClose = onClose)

            // weight(1f) gives the list whatever height is left, so the confirm button stays at
            // the bottom however long the list is.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(bottom = 16.dp),
            ) {
                // A section and its title appear only when the list is non-empty. The title string
                // is formatted with the section size, for example 3 for three available vouchers.
                if (availableVouchers.isNotEmpty()) {
                    item {
                        VoucherSectionTitle(
                            text = stringResource(StringIds.en_available_vouchers, availableVouchers.size),
                        )
                    }
                    // The mapping is rebuilt on each recomposition. The key for each item comes
                    // from the bean, its position in this list and the section tag, and the tag is
                    // the only input that differs between the two sections.
                    val availableItems = availableVouchers.mapIndexed { index, model ->
                        VoucherListItem(
                            infoBean = model.voucherInfoBean,
                            isAvailable = true,
                            key = buildVoucherKey(
                                model.voucherInfoBean,
                                index,
                                "available",
                            ),
                        )
                    }
                    // LazyColumn needs keys that are unique across both sections. The same key is
                    // also what selectedVoucherKey is compared against.
                    items(
                        items = availableItems,
                        key = { it.key },
                    ) { item ->
                        VoucherCard(
                            item = item,
                            isSelected = item.key == selectedVoucherKey,
                            onClick = { onSelect(item) },
                            onDetails = { onDetails(item) },
                        )
                    }
                }
                // Unavailable cards are never drawn as selected and their tap is a no-op.
                // VoucherCard also disables the card's clickable through isAvailable, but the
                // details pill still opens the rule text.
                if (unavailableVouchers.isNotEmpty()) {
                    item {
                        VoucherSectionTitle(
                            text = stringResource(StringIds.en_unavailable_vouchers, unavailableVouchers.size),
                        )
                    }
                    val unavailableItems = unavailableVouchers.mapIndexed { index, bean ->
                        VoucherListItem(
                            infoBean = bean,
                            isAvailable = false,
                            key = buildVoucherKey(bean, index, "unavailable"),
                        )
                    }
                    items(
                        items = unavailableItems,
                        key = { it.key },
                    ) { item ->
                        VoucherCard(
                            item = item,
                            isSelected = false,
                            onClick = { },
                            onDetails = { onDetails(item) },
                        )
                    }
                }
            }

            // The button is always enabled and calls onConfirm whether or not anything is
            // selected; elevation is removed to keep it flat.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .height(56.dp),
                elevation = null,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(ResourceIds.c_ffdb00),
                    contentColor = colorResource(ResourceIds.theme_font),
                ),
            ) {
                Text(text = stringResource(StringIds.en_base))
            }
        }
    }
}

/**
 * The title is centred across the full 48dp width, and the close icon is aligned separately to the
 * start, so the icon does not shift the title.
 */
@Composable
private fun VoucherHeader(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.en_check_out_voucher),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(ResourceIds.theme_font),
        )
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            Icon(
                painter = painterResource(DrawableIds.ic_en_black_close),
                contentDescription = null,
                tint = colorResource(ResourceIds.theme_font),
                modifier = Modifier.size(18.dp),
            )
        }
    }
}

/**
 * Draws one voucher as two layers in a Box: the optional count badge, then the bordered card. The
 * card's own click selects it only when the item is available. The details pill is offered only
 * when the rule description is non-blank.
 */
@Composable
internal fun VoucherCard(
    item: VoucherListItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onDetails: () -> Unit,
) {
    val infoBean = item.infoBean
    val leafCount = getLeafCount(infoBean)
    val hasLeafBadge = leafCount > 1
    val desc = infoBean.ruleDesc.orEmpty()
    // A selected card gets the dark theme colour for its 2dp border, and any other card gets light
    // grey.
    val borderColor = colorResource(
        if (isSelected) ResourceIds.theme_font else ResourceIds.c_e8e8e8,
    )

    // Tapping anywhere on the card calls onClick, but only for available items. For unavailable
    // items the clickable is disabled.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = item.isAvailable, onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padded exactly like the card column so that TopEnd lands on the card's corner. The card
        // column, composed after it, has no fill, so the badge stays visible beneath the border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            if (hasLeafBadge) {
                Text(
                    text = stringResource(StringIds.en_voucher_leaf_count, leafCount),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(
                            color = colorResource(ResourceIds.c_f1f1f1),
                            shape = badgeShape,
                        )
                        .padding(horizontal = 12.dp, vertical = 2.dp),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                )
            }
        }
        // Modifier order matters here: the outer padding spaces cards apart, the clip and border
        // then draw the rounded outline, and the final 16dp padding insets the content inside the
        // border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(cardShape)
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = cardShape,
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Column {
                        // Falls back to the voucher name when no shop name is set
                        val shopName = infoBean.voucherShopName.orEmpty().ifEmpty { infoBean.voucherName.orEmpty() }
                        Text(
                            text = shopName,
                            fontSize = 16.sp,
                            color = colorResource(ResourceIds.theme_font),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The currency is prefixed as-is, and a null currency leaves only the
                        // formatted amount. goodsPrice is widened to Double before it reaches the
                        // formatter.
                        val amountText = (infoBean.currency.orEmpty()) + PriceFormatter.formatCents(infoBean.goodsPrice.toDouble())
                        Text(
                            text = amountText,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 36.sp,
                            color = colorResource(ResourceIds.theme_font),
                        )
                        // The threshold is converted with toString, so a null value gives an empty
                        // string and the line is skipped entirely.
                        val thresholdText = infoBean.voucherThresholdStr?.toString().orEmpty()
                        if (thresholdText.isNotEmpty()) {
                            Text(
                                text = thresholdText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 20.sp,
                                color = colorResource(ResourceIds.theme_font),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    Column {
                        val validTime = infoBean.validTimeStr
                        Text(
                            text = validTime,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            color = colorResource(ResourceIds.c_666666),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The same non-blank test gates the details pill below, so rule text can
                        // only be opened from cards that have a description.
                        if (desc.isNotBlank()) {
                            Text(
                                text = desc,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                color = colorResource(ResourceIds.c_666666),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
                // A fixed 60dp box centres the 40dp card icon, which keeps the text column width
                // the same on every card.
                Box(
                    modifier = Modifier.size(60.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(DrawableIds.ic_en_voucher_card),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The label and colour tier both follow isSelected. On unavailable cards the pill
                // is disabled and its text turns grey. It triggers the same onClick as the card
                // itself.
                VoucherPill(
                    text = stringResource(
                        if (isSelected) StringIds.fresh_store_category_selected else StringIds.order_create_tableware_select,
                    ),
                    tier = if (isSelected) VoucherTier.PRIMARY else VoucherTier.SECONDARY,
                    enabled = item.isAvailable,
                    onClick = onClick,
                )
                if (desc.isNotBlank()) {
                    VoucherPill(
                        text = stringResource(StringIds.voucher_detail_goods_tip),
                        tier = VoucherTier.TERTIARY,
                        enabled = true,
                        onClick = onDetails,
                    )
                }
            }
        }
    }
}

/**
 * The vertical padding is applied outside the clip and the background, so it adds spacing without
 * colour. clickable comes after clip, so the ripple stays inside the pill shape. minWidth 60dp
 * keeps short labels from producing a tiny target.
 */
@Composable
private fun VoucherPill(
    text: String,
    tier: VoucherTier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .defaultMinSize(minWidth = 60.dp)
            .height(36.dp)
            .clip(pillShape)
            .let { base ->
                // The tertiary pill has no background
                when (tier) {
                    VoucherTier.PRIMARY -> base.background(colorResource(ResourceIds.c_ffdb00))
                    VoucherTier.SECONDARY -> base.background(colorResource(ResourceIds.c_e8e8e8))
                    VoucherTier.TERTIARY -> base
                }
            }
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The text is grey when the pill is disabled and uses the theme colour otherwise, whatever
        // the tier.
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            color = colorResource(
                if (enabled) ResourceIds.theme_font else ResourceIds.c_999999,
            ),
        )
    }
}

/**
 * The sheet is between 180dp and 474dp tall. A fixed 48dp close row sits on top, and the rule text
 * scrolls in the remaining space.
 */
@Composable
private fun VoucherRuleSheet(
    text: String,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp, max = 474.dp)
            .background(colorResource(ResourceIds.c_ffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            IconButton(
                onClick = onClose,
            ) {
                // Color.Unspecified leaves the drawable's own colours untouched, unlike the header
                // icon, which is tinted.
                Icon(
                    painter = painterResource(DrawableIds.ic_en_black_close),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(18.dp),
                )
            }
        }
        // weight(1f) caps the text area at the space the height limit leaves. verticalScroll comes
        // before padding, so the padding scrolls along with the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(
                text = text,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = colorResource(ResourceIds.theme_font),
            )
        }
    }
}

/**
 * Section heading shared by both voucher groups, with 24dp above it to separate it from the
 * previous section's cards.
 */
@Composable
internal fun VoucherSectionTitle(text: String) {
    Text(
        text = text,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
        color = colorResource(ResourceIds.theme_font),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
    )
}
