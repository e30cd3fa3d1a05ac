@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Draws one coupon card for the member purchase success screen inside a ConstraintLayout scope: a
 * background image, the product image, an optional quantity badge, the price box, a thin divider,
 * and a title and threshold line. Each time the card is composed, it updates the tracker state,
 * marks where the composition came from, clears the scope and creates fresh references. It then
 * emits each child and places it with a remembered constraint object. The provider supplies the
 * price text and its digit font, and a SideEffect built from the scope, start, end and channel is
 * registered after the content.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.draw.clip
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
import androidx.constraintlayout.compose.RawConstraintSet
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaFirstSectionConstraints as ProductImageConstraint
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaHeaderConstraints as QuantityConstraint
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaSecondSectionConstraints as PriceConstraint
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaFontSizeAdjuster as PriceTextLayoutListener
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaCenteredConstraints as SpacerConstraint
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaThresholdConstraints as TitleConstraint
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaTitleConstraints as ThresholdConstraint
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.SybeZaLayoutUpdate as ConstraintSideEffect

import coil3.compose.AsyncImage

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

import kotlinx.coroutines.channels.Channel

internal class SybeZaConstraintContent(
    private val contentTracker: MutableState<Unit>,                     // 内容跟踪器
    private val compositionSource: Ref<CompositionSource>,             // 组合源引用，用于标记内容来源
    private val scope: ConstraintLayoutScope,                          // 约束布局作用域
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val couponBean: OpenVipCouponDetail,                       // 优惠券信息
    private val provider: BuyMemberCouponBenefitProvider               // 会员优惠券权益提供者
) : @Composable () -> Unit {
 
    /**
     * Runs once per composition or recomposition of the card. The first three steps must come
     * before any child is emitted.
     */
    @Composable
    @Suppress("UnusedVariable", "AssignedValueIsNeverRead", "PropertyName")
    override fun invoke() {
        // Written on every call, before any layout work, so readers of contentTracker see the
        // card's content being composed again.
        contentTracker.value = Unit  // 标记内容已处理
        // Only an Unknown source is overwritten, so a source that has already been set is kept
        // across recompositions.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content  // 设置组合源为 Content
        // Clears the references and constraints left from the previous pass. Without this, each
        // recomposition would keep piling new references onto the old ones.
        scope.reset()  // 重置约束布局作用域
        with(scope) {
            // Destructuring is positional, so the six names bind to the six created references in
            // this exact order.
            val (ivCouponProduct, tvCouponQuantity, tvCouponPrice, tvCouponTitle, tvCouponThreshold, vDivide) = scope.createRefs()
            // A packed chain keeps the title and threshold as one block with no gap between them.
            // The group moves as a unit within its vertical bounds.
            scope.createVerticalChain(tvCouponTitle, tvCouponThreshold, chainStyle = ChainStyle.Packed)

            // 优惠券背景图片
            @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
            run {
                // FillBounds stretches the background to the card's full size, whatever the card's
                // aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.bg_buy_member_normal_coupon),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }

            // 商品图片
            @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
            run {
                val imgUrl = couponBean.productImgUrl
                // If the URL is null, or loading fails, the same square placeholder drawable is
                // shown. Clipping comes before the border, so both use the same 6dp corners.
                AsyncImage(
                    model = imgUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .border(1.dp, colorResource(id = R.color.c_fff2da), shape = RoundedCornerShape(6.dp))
                        .constrainAs(ivCouponProduct, remember(vDivide) { ProductImageConstraint(vDivide) }),
                    placeholder = painterResource(id = R.drawable.ic_default_width_height_equal),
                    error = painterResource(id = R.drawable.ic_default_width_height_equal),
                    contentScale = ContentScale.Crop
                )
            }

            // The badge is shown only for several copies. With a quantity of 1 no badge is
            // emitted, and tvCouponQuantity is never constrained.
            if (couponBean.quantity > 1) {
                // 优惠券数量
                @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
                run {
                    // The gradient background has rounded top-start and bottom-end corners only,
                    // so it sits flush in the card's corner.
                    Text(
                        text = stringResource(R.string.voucher_num_tip, couponBean.quantity),
                        modifier = Modifier
                            .constrainAs(tvCouponQuantity, remember { QuantityConstraint })
                            .background(
                                Brush.linearGradient(arrayListOf(
                                    colorResource(id = R.color.c_22100a),
                                    colorResource(id = R.color.c_4d3e29)
                                )), RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                            .padding(horizontal = 5.dp),
                        color = colorResource(id = R.color.c_fff4da),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // 优惠券价格
            @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
            run {
                // This constraint is remembered with vDivide as its key, so it is rebuilt only
                // when the divider reference changes. Only the bottom corners are rounded.
                Box(modifier = Modifier
                    .background(colorResource(id = R.color.c_f73b3b), RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp))
                    .constrainAs(tvCouponPrice, remember(vDivide) { PriceConstraint(vDivide) }), contentAlignment = Alignment.Center) {
                    // Starts at 10.sp and survives recompositions. The same state object goes to
                    // PriceTextLayoutListener, so any value it writes is used by
                    // buildCouponPriceSpan on the next composition.
                    val size = remember { mutableStateOf(10.sp) }
                    // The text is limited to one line, so the layout listener sees the overflow
                    // rather than the text wrapping.
                    Text(
                        text = provider.buildCouponPriceSpan(couponBean, size.value),
                        color = colorResource(id = R.color.c_ffffff),
                        fontWeight = FontWeight.Bold,
                        fontFamily = provider.digitFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        onTextLayout = remember { PriceTextLayoutListener(size) }
                    )
                }
            }

            // 与优惠券面额的分界线
            @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
            run {
                // A 0.5dp-wide spacer. The product image, price and title constraints all take its
                // reference, so it splits the card.
                Spacer(modifier = Modifier
                    .width(0.5.dp)
                    .constrainAs(vDivide, remember { SpacerConstraint }))
            }

            // 优惠券名称
            @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
            run {
                // A null name becomes an empty line. A long name is cut with an ellipsis after one
                // line.
                Text(
                    text = couponBean.redPacketName ?: "",
                    modifier = Modifier
                        .constrainAs(tvCouponTitle, remember(vDivide, tvCouponThreshold) { TitleConstraint(vDivide, tvCouponThreshold) }),
                    color = colorResource(id = R.color.c_5e3e13),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // 优惠券使用门槛描述
            @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
            run {
                // This constraint depends only on the title reference, so the threshold is placed
                // relative to the title, matching the packed chain above.
                Text(
                    text = couponBean.thresholdDesc ?: "",
                    modifier = Modifier
                        .constrainAs(tvCouponThreshold, remember(tvCouponTitle) { ThresholdConstraint(tvCouponTitle) }),
                    color = colorResource(id = R.color.c_996806),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The effect object is remembered with only scope and channel as keys. start and end are
        // passed as state holders, and SideEffect runs it after every successful composition.
        @Suppress("SpellCheckingInspection", "KotlinConstantConditions")
        SideEffect(remember(scope, channel) { ConstraintSideEffect(scope, start, end, channel) })
    }
}
