/*
 * Draws the newcomer red-packet dialog in Jetpack Compose from a NewcomerRedContainerDataBean and
 * a RevisionMode. HomeNewcomerRevisionContent stacks a halo image, a white card, a close icon and
 * a top decoration. The card lays out a title (currency plus amount and a mode-dependent heading),
 * a scrollable list of packet rows and an action button. Each row overlays a price block on a
 * name/tips block; the tips show a live countdown refreshed once a second, and the price text
 * shrinks its font after each overflowing layout. Clicks go straight to the onUse and onClose
 * callbacks, and the only state is kept per row inside the composables.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.revision

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonex.app.pandah4a.common.compose.AutoSizeText as autoSizeText
import com.zalnonex.app.pandah4a.common.compose.NinePatchImage as ninePatchImage
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.ixrotix.panda.android.lib.tool.DateUtils

import java.util.Locale

import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay

import app.flags.LanguageManager

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

import app.resources3.FontRes

import widget.customSpaceTextAnnotated

/**
 * A single bold font file is registered at FontWeight.Black, so the amount and title text below
 * request Black to pick it up.
 */
private val NumberFontFamily = FontFamily(
    Font(FontRes.ali_pu_hui_bold, FontWeight.Black),
)

/**
 * Fixed width of the card box that wraps RedCard, independent of the dialog width.
 */
private val CardWidth: Dp = 312.dp

/**
 * Picks the small halo at 390dp for zero or one packet and the large one at 530dp otherwise;
 * requiredWidth lets the image exceed the parent's width, and the parent's TopCenter alignment
 * keeps it centred.
 */
@Composable
private fun HaloBackground(singleRow: Boolean) {
    Image(
        painter = painterResource(
            if (singleRow) {
                DrawableIds.bg_home_newcomer_red_dialog_small
            } else {
                DrawableIds.bg_home_newcomer_red_dialog
            },
        ),
        contentDescription = null,
        modifier = Modifier.requiredWidth(if (singleRow) 390.dp else 530.dp),
    )
}

/** Content of the newcomer red packet dialog. */
@Composable
fun HomeNewcomerRevisionContent(
    data: NewcomerRedContainerDataBean?,
    mode: RevisionMode,
    onUse: () -> Unit,
    onClose: () -> Unit,
) {
    // Null data renders nothing at all.
    data ?: return
    // A null packet list becomes empty, so every size check below sees 0 and takes the single-row
    // halo, 101dp padding and 53dp decoration branch.
    val redPackets = data.redPackets.orEmpty()

        // Box children draw in order, so the halo is behind the card and the decoration added last
        // sits on top of the card's upper edge.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            HaloBackground(redPackets.size <= 1)

            // With more than two packets the card moves up: e.g. 3 packets give 75dp here and 28dp
            // for the decoration, while 2 packets give 101dp and 53dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (redPackets.size > 2) 75.dp else 101.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(Modifier.width(CardWidth), contentAlignment = Alignment.TopCenter) {
                    RedCard(data, redPackets, mode, onUse)
                }

                Spacer(modifier = Modifier.height(24.dp))
                // The close icon is the only path to onClose; it sits 24dp below the card.
                Image(
                    painter = painterResource(DrawableIds.ic_home_newcomer_dialog_revision_close),
                    contentDescription = stringResource(StringIds.close),
                    modifier = Modifier
                        .size(36.dp)
                        .clickable { onClose() },
                )
            }

            // Decoration
            Image(
                painter = painterResource(DrawableIds.bg_home_newcomer_red_dialog_top_decoration),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = if (redPackets.size > 2) 28.dp else 53.dp)
                    .requiredWidth(390.dp),
            )
        }
}


