@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Draws one membership coupon card as constraint-layout content: a full-size background image, an
 * optional quantity badge, a price box, a thin divider and a two-line title and description stack.
 * The invoke operator must run inside the constraint scope it was given. First it marks the
 * content tracker and composition source. Then it resets the scope and creates fresh references
 * before it constrains any child. After each composition it sends the non-null start and end
 * anchors into the channel for whoever reads it.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

import kotlinx.coroutines.channels.Channel

internal class NormalCouponItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<ConstraintLayoutBaseScope.VerticalAnchor?>,
    private val end: MutableState<ConstraintLayoutBaseScope.VerticalAnchor?>,
    private val couponBean: OpenVipCouponDetail,
    private val benefitType: Int,
    private val provider: BuyMemberCouponBenefitProvider,
) {
    /**
     * It resets the shared scope on every call, so each recomposition rebuilds the same five
     * references from scratch instead of adding new ones to the previous set.
     */
    @Composable
    operator fun invoke() {
        // Writing the tracker makes its readers recompose together with the content
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already recorded by another writer is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Without this reset, each recomposition would create references on top of the old ones,
        // and the constraints would point at stale elements.
        this.scope.reset()
        val tvCouponQuantity: ConstrainedLayoutReference
        val tvCouponPrice: ConstrainedLayoutReference
        val tvCouponTitle: ConstrainedLayoutReference
        val tvCouponThreshold: ConstrainedLayoutReference
        val vDivide: ConstrainedLayoutReference
        run {
            // Declare the constrained elements
            val refs = this.scope.createRefs()
            // The five references are taken in a fixed order, and each later constraint block
            // relies on this mapping.
            tvCouponQuantity = refs.component1()
            tvCouponPrice = refs.component2()
            tvCouponTitle = refs.component3()
            tvCouponThreshold = refs.component4()
            vDivide = refs.component5()

            // Create constraint chains
            this.scope.createVerticalChain(tvCouponTitle, tvCouponThreshold, chainStyle = ChainStyle.Packed)
            this.scope.createHorizontalChain(tvCouponPrice, vDivide, tvCouponTitle)
        }
        with(this.scope) {
            // It is drawn first and is not constrained, so it stretches to fill the whole card
            // behind every other child.
            Image(
                painter = painterResource(R.drawable.bg_buy_member_normal_coupon),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // The badge shows only for more than one coupon, for example quantity 2 shows it and
            // quantity 1 leaves the corner empty.
            if(couponBean.quantity > 1){
                Text(
                    modifier = Modifier
                        .constrainAs(tvCouponQuantity) {
                            start.linkTo(anchor = parent.start)
                            top.linkTo(anchor = parent.top)
                        }.background(
                            brush = Brush.linearGradient(colors = listOf(colorResource(id = R.color.c_22100a), colorResource(id = R.color.c_4d3e29))),
                            shape = RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
                        ).padding(horizontal = 5.dp, vertical = 0.dp),
                    text = stringResource(id = R.string.voucher_num_tip, couponBean.quantity),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.W500,
                    color = colorResource(id = R.color.c_fff4da)
                )
            }

            // The price box fills the space from 10dp inside the card's start to 10dp before the
            // divider, with 6dp inset top and bottom, and centres its text.
            Box(modifier = Modifier.constrainAs(tvCouponPrice) {
                start.linkTo(parent.start, 10.dp)
                end.linkTo(vDivide.start, 10.dp)
                top.linkTo(parent.top, 6.dp)
                bottom.linkTo(parent.bottom, 6.dp)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                horizontalChainWeight = 0.3f
            }, contentAlignment = Alignment.Center) {
                // The size is kept with remember so each reduction survives the recomposition it
                // triggers.
                var priceFontSize by remember { mutableStateOf(16.sp) }

                Text(
                    text = provider.buildCouponPriceSpan(couponBean, priceFontSize),
                    color = colorResource(id = R.color.c_f73b3b),
                    fontWeight = FontWeight.Bold,
                    fontFamily = provider.digitFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    onTextLayout = remember {
                        { textLayoutResult: TextLayoutResult ->
                            // Shrink the price until it fits on one line
                            if (textLayoutResult.didOverflowWidth) {
                                // Each overflowing layout cuts the size by a tenth, from 16sp to
                                // 14.4sp to 12.96sp, and so on. Every cut recomposes and measures
                                // again until the single line fits.
                                priceFontSize *= 0.9f
                            }
                        }
                    },
                )
            }

            Spacer(modifier = Modifier
                .width(0.5.dp)
                .constrainAs(vDivide) {
                // Only vertical links are set here, so the divider spans the card height minus 4dp
                // top and bottom.
                top.linkTo(parent.top, 4.dp)
                bottom.linkTo(parent.bottom, 4.dp)
                height = Dimension.fillToConstraints
            })

            // Types 3 and 11 use a smaller 12sp title and hang the lower line directly below the
            // title. Every other type uses a 14sp title.
            val showRedPacket = benefitType == 3 || benefitType == 11

            // Type 11 moves the red-packet name to the title and the threshold text to the line
            // below. Other types show the threshold as the title. A null value shows as empty
            // text.
            Text(
                text = (if(benefitType == 11) couponBean.redPacketName else couponBean.thresholdDesc) ?: "",
                modifier = Modifier.constrainAs(tvCouponTitle) {
                    start.linkTo(vDivide.end, 8.dp)
                    end.linkTo(parent.end, 4.dp)
                    top.linkTo(parent.top, 6.dp)
                    bottom.linkTo(tvCouponThreshold.top, 0.dp)
                    width = Dimension.fillToConstraints
                    horizontalChainWeight = 0.7f
                    // The title and the lower line form the packed vertical chain declared above,
                    // with weights 3 and 2.
                    verticalChainWeight = 3f
                },
                color = colorResource(id = R.color.c_5e3e13),
                fontSize =  if(showRedPacket) 12.sp else 14.sp,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = (if(benefitType == 11) couponBean.thresholdDesc else couponBean.redPacketContent) ?: "",
                modifier = Modifier.constrainAs(tvCouponThreshold) {
                    start.linkTo(tvCouponTitle.start)
                    end.linkTo(parent.end, 4.dp)
                    top.linkTo(tvCouponTitle.bottom, 0.dp)
                    bottom.linkTo(parent.bottom, 6.dp)
                    width = Dimension.fillToConstraints
                    verticalChainWeight = 2f
                    // This call comes after the separate links and replaces both of them. The
                    // lower line is tied to the title's bottom or to the card top with a 4dp
                    // margin, and to the card bottom. Bias 0 pins it to the top of that span.
                    linkTo(
                        top = if (showRedPacket) {
                            tvCouponTitle.bottom
                        } else {
                            parent.top
                        }, topMargin = 4.dp,
                        bottom = parent.bottom,
                        topGoneMargin = 10.dp,
                        bias = 0f
                    )
                },
                color = colorResource(id = R.color.c_996806),
                fontSize = 10.sp,
                fontWeight = FontWeight.W400,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // It runs after every successful composition. trySend does not suspend, so a full or
        // closed channel just drops the anchor. Start is always offered before end.
        SideEffect {
            // Hand the current anchors over to the layout
            start.value?.let { channel.trySend(it) }
            end.value?.let { channel.trySend(it) }
        }
    }
}
