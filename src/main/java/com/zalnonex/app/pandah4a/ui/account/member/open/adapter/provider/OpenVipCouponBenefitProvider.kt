package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil3.compose.AsyncImage

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

import app.resources3.ResourceIds as ColorResIds
import app.resources3.DrawableIds
import app.resources3.StringIds

class OpenVipCouponBenefitProvider {
    @Composable
    fun ColumnScope.CouponContent(
        fillMaxWidth: Boolean,
        couponBean: OpenVipCouponDetail
    ) {
        // fillMaxWidth also picks the background drawable and the divider position, so both
        // layouts come from this one flag.
        ConstraintLayout(
            modifier = if (fillMaxWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.wrapContentWidth()
            }
        ) {
            val (box, title, tag, price, name, driverLine) = createRefs()
            // Packed keeps the two texts adjacent; the bias of 1 on price, the chain head, pushes
            // the pair to the bottom of the space below the divider.
            createVerticalChain(
                price,
                name,
                chainStyle = ChainStyle.Packed
            )

            // Declared first so it draws behind every other child; FillBounds stretches it to
            // whatever size the layout takes.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(
                    if (fillMaxWidth) DrawableIds.bg_open_vip_benefit_inflate_oupon
                    else DrawableIds.bg_open_vip_normal_coupon
                ),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
            )

            // Shared radius for the image clip and the tag's bottom corners, so the two shapes
            // match.
            val width = 6.dp
            AsyncImage(
                model = couponBean.productImgUrl,
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                error = painterResource(DrawableIds.ic_default_width_height_equal),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(RoundedCornerShape(width))
                    .constrainAs(box) {
                        // Bias 0 keeps the image at the top of the space above the divider rather
                        // than centred in it.
                        linkTo(
                            top = parent.top,
                            bottom = driverLine.top,
                            bias = 0f
                        )
                    },
                contentDescription = ""
            )

            // The count badge appears only when more than one voucher is held; a single voucher
            // shows none.
            if (couponBean.quantity > 1) {
                Text(
                    text = stringResource(
                        id = StringIds.voucher_num_tip,
                        couponBean.quantity
                    ),
                    color = colorResource(id = ColorResIds.c_fff4da),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .constrainAs(title) {
                            // Declared after the image, so the badge draws over its top-start
                            // corner.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    colorResource(id = ColorResIds.c_22100a),
                                    colorResource(id = ColorResIds.c_4d3e29)
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                bottomEnd = 8.dp,
                            )
                        )
                        .padding(horizontal = 5.dp),
                )
            }

            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = ColorResIds.c_f73b3b),
                        shape = RoundedCornerShape(bottomEnd = width, bottomStart = width)
                    )
                    .constrainAs(tag) {
                        linkTo(
                            top = parent.top,
                            bottom = driverLine.top,
                            bias = 0f
                        )
                        this.width = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.Center,
                content = {
                    val fontSize = remember {
                        // Remembered so the shrunk size survives recomposition instead of
                        // resetting to 10sp and overflowing again.
                        mutableStateOf(10.sp)
                    }
                    Text(
                        text = buildCouponPriceSpan(
                            couponBean,
                            readProductTextSize(fontSize)
                        ),
                        color = colorResource(id = ColorResIds.c_ffffff),
                        fontWeight = FontWeight.Bold,
                        fontFamily = getDigitFontFamily(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        // Shrinks the price text while it does not fit on one line
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.hasVisualOverflow) {
                                // Each overflowing layout cuts the size by 10% (10sp, 9sp, 8.1sp,
                                // 7.29sp...); the state write recomposes and measures again,
                                // repeating until the price fits on one line.
                                fontSize.value = fontSize.value * 0.9f
                            }
                        },
                    )
                }
            )

            Spacer(
                modifier = Modifier
                    .width(0.5.dp)
                    .constrainAs(driverLine) {
                        // The 0.5dp line splits the coupon: the image and tag hang above it, the
                        // texts below it. Bias 1 pins it to the bottom edge in the full-width
                        // form, 0 to the top in the compact one.
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom,
                            bias = if (fillMaxWidth) 1F else 0F
                        )
                    }
            )

            // A null name shows as empty text, so the chain keeps its shape.
            Text(
                text = couponBean.redPacketName ?: "",
                color = colorResource(id = ColorResIds.c_5e3e13),
                modifier = Modifier.constrainAs(price) {
                    linkTo(
                        top = driverLine.bottom,
                        bottom = name.top,
                        bias = 1f
                    )
                },
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null threshold also falls back to empty text.
            Text(
                text = couponBean.thresholdDesc ?: "",
                color = colorResource(id = ColorResIds.c_996806),
                modifier = Modifier.constrainAs(name) {
                    linkTo(
                        top = price.bottom,
                        bottom = parent.bottom,
                        bias = 0f
                    )
                },
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
