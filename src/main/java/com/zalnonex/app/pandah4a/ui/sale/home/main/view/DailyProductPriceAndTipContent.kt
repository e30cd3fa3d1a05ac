/*
 * Lays out one product's price and an optional tip badge side by side, as the composable content
 * of a ConstraintLayout scope. On each call it writes the tracker state and resets the scope's
 * refs. It then creates two refs and joins them in a packed horizontal chain with bias 0, so they
 * sit together at the start. After that it emits the price text and, when priceTip has content,
 * the badge. The helper hash is read before the reset and compared at the end, so onHelpersChanged
 * runs after composition only when the helpers changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.ixrotix.panda.android.lib.tool.hasContent

import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter

import app.config3.CountryConfigHelper
import app.resources3.ResourceIds

import kotlin.Triple

import widget.customSpaceTextString

/**
 * Inner content lambda.
 */
internal class DailyProductPriceAndTipContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val product: SpecialProductAreaBean,
    private val view: DailyAndLeagueTangramView
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // Obtain ConstraintLayout content's composition invalidations.
        contentTracker.value = Unit
        // This is read before reset() and the chain are created, so the check at the end can tell
        // whether this pass changed the helpers.
        val helpersHashCode = scope.helpersHashCode

        // Reset refs.
        scope.reset()

        // Begin constraint definitions.
        val (tvPrice, tvTip) = scope.createRefs()

        // With a packed chain at bias 0, price and tip stay grouped against the start edge rather
        // than spreading across the width.
        scope.createHorizontalChain(
            tvPrice,
            tvTip,
            chainStyle = ChainStyle.Packed(0f)
        )

        // Country code JP uses formatYuanWhole and every other code uses formatYuanOneDecimal.
        // Both receive productPrice converted to Double.
        val yuanPrice = if (CountryConfigHelper.getCountryCode() == "JP") {
            PriceFormatter.formatYuanWhole(product.productPrice.toDouble())
        } else {
            PriceFormatter.formatYuanOneDecimal(product.productPrice.toDouble())
        }

        val annotatedPrice = buildAnnotatedString {
            // Writes the currency and the formatted price into this builder, so the price's inner
            // styling comes from DiscountTextFormatter and not from the Text call.
            DiscountTextFormatter.appendPriceWithDecimal(
                this,
                product.currency,
                yuanPrice,
                13,
                15
            )
        }
        Text(
            annotatedPrice,
            with(scope) {
                // The price is placed by DailyProductTipConstraint, which pins it to the parent's
                // top and start and ends it at tvTip's start. Because remember is keyed on tvTip,
                // the constraint object is reused until that ref changes.
                Modifier.constrainAs(tvPrice, remember(tvTip) { DailyProductTipConstraint(tvTip) })
            },
            colorResource(ResourceIds.c_fd3051),
            fontWeight = FontWeight.Bold,
            fontFamily = view.priceFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The Triple holds the border, background and text colours, in the order they are read
        // below. A memberLevel of 0 or higher takes the first set; a negative level such as -1
        // takes the second.
        val styleTriple = if (product.memberLevel >= 0) {
            Triple(ResourceIds.c_ccaf74, ResourceIds.c_fff3d6, ResourceIds.c_996806)
        } else {
            Triple(ResourceIds.c_ff96a7, ResourceIds.c_ffedf0, ResourceIds.c_fd3051)
        }

        if (product.priceTip.hasContent()) {
            Row(
                with(scope) {
                    Modifier
                        .height(16.dp)
                        .padding(start = 2.dp)
                        .constrainAs(tvTip, remember(tvPrice) { DailyProductPriceConstraint(tvPrice) })
                }
                    .border(
                        0.5.dp,
                        colorResource(styleTriple.first),
                        RoundedCornerShape(4.dp)
                    )
                    .background(
                        colorResource(styleTriple.second),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                customSpaceTextString(
                    product.priceTip,
                    Modifier.wrapContentHeight(Alignment.CenterVertically),
                    color = colorResource(styleTriple.third),
                    fontSize = 11.sp,
                    lineHeight = 11.sp,
                    textAlign = TextAlign.Center,
                    overFlow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // SideEffect delays the callback until the composition is applied. It is issued only when
        // the hash differs from the value read at the start.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
