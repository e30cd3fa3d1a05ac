/*
 * Shows a store category's products as a two-column staggered grid whose cells are inflated
 * Android layouts hosted in Compose, followed by a paging footer. The grid composable asks for the
 * next page when the last visible item comes within four of the end, and it jumps to the top when
 * its trigger value changes to a positive number. Each cell is built once by ProductGridItemView's
 * factory, which binds the product's static fields and subscribes observers to a countdown, to the
 * product's cart count and to a per-store integer. updatePriceViews turns that integer into
 * estimated-price and member-price changes only when the derived state differs. The detach
 * listeners unregister the observers when the cell leaves the window, and the remaining helpers
 * build the flexbox tag chips and the static price rows.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import location.LocationCache
import app.cart.CartCacheManager
import app.renbebex.ProductSaleInterceptorFactory
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductMarketingTagBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView
import com.zalnonex.app.pandah4a.widget.StoreProductCountDownTimeView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import com.ixrotix.panda.android.lib.tool.ViewUtils
import countdown.CountDownManager
import app.cart.actions.PickUpTypes
import app.config2.PropertiesConfig
import app.push.ImageStyleHelper
import app.image.ImageLoader
import transform.RoundedCornersTransform
import kotlin.jvm.internal.Ref
import app.advert.PriceFormatter
import app.cart.actions.CartDisplayHelper.CartDisplayImpl
import app.resources3.ResourceIds as Colors
import app.resources3.DrawableIds as Drawables
import app.resources3.ViewIds as Ids
import app.resources3.LayoutIds as Layouts
import app.resources3.StringIds as Strings

/**
 * 两列瀑布流商品列表，item 使用 AndroidView 布局并监听购物车变化。
 */
@Composable
fun FreshStoreCategoryProductGrid(
    productList: List<ProductBean>,
    storeId: Long,
    hasMore: Boolean,
    isLoadingMore: Boolean,
    isAllOver: Boolean = false,
    scrollToTopTrigger: Int = 0,
    isCloseActivityView: Boolean = false,
    onLoadMore: () -> Unit,
    onProductClick: (Int) -> Unit,
    onProductItemChildClick: (View) -> Unit,
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    interceptorChainHelper: ProductSaleInterceptorFactory,
) {
    // One state object drives the load-more check, the scroll-to-top effect and the grid itself,
    // so all three see the same scroll position.
    val listState = rememberLazyStaggeredGridState()
    // 列表底部留白
    val paddingConsumed = remember(isCloseActivityView) {
        // Recomputed only when isCloseActivityView changes, so the config flag is read once per
        // key value; e.g. flag on with isCloseActivityView true gives 110 + 28 = 138 dp, and flag
        // off with it false gives 88 dp.
        val basePadding = (if (LocationCache.AppConfig.isEnabled()) 110 else 88).dp
        if (isCloseActivityView) basePadding + 28.dp else basePadding
    }
    // 最后一个可见 item 距离末尾不超过 4 个时触发加载更多
    val shouldLoadMore by remember {
        derivedStateOf {
            // With nothing visible the index falls back to 0, and the total also counts the footer
            // item; e.g. 20 products plus the footer give a total of 21, so the flag turns true
            // once index 17 is visible. An empty grid gives 0 >= -4, which is true, so the hasMore
            // check in the effect is what stops a request.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val total = listState.layoutInfo.totalItemsCount
            last >= total - 4
        }
    }

    // This re-runs when shouldLoadMore flips or a page changes the list size, so a page that
    // leaves the list still near its end requests the next one. A failed load keeps the size.
    LaunchedEffect(shouldLoadMore, productList.size) {
        // hasMore and isLoadingMore are not effect keys, so a change in them alone does not
        // relaunch the effect; they only gate the call when shouldLoadMore or the list size
        // changes.
        if (shouldLoadMore && hasMore && !isLoadingMore) {
            onLoadMore()
        }
    }

    LaunchedEffect(scrollToTopTrigger) {
        // The default 0 never scrolls; each new positive value jumps to the first item without
        // animation, and passing the same value again does not relaunch the effect.
        if (scrollToTopTrigger > 0) {
            listState.scrollToItem(0)
        }
    }

    // Items go into two fixed staggered columns with 8 dp gaps both ways, and the 12 dp side and
    // top padding plus the computed bottom padding lie inside the scrollable area.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(Colors.c_f1f1f1)),
        state = listState,
        contentPadding = PaddingValues(
            start = 12.dp,
            top = 12.dp,
            end = 12.dp,
            bottom = paddingConsumed,
        ),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys are productId, so productList must not hold two products with the same id, because
        // the lazy grid rejects duplicate keys; the keys let each item's state follow its product
        // when the list is reordered or grows by a page.
        items(
            count = productList.size,
            key = { productList[it].productId },
        ) { index ->
            val productBean = productList[index]
            // Because the AndroidView's update block is empty, a cell is bound only in its
            // factory; keying on the bean makes a bean that is not equal to the previous one
            // discard the old view and run the factory again.
            key(productBean) {
                // onItemClick captures the item's position at composition time and reports it
                // through onProductClick, while taps on inner views go to onProductItemChildClick
                // with the tapped view.
                ProductGridItemView(
                    productBean = productBean,
                    storeId = storeId,
                    onItemClick = { onProductClick(index) },
                    onProductClick = onProductItemChildClick,
                    countChangedListener = onCountChangedListener,
                    interceptorChainHelper = interceptorChainHelper,
                )
            }
        }

        // The footer is skipped for an empty list and once isAllOver is set; otherwise it spans
        // both columns and shows loading text, end-of-list text or an empty padded box, depending
        // on its flags.
        if (productList.isNotEmpty() && !isAllOver) {
            item(
                key = "__load_more_footer__",
                span = StaggeredGridItemSpan.FullLine,
            ) {
                LoadMoreFooter(
                    hasMore = hasMore,
                    isLoadingMore = isLoadingMore,
                )
            }
        }
    }
}

