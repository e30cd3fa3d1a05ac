/*
 * Shows a store's floating cart bar: a Compose UI hosted inside a ConstraintLayout and driven by
 * one immutable EnStoreCartUiState held in Compose state. observeCart binds the bar to one shop's
 * cart LiveData, and each emission goes through updateCart. updateCart formats prices, pulls
 * collect-order products and VIP tips from the StoreShopCarManager singleton and copies them into
 * state; each write to state recomposes the bar. Clicks go to openCart, openCollectOrder and
 * openMemberDialog, which open pages or dialogs through baseView (openCart also reports
 * analytics); each does nothing until observeCart has set a non-zero shopId and baseView is
 * assigned.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import widget.customSpaceTextAnnotated
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.shortcut.StoreCartManager
import app.store.detail.StoreNavigation
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english.entity.EnStoreBuyMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect.entity.EnCollectOrderViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class EnStoreCartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Every update replaces the whole value through copy. Because setContent reads it as Compose
     * state, each assignment schedules a recomposition of the bar.
     */
    var state by mutableStateOf(EnStoreCartUiState())
    /**
     * When false, the menu button is hidden in both the empty and non-empty cart layouts, so an
     * empty cart then shows an empty row.
     */
    var showMenu by mutableStateOf(true)
    /**
     * Invoked from the menu button; while null, the button stays clickable but a tap has no
     * effect.
     */
    var onMenuClick: (() -> Unit)? = null
    /**
     * Set by the first observeCart call and never reset, so this layout observes the cart LiveData
     * at most once.
     */
    private var observing = false
    /**
     * Supplies navigation, analytics and message boxes; while it is null, openCart,
     * openCollectOrder and openMemberDialog do nothing.
     */
    var baseView: BaseView<*>? = null
    /**
     * 0 means no shop has been bound yet; the open methods return early on it, and updateCart
     * looks up the VIP tip under this id.
     */
    private var shopId: Long = 0L


    /**
     * The content reads state and showMenu directly, so later assignments to those properties
     * refresh the view; the click lambdas are bound to this layout's own open methods.
     */
    init {
        val compose = ComposeView(context).apply {
            setContent {
                AppComposeTheme {
                    EnStoreCartCompose(
                        uiState = state,
                        menuVisible = showMenu,
                        onMenuButtonClick = { onMenuClick?.invoke() },
                        onCartButtonClick = ::openCart,
                        onDiscountClick = ::openCollectOrder,
                        onMemberTipClick = ::openMemberDialog,
                    )
                }
            }
        }
        // Added with MATCH_PARENT in both directions, so the bar takes whatever size the parent
        // gives this layout.
        addView(compose, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The cart bar's content with the given state and click handlers (the same content init puts
     * in the ComposeView).
     */
    @Composable
    fun composeContent(
        uiState: EnStoreCartUiState,
        menuVisible: Boolean,
        onMenuButtonClick: () -> Unit,
        onCartButtonClick: () -> Unit,
        onDiscountClick: () -> Unit,
        onMemberTipClick: () -> Unit,
    ) {
        // isDiscountThresholdReached, called inside, still reads this layout's state rather than
        // uiState, so the add-items label follows this layout's collect-order data.
        EnStoreCartCompose(uiState, menuVisible, onMenuButtonClick, onCartButtonClick, onDiscountClick, onMemberTipClick)
    }

    /**
     * Builds two stacked parts: a button row chosen by goodsCount, then at most one tip bar, with
     * the discount tip taking precedence over the member tip.
     */
    @Composable
    private fun EnStoreCartCompose(
        uiState: EnStoreCartUiState = EnStoreCartUiState(),
        menuVisible: Boolean = true,
        onMenuButtonClick: () -> Unit = {},
        onCartButtonClick: () -> Unit = {},
        onDiscountClick: () -> Unit = {},
        onMemberTipClick: () -> Unit = {},
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(2.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // A non-empty cart shows the icon-only menu button plus the cart button; an empty
                // cart shows only the labelled menu button, so goodsCount 0 with menuVisible false
                // leaves the row empty.
                if (uiState.goodsCount > 0) {
                    if (menuVisible) {
                        MenuButton(
                            showLabel = false,
                            modifier = Modifier,
                            onClick = onMenuButtonClick,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Fixed at 222x56 dp; CartButton hides its badge when count is 0, which cannot
                    // happen on this branch.
                    CartButton(
                        count = uiState.goodsCount,
                        subText = uiState.priceText,
                        strikeText = uiState.orgPriceText,
                        modifier = Modifier
                            .width(222.dp)
                            .height(56.dp),
                        onClick = onCartButtonClick,
                    )
                } else {
                    if (menuVisible) {
                        MenuButton(
                            showLabel = true,
                            modifier = Modifier,
                            onClick = onMenuButtonClick,
                        )
                    }
                }
            }

            val discountTip = uiState.discountTip
            // The discount tip also needs a non-empty cart, so a notice left over after the cart
            // empties is not shown; the member tip does not depend on the cart count.
            if (discountTip != null && uiState.goodsCount > 0) {
                DiscountTipBar(
                    bean = discountTip,
                    thresholdReached = isDiscountThresholdReached(),
                    onClick = onDiscountClick,
                )
            } else if (!uiState.vipSaveAmountText.isNullOrEmpty()) {
                MemberTipBar(
                    tipText = uiState.vipSaveAmountText,
                    tipType = uiState.vipTipType ?: StoreShopCarManager.VipTipType.JOIN_FREE,
                    onClick = onMemberTipClick,
                )
            } else {
                // Keeps bottom spacing when neither tip applies.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    /**
     * 更新购物车数据.
     *
     * @param cart 购物车信息
     * @param currency 货币符号
     */
    fun updateCart(cart: ShopCartItemBean?, currency: String?) {
        // A negative preCartPrice falls back to cartPrice. For example, preCartPrice -1 with
        // cartPrice 1250 gives 1250, while preCartPrice 900 wins over cartPrice 1250.
        val countInfo = cart?.countInfo
        val price: Int = if (countInfo != null) {
            if (countInfo.preCartPrice < 0) countInfo.cartPrice else countInfo.preCartPrice
        } else {
            0
        }
        // Strike-through text appears only when the original total is strictly higher, e.g.
        // orgCartPrice 1500 against price 1250; with no countInfo both values are 0, so no strike
        // text is shown.
        val orgPrice: Int = countInfo?.orgCartPrice ?: 0
        // Missing countInfo gives goodsCount 0 and a null priceText, which switches the bar to its
        // empty layout; a null cart also clears discountTip.
        state = state.copy(
            goodsCount = countInfo?.totalGoodsNum ?: 0,
            priceText = if (countInfo != null) PriceFormatter.concatPriceTextInt(currency, price) else null,
            orgPriceText = if (orgPrice > price) PriceFormatter.concatPriceTextInt(currency, orgPrice) else null,
            discountTip = cart?.notice,
            orderMakeUpProductSizeThreshold = cart?.orderMakeUpProductSizeThreshold ?: 0,
        )

        val shopCarManager = StoreShopCarManager.getInstance()
        // Collect-order products are re-sorted and recounted on each cart update, which feeds
        // isDiscountThresholdReached.
        shopCarManager.products?.let { setCollectOrderProducts(it) }
        val shopTip = shopCarManager.getTip(shopId)
        // A null tip keeps the previous vipSaveAmountText and vipTipType rather than clearing
        // them.
        if (shopTip != null) {
            state = state.copy(vipSaveAmountText = shopTip, vipTipType = shopCarManager.getTipType(shopId))
        }
    }

    /**
     * 监听店铺购物车.
     *
     * @param lifecycleOwner 生命周期
     * @param shopId 店铺ID
     * @param currencyProvider 货币符号提供者
     */
    fun observeCart(
        lifecycleOwner: LifecycleOwner,
        shopId: Long,
        currencyProvider: () -> String?,
    ) {
        // shopId is replaced on every call, even while already observing. The open methods and tip
        // lookups then use the new id, while the observer keeps the first call's LiveData, owner
        // and currencyProvider.
        this.shopId = shopId
        if (observing) {
            return
        }
        observing = true

        // LiveData drops this observer when lifecycleOwner is destroyed; the currency is fetched
        // again on each emission rather than captured once.
        StoreCartManager.getInstance().getCartLiveData(shopId).observe(
            lifecycleOwner,
            Observer<StoreShopCartDataBean> { storeCartDataBean ->
                updateCart(storeCartDataBean.cart, currencyProvider.invoke())
            },
        )
    }

    /** 达到加单门槛.
     *
     * @return true：达到，false：未达到
     */
    fun isDiscountThresholdReached(): Boolean {
        // The comparison is strictly greater: with threshold 3, four collect-order products return
        // true and three return false. A threshold of 0 or less always returns false.
        val thresholdSize = state.orderMakeUpProductSizeThreshold
        return thresholdSize > 0 && state.collectOrderCount > thresholdSize
    }

    /** 加单. */
    fun openCollectOrder() {
        // Returns here while no shop is bound.
        if (shopId == 0L) {
            return
        }
        baseView?.let {
            // Opens the dialog with default params; no shop id is passed from here.
            it.navi?.openDialog(
                "/app/ui/sale/store/detail/revision/english/collect/EnCollectOrderDialogFragment",
                EnCollectOrderViewParams()
            )
        }
    }

    /** 打开购物车. */
    fun openCart() {
        // Copied to a local so the check and the LiveData lookup use the same value.
        val shopId = this.shopId
        if (shopId == 0L) {
            return
        }
        baseView?.let {
            // The click is reported before the empty-cart check, so taps on an empty cart are
            // still counted.
            it.analy?.reportSegment("shopping_cart_click") { builder ->
                putCartAnalytics(builder)
            }
            // Reads the latest LiveData value synchronously; a cart that has never been emitted
            // counts as empty.
            val cartBean = StoreCartManager.getInstance().getCartLiveData(shopId).value?.cart
            if (!CollectionUtils.isNotEmpty(cartBean?.items)) {
                it.msgBox?.showMessageRes(StringIds.shop_cart_is_empty)
                return
            }

            // Missing view params in the manager end the click silently, after analytics has
            // already been sent.
            val shopCarViewParams = buildShopCarViewParams() ?: return
            it.navi?.openPageWithParams(
                "/app/ui/sale/store/cart/english/compose/EnStoreCartComposeActivity",
                shopCarViewParams
            )
        }
    }

    /** 打开店铺会员弹窗. */
    fun openMemberDialog() {
        val shopId = this.shopId
        if (shopId == 0L) return
        // The first argument and the label are fixed values passed unchanged to the dialog params.
        baseView?.let {
            it.navi?.openDialog(
                "/app/ui/sale/store/detail/dialog/member/english/EnStoreBuyMemberDialogFragment",
                EnStoreBuyMemberViewParams(1, shopId, "店铺购物车会员横幅"),
            )
        }
    }

    /**
     * 修改购物车状态数据
     *
     * @param shopId 门店id
     * @param tip 提升文案
     * @param tipType 提醒类型
     */
    fun updateShopInfo(
        shopId: Long,
        tip: String?,
        tipType: StoreShopCarManager.VipTipType?,
    ) {
        // Updates the bar at once and stores the tip in the manager under the given shopId, so a
        // later updateCart for that shop reads it back. Unlike updateCart, a null tip here clears
        // the local tip.
        state = state.copy(vipSaveAmountText = tip, vipTipType = tipType)
        StoreShopCarManager.getInstance().setTip(shopId, tip, tipType)
    }

    /**
     * Converts the manager's current view params into params for the English cart page; it returns
     * null when the manager has none, which makes openCart stop.
     */
    private fun buildShopCarViewParams(): EnStoreShopCarViewParams? {
        val shopCarManager = StoreShopCarManager.getInstance()
        val shopCarViewParams = shopCarManager.viewParams ?: return null

        val enStoreShopCarViewParams = EnStoreShopCarViewParams()
        enStoreShopCarViewParams.shopId = shopCarViewParams.shopId
        enStoreShopCarViewParams.shopName = shopCarViewParams.shopName
        enStoreShopCarViewParams.promoteBeanList = shopCarViewParams.promoteBeanList
        enStoreShopCarViewParams.currency = shopCarViewParams.currency
        enStoreShopCarViewParams.merchantCategoryName = shopCarViewParams.merchantCategoryName
        enStoreShopCarViewParams.merchantCategoryId = shopCarViewParams.merchantCategoryId
        // The open flag is the inverse of isClosed.
        enStoreShopCarViewParams.setShopOpen(!shopCarViewParams.isClosed)
        // The manager's count value is copied into shopDeliveryType as it is.
        enStoreShopCarViewParams.shopDeliveryType = shopCarManager.count
        // delivery type 2 offers self collection
        if (shopCarManager.count == 2) {
            enStoreShopCarViewParams.setIsShowSelfCollection4Order(1)
        } else {
            enStoreShopCarViewParams.setIsShowSelfCollection4Order(0)
        }
        // These two fields are always reset to 0 and null instead of being copied.
        enStoreShopCarViewParams.mandatoryMenuId = 0
        enStoreShopCarViewParams.shopStatusTimeStr = null
        return enStoreShopCarViewParams
    }

    private fun putCartAnalytics(builder: MapBuilder<String, Any>) {
        // With no view params nothing is added, so the event is sent without merchant fields.
        val shopCarViewParams = StoreShopCarManager.getInstance().viewParams ?: return
        builder.put("merchant_name", shopCarViewParams.shopName)
        // Taken from this layout's shopId, not from the view params.
        builder.put("merchant_id", shopId)
        val isSpecialStatus = StoreNavigation.isSpecialStatus(shopCarViewParams.crowdType)
        // The value is 1 when StoreNavigation.isSpecialStatus accepts the crowd type, otherwise 2.
        builder.put("shop_new_customer", if (isSpecialStatus) 1 else 2)
    }

    /**
     * Stores a sorted copy in the manager, but collectOrderCount is the size of the input list,
     * null entries included.
     */
    fun setCollectOrderProducts(productList: List<StoreProductShowModel?>) {
        val shopCarManager = StoreShopCarManager.getInstance()
        shopCarManager.setProducts(productList.sortedWith(MakeUpSortComparator()))
        state = state.copy(collectOrderCount = productList.size)
    }

    /**
     * Draws a pill-shaped white button at least 52 dp wide; horizontal padding is 23 dp with the
     * label and 19 dp without it.
     */
    @Composable
    private fun MenuButton(
        showLabel: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        Box(
            modifier = modifier
                .height(56.dp)
                .widthIn(min = 52.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(56.dp),
                )
                .background(
                    color = colorResource(ResourceIds.c_ffffff),
                    shape = RoundedCornerShape(56.dp),
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = if (showLabel) 23.dp else 19.dp,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(DrawableIds.ic_store_home_tab_more),
                    contentDescription = null,
                )
                if (showLabel) {
                    Spacer(modifier = Modifier.width(8.dp))
                    customSpaceTextString(
                        text = stringResource(StringIds.en_full_menu),
                        color = colorResource(ResourceIds.theme_font),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Stacks three children in one Box: the cart icon aligned to the start, the title and prices
     * centred, and the count badge aligned to the end. Each child is aligned separately, so they
     * can overlap.
     */
    @Composable
    private fun CartButton(
        count: Int,
        subText: String?,
        strikeText: String?,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(56.dp))
                .background(
                    color = colorResource(ResourceIds.theme_button_bg),
                    shape = RoundedCornerShape(56.dp),
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_en_store_cart_icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .size(24.dp),
            )

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(StringIds.en_view_cart),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The original price is shown first, at 50% alpha with a line through it, then
                    // the current price; each part is skipped when null or empty.
                    if (!strikeText.isNullOrEmpty()) {
                        Text(
                            text = strikeText,
                            color = colorResource(ResourceIds.theme_font).copy(0.5f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                            maxLines = 1,
                        )
                        Spacer(Modifier.width(2.dp))
                    }
                    if (!subText.isNullOrEmpty()) {
                        Text(
                            text = subText,
                            color = colorResource(ResourceIds.theme_font),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                        )
                    }
                }
            }

            // The badge is a 40 dp circle behind the count; no cap is applied, so the count is
            // printed in full.
            if (count > 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp)
                        .size(40.dp)
                        .background(
                            color = colorResource(ResourceIds.c_fff9e2).copy(0.7f),
                            shape = RoundedCornerShape(40.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = count.toString(),
                        color = colorResource(ResourceIds.theme_font),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }

    /**
     * Draws a full-width coloured bar with a leading icon or new-user label, the highlighted
     * notice text, and an optional add-items label.
     */
    @Composable
    private fun DiscountTipBar(
        bean: ShopCartTipValueBean,
        thresholdReached: Boolean,
        onClick: () -> Unit = {},
    ) {
        // The first top padding separates the bar from the buttons; the last padding is inner
        // spacing inside the coloured background.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(colorResource(ResourceIds.c_fedad2))
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // type 2 shows the new-user label instead of the discount icon
            if (bean.type == 2) {
                Box(
                    modifier = Modifier
                        .height(19.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(ResourceIds.c_f73b3b)),
                    contentAlignment = Alignment.Center,
                ) {
                    customSpaceTextString(
                        text = stringResource(StringIds.en_cart_new_user),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = colorResource(ResourceIds.c_ffffff),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 17.sp,
                    )
                }
            } else {
                Image(
                    painter = painterResource(DrawableIds.ic_en_store_cart_discount_tip_icon),
                    contentDescription = null,
                    modifier = Modifier.size(46.dp),
                )
            }

            Spacer(Modifier.width(8.dp))

            // The highlighting is recomputed only when bean changes by equality, and the result is
            // converted to a plain String before display.
            val highlightText = remember(bean) {
                PrivacyTextHelper
                    .buildHighlightedText(
                        context,
                        bean.content,
                        bean.noticeParam,
                    )
                    .toString()
            }

            // weight(1f) lets the text take all the width left after the icon and the optional
            // add-items label.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .offset(y = 2.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                customSpaceTextString(
                    text = highlightText,
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 17.sp,
                )
            }

            // The add-items label needs both the threshold check and the bean's own flag; only
            // this label is clickable, not the whole bar.
            if (thresholdReached && bean.isShowMakeUpLabel) {
                Spacer(Modifier.width(4.dp))
                customSpaceTextString(
                    text = stringResource(StringIds.en_cart_add_items),
                    modifier = Modifier
                        .height(24.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .border(
                            width = 1.dp,
                            color = colorResource(ResourceIds.c_faafaf),
                            shape = RoundedCornerShape(24.dp),
                        )
                        .clickable { onClick() }
                        .padding(horizontal = 12.dp),
                    color = colorResource(ResourceIds.c_f73b3b),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }

    /**
     * Makes the whole 48 dp row clickable; the text is the tip-type template filled with tipText,
     * and tipText itself is coloured.
     */
    @Composable
    private fun MemberTipBar(
        tipText: String,
        tipType: StoreShopCarManager.VipTipType,
        onClick: () -> Unit = {},
    ) {
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(ResourceIds.c_faf3e3))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_en_store_cart_member_tip_icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )

            Spacer(Modifier.width(24.dp))

            // tipText serves both as the format argument and as the text to highlight.
            val content = stringResource(tipType.tipTextRes(), tipText)
            val highlightColor = colorResource(ResourceIds.c_f0840a)

            val annotated = with(content) {
                // Only the first occurrence is styled. For example, content "Save 2.50 now" with
                // tipText "2.50" gives index 5 and a span from 5 to 9. If the template holds the
                // same text earlier, that earlier match is highlighted; if there is no match,
                // index is -1 and no style is added.
                val index = indexOf(tipText)
                buildAnnotatedString {
                    append(this@with)
                    if (index >= 0) {
                        addStyle(
                            style = SpanStyle(color = highlightColor),
                            start = index,
                            end = index + tipText.length,
                        )
                    }
                }
            }

            customSpaceTextAnnotated(
                text = annotated,
                color = colorResource(ResourceIds.theme_font),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
            )
        }
    }

}
