/*
 * Draws one member coupon benefit card into a supplied ConstraintLayout scope: a full-size
 * background image, a quantity tag shown only for more than one coupon, a centred voucher title in
 * a box placed against a thin divider, and a subtitle over a threshold line joined in a packed
 * vertical chain. Each call to invoke resets the scope, builds fresh references and constraints,
 * and compares the scope's helper hash before and after. The title and the subtitle each keep a
 * remembered font size that their layout callbacks receive and that the next composition reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
// The inflatable coupon card's pieces (explicit imports take precedence over this package's own DividerConstraints/TitleConstraints)
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.MemberInflateCouponItemPin as CouponTipConstraints
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.MemberInflateCouponItemDivided as CenterAnchorConstraints
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.MemberInflateCouponItemWrapWidth as DividerConstraints
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.MemberInflateCouponItemThreshold as TitleConstraints
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.MemberInflateCouponItemTitleBelow as ThresholdConstraints
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.MemberInflateCouponItemFontSizeShrink as TextLayoutStateHandler
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.MemberInflateCouponItemTitleShrink as TitleLayoutStateHandler
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import app.resources3.ResourceIds as ColorRes
import app.resources3.DrawableIds as DrawableRes
import app.resources3.StringIds as StringRes

/**
 * 会员优惠券权益卡片在 ConstraintLayout 中的内容
 */
internal class CouponBenefitContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val couponBean: OpenVipCouponDetail,
    private val provider: BuyMemberCouponBenefitProvider,
) {

    /**
     * Runs as the ConstraintLayout content on every composition, so the scope must be reset before
     * any reference or chain is created again.
     */
    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke() {
        // Assigns the tracker each time the content runs, so any reader of this state can be told
        // that the content was composed again.
        contentTracker.value = Unit
        // Records the helper hash before reset, so it can be compared with the hash after this
        // pass adds its chain and constraints.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Destructures five references from one call, in this order: the quantity tag, the title
        // box, the subtitle, the threshold text and the divider.
        val (quantityTipRefs,bgRefs,textRefs,subTitleRefs,splitRefs) = scope.createRefs()
        // Stacks the subtitle and threshold text as one centred group with no gap between them, so
        // that a one-line threshold still sits directly under the subtitle.
        scope.createVerticalChain(textRefs,subTitleRefs, chainStyle = ChainStyle.Packed)
        Image(painter = painterResource(id = DrawableRes.bg_buy_member_benefit_inflate_oupon),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds)
        // The tag appears only for two or more coupons: quantity 3 shows the formatted tip with 3,
        // while 1 or 0 shows nothing and leaves its reference unused.
        if (couponBean.quantity>1){
            val shape = RoundedCornerShape(topStart = 8f.dp,bottomEnd = 8f.dp)
            val contentText = stringResource(id = StringRes.voucher_num_tip, couponBean.quantity)
            val contentColor = colorResource(id = ColorRes.c_fff4da)
            val groundBrush = Brush.linearGradient(
                listOf(colorResource(id = ColorRes.c_22100a),
                    colorResource(id = ColorRes.c_4d3e29))
            )
            Text(
                text = contentText,
                modifier = with(scope) { Modifier.constrainAs(quantityTipRefs,CouponTipConstraints) }
                    .background(groundBrush,shape)
                    .padding(horizontal = 5.dp)
                ,
                color = contentColor,
                fontWeight = FontWeight.Medium,
                fontSize = 8.sp
            )
        }
        Box(modifier = with(scope) { Modifier
            .constrainAs(bgRefs,CenterAnchorConstraints(splitRefs)) },
            contentAlignment = Alignment.Center){
            // Remembered inside the box, so the 16.sp start value persists across recompositions
            // and changes only through the layout handler below.
            val titleSizeState = remember { mutableStateOf(16.sp) }
            // The title size is read here, during composition, so a change made by the layout
            // handler recomposes the box and rebuilds the title with the new size.
            val text = BuyMemberCouponBenefitProvider.buildVoucherTitle(provider, couponBean,
                BuyMemberCouponBenefitProvider.readTitleSize(titleSizeState)
            )
            val provider1 = BuyMemberCouponBenefitProvider.readFontFamily(provider)
            Text(text = text,
                color = colorResource(id = ColorRes.c_f73b3b),
                fontWeight = FontWeight.Bold,
                fontFamily = provider1,
                textAlign = TextAlign.Center,
                maxLines = 1,
                onTextLayout = TextLayoutStateHandler(titleSizeState)
            )
        }
        // The 0.5.dp spacer has no content and serves as the divider and the anchor that both the
        // title box and the subtitle are placed against.
        Spacer(
            modifier = with(scope) { Modifier
                .width(0.5.dp)
                .constrainAs(splitRefs, DividerConstraints) })
        // A separate remembered size that starts at 12.sp and is not shared with the title's 16.sp
        // state in the box above.
        val titleSizeState = remember { mutableStateOf(12.sp) }
        val text = BuyMemberCouponBenefitProvider.buildSubtitle(provider, couponBean)
        val invoke: TextUnit =
            BuyMemberCouponBenefitProvider.readSubtitleSize(titleSizeState)
        Text(
            text = text,
            modifier = with(scope) { Modifier.constrainAs(textRefs, TitleConstraints(splitRefs,subTitleRefs)) },
            color = colorResource(id = ColorRes.c_5e3e13),
            fontWeight = FontWeight.Medium,
            fontSize = invoke,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = TitleLayoutStateHandler(titleSizeState)
        )
        // A null threshold becomes empty text, so the second chain element is still composed and
        // the chain keeps both of its references.
        val subText = couponBean.thresholdDesc ?: ""
        Text(
            text = subText,
            modifier = with(scope) { Modifier.constrainAs(subTitleRefs, ThresholdConstraints(textRefs)) },
            color = colorResource(id = ColorRes.c_996806),
            fontWeight = FontWeight.Normal,
            fontSize = 10.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A changed hash means this pass produced different helpers, so the callback is scheduled
        // as a side effect that runs only after the composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