/**
 * Hosts one product cell. The factory inflates the layout, binds every static field and registers
 * observeForever observers; the countdown and cart listeners added to the root view remove those
 * observers when the view is first detached.
 */
@Composable
private fun ProductGridItemView(
    productBean: ProductBean,
    storeId: Long,
    onItemClick: () -> Unit,
    onProductClick: (View) -> Unit,
    countChangedListener: GoodsCountControllerView.OnCountChangedListener,
    interceptorChainHelper: ProductSaleInterceptorFactory,
) {
    // Static bindings run first and the cart observers are registered last; because LiveData hands
    // its current value, if it has one, to a newly added observer, updatePriceViews can run inside
    // the factory before the cell is laid out. The views the price observer touches are looked up
    // once and captured by its lambda. The 10 dp clip on the modifier matches the 10 dp top-corner
    // rounding applied to the product image.
    AndroidView(
        factory = { context ->
            val rootView = LayoutInflater.from(context).inflate(Layouts.item_recycler_fresh_store_category_product, null, false) as ConstraintLayout
            rootView.setOnClickListener { onItemClick() }
            ImageLoader.getInstance().with(context)
                .load(ImageStyleHelper.applyStyleType2(productBean.productImg))
                .transform(RoundedCornersTransform(DimenUtilsKt.dpToPx(10f), RoundedCornersTransform.CornerPosition.TOP))
                .centerCrop()
                .into(rootView.findViewById<ImageView>(Ids.iv_product_image))
            rootView.findViewById<TextView>(Ids.tv_product_name).text = productBean.productName
            bindMarketingTags(rootView, productBean, context, onProductClick)
            bindDiscountTips(rootView, productBean, context)
            rootView.findViewById<TextView>(Ids.tv_product_sale_price).text =
                PriceFormatter.buildDecimalPriceSpan(
                    productBean.currency,
                    PriceFormatter.formatAmount(productBean.productPrice),
                    10,
                    18,
                    15,
                )
            bindDiscountTip(rootView, productBean, context)
            bindOriginPrice(rootView, productBean)
            bindMemberPriceLabel(rootView, productBean)
            bindAddButton(rootView, productBean, countChangedListener, interceptorChainHelper)
            MemberBenefitLabelHelper.applyPriceLabelStyle(
                rootView.findViewById(Ids.tv_non_member_price_label),
                productBean.memberDiscountInfo?.memberLevel ?: 0,
            )
            val productAddNumView = rootView.findViewById<GoodsCountControllerView>(Ids.num_product_add)
            val estimatedPriceView = rootView.findViewById<EstimatedPriceView>(Ids.epv_estimated)
            val discountTipView = rootView.findViewById<TextView>(Ids.tv_product_sale_price)
            val nonMemberPriceLabel = rootView.findViewById<TextView>(Ids.tv_non_member_price_label)
            val labelSpaceView = rootView.findViewById<View>(Ids.v_member_price_label_space)
            val groupTime = rootView.findViewById<View>(Ids.group_time)
            val countDownTimeView = rootView.findViewById<StoreProductCountDownTimeView>(Ids.ctv_time)
            countDownTimeView.updateTime(0L)
            if (productBean.secKillRemainTimeMs > 0 &&
                !CartDisplayImpl.isRestrictedGoods(productBean.productSaleType)
            ) {
                // The countdown row shows only for a positive remaining time on a product that is
                // not restricted; otherwise the row is hidden and no countdown observer is
                // registered. The timer view has already been set to 0 before this check.
                ViewUtils.setViewsVisible(groupTime)
                val skuUniqueId = CartDisplayImpl.getCountdownKey(storeId, productBean)
                // The LiveData is fetched from CountDownManager by the key built from the store id
                // and the product.
                val countDownLiveData = CountDownManager.getInstance().getLiveData(skuUniqueId)
                // Each emitted value is passed unchanged to the countdown view.
                val countDownObserver = Observer<Long> { timeSecond ->
                    countDownTimeView.updateTime(timeSecond)
                }
                // observeForever keeps this observer active regardless of any lifecycle, so
                // ProductCountDownDetachListener is where it gets removed.
                countDownLiveData.observeForever(countDownObserver)
                rootView.addOnAttachStateChangeListener(
                    ProductCountDownDetachListener(countDownLiveData, countDownObserver),
                )
            } else {
                // Without a countdown the whole group is gone rather than invisible, so it takes
                // no space.
                ViewUtils.setViewsGone(groupTime)
            }
            var lastCount = Int.MAX_VALUE
            val cartManager = CartCacheManager.getInstance()
            val cartLiveData = cartManager.countProductLive(storeId, productBean.productId)
            val cartObserver = Observer<Int> { count ->
                if (count != lastCount) {
                    // lastCount starts at Int.MAX_VALUE, so the first emitted count is applied
                    // unless it equals that value; after that a repeated value, e.g. 2 then 2,
                    // skips setCount. The price refs below are seeded the same way, so the first
                    // per-store value redraws the price area.
                    productAddNumView.setCount(count)
                    lastCount = count
                }
            }
            cartLiveData.observeForever(cartObserver)

            val estimatedPriceRef = Ref.IntRef().apply { element = Int.MAX_VALUE }
            val hasSepBooleanRef = Ref.BooleanRef()
            val cartServiceFeeLiveData = cartManager.countShopLive(storeId)
            val cartServiceFeeObserver = Observer<Int> { serviceFee ->
                updatePriceViews(
                    storeId = storeId,
                    estimatedPriceRef = estimatedPriceRef,
                    hasSepBooleanRef = hasSepBooleanRef,
                    estimatedPriceView = estimatedPriceView,
                    discountTipView = discountTipView,
                    productBean = productBean,
                    memberPriceLabel = nonMemberPriceLabel,
                    labelSpaceView = labelSpaceView,
                    serviceFee = serviceFee,
                )
            }
            cartServiceFeeLiveData.observeForever(cartServiceFeeObserver)
            rootView.addOnAttachStateChangeListener(
                CartAttachStateListener(
                    cartLiveData,
                    cartObserver,
                    cartServiceFeeLiveData,
                    cartServiceFeeObserver,
                ),
            )
            rootView
        },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(Colors.c_ffffff)),
        update = {},
    )
}

