@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Lays out one ordinary coupon card for the member purchase success screen inside a
 * ConstraintLayout scope: a stretched background image, an optional quantity badge, the price, an
 * invisible divider, and a title stacked over a threshold line. The invoke operator resets the
 * scope and creates fresh references and a vertical chain. Each child then attaches its
 * constraints, which are remembered between recompositions. Finally, helper changes are reported
 * to the caller through onHelpersChanged.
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
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

/**
 * Holds the scope, the shared tracker state and the change callback supplied by the caller. It
 * also holds the coupon data and the benefit type that decide which texts are shown.
 */
private class NormalCouponConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val couponBean: OpenVipCouponDetail,
    private val benefitType: Int,
    private val provider: BuyMemberCouponBenefitProvider,
) {
    /**
     * Must run inside composition. Order matters: the old helpers hash is read before reset, and
     * the refs and chain are created before any child calls constrainAs on them.
     */
    @Composable
    operator fun invoke() {
        // Writes to the tracker state shared with the caller on every run of this content.
        contentTracker.value = Unit
        with(scope) {
            // Captured before reset so the check at the end can tell whether creating the chain
            // changed the scope's helpers.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()

            val (tvCouponQuantity, tvCouponPrice, tvCouponTitle, tvCouponThreshold, vDivide) = createRefs()
            val groupRefs = arrayOf(tvCouponTitle, tvCouponThreshold)
            // Packs title and threshold into one vertical group, so the two lines sit together
            // rather than spreading apart.
            createVerticalChain(*groupRefs, chainStyle = ChainStyle.Packed)

            // Composed first so it is drawn beneath every other child. FillBounds stretches the
            // artwork to the card's size.
            Image(
                painter = painterResource(R.drawable.bg_buy_member_normal_coupon),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize()
            )

            // A quantity of 0 or 1 shows no badge, which leaves tvCouponQuantity unused.
            if (couponBean.quantity > 1) {
                val quantityConstraints = remember { normalCouponItemQuantityConstraints() }
                Text(
                    text = stringResource(R.string.voucher_num_tip, couponBean.quantity),
                    modifier = Modifier
                        .constrainAs(tvCouponQuantity, quantityConstraints)
                        .background(
                            Brush.linearGradient(
                                listOf(colorResource(R.color.c_22100a), colorResource(R.color.c_4d3e29))
                            ), RoundedCornerShape(8.dp, 0.dp, 8.dp, 0.dp)
                        )
                        .padding(start = 5.dp, end = 5.dp, top = 0.dp, bottom = 0.dp),
                    color = colorResource(R.color.c_fff4da),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            val priceConstraints = remember(vDivide) { normalCouponItemPriceConstraints(vDivide) }
            Box(modifier = Modifier.constrainAs(tvCouponPrice, priceConstraints), contentAlignment = Alignment.Center) {
                val initialFontSize = 16.sp
                // Starts at 16.sp and survives recomposition. The layout callback receives this
                // same state, so any size it writes rebuilds the span at the new size.
                val fontSizeState = remember { mutableStateOf(initialFontSize) }
                val span = provider.buildCouponPriceSpan(couponBean, fontSizeState.value)
                Text(
                    text = span,
                    color = colorResource(id = R.color.c_f73b3b),
                    fontWeight = FontWeight.Bold,
                    fontFamily = provider.digitFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    onTextLayout = remember { normalCouponItemPriceTextLayout(fontSizeState) }
                )
            }

            // The Spacer draws nothing, so the divider only serves as a layout anchor that the
            // price and title constraints refer to.
            val dividerConstraints = remember { normalCouponItemDividerConstraints() }
            Spacer(
                modifier = Modifier
                    .width(0.5.dp)
                    .constrainAs(vDivide, dividerConstraints)
            )

            // Benefit types 3 and 11 show a subtitle; type 11 takes its title from the red packet name
            val hasDescription = benefitType == 3 || benefitType == 11
            // Type 11 shows redPacketName here and thresholdDesc below it; every other type shows
            // thresholdDesc here and redPacketContent below. A null value becomes an empty string.
            val title =
                if (benefitType == 11) couponBean.redPacketName else couponBean.thresholdDesc
            val titleConstraints = remember(vDivide, tvCouponThreshold) {
                normalCouponItemTitleConstraints(vDivide, tvCouponThreshold)
            }
            // Uses 12.sp when a subtitle follows and 14.sp otherwise, with one line ending in an
            // ellipsis.
            Text(
                text = title.orEmpty(),
                modifier = Modifier.constrainAs(tvCouponTitle, titleConstraints),
                color = colorResource(id = R.color.c_5e3e13),
                fontSize = if (hasDescription) 12.sp else 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            val threshold =
                if (benefitType == 11) couponBean.thresholdDesc else couponBean.redPacketContent
            // Keyed on hasDescription, so the threshold constraints are rebuilt when the benefit
            // type switches between showing and hiding a subtitle.
            val thresholdConstraints = remember(tvCouponTitle, hasDescription) {
                normalCouponItemThresholdConstraints(tvCouponTitle, hasDescription)
            }
            Text(
                text = threshold.orEmpty(),
                modifier = Modifier.constrainAs(tvCouponThreshold, thresholdConstraints),
                color = colorResource(id = R.color.c_996806),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Runs the callback only after the composition is applied, never during composition,
            // and only when the helpers hash moved.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect {
                    onHelpersChanged()
                }
            }
        }
    }
}
