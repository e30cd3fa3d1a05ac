/*
 * Renders the newcomer red-packet banner: a View fixed at 68dp tall that hosts a ComposeView, with
 * its content driven by one Compose state holding the parsed container data. postBindView stores
 * the cell, replaces that state from the cell's key_object_json (which recomposes the content) and
 * binds exposure with the ids and count of at most two packets. The content shows one wide card
 * for a single packet, or two equal-weight compact cards side by side for two. Each card layers a
 * nine-patch info section and a price section over a bordered background. Tapping a card tags this
 * view with the packet bean and forwards the click to the stored cell.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.AutoSizeText as autoSizeText
import com.zalnonex.app.pandah4a.common.compose.NinePatchImage as ninePatchImage
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.splitHoursMinutesSeconds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

private const val MAX_RED_COUNT = 2

private const val COUNT_DOWN_INTERVAL = 1000L

// 新人红包横幅卡片视图，展示新人红包信息并处理点击
class NewcomerBannerRevisionTangramView : ConstraintLayout, DefaultTangramViewLifeCycle, ITangramModuleTracker {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this runs before the
     * fields below are set; initViews only registers the Compose content lambda, which reads
     * redContainerState when it composes.
     */
    init {
        initViews()
    }
    
    // SPM 参数对象，用于埋点追踪
    private val spmParams: SpmParams = createSpmParams()
    
    // 红包容器数据，使用 Compose 状态来触发界面更新
    private val redContainerState = mutableStateOf<NewcomerRedContainerDataBean?>(null)
    
    /**
     * Set on every bind and used by processClick; it stays null until the first postBindView, so
     * taps before that do nothing.
     */
    private var baseCell: TangramCell<*>? = null
    
    
    /**
     * Each shorter constructor fills the missing style arguments with 0 and delegates to the
     * four-argument one.
     */
    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)



    /**
     * Lays out the right-hand text for the two-packet layout: name, then countdown or description,
     * then a small use button, stacked and vertically centred.
     */
    @Composable
    private fun CompactRedInfo(
        bean: NewcomerRedBean
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, end = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // 第一行: 红包名称
            Text(
                text = bean.redPacketName,
                fontSize = 12.sp,
                color = colorResource(ResourceIds.c_ffffff),
                fontWeight = FontWeight.Medium,
                lineHeight = 17.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            //第二行：剩余时间或红包描述
            TipsText(bean, 10.sp, 14.sp)
            Spacer(modifier = Modifier.height(2.dp))
            UseButton(bean, 8.dp, 1.dp)
        }
    }

    /**
     * Builds a 68dp card clipped to 12dp corners and filled with c_f97153. A white box inset by
     * 4dp forms a border, then the info section and the price section are drawn over it in that
     * order, so the price layer sits on top. The whole card is clickable.
     */
    @Composable
    private fun NewcomerRedCard(
        bean: NewcomerRedBean,
        isCompactMode: Boolean,
        modifier: Modifier,
    ) {

        Box(
            modifier = modifier
                .height(68.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(ResourceIds.c_f97153))
                .clickable {
                processClick(bean)
            },
        ) {
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .background(
                        color = colorResource(ResourceIds.c_ffffff),
                        shape = RoundedCornerShape(8.dp)
                    ),
            )
            
            // 右侧内容层
            RedSection(bean, isCompactMode, Modifier.align(Alignment.CenterEnd))

            // 左侧价格层
            PriceSection(bean, isCompactMode)
        }
    }

    /**
     * With one packet this renders a single wide card; with three or more, only the first two
     * appear, as compact cards.
     */
    @Composable
    private fun NewcomerRedContent(dataBean: NewcomerRedContainerDataBean?) {

        // 增加兜底：非空、最多取前两个
        val redPackets = dataBean?.redPackets?.take(2).orEmpty()
        if (redPackets.isEmpty()) return


        // 是否为紧凑排列模式（有两个及以上红包时开启）
        val isCompactMode = redPackets.size > 1

        // Compact cards share the row equally through weight(1f), with 8dp between them.
        if (isCompactMode) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                redPackets.forEach { bean ->
                    NewcomerRedCard(bean, true, Modifier.weight(1f))
                }
            }
        } else {
            NewcomerRedCard(redPackets.first(), false, Modifier.fillMaxWidth())
        }
    }


    /**
     * The left price column takes 43% of the card width in compact mode and a fixed 80dp
     * otherwise. The threshold line under the price appears only in compact mode, because the wide
     * layout shows the threshold in its info row instead.
     */
    @Composable
    private fun PriceSection(
        bean: NewcomerRedBean,
        isCompactMode: Boolean
    ) {
        Box(
            modifier = Modifier
                .then(
                    if (isCompactMode) Modifier.fillMaxWidth(0.43f) else Modifier.width(80.dp)
                )
                .fillMaxHeight()
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally){

                PriceText(bean)
                if (isCompactMode) {
                    // The threshold text is shifted up by 2dp to sit closer to the price.
                    autoSizeText(
                        text = getThresholdValue(bean.thresholdPrice),
                        modifier = Modifier.offset(x = 0.dp, y = -2.dp),
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }

    /**
     * Type id 12 shows a discount percentage with the discount flag; every other type shows the
     * currency and the price parsed from redPacketPricePenny. The size starts at 28sp and shrinks
     * by 10% each time layout reports visual overflow, with a floor of 12sp: 28 → 25.2 → 22.68 and
     * so on. Each shrink updates remembered state, which triggers a new layout until the text fits
     * or reaches 12sp. Sizes are passed as whole numbers, so 25.2 is drawn as 25.
     */
    @Composable
    private fun PriceText(
        bean: NewcomerRedBean,
    ) {
        val color = colorResource(ResourceIds.c_f73b3b)
        var textSize by remember { mutableStateOf(28.sp) }

        if (bean.redPacketTypeId == 12) {
            Text(
                text = buildAnnotatedString {
                    DiscountTextFormatter.appendCurrencyPrice(
                        this,
                        DiscountTextFormatter.formatNumberWithPercent(bean.discountRate),
                        stringResource(StringIds.shop_car_discount_flag),
                        textSize.value.toInt(),  // 主价格大字号
                        12     // 折扣标识小字号
                    )
                },
                color = color,
                fontWeight = FontWeight.Bold,
                lineHeight = 34.sp,
                maxLines = 1,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow && textSize.value > 12f) {
                        // 每次缩小文字 10%
                        textSize = (textSize.value * 0.9f).coerceAtLeast(12f).sp
                    }
                }
            )
        } else {
            Text(
                text = buildAnnotatedString {
                    DiscountTextFormatter.appendCurrencyPrice(
                        this,
                        bean.currency,
                        PriceFormatter.parsePrice(bean.redPacketPricePenny),
                        12,     // 货币符号小字号
                        textSize.value.toInt()  // 主价格大字号
                    )
                },
                color = color,
                fontWeight = FontWeight.Bold,
                lineHeight = 34.sp,
                maxLines = 1,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow && textSize.value > 12f) {
                        // 每次缩小文字 10%
                        textSize = (textSize.value * 0.9f).coerceAtLeast(12f).sp
                    }
                }
            )
        }
    }

    /**
     * The right info area is aligned to the card's end. In compact mode it takes 63% of the width,
     * so it overlaps the 43% price column. In the wide layout it starts 67dp in, under the right
     * edge of the 80dp price column; in both cases the price is drawn above it.
     */
    @Composable
    private fun RedSection(bean: NewcomerRedBean, isCompactMode: Boolean, modifier: Modifier) {
        Box(
            modifier = modifier
                .then(
                    if (isCompactMode) {
                        Modifier.fillMaxWidth(0.63f).fillMaxHeight()
                    } else {
                        Modifier.padding(start = 67.dp).fillMaxSize()
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The nine-patch background stretches to the section's full size.
            ninePatchImage(
                if (isCompactMode) DrawableIds.bg_home_newcomer_red_right_content_small else DrawableIds.bg_home_newcomer_red_right_content,
                modifier = Modifier.matchParentSize()
            )

            if (isCompactMode) {
                CompactRedInfo(bean)
            } else {
                WideRedInfo(bean)
            }
        }
    }


/**
 * Lays out the single-packet info: the name on the first line, and the threshold, a divider and
 * the countdown or description on the second. The weighted column pushes the use button to the
 * end.
 */
@Composable
    private fun WideRedInfo(bean: NewcomerRedBean) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 40.dp,
                    end = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                // 第一行: 红包名称
                Text(
                    text = bean.redPacketName,
                    fontSize = 14.sp,
                    color = colorResource(ResourceIds.c_ffffff),
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )


                // 第二行: 门槛条件, 线, 剩余时间
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    customSpaceTextString(
                        text = getThresholdValue(bean.thresholdPrice),
                        fontSize = 12.sp,
                        color = colorResource(ResourceIds.c_ffffff),
                        lineHeight = 17.sp,
                        maxLines = 1,
                    )
                    TipsText(bean, 12.sp, 17.sp, true)
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            UseButton(bean,16.dp,4.dp)
        }
    }

    /**
     * Prefers the countdown text when countDownValue returns one, otherwise the description. When
     * both are empty nothing is drawn, not even the divider.
     */
    @Composable
    private fun TipsText(
        bean: NewcomerRedBean,
        fontSize: TextUnit,
        lineHeight: TextUnit,
        isDivider: Boolean = false,
    ) {
        // Because the countdown is produced state, this text recomposes on every tick.
        val countdown = countDownValue(bean.countDownSeconds)
        val text = if (countdown.isNotEmpty()) {
            stringResource(StringIds.home_newcomer_red_remain_time, countdown)
        } else {
            bean.redPacketDesc ?: ""
        }
        if (text.isEmpty()) return


        if (isDivider) {
            Box(
                modifier = Modifier
                    .width(0.5.dp)
                    .height(9.dp)
                    .background(Color.White.copy(alpha = 0.8f))
            )
        }

        customSpaceTextString(
            text = text,
            fontSize = fontSize,
            color = colorResource(ResourceIds.c_ffffff),
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

/**
 * [paddingStart] 按钮内横向内边距
 */

    @Composable
    private fun UseButton(bean: NewcomerRedBean,paddingStart: Dp,paddingEnd: Dp) {
        // Draws a pill-shaped white button; paddingStart sets the horizontal padding and
        // paddingEnd the vertical padding, e.g. wide cards use 16dp by 4dp and compact cards 8dp
        // by 1dp.
        customSpaceTextString(
            modifier = Modifier
                .clip(RoundedCornerShape(26.dp))
                .background(colorResource(ResourceIds.c_ffffff))
                .padding(horizontal = paddingStart, vertical = paddingEnd),
            text = stringResource(StringIds.go_use),
            fontSize = 12.sp,
            color = colorResource(ResourceIds.c_fd4132),
            fontWeight = FontWeight.Medium,
            lineHeight = 17.sp,
            maxLines = 1,
        )
    }

    /**
     * Returns the remaining time as three two-digit fields joined by colons, or an empty string
     * when the input is zero or negative. The end time is remembered per input value, so
     * recompositions with the same value count toward the same moment, while a new value restarts
     * the countdown.
     */
    @Composable
    private fun countDownValue(countdownMilliSeconds: Long): String {

        if (countdownMilliSeconds <= 0L) return ""

        // 记录到期的时间戳（基于绝对时间）
        val endTime = remember(countdownMilliSeconds) {
            System.currentTimeMillis() + countdownMilliSeconds
        }

        // produceState 可以执行回调内部 state 的更新
        val remainTime by produceState(
            initialValue = countdownMilliSeconds,
            key1 = endTime
        ) {
            // The loop recomputes from the wall clock instead of decrementing, so coroutine delays
            // do not accumulate drift; it stops once the remaining value reaches zero or below.
            while (value > 0) {
                delay(1000L.milliseconds)
                // 每次都基于绝对时间戳计算剩余时间
                value = endTime - System.currentTimeMillis()
            }
        }
        // Remaining milliseconds are cut to whole seconds before splitting, e.g. 3,725,400 ms
        // becomes 3725 s.
        val splitValue = splitHoursMinutesSeconds(remainTime / 1000)
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", splitValue[0], splitValue[1], splitValue[2])
    }

    @Composable
    private fun getThresholdValue(thresholdPrice: Int): String {
        // A positive threshold fills the have_threshold string with the parsed price; zero or a
        // negative value uses no_threshold.
        return if (thresholdPrice > 0) {
            stringResource(
                StringIds.have_threshold,
                PriceFormatter.parsePrice(thresholdPrice)

            )
        } else {
            stringResource(StringIds.no_threshold)
        }
    }

    private fun initViews() {

        id = ViewIds.cl_home_newcomer_banner_revision

        // The 68dp height matches the card height used in NewcomerRedCard.
        val height = 68f.dpToPx()
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        val composeView = ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // on detach, so a recycled view keeps its composition while scrolled off screen.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppComposeTheme {
                    // Reading redContainerState.value here subscribes the content to it, so each
                    // assignment in postBindView recomposes the banner.
                    NewcomerRedContent(dataBean = redContainerState.value)
                }
            }
        }

        addView(composeView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun processClick(bean: NewcomerRedBean) {
        // The bean is put on this view's tag before cell.onClick receives the view, so the click
        // handling can tell which packet was tapped.
        setTag(ViewIds.v_tag_object, bean)
        baseCell?.onClick(this)
    }

    override fun postBindView(cell: TangramCell<*>) {
        baseCell = cell
        // 从 Cell 的扩展字段中解析红包容器数据
        redContainerState.value =
            AppStartupHelper.jsonToObject(
                cell.getStringParam("key_object_json"),
                NewcomerRedContainerDataBean::class.java
            )
        // Applies the same at-most-two cut as the content, so the tracked coupons match the cards
        // shown; e.g. ids 5 and 9 give coupon_ids "5,9" and coupon_number "2".
        val redPackets = redContainerState.value?.redPackets.orEmpty().take(2)
        sendViewTracker(cell, {
            spmParams.setModule(AppStartupHelper.combineTypeAndValue(getModuleIndex(cell), "新人中通"))
        }) {
            it.put(
                "coupon_ids",
                redPackets.joinToString(separator = ",") { it.redPacketId.toString() }
            )
            it.put("coupon_number", redPackets.size.toString())
        }
    }
}