/**
 * 仅在数量或必选状态变化时刷新价格区域，并记录本次状态。
 */
private fun updatePriceViews(
    storeId: Long,
    estimatedPriceRef: Ref.IntRef,
    hasSepBooleanRef: Ref.BooleanRef,
    estimatedPriceView: EstimatedPriceView?,
    discountTipView: TextView?,
    productBean: ProductBean,
    memberPriceLabel: TextView?,
    labelSpaceView: View?,
    serviceFee: Int,
) {
    // The new flag is true only when the value is positive and StoreShopCarManager reports the
    // store as mandatory; e.g. 0 with a mandatory store gives false, and 300 with a mandatory
    // store gives true.
    val hasEstimatedPriceBefore = serviceFee > 0 && StoreShopCarManager.getInstance().isMandatory(storeId)
    // Redraws only when the value or the flag changed since the last call. The refs start at
    // Int.MAX_VALUE and false, so the first call redraws unless it brings exactly those. E.g. 0
    // followed by 0 again skips the second call, while 0 followed by 300 for a mandatory store
    // redraws.
    if (serviceFee != estimatedPriceRef.element || hasEstimatedPriceBefore != hasSepBooleanRef.element) {
        // The previous value and previous flag are passed in before the refs are overwritten
        // below, so both helpers can compare old and new state. In the cell, discountTipView is
        // the tv_product_sale_price view and memberPriceLabel is tv_non_member_price_label, and
        // the !! make a missing view throw.
        updateEstimatedPrice(estimatedPriceView!!, discountTipView!!, productBean, hasEstimatedPriceBefore, serviceFee, estimatedPriceRef.element)
        updateMemberPrice(memberPriceLabel!!, labelSpaceView, productBean, hasEstimatedPriceBefore, hasSepBooleanRef.element)
        // Stored only after both updates, so the next call compares against what is now drawn.
        estimatedPriceRef.element = serviceFee
        hasSepBooleanRef.element = hasEstimatedPriceBefore
    }
}

