/*
 * Draws a rounded grey panel in the checkout order that, when the constructor's index is positive,
 * shows one row pairing a balance-deduction label with the amount as a negative price. The amount
 * text uses the digit font family taken from the hosting fragment. Nothing is stored between
 * compositions.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources3.ResourceIds
import app.resources3.StringIds
import app.advert.PriceFormatter

/**
 * index is the deducted amount passed to PriceFormatter.formatCentsInt; fragment is used only for
 * its digitFontFamily.
 */
class CheckoutTypeItem(
    private val index: Int,
    private val fragment: GroupCheckoutOrderFragment
) {

    @Composable
    fun AnimatedVisibilityScope.renderCheckoutType() {
        // The first padding sits outside the background and acts as a margin of 16dp at the sides
        // and 8dp on top, while the 9dp padding after it spaces the content inside the rounded
        // panel.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .background(
                    color = colorResource(ResourceIds.c_f7f7f7),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // For an index of zero or below no row is drawn, yet the Column still renders its
            // background with the 9dp inner padding, so an empty panel remains.
            if (index > 0) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) gives the label all the width left after the amount, which pushes
                    // the amount to the end of the row and lets a long label be cut with an
                    // ellipsis.
                    Text(
                        text = stringResource(
                            StringIds.group_checkout_cashback_balance_deduction
                        ),
                        modifier = Modifier
                            .weight(1f), color = colorResource(ResourceIds.theme_font),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // The minus sign is prepended to the formatted price to show a deduction, so
                    // an index of 500 becomes a dash followed by whatever formatCentsInt(500)
                    // returns.
                    Text(
                        text = "-" + PriceFormatter.formatCentsInt(index),
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fragment.digitFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
