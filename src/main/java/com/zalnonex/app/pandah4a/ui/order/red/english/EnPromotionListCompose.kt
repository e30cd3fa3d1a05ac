/*
 * Builds the full-screen store offers picker and the tip sheet around it. EnPromotionListScreen
 * wraps PromotionListContent in EnglishDetailBottomSheetLayout. The content stacks a header with a
 * close icon, a promo-code entry row, a middle region and a confirm button. The middle region
 * shows either an empty state or a LazyColumn that addPromotionItems fills with a valid section
 * and then an invalid section. The caller holds all state and passes it in as lists, an isSelected
 * predicate, a selected flag, tipText and callbacks, so each tap is only reported back and never
 * changes anything here.
 */
package com.zalnonex.app.pandah4a.ui.order.red.english

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.common.compose.EnglishDetailBottomSheetLayout
import com.zalnonex.app.pandah4a.common.compose.EnglishRedCouponCard
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean

/**
 * English Store Promotion List -- store-wide red packets with valid/invalid sections.
 */

/** Section header with 16dp padding. */
@Composable
private fun SectionHeading(text: String) {
    // The 16dp padding applies on all four sides, so it spaces each heading from the cards above
    // and below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
        )
    }
}

/**
 * EmptyImageSize is the size of the empty-state picture, and EmptyTextPadding is the gap between
 * that picture and the hint text.
 */
private val EmptyImageSize = 190.dp
private val EmptyTextPadding = 16.dp

/** Full-width yellow confirm button; its label reflects the selection state. */
@Composable
private fun ConfirmButton(
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The label depends only on the caller's selected flag: true picks
        // fresh_store_category_selected, and false picks order_create_tableware_select.
        val btnText = if (selected) StringIds.fresh_store_category_selected else StringIds.order_create_tableware_select
        // The modifier order matters here: clip comes before background so the yellow fill gets
        // rounded corners, and clickable comes before the inner padding so the whole padded button
        // is the touch target. The outer 16dp padding stays outside that target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = ResourceIds.c_ffdb00))
                .clickable { onClick() }
                .padding(horizontal = 20.dp, vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = btnText),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
            )
        }
    }
}

/**
 * The caller gives this a weight(1f) modifier, so the Box fills the leftover height and centres
 * the picture and hint between the promo entry and the confirm button.
 */
@Composable
private fun EmptyContent(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_empty_red_package),
                contentDescription = null,
                modifier = Modifier.size(EmptyImageSize),
            )
            Text(
                text = stringResource(id = StringIds.checkout_coupon_empty_hint),
                modifier = Modifier.padding(top = EmptyTextPadding),
                color = colorResource(id = ResourceIds.c_666666),
                fontSize = 16.sp,
                lineHeight = 20.sp,
            )
        }
    }
}

@Composable
private fun PromoCodeEntry(onClick: () -> Unit) {
    // The outer padding sits outside the 48dp height, and RoundedCornerShape(50) means 50 percent.
    // At 48dp tall that gives a 24dp corner radius, which makes a full pill. The last 8dp padding
    // sits inside the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(50))
            .background(colorResource(id = ResourceIds.c_f1f1f1))
            .clickable { onClick() }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_search_1a1a1a_20),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(20.dp),
        )
        Text(
            text = stringResource(id = StringIds.red_hint_exchange_code),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(id = ResourceIds.c_666666),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
        )
    }
}

@Composable
private fun PromotionHeader(onClose: () -> Unit) {
    // The title is centred in the 48dp bar, and the close icon overlays the same Box at its start
    // edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = StringIds.store_offers),
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
        )
        // The touch target is 48dp and is clipped to a circle so the ripple is round. The inner
        // 12dp padding leaves 48 - 2 × 12 = 24dp for the drawn icon.
        Image(
            painter = painterResource(id = DrawableIds.ic_close_theme_font_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onClose() }
                .padding(12.dp),
        )
    }
}

/**
 * This takes the same inputs as EnPromotionListScreen except the sheet ones, and lays out the page
 * as a vertical stack.
 */
