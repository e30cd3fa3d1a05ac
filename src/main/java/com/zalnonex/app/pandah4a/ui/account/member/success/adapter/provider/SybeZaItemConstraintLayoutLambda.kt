@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Draws one coupon card inside a constraint layout. On one side of a thin divider sit a product
 * thumbnail, an optional quantity badge and a coloured price strip; on the other side a title sits
 * above a threshold line, all over a stretched background image. Each time invoke runs, it builds
 * a composable that resets the shared ConstraintLayoutScope, creates fresh references, constrains
 * every child, and then compares the scope's helper hash with the value taken before the reset to
 * decide whether to call back. Price text comes from the provider's span builder and digit font,
 * and a state value shrinks its size until it fits.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import kotlin.collections.listOf
import kotlin.jvm.internal.Lambda

/**
 * Holds everything the content needs (tracker state, scope, callback, coupon data and provider) so
 * that each invocation rebuilds the same layout from the current coupon.
 */
internal class SybeZaItemConstraintLayoutLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val couponBean: OpenVipCouponDetail,
    private val provider: BuyMemberCouponBenefitProvider
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Wraps the layout body in a composable lambda and runs it with the composer and change flags
     * that were passed in, so the body joins the caller's composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Writes the shared tracker state on every run, and reads the helper hash before reset
        // clears the scope so that it can be compared afterwards.
        val content: @Composable () -> Unit = {
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                // The six references are created again after each reset, and every child below
                // binds to one of them through constrainAs.
                val (ivCouponProductId, tvCouponQuantityId, tvCouponPriceId, tvCouponTitleId, tvCouponThresholdId, vDivideId) = scope.createRefs()
                // Packs the title and threshold as one group, so the pair is centred vertically
                // between the parent's top and bottom instead of being spread apart.
                scope.createVerticalChain(tvCouponTitleId, tvCouponThresholdId, chainStyle = ChainStyle.Packed)
                // Has no constrainAs and fills the whole layout, stretching the drawable to the
                // card's bounds as a backdrop.
                Image(painter = androidx.compose.ui.res.painterResource(id = R.drawable.bg_buy_member_normal_coupon), contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = androidx.compose.ui.layout.ContentScale.FillBounds)
                val productImgUrl = couponBean.productImgUrl
                // Both loading and failure show the same square default drawable, and the border
                // is drawn with the same 6dp rounding as the clip.
                AsyncImage(
                    model = productImgUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .border(1.dp, androidx.compose.ui.res.colorResource(id = R.color.c_fff2da), RoundedCornerShape(6.dp))
                        .constrainAs(ivCouponProductId) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(vDivideId.start)
                        },
                    placeholder = androidx.compose.ui.res.painterResource(id = R.drawable.ic_default_width_height_equal),
                    error = androidx.compose.ui.res.painterResource(id = R.drawable.ic_default_width_height_equal),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                )
                // The badge appears only for quantities above one; for example, a quantity of 3 is
                // formatted into the voucher string, while 1 or 0 shows nothing.
                if (couponBean.quantity > 1) {
                    androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.voucher_num_tip, couponBean.quantity), modifier = Modifier.constrainAs(tvCouponQuantityId) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }.background(brush = androidx.compose.ui.graphics.Brush.linearGradient(listOf(androidx.compose.ui.res.colorResource(
                    id = R.color.c_22100a), androidx.compose.ui.res.colorResource(id = R.color.c_4d3e29))), RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)).padding(horizontal = 5.dp), color = androidx.compose.ui.res.colorResource(id = R.color.c_fff4da), fontSize = 8.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
                }
                // fillToConstraints stretches the strip from the parent's start to the divider's
                // start, and its bottom is pinned to the card's bottom.
                Box(modifier = Modifier
                    .background(androidx.compose.ui.res.colorResource(id = R.color.c_f73b3b), RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp))
                    .constrainAs(tvCouponPriceId) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(vDivideId.start)
                        width = Dimension.fillToConstraints
                    }, contentAlignment = androidx.compose.ui.Alignment.Center) {
                    // remember keeps the current size across recompositions, so each reduction
                    // holds. Starting at 10sp, each overflow lowers it to 9sp, then 8.1sp, then
                    // 7.29sp, and so on until one line fits.
                    val fontSize = remember { mutableStateOf(10.sp) }
                    // Shrinks the price text until it fits on one line
                    androidx.compose.material.Text(text = provider.buildCouponPriceSpan(couponBean, fontSize.value), color = androidx.compose.ui.res.colorResource(id = R.color.c_ffffff), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, fontFamily = provider.digitFontFamily, textAlign = androidx.compose.ui.text.style.TextAlign.Center, maxLines = 1, onTextLayout = { result ->
                        if (result.didOverflowWidth) {
                            // Changing the state recomposes the Text with a smaller span, which
                            // triggers a new layout pass and a new overflow check.
                            fontSize.value = fontSize.value * 0.9f
                        }
                    }, )
                }
                // This 0.5dp line is the horizontal anchor: the left column ends at its start, and
                // the title column begins at its end.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(0.5.dp).constrainAs(vDivideId) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                    horizontalBias = 0.358f
                })
                // A null name becomes an empty string, and one ellipsised line keeps the chain's
                // height predictable.
                androidx.compose.material.Text(text = couponBean.redPacketName ?: "", modifier = Modifier.constrainAs(tvCouponTitleId) {
                    top.linkTo(parent.top)
                    bottom.linkTo(tvCouponThresholdId.top)
                    start.linkTo(vDivideId.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }, color = androidx.compose.ui.res.colorResource(id = R.color.c_5e3e13), fontSize = 12.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, maxLines = 1)
                // Shares the title's start and end, so both lines have the same width.
                androidx.compose.material.Text(text = couponBean.thresholdDesc ?: "", modifier = Modifier.constrainAs(tvCouponThresholdId) {
                    top.linkTo(tvCouponTitleId.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(tvCouponTitleId.start)
                    end.linkTo(tvCouponTitleId.end)
                    width = Dimension.fillToConstraints
                }, color = androidx.compose.ui.res.colorResource(id = R.color.c_996806), fontSize = 10.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, maxLines = 1)
            }
            if (scope.helpersHashCode != previousHelpersHashCode) {
                // SideEffect runs only after the composition is applied, so the callback fires
                // once the changed helpers are in place rather than while composing.
                SideEffect(onHelpersChanged)
            }
        }
        // A composable lambda is compiled to a function taking the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
