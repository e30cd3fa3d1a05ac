@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Draws the inflate-coupon card inside a ConstraintLayout scope supplied by the caller: a
 * full-size background image, an optional quantity badge, a centred price, a thin vertical
 * divider, and a title stacked above a threshold line. Each invocation writes to contentTracker,
 * resets the scope and recreates references before declaring constraints, so every composition
 * builds its constraint set from scratch. The price and title shrink their font by 2sp whenever
 * text layout reports overflow; the state change recomposes with the smaller size. Once all
 * constraints are declared, a change in the scope's helper hash schedules onHelpersChanged as a
 * side effect.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

/**
 * ConstraintLayout content of the inflate coupon card: quantity badge, price, divider,
 * title and threshold description.
 */
@Suppress("FunctionName")
internal class MemberInflateCouponConstraintContent(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val couponBean: OpenVipCouponDetail,
    private val provider: BuyMemberCouponBenefitProvider,
) {

    @Suppress("FunctionName")
    @Composable
    operator fun invoke() {
        // Mark the content as read so the layout is measured again after recomposition.
        contentTracker.value = Unit
        // Captured before reset so the comparison at the end can tell whether this composition
        // declared a different set of helpers, such as the vertical chain, than the previous one.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clears the references and helpers left by the previous composition, so the refs and the
        // chain created below replace them rather than pile up.
        scope.reset()
        val (tvCouponQuantity, tvCouponPrice, tvCouponTitle, tvCouponThreshold, vDivide) = scope.createRefs()
        // A packed chain keeps title and threshold together as one group; the 3dp margins in their
        // mutual links set the gap between them.
        scope.createVerticalChain(tvCouponTitle, tvCouponThreshold, chainStyle = ChainStyle.Packed)

        // Card background.
        Image(
            painter = painterResource(R.drawable.bg_buy_member_benefit_inflate_oupon),
            contentDescription = "",
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Quantity badge —— tvCouponQuantity (shown only when quantity > 1)
        if (couponBean.quantity > 1) {
            Text(
                text = stringResource(R.string.voucher_num_tip, couponBean.quantity),
                modifier = with(scope) {
                    // Linking both start and end to the parent centres the badge horizontally
                    // along the card's top edge.
                    androidx.compose.ui.Modifier.constrainAs(tvCouponQuantity) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                }
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(R.color.c_22100a),
                                colorResource(R.color.c_4d3e29),
                            )
                        ),
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 0.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 0.dp
                        ),
                    )
                    .padding(horizontal = 5.dp),
                color = colorResource(R.color.c_fff4da),
                fontSize = (8.sp),
                fontWeight = FontWeight.Medium,
            )
        }

        // tvCouponPrice
        Box(
            modifier = with(scope) {
                // The price is centred between the card's start edge and the divider, 7dp below
                // the top.
                androidx.compose.ui.Modifier.constrainAs(tvCouponPrice) {
                    start.linkTo(parent.start)
                    end.linkTo(vDivide.start)
                    top.linkTo(parent.top, margin = 7.dp)
                }
            },
            contentAlignment = Alignment.Center
        ) {
            // Remembered so a reduced size survives the recomposition it triggers; it starts at
            // 16sp.
            var fontSize by remember { mutableStateOf(16.sp) }
            // The span is rebuilt with the current size, so each shrink step also reaches the
            // sizes set inside the span.
            val string = provider.buildCouponPriceSpan(couponBean, fontSize)
            Text(
                text = string,
                color = colorResource(R.color.c_f73b3b),
                fontWeight = FontWeight.Bold,
                fontFamily = provider.digitFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1,
                onTextLayout = {
                    if (it.multiParagraph.intrinsics.maxIntrinsicWidth > it.multiParagraph.width) {// overflow
                        // Lowers the size while the single line is still wider than the space; for
                        // example, 16sp overflows to 14sp, then 12sp, one recomposition per step
                        // until the text fits.
                        fontSize = (fontSize.value.minus(2)).sp
                    }
                }
            )
        }

        // vDivide
        Spacer(
            modifier = with(scope) {
                // The 0.5dp line sits at a fixed width between 72dp insets from each side, which
                // centres it on the card.
                androidx.compose.ui.Modifier.width(0.5.dp).constrainAs(vDivide) {
                    top.linkTo(parent.top, margin = 10.dp)
                    start.linkTo(parent.start, margin = 72.dp)
                    end.linkTo(parent.end, margin = 72.dp)
                    // The height stretches between the top and bottom links, giving the parent
                    // height minus 19dp.
                    height = Dimension.fillToConstraints
                    bottom.linkTo(parent.bottom, margin = 9.dp)
                }
            }
        )

        // tvCouponTitle (dynamic autosize text)
        var titleFontSize by remember { mutableStateOf(12.sp) }
        Text(
            text = provider.buildCouponMaxInflatePriceSpan(couponBean),
            modifier = with(scope) {
                // The title's top follows the divider's top, so the title and threshold group
                // starts level with the divider.
                androidx.compose.ui.Modifier.constrainAs(tvCouponTitle) {
                    top.linkTo(vDivide.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(tvCouponThreshold.top, margin = 3.dp)
                }
            },
            color = colorResource(R.color.c_5e3e13),
            fontSize = titleFontSize,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = {
                if (it.multiParagraph.intrinsics.maxIntrinsicWidth > it.multiParagraph.width) {// overflow
                    // Same overflow shrink as the price, starting from 12sp: 12sp then 10sp then
                    // 8sp, one step per recomposition while the title still overflows.
                    titleFontSize = (titleFontSize.value.minus(2)).sp
                }
            }
        )

        // tvCouponThreshold
        Text(
            text = (couponBean.thresholdDesc ?: ""),
            modifier = with(scope) {
                // A null thresholdDesc becomes an empty string, so this line is still laid out and
                // keeps its place in the chain.
                androidx.compose.ui.Modifier.constrainAs(tvCouponThreshold) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(tvCouponTitle.bottom, margin = 3.dp)
                }
            },
            color = colorResource(R.color.c_996806),
            fontSize = (10.sp),
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        if (scope.helpersHashCode != helpersHashCode) {
            // Runs onHelpersChanged only after this composition is committed, and only when the
            // helper set differs from the one captured before the reset.
            SideEffect(onHelpersChanged)
        }
    }

}
