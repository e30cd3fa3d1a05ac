/*
 * Renders the member purchase sheet in Jetpack Compose: a price header, an optional savings
 * banner, a horizontal strip of benefit cards, the renewal agreement text with a tappable protocol
 * link, a payment method row and a pay button. EnStoreBuyMemberScreen is the entry point; it picks
 * one price from isMember and passes that same value to the header and the button so both show the
 * same amount. User actions leave only through the callback parameters, and the composables keep
 * no state of their own beyond scroll positions. The agreement text is built as an Android
 * Spannable and shown through AndroidView because the link must sit inside running text.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.EnOptimizationCoreBenefitBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.EnOptimizationMemberBuyDetailBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import app.pay.cashier.PayTypeRegistry
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import widget.customSpaceTextString

/**
 * Shows the title and one price line. originalPrice is struck through and drawn only when it is
 * positive, and a renewPrice of zero or less shows the free label instead of an amount. For
 * example, originalPrice 0 and renewPrice 500 show one formatted price with the month suffix and
 * no struck-through price.
 */
@Composable
private fun HeaderRow(
    currency: String,
    originalPrice: Int,
    renewPrice: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(73.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringIds.member),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
        )
        Row(
            modifier = Modifier.padding(top = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (originalPrice > 0) {
                Text(
                    text = PriceFormatter.concatPriceText(currency, originalPrice) +
                        stringResource(StringIds.en_member_buy_price_month_suffix),
                    color = colorResource(ResourceIds.c_666666),
                    fontSize = 16.sp,
                    textDecoration = TextDecoration.LineThrough,
                    lineHeight = 19.sp,
                )
            }
            // Only the paid branch gets the month suffix, so the free label stands alone.
            Text(
                text = if (renewPrice <= 0) {
                    stringResource(StringIds.free)
                } else {
                    PriceFormatter.concatPriceText(currency, renewPrice) +
                        stringResource(StringIds.en_member_buy_price_month_suffix)
                },
                color = colorResource(ResourceIds.c_c6864a),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
            )
        }
    }
}

/**
 * Draws the savings banner, or nothing at all. A non-empty joinSavePriceString is used as given;
 * otherwise originalPrice is formatted with the currency. For example, a null string and
 * originalPrice 300 show the formatted 300.
 */
@Composable
private fun SavingHint(
    currency: String,
    originalPrice: Int,
    isMember: Boolean,
    joinSavePriceString: String?,
) {
    // Returning before any layout means the 60dp banner takes no space when there is no saving to
    // show, such as a null or empty string together with an amount of 0.
    if (joinSavePriceString.isNullOrEmpty() && originalPrice <= 0) return
    val price = if (!joinSavePriceString.isNullOrEmpty()) {
        joinSavePriceString
    } else {
        PriceFormatter.concatPriceText(currency, originalPrice)
    }
    // Modifier order matters here. The first 16dp padding is an outer margin, the clip rounds the
    // gradient, and the second 16dp padding insets the icon and text inside the gradient.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        colorResource(ResourceIds.c_c6864a).copy(alpha = 0.12f),
                        colorResource(ResourceIds.c_b86427).copy(alpha = 0.12f),
                    )
                )
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_en_save_money_tag),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        // isMember only chooses between the two string resources. Both receive price as their
        // format argument.
        customSpaceTextString(
            originText = stringResource(
                id = if (isMember) {
                    StringIds.en_check_out_member_join_paid
                } else {
                    StringIds.en_member_buy_saving_hint
                },
                price,
            ),
            color = colorResource(ResourceIds.c_b86427),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Shows at most the first four benefits, followed by the view-all card in every case. An empty
 * list still yields a row holding only the view-all card.
 */
@Composable
private fun BenefitsRow(
    benefits: List<EnOptimizationCoreBenefitBean>,
    onViewAll: () -> Unit,
) {
    val show = benefits.take(4)
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(show) { benefit -> BenefitCard(benefit) }
        item { ViewAllBenefitsCard(onClick = onViewAll) }
    }
}

