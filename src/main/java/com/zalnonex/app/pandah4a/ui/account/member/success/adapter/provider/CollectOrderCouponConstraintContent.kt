/*
 * Draws the collect-order coupon card inside a ConstraintLayoutScope: a full-size background
 * image, a price box on the left and a condition text on the right, split by a thin centred
 * divider. Each composition writes the content tracker that CollectOrderCouponMeasurePolicy reads,
 * rebuilds the scope's references and registers one constraint lambda per child. After composition
 * it signals the channel when the start and end states differ. The price text shrinks itself by
 * recomposing with a smaller font until it no longer overflows its one line.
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectOrderConfigListBean
import kotlinx.coroutines.channels.Channel

/**
 * contentTracker is written here and read by CollectOrderCouponMeasurePolicy, so writes only
 * trigger a remeasure when both hold the same state object.
 */
internal class CollectOrderCouponConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val collectOrderBean: CollectOrderConfigListBean,
    private val provider: BuyMemberCouponBenefitProvider,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Touching the tracker makes the measure policy re-measure when the content recomposes
        val localContentTracker = contentTracker
        localContentTracker.value = Unit
        val compositionSource = this@CollectOrderCouponConstraintContent.compositionSource
        // Only the first pass changes the source from Unknown; later passes leave any value
        // already set.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        val localScope = scope
        // Resetting before createRefs starts the scope's references afresh on each pass, so the
        // three destructured refs map to the same children every time.
        localScope.reset()
        with(localScope) {
            val (tvCouponPrice, tvCouponTitle, vDivide) = localScope.createRefs()
            Image(
                painter = painterResource(id = R.drawable.bg_buy_member_collect_coupon),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // Keyed on vDivide, so the lambda is rebuilt only when the divider reference changes;
            // the price fills the span from the parent's start to the divider's start.
            val tvCouponPrice2 = remember<ConstrainScope.() -> Unit>(vDivide) {
                {
                    start.linkTo(parent.start)
                    end.linkTo(vDivide.start)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                }
            }
            Box(
                modifier = Modifier.constrainAs(tvCouponPrice, tvCouponPrice2),
                contentAlignment = Alignment.Center
            ) {
                // Kept across recompositions and starts at 10sp; each overflow lowers it, which
                // recomposes this Box with a rebuilt span at the new size.
                val fontSize = remember { mutableStateOf(10.sp) }
                val buildCollectOrderCouponPriceSpan = provider.buildCollectOrderCouponPriceSpan(
                    collectOrderBean.redPacketSimpleDesc,
                    fontSize.value
                )
                // The onTextLayout callback is remembered without keys, so it keeps the same
                // fontSize state across recompositions.
                Text(
                    text = buildCollectOrderCouponPriceSpan,
                    color = colorResource(id = R.color.c_f73b3b),
                    fontWeight = FontWeight.Bold,
                    fontFamily = provider.digitFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    onTextLayout = remember {
                        { result: TextLayoutResult ->
                            // Shrinks the price until it fits on one line
                            if (result.hasVisualOverflow) {
                                // Example: 10sp becomes 9sp, then 8.1sp, then 7.29sp; each write
                                // triggers another layout and another check, stopping at the first
                                // size that fits.
                                fontSize.value = fontSize.value * 0.9f
                            }
                        }
                    },
                )
            }
            // Unkeyed because the divider is only centred on the parent and depends on no other
            // reference.
            val vDivide2 = remember<ConstrainScope.() -> Unit> {
                {
                    centerTo(parent)
                }
            }
            // The other two children link to its start and end edges, so moving it shifts the
            // split between the price and the title.
            Spacer(
                modifier = Modifier
                    .width(0.5.dp)
                    .constrainAs(
                        vDivide,
                        vDivide2
                    ),
            )
            val stringResource = stringResource(
                id = R.string.member_collect_order_condition,
                collectOrderBean.collectNum
            )
            // Mirrors the price constraints on the right half, from the divider's end to the
            // parent's end.
            val tvCouponTitle2 = remember<ConstrainScope.() -> Unit>(vDivide) {
                {
                    start.linkTo(vDivide.end)
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                }
            }
            // Stays at a fixed 14sp and ends in an ellipsis when too long, unlike the price, which
            // shrinks instead.
            Text(
                text = stringResource,
                color = colorResource(id = R.color.c_5e3e13),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.constrainAs(tvCouponTitle, tvCouponTitle2),
            )
        }
        // Remembered per scope and channel, so SideEffect gets the same callback object across
        // passes.
        val lambda = remember(localScope, channel) {
            {
                // Notifies the layout when the constraint set changed
                if (this@CollectOrderCouponConstraintContent.start.value !=
                    this@CollectOrderCouponConstraintContent.end.value
                ) {
                    // trySend does not suspend inside the side effect, and its result is ignored.
                    this@CollectOrderCouponConstraintContent.channel.trySend(Unit)
                }
                Unit
            }
        }
        // Runs after every successful composition, once all constraints above are registered.
        SideEffect(lambda)
    }
}
