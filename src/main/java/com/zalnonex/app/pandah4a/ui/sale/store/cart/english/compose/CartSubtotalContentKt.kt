/*
 * Renders a price breakdown panel with rounded top corners. It has a header with a title, a
 * subtitle and a close icon, then a scrollable middle with the product total, an optional offer
 * total and one row per discount detail, then a fixed footer with the final total. showSubtotal is
 * the public entry and passes every argument unchanged to SubtotalContent, which builds the whole
 * layout. Amounts arrive as Int values and go through PriceFormatter before priceTextCompose joins
 * them with the currency symbol. The only state held is the middle section's scroll position, and
 * closing the panel is left to the caller through onDismissClick.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartDiscountDetailBean
import app.flags.SearchTracker
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Adds no logic of its own, so layout changes belong in SubtotalContent, and this parameter list
 * must be kept in step with that one.
 */
@Composable
fun showSubtotal(
    originTotal: Int,
    total: Int,
    couponExists: Boolean,
    packingFeeAmount: Int,
    offerTotal: Int,
    discountDetails: List<ShopCartDiscountDetailBean>,
    discountDetailsDescription: String?,
    onDismissClick: () -> Unit
) {
    SubtotalContent(
        originTotal = originTotal,
        total = total,
        couponExists = couponExists,
        packingFeeAmount = packingFeeAmount,
        offerTotal = offerTotal,
        discountDetails = discountDetails,
        discountDetailsDescription = discountDetailsDescription,
        onDismissClick = onDismissClick
    )
}

/**
 * Builds a price with the currency symbol and the amount in separate font sizes.
 */
@Composable
private fun priceTextCompose(
    symbol: String,
    price: String,
    symbolFontSize: Int,
    priceFontSize: Int
): AnnotatedString {
    // The symbol span is appended before the amount span, so the symbol always comes first. Every
    // character sits inside a span with its own fontSize, so the span sizes override the fontSize
    // given to the surrounding Text.
    return buildAnnotatedString {
        withStyle(SpanStyle(fontSize = symbolFontSize.sp)) {
            append(symbol)
        }
        withStyle(SpanStyle(fontSize = priceFontSize.sp)) {
            // Only the amount goes through PriceFormatter.deleteEndZero. A sign such as "-" passed
            // inside the symbol is appended as given and keeps the smaller symbol size.
            append(PriceFormatter.deleteEndZero(price))
        }
    }
}

/**
 * Stacks three blocks: a header, a middle column that takes the leftover height and scrolls, and a
 * footer that stays below it. Whether the packing fee, the offer block and the coupon label appear
 * depends only on the parameters.
 */
