@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Composes the inner content of an inflatable coupon card inside a ConstraintLayout scope it is
 * given, then hands that scope on to the caller's shared state. Each call to invoke marks
 * contentTracker and compositionSource, resets the scope, and creates five references. It then
 * places a full-size background image, an optional quantity tag, a price box to the left of a
 * centred spacer, and a title stacked over a threshold line to the right. The price and the title
 * each shrink once when layout reports overflow, through remembered size state that causes a
 * recomposition. After every successful composition, a SideEffect fills start and end on the first
 * pass and sends the scope through channel afterwards.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import kotlinx.coroutines.channels.Channel

/**
 * Content of the inflate coupon's ConstraintLayout: quantity tag, price box, divider, title and threshold.
 */
internal class MemberInflateCouponItemConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val couponBean: OpenVipCouponDetail,
    private val provider: BuyMemberCouponBenefitProvider
) {
    @Composable
    operator fun invoke() {
        // Written on every composition of this content, so that readers of this shared state can
        // observe each run.
        contentTracker.value = Unit
        // The value is only moved from Unknown to Content; any other value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and helpers from the previous composition, so it must run before
        // createRefs.
        scope.reset()
        with(scope) {
            val (tvCouponQuantity, tvCouponPrice, tvCouponTitle, tvCouponThreshold, vDivide) = scope.createRefs()
            // Packing title and threshold keeps them together as one block, centred vertically
            // between parent top and bottom.
            scope.createVerticalChain(tvCouponTitle, tvCouponThreshold, chainStyle = ChainStyle.Packed)
            Image(
                painter = painterResource(R.drawable.bg_buy_member_benefit_inflate_oupon),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize()
            )
            // The tag is shown only from two coupons up, so a quantity of 1 shows no tag and
            // tvCouponQuantity is left unconstrained.
            if (couponBean.quantity > 1) {
                Text(
                    text = stringResource(R.string.voucher_num_tip, couponBean.quantity),
                    color = colorResource(R.color.c_fff4da),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .constrainAs(tvCouponQuantity) {
                            // Inside constrainAs, start and end are the anchors of the receiver
                            // scope, not the class's MutableState fields.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .background(
                            Brush.linearGradient(
                                arrayListOf(
                                    colorResource(R.color.c_22100a),
                                    colorResource(R.color.c_4d3e29)
                                )
                            ), RoundedCornerShape(8.dp, 0.dp, 8.dp, 0.dp)
                        )
                        .padding(horizontal = 5.dp)
                )
            }
            // The price fills the left half, from parent start to the divider, and its full
            // height.
            Box(modifier = Modifier.constrainAs(tvCouponPrice) {
                start.linkTo(parent.start)
                end.linkTo(vDivide.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }, contentAlignment = Alignment.Center) {
                // This state starts at 16.sp and is passed into the span builder rather than
                // fontSize. After one overflow it stays at 12.sp for as long as it is remembered.
                val textSize = remember { mutableStateOf(16.sp) }
                Text(
                    text = provider.buildCouponPriceSpan(couponBean, textSize.value),
                    color = colorResource(R.color.c_f73b3b),
                    fontWeight = FontWeight.Bold,
                    fontFamily = provider.digitFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    onTextLayout = { result ->
                        // Shrink the price when it doesn't fit on one line
                        if (result.hasVisualOverflow) textSize.value = 12.sp
                    }
                )
            }
            // The spacer draws nothing. Because it is linked to both parent edges, it is centred
            // and marks the boundary between the two halves.
            Spacer(modifier = Modifier.width(0.5.dp).constrainAs(vDivide) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })
            // This is a separate remembered state from the price's textSize, since it is keyed by
            // a different call position. The title drops from 12.sp to 8.sp at most once, and
            // Ellipsis still applies if 8.sp also overflows.
            val textSize = remember { mutableStateOf(12.sp) }
            Text(
                text = provider.buildCouponMaxInflatePriceSpan(couponBean),
                fontSize = textSize.value,
                fontWeight = FontWeight.Medium,
                color = colorResource(R.color.c_5e3e13),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.constrainAs(tvCouponTitle) {
                    start.linkTo(vDivide.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(tvCouponThreshold.top)
                },
                onTextLayout = { result ->
                    // Shrink the title when it doesn't fit on one line
                    if (result.hasVisualOverflow) textSize.value = 8.sp
                }
            )
            // A null thresholdDesc is shown as an empty string, and the threshold line shares the
            // title's horizontal edges.
            Text(
                text = couponBean.thresholdDesc.orEmpty(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(R.color.c_996806),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.constrainAs(tvCouponThreshold) {
                    start.linkTo(tvCouponTitle.start)
                    end.linkTo(tvCouponTitle.end)
                    top.linkTo(tvCouponTitle.bottom)
                    bottom.linkTo(parent.bottom)
                }
            )
        }
        // SideEffect runs only after a composition has been applied, so the scope sent out already
        // holds this pass's constraints.
        SideEffect {
            // The first composed layout becomes both ends, later ones are handed over for animating
            if (start.value == null || end.value == null) {
                start.value = scope
                end.value = scope
            } else {
                // trySend does not suspend, and its result is not checked.
                channel.trySend(scope)
            }
        }
    }
}
