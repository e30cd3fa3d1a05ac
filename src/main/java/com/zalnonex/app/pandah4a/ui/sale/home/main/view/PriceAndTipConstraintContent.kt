/*
 * Renders one product's price and an optional price tip side by side inside a
 * ConstraintLayoutScope, as a composable content block. Each call records the scope's helper hash,
 * resets the scope, creates two refs chained horizontally and packed toward the start, then lays
 * out the price text and, when there is a tip, either a bordered tag or plain auto-sized text.
 * Both texts shrink their remembered font size in onTextLayout while they overflow. If the helper
 * hash differs after layout, onHelpersChanged runs as a SideEffect.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.zalnonex.app.pandah4a.common.compose.AutoSizeText as autoSizeText
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter

import widget.customSpaceTextString

import app.resources3.ResourceIds as AppColors

import kotlin.Triple as Trio

/**
 * Holds the shared tracker state, the layout scope, the callback, the view that supplies
 * priceFontFamily and the product whose price and tip are shown; invoke reads all of them on every
 * composition.
 */
internal class PriceAndTipConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val view: ProductSpecialAreaTangramView,
    private val product: SpecialProductAreaBean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The shared tracker state is written at the start of every composition, before the scope
        // is rebuilt.
        contentTracker.value = Unit
        // The hash is read before reset so that it can be compared with the hash left after this
        // composition's constraints are built.
        val helpersHashCode: Int = scope.helpersHashCode
        // Reset clears the refs and helpers from the previous composition, so createRefs below
        // hands out a fresh pair each time.
        scope.reset()
        val (priceRef, tipRef) = scope.createRefs()
        // Packed with bias 0 keeps price and tip together against the start edge, with any spare
        // width left after them.
        scope.createHorizontalChain(priceRef, tipRef, chainStyle = ChainStyle.Packed(0f))
        // 定义字号
        var fontSize by remember {
            // The price size starts at 16 and is remembered, so shrinking steps made in
            // onTextLayout carry over between recompositions.
            mutableIntStateOf(16)
        }
        // 商品价格
        val builder = AnnotatedString.Builder()
        val currency = product.currency
        val price = PriceFormatter.parsePrice(product.productPrice)
        // The smaller size is 70% of fontSize, truncated; for example, 16 gives 11 and 14 gives 9.
        DiscountTextFormatter.appendPriceWithDecimal(
            builder, currency, price,
            (fontSize * 0.7).toInt(),
            fontSize
        )
        val priceText = builder.toAnnotatedString()
        val priceColor = colorResource(id = AppColors.c_fd3051)

        Text(text = priceText,
            color = priceColor,
            fontFamily = view.priceFontFamily,
            maxLines = 1,
            modifier = with(scope) {
                Modifier.constrainAs(priceRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending at the tip's start, rather than the parent's end, is what forms the
                    // chain with the tip.
                    end.linkTo(tipRef.start)
                }
            },
            onTextLayout = {
                // 字号不低于15时
                if (fontSize >= 15) {
                    // 如果文字溢出
                    if (it.didOverflowHeight || it.didOverflowWidth) {
                        // Each overflowing layout lowers the size by 1 and recomposes. Shrinking
                        // stops once the size drops below 15: 16 goes to 15, then 15 goes to 14,
                        // and 14 is the smallest size reached.
                        fontSize = fontSize - 1
                    }
                }
            })

        // 会员等级配置
        val memberConfig = if (product.memberLevel >= 0) {// 会员
            // Stroke Color Background Color FontColor
            Trio(AppColors.c_ccaf74, AppColors.c_fff3d6, AppColors.c_996806)
        } else {// 非会员
            // memberLevel 0 or above picks the member palette; a negative level picks the
            // non-member one. Each triple is ordered stroke, background, text.
            Trio(AppColors.c_ff96a7, AppColors.c_ffedf0, AppColors.c_fd3051)
        }
        // 价格提示
        val priceTip = product.priceTip
        if (StringUtils.hasContent(priceTip)) {
            // A priceTipType of 1 draws a bordered tag; any other value draws plain red text.
            if (product.priceTipType == 1) {// 标签样式
                var tipFontSize by remember { mutableFloatStateOf(12f) }
                // The height and start padding come before constrainAs and border, so the 2 dp gap
                // sits outside the tag's border.
                val paddingValue = Modifier.height(17.dp).padding(start = 2.dp)
                Row(
                    modifier = with(scope) {
                        paddingValue.constrainAs(tipRef) {
                            // preferredWrapContent lets the tag wrap its text but still shrink to
                            // the constraints when space runs short.
                            width = Dimension.preferredWrapContent
                            start.linkTo(priceRef.end)
                            // Linking both top and bottom to the price centres the 17 dp tag
                            // vertically on the price.
                            top.linkTo(priceRef.top)
                            bottom.linkTo(priceRef.bottom)
                            end.linkTo(parent.end)
                        }
                    }.border(0.5.dp, colorResource(id = memberConfig.first), RoundedCornerShape(4.dp))
                        .background(colorResource(id = memberConfig.second), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    customSpaceTextString(
                        text = priceTip!!,
                        color = colorResource(id = memberConfig.third),
                        fontSize = tipFontSize.sp,
                        minFontSize = 12.sp,
                        maxLine = 1,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        onTextLayout = {
                            if (tipFontSize >= 0f) {
                                if (it.didOverflowHeight || it.didOverflowWidth) {
                                    // The tip size drops by 0.5 on each overflowing layout, from
                                    // 12 to 11.5 to 11 and so on, while it is not negative.
                                    tipFontSize = tipFontSize - (0.5f)
                                }
                            }
                        }
                    )
                }
            } else {
                // Plain tips fill whatever width is left after the price and let autoSizeText fit
                // them between 12 and 6 sp.
                autoSizeText(
                    text = priceTip!!,
                    color = colorResource(id = AppColors.c_fd3051),
                    fontSize = 12.sp,
                    minFontSize = 6.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    modifier = with(scope) {
                        Modifier.padding(start = 2.dp)
                            .constrainAs(tipRef) {
                                start.linkTo(priceRef.end)
                                end.linkTo(parent.end)
                                // Baseline alignment lines this plain tip's text up with the price
                                // digits rather than centring it.
                                baseline.linkTo(priceRef.baseline)
                                width = Dimension.fillToConstraints
                            }
                    }
                )
            }
        }

        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, so helper changes
            // are reported only after layout succeeds.
            SideEffect(onHelpersChanged)
        }
    }
}