/**
 * A fixed 172x156dp card, so every item in the row has the same size. A null title or subtitle
 * renders as empty text, and longer text is cut with an ellipsis after two lines.
 */
@Composable
internal fun BenefitCard(benefit: EnOptimizationCoreBenefitBean) {
    Column(
        modifier = Modifier
            .width(172.dp)
            .height(156.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(ResourceIds.c_ffffff))
            .border(
                2.dp,
                colorResource(ResourceIds.c_e8e8e8),
                RoundedCornerShape(12.dp),
            )
            .padding(start = 11.dp, top = 20.dp, end = 11.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .padding(start = 9.dp)
                .size(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(benefitIconRes(benefit.benefitType)),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
            )
        }
        Text(
            modifier = Modifier.padding(start = 0.dp, top = 16.dp),
            text = benefit.benefitTitle.orEmpty(),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = benefit.benefitSubTitle.orEmpty(),
            color = colorResource(ResourceIds.c_666666),
            fontSize = 14.sp,
            lineHeight = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Matches BenefitCard's size so it lines up at the end of the row. The padding comes after
 * clickable, so the whole card, padding included, is the touch target.
 */
@Composable
internal fun ViewAllBenefitsCard(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .width(172.dp)
            .height(156.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(ResourceIds.c_fff8f3))
            .clickable(onClick = onClick)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.en_member_buy_view_all_benefits),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
        )
    }
}

/**
 * The whole 64dp row opens payment selection. With no selected payment it shows the generic bank
 * icon and the add-payment label from buildPaymentLabel.
 */
@Composable
private fun PaymentMethodRow(
    selectedPayment: PayItemBean?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(64.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(
                    if (selectedPayment != null) {
                        PayTypeRegistry.getPayTypeIconRes(selectedPayment.payType)
                    } else {
                        DrawableIds.ic_en_payment_bank
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
        }
        // weight(1f) fills the space between the two fixed 64dp boxes, and a long label is cut to
        // one line with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = buildPaymentLabel(selectedPayment),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Box(
            modifier = Modifier.size(64.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_en_payment_method_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

/**
 * factory runs once to create the TextView. update runs on every recomposition and rebuilds the
 * spannable from the current arguments, so a price or payment change is shown without a new view.
 * Members see renewPrice and the auto-renew text; others see memberBuyPrice, which the non-auto
 * text does not use.
 */
@Composable
private fun ProtocolText(
    memberBuyDetailBean: EnOptimizationMemberBuyDetailBean,
    orderPaymentBean: OrderPaymentBean?,
    isMember: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                textSize = 12f
                setTextColor(ContextCompat.getColor(context, ResourceIds.c_000000))
                // Without a movement method, ClickableSpan never receives taps and the protocol
                // link would do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                // Hides the highlight that would otherwise flash over the span when it is pressed.
                highlightColor = Color.TRANSPARENT
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        update = { textView ->
            val currency = memberBuyDetailBean.currency.orEmpty()
            val price = PriceFormatter.concatPriceText(
                currency,
                if (isMember) memberBuyDetailBean.renewPrice else memberBuyDetailBean.memberBuyPrice,
            )
            textView.text = buildProtocolText(
                context = textView.context,
                memberCardType = memberBuyDetailBean.memberCardType,
                price = price,
                patternDTOList = orderPaymentBean?.patternDTOList,
                isNextMonth = isMember,
                onClick = { onClick() },
            )
        },
    )
}

/**
 * The label is the free-trial text when price is zero or less, and otherwise the pay text with the
 * formatted price. enabled switches both the background colour and whether taps reach onClick.
 */
@Composable
private fun ButtonDock(
    currency: String,
    price: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val text = if (price <= 0) {
        stringResource(StringIds.en_member_buy_btn_free_trial)
    } else {
        stringResource(StringIds.en_member_buy_btn_pay, PriceFormatter.concatPriceText(currency, price))
    }
    // The clip comes before background and clickable, so the fill and the ripple stay inside the
    // rounded corners. defaultMinSize keeps the button at least 56dp tall even if the text is
    // shorter.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .defaultMinSize(minHeight = 56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                colorResource(
                    if (enabled) ResourceIds.c_ffdb00 else ResourceIds.c_fffae0
                )
            )
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colorResource(ResourceIds.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        )
    }
}