/**
 * Red outlined chip used for the plain price tag text when the product is not on a member
 * promotion.
 */
private fun makeRedOutlineTag(content: String, context: Context): CustomSpaceTextView {
    return CustomSpaceTextView(context).apply {
        setTextSize(11f)
        setTextColor(ContextCompat.getColor(context, Colors.c_f73b3b))
        text = content
        gravity = Gravity.CENTER_VERTICAL
        setCustomStyle(2)
        setPadding(DimenUtilsKt.dpToPx(4f), 0, DimenUtilsKt.dpToPx(4f), 0)
        setBackgroundResource(Drawables.bg_rect_stroke_80faafaf_radius_4)
    }
}

/**
 * Grey outlined chip used for the purchase-limit and pickup-type labels.
 */
private fun makeGreyOutlineTag(content: String, context: Context): CustomSpaceTextView {
    return CustomSpaceTextView(context).apply {
        setTextSize(11f)
        setTextColor(ContextCompat.getColor(context, Colors.c_666666))
        text = content
        gravity = Gravity.CENTER_VERTICAL
        setCustomStyle(2)
        setPadding(DimenUtilsKt.dpToPx(4f), 0, DimenUtilsKt.dpToPx(4f), 0)
        setBackgroundResource(Drawables.bg_rect_stroke_80e8e8e8_radius_4)
    }
}

/**
 * Plain grey text with no padding or background, so the sales line and the flash-sale stock line
 * read as text among the chips.
 */
private fun makeSalesTag(content: String, context: Context): CustomSpaceTextView {
    return CustomSpaceTextView(context).apply {
        setTextSize(11f)
        setTextColor(ContextCompat.getColor(context, Colors.c_666666))
        text = content
        gravity = Gravity.CENTER_VERTICAL
        setCustomStyle(2)
    }
}

/**
 * Orange filled chip kept to one line, used for the user tag, the evaluation tag and system tags
 * that are not rankings.
 */
private fun makeOrangeTag(content: String, context: Context): CustomSpaceTextView {
    return CustomSpaceTextView(context).apply {
        setTextSize(11f)
        setTextColor(ContextCompat.getColor(context, Colors.c_ff9f04))
        text = content
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
        setCustomStyle(2)
        setPadding(DimenUtilsKt.dpToPx(4f), 0, DimenUtilsKt.dpToPx(4f), 0)
        setBackgroundResource(Drawables.bg_rect_fff7eb_radius_4)
    }
}

/**
 * Grey filled single-line chip used for product tags.
 */
private fun makeGrayTag(content: String, context: Context): CustomSpaceTextView {
    return CustomSpaceTextView(context).apply {
        setTextSize(11f)
        setTextColor(ContextCompat.getColor(context, Colors.c_999999))
        text = content
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
        setCustomStyle(2)
        setPadding(DimenUtilsKt.dpToPx(4f), 0, DimenUtilsKt.dpToPx(4f), 0)
        setBackgroundResource(Drawables.bg_rect_f7f7f7_radius_4)
    }
}

/**
 * Builds a ranking chip with a fixed view id. When the tag is jumpable, the chip gets a trailing
 * arrow, stores the tag bean and the product as view tags, and passes its own view to
 * onProductClick, so the handler can read both beans from it. A non-jumpable chip has no arrow and
 * no click listener.
 */
private fun makeRankingLabel(
    bean: ProductMarketingTagBean,
    productBean: ProductBean,
    context: Context,
    onProductClick: (View) -> Unit,
): CustomSpaceTextView {
    return CustomSpaceTextView(context).apply {
        id = Ids.tv_store_product_ranking_label
        setTextSize(11f)
        setTextColor(ContextCompat.getColor(context, Colors.c_e57f09))
        text = bean.content
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
        setCustomStyle(2)
        setPadding(DimenUtilsKt.dpToPx(4f), 0, DimenUtilsKt.dpToPx(4f), 0)
        setBackgroundResource(Drawables.bg_rect_fff7eb_radius_4)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (bean.isCanJump) Drawables.ic_right_arrow_e57f09_8 else 0, 0,
        )
        if (bean.isCanJump) {
            setTag(Ids.v_tag_object, bean)
            setTag(Ids.v_tag_obj2, productBean)
            setOnClickListener {
                onProductClick(this)
            }
        }
    }
}

