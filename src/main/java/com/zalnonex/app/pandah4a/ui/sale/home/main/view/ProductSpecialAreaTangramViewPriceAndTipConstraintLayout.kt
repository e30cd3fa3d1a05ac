/*
 * Builds the content of a constraint layout that shows a product's price and, optionally, a price
 * tip side by side, and hands the resulting constraints back to its caller. Each composition marks
 * the content as changed through contentTracker, resets the scope, creates and chains the two
 * references, then emits the texts. A SideEffect then takes a snapshot of the container's
 * constraints. The first snapshot seeds both start and end, and later snapshots go out through
 * channel. Font sizes are kept in remembered state and shrink one step on each layout that
 * overflows, which recomposes the text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import app.advert.PriceFormatter
import app.advert.PriceFormatter as PriceUtils
import app.advert.DiscountTextFormatter
import widget.customSpaceTextString
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.common.compose.AutoSizeText as autoSizeText
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import kotlin.Triple
import kotlinx.coroutines.channels.Channel

/**
 * Content of the price-and-tip constraint layout: the price text followed by the optional price tip,
 * chained horizontally. After each composition the resulting constraint set is published.
 */
@Composable
public fun ProductSpecialAreaTangramViewPriceAndTipConstraintLayout(
    contentTracker: MutableState<Any?>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    view: ProductSpecialAreaTangramView,
    product: SpecialProductAreaBean,
) {
    // Writing this state invalidates the measure policy that reads it, so every recomposition of
    // the content also forces a remeasure.
    contentTracker.value = Unit
    // A source that is already recorded is kept; only an Unknown one is switched to Content.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the references and constraints from the previous pass; without this, createRefs and
    // the chain would pile up on each recomposition.
    scope.reset()
    with(scope) {
        val (price, tip) = createRefs()
        // A packed chain with bias 0 keeps price and tip together against the start edge instead
        // of centring them.
        createHorizontalChain(price, tip, chainStyle = ChainStyle.Packed(0.0f))
        // Remembered so that a size reduced by overflow survives recomposition. At 16 the currency
        // part is drawn at (16 * 0.7).toInt() = 11; after one overflow the price drops to 15 and
        // the currency part to 10.
        val priceFontSize = remember { mutableIntStateOf(16) }
        Text(
            text = buildAnnotatedString {
                DiscountTextFormatter.appendCurrencyPrice(
                    this,
                    product.currency,
                    PriceUtils.parsePrice(product.productPrice),
                    (priceFontSize.intValue * 0.7).toInt(),
                    priceFontSize.intValue,
                )
            },
            modifier = Modifier.constrainAs(price) { this.end.linkTo(tip.start) },
            color = colorResource(ResourceIds.c_fd3051),
            fontFamily = view.priceFontFamily,
            maxLines = 1,
            onTextLayout = { result -> if (result.hasVisualOverflow) priceFontSize.intValue -= 1 },
        )
        // member prices use the gold palette: border, background, text
        val tipColors = if (product.memberLevel >= 0) {
            Triple(ResourceIds.c_ccaf74, ResourceIds.c_fff3d6, ResourceIds.c_996806)
        } else {
            // Any negative memberLevel takes this palette; a level of 0 still gets the first one.
            Triple(ResourceIds.c_ff96a7, ResourceIds.c_ffedf0, ResourceIds.c_fd3051)
        }
        val priceTip = product.priceTip
        // The tip is composed only when this check passes, and the !! uses below rely on it.
        if (StringUtils.isNotEmpty(priceTip)) {
            // Type 1 draws the tip as a bordered, filled chip in the tipColors palette; any other
            // type draws plain text in a fixed colour with no chip.
            if (product.priceTipType == 1) {
                // Starts at 12 and drops by 1f on each layout that overflows, for example from 12
                // to 11, and the chip text recomposes at the smaller size.
                val tipFontSize = remember { mutableFloatStateOf(12.0f) }
                // Modifier order matters here: the first padding sits outside the border as a gap
                // from the price, and the last one sits inside the background around the text.
                Row(
                    modifier = Modifier
                        .height(17.dp)
                        .padding(start = 2.dp)
                        .constrainAs(tip) { this.start.linkTo(price.end) }
                        .border(0.5.dp, colorResource(tipColors.first), RoundedCornerShape(4.dp))
                        .background(colorResource(tipColors.second), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    customSpaceTextString(
                        text = priceTip!!,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        color = colorResource(tipColors.third),
                        fontSize = tipFontSize.floatValue.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 12.sp,
                        maxLines = 1,
                        onTextLayout = { result -> if (result.hasVisualOverflow) tipFontSize.floatValue -= 1f },
                    )
                }
            } else {
                // Passed 12.sp, 6.sp and a single line; how these bound the text size is decided
                // by autoSizeText.
                autoSizeText(
                    priceTip!!,
                    Modifier.padding(start = 2.dp).constrainAs(tip) { this.start.linkTo(price.end) },
                    colorResource(ResourceIds.c_fd3051),
                    12.sp,
                    6.sp,
                    FontWeight.SemiBold,
                    1,
                    TextAlign.Start,
                )
            }
        }
    }
    // Runs after each successful composition, so the snapshot holds the constraints that were just
    // built.
    SideEffect {
        // Wraps a clone of the container instead of the container itself, because the next
        // composition resets the scope's container.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states are filled, each new set is offered to channel; trySend does not
        // suspend and its result is ignored, so a set the channel cannot take is dropped.
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
        } else {
            // First pass: start and end end up holding the identical set.
            start.value = constraintSet
            end.value = start.value
        }
    }
}