@Composable
private fun RedCard(
    data: NewcomerRedContainerDataBean,
    redPackets: List<NewcomerRedBean>,
    mode: RevisionMode,
    onUse: () -> Unit,
) {
    // Clipping before the background rounds both the white fill and the header image drawn inside
    // at 20dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(colorResource(ResourceIds.c_ffffff)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The header art fills only the top 124dp, stretched with FillBounds; the column drawn
        // after it lays the title and list over it.
        Image(
            painter = painterResource(DrawableIds.bg_home_newcomer_red_dialog_top),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(124.dp),
            contentScale = ContentScale.FillBounds,
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(14.dp))
            CardTitle(data, mode)
            Spacer(modifier = Modifier.height(13.dp))
            RedList(redPackets)

            Spacer(modifier = Modifier.height(16.dp))
            UseButton(mode, onUse)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun CardTitle(
    data: NewcomerRedContainerDataBean,
    mode: RevisionMode,
) {
    // Currency is prefixed as-is (empty when null) to the formatted amount, with no separator.
    val amountText = "${data.currency.orEmpty()}${PriceFormatter.parsePrice(data.amount)}"

    // Exhaustive over the three modes, so adding a RevisionMode value forces a title here.
    val titleRes = when (mode) {
        RevisionMode.RECEIVE -> StringIds.newcomer_un_receive_dialog_title
        RevisionMode.RECEIVED -> StringIds.newcomer_received_dialog_title
        RevisionMode.SUPPLY -> StringIds.newcomer_supply_dialog_title
    }

    val title = stringResource(titleRes)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Both texts align by baseline, so the 32sp amount and the 24sp title share one text
        // baseline despite their different sizes.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = amountText,
            color = colorResource(ResourceIds.c_f73b3b),
            fontSize = 32.sp,
            fontFamily = NumberFontFamily,
            fontWeight = FontWeight.Black,
            maxLines = 1,
        )
        Spacer(Modifier.width(4.dp))
        // weight(1f, fill = false) caps the title at the width the amount leaves, without
        // stretching it; graphicsLayer lifts its drawing 2dp without changing layout or the
        // baseline alignment.
        autoSizeText(
            title,
            modifier = Modifier
                .alignByBaseline()
                .weight(1f, fill = false)
                .graphicsLayer { translationY = -2.dp.toPx() },
            color = colorResource(ResourceIds.theme_font),
            fontSize = 24.sp,
            fontFamily = NumberFontFamily,
            fontWeight = FontWeight.Black,
            maxLines = 1,
        )
    }
}

@Composable
private fun RedList(list: List<NewcomerRedBean>) {
    // heightIn comes before verticalScroll, so the viewport is capped at 202dp while the content
    // scrolls. Rows are 68dp with 12dp gaps: two rows need 148dp and fit, three need 228dp and
    // scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 202.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach {
            RedItem(it)
        }
    }
}

/**
 * Each row is a 68dp orange rounded box with a white box inset 4dp, which leaves a 4dp orange
 * border. RedSection and PriceSection are then drawn over it, the price block last, so it sits
 * above the 9dp overlap between its 76dp width and the 67dp start of RedSection.
 */
@Composable
private fun RedItem(bean: NewcomerRedBean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .background(
              color =   colorResource(ResourceIds.c_f97153),
              shape =   RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxSize()
                .background(
                    color = colorResource(ResourceIds.c_ffffff),
                    shape = RoundedCornerShape(8.dp)
                )
        )

        RedSection(bean)

        PriceSection(bean)
    }
}

