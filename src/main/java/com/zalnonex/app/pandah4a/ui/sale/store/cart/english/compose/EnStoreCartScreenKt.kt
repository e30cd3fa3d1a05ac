/*
 * Renders the English store cart screen in Jetpack Compose from a nullable EnStoreCartCartData
 * snapshot plus a count, remark and allergen text, and hands every tap to a lambda from the
 * caller, so the composables here hold no cart state of their own. EnStoreCartScreen pads the page
 * below the status bar and stacks a fixed top bar, a weighted LazyColumn and a bottom bar. It
 * fills the LazyColumn through populateCartList, which writes product rows, a footer and an
 * optional subtotal row into the list scope. BottomBar shows its member tip, saving tip and
 * checkout button only when cartData carries each of them. When cartData is null the list is empty
 * and the bottom bar shows only an 8dp spacer.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import app.flags.SearchTracker
import widget.customSpaceTextAnnotated
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean
import com.ixrotix.panda.android.lib.tool.pxToDp

/**
 * EN 购物车 Compose UI 主体：顶部导航、滚动列表（商品/餐具/备注/Allergen/Subtotal）、
 * 底部栏（VIP 提示 / 省钱提示 / Checkout）。
 */

// ==================== 顶部导航 ====================

@Composable
private fun TopBar(title: String, onBack: () -> Unit) {
    // A 44dp bar with the close icon at the start and the title centered; the title reserves 56dp
    // on both sides so it stays centered and ellipsizes before reaching the edges where the icon
    // sits.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
    ) {
        // Because padding comes before clickable in the modifier chain, the 14dp padding is not
        // part of the touch target; only the icon itself responds to taps.
        Image(
            painter = painterResource(id = DrawableIds.ic_en_dialog_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 14.dp)
                .clickable(onClick = onBack),
        )
        Text(
            text = title,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = ResourceIds.theme_font),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 56.dp,
                ),
        )
    }
}

// ==================== 底部栏 ====================

private fun rippleBackgroundColor(backgroundRes: Int): Int = when (backgroundRes) {
    // Translates the ripple drawable id carried by the checkout button into a plain color
    // resource, because CheckoutButton paints a solid background color rather than the drawable;
    // any id other than these two falls back to white.
    DrawableIds.bg_ripple_ffdb00_rect_8 -> ResourceIds.c_ffdb00
    DrawableIds.bg_ripple_cccccc_rect_8 -> ResourceIds.c_cccccc
    else -> ResourceIds.c_ffffff
}

/**
 * Sits outside the LazyColumn, so it stays pinned below the scrolling list. It stacks the member
 * tip, the saving tip, a fixed spacer and the checkout button, and each part appears only when
 * cartData supplies it.
 */
@Composable
private fun BottomBar(
    cartData: EnStoreCartCartData?,
    onCollectOrderClick: () -> Unit,
    onMemberTipClick: () -> Unit,
    onCheckout: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = ResourceIds.c_ffffff)),
    ) {
        // VIP 提示：vipSaveAmountText 非空时才显示整条
        val vipSaveAmount = cartData?.vipSaveAmountText
        // The whole member banner is hidden for a null or empty amount string; when it shows and
        // vipTipType is null, the banner falls back to the JOIN_FREE wording.
        if (!vipSaveAmount.isNullOrEmpty()) {
            MemberTipBanner(
                memberSavingsAmount = vipSaveAmount,
                type = cartData.vipTipType ?: StoreShopCarManager.VipTipType.JOIN_FREE,
                onClick = onMemberTipClick,
            )
        }
        // 省钱提示
        cartData?.savingTip?.let { tip ->
            SavingTipBanner(
                bean = tip,
                showAddItems = cartData.canShowSavingAddItems,
                onAddItems = onCollectOrderClick,
            )
        }
        // This spacer is always emitted, so an 8dp gap remains even when both banners and the
        // button are absent.
        Spacer(modifier = Modifier.height(8.dp))
        // With no checkoutButton in cartData, no checkout action is shown at all.
        cartData?.checkoutButton?.let { btn ->
            CheckoutButton(btn = btn, onClick = onCheckout)
        }
    }
}