/**
 * Same orange chip style as the ranking label but with a leading icon 2 dp from the text, used for
 * the single systemMarketingTag string.
 */
private fun makeSystemTag(content: String, context: Context): CustomSpaceTextView {
    return CustomSpaceTextView(context).apply {
        setTextSize(11f)
        setTextColor(ContextCompat.getColor(context, Colors.c_e57f09))
        text = content
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
        setCustomStyle(2)
        setPadding(DimenUtilsKt.dpToPx(4f), 0, DimenUtilsKt.dpToPx(4f), 0)
        setBackgroundResource(Drawables.bg_rect_fff7eb_radius_4)
        compoundDrawablePadding = DimenUtilsKt.dpToPx(2f)
        setCompoundDrawablesRelativeWithIntrinsicBounds(Drawables.icon_tag_zan_new, 0, 0, 0)
    }
}

/**
 * Sets up the cell's count controller for this product: limitNum becomes the maximum, buyLimitMin
 * the start count, and the same count listener is given to every cell.
 */
private fun bindAddButton(
    rootView: ConstraintLayout,
    productBean: ProductBean,
    countChangedListener: GoodsCountControllerView.OnCountChangedListener,
    interceptorChainHelper: ProductSaleInterceptorFactory,
) {
    // resetView(true) runs after the product, limit and chain are set, so the first draw already
    // reflects them.
    rootView.findViewById<GoodsCountControllerView>(Ids.num_product_add)
        .setAddDisabled(false)
        .setGoods(productBean)
        .setInterceptorChain(interceptorChainHelper.chain)
        .setMaxCount(productBean.limitNum)
        .resetView(true)
        .setOnCountChangedListener(countChangedListener)
        .setStartCount(productBean.buyLimitMin)
}

/**
 * Rebuilds the discount-tip row from scratch in this order: an optional price tag, a
 * purchase-limit chip when limitNum is positive, and a pickup-type chip when a label resource
 * exists. Each chip is 16 dp high with 4 dp right and top margins, and the row is hidden when
 * nothing was added.
 */
private fun bindDiscountTips(rootView: ConstraintLayout, productBean: ProductBean, context: Context) {
    val tipLayout = rootView.findViewById<MaxLineFlexboxLayout>(Ids.fl_product_discount_tip)
    tipLayout.removeAllViews()
    val itemParams: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        DimenUtilsKt.dpToPx(16f),
    ).apply {
        rightMargin = DimenUtilsKt.dpToPx(4f)
        topMargin = DimenUtilsKt.dpToPx(4f)
    }
    val discountTip = PickUpTypes.getPriceTagText(context, productBean)
    if (StringUtilsKt.isNotEmpty(discountTip)) {
        // promoteType 11 and 12 get the member label view built for the product's memberLevel
        // instead of the red outline chip.
        if (productBean.promoteType == 11 ||
            productBean.promoteType == 12
        ) {
            tipLayout.addView(
                MemberBenefitLabelHelper.createVipLabelView(
                    context,
                    productBean.memberLevel,
                    discountTip!!,
                    14f,
                    10f,
                    7,
                    4f,
                ),
                itemParams,
            )
        } else {
            tipLayout.addView(makeRedOutlineTag(discountTip!!, context), itemParams)
        }
    }
    if (productBean.limitNum > 0) {
        tipLayout.addView(
            makeGreyOutlineTag(context.getString(Strings.product_detail_limit_buy_label, productBean.limitNum), context),
            itemParams,
        )
    }
    // A result of 0 or less means there is no label resource, so the chip is skipped.
    val pickupTypeRes = PickUpTypes.getPickUpTypeLabelRes(productBean.pickUpType)
    if (pickupTypeRes > 0) {
        tipLayout.addView(makeGreyOutlineTag(context.getString(pickupTypeRes), context), itemParams)
    }
    ViewUtils.setViewsVisibleIf(tipLayout.childCount != 0, tipLayout)
}

/**
 * Fills the marketing row from the systemMarketingTags list when isProductInfoOptimizeTest() is on
 * and the list has entries, and from the flat string fields otherwise; it then decides whether the
 * description fits below the row.
 */