@Composable
private fun PromotionListContent(
    validList: List<RedItemBean>,
    invalidList: List<RedItemBean>,
    showEmpty: Boolean,
    extraText: String?,
    currency: String?,
    isSelected: (RedItemBean) -> Boolean,
    selected: Boolean,
    onClose: () -> Unit,
    onPromoCodeClick: () -> Unit,
    onSelect: (RedItemBean) -> Unit,
    onDetail: (RedItemBean, invalid: Boolean) -> Unit,
    onConfirm: () -> Unit,
) {
    // The background comes before safeDrawingPadding, so white fills behind the system bars while
    // the content is inset away from them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ResourceIds.c_ffffff))
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PromotionHeader(onClose = onClose)
        PromoCodeEntry(onClick = onPromoCodeClick)

        // The empty state needs both the caller's showEmpty flag and two empty lists. If showEmpty
        // is false and both lists are empty, an empty LazyColumn is shown instead, which leaves
        // the middle blank.
        val hasNoData = showEmpty && validList.isEmpty() && invalidList.isEmpty()
        if (hasNoData) {
            EmptyContent(modifier = Modifier.weight(1f))
        } else {
            // Both branches use weight(1f), so the middle region takes only the height left after
            // the header, promo row and button. That keeps ConfirmButton at the bottom even when
            // the list is long.
            LazyColumn(modifier = Modifier.weight(1f)) {
                addPromotionItems(
                    validList = validList,
                    invalidList = invalidList,
                    currency = currency,
                    isSelected = isSelected,
                    onSelect = onSelect,
                    onDetail = onDetail,
                    scope = this,
                )
            }
        }

        // The confirm button is drawn whether the list or the empty state is showing.
        ConfirmButton(
            selected = selected,
            onClick = onConfirm,
        )
    }
}

/** English Store Promotion List -- store offers with valid/invalid sections. */
@Composable
fun EnPromotionListScreen(
    validList: List<RedItemBean>,
    invalidList: List<RedItemBean>,
    showEmpty: Boolean,
    extraText: String?,
    currency: String?,
    isSelected: (RedItemBean) -> Boolean,
    selected: Boolean,
    onClose: () -> Unit,
    onPromoCodeClick: () -> Unit,
    onSelect: (RedItemBean) -> Unit,
    onDetail: (RedItemBean, invalid: Boolean) -> Unit,
    onConfirm: () -> Unit,
    tipText: String?,
    onDismissDetail: () -> Unit,
) {
    // The sheet is visible only when tipText has a non-whitespace character, so null, "" and "   "
    // all hide it. orEmpty turns null into an empty string, so the Text always gets a value.
    EnglishDetailBottomSheetLayout(
        visible = !tipText.isNullOrBlank(),
        onDismiss = onDismissDetail,
        sheetTitle = stringResource(id = StringIds.voucher_detail_goods_tip),
        sheetSubtitle = stringResource(id = StringIds.en_common_got_it),
        sheetContent = {
            Text(
                text = tipText.orEmpty(),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                lineHeight = 22.sp,
            )
        },
    ) {
        // The list page is the layout's main content, and the tip sheet appears over it.
        PromotionListContent(
            validList = validList,
            invalidList = invalidList,
            showEmpty = showEmpty,
            extraText = extraText,
            currency = currency,
            isSelected = isSelected,
            selected = selected,
            onClose = onClose,
            onPromoCodeClick = onPromoCodeClick,
            onSelect = onSelect,
            onDetail = onDetail,
            onConfirm = onConfirm,
        )
    }
}

/**
 * Add valid/invalid red packet sections to the LazyColumn scope.
 */
private fun addPromotionItems(
    validList: List<RedItemBean>,
    invalidList: List<RedItemBean>,
    currency: String?,
    isSelected: (RedItemBean) -> Boolean,
    onSelect: (RedItemBean) -> Unit,
    onDetail: (RedItemBean, invalid: Boolean) -> Unit,
    scope: LazyListScope,
) {
    // An empty list adds neither a heading nor cards. For three valid items, the heading is
    // en_promotion_section_valid formatted with 3.
    if (validList.isNotEmpty()) {
        scope.item {
            SectionHeading(
                text = stringResource(
                    id = StringIds.en_promotion_section_valid,
                    validList.size,
                ),
            )
        }
        // Valid cards are clickable and enabled. Their selected look comes from the caller's
        // predicate on each recomposition, a primary tap calls onSelect, and a detail tap passes
        // false as the invalid flag.
        scope.itemsIndexed(validList) { _, item ->
            EnglishRedCouponCard(
                bean = item,
                currency = currency,
                cardClickable = true,
                disabled = false,
                isSelected = isSelected(item),
                onPrimary = { onSelect(item) },
                onDetail = { onDetail(item, false) },
            )
        }
    }
    
    // This section is added after the valid one, so invalid coupons always come below valid ones
    // in the list.
    if (invalidList.isNotEmpty()) {
        scope.item {
            SectionHeading(
                text = stringResource(
                    id = StringIds.en_promotion_section_invalid,
                    invalidList.size,
                ),
            )
        }
        // Invalid cards are not clickable, are drawn disabled, are never shown as selected, and do
        // nothing on a primary tap. Only their detail action works, and it passes true so the
        // caller can tell which section the tap came from.
        scope.itemsIndexed(invalidList) { _, item ->
            EnglishRedCouponCard(
                bean = item,
                currency = currency,
                cardClickable = false,
                disabled = true,
                isSelected = false,
                onPrimary = {},
                onDetail = { onDetail(item, true) },
            )
        }
    }
}
