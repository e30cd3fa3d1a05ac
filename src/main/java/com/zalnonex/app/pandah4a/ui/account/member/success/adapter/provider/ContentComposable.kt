/*
 * Builds the body of a constraint layout for a collect-order coupon card: a stretched background
 * image, a boxed single-line red-packet text, a thin spacer and a one-line condition text. Each
 * composition resets the scope, creates three references and attaches each child to one of them
 * through a remembered constraint block. The red-packet text size is held in state that the text's
 * layout callback receives, so a new size rebuilds the text. The scope's helpers hash is compared
 * before and after the children are laid out, and the passed callback runs only when it changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.CollectOrderCouponTextLayout as TextShrinkCallback
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.CollectOrderCouponDividerConstraint as DividerConstraint
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.CollectOrderCouponTitleConstraint as BelowTitleConstraint
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectOrderConfigListBean
import app.resources3.ResourceIds as Colors
import app.resources3.DrawableIds as Drawables
import app.resources3.StringIds as Strings
import kotlin.Unit

internal class ContentComposable(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val collectOrderBean: CollectOrderConfigListBean,
    private val provider: BuyMemberCouponBenefitProvider,
) {
    @Composable
    operator fun invoke() {
        // Assigned at the start of every run of this content, before the scope is reset or any
        // child is emitted.
        contentTracker.value = Unit
        // Captured before reset so it can be compared after all children have added their
        // constraints.
        val helpersHashCode = scope.helpersHashCode
        // Reset must come before createRefs so the references are handed out afresh, in the same
        // order, on each composition.
        scope.reset()
        val (boxRef, countRef, titleRef) = scope.createRefs()

        // Unconstrained and sized to fill the layout; FillBounds stretches the background without
        // keeping its aspect ratio.
        Image(
            painter = painterResource(id = Drawables.bg_buy_member_collect_coupon),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )

        // Keyed on titleRef, so the same block instance is reused across recompositions until that
        // reference changes.
        val fillWidthConstraint = remember(titleRef) { FillWidthConstraintBlock(titleRef) }
        Box(
            modifier =
                with(scope) {
                    Modifier.constrainAs(
                        ref = boxRef,
                        constrainBlock = fillWidthConstraint,
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            // Starts at 10sp and survives recomposition; it is not keyed, so it is not reset when
            // collectOrderBean changes. The layout callback below holds this state, so any size it
            // writes makes the text be built again with that size.
            val redPacketTextSize = remember { mutableStateOf(10.sp) }
            Text(
                text =
                    BuyMemberCouponBenefitProvider.buildRedPacketText(
                        provider,
                        collectOrderBean.redPacketSimpleDesc,
                        BuyMemberCouponBenefitProvider.readRedPacketTextSize(
                            redPacketTextSize,
                        ),
                    ),
                color = colorResource(id = Colors.c_f73b3b),
                fontWeight = FontWeight.Bold,
                fontFamily = BuyMemberCouponBenefitProvider.provideFontFamily(provider),
                textAlign = TextAlign.Center,
                maxLines = 1,
                onTextLayout = remember { TextShrinkCallback(redPacketTextSize) },
            )
        }

        // DividerConstraint is referenced without a call, so this holds that single instance.
        val dividerConstraint = remember { DividerConstraint }
        Spacer(
            modifier =
                with(scope) {
                    // Only the 0.5dp width is fixed here; height and position come from
                    // dividerConstraint.
                    Modifier.width(0.5f.dp).constrainAs(
                        ref = titleRef,
                        constrainBlock = dividerConstraint,
                    )
                },
        )

        val belowTitleConstraint = remember(titleRef) { BelowTitleConstraint(titleRef) }
        Text(
            text = stringResource(id = Strings.member_collect_order_condition, collectOrderBean.collectNum),
            modifier =
                with(scope) {
                    Modifier.constrainAs(
                        ref = countRef,
                        constrainBlock = belowTitleConstraint,
                    )
                },
            color = colorResource(id = Colors.c_5e3e13),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // A changed hash means the children altered the helpers during this pass; SideEffect
        // defers the callback until the composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