@Composable
private fun RedSection(bean: NewcomerRedBean) {
    Box(
        modifier = Modifier
            .padding(start = 67.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The nine-patch takes the section's size through matchParentSize, so it stretches to
        // whatever the row gives it.
        ninePatchImage(
            DrawableIds.bg_home_newcomer_red_right_content,
            modifier = Modifier.matchParentSize(),
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 26.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name and tips the remaining width, so a long name ellipsizes
            // instead of pushing the count badge out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .offset(y = -1.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = bean.redPacketName.orEmpty(),
                    color = colorResource(ResourceIds.c_ffffff),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                TipsText(bean)
            }

            // The count badge appears only when more than one unit is sent; for 1, 0 or negative
            // values nothing is shown.
            if (bean.unitSendNum > 1) {

                Spacer(Modifier.width(8.dp))
                Image(
                    painter = painterResource(DrawableIds.ic_home_newcomer_dialog_red_append_num),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                )
                Spacer(Modifier.width(4.dp))

                val formattedNumber = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontSize = 18.sp),
                        block = { append(bean.unitSendNum.toString()) },
                    )
                    // The unit word is appended only under a Chinese app locale; other locales
                    // show the bare number.
                    if (LanguageManager.getInstance().isAppLocaleChinese) {
                        withStyle(
                            style = SpanStyle(fontSize = 16.sp),
                            block = { append(stringResource(StringIds.leaf)) },
                        )
                    }
                }

                customSpaceTextAnnotated(
                    formattedNumber,
                    color = colorResource(ResourceIds.c_ffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 26.sp,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
private fun TipsText(bean: NewcomerRedBean) {
    // A running countdown wins over the description; when both are empty the composable emits
    // nothing.
    val countDownText = countDownValue(bean.countDownSeconds)
    val tips = if (countDownText.isNotEmpty()) {
        stringResource(StringIds.home_newcomer_red_remain_time, countDownText)
    } else {
        bean.redPacketDesc.orEmpty()
    }
    if (tips.isEmpty()) {
        return
    }
    Text(
        tips,
        color = colorResource(ResourceIds.c_ffffff).copy(alpha = 0.8f),
        fontSize = 12.sp,
        lineHeight = 17.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun PriceSection(bean: NewcomerRedBean) {
    Box(
        modifier = Modifier
            .width(76.dp)
            .fillMaxHeight()
            .padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PriceText(bean)
            autoSizeText(
                getThresholdValue(bean.thresholdPrice),
                modifier = Modifier.offset(y = (-2).dp),
                color = colorResource(ResourceIds.c_f73b3b),
                fontSize = 12.sp,
                maxLines = 1,
            )
        }
    }
}

/**
 * The price starts at 28sp and steps down by 10% per overflowing layout, never below 12sp; line
 * height stays at 34sp whatever the font size.
 */
private const val PriceFontSize = 28
private const val PriceLineHeight = 34
private const val PriceMinFontSize = 12f
private const val PriceFontShrinkRatio = 0.9f

@Composable
private fun PriceText(bean: NewcomerRedBean) {
    // fs lives in remembered state, so each shrink triggers a new layout. Starting at 28 it goes
    // 25.2, 22.68, 20.41 and onward while text still overflows; after 12.05 the next value 10.85
    // is coerced to 12, and the shrinking stops.
    var fs by remember { mutableStateOf(PriceFontSize.sp) }
    // Type id 12 renders the discount rate with a percent and the discount flag; here the current
    // size and 12 are passed in the opposite order to the amount branch.
    val priceText = if (bean.redPacketTypeId == 12) {
        buildAnnotatedString {
            DiscountTextFormatter.appendCurrencyPrice(
                this,
                DiscountTextFormatter.formatNumberWithPercent(bean.discountRate),
                stringResource(StringIds.shop_car_discount_flag),
                fs.value.toInt(),
                12,
            )
        }
    } else {
        // Other types render the currency and the formatted penny amount, with the same current
        // font size that the Text itself uses.
        buildAnnotatedString {
            // 2. 生成金额文本
            DiscountTextFormatter.appendCurrencyPrice(
                this,
                bean.currency.orEmpty(),
                PriceFormatter.parsePrice(bean.redPacketPricePenny),
                12,
                fs.value.toInt(),
            )
        }
    }

    // onTextLayout reacts only to visual overflow, so a price that fits keeps its current size and
    // never grows back.
    Text(
        priceText,
        color = colorResource(ResourceIds.c_f73b3b),
        fontSize = fs,
        fontWeight = FontWeight.Bold,
        lineHeight = PriceLineHeight.sp,
        maxLines = 1,
        onTextLayout = { textLayoutResult: TextLayoutResult ->
            if (textLayoutResult.hasVisualOverflow && fs.value > PriceMinFontSize) {
                // 字体缩小 10%，并确保不低于最小字体大小
                val newFontSize = fs.value * PriceFontShrinkRatio
                fs = newFontSize.coerceAtLeast(PriceMinFontSize).sp
            }
        },
    )
}

@Composable
private fun countDownValue(countDownSeconds: Long): String {
    if (countDownSeconds <= 0) {
        return ""
    }
    // endTime is keyed on the input, so a recomposition does not restart the countdown. The input
    // is added to the millisecond clock, so it is taken as milliseconds.
    val endTime = remember(countDownSeconds) {
        System.currentTimeMillis() + countDownSeconds
    }
    // Until the first tick the raw input is shown. Then each second recomputes the remainder from
    // the wall clock, so missed ticks do not drift, and the loop ends once it reaches zero or
    // below.
    val remain by produceState(initialValue = countDownSeconds, key1 = endTime) {
        while (value > 0) {
            delay(1000L.milliseconds)
            val remaining = endTime - System.currentTimeMillis()
            value = remaining
        }
    }
    // An elapsed countdown shows all zeros rather than disappearing.
    if (remain <= 0) {
        return "00:00:00"
    }
    // remain is in milliseconds
    val dateTime = DateUtils.splitHoursMinutesSeconds(remain / 1000)
    // The first three split parts are printed as zero-padded two-digit fields, e.g. parts 1, 2 and
    // 5 read "01:02:05"; Locale.ENGLISH keeps ASCII digits in every app language.
    return String.format(Locale.ENGLISH, "%02d:%02d:%02d", dateTime[0], dateTime[1], dateTime[2])
}

@Composable
private fun getThresholdValue(thresholdPrice: Int): String {
    return if (thresholdPrice > 0) {
        stringResource(
            StringIds.have_threshold,
            PriceFormatter.parsePrice(thresholdPrice),
        )
    } else {
        stringResource(StringIds.no_threshold)
    }
}

@Composable
private fun UseButton(mode: RevisionMode, onUse: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(52.dp))
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        colorResource(ResourceIds.c_f7703b),
                        colorResource(ResourceIds.c_f73b3b)
                    )
                ),
            )
            .clickable { onUse() },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = stringResource(
                if (mode == RevisionMode.RECEIVE) StringIds.get_it_right_now else StringIds.use_immediately,
            ),
            color = colorResource(ResourceIds.c_ffffff),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
