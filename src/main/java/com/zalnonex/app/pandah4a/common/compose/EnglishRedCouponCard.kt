/*
 * Renders one coupon from a RedItemBean as a bordered Compose card. The card shows a name, a large
 * price line, threshold text, a validity line, the first description line and an icon chosen from
 * the coupon's type flags, with a row of pill buttons below. The price, threshold and icon come
 * from the private helpers further down. The description lines come from getDescriptions and
 * formatTipContent, and only the first non-empty one is shown. No state is held: selection,
 * disabled state and both callbacks come from the caller, so the card changes only when it is
 * recomposed with new values.
 */
package com.zalnonex.app.pandah4a.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean
import com.ixrotix.panda.android.lib.tool.StringUtils

@Composable
fun EnglishRedCouponCard(
    bean: RedItemBean,
    currency: String?,
    isSelected: Boolean,
    disabled: Boolean,
    cardClickable: Boolean,
    onPrimary: () -> Unit,
    onDetail: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    // A selected card gets the theme_font border, which matches the text color; any other card
    // gets the neutral c_e8e8e8 grey.
    val borderColor = colorResource(if (isSelected) ResourceIds.theme_font else ResourceIds.c_e8e8e8)
    // Computed once so that the description line and the detail button's visibility always agree.
    val description = firstText(bean, disabled)

    // Modifier order matters here. The first padding is the outer margin, and clip comes before
    // clickable so the ripple keeps the rounded corners. The inner 16dp padding comes after
    // clickable, so the padded area also reacts to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(shape)
            .border(width = 2.dp, color = borderColor, shape = shape)
            .then(
                if (cardClickable && !disabled) {
                    Modifier.clickable(onClick = onPrimary)
                } else {
                    Modifier
                }
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text column whatever width is left after the 60dp icon and the
            // 4dp gap, so the ellipsized lines stop before the icon.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    // The name line is omitted entirely when it is null or empty, so the price
                    // moves up to the top.
                    if (!bean.redPacketName.isNullOrEmpty()) {
                        Text(
                            text = bean.redPacketName.orEmpty(),
                            color = colorResource(ResourceIds.theme_font),
                            fontSize = 16.sp,
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // No maxLines is set here, so a long price or exchange text wraps instead of
                    // being cut.
                    Text(
                        text = buildPriceText(bean, currency),
                        color = colorResource(ResourceIds.theme_font),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 36.sp,
                    )
                    Text(
                        text = buildThresholdText(bean, currency),
                        color = colorResource(ResourceIds.theme_font),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Column(horizontalAlignment = Alignment.Start) {
                    // The validity line is drawn only when StringUtils.hasContent accepts
                    // timeContent.
                    if (StringUtils.hasContent(bean.timeContent)) {
                        Text(
                            text = bean.timeContent.orEmpty(),
                            color = colorResource(ResourceIds.c_666666),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    if (description.isNotEmpty()) {
                        Text(
                            text = description,
                            color = colorResource(ResourceIds.c_666666),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            Image(
                painter = painterResource(getCouponIcon(bean)),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The label and style change together: a selected card shows the selected label in
            // PRIMARY yellow, an unselected card shows the select label in SECONDARY grey. The
            // button is disabled along with the coupon.
            PillButton(
                text = stringResource(
                    if (isSelected) {
                        StringIds.fresh_store_category_selected
                    } else {
                        StringIds.order_create_tableware_select
                    }
                ),
                enabled = !disabled,
                style = if (isSelected) {
                    CouponActionStyle.PRIMARY
                } else {
                    CouponActionStyle.SECONDARY
                },
                onClick = onPrimary,
            )
            // The detail button stays enabled even on a disabled card, so a disabled coupon's
            // error reasons can still be opened through onDetail.
            if (description.isNotEmpty()) {
                PillButton(
                    text = stringResource(StringIds.voucher_detail_goods_tip),
                    enabled = true,
                    style = CouponActionStyle.TERTIARY,
                    onClick = onDetail,
                )
            }
        }
    }
}

@Composable
private fun PillButton(
    text: String,
    style: CouponActionStyle,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(36.dp)
    // Tertiary buttons have no background fill
    val backgroundColorRes = when (style) {
        CouponActionStyle.PRIMARY -> ResourceIds.c_ffdb00
        CouponActionStyle.SECONDARY -> ResourceIds.c_e8e8e8
        CouponActionStyle.TERTIARY -> null
    }
    // The 6dp vertical padding sits outside the clip and click area, so the visible pill is 36dp
    // tall inside a 48dp slot. The 12dp horizontal padding is inside, and the width never falls
    // below 60dp.
    Box(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .defaultMinSize(minWidth = 60.dp)
            .height(36.dp)
            .clip(shape)
            .then(
                if (backgroundColorRes != null) {
                    Modifier.background(colorResource(backgroundColorRes))
                } else {
                    Modifier
                }
            )
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colorResource(if (enabled) ResourceIds.theme_font else ResourceIds.c_999999),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Starts from content and applies each detailList entry in order, replacing every occurrence of
 * its key with its value. A null value removes the key. Entries with a null or empty key are
 * skipped. A null detailList returns content unchanged. Later replacements run on the output of
 * earlier ones. Example: content "Save {a} on {b}" with details {a: "£2"}, {b: "fries"} gives
 * "Save £2 on fries".
 */
fun formatTipContent(tips: RedPkgTipsBean): String {
    return tips.detailList?.fold(tips.content.orEmpty()) { text, detail ->
        if (detail.key.isNullOrEmpty()) {
            text
        } else {
            text.replace(detail.key.orEmpty(), detail.value.orEmpty())
        }
    } ?: tips.content.orEmpty()
}

// Error reasons for a disabled coupon, otherwise its formatted tip contents
fun getDescriptions(bean: RedItemBean, disabled: Boolean): List<String> {
    // A null list gives an empty result and null entries are dropped. The final filter removes
    // empty strings, so a blank first entry does not hide later non-empty ones.
    return if (disabled) {
        bean.errorReasonList?.filterNotNull().orEmpty()
    } else {
        bean.contents?.filterNotNull()?.map(::formatTipContent).orEmpty()
    }.filter { it.isNotEmpty() }
}

private fun firstText(bean: RedItemBean, disabled: Boolean): String {
    // Returns an empty string when there are no descriptions, and the card treats that as "show no
    // description and no detail button".
    return getDescriptions(bean, disabled).firstOrNull().orEmpty()
}

@Composable
private fun buildPriceText(bean: RedItemBean, currency: String?): AnnotatedString {
    // The first matching branch wins. A scope-2 coupon with a priceDesc shows exchange text even
    // if its type is 12 or a delivery type. A scope-2 coupon without a priceDesc falls through to
    // the type checks.
    return when {
        bean.scope == 2 && !bean.priceDesc.isNullOrEmpty() -> {
            AnnotatedString(stringResource(StringIds.red_exchange_goods_tip) + bean.priceDesc)
        }

        // Type 12 shows the discount rate formatted with a percent sign, then a space and the
        // discount flag text.
        bean.redPacketTypeId == 12 -> {
            AnnotatedString(
                "${DiscountFormatter.formatNumberWithPercent(bean.discountRate)} " +
                    stringResource(StringIds.shop_car_discount_flag)
            )
        }

        isDeliveryRedPacketType(bean.redPacketTypeId) -> {
            buildShippingPriceText(bean, currency)
        }

        else -> {
            AnnotatedString(PriceFormatter.parseMoneyWithCurrency(currency, bean.redPacketPricePenny))
        }
    }
}

// The template text and currency are drawn smaller than the amount itself
@Composable
private fun buildShippingPriceText(bean: RedItemBean, currency: String?): AnnotatedString {
    // A null currency becomes empty, which sends it to the plain fallback below.
    val safeCurrency = currency.orEmpty()
    val template = stringResource(StringIds.union_swell_max_value_tip_short_other, safeCurrency)
    // Finds where the currency was placed in the formatted template; only the first occurrence is
    // used.
    val currencyIndex = template.indexOf(safeCurrency)

    // An empty currency would make indexOf return 0, and a missing one returns -1. Either way
    // there is nowhere to split, so the plain money text is used.
    if (safeCurrency.isEmpty() || currencyIndex < 0) {
        return AnnotatedString(PriceFormatter.parseMoneyWithCurrency(currency, bean.redPacketPricePenny))
    }

    val textStyle = SpanStyle(fontSize = 20.sp)
    // The prefix and currency, then the suffix, are drawn at 20sp around the amount, which keeps
    // the caller's 28sp bold. Example: template "A £ B" with currency "£" at index 2 gives "A £"
    // small, then the amount, then " B" small.
    return buildAnnotatedString {
        withStyle(textStyle) {
            append(template.substring(0, currencyIndex))
            append(safeCurrency)
        }
        append(PriceFormatter.parsePrice(bean.redPacketPricePenny))
        withStyle(textStyle) {
            append(template.substring(currencyIndex + safeCurrency.length))
        }
    }
}

@Composable
private fun buildThresholdText(bean: RedItemBean, currency: String?): String {
    // Only a positive thresholdPrice gives the threshold text with the formatted price; zero or a
    // negative value shows the no-threshold text.
    return if (bean.thresholdPrice > 0) {
        stringResource(
            StringIds.have_threshold,
            PriceFormatter.concatPriceText(currency, bean.thresholdPrice)
        )
    } else {
        stringResource(StringIds.no_threshold)
    }
}

private fun getCouponIcon(bean: RedItemBean): Int {
    // The VIP check runs first, so a coupon that is both VIP and delivery gets the VIP icon.
    return when {
        isVipRedPacket(bean) -> DrawableIds.ic_en_promotion_coupon_vip
        isDeliveryRedPacketType(bean.redPacketTypeId) -> DrawableIds.ic_en_promotion_coupon_delivery
        else -> DrawableIds.ic_en_promotion_coupon
    }
}

private fun isVipRedPacket(bean: RedItemBean): Boolean {
    // Any single one of these flag or type values marks the coupon as VIP.
    return bean.isMemberRedPacket == 1 ||
        bean.memberRedStyle == 1 ||
        bean.redPacketTypeId == 7 ||
        bean.redPacketTypeId == 8 ||
        bean.showType == 2 ||
        bean.showType == 3
}

/**
 * Types 10 and 11 count as delivery coupons. This check drives both the shipping price text and
 * the delivery icon.
 */
private fun isDeliveryRedPacketType(type: Int): Boolean = type == 10 || type == 11
