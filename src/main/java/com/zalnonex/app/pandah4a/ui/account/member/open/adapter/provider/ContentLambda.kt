/*
 * Composes one inflate-coupon card into a ConstraintLayout scope owned by the caller. Each
 * invocation resets the scope, creates seven refs and packs the condition and period texts into a
 * vertical chain. It then places a stretched background image, an optional quantity tag, the price
 * box, a thin spacer whose ref others align to, the two texts, a pill action button and an icon.
 * Constraint lambdas are remembered, keyed on the refs they read. Two remembered size states feed
 * text sizes and are passed to layout callbacks. After composition, onHelpersChanged runs only if
 * the scope's helpers hash changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.ConstrainFillUntilStart as ConstrainPriceBox
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.BetweenRefsConstraint as ConstrainMaxInflatePrice
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.AttachBelowRefConstraint as ConstrainThresholdBelow
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.BadgeEndBottomConstraint as ConstrainActionIcon
// OverflowTextShrinker (private to its file, a plain class) has this callback twin: 1sp less per overflow from 10sp
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.ShrinkTextOnOverflow as OverflowTextShrinker
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Holds the inputs for one card; the scope is shared with the enclosing layout, and contentTracker
 * and onHelpersChanged are how this content reports back to it.
 */
class ContentLambda(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val couponBean: OpenVipCouponDetail,
    private val provider: OpenVipCouponBenefitProvider,
) {
    /**
     * Must run in composition, in this order: the tracker is written, the helpers hash is read,
     * the scope is reset, and refs and the chain are created before any child calls constrainAs.
     * The hash is compared only after every child is placed.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Marks the content as recomposed so the layout re-measures it.
        contentTracker.value = Unit
        // Read before reset so the value left by the previous pass can be compared with the one
        // this pass produces.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs and helpers recorded by the previous pass so this pass records them
        // afresh.
        scope.reset()
        // Seven refs are destructured in order; corner is constrained only when the quantity tag
        // is drawn.
        val (corner, price, condition, period, strike, badge, badgeRef) = scope.createRefs()
        // Packing holds condition and period together as one vertical block instead of spreading
        // them apart.
        scope.createVerticalChain(
            condition,
            period,
            chainStyle = androidx.constraintlayout.compose.ChainStyle.Packed,
        )
        val painter = painterResource(DrawableIds.bg_open_vip_benefit_inflate_oupon)
        val contentDescription = ""


        // Composed first, so it draws beneath every later child; FillBounds stretches the image to
        // the whole card without keeping its aspect ratio.
        androidx.compose.foundation.Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentScale = androidx.compose.ui.layout.ContentScale.FillBounds,
        )
        // The tag appears only for more than one voucher: quantity 3 formats the string with 3,
        // while quantity 1 or 0 draws nothing here.
        if (couponBean.quantity > 1) {
            val text = stringResource(
                StringIds.voucher_num_tip,
                couponBean.quantity,
            )
            val color = colorResource(ResourceIds.c_fff4da)
            val fontSize = 8.sp
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
            val brush = androidx.compose.ui.graphics.Brush.linearGradient(
                arrayListOf<androidx.compose.ui.graphics.Color>(
                    colorResource(id = ResourceIds.c_22100a),
                    colorResource(id = ResourceIds.c_4d3e29),
                ),
            )
            // Only the top-start and bottom-end corners are rounded, fitting the tag's place
            // against the card's top-start corner.
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(
                topStart = 8.dp,
                bottomEnd = 8.dp,
            )
            run {
                val constrainedModifier = with(scope) {
                    androidx.compose.ui.Modifier.constrainAs(corner, TopStartConstraint)
                }
                // Background comes before padding, so the gradient also paints the 5dp horizontal
                // padding.
                val background = constrainedModifier.background(brush, shape)
                val padding =
                    background.padding(horizontal = 5.dp, vertical = 0.dp)
                androidx.compose.material.Text(
                    text = text,
                    modifier = padding,
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                )
            }
        }
        androidx.compose.foundation.layout.Box(
            modifier = with(scope) {
                // Keying remember on strike keeps the same constraint object across passes unless
                // that ref changes.
                androidx.compose.ui.Modifier.constrainAs(
                    price,
                    remember(strike) { ConstrainPriceBox(strike) },
                )
            },
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            // Price size starts at 16sp and survives recomposition; the same holder feeds the span
            // and goes to the layout callback, so any write to it recomposes the price with the
            // new value.
            val priceState = remember { mutableStateOf(16.sp) }
            val text = OpenVipCouponBenefitProvider.buildCouponPriceSpanStatic(
                provider,
                couponBean,
                OpenVipCouponBenefitProvider.readLineHeightStatic(priceState),
            )
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            val fontFamily = OpenVipCouponBenefitProvider.getDigitFontFamilyStatic(provider)
            val color = colorResource(id = ResourceIds.c_f73b3b)
            val textAlign = androidx.compose.ui.text.style.TextAlign.Center
            // Remembered so a single callback instance keeps the same state holder across passes.
            val onTextLayout = remember { ShrinkDescriptionFontOnOverflow(priceState) }
            androidx.compose.material.Text(
                text = text,
                color = color,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                textAlign = textAlign,
                maxLines = 1,
                onTextLayout = onTextLayout,
            )
        }
        // This half-dp spacer supplies the strike ref that both the price box and the condition
        // text are positioned against.
        androidx.compose.foundation.layout.Spacer(
            modifier = with(scope) {
                androidx.compose.ui.Modifier
                    .width(0.5.dp)
                    .constrainAs(strike, DefaultBiasConstraint)
            },
        )
        val text = OpenVipCouponBenefitProvider.buildCouponMaxInflatePrice(provider, couponBean)
        val color = colorResource(id = ResourceIds.c_5e3e13)
        val fontSize = 12.sp
        val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
        val overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
        val maxLines = 1
        androidx.compose.material.Text(
            text = text,
            modifier = with(scope) {
                // Condition sits between strike and badge and also receives period, its partner
                // below it in the chain.
                androidx.compose.ui.Modifier.constrainAs(
                    condition,
                    remember(strike, badge, period) { ConstrainMaxInflatePrice(strike, badge, period) },
                )
            },
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            overflow = overflow,
            maxLines = maxLines,
        )
        // A null threshold description becomes an empty string, so the lower chain member is still
        // composed.
        val text1 = couponBean.thresholdDesc.orEmpty()
        val color1 = colorResource(id = ResourceIds.c_996806)
        val fontSize1 = 10.sp
        val fontWeight1 = androidx.compose.ui.text.font.FontWeight.Normal
        val overflow1 = androidx.compose.ui.text.style.TextOverflow.Ellipsis
        val maxLines1 = 1
        androidx.compose.material.Text(
            text = text1,
            modifier = with(scope) {
                androidx.compose.ui.Modifier.constrainAs(
                    period,
                    remember(condition) { ConstrainThresholdBelow(condition) },
                )
            },
            color = color1,
            fontSize = fontSize1,
            fontWeight = fontWeight1,
            overflow = overflow1,
            maxLines = maxLines1,
        )
        // Action size starts at 12sp, is read into fontSize2 and is shared with the overflow
        // callback below.
        val sizeState = remember { mutableStateOf(12.sp) }
        val text2 = stringResource(StringIds.member_benefit_inflate_coupon_action)
        val fontSize2 = OpenVipCouponBenefitProvider.readTextSizeStatic(sizeState)
        val color2 = colorResource(id = ResourceIds.c_ffeecf)
        val fontWeight2 = androidx.compose.ui.text.font.FontWeight.Medium
        val textAlign1 = androidx.compose.ui.text.style.TextAlign.Center
        val onTextLayout1 = remember { OverflowTextShrinker(sizeState) }
        run {
            val constrainedModifier = with(scope) {
                androidx.compose.ui.Modifier.constrainAs(
                    badge,
                    ConstrainTopEndBottomLambda.instance,
                )
            }
            // The large radius rounds the button's ends.
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(28.dp)
            val brush = androidx.compose.ui.graphics.Brush.linearGradient(
                arrayListOf<androidx.compose.ui.graphics.Color>(
                    colorResource(id = ResourceIds.c_4d3e29),
                    colorResource(id = ResourceIds.c_22100a),
                ),
            )
            val background = constrainedModifier.background(brush, shape)
            // Width is fixed at 72dp whatever the label length, so the single-line label is
            // measured against that width.
            val width = background.width(72.dp)
            // Bound reference: each pass makes a new function value pointing at the same
            // instance's invoke.
            val accident = ShowInflateHintAction.instance::invoke
            // Clickable follows padding, so the 3.5dp bands above and below the label lie outside
            // the click target.
            val padding = width.padding(vertical = 3.5.dp)
                .clickable(onClick = accident)
            androidx.compose.material.Text(
                text = text2,
                modifier = padding,
                color = color2,
                fontSize = fontSize2,
                fontWeight = fontWeight2,
                textAlign = textAlign1,
                maxLines = 1,
                onTextLayout = onTextLayout1,
            )
        }
        val painter1 = painterResource(DrawableIds.ic_member_benefit_inflate_coupon)
        val contentDescription1 = ""

        androidx.compose.foundation.Image(
            painter = painter1,
            contentDescription = contentDescription1,
            modifier = with(scope) {
                // Fixed 28x32dp icon placed relative to the badge; composed last, so it draws
                // above the button.
                androidx.compose.ui.Modifier
                    .height(32.dp)
                    .width(28.dp)
                    .constrainAs(
                        badgeRef,
                        remember(badge) { ConstrainActionIcon(badge) },
                    )
            },
        )
        // Helpers such as chains changed during this pass: let the layout rebuild its constraints.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, and it is only
            // registered in passes where the hash differs from the one read before reset.
            androidx.compose.runtime.SideEffect(onHelpersChanged)
        }
    }
}