private fun bindMarketingTags(
    rootView: ConstraintLayout,
    productBean: ProductBean,
    context: Context,
    onProductClick: (View) -> Unit,
) {
    val marketingTag = rootView.findViewById<MaxLineFlexboxLayout>(Ids.fl_product_marketing)
    if (PropertiesConfig.isProductInfoOptimizeTest() && CollectionUtils.isNotEmpty(productBean.systemMarketingTags)) {
        fillSystemMarketingTags(marketingTag, productBean, context, onProductClick)
    } else {
        fillMarketingTags(marketingTag, productBean, context)
    }
    val productDesc = rootView.findViewById<CustomSpaceTextView>(Ids.tv_product_desc)
    // && binds tighter than ||, so the description shows when it is non-empty and the row is
    // either empty or holds exactly one child while salesTag is set. In both fill paths, that
    // single child is then the sales line. E.g. a sales line plus one orange chip gives 2 children
    // and hides the description.
    ViewUtils.setViewsVisibleIf(
        (marketingTag.childCount == 1 && StringUtilsKt.isNotEmpty(productBean.salesTag) || marketingTag.childCount == 0) &&
            StringUtilsKt.isNotEmpty(productBean.productDesc),
        productDesc,
    )
    // When a sales line takes room, the description is cut to one line; otherwise it gets two.
    productDesc.maxLines = if (StringUtilsKt.isNotEmpty(productBean.salesTag)) 1 else 2
    productDesc.text = productBean.productDesc
}

/**
 * The member price label shows only for promoteType 11 and 12 and is styled by the product's
 * memberLevel, whereas the non-member label uses memberDiscountInfo's level.
 */
private fun bindMemberPriceLabel(rootView: ConstraintLayout, productBean: ProductBean) {
    val view = rootView.findViewById<CustomSpaceTextView>(Ids.tv_member_price_label)
    ViewUtils.setViewsVisibleIf(
        productBean.promoteType == 11 ||
            productBean.promoteType == 12,
        view,
    )
    MemberBenefitLabelHelper.applyPriceLabelStyle(view, productBean.memberLevel)
}

/**
 * Chip order is the sales line, then the flash-sale stock when secKillFlag is 1 and the stock is
 * positive, then one 18 dp chip per system tag.
 */
private fun fillSystemMarketingTags(layout: MaxLineFlexboxLayout, productBean: ProductBean, context: Context, onProductClick: (View) -> Unit) {
    layout.removeAllViews()
    val itemParams: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        DimenUtilsKt.dpToPx(18f),
    ).apply {
        rightMargin = DimenUtilsKt.dpToPx(4f)
        topMargin = DimenUtilsKt.dpToPx(4f)
    }
    if (StringUtilsKt.isNotEmpty(productBean.salesTag)) {
        layout.addView(makeSalesTag(productBean.salesTag, context), itemParams)
    }
    if (productBean.secKillFlag == 1 && productBean.secKillStock > 0) {
        layout.addView(
            makeSalesTag(context.getString(Strings.product_sec_kill_stock_tip, productBean.secKillStock), context),
            itemParams,
        )
    }
    productBean.systemMarketingTags.forEach { marketingTag ->
        val labelView = when (marketingTag.tagType) {
            // tagType 1 and 2 become ranking chips that may be tappable; every other type becomes
            // a plain orange chip.
            1, 2 -> makeRankingLabel(marketingTag, productBean, context, onProductClick)
            else -> makeOrangeTag(marketingTag.content, context)
        }
        layout.addView(labelView, itemParams)
    }
    if (productBean.systemMarketingTags.isNullOrEmpty() && CollectionUtils.isNotEmpty(productBean.productTags)) {
        productBean.productTags?.forEach { tag ->
            layout.addView(makeGrayTag(tag!!, context), itemParams)
        }
    }
    ViewUtils.setViewsVisibleIf(layout.childCount != 0, layout)
}

/**
 * Legacy string fields go in a fixed order: the sales line, the flash-sale stock, the system tag
 * with its icon, the user tag, and then marketingTag formatted into store_evaluation_tip.
 */