@Composable
private fun CheckoutButton(btn: CheckoutButton, onClick: () -> Unit) {
    // The button's text color comes straight from btn.textColorRes, while its background goes
    // through rippleBackgroundColor.
    val bgColor = colorResource(id = rippleBackgroundColor(btn.backgroundRes))
    // Modifier order matters here: the first padding acts as an outer margin, and clip before
    // background gives the rounded fill. The ripple of clickable is bounded by the clipped shape,
    // and the last padding enlarges the tappable area around the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(bgColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = btn.text,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = btn.textColorRes),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A full-width 48dp strip; tapping anywhere on it calls onClick, and the amount inside the message
 * is colored orange.
 */
@Composable
private fun MemberTipBanner(
    memberSavingsAmount: String,
    type: StoreShopCarManager.VipTipType,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(colorResource(id = ResourceIds.c_faf3e3))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_en_store_cart_member_tip_icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // tipTextRes() picks a format string for the given tip type, and memberSavingsAmount is
        // substituted into it as the format argument.
        val text = stringResource(type.tipTextRes(), memberSavingsAmount)
        val highlightColor = colorResource(id = ResourceIds.c_f0840a)
        val annotated = buildAnnotatedString {
            // indexOf finds the first place the amount appears in the formatted text. For example,
            // an amount of "3.50" found at index 5 is styled over 5 until 9, because end is
            // exclusive. If the format string has no placeholder, idx is -1 and the text stays
            // unstyled.
            val idx = text.indexOf(memberSavingsAmount)
            append(text)
            if (idx >= 0) {
                addStyle(
                    SpanStyle(color = highlightColor),
                    start = idx,
                    end = idx + memberSavingsAmount.length,
                )
            }
        }
        customSpaceTextAnnotated(
            fontSize = 15.sp,
            color = colorResource(id = ResourceIds.theme_font),
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            text = annotated,
        )
    }
}


/** 红色整条提示框：左图标、中文案，右侧可选的加购胶囊按钮。 */
@Composable
private fun SavingTipBanner(
    bean: ShopCartTipValueBean,
    showAddItems: Boolean,
    onAddItems: () -> Unit,
) {
    // LocalContext.current is read here because the calculation lambda of remember is not
    // composable and cannot read a CompositionLocal itself.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = ResourceIds.c_f73b3b))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_en_cart_saving_tip_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        // Rebuilt only when bean changes by equality; otherwise the cached string is reused across
        // recompositions. The helper's result is converted to a plain String before it reaches
        // Text.
        val text = remember(bean) {
            PrivacyTextHelper.buildHighlightedText(
                context, bean.content, bean.noticeParam,
            ).toString()
        }
        // weight(1f) lets the message take all the width the icon and pill leave, so the pill
        // stays at the right edge and long messages are cut to two lines with an ellipsis.
        Text(
            text = text,
            color = colorResource(id = ResourceIds.c_ffffff),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            lineHeight = 17.sp,
            modifier = Modifier.weight(1f),
        )
        // The add-items pill appears only when the caller allows it through canShowSavingAddItems;
        // otherwise the message gets the full remaining width.
        if (showAddItems) {
            // clip and border use the same 24dp shape, so the ripple and the outline follow the
            // pill's rounded ends.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .border(1.dp, colorResource(id = ResourceIds.c_faafaf), RoundedCornerShape(24.dp))
                    .clickable(onClick = onAddItems)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = StringIds.en_cart_add_items),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(id = ResourceIds.c_ffffff),
                    maxLines = 1,
                )
            }
        }
    }
}



@Composable
private fun SubtotalRow(p: EnStoreCartSubtotalState, onSubtotalClick: () -> Unit) {
    // The current page from SearchTracker is read on each composition and passed to every price
    // format call below.
    val currentPage = SearchTracker.getCurrentPage()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = if (p.showAfterCouponTip) 2.dp else 18.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only the label and question icon are clickable; the prices on the right do not call
            // onSubtotalClick.
            Row(
                modifier = Modifier.clickable(onClick = onSubtotalClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(id = StringIds.en_cart_subtotal),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(id = ResourceIds.theme_font),
                )
                Image(
                    painter = painterResource(id = DrawableIds.ic_question_16),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
            // This weighted spacer pushes the price group to the far right of the row.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The struck-through original price shows only when it is strictly higher. For
                // example, orgPrice 12 with actualPrice 10 shows both prices, while equal values
                // show just the actual price.
                if (p.orgPrice > p.actualPrice) {
                    Text(
                        text = PriceFormatter.parseMoneyWithCurrency(currentPage, p.orgPrice),
                        fontSize = 15.sp,
                        color = colorResource(id = ResourceIds.c_666666),
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
                Text(
                    text = PriceFormatter.parseMoneyWithCurrency(currentPage, p.actualPrice),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(id = ResourceIds.theme_font),
                )
            }
        }
        // A right-aligned second line that shows totalPrice after the coupon label, in red.
        if (p.showAfterCouponTip) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.End),
            ) {
                Text(
                    text = stringResource(id = StringIds.store_detail_product_price_after_coupon),
                    fontSize = 15.sp,
                    lineHeight = 18.sp,
                    color = colorResource(id = ResourceIds.c_999999),
                )
                Text(
                    text = PriceFormatter.parseMoneyWithCurrency(currentPage, p.totalPrice),
                    fontSize = 15.sp,
                    lineHeight = 18.sp,
                    color = colorResource(id = ResourceIds.c_f73b3b),
                )
            }
        }
    }
}