/**
 * The label is payWayName with showDesc in brackets when showDesc is non-empty. For example,
 * "Card" and "1234" give "Card(1234)". A null payWayName becomes an empty string, so that case
 * gives just "(1234)".
 */
@Composable
private fun buildPaymentLabel(selectedPayment: PayItemBean?): String =
    if (selectedPayment == null) {
        stringResource(StringIds.en_member_buy_add_payment)
    } else {
        val showDesc = selectedPayment.defaultPaymentAccountDTO?.showDesc
        if (!showDesc.isNullOrEmpty()) {
            (selectedPayment.payWayName ?: "") + "($showDesc)"
        } else {
            selectedPayment.payWayName ?: ""
        }
    }

/**
 * In the auto-renew case the body text takes the price and the joined payment names as format
 * arguments. In the non-auto case both strings are fixed. The protocol name is then found inside
 * the body and turned into a link, so the two resources must match for the link to appear.
 */
private fun buildProtocolText(
    context: android.content.Context,
    memberCardType: Int,
    price: String,
    patternDTOList: List<PayItemBean>?,
    isNextMonth: Boolean,
    onClick: View.OnClickListener,
): SpannableStringBuilder {
    val tipText: String
    val protocolName: String
    if (isNextMonth) {
        // 3 = season card, 4 = year card, anything else uses the monthly text
        tipText = context.getString(
            when (memberCardType) {
                3 -> StringIds.member_center_open_tip_season_body
                4 -> StringIds.member_center_open_tip_year_body
                else -> StringIds.member_center_open_tip_month_body
            },
            price,
            paymentPatternNames(context, patternDTOList),
        )
        protocolName = context.getString(StringIds.member_center_open_tip_protocol_name)
    } else {
        tipText = context.getString(StringIds.member_center_open_tip_non_auto_body)
        protocolName = context.getString(StringIds.member_center_open_tip_non_auto_protocol_name)
    }
    val spannable = SpannableStringBuilder(tipText)
    // indexOf marks only the first occurrence. A result of -1 leaves the text returned with no
    // link.
    val protocolStart = tipText.indexOf(protocolName)
    if (protocolStart >= 0) {
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.onClick(widget)
                }

                // super is not called, so the span keeps the TextView's text colour rather than a
                // link colour. Underline and fake bold are what mark it as a link.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.isFakeBoldText = true
                }
            },
            protocolStart,
            protocolStart + protocolName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return spannable
}

/**
 * Keeps only entries whose autoPaymentFlag is 1. The "card" and "aliPay" patterns map to localized
 * names, and any other pattern uses its payWayName. Empty names are dropped, and if nothing
 * remains, including for a null list, the Alipay and card names are used. The results are joined
 * with "/". For example, a card entry with flag 1 and an aliPay entry with flag 0 give only the
 * card name.
 */
private fun paymentPatternNames(context: android.content.Context, patternDTOList: List<PayItemBean>?): String =
    patternDTOList.orEmpty()
        .filter { it.autoPaymentFlag == 1 }
        .map {
            when (it.paymentPattern) {
                "card" -> context.getString(StringIds.check_out_pay_card)
                "aliPay" -> context.getString(StringIds.check_out_pay_alipay)
                else -> it.payWayName
            }
        }
        .filter { it.isNotEmpty() }
        .ifEmpty {
            listOf(
                context.getString(StringIds.check_out_pay_alipay),
                context.getString(StringIds.check_out_pay_card),
            )
        }
        .joinToString("/")