private fun fillMarketingTags(layout: MaxLineFlexboxLayout, productBean: ProductBean, context: Context) {
    layout.removeAllViews()
    val itemParams: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        DimenUtilsKt.dpToPx(18f),
    ).apply {
        rightMargin = DimenUtilsKt.dpToPx(4f)
        topMargin = DimenUtilsKt.dpToPx(4f)
    }
    if (StringUtilsKt.isNotEmpty(productBean.salesTag)) {
        layout.addView(makeSalesTag(productBean.salesTag, context), itemParams)
    }
    if (productBean.secKillFlag == 1 && productBean.secKillStock > 0) {
        layout.addView(
            makeSalesTag(context.getString(Strings.product_sec_kill_stock_tip, productBean.secKillStock), context),
            itemParams,
        )
    }
    if (StringUtilsKt.isNotEmpty(productBean.systemMarketingTag)) {
        layout.addView(makeSystemTag(productBean.systemMarketingTag, context), itemParams)
    }
    if (StringUtilsKt.isNotEmpty(productBean.userMarketingTag)) {
        layout.addView(makeOrangeTag(productBean.userMarketingTag, context), itemParams)
    }
    if (StringUtilsKt.isNotEmpty(productBean.marketingTag)) {
        layout.addView(
            makeOrangeTag(context.getString(Strings.store_evaluation_tip, productBean.marketingTag), context),
            itemParams,
        )
    }
    // 没有任何营销标签时展示商品标签
    if (StringUtilsKt.isEmpty(productBean.systemMarketingTag) &&
        StringUtilsKt.isEmpty(productBean.marketingTag) &&
        StringUtilsKt.isEmpty(productBean.userMarketingTag) &&
        CollectionUtils.isNotEmpty(productBean.productTags)
    ) {
        // tag!! makes a null entry in productTags throw.
        productBean.productTags?.forEach { tag ->
            layout.addView(makeGrayTag(tag!!, context), itemParams)
        }
    }
    ViewUtils.setViewsVisibleIf(layout.childCount != 0, layout)
}

/**
 * The original price is struck through and shown only when PickUpTypes.isDiscounted returns true
 * for the sale and original prices; otherwise the view is hidden and its text is left as inflated.
 */
private fun bindOriginPrice(rootView: ConstraintLayout, productBean: ProductBean) {
    val originPriceView = rootView.findViewById<TextView>(Ids.tv_product_origin_price)
    val showOriginPrice = PickUpTypes.isDiscounted(productBean.productPrice, productBean.orgProductPrice)
    if (showOriginPrice) {
        ViewUtils.setStrikethroughText(originPriceView, PriceFormatter.formatWithCurrency(productBean.currency, productBean.orgProductPrice))
    }
    ViewUtils.setViewsVisibleIf(showOriginPrice, originPriceView)
}

/**
 * Builds the prefix from up to two parts, each followed by a space, and then drops the final
 * space; e.g. "A " plus "B " becomes "A B".
 */
private fun bindDiscountTip(rootView: ConstraintLayout, productBean: ProductBean, context: Context) {
    val discountTipView = rootView.findViewById<TextView>(Ids.tv_product_discount_tip)
    val span = SpannableStringBuilder()
    if (productBean.hasPriceLabel == 1) {
        span.append(context.getString(Strings.begin)).append(" ")
    }
    // The newcomer text applies only when isProductInfoOptimizeTest() is on, the product is a
    // newcomer product and its estimatedPrice is negative; it also turns the text c_f73b3b instead
    // of c_cccccc.
    val isNewUserEstimated = PropertiesConfig.isProductInfoOptimizeTest() && productBean.estimatedPrice < 0 && PickUpTypes.isNewcomerProduct(productBean)
    if (isNewUserEstimated) {
        span.append(context.getString(Strings.store_product_newcomer_price_tip)).append(" ")
    }
    discountTipView.setTextColor(ContextCompat.getColor(context, if (isNewUserEstimated) Colors.c_f73b3b else Colors.c_cccccc))
    if (span.isNotEmpty()) {
        // Deletes only the trailing space; when the span is empty, the text is left unset because
        // the view is hidden.
        discountTipView.text = span.delete(span.length - 1, span.length)
    }
    ViewUtils.setViewsVisibleIf(span.isNotEmpty(), discountTipView)
}

/**
 * Shows or hides the estimated-price view and tints the sale-price text; hasSep is the new flag
 * from updatePriceViews, and lastEstimatedPrice is the previous per-store value.
 */
