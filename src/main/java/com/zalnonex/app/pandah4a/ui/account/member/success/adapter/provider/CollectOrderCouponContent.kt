@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Composable content for a constraint-layout coupon card: a stretched background, a centered price
 * on one side of a thin divider, and a one-line title on the other. Each run writes contentTracker
 * so the measure policy reading it re-measures, then resets the shared scope and rebuilds its
 * references. It compares the scope's helper hash before and after to decide whether
 * onHelpersChanged must run once composition is applied.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectOrderConfigListBean

internal class CollectOrderCouponContent(
    val contentTracker: MutableState<Unit> /* = kotlin.Unit */,
    val CollectOrderCouponScope: ConstraintLayoutScope,
    val onHelpersChanged: (() -> Unit),
    val collectOrderBean: CollectOrderConfigListBean,
    val provider: BuyMemberCouponBenefitProvider
) : ((Composer, Int) -> Unit) {
    /**
     * Runs the content below as a composable lambda with the composer and change flags passed in
     * (as SybeZaItemConstraintLayoutLambda does), so it joins the caller's composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        // Writing this state marks any measure pass that read it as stale, so layout is redone
        // whenever this content recomposes.
        contentTracker.value = Unit

        // Captured before reset so the hash taken after building shows whether helper declarations
        // changed in this run.
        val helpersHashCode = CollectOrderCouponScope.helpersHashCode
        // Clearing first stops references from the previous run from piling up; references must be
        // created after this call.
        CollectOrderCouponScope.reset()
        with(CollectOrderCouponScope) {
            // Only the divider reference is used as an anchor by the other two constraints.
            val (tvCouponPrice, tvCouponTitle, vDivide) = createRefs()

            // Drawn without constrainAs, it fills the whole layout, and FillBounds stretches the
            // drawable to that size regardless of its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.bg_buy_member_collect_coupon),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            Box(
                modifier = Modifier.constrainAs(
                    tvCouponPrice,
                    constrainBlock = remember(
                        vDivide
                    ) {
                        // Remembered with vDivide as key, so this block is rebuilt only when the
                        // divider reference changes.
                        CollectOrderCouponPriceConstraint(
                            vDivide = vDivide
                        )
                    }
                ),
                contentAlignment = Alignment.Center
            ) {
                // Starts at 10.sp and survives recomposition; the layout callback holds this same
                // state, so any size it writes rebuilds the span below.
                val fontSize = remember { mutableStateOf(10.sp) }

                val annotatedText = provider.buildCollectOrderCouponPriceSpan(
                    collectOrderBean.redPacketSimpleDesc,
                    fontSize.value
                )

                // Remembered without keys, so the callback and the state it captured stay the same
                // for the life of this composition.
                val onTextLayout: (TextLayoutResult) -> Unit =
                    remember { CollectOrderCouponTextLayout(fontSize = fontSize) }
                Text(
                    text = annotatedText,
                    color = colorResource(id = R.color.c_f73b3b),
                    fontWeight = FontWeight.Bold,
                    fontFamily = provider.digitFontFamily,
                    onTextLayout = onTextLayout,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )

            }

            // A 0.5dp divider whose constraint block depends on no other reference, so it is
            // remembered once with no key.
            Spacer(
                modifier = Modifier
                    .width(0.5.dp)
                    .constrainAs(
                        vDivide,
                        constrainBlock = remember { CollectOrderCouponDividerConstraint }
                    )
            )

            val mainTitle = stringResource(
                id = R.string.member_collect_order_condition,
                collectOrderBean.collectNum
            )
            // Kept to one line and ellipsized when the title is wider than its constrained space.
            Text(
                text = mainTitle,
                modifier = Modifier.constrainAs(
                    tvCouponTitle,
                    constrainBlock = remember(
                        vDivide
                    ) {
                        CollectOrderCouponTitleConstraint(vDivide = vDivide)
                    }
                ),
                color = colorResource(id = R.color.c_5e3e13),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

        // SideEffect runs onHelpersChanged after this composition is applied, not during it, and
        // only when the helper hash differs.
        if (CollectOrderCouponScope.helpersHashCode != helpersHashCode) {
            SideEffect(
                effect = onHelpersChanged
            )
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