/**
 * Maps each known benefitType to its icon. Any other value, including 0 or a negative number,
 * reuses the type 6 icon, so every benefit shows an image.
 */
private fun benefitIconRes(benefitType: Int): Int =
    when (benefitType) {
        1 -> DrawableIds.ic_en_member_benefit_platform_coupon
        2 -> DrawableIds.ic_en_member_benefit_shipping_coupon
        3 -> DrawableIds.ic_en_member_benefit_collect_order
        4 -> DrawableIds.ic_en_member_benefit_store_union_coupon
        5 -> DrawableIds.ic_en_member_benefit_shipping_favor
        6 -> DrawableIds.ic_en_member_benefit_store_member_coupon
        7 -> DrawableIds.ic_en_member_benefit_service_fee
        8 -> DrawableIds.ic_en_member_benefit_inflate_coupon
        9 -> DrawableIds.ic_en_member_benefit_customer_service
        10 -> DrawableIds.ic_en_member_benefit_national
        11 -> DrawableIds.ic_en_member_benefit_fresh
        12 -> DrawableIds.ic_en_member_benefit_fast_delivery
        13 -> DrawableIds.ic_en_member_benefit_quality_rider
        14 -> DrawableIds.ic_en_member_benefit_priority_delivery
        15 -> DrawableIds.ic_en_member_benefit_exclusive_day
        16 -> DrawableIds.ic_en_member_benefit_flash_sale
        17 -> DrawableIds.ic_en_member_benefit_special_product
        else -> DrawableIds.ic_en_member_benefit_store_member_coupon
    }

/**
 * The sheet is capped at 85% of the screen height, and only its top corners are rounded. The
 * header sits first and the payment row and button sit last. The middle column holds the banner,
 * benefits and agreement text.
 */
@Composable
fun EnStoreBuyMemberScreen(
    bean: EnOptimizationMemberBuyDetailBean,
    orderPaymentBean: OrderPaymentBean?,
    selectedPayment: PayItemBean?,
    isMember: Boolean,
    isCanOpenMember: Boolean,
    joinSavePriceString: String?,
    onViewAllBenefits: () -> Unit,
    onProtocolClick: () -> Unit,
    onSelectPayment: () -> Unit,
    onBuyClick: () -> Unit,
) {
    // This one value drives the header's price, the button label and whether the button is
    // enabled.
    val price = if (isMember) bean.memberBuyPriceRenew else bean.memberBuyPrice
    val currency = bean.currency.orEmpty()
    // For example, an 800dp screen height gives 680dp, which is then turned back into dp.
    val screenMaxHeight = (LocalConfiguration.current.screenHeightDp * 0.85f).toInt().dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = screenMaxHeight)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(colorResource(ResourceIds.c_ffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderRow(
            currency = currency,
            originalPrice = bean.memberPrice,
            renewPrice = price,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner reads isCanOpenMember and totalThriftAmount, not isMember and the header
            // prices.
            SavingHint(
                currency = currency,
                originalPrice = bean.totalThriftAmount,
                isMember = isCanOpenMember,
                joinSavePriceString = joinSavePriceString,
            )

            BenefitsRow(
                benefits = bean.coreBenefits.orEmpty(),
                onViewAll = onViewAllBenefits,
            )
            // Capped at 200dp; taller agreement text scrolls inside its own vertical scroll
            // instead of pushing the button down.
            ProtocolText(
                memberBuyDetailBean = bean,
                orderPaymentBean = orderPaymentBean,
                isMember = isMember,
                onClick = onProtocolClick,
                modifier = Modifier
                    .heightIn(max = 200.dp),
            )
        }
        PaymentMethodRow(
            selectedPayment = selectedPayment,
            onClick = onSelectPayment,
        )


        // The button is enabled for any price of zero or more, so a zero price gives an active
        // free-trial button.
        ButtonDock(
            currency = currency,
            price = price,
            enabled = price >= 0,
            onClick = onBuyClick,
        )
    }
}