private fun updateEstimatedPrice(
    estimatedPriceView: EstimatedPriceView,
    discountTipView: TextView,
    productBean: ProductBean,
    hasSep: Boolean,
    serviceFee: Int,
    lastEstimatedPrice: Int,
) {
    val isNewUserEstimated = PickUpTypes.isNewcomerProduct(productBean) && PropertiesConfig.isProductInfoOptimizeTest()
    // A negative estimatedPrice means there is no estimate: the view is gone, and the sale price
    // is tinted c_f73b3b for newcomer products under isProductInfoOptimizeTest(), and
    // theme_sale_price otherwise.
    if (productBean.estimatedPrice < 0) {
        ViewUtils.setViewsGone(estimatedPriceView)
        val hasEstimatedPriceBefore = if (isNewUserEstimated) Colors.c_f73b3b else Colors.theme_sale_price
        discountTipView.setTextColor(ContextCompat.getColor(discountTipView.context, hasEstimatedPriceBefore))
    } else {
        estimatedPriceView.findViewById<TextView>(Ids.tv_estimated_tip)?.setText(
            if (isNewUserEstimated) Strings.store_product_newcomer_price_tip else Strings.store_detail_product_price_after_coupon,
        )
        if (hasSep) {
            // INVISIBLE rather than GONE keeps the view's space, so views constrained to it stay
            // in place while the flag is on.
            estimatedPriceView.visibility = View.INVISIBLE
        } else {
            ViewUtils.setViewsVisible(estimatedPriceView)
            estimatedPriceView.setPrice(productBean.currency, productBean.estimatedPrice)
        }
        // Recolors only when the value crosses zero; e.g. a previous 0 and a new 250 differ,
        // giving theme_sale_price, while 250 followed by 400 leaves the color alone. On the first
        // call the previous value is Int.MAX_VALUE, so only a first value of 0 recolors, and it
        // picks theme_font.
        val hasEstimatedPriceBeforeCalc = lastEstimatedPrice == 0
        val hasEstimatedPriceAfter = serviceFee == 0
        if (hasEstimatedPriceBeforeCalc != hasEstimatedPriceAfter) {
            val color = if (serviceFee > 0) Colors.theme_sale_price else Colors.theme_font
            discountTipView.setTextColor(ContextCompat.getColor(discountTipView.context, color))
        }
    }
}

/**
 * Shows the non-member price label, passed in as rejected, when member pricing exists;
 * hasEstimatedPriceBeforeA is the new flag and hasEstimatedPriceBeforeB the previous one.
 */
@SuppressLint("SetTextI18n")
private fun updateMemberPrice(
    rejected: TextView,
    labelSpaceView: View?,
    productBean: ProductBean,
    hasEstimatedPriceBeforeA: Boolean,
    hasEstimatedPriceBeforeB: Boolean,
) {
    val memberDiscountInfo = productBean.memberDiscountInfo
    // Without memberDiscountInfo, both the label and its spacer are gone.
    if (memberDiscountInfo == null) {
        ViewUtils.setViewsGone(rejected, labelSpaceView)
        return
    }

    ViewUtils.setViewsVisible(labelSpaceView)
    // A negative member estimate means the label shows the member product price.
    if (memberDiscountInfo.estimatedPrice < 0) {
        ViewUtils.setViewsVisible(rejected)
        rejected.text = rejected.context.getString(Strings.member_price_label) + " " +
            PriceFormatter.formatWithCurrency(productBean.currency, memberDiscountInfo.productPrice)
        // Re-anchors the label only when the product has an estimate, a spacer exists and the flag
        // flipped: with the flag on, it sits below the sale price, and otherwise below the
        // estimated-price view. Assigning layoutParams back applies the new constraint.
        if (productBean.estimatedPrice >= 0 && labelSpaceView != null && hasEstimatedPriceBeforeB != hasEstimatedPriceBeforeA) {
            with(rejected.layoutParams as ConstraintLayout.LayoutParams) {
                topToBottom = if (hasEstimatedPriceBeforeA) {
                    Ids.tv_product_sale_price
                } else {
                    Ids.epv_estimated
                }
                rejected.layoutParams = this
            }
        }
    } else {
        // With a member estimate and the flag on, the label turns invisible but keeps its space,
        // and its text is not updated.
        if (hasEstimatedPriceBeforeA) {
            rejected.visibility = View.INVISIBLE
            return
        }
        ViewUtils.setViewsVisible(rejected)
        rejected.text = rejected.context.getString(Strings.member_coupon_price_label) + " " +
            PriceFormatter.formatWithCurrency(productBean.currency, memberDiscountInfo.estimatedPrice)
    }
}

/**
 * Shows a spinner with loading text while isLoadingMore is true, even if hasMore is false, then
 * the all-loaded text when hasMore is false; otherwise the box stays empty but keeps its 16 dp
 * vertical padding.
 */
@Composable
private fun LoadMoreFooter(
    hasMore: Boolean,
    isLoadingMore: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        when {
            isLoadingMore -> {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = colorResource(Colors.theme_button_bg),
                        strokeWidth = 2.dp,
                    )
                    Text(
                        text = stringResource(id = Strings.footer_loading),
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(Colors.c_999999),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            !hasMore -> {
                Text(
                    text = stringResource(id = Strings.load_more_all_over),
                    color = colorResource(Colors.c_999999),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