/** 顶层 Compose UI 主体。 */
@Composable
fun EnStoreCartScreen(
    shopName: String,
    cartData: EnStoreCartCartData?,
    count: Int,
    remark: String,
    allergenText: String,
    canSelfCollect: Boolean,
    onBack: () -> Unit,
    onProductClick: (ShopCartGoodItemBean) -> Unit,
    onAdd: (ShopCartGoodItemBean) -> Unit,
    onReduce: (ShopCartGoodItemBean) -> Unit,
    onAddItems: () -> Unit,
    onTablewareClick: () -> Unit,
    onRemarkClick: () -> Unit,
    onAllergenClick: () -> Unit,
    onSubtotalClick: () -> Unit,
    onCollectOrderClick: () -> Unit,
    onMemberTipClick: () -> Unit,
    onCheckout: () -> Unit,
) {
    val context = LocalContext.current
    // The status bar height in pixels is converted to dp and used as top padding, so the top bar
    // starts below the status bar area.
    val topPaddingDp = pxToDp(StatusBarUtil.getStatusBarHeight(context)).dp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ResourceIds.c_ffffff))
            .padding(top = topPaddingDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(title = shopName, onBack = onBack)
        // weight(1f) gives the list all height left between the top bar and the bottom bar, which
        // keeps the bottom bar visible. The 25dp bottom content padding leaves space after the
        // last item.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 25.dp),
        ) {
            // populateCartList is not an extension function, so this LazyListScope is handed to it
            // explicitly as lazyColumn.
            populateCartList(
                cartData = cartData,
                onProductClick = onProductClick,
                onAdd = onAdd,
                onReduce = onReduce,
                count = count,
                remark = remark,
                allergenText = allergenText,
                canSelfCollect = canSelfCollect,
                onAddItems = onAddItems,
                onTablewareClick = onTablewareClick,
                onRemarkClick = onRemarkClick,
                onAllergenClick = onAllergenClick,
                onSubtotalClick = onSubtotalClick,
                lazyColumn = this,
            )
        }
        BottomBar(
            cartData = cartData,
            onCollectOrderClick = onCollectOrderClick,
            onMemberTipClick = onMemberTipClick,
            onCheckout = onCheckout,
        )
    }
}

/** 把购物车列表 + footer + subtotal 写到 LazyListScope 中。 */
private fun populateCartList(
    cartData: EnStoreCartCartData?,
    onProductClick: (ShopCartGoodItemBean) -> Unit,
    onAdd: (ShopCartGoodItemBean) -> Unit,
    onReduce: (ShopCartGoodItemBean) -> Unit,
    count: Int,
    remark: String,
    allergenText: String,
    canSelfCollect: Boolean,
    onAddItems: () -> Unit,
    onTablewareClick: () -> Unit,
    onRemarkClick: () -> Unit,
    onAllergenClick: () -> Unit,
    onSubtotalClick: () -> Unit,
    lazyColumn: LazyListScope,
) {
    // With no cart data nothing is emitted, not even the footer, so the list renders empty.
    cartData ?: return
    lazyColumn.item { Spacer(modifier = Modifier.height(8.dp)) }
    // No key is supplied, so product rows are tracked by their position in cartData.items.
    lazyColumn.items(cartData.items) { product ->
        EnStoreCartProductRow(
            product = product,
            onClick = { onProductClick(product) },
            onAdd = { onAdd(product) },
            onReduce = { onReduce(product) },
        )
    }
    // The footer is added after the products even when items is empty, as long as cartData exists.
    lazyColumn.item {
        EnStoreCartFooter(
            count = count,
            remark = remark,
            allergenText = allergenText,
            canSelfCollect = canSelfCollect,
            onAddItems = onAddItems,
            onTablewareClick = onTablewareClick,
            onRemarkClick = onRemarkClick,
            onAllergenClick = onAllergenClick,
        )
    }
    // The subtotal row is the last list item and is emitted only when cartData.subtotal is
    // non-null.
    cartData.subtotal?.let { sub -> lazyColumn.item { SubtotalRow(p = sub, onSubtotalClick = onSubtotalClick) } }
}
