/*
 * Builds the content of a ConstraintLayout that shows a product's formatted price and, when
 * priceTip has content, a tinted tip badge placed to its right. It writes contentTracker, which
 * DailyProductPriceAndTipMeasurePolicy reads during measure. It also resets the scope before
 * declaring refs, so each composition declares its constraints again. After composition, a
 * SideEffect runs DailyProductPriceAndTipConstraintSetUpdate, which either stores the resulting
 * constraints in start and end or sends them on channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.ixrotix.panda.android.lib.tool.hasContent
import app.config3.CountryConfigHelper
import widget.customSpaceTextString as CustomSizeContainer
import kotlinx.coroutines.channels.Channel
import app.resources3.ResourceIds

/**
 * 特卖商品价格区的 ConstraintLayout 内容：左侧为带货币符号的价格，右侧为可选的 `priceTip` 标签。
 * 会员等级不同时，标签使用不同的边框、底色与文字颜色。
 * @param product 商品数据，`priceTip` 为空时不显示标签。
 */
@Composable
internal fun DailyProductPriceAndTipConstraintLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    product: SpecialProductAreaBean,
    view: DailyAndLeagueTangramView,
) {
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content, and any other source that is already recorded
    // is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Reset comes before createRefs so refs and constraints declared in an earlier composition do
    // not carry into this one.
    scope.reset()

    with(scope) {
        val (refPrice, refTip) = createRefs()
        // Packed with bias 0f, price and tip sit side by side at the parent's start instead of
        // being spread apart.
        createHorizontalChain(refPrice, refTip, chainStyle = ChainStyle.Packed(0f))

        val price = if (CountryConfigHelper.getCountryCode() == "JP") {
            PriceFormatter.formatYuanWhole(product.productPrice.toDouble())
        } else {
            PriceFormatter.formatYuanOneDecimal(product.productPrice.toDouble())
        }
        Text(
            text = buildAnnotatedString {
                DiscountTextFormatter.buildYuanPriceRichText(this, product.currency, price, 13, 15)
            },
            color = colorResource(ResourceIds.c_fd3051),
            fontWeight = FontWeight.Bold,
            fontFamily = view.priceFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.constrainAs(refPrice) {
                // Bias 0f keeps the price at the start whenever there is free space between the
                // parent start and the tip.
                linkTo(start = parent.start, end = refTip.start, bias = 0f)
            },
        )

        // A memberLevel of 0 or more, such as 0 or 3, picks the first border, background and text
        // triple, and any negative level, such as -1, picks the second. This triple is computed
        // even when no tip is shown.
        val (border, bg, text) = if (product.memberLevel >= 0) {
            Triple(ResourceIds.c_ccaf74, ResourceIds.c_fff3d6, ResourceIds.c_996806)
        } else {
            Triple(ResourceIds.c_ff96a7, ResourceIds.c_ffedf0, ResourceIds.c_fd3051)
        }

        // If priceTip has no content, the Row is not composed, yet the chain and the price's end
        // link still refer to refTip.
        if (product.priceTip.hasContent()) {
            Row(
                modifier = Modifier
                    .height(16.dp)
                    .padding(start = 2.dp)
                    .constrainAs(refTip) {
                        // Bias .55f sets the badge's vertical center slightly below the price's
                        // center.
                        centerVerticallyTo(refPrice, bias = .55f)
                        // This 2.dp link adds to the 2.dp start padding applied before
                        // constrainAs, so the badge's border begins 4.dp after the price.
                        this.start.linkTo(refPrice.end, 2.dp)
                    }
                    .border(0.5.dp, colorResource(border), RoundedCornerShape(4.dp))
                    .background(colorResource(bg), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomSizeContainer(
                    richText = product.priceTip,
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    color = colorResource(text),
                    textOverflow = TextOverflow.Ellipsis,
                    textFontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 11.sp,
                    maxLines = 1,
                )
            }
        }
    }

    // The updater is keyed on scope and channel, so the same object is reused across
    // recompositions until either of them changes; start and end are not keys.
    val onPositionedUpdate = remember(scope, channel) {
        DailyProductPriceAndTipConstraintSetUpdate(scope, start, end, channel)
    }
    // Runs after every successful composition, so the snapshot reflects the constraints declared
    // above.
    SideEffect(onPositionedUpdate)
}
