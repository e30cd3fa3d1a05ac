/*
 * Draws one home-page cell with two areas: a daily special-products area and a brand league area,
 * each built from inflated views plus one embedded ComposeView. On each bind, postBindView parses
 * the cell's JSON into a ProductAreaAndLeagueModel, fills titles, subtitles and the countdown on
 * the views, and copies the lists into Compose state fields. The Compose content is set only on
 * the first bind and then recomposes from those fields. AnimatedPagedContent cycles each list page
 * by page every four seconds while a page-status event on the event bus says the page is resumed.
 * Every tap ends in cell.onClick, with the tapped position (and, for the league, a click type)
 * stored as tags on the cell.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.delay
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.RecommendBrandCardBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import com.ixrotix.panda.android.lib.tool.hasContent
import app.home.helper.HomeHelper
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import exposure.trackExposure
import widget.customSpaceTextString
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import androidx.compose.foundation.layout.width
import app.resources3.ResourceIds
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalnonex.app.pandah4a.R
import exposure.trackExposure as expTrack
import androidx.compose.foundation.layout.fillMaxSize
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import androidx.compose.foundation.Image
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.advert.PriceFormatter
import app.resources3.StringIds
import app.home.helper.HomeHelper as BrandAllianceTracker
import android.annotation.SuppressLint
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.home.cell.ProductSpecialTimer
import app.resources3.ViewIds
import app.util3.loadScaledWidth
import app.util3.padTwoDigits
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.ProductAreaAndLeagueModel
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import location.LocationCache
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper as ChargeStatusFetcher
import com.tmall.wireless.tangram.eventbus.BusSupport as HashType
import com.tmall.wireless.tangram.eventbus.Event as PageStatusEvent
import lazyinit.unsafeLazy
import app.resources3.FontRes
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.advert.AppStartupHelper
import app.advert.DiscountTextFormatter as DiscountFormatter

/**
 * The Tangram lifecycle runs in this order: cellInited takes the event bus and timer services,
 * postBindView binds each model, and postUnBindView clears the state and unregisters from the bus.
 */
class DailyAndLeagueTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    /**
     * Splits [items] into pages of [pageSize] and, while the page is resumed, switches to the
     * next page every [PAGE_SWITCH_INTERVAL_MS] with a fade and scale transition.
     */
    @Composable
    private fun <T> AnimatedPagedContent(
        contentKey: Int,
        items: List<T>,
        pageSize: Int,
        modifier: Modifier = Modifier,
        itemContent: @Composable (List<T>, Int, Modifier) -> Unit,
    ) {
        // An empty list draws nothing, so neither effect below starts and no pages are built.
        if (items.isEmpty()) return

        // Pages are rebuilt only when the list or page size changes. For example, five items with
        // a page size of 2 give pages of 2, 2 and 1.
        val pages = remember(items, pageSize) {
            items.chunked(pageSize)
        }

        // Keyed on contentKey, so a new refreshVersion returns the carousel to its first page.
        var currentPageIndex by remember(contentKey) {
            mutableIntStateOf(0)
        }

        // Holds the page that is fading out while a switch is in progress, and null when idle.
        var leavingPageIndex by remember(contentKey) {
            mutableStateOf<Int?>(null)
        }

        // A new Animatable is made on every page change. It starts at 0 while a page is leaving,
        // so the first frame does not show the incoming page fully opaque before the effect below
        // snaps it.
        val pageSwitchProgress = remember(currentPageIndex, contentKey, leavingPageIndex) {
            Animatable(if (leavingPageIndex == null) 1f else 0f)
        }

        // When the list shrinks so the current index no longer exists (for example, index 2 with
        // only 2 pages left), the carousel jumps back to page 0 and drops any running transition.
        LaunchedEffect(pages.size) {
            if (currentPageIndex >= pages.size) {
                currentPageIndex = 0
                leavingPageIndex = null
            }
        }

        // Restarts whenever the key, the page count or the resume flag changes. A paused page or a
        // single page stops the rotation.
        LaunchedEffect(contentKey, pages.size, isPageResumed) {
            if (!isPageResumed || pages.size <= 1) return@LaunchedEffect

            // Runs until the effect is cancelled. With 3 pages the index moves 0, 1, 2, 0 every
            // 4000 ms, and each step records the old page so it can fade out.
            while (true) {
                delay(PAGE_SWITCH_INTERVAL_MS)
                leavingPageIndex = currentPageIndex
                currentPageIndex = (currentPageIndex + 1) % pages.size
            }
        }

        // Drives one transition per page change. At 600 ms it ends well inside the 4000 ms
        // interval, so switches never overlap.
        LaunchedEffect(contentKey, currentPageIndex, leavingPageIndex) {
            if (leavingPageIndex == null) {
                pageSwitchProgress.snapTo(1f)
                return@LaunchedEffect
            }

            // Starts from 0 so the old page begins fully visible and the new page begins fully
            // hidden.
            pageSwitchProgress.snapTo(0f)
            pageSwitchProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = PAGE_SWITCH_DURATION_MS,
                    easing = LinearOutSlowInEasing,
                ),
            )
            // Clearing the leaving page ends the transition, and this effect then runs again and
            // takes the idle branch.
            leavingPageIndex = null
        }

        // Reading the value here, outside the graphicsLayer blocks, subscribes this composable to
        // the animation, so it recomposes on every frame of the switch.
        val pageSwitchFraction = pageSwitchProgress.value

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // Both pages are stacked in the same centered Box during a switch, with the old page
            // drawn first so it sits underneath.
            val oldPageIndex = leavingPageIndex

            // The bounds check skips the old page if the list shrank while it was still animating
            // out.
            if (oldPageIndex != null && oldPageIndex < pages.size) {
                // The value passed on is the absolute index of the page's first item. For example,
                // page 2 with a page size of 3 starts at 6. Callers use it to number clicks and
                // exposures.
                val oldPageIndexFallback = oldPageIndex * pageSize

                itemContent(
                    pages[oldPageIndex], oldPageIndexFallback,
                    Modifier.graphicsLayer {
                        val fadeProgress = pageSwitchFraction

                        alpha = 1f - fadeProgress
                        val minScale = 1f - PAGE_SWITCH_MIN_SCALE
                        val scale = 1f - (fadeProgress * minScale)

                        scaleX = scale
                        scaleY = scale
                    }
                )
            }

            // Falls back to page 0 for the frame or two before the clamping effect resets an
            // out-of-range index.
            val shownPageIndex = if (currentPageIndex < pages.size) currentPageIndex else 0
            val newPageIndexFallback = shownPageIndex * pageSize

            // The old page fades from alpha 1 to 0 and shrinks as 1 − 0.2·p. At p = 0.5 it has
            // alpha 0.5 and scale 0.9.
            itemContent(pages[shownPageIndex], newPageIndexFallback, Modifier.graphicsLayer {
                val newPageProgress = pageSwitchFraction

                // The new page mirrors the old one. Its alpha is p and its scale is 0.8 + 0.2·p,
                // so at p = 0.5 it also has alpha 0.5 and scale 0.9. When idle it is drawn at full
                // size and opacity.
                alpha = if (leavingPageIndex == null) {
                    1f
                } else {
                    newPageProgress
                }

                val minScale = 1f - PAGE_SWITCH_MIN_SCALE
                val scale = if (leavingPageIndex != null) {
                    PAGE_SWITCH_MIN_SCALE + (newPageProgress * minScale)
                } else {
                    1f
                }

                scaleX = scale
                scaleY = scale
            })
        }
    }

    /**
     * The three LEAGUE_CLICK_TYPE values are written to the cell's type tag in processLeagueClick.
     * The remaining constants set the carousel timing and the daily product layout.
     */
    companion object {
        const val LEAGUE_CLICK_TYPE_DEFAULT = 0
        const val LEAGUE_CLICK_TYPE_RED_PACKET = 1
        const val LEAGUE_CLICK_TYPE_BRAND_CARD = 2
        /**
         * The interval counts from the end of one delay to the start of the next, so a page stays
         * in place for about 3.4 s of the 4 s cycle once its 0.6 s transition has run.
         */
        private const val PAGE_SWITCH_INTERVAL_MS = 4000L
        private const val PAGE_SWITCH_DURATION_MS = 600
        private const val PAGE_SWITCH_MIN_SCALE = 0.8f
        private const val DAILY_PRODUCT_COLUMNS = 2
        private const val DAILY_PRODUCT_IMAGE_SIZE_DP = 60
        private const val DAILY_PRODUCT_IMAGE_RADIUS_DP = 6
        private const val DAILY_PRODUCT_NAME_SP = 14
        private const val DAILY_PRODUCT_NAME_LINE_HEIGHT_SP = 18
    }

    /**
     * One recommended brand: a round logo, the brand name on one line, and the slogan pill shown
     * only when the slogan has content. Tapping anywhere on the row calls onClick.
     */
    @Composable
    private fun BrandCardRow(
        bean: VenueBrandCardItemBean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) {
        Row(
            modifier = modifier
                .padding(top = 4.dp)
                .clickable { onClick.invoke() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The placeholder and error images are the same square default drawable, so a missing
            // or failing logo still fills the 52 dp circle.
            AsyncImage(
                model = bean.brandLogo,
                contentDescription = null,
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .border(
                        color = colorResource(ColorIds.c_e8e8e8, ), width = 0.5.dp,
                        shape = CircleShape,
                    ),
                contentScale = ContentScale.Crop,
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal, ),
                error = painterResource(DrawableIds.ic_default_width_height_equal, ),
            )

            Column(
                modifier = Modifier.padding(start = 4.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // 品牌名称
                Text(
                    modifier = Modifier,
                    text = bean.brandName.orEmpty(),
                    color = colorResource(ColorIds.theme_font, ),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // 标签
                if (bean.slogan.hasContent()) {
                    Box(
                        modifier = Modifier
                            .height(19.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorResource(ColorIds.c_fff3dc, ))
                            .padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        customSpaceTextString(
                            text = bean.slogan,
                            color = colorResource(ColorIds.c_644327, ),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }

    /**
     * A blank View covers the whole Box so exposure tracking sees the same bounds as the brand
     * card row. Nothing is tracked when the broadcast bean is null.
     */
    @Composable
    private fun BoxScope.BrandCardRowExposureAnchor(
        bigAlliceItem: HomeBrandAllianceBroadcastBean?,
        itemInfo: VenueBrandCardItemBean,
        broadcastId: String,
    ) {
        // This early return means no exposure is recorded before bindLeagueArea has stored the
        // league bean.
        if (bigAlliceItem == null) return
        // update runs on every recomposition and re-attaches the tracker with the current item and
        // broadcast id.
        AndroidView(
            factory = { context -> View(context) },
            modifier = Modifier.matchParentSize(),
            update = { trackerView ->
                trackExposure(trackerView) { params ->
                    HomeHelper.putBrandAllianceParams(params, bigAlliceItem, itemInfo, broadcastId)
                    params.put("big_alliance_type", "主推品牌")
                }
            },
        )
    }


    /**
     * 按页轮播联盟品牌，每页交给 BrandGridPage 绘制
     */
    @Composable
    private fun BrandGridContent(
        cell: TangramCell<*>,
        index: Int,
        fillHeight: Boolean = true
    ) {
        // The third argument is the page size. DefaultLeagueContent passes 6 (two rows of three)
        // and RedPacketLeagueContent passes 3 (one row). Using refreshVersion as the key resets
        // the carousel after each refresh.
        AnimatedPagedContent(
            refreshVersion,
            leagueBrands,
            index,
            Modifier
                .fillMaxWidth(),
        ) { pageItems, pageIndex, pageModifier ->
            BrandGridPage(
                cell = cell,
                list = pageItems,
                index = pageIndex,
                modifier = pageModifier,
                fillHeight = fillHeight,
            )
        }
    }


    /**
     * Lays out one carousel page as rows of three brands. index is the absolute position of the
     * page's first brand.
     */
    @Composable
    private fun BrandGridPage(
        cell: TangramCell<*>,
        list: List<VenueBrandCardItemBean>,
        index: Int,
        modifier: Modifier = Modifier,
        fillHeight: Boolean = true
    ) {
        // 分成每行3个品牌的格子
        val rows = list.chunked(3)
        // fillHeight spreads the rows over the area's full height with SpaceBetween. The
        // red-packet layout turns it off so its single row keeps its natural height.
        val baseModifier = modifier
            .fillMaxWidth()
            .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier)

        Column(
            modifier = baseModifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The row and column indexes rebuild each brand's position in the whole list for the
            // click.
            rows.forEachIndexed { rowIndex, rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy( 8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rowItems.forEachIndexed { colIndex, brand ->
                        LeagueBrandItem(
                            leagueVenueBean,
                            brand,
                            Modifier.weight(1f),
                        ) {
                            // For example, on the second page of a 6-per-page grid (index 6), the
                            // brand in row 1, column 2 reports 6 + 3 + 2 = 11.
                            processLeagueClick(cell, LEAGUE_CLICK_TYPE_DEFAULT, index + rowIndex * 3 + colIndex)
                        }
                    }

                    // 补空位：保证每行仍占满3列
                    repeat(3 - rowItems.size) {
                        // Empty weighted spacers keep every brand at one third of the width. For
                        // example, a last row of 2 brands gets one spacer instead of stretching to
                        // halves.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }


    /**
     * Same pattern as the brand anchors: a blank View the size of the product box carries the
     * exposure tracker with the product's absolute position. Nothing is tracked until a
     * special-area bean is stored.
     */
    @Composable
    private fun BoxScope.DailyProductExposureAnchor(specialAreaBean: HomeProductSpecialAreaBean?, homeBean: SpecialProductAreaBean, index: Int) {

        if (specialAreaBean == null) {
            return
        }

        // 创建一个空 View，铺满当前 cell，用于挂曝光 tracker
        AndroidView(
            factory = { ctx ->
                View(ctx)
            },
            modifier = Modifier.matchParentSize(),
            update = { view ->
                // 每次 cell 进入/更新时都重新挂 tracker，保证序号是当前实例
                view.trackExposure(extendExposure = { map ->
                    HomeHelper.putSpecialAreaParams(map, specialAreaBean, homeBean, "2分位", index)
                })
            }
        )
    }

    /**
     * One product: a 60 dp image beside a text column of the same height. The exposure anchor is
     * placed first so it sits under the clickable row.
     */
    @Composable
    private fun DailyProductItem(
        bean: HomeProductSpecialAreaBean?,
        productBean: SpecialProductAreaBean,
        position: Int,
        onClick: () -> Unit,
    ) = Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        DailyProductExposureAnchor(
            specialAreaBean = bean,
            homeBean = productBean,
            index = position,
        )
        // The whole row is the click target, so a tap on the image or the text reaches onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // 商品图片
            AsyncImage(
                model = productBean.productImg,
                contentDescription = "",
                modifier = Modifier
                    .size(DAILY_PRODUCT_IMAGE_SIZE_DP.dp)
                    .clip(RoundedCornerShape(DAILY_PRODUCT_IMAGE_RADIUS_DP.dp))
                    .border(
                        0.5.dp,
                        colorResource(ResourceIds.c_e8e8e8),
                        RoundedCornerShape(DAILY_PRODUCT_IMAGE_RADIUS_DP.dp)
                    ),
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                error = painterResource(DrawableIds.ic_default_width_height_equal),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(4.dp))

            // 右侧信息区域
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(DAILY_PRODUCT_IMAGE_SIZE_DP.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // 商品名称
                Text(
                    text = productBean.productName,
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = DAILY_PRODUCT_NAME_SP.sp,
                    lineHeight = DAILY_PRODUCT_NAME_LINE_HEIGHT_SP.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // 价格与促销信息
                DailyProductPriceAndTip(data = productBean)
            }
        }
    }

    /**
     * Reads the state fields here so this composable recomposes when bindDailyArea stores a new
     * list or postBindView bumps the refresh counter.
     */
    @Composable
    fun DailyProductList(cell: TangramCell<*>) {
        val refreshVersion = this.refreshVersion
        val products = dailyProducts

        // With DAILY_PRODUCT_COLUMNS as the page size, each page shows two products stacked in one
        // column.
        AnimatedPagedContent(
            contentKey = refreshVersion,
            items = products,
            pageSize = DAILY_PRODUCT_COLUMNS,
            modifier = Modifier.fillMaxWidth(),
        ) { pageItems, index, pageModifier ->
            DailyProductPage(
                cell = cell,
                beanList = pageItems,
                offset = index,
                modifier = pageModifier,
            )
        }
    }


    /**
     * 日结区域
     */
    @Composable
    private fun DailyProductPage(
        cell: TangramCell<*>,
        beanList: List<SpecialProductAreaBean>,
        offset: Int,
        modifier: Modifier = Modifier
    ) {
        // The index argument from the carousel arrives here as offset, so offset + index is the
        // product's position in the whole list for both exposure and click.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The broadcast bean is read once per item, so every product on the page reports
            // against the same special-area bean.
            beanList.forEachIndexed { index, bean ->
                val todayBean = telviVexBean
                DailyProductItem(
                    todayBean,
                    bean, offset + index,
                    { processDailyClick(cell, offset + index) }
                )
            }
            // fill the page up to two rows
            repeat((2 - beanList.size).coerceAtLeast(0)) {
                // Each spacer matches the 60 dp item height. A last page with one product (for
                // example, the third of three) keeps the same height as a full page, so the area
                // does not jump during the fade.
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }

    /**
     * Two lines under the product name: the special price with a currency sign and the
     * sold-quantity tip on top, then the struck-through original price on the left and a buy-now
     * tag on the right.
     */
    @Composable
    private fun DailyProductPriceAndTip(data: SpecialProductAreaBean) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Both bottom elements hang from the bottom of priceTop, so the top line's fixed 20 dp
            // height sets where they start.
            val (priceTop, priceBottom, arrowTag) = createRefs()

            Box(
                modifier = Modifier
                    .height(20.dp)
                    .constrainAs(priceTop) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "¥",
                        fontSize = 10.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.color_D53E00)
                    )
                    Text(
                        text = data.specialPrice.orEmpty(),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.color_D53E00)
                    )
                }
                Text(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = data.soldQuantityTip.orEmpty(),
                    fontSize = 11.sp,
                    lineHeight = 20.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Clip,
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.color_999999)
                )
            }
            // A null original price still shows the bare currency sign, because only the price
            // part is replaced with an empty string.
            Text(
                modifier = Modifier
                    .constrainAs(priceBottom) {
                        top.linkTo(priceTop.bottom)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(end = 4.dp),
                text = "¥${data.originalPrice.orEmpty()}",
                fontSize = 11.sp,
                lineHeight = 20.sp,
                maxLines = 1,
                textDecoration = TextDecoration.LineThrough,
                overflow = TextOverflow.Clip,
                color = colorResource(R.color.color_999999)
            )
            Text(
                modifier = Modifier
                    .constrainAs(arrowTag) {
                        top.linkTo(priceTop.bottom)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .background(colorResource(R.color.color_ffe2d6), RoundedCornerShape(2.dp))
                    .padding(8.dp, 2.dp),
                text = context.getString(R.string.buy_now),
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Clip,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.color_ff5527)
            )
        }
    }


    /**
     * 联盟区域内容
     */
    @Composable
    private fun DefaultLeagueContent(cell: TangramCell<*>) {
        // Six brands per page filling the area's height: two rows of three.
        BrandGridContent(cell, 6, true)
    }

    /**
     * Takes the BoxScope as a parameter rather than as a receiver, and uses with(scope) to reach
     * matchParentSize. Tracking is skipped while the broadcast bean is null.
     */
    @Composable
    private fun LeagueBrandExposureAnchor(
        scope: BoxScope,
        broadcastBean: HomeBrandAllianceBroadcastBean?,
        brandCardItem: VenueBrandCardItemBean?
    ) {
        if (broadcastBean == null) return
        AndroidView(
            factory = { context -> View(context) },
            modifier = with(scope) { Modifier.matchParentSize() },
            update = { trackerView: View ->
                trackerView.expTrack {
                    HomeHelper.putBrandAllianceParams(
                        it,
                        broadcastBean, brandCardItem, "大牌联盟2分"
                    )
                }
            }
        )
    }


    @Composable
    private fun LeagueBrandItem(
        broadcastBean: HomeBrandAllianceBroadcastBean?,
        venueBean: VenueBrandCardItemBean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            LeagueBrandExposureAnchor(scope = this, broadcastBean = broadcastBean, brandCardItem = venueBean)
            BrandItem(
                brand = venueBean,
                modifier = Modifier.fillMaxWidth().heightIn(min = 43.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                onClick = onClick,
            )
        }
    }

    /**
     * Chooses one of three league layouts from the stored venue bean. A red packet wins first,
     * then a non-empty recommended brand card list, and otherwise the plain brand grid is shown.
     */
    @Composable
    fun LeagueBrandList(cell: TangramCell<*>) {
        val leagueVenueBean = this.leagueVenueBean
        val homeRecommend = leagueVenueBean?.homeRecommend
        val redPacket = homeRecommend?.redPacket
        // The order of these branches matters: a venue with both a red packet and brand cards
        // shows only the red packet layout.
        when {
            redPacket != null -> RedPacketLeagueContent(cell, redPacket)
            CollectionUtils.isNotEmpty(homeRecommend?.brandCard?.items) -> BrandCardLeagueContent(cell, homeRecommend?.brandCard!!)
            else -> DefaultLeagueContent(cell)
        }
    }

    /**
     * The recommended brand cards: one row per card, each with its exposure anchor; a tap reports
     * card type 2 with the card's index.
     */
    @Composable
    private fun BrandCardLeagueContent(cell: TangramCell<*>, brandCard: RecommendBrandCardBean) {
        // Every card is drawn at once with no paging, so a long list grows past the top-aligned
        // column.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            brandCard.items.orEmpty().forEachIndexed { index, item ->
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    BrandCardRow(bean = item, modifier = Modifier.fillMaxWidth()) {
                        processLeagueClick(cell, LEAGUE_CLICK_TYPE_BRAND_CARD, index)
                    }
                    // Placed after the row inside the same Box, so the tracking view covers
                    // exactly that row's bounds.
                    BrandCardRowExposureAnchor(leagueVenueBean, item, "大牌联盟2分")
                }
            }
        }
    }

    /**
     * A red packet card is pinned to the top, a single-row brand carousel is pinned to the bottom,
     * and one exposure anchor covers the whole area.
     */
    @Composable
    private fun RedPacketLeagueContent(cell: TangramCell<*>, redPacket: RedItemBean) {
        Box(modifier = Modifier.fillMaxSize()) {
            RedPacketRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                bean = redPacket,
                onClick = {
                    processLeagueClick(cell, LEAGUE_CLICK_TYPE_RED_PACKET, -1)
                },
            )
            // Three brands per page without fillHeight, so the carousel keeps one row's height at
            // the bottom of the area.
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter), contentAlignment = Alignment.TopStart) {
                BrandGridContent(cell, 3, false)
            }

            // Drawn last so the tracking view spans the full Box over both the card and the
            // carousel.
            RedPacketLeagueExposureAnchor(
                broadcastBean = leagueVenueBean,
                redPacket = redPacket,
                label = "大牌联盟2分",
            )
        }
    }

    // Places a view over the whole box so the red packet league can be tracked for exposure.
    @Composable
    private fun BoxScope.RedPacketLeagueExposureAnchor(
        broadcastBean: HomeBrandAllianceBroadcastBean?,
        redPacket: RedItemBean,
        label: String,
    ) {
        if (broadcastBean == null) return
        AndroidView(
            factory = {
                createTrackerView(it)
            },
            modifier = Modifier.matchParentSize(),
            update = {
                bindTrackerView(broadcastBean, label, redPacket, it)
            },
        )
    }


    /**
     * 创建红包曝光跟踪视图
     */
    private fun createTrackerView(context: Context): View = View(context)

    /**
     * 绑定红包曝光跟踪
     */
    private fun bindTrackerView(
        allianceBean: HomeBrandAllianceBroadcastBean,
        moduleName: String,
        redItem: RedItemBean,
        trackerView: View,
    ) {
        // The tracker is attached again on every update, so the parameters always come from the
        // latest alliance bean and red packet.
        trackerView.trackExposure { map ->
            fillTrackerParams(allianceBean, moduleName, redItem, map)
        }
    }

    /**
     * Fills the exposure map for the red packet card. There is no single brand here, so the brand
     * item is passed as null.
     */
    private fun fillTrackerParams(
        allianceBean: HomeBrandAllianceBroadcastBean,
        moduleName: String,
        redItem: RedItemBean,
        params: MutableMap<String, Any?>,
    ) {
        BrandAllianceTracker.putBrandAllianceParams(params, allianceBean, null, moduleName)
        params["big_alliance_type"] = "红包卡片"
        // The coupon id is sent as a string, whatever numeric type it has on the bean.
        params["big_alliance_coupon_id"] = redItem.redPacketId.toString()
    }

    /**
     * The left half of the red packet card: the amount or discount in bold red, and a threshold
     * line below it.
     */
    @Composable
    private fun RedPacketPriceThreshold(
        redItem: RedItemBean,
        modifier: Modifier = Modifier,
    ) {
        // The same scope-type-1 and expand-1 test that buildLeagueSubtitleText calls isMaxValue.
        // It switches both lines to the maximum-expand wording.
        val isUnionSwell = redItem.redPacketScopeType == 1 && redItem.isExpand == 1
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = buildRedPacketPriceSpan(redItem, isUnionSwell),
                color = colorResource(ColorIds.c_f73b3b),
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // The expand tip comes before the threshold check. A threshold of exactly 0 shows the
            // no-threshold text, and any other value is formatted from cents into the
            // have-threshold string.
            Text(
                text = when {
                    isUnionSwell -> context.getString(StringIds.union_swell_max_value_tip_tow)
                    redItem.thresholdPrice == 0L -> context.getString(StringIds.no_threshold)
                    else -> context.getString(StringIds.have_threshold, PriceFormatter.formatCents(redItem.thresholdPrice.toDouble()))
                },
                color = colorResource(ColorIds.c_666666),
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    }

    /**
     * The right part of the red packet card: a background image with the packet name and a
     * go-get-it pill centered over it. The larger start padding keeps the text clear of the
     * image's left edge.
     */
    @Composable
    private fun RedPacketRightGroup(
        redItem: RedItemBean,
        modifier: Modifier = Modifier,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // FillHeight scales the image to the box height, so the 85 dp width chosen in
            // RedPacketRow may crop or leave space at the sides.
            Image(
                painter = painterResource(id = DrawableIds.bg_home_brand_recommend_red),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight
            )

            Column(
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = 12.dp, top = 0.dp, end = 2.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = redItem.redPacketName ?: "",
                    color = colorResource(ColorIds.c_ffffff),
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                // 去领取按钮
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .border(
                            0.5.dp,
                            colorResource(ColorIds.c_80ffffff),
                            RoundedCornerShape(22.dp)
                        )
                        .padding(
                            horizontal = 6.dp,
                            vertical = 0.dp,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The pill's text comes from a string resource, unlike the red packet name,
                    // which comes from the bean.
                    customSpaceTextString(
                        text = stringResource(StringIds.go_get_it),
                        color = colorResource(ColorIds.c_ffffff),
                        fontSize = 10.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Fills the daily area from the model's special-theme broadcast: title image, subtitle,
     * countdown and product list. The Compose content and area click are set up last.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDailyArea(cell: TangramCell<*>, model: ProductAreaAndLeagueModel) {
        // Stored before anything else so the product composables have a bean for exposure tracking
        // even if the product list turns out to be null.
        val specialThemeVO = model.specialThemeBroadCastVO
        // --- 标题 ---
        telviVexBean = specialThemeVO
        // The title image is loaded so its width scales to a 16 dp height.
        loadScaledWidth(
            context,
            findViewById(ViewIds.iv_daily_icon),
            specialThemeVO.themeTitle,
            dpToPx(16f)
        )
        findViewById<TextView>(ViewIds.tv_daily_sub_title).text = specialThemeVO.themeSubTitle
        // The subtitle views are shown only when themeSubTitle has content.
        ViewUtils.setViewsVisibleIf(
            specialThemeVO.themeSubTitle.hasContent(),
            findViewById(ViewIds.tv_sub_title),
            findViewById(ViewIds.v_bg_sub_title)
        )

        // --- 倒计时 ---
        if (specialThemeVO.remainTime > 0) {
            // A positive remaining time shows the countdown and hides the subtitle group. Zero or
            // less does the reverse.
            ViewUtils.setViewsVisible(findViewById(ViewIds.tv_daily_time_value))
            ViewUtils.setViewsGone(findViewById(ViewIds.g_daily_sub_title))
            // The timer service comes from cellInited. If the cell has no such service, the
            // countdown view is shown but its text is never updated.
            timeSupport?.setTickListener { millisUntilFinished ->
                val timeList = DateUtils.splitHoursMinutesSeconds(millisUntilFinished / 1000)
                // Milliseconds are turned into whole seconds by integer division before splitting,
                // so 3725900 ms is handled as 3725 s. Each of the three parts is padded and joined
                // with colons.
                findViewById<TextView>(ViewIds.tv_daily_time_value).text =
                    padTwoDigits(timeList[0]) + ":" + padTwoDigits(timeList[1]) + ":" + padTwoDigits(timeList[2])
            }
        } else {
            ViewUtils.setViewsGone(findViewById(ViewIds.tv_daily_time_value))
            ViewUtils.setViewsVisible(findViewById(ViewIds.g_daily_sub_title))
        }

        // A null product list ends only this method: the state keeps its previous list and the
        // area click is not bound, while bindLeagueArea still runs afterwards.
        val productList = specialThemeVO.productVOList ?: return

        // --- 数据 ---
        dailyProducts = productList

        // Tapping the area outside any product calls processDailyClick with no position, so the
        // position tag is set to null.
        bindAreaContent(
            ViewIds.compose_daily_content,
            ViewIds.cl_daily_area,
            DailyProductListContent(this@DailyAndLeagueTangramView, cell),
        ) { processDailyClick(cell) }
    }

    /**
     * The area's list content, set up on the first bind ([composeInitialized] false), and the
     * area's click and background, set on every bind.
     */
    private fun bindAreaContent(composeId: Int, areaId: Int, content: @Composable () -> Unit, onAreaClick: () -> Unit) {
        // --- 首次绑定：初始化 ComposeView ---
        if (!composeInitialized) {
            // Each later bind skips this block, because the composables read the state-backed
            // fields and recompose on their own.
            findViewById<ComposeView>(composeId).apply {
                // The composition is disposed when the view leaves the window or is released from
                // a RecyclerView pool. The next first bind after an unbind then sets the content
                // again.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    AppComposeTheme {
                        content()
                    }
                }
            }
        }
        // The click listener and background are reapplied on every bind, unlike the Compose
        // content.
        findViewById<ConstraintLayout>(areaId).setOnClickListener {
            onAreaClick()
        }
        // The gray-style flag from the location cache picks between a light gray and a white
        // rounded background.
        findViewById<ConstraintLayout>(areaId).setBackgroundResource(
            if (LocationCache.AppConfig.isGrayStyle()) DrawableIds.bg_rect_f7f7f7_radius_12 else DrawableIds.bg_rect_ffffff_radius_12
        )
    }

    /**
     * Fills the league area from the model's venue data: title image, subtitle with an optional
     * red-packet summary, and the brand list. It stores the venue bean that LeagueBrandList and
     * every league exposure anchor read.
     */
    private fun bindLeagueArea(cell: TangramCell<*>, model: ProductAreaAndLeagueModel) {
        val venueVO = model.venueVO
        // --- 标题 ---
        leagueVenueBean = venueVO
        loadScaledWidth(
            context,
            findViewById(ViewIds.iv_league_icon),
            venueVO.titleImg,
            dpToPx(16f)
        )
        val tvLeagueSubTitle = findViewById<TextView>(ViewIds.tv_league_sub_title)
        // The summary is appended only when the venue has no home-recommend red packet. When a red
        // packet exists, the card inside the Compose area shows it, so the subtitle text stays
        // plain.
        tvLeagueSubTitle.text = buildLeagueSubtitleText(venueVO.subtitle,
            if (venueVO.homeRecommend?.redPacket == null) venueVO.redPacketSummary else null
        )
        // The subtitle's click reports position −1, and only while its text is non-empty.
        tvLeagueSubTitle.setOnClickListener {
            if (tvLeagueSubTitle.text.toString().hasContent()) {
                processLeagueClick(cell, LEAGUE_CLICK_TYPE_DEFAULT, -1)
            }
        }
        ViewUtils.setViewsVisibleIf(
            tvLeagueSubTitle.text.toString().hasContent(),
            tvLeagueSubTitle, findViewById(ViewIds.v_bg_league_sub_title)
        )

        // A null carousel list stops here, so the Compose content and the area click are not set
        // up on this bind.
        val brandList = venueVO.brandCarouselList ?: return

        // --- 数据 ---
        leagueBrands = brandList

        // Tapping the area outside a brand reports the default click type with a null position.
        bindAreaContent(
            ViewIds.compose_league_content,
            ViewIds.cl_league_area,
            LeagueBrandListContent(this@DailyAndLeagueTangramView, cell),
        ) { processLeagueClick(cell, LEAGUE_CLICK_TYPE_DEFAULT) }
    }

    /**
     * A 56 dp red card. A white panel inset 4 dp on the start, top and bottom leaves red showing
     * as a thin left edge and behind the right group. The price block pads 80 dp at its end to
     * stay clear of the 85 dp right group.
     */
    @Composable
    private fun RedPacketRow(bean: RedItemBean, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Box(
            modifier = modifier
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds.c_f73b3b))
                .clickable { onClick() },
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(ResourceIds.c_ffffff))
            )
            Box(modifier = Modifier.matchParentSize()) {
                RedPacketPriceThreshold(
                    bean,
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(start = 4.dp, end = 80.dp)
                )
                RedPacketRightGroup(
                    redItem = bean,
                    modifier = Modifier
                        .width(85.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }

    /**
     * Built once on first use by buildRedPacketPriceSpan and shared by every span it makes.
     */
    private val priceFontFamily by unsafeLazy {
        FontFamily(Font(FontRes.inter_bold))
    }
    /**
     * Assigned in initViews during init, so it is ready before cellInited registers it and
     * postUnBindView unregisters it.
     */
    private lateinit var pageStatusHandlerWrapper: ChargeStatusFetcher
    /**
     * The timer and bus services are set in cellInited and stay null when the cell's services do
     * not provide them.
     */
    private var timeSupport: ProductSpecialTimer? = null
    private var busSupport: HashType? = null

    /**
     * All fields backed by mutableStateOf are read inside the composables, so setting them in the
     * bind methods recomposes the ComposeViews without calling setContent again.
     */
    private var telviVexBean: HomeProductSpecialAreaBean? by mutableStateOf(null)
    private var leagueVenueBean: HomeBrandAllianceBroadcastBean? by mutableStateOf(null)
    private var dailyProducts: List<SpecialProductAreaBean> by mutableStateOf(emptyList())
    private var leagueBrands: List<VenueBrandCardItemBean> by mutableStateOf(emptyList())
    /**
     * Starts as true, so the carousel rotates until a page-status event reports otherwise.
     */
    private var isPageResumed: Boolean by mutableStateOf(true)
    /**
     * Used as the carousel's contentKey. Incrementing it on a refresh resets the page indexes and
     * restarts the rotation loop.
     */
    private var refreshVersion by mutableIntStateOf(0)
    /**
     * Set to true after the first bind that parses a model, and back to false on unbind, so
     * bindAreaContent sets the Compose content once per bind cycle.
     */
    private var composeInitialized = false

    /**
     * Runs after the property initializers above it, so the state fields already exist when the
     * layout is inflated.
     */
    init {
        initViews()
    }

    /**
     * Builds the large amount text for the red packet card.
     */
    @Composable
    private fun buildRedPacketPriceSpan(redItemBean: RedItemBean, isMaxValue: Boolean = false): AnnotatedString {
        return buildAnnotatedString {
            // Type 12 is the case buildLeagueSubtitleText calls isDiscount. With isMaxValue set,
            // it shows the minimum discount rate instead of the plain rate.
            if (redItemBean.redPacketTypeId == 12) {
                val discountRate = if (isMaxValue) {
                    redItemBean.minDiscountRate
                } else {
                    redItemBean.discountRate
                }
                withStyle(SpanStyle(fontSize = 18.sp, fontFamily = priceFontFamily)) {
                    append(
                        DiscountFormatter.formatNumberWithPercent(discountRate, false)
                    )
                }
                withStyle(SpanStyle(fontSize = 12.sp, fontFamily = priceFontFamily)) {
                    // The percent sign is appended only when the app locale is not Chinese. The
                    // discount flag string always follows, at the smaller size.
                    if (!LanguageManager.getInstance().isAppLocaleChinese()) {
                        append("%")
                    }
                    val format = context.getString(StringIds.shop_car_discount_flag)
                    append(format)
                }
            } else {
                val priceStr = if (isMaxValue) {
                    PriceFormatter.formatCents(redItemBean.maxExpandRedPacketPrice)
                } else {
                    PriceFormatter.formatCentsInt(redItemBean.redPacketPricePenny)
                }
                val currency = redItemBean.currency ?: ""
                // A long amount is shrunk to 13 sp. For example, a one-character currency with
                // "12.5" gives 5 characters and uses 13 sp, while the same currency with "10"
                // gives 3 and stays at 18 sp.
                val fontSize = if (currency.length + priceStr.length >= 5) {
                    13.sp
                } else {
                    18.sp
                }
                withStyle(SpanStyle(fontSize = 12.sp, fontFamily = priceFontFamily)) {
                    append(currency)
                }
                withStyle(SpanStyle(fontSize = fontSize, fontFamily = priceFontFamily)) {
                    append(priceStr)
                }
            }
        }
    }

    /**
     * Inflates the area layout into this view and prepares the page-status handler.
     */
    private fun initViews() {
        View.inflate(getContext(), LayoutIds.layout_home_daily_and_league, this)
        // The bus calls processPageStatusChanged by its name through this wrapper, so renaming
        // that method stops page-status updates.
        pageStatusHandlerWrapper = HashType.wrapEventHandler(
            "tag_page_status",
            "tag_page_status",
            this,
            "processPageStatusChanged"
        )
    }

    /**
     * 每日专场区
     */
    private fun processDailyClick(cell: TangramCell<*>, pos: Int? = null) {
        // The position tag is set on every click, even to null, so a click on the area never
        // inherits the previous item's position.
        cell.setTag(ViewIds.v_tag_pos, pos)
        cell.onClick(this.findViewById(ViewIds.cl_daily_area))
    }

    /**
     * 联赛赞助板块
     */
    private fun processLeagueClick(cell: TangramCell<*>, type: Int, pos: Int? = null) {
        // Both tags are rewritten on every call. The red packet and the subtitle pass −1, and the
        // area click passes null.
        cell.setTag(ViewIds.v_tag_pos, pos)
        cell.setTag(ViewIds.v_tag_type, type)
        cell.onClick(this.findViewById(ViewIds.cl_league_area))
    }

    /**
     * Called once per cell before binding. It registers for page-status events and picks up the
     * countdown timer service.
     */
    override fun cellInited(cell: TangramCell<*>) {
        // If the cell has no services, busSupport stays null and the carousel never receives pause
        // events.
        busSupport = cell.services?.getService(HashType::class.java)
        busSupport?.register(pageStatusHandlerWrapper)

        cell.services?.let { timeSupport = it.getService(ProductSpecialTimer::class.java) }
    }

    /**
     * Binds one cell. Nothing changes if its JSON does not parse into a model.
     */
    override fun postBindView(cell: TangramCell<*>) {
        // The refresh mark is consumed here: it is cleared after every bind, so only the first
        // bind after a refresh bumps refreshVersion.
        val isRefresh = cell.getBoolean("key_refresh_mark")
        val model = AppStartupHelper.jsonToObject(cell.getString("key_object_json"), ProductAreaAndLeagueModel::class.java)
        if (model != null) {
            if (isRefresh) {
                refreshVersion++
            }
            // The daily area is bound before the league area, and composeInitialized is set to
            // true only after both, so both ComposeViews get their content on the same first bind.
            bindDailyArea(cell, model)
            bindLeagueArea(cell, model)
            composeInitialized = true
        }
        // Runs even when parsing fails, so a stale refresh mark cannot trigger a reset on a later
        // bind.
        cell.extras.put("key_refresh_mark", false)
    }

    /**
     * The first parameter carries the subtitle text despite its name. With no red packet, the text
     * is returned as it is, or empty when null.
     */
    private fun buildLeagueSubtitleText(currency: String?, item: RedItemBean?): CharSequence {
        // A null item yields plain text with no colored span.
        if (item == null) {
            return currency ?: ""
        }
        val isDiscount = item.redPacketTypeId == 12
        val isMaxValue = item.redPacketScopeType == 1 && item.isExpand == 1
        val redPacketPriceText = when {
            // 折扣可扩
            isDiscount && isMaxValue -> context.getString(StringIds.discount, DiscountFormatter.formatNumberWithPercent(item.minDiscountRate))
            // 折扣
            isDiscount -> context.getString(StringIds.discount, DiscountFormatter.formatNumberWithPercent(item.discountRate))
            // 可扩
            isMaxValue -> PriceFormatter.concatPriceText(item.currency, item.maxExpandRedPacketPrice)
            // 现金
            else -> {
                // The cash case prefers the bean's ready-made price string and builds one from the
                // currency and penny amount only when that string is null or blank.
                item.redPacketPrice.takeIf { !it.isNullOrBlank() } ?: PriceFormatter.concatPriceTextInt(item.currency, item.redPacketPricePenny)
            }
        }

        val redPacketSendText = if (isMaxValue) {
            context.getString(StringIds.union_swell_max_value_tip, redPacketPriceText)
        } else {
            context.getString(StringIds.home_brand_league_red_send, redPacketPriceText)
        }

        // Finds where the amount landed in the localized template so only that part is colored.
        // For example, "Get 5 off" with the amount "5" at index 4 colors the range from 4 to 5.
        val index = redPacketSendText.indexOf(redPacketPriceText)
        if (index < 0) {
            return redPacketSendText
        }

        // If the template does not contain the amount text literally, the plain string is returned
        // without any span.
        return SpannableString(redPacketSendText).apply {
            setSpan(ForegroundColorSpan(
                ContextCompat.getColor(getContext(), ColorIds.c_f73b3b)),
                index, index + redPacketPriceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Resets everything postBindView sets, so a recycled view starts its next bind like a new one.
     */
    override fun postUnBindView(cell: TangramCell<*>?) {
        composeInitialized = false
        refreshVersion = 0
        telviVexBean = null
        leagueVenueBean = null
        dailyProducts = emptyList()
        leagueBrands = emptyList()
        // Unregistering here pairs with the registration in cellInited. A view bound again later
        // receives no page-status events unless cellInited runs again.
        busSupport?.unregister(pageStatusHandlerWrapper)
    }

    // Looked up by name through the page status handler wrapper.
    fun processPageStatusChanged(event: PageStatusEvent) {
        // Events without the resume key leave the flag unchanged. The value is read with
        // toBoolean, and the flag restarts or stops each carousel loop.
        if (event.args.containsKey("page_status_is_resume")) {
            isPageResumed = event.args["page_status_is_resume"].toBoolean()
        }
    }
}
