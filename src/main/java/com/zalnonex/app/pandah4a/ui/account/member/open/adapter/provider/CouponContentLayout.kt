/*
 * Lays out one coupon card inside a ConstraintLayout scope: a background image, an optional
 * quantity tag, a centred value text that shrinks until it fits, a thin divider, and a two-line
 * text block beside it. It follows the inline ConstraintLayout protocol. It writes contentTracker,
 * records the helpers hash and resets the scope. It then declares refs and children, and it
 * compares the hash again to schedule onHelpersChanged when chains change. The file-level
 * suppression lets it read scope.helpersHashCode, which the library keeps internal. Benefit type
 * decides which coupon fields fill the text block and how large the title is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

    /**
     * fillMaxWidth selects the wide background and moves the divider to the parent's end.
     * benefitType chooses the text fields and the title size.
     */
    private class CouponContentLayout(
        private val contentTracker: MutableState<Unit>,
        private val scope: ConstraintLayoutScope,
        private val onHelpersChanged: () -> Unit,
        private val fillMaxWidth: Boolean,
        private val couponBean: OpenVipCouponDetail,
        private val benefitType: Int,
        private val provider: OpenVipCouponBenefitProvider
    ) {
        @Composable
        operator fun invoke() {
            // Writing the tracker marks that the content recomposed, which the layout's measure
            // step reads so it knows to remeasure.
            contentTracker.value = Unit
            // The hash is taken before reset so it can be compared with the helpers declared
            // below. Reset clears the last composition's refs so createRefs starts over.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()

            with(scope) {
                val (couponNumTag, couponValueTag, couponTypeTag, titleTag, couponDividerTag) = createRefs()
                // The packed chain keeps the type and description texts together as a vertically
                // centred pair. Chains are helpers, so they count toward helpersHashCode.
                createVerticalChain(
                        couponTypeTag,
                        titleTag,
                        chainStyle = ChainStyle.Packed
                )

                // The image is drawn first and fills the parent, so later children paint over it.
                // FillBounds stretches it to the card size without keeping its aspect ratio.
                Image(
                    painter = painterResource(if (fillMaxWidth) DrawableIds.bg_open_vip_benefit_inflate_oupon else DrawableIds.bg_open_vip_normal_coupon),
                    contentDescription = "",
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The tag appears only for several coupons: a quantity of 3 shows voucher_num_tip
                // formatted with 3, and a quantity of 1 or less shows nothing.
                if (couponBean.quantity > 1) {
                    Text(
                        text = stringResource(id = StringIds.voucher_num_tip, couponBean.quantity),
                        color = colorResource(id = ResourceIds.c_fff4da),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .constrainAs(
                                couponNumTag,
                                ConstrainTopStartLambda.instance
                            )
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        colorResource(id = ResourceIds.c_22100a),
                                        colorResource(id = ResourceIds.c_4d3e29)
                                    )
                                ),
                                RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
                            )
                            .padding(horizontal = 5.dp)
                    )
                }
                // The box spans from the parent's start to the divider with fillToConstraints
                // width, so the value is centred in the space left of the divider.
                Box(
                    modifier = Modifier
                        .constrainAs(ref = couponValueTag, constrainBlock = {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(couponDividerTag.start)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    // The size is remembered so that shrink steps persist across recompositions,
                    // starting at 16sp.
                    val textSize = remember { mutableStateOf(16.sp) }
                    Text(
                        text = provider.buildCouponValueText(couponBean, textSize.value),
                        color = colorResource(id = ResourceIds.c_f73b3b),
                        fontWeight = FontWeight.Bold,
                        fontFamily = provider.couponValueFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        onTextLayout = {
                            // Shrink the value text by 1sp while it overflows
                            if (textSize.value.value >= 10 && (it.didOverflowHeight || it.didOverflowWidth)) {
                                // A shrink is allowed while the size is still 10sp or more. From
                                // 16sp it can step 16, 15 and so on down to 9sp, then it stops
                                // even if the text still overflows.
                                textSize.value = (textSize.value.value - 1).sp
                            }
                        },
                    )
                }
                Spacer(
                    modifier = Modifier
                        .width(0.5.dp)
                        .constrainAs(couponDividerTag) {
                            // With fillMaxWidth the divider is centred on the parent's end edge,
                            // so the value box spans almost the whole card. Otherwise the divider
                            // is centred and splits the card into halves.
                            if (fillMaxWidth) {
                                centerAround(parent.end)
                            } else {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                        }
                )
                // Benefit types 3 and 11 use a smaller, single-line title
                val isCompactType = benefitType == 3 || benefitType == 11
                // Type 11 shows redPacketName over thresholdDesc, and every other type shows
                // thresholdDesc over redPacketContent. A null field becomes empty text.
                val typeText = (if (benefitType == 11) couponBean.redPacketName else couponBean.thresholdDesc) ?: ""
                Text(
                    text = typeText,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(id = ResourceIds.c_5e3e13),
                    fontSize = if (isCompactType) 12.sp else 14.sp,
                    maxLines = if (isCompactType) 1 else 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.constrainAs(couponTypeTag, {
                        // The type text runs from the divider to the parent's end. Its bottom link
                        // to the description's top closes the chain with it, and goneMargin
                        // applies only when the linked view is gone.
                        start.linkTo(couponDividerTag.end, goneMargin = 0.dp)
                        top.linkTo(parent.top, margin = 0.dp, goneMargin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp, goneMargin = 0.dp)
                        bottom.linkTo(titleTag.top, margin = 0.dp, goneMargin = 0.dp)
                    })
                )
                val descText = (if (benefitType == 11) couponBean.thresholdDesc else couponBean.redPacketContent) ?: ""
                Text(
                    text = descText,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = ResourceIds.c_996806),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.constrainAs(titleTag, {
                        // The description is aligned to the type text's start and end, so both
                        // lines share the same column.
                        start.linkTo(couponTypeTag.start, margin = 0.dp, goneMargin = 0.dp)
                        top.linkTo(couponTypeTag.bottom, margin = 0.dp, goneMargin = 0.dp)
                        end.linkTo(couponTypeTag.end, margin = 0.dp, goneMargin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp, goneMargin = 0.dp)
                    })
                )
            }

            // If the helpers differ from the last composition, onHelpersChanged runs after the
            // composition commits so the owner can update its constraints.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onHelpersChanged)
            }
        }
    }
