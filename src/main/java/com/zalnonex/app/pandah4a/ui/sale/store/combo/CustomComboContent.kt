package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.PriceFormatter
import widget.customSpaceTextString
import app.resources3.ResourceIds
import app.resources3.StringIds

private val SmallSpacing = 6.dp

private val LargeSpacing = 22.dp

@Composable
private fun ComboItemPrice(
    price: Long,
    label: String,
    enableClick: Boolean = true,
    enableDetail: Boolean = false,
    enablePrice: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The disabled check comes first, so a non-clickable item is grey even when its price is above
    // zero. Zero or negative prices use the dark colour.
    val priceColor = colorResource(
        when {
            !enableClick -> ResourceIds.c_cccccc
            price > 0L -> ResourceIds.c_f73b3b
            else -> ResourceIds.c_1a1a1a
        }
    )
    val formattedPrice = PriceFormatter.parsePrice(price)
    // Smaller font sizes when the combined label and price text is long
    val shrinkText = !isChineseLocale() && (enableDetail || !enablePrice) && (label + formattedPrice).length >= 5
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // All three texts align by baseline so the fixed 12sp "+" lines up with the label and
        // price when their sizes change.
        Text(
            text = "+",
            color = priceColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.alignByBaseline(),
        )
        Text(
            text = label,
            color = priceColor,
            fontWeight = FontWeight.Medium,
            fontSize = if (shrinkText) 10.sp else 12.sp,
            modifier = Modifier.alignByBaseline(),
        )
        Text(
            text = formattedPrice,
            color = priceColor,
            fontSize = if (shrinkText) 12.sp else 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.alignByBaseline(),
        )
    }
}

@Composable
private fun ComboSoldOutLabel() {
    // Positional arguments here are modifier, color and fontSize, in that order.
    Text(
        text = stringResource(StringIds.group_voucher_goods_status_sell_out),
        Modifier,
        colorResource(ResourceIds.c_cccccc),
        12.sp,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
private fun ComboSpecPill(
    needChange: Boolean,
    enableClick: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(18.dp)
            .clip(RoundedCornerShape(34.dp))
            .background(
                colorResource(if (enableClick) ResourceIds.c_ffdb00 else ResourceIds.c_cccccc),
            )
            .then(if (enableClick) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        val text = stringResource(
            if (needChange) StringIds.combo_change_spec else StringIds.store_select_sku,
        )
        customSpaceTextString(
            text = text,
            color = colorResource(if (enableClick) ResourceIds.c_1a1a1a else ResourceIds.c_ffffff),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 14.sp,
        )
    }
}
