/*
 * Renders a home-page special-offer card that holds a title icon, a subtitle, an optional
 * countdown, and up to three product tiles. The card is a ConstraintLayout inflated from XML, and
 * each tile inside it is a separate ComposeView. Tangram drives the card: cellInited fetches the
 * timer service, then postBindView parses the cell's JSON, rebuilds the tiles, and wires up clicks
 * and the countdown. postUnBindView then stops and destroys the view's lifecycle registry. One
 * shared line-count state, measured before the tiles are built, gives every product name the same
 * minimum height.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache
import exposure.trackExposure
import app.resources3.FontRes
import app.home.helper.HomeHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.home.cell.ProductSpecialTimer
import app.util3.ImageLoadUtils
import app.util3.padTwoDigits

class ProductSpecialAreaTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DefaultTangramViewLifeCycle, ITangramModuleTracker, LifecycleOwner {

    /**
     * Timer service taken from the cell's service manager in cellInited. It stays null when the
     * cell has no service manager, and then postBindView skips the countdown tick wiring.
     */
    private var timeSupport: ProductSpecialTimer? = null

    init {
        initViews()
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Lazily built font used only for the price text in PriceAndTip.
     */
    internal val priceFontFamily by lazy {
        FontFamily(
            Font(FontRes.inter_bold),
        )
    }

    /**
     * Shared Compose state read as minLines by every tile's name Text. addItemProductView sets it
     * to 1 or 2 before any tile is created, so all names in a row reserve the same height.
     */
    private val linCount by lazy { mutableIntStateOf(1) }

    /**
     * Width in pixels of one tile: screen width, minus 12dp on each side, 10dp on each side and
     * 8dp on each side, divided by three. On a 1080px screen at density 3 this is (1080 - 72 - 60
     * - 48) / 3 = 300px.
     */
    private val itemWidth by lazy {
        (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(12f) * 2 - DensityUtils.dp2px(10f) * 2 - DensityUtils.dp2px(8f) * 2) / 3
    }

    @Composable
    private fun PriceAndTip(bean: SpecialProductAreaBean) {
        // Lays out the price and the discount tip side by side within the tile width.
        androidx.constraintlayout.compose.ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (priceRef, tipRef) = createRefs()
            // Both values are remembered per tile, so a shrunken font size survives recomposition
            // instead of resetting to 16.
            var priceLineCount by remember { mutableIntStateOf(1) }
            var priceFontSize by remember { mutableFloatStateOf(16f) }

            Text(
                text = bean.specialPrice.orEmpty(),
                modifier = Modifier.constrainAs(priceRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                color = colorResource(ColorIds.theme_font),
                fontSize = priceFontSize.sp,
                fontFamily = priceFontFamily,
                maxLines = 1,
                onTextLayout = { layoutResult ->
                    // shrink the price until it fits into a single line
                    priceLineCount = layoutResult.lineCount
                    if ((priceLineCount > 1 || layoutResult.hasVisualOverflow) && priceFontSize > 12f) {
                        // Each decrement changes state, which triggers a new layout and another
                        // onTextLayout call. A price that overflows at 16sp and 15sp but fits at
                        // 14sp settles at 14. Because the check is "> 12", the size never goes
                        // below 12sp, even if the text still overflows there.
                        priceFontSize -= 1f
                    }
                }
            )

            // The tip is only composed when a discount rate is present, so tipRef stays unused
            // otherwise.
            if (StringUtils.isNotEmpty(bean.discountRate)) {
                Text(
                    text = bean.discountRate,
                    modifier = Modifier
                        .constrainAs(tipRef) {
                            // The tip is anchored after the price with a 4dp gap and vertically
                            // centered on it. preferredWrapContent with a zero bias keeps it flush
                            // left and lets it shrink into the remaining space, where it
                            // ellipsizes.
                            start.linkTo(priceRef.end, margin = 4.dp)
                            end.linkTo(parent.end)
                            top.linkTo(priceRef.top)
                            bottom.linkTo(priceRef.bottom)
                            width = Dimension.preferredWrapContent
                            horizontalBias = 0f
                        }
                        .background(
                            color = Color(0xFFEF5602),
                            shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp)
                        )
                        .padding(horizontal = 3.dp),
                    color = Color.White,
                    fontSize = 9.5.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    /**
     * Rebuilds the product row from scratch on every bind. Clearing the container first keeps
     * repeated binds from stacking tiles.
     */
    private fun addItemProductView(cell: TangramCell<*>, bean: HomeProductSpecialAreaBean) {
        val llProductContainer = findViewById<LinearLayout>(ViewIds.ll_product_container)
        llProductContainer.setBackgroundResource(
            if (LocationCache.isGradientStyle()) {
                DrawableIds.bg_gradient_ffffff_to_f7f7f7_270_12
            } else {
                DrawableIds.bg_ffffff_radius_12
            }
        )

        llProductContainer.removeAllViews()

        llProductContainer.setBackgroundResource(
            if (LocationCache.isGradientStyle()) {
                DrawableIds.bg_gradient_ffffff_to_f7f7f7_90_12
            } else {
                DrawableIds.bg_ffffff_radius_12
            }
        )

        // At most three products; names are measured first so every item uses the same line count
        val beans = bean.productVOList.take(3)
        // Must run before the tiles are created, because each tile reads linCount as its name's
        // minLines.
        linCount.intValue = if (preCalculateTextWrapping(beans)) {
            MAX_NAME_LINE
        } else {
            MIN_NAME_LINE
        }

        beans.forEachIndexed { index, productBean ->
            val composeView = createItemProductView(cell, productBean, index)
            // A height of -2 is LinearLayout's WRAP_CONTENT. The first tile gets a 10dp left
            // margin and each later one gets 8dp.
            llProductContainer.addView(composeView, LinearLayout.LayoutParams(itemWidth, -2).apply {
                leftMargin = DensityUtils.dp2px(if (index > 0) 8f else 10f)
            })
            // Exposure tracking is registered per tile and passes the product's index along with
            // the area and product beans.
            composeView.trackExposure { map ->
                HomeHelper.putSpecialAreaParams(map, bean, productBean, "\u5e73\u94fa", index)
            }
        }
    }

    /**
     * Wraps one product in its own ComposeView. The image sits on top, then an 8dp gap, then the
     * name and price.
     */
    private fun createItemProductView(
        cell: TangramCell<*>,
        productBean: SpecialProductAreaBean,
        index: Int
    ): ComposeView {
        val composeView = ComposeView(context)

        composeView.setContent {
            AppComposeTheme {
                // The whole tile is clickable without a ripple, and the click reports its index so
                // the cell can tell which product was tapped.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null // no ripple on click
                        ) { processClick(cell, index) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ProductImageSection(productBean)
                    Spacer(modifier = Modifier.height(8.dp))
                    ProductInfoSection(productBean)
                }
            }
        }
        return composeView
    }

    @Composable
    internal fun ProductImageSection(
        productBean: SpecialProductAreaBean
    ) {
        // The image area has a fixed height of 90dp and spans the tile width.
        val modifier = Modifier
            .height(90.dp)
            .fillMaxWidth()

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The product image is clipped to 8dp corners and gets a matching 0.5dp border.
            val mofif = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    0.5.dp,
                    colorResource(ColorIds.c_e8e8e8),
                    RoundedCornerShape(8.dp)
                )
            AsyncImage(
                model = productBean.productImg,
                contentDescription = "",
                modifier = mofif,
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                error = painterResource(DrawableIds.ic_default_width_height_equal),
                contentScale = ContentScale.Crop
            )
            // theme badge in the top-left corner, only when an image is set
            if (StringUtils.isNotEmpty(productBean.themeTypeImg)) {
                // The badge only rounds its top-start corner, so it lines up with the image's
                // rounded corner beneath it.
                AsyncImage(
                    model = productBean.themeTypeImg,
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 8.dp))
                        .align(Alignment.TopStart),
                    placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                    error = painterResource(DrawableIds.ic_default_width_height_equal),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    @Composable
    internal fun ProductInfoSection(
        productBean: SpecialProductAreaBean
    ) {
        // Shows the name above the price row with a 2dp gap between them.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Product Name
            Text(
                text = productBean.productName,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(ColorIds.theme_font),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = MAX_NAME_LINE,
                minLines = linCount.intValue,
                style = LocalTextStyle.current.copy(lineHeight = 18.5.sp),
            )
            Spacer(modifier = Modifier.height(2.dp))
            PriceAndTip(productBean)
        }
    }

    /**
     * Measures the product names with the name text style and returns whether
     * any of them is wider than one item, i.e. needs a second line.
     */
    private fun preCalculateTextWrapping(beans: List<SpecialProductAreaBean>): Boolean {
        // The display density comes from the system resources, while the font scale comes from the
        // view's own configuration.
        val density = Resources.getSystem().displayMetrics.density
        val maxWidthPx = itemWidth

        val textPaint = Paint().apply {
            // This is meant to match the name Text: 13sp scaled by display density and the font
            // scale (39px at density 3 and default scale), with fake bold standing in for SemiBold.
            textSize = 13.sp.value * density * context.resources.configuration.fontScale
            isFakeBoldText = true
        }
        // An empty list counts as not wrapping, which yields a single-line minimum.
        return if (beans.isEmpty()) {
            false
        } else {
            // If any name measures wider than itemWidth on one line (for example 320px against
            // 300px), this returns true and every tile reserves two lines.
            beans.any { bean ->
                textPaint.measureText(bean.productName) > maxWidthPx
            }
        }
    }

    /**
     * Marks the view's lifecycle as started and resolves the timer service once, when the cell is
     * initialised.
     */
    override fun cellInited(cell: TangramCell<*>) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        cell.serviceManager?.let {
            timeSupport = it.getService(ProductSpecialTimer::class.java)
        }
    }

    /**
     * Exposes the registry that cellInited and postUnBindView move through its states.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun postBindView(cell: TangramCell<*>) {
        // The card's whole model arrives as a JSON string in the cell's "key_object_json"
        // parameter.
        val themeBean = JsonUtils.fromJson(
            cell.optStringParam("key_object_json"),
            HomeProductSpecialAreaBean::class.java
        )
        // If parsing yields null, the method returns before touching any view, so the card keeps
        // whatever it showed before.
        themeBean ?: return
        // The title image is loaded scaled against a 16dp size.
        ImageLoadUtils.loadScaledWidth(
            context,
            findViewById<ImageView>(ViewIds.iv_title_icon),
            themeBean.themeTitle,
            DensityUtils.dp2px(16f)
        )
        findViewById<TextView>(ViewIds.tv_sub_title).text = themeBean.themeSubTitle

        // The product row is only rebuilt when there are products; otherwise it is cleared.
        if (CollectionUtils.isNotEmpty(themeBean.productVOList)) {
            addItemProductView(cell, themeBean)
        } else {
            findViewById<LinearLayout>(ViewIds.ll_product_container).removeAllViews()
        }

        // A tap on the card outside the tiles reaches processClick with a null position.
        setOnClickListener {
            processClick(cell)
        }

        // A positive remaining time swaps the "more" view for the countdown group. Otherwise the
        // countdown is hidden and "more" is shown.
        if (themeBean.remainTime > 0) {
            ViewUtils.setVisible(findViewById<View>(ViewIds.g_count_down))
            ViewUtils.setGone(findViewById<View>(ViewIds.tv_more))
            timeSupport?.let {
                // Each tick value is divided by 1000 before splitting, and the resulting parts are
                // shown in order as hours, minutes and seconds.
                it.setTickListener { unit ->

                    DateUtils.splitHoursMinutesSeconds(unit / 1000)
                        .let { array ->
                            showTimeCountView(array[0], array[1], array[2])
                        }

                }
            }
        } else {
            ViewUtils.setGone(findViewById<View>(ViewIds.g_count_down))
            ViewUtils.setVisible(findViewById<View>(ViewIds.tv_more))
        }
    }

    /**
     * ON_STOP is sent before ON_DESTROY, so the registry steps down through CREATED to DESTROYED.
     */
    override fun postUnBindView(cell: TangramCell<*>?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The position is written to the cell's tag before onClick runs, so the click handler can read
     * which tile was tapped. Null marks a click on the card itself.
     */
    internal fun processClick(cell: TangramCell<*>, position: Int? = null) {
        cell.setTag(ViewIds.v_tag_pos, position)
        cell.onClick(this)
    }

    private fun initViews() {

        // Inflates the card layout directly into this ConstraintLayout.
        inflate(context, LayoutIds.layout_home_product_special_area, this)

        // The card background follows the same gradient-style switch as the product container.
        setBackgroundResource(if (LocationCache.isGradientStyle()) DrawableIds.bg_rect_f7f7f7_radius_12 else DrawableIds.bg_rect_ffffff_radius_12)
        id = ViewIds.cl_product_special_area
    }

    /**
     * Each field is updated only if its view is found, and each value is passed through
     * padTwoDigits.
     */
    private fun showTimeCountView(hours: Int, minutes: Int, seconds: Int) {
        findViewById<TextView>(ViewIds.tv_remain_hours)?.text =
            padTwoDigits(hours)
        findViewById<TextView>(ViewIds.tv_remain_minutes)?.text =
            padTwoDigits(minutes)
        findViewById<TextView>(ViewIds.tv_remain_seconds)?.text =
            padTwoDigits(seconds)
    }

    companion object {
        /**
         * MAX_NAME_LINE caps every product name, and it is also the minimum line count when any
         * name needs to wrap.
         */
        private const val MAX_NAME_LINE = 2
        private const val MIN_NAME_LINE = 1
    }
}