@Composable
private fun SubtotalContent(
    originTotal: Int,
    total: Int,
    couponExists: Boolean,
    packingFeeAmount: Int,
    offerTotal: Int,
    discountDetails: List<ShopCartDiscountDetailBean>,
    discountDetailsDescription: String?,
    onDismissClick: () -> Unit
) {
    // Read once per composition and used as the currency symbol for every price on the panel.
    // Signed forms are built by putting "-" or "+" in front of it.
    val currency = SearchTracker.getCurrentPage()

    // clip comes before background, so the white fill follows the shape with only the top two
    // corners rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(colorResource(ResourceIds.c_ffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box overlays two children: the centred title column and the close icon pinned to the
        // top start. heightIn keeps the header at least 58dp tall even when the subtitle is short.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 58.dp)
                .padding(horizontal = 12.dp, vertical = 7.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 32dp horizontal padding keeps the centred title and subtitle from running under
            // the 24dp close icon that shares the Box.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = 32.dp)
            ) {
                Text(
                    text = stringResource(StringIds.store_shop_offer_details),
                    color = colorResource(ResourceIds.theme_font),
                    fontWeight = FontWeight(600),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center
                )
                // Only a null description falls back to the default subtitle string. An empty
                // string is not null, so it shows as an empty line.
                Text(
                    text = discountDetailsDescription
                        ?: stringResource(StringIds.store_shop_offer_details_sub_title),
                    color = colorResource(ResourceIds.c_999999),
                    modifier = Modifier.padding(top = 2.dp),
                    fontWeight = FontWeight.Medium,
                    fontSize = 13.sp,
                    lineHeight = 17.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Tapping this icon is the only place in the panel that calls onDismissClick.
            Image(
                painter = painterResource(DrawableIds.ic_close_theme_font_24),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 10.dp)
                    .size(24.dp)
                    .clickable { onDismissClick() }
            )
        }
        // weight(1f, fill = false) lets this column be as tall as its content, but no taller than
        // the space left after the header and footer. A long discount list therefore scrolls here
        // while the footer stays on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Product total row: the labels column takes all spare width through weight 1f, and
            // the price sits at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(StringIds.store_shop_offer_details_product_total),
                        color = colorResource(ResourceIds.theme_font),
                        fontWeight = FontWeight(600),
                        fontSize = 17.sp,
                        lineHeight = 23.sp,
                    )
                    // The packing fee line appears only for a positive amount, so a zero or
                    // negative fee shows nothing. For example, with 150, the string returned by
                    // PriceFormatter.concatPriceTextInt for the currency and 150 is inserted as
                    // the format argument of the fee text.
                    if (packingFeeAmount > 0) {
                        Text(
                            text = stringResource(
                                StringIds.store_shop_offer_details_packaging_fee,
                                PriceFormatter.concatPriceTextInt(currency, packingFeeAmount)
                            ),
                            color = colorResource(ResourceIds.c_999999),
                            modifier = Modifier.padding(top = 2.dp),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                        )
                    }
                }
                // Keeps at least 8dp between the weighted labels column and the price, even when
                // the labels fill their space.
                Spacer(modifier = Modifier.width(8.dp))
                // This row shows originTotal, while the footer shows total. The two figures are
                // passed in separately and are not computed from each other here.
                Text(
                    text = priceTextCompose(
                        symbol = currency,
                        price = PriceFormatter.parsePrice(originTotal),
                        symbolFontSize = 12,
                        priceFontSize = 20
                    ),
                    color = colorResource(ResourceIds.theme_font),
                    fontWeight = FontWeight.Medium,
                    fontSize = 18.sp,
                    textAlign = TextAlign.End,
                )
            }
            // The offer block appears if offerTotal is positive or if any discount detail exists.
            // A non-empty detail list alone is enough to show the offer total row as well.
            if (offerTotal > 0 || discountDetails.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(StringIds.store_shop_offer_details_offer_total),
                        modifier = Modifier.weight(1f),
                        color = colorResource(ResourceIds.theme_font),
                        fontWeight = FontWeight(600),
                        fontSize = 17.sp,
                        lineHeight = 23.sp,
                    )
                    // The offer total always gets a minus prefix and the c_f73b3b colour.
                    // offerTotal itself is passed unsigned to parsePrice.
                    Text(
                        text = priceTextCompose(
                            symbol = "-$currency",
                            price = PriceFormatter.parsePrice(offerTotal),
                            symbolFontSize = 12,
                            priceFontSize = 20
                        ),
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontWeight = FontWeight.Medium,
                        fontSize = 18.sp,
                        textAlign = TextAlign.End,
                        lineHeight = 18.sp,
                    )
                }
                // Draws one row per detail, in list order. A null name is shown as blank text
                // through orEmpty.
                discountDetails.forEach { discount ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = discount.name.orEmpty(),
                            modifier = Modifier.weight(1f),
                            color = colorResource(ResourceIds.c_444444),
                            fontWeight = FontWeight.Medium,
                            fontSize = 15.sp,
                            lineHeight = 20.sp,
                        )
                        // Only type 1 gets a minus sign, and every other type value gets a plus.
                        // For example, type 1 with amount 200 shows "-" plus the currency in size
                        // 12, then the parsed 200 in size 14.
                        Text(
                            text = priceTextCompose(
                                symbol = if (discount.type == 1) "-$currency" else "+$currency",
                                price = PriceFormatter.parsePrice(discount.amount),
                                symbolFontSize = 12,
                                priceFontSize = 14
                            ),
                            color = colorResource(ResourceIds.c_666666),
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End,
                            lineHeight = 18.sp,
                        )
                    }
                }
            }
            // Adds 12dp of space after the last scrollable row, so the content ends clear of the
            // footer divider.
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The footer sits outside the scrolling column, so the divider and the final total are
        // always visible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 0.5dp tall filled Box serves as the divider line between the scrollable list and
            // the footer.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorResource(ResourceIds.c_f1f1f1))
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(StringIds.store_shop_offer_details_after_offer_total),
                    modifier = Modifier.weight(1f),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    lineHeight = 23.sp
                )
                // The after-coupon label appears only when couponExists is true. It sits between
                // the weighted title and the price, so the title is what gives up width when space
                // is short.
                if (couponExists) {
                    Text(
                        modifier = Modifier.padding(end = 2.dp),
                        text = stringResource(StringIds.store_detail_product_price_after_coupon),
                        color = colorResource(ResourceIds.c_999999),
                        fontSize = 15.sp,
                        textAlign = TextAlign.End,
                        lineHeight = 18.sp
                    )
                }
                // The final total uses the largest sizes on the panel, 14 for the symbol and 22
                // for the amount, and shares the c_f73b3b colour with the offer total.
                Text(
                    text = priceTextCompose(
                        symbol = currency,
                        price = PriceFormatter.parsePrice(total),
                        symbolFontSize = 14,
                        priceFontSize = 22,
                    ),
                    color = colorResource(ResourceIds.c_f73b3b),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
