/*
 * Draws a small rounded badge with a hint icon and one line of text that gives a cash-back amount
 * and its value in the checkout currency. The amount comes from the constructor's index, formatted
 * as a two-decimal string, and the currency comes from the optional checkout model. The composable
 * runs inside an animated-visibility scope and keeps no state of its own.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonex.app.pandah4a.common.compose.AutoSizeText as autoSizeText
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutModel
import com.ixrotix.panda.android.lib.tool.DoubleUtils

import java.util.Locale

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import location.LocationCache

/**
 * Both fields are read on every composition; model may be null, and only its currency is used.
 */
class CashBackInfoItem(
    private val index: Int,
    private val model: GroupCheckoutModel?
)
 {

    @Composable
    fun AnimatedVisibilityScope.renderCashBackInfo() {
        // The background comes before the padding, so the 4dp horizontal and 1dp vertical padding
        // sits inside the tinted rounded shape; swapping them would put the padding outside the
        // colour.
        Row(
            modifier = Modifier
                .background(
                    colorResource(ResourceIds.c_1407c160),
                    shape = RoundedCornerShape(4.dp)
                ).padding(4.dp, 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = DrawableIds.ic_group_checkout_rule_hint),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            // cents shown with two decimals
            val discountPrice = String.format(Locale.ENGLISH, "%.2f", DoubleUtils.divide(index, 100.0, 2))
            // The amount above uses Locale.ENGLISH, so the decimal separator is a dot whatever the
            // device locale, and %.2f pads a quotient such as 12.5 to 12.50. The safe calls here
            // leave currency null when the model or its bean is missing.
            val currency: String? = model?.groupCheckoutBean?.currency

            // Both branches repeat the same amount, first beside the cash-back label and then
            // after the currency. For 12.50 and £, the English branch reads 12.50, the label, =
            // £12.50 and the deductible label, while the other branch drops the spaces and the
            // deductible label.
            val content = if (LocationCache.isEnAbility()) {
                "$discountPrice ${stringResource(StringIds.group_checkout_cash_back)} = $currency$discountPrice ${
                    stringResource(
                        StringIds.en_group_checkout_order_deductible
                    )
                }"
            } else {
                "$discountPrice${stringResource(StringIds.group_checkout_cash_back)}=$currency${discountPrice}"
            }

            // The text is kept to a single bold 12sp line, 2dp from the icon.
            autoSizeText(
                text = content, modifier = Modifier.padding(start = 2.dp),
                color = colorResource(ResourceIds.c_ff5f15),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }
}
