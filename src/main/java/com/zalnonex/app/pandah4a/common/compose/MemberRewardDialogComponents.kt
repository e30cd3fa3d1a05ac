/*
 * Compose pieces for a member reward dialog: a style lookup by member level, benefit hint, item
 * and row composables, a divider, a crystal badge, and a shell that lays them out. The shell
 * drives one Animatable holding a time in ms that starts at a cached threshold and runs linearly
 * to 800. A graphicsLayer reads that time each frame and derives Y rotation, scale and alpha from
 * pure functions of it. The threshold is found once by bisection on the rotation easing. Callers
 * fill title, middle and button slots, and the title and button slots receive the level's gradient
 * brush.
 */
package com.zalnonex.app.pandah4a.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.MemberCoreBenefitBean
import com.ixrotix.panda.android.lib.tool.StringUtils

import widget.customSpaceTextString

/**
 * 会员奖励弹窗 Compose 组件
 * <p>
 * 水晶球弹跳动画在 Composable 中用 [Animatable] 管理。
 * </p>
 */

// ── 缓动曲线 ──────────────────────────
private val rotationEasing = CubicBezierEasing(0.22f, 1.0f, 0.36f, 1.0f)
/**
 * Easing for the first scale segment, from 0.3 up to 1.05; see scaleForTime.
 */
private val scaleUpEasing = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f)
/**
 * Easing for the second scale segment, settling from 1.05 back to 1.0.
 */
private val scaleDownEasing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f)

// 动画总时长（ms）
private const val TIME_TOTAL = 800f

// ── 缓存的阈值时间 ─────────────────────────────────────────────
private val thresholdTimeLazy = lazy { computeThresholdTime() }

/**
 * 根据会员等级返回背景、图标等视觉资源。
 */
fun memberLevelStyle(level: Int): MemberLevelStyle = when {
    // Levels 3 and above share the v3 assets; level 2 gets v2; every other value, including 0 and
    // negatives, falls to v1. The benefit icon map is always looked up with the raw level.
    level >= 3 -> MemberLevelStyle(
        bgContentRes = DrawableIds.bg_member_dialog_content_v3,
        vipIconRes = DrawableIds.ic_member_dialog_vip_icon_v3,
        updateVipIconRes = DrawableIds.ic_member_dialog_update_vip_icon_v3,
        buttonGradientColorRes = listOf(ResourceIds.c_ffeed0, ResourceIds.c_ffe48b),
        benefitIconResMap = MemberBenefitLabelHelper.getBenefitIconMap(level),
    )

    level == 2 -> MemberLevelStyle(
        bgContentRes = DrawableIds.bg_member_dialog_content_v2,
        vipIconRes = DrawableIds.ic_member_dialog_vip_icon_v2,
        updateVipIconRes = DrawableIds.ic_member_dialog_update_vip_icon_v2,
        buttonGradientColorRes = listOf(ResourceIds.c_ffeecf, ResourceIds.c_deaba7),
        benefitIconResMap = MemberBenefitLabelHelper.getBenefitIconMap(level),
    )

    else -> MemberLevelStyle(
        bgContentRes = DrawableIds.bg_member_dialog_content_v1,
        vipIconRes = DrawableIds.ic_member_dialog_vip_icon_v1,
        updateVipIconRes = DrawableIds.ic_member_dialog_update_vip_icon_v1,
        buttonGradientColorRes = listOf(ResourceIds.c_fffcd6, ResourceIds.c_f5caa4),
        benefitIconResMap = MemberBenefitLabelHelper.getBenefitIconMap(level),
    )
}

/**
 * Modifier 扩展：简化带 onClick 的写法（无点击水波纹）。
 */
fun Modifier.clickableModifier(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** 二分求旋转曲线进度达到 75%（即 270°）的时刻 */
private fun computeThresholdTime(): Float {
    // Bisection over normalized progress [0,1]. It relies on the rotation easing rising steadily
    // from 0 to 1, which holds because both y control points lie in [0,1].
    var low = 0f
    var high = 1f
    // Thirty halvings shrink the interval to 2^-30 of the unit range, far finer than one
    // millisecond of the 800 ms timeline.
    repeat(30) {
        val mid = (low + high) / 2
        if (rotationEasing.transform(mid) < 0.75f) low = mid else high = mid
    }
    // Returning high keeps the result on or just past the point where rotation reaches 270°. The
    // literal 800f has to stay equal to TIME_TOTAL, because rotationForTime divides by TIME_TOTAL.
    return high * 800f
}

/**
 * 会员升级权益数量提示。
 */
@Composable
fun MemberBenefitNumHint(num: Int) {
    val prefix = stringResource(id = StringIds.member_index_upgrade_benefit_hint_prefix)
    val suffix = stringResource(id = StringIds.member_index_upgrade_benefit_hint_suffix)
    val numColor = colorResource(id = ResourceIds.c_fff1cf)
    val textColor = colorResource(id = ResourceIds.c_adfff1cf)
    Text(
        text = buildAnnotatedString {
            append(prefix)
            append(" ")
            withStyle(SpanStyle(color = numColor)) {
                append(num.toString())
            }
            append(" ")
            append(suffix)
        },
        style = TextStyle(
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        ),
    )
}

/** 单个核心权益项 */
@Composable
fun MemberCoreBenefitItem(
    benefit: MemberCoreBenefitBean,
    benefitIconResMap: Map<Int, Int>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // Falls back to the platform coupon icon when the map has no entry for this benefit
            // type.
            val iconRes = benefitIconResMap[benefit.benefitType]
                ?: DrawableIds.ic_member_benefit_icon_platform_coupon
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 6.5.dp)
                    .size(28.dp),
            )
            // The tag is drawn only when it has content, and the !! below depends on this check.
            // The 22dp x offset places the tag over the top-right part of the 28dp icon. The tag
            // has rounded corners everywhere except bottom-start.
            if (StringUtils.hasContent(benefit.benefitTag)) {
                customSpaceTextString(
                    text = benefit.benefitTag!!,
                    modifier = Modifier
                        .height(16.dp)
                        .align(Alignment.TopStart)
                        .offset(x = 22.dp, y = 0.dp)
                        .background(
                            color = colorResource(id = ResourceIds.c_f73b3b),
                            shape = RoundedCornerShape(6.dp, 6.dp, 6.dp, 0.dp),
                        )
                        .padding(horizontal = 4.dp),
                    color = colorResource(id = ResourceIds.c_ffffff),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
        // The title shrinks from 13sp toward 6sp to stay on one line. A null title renders as an
        // empty string, so the item keeps its layout.
        AutoSizeText(
            text = benefit.benefitTitle ?: "",
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(id = ResourceIds.c_fff5d6),
            fontSize = 13.sp,
            minFontSize = 6.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
        // Content is cut to one line with an ellipsis instead of being resized.
        Text(
            text = benefit.benefitContent ?: "",
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(id = ResourceIds.c_adfff5d6),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/** 前 4 项核心权益，不足 4 项时以等宽空白补齐 */
@Composable
fun MemberCoreBenefitRow(
    benefits: List<MemberCoreBenefitBean>,
    benefitIconResMap: Map<Int, Int>,
) {
    // Extra benefits beyond four are dropped.
    val items = benefits.take(4)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        items.forEach { bean ->
            MemberCoreBenefitItem(
                benefit = bean,
                benefitIconResMap = benefitIconResMap,
                modifier = Modifier.weight(1f),
            )
        }
        // Pads with weighted spacers so each item always takes a quarter of the width. With 2
        // benefits, 2 spacers follow. With an empty list the row is four blank spacers, and with 4
        // or more none are added.
        repeat(4 - items.size) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/** 会员水晶图片 */
@Composable
fun MemberCrystalBadge(@DrawableRes resId: Int, modifier: Modifier) {
    // Fixed at 110dp wide and pushed 17dp down. In the shell it is aligned to the top centre, so
    // it overlaps the card, which starts 70dp lower.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = modifier
            .padding(top = 17.dp)
            .width(110.dp),
    )
}

/** 渐变分隔线 */
@Composable
fun MemberDialogDivider() {
    // A 1dp line inset 52dp on each side, with a gradient that peaks in the middle and fades
    // toward both ends.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 52.dp)
            .height(1.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        colorResource(id = ResourceIds.c_00fff1cf),
                        colorResource(id = ResourceIds.c_52fff1cf),
                        colorResource(id = ResourceIds.c_00fff1cf),
                    ),
                ),
            ),
    )
}

/** 通用奖励弹窗布局壳：管理外壳、动画、水晶、内容、渐变分隔线、关闭按钮 */
@Composable
fun MemberRewardDialogShell(
    levelStyle: MemberLevelStyle,
    titleSection: @Composable (Brush) -> Unit,
    middleSection: @Composable () -> Unit,
    button: @Composable (Brush) -> Unit,
    onCloseClick: () -> Unit,
) {
    // One brush per level, built from the style's two colour ids and passed to both the title and
    // button slots.
    val buttonBrush = Brush.horizontalGradient(
        levelStyle.buttonGradientColorRes.map { colorResource(id = it) },
    )
    // Starting at the threshold means the first frame is already at 270° rotation, where the alpha
    // formula gives 0, so the earlier part of the timeline is never played.
    val time = remember { Animatable(resolveThresholdTime()) }
    // The duration is the remaining 800 - threshold ms, so with linear easing the value advances
    // one unit per millisecond. All shaping then happens in the transform functions. Keyed on
    // Unit, it plays once per entry into composition.
    LaunchedEffect(Unit) {
        time.animateTo(
            targetValue = TIME_TOTAL,
            animationSpec = tween(
                durationMillis = (TIME_TOTAL - getThresholdTimeMs()).toInt(),
                easing = LinearEasing,
            ),
        )
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .graphicsLayer { applyAppearTransform(time, this) },
    ) {
        // The 70dp top padding leaves room for the badge to overhang the card. The clip rounds the
        // card background to 20dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 70.dp)
                .clip(RoundedCornerShape(20.dp)),
        ) {
            // matchParentSize stretches the background to whatever height the column takes,
            // without affecting the card's size.
            Image(
                painter = painterResource(id = levelStyle.bgContentRes),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillBounds,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 62dp spacer keeps the title below the part of the badge that overlaps the
                // card.
                Spacer(modifier = Modifier.height(62.dp))
                titleSection(buttonBrush)
                Spacer(modifier = Modifier.height(16.dp))
                MemberDialogDivider()
                Spacer(modifier = Modifier.height(16.dp))
                middleSection()
                button(buttonBrush)
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        // Drawn after the card, so it sits on top of it.
        MemberCrystalBadge(
            resId = levelStyle.vipIconRes,
            modifier = Modifier.align(Alignment.TopCenter),
        )
        // Close icon at the top end, with no ripple on click.
        Image(
            painter = painterResource(id = DrawableIds.ic_close_ffffff_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 8.dp)
                .clickableModifier(onCloseClick),
        )
    }
}

/**
 * 将水晶球的运动曲线同时应用于 **旋转**、**缩放** 与 **透明度**。
 *
 * - 旋转：0 -> 360°，cubic-bezier(0.22,1,0.36,1)
 * - 透明度：0 -> 270°  内为 0；270 -> 360° 线性 1
 * - 缩放：**两段缓动** —— 0-560ms 用 `cubic-bezier(0,0,0.58,1) 30% -> 105%`，
 *   560-800ms 用 `cubic-bezier(0.42,0,0.58,1) 105% -> 100%`
 * 三者共用同一条时间轴，天然同步。
 */
private fun applyAppearTransform(
    anim: Animatable<Float, AnimationVector1D>,
    scope: GraphicsLayerScope,
) {
    // Rotation, scale and alpha all read the same anim.value, so they stay in step.
    scope.rotationY = rotationForTime(anim.value)
    val s = scaleForTime(anim.value)
    scope.scaleX = s
    scope.scaleY = s

    // 透明度：贴合旋转曲线，270° -> 360° 完全不透明
    val r = rotationForTime(anim.value)
    // Alpha is tied to rotation. At r = 270 it is 0, at 315 it is 0.5, and at 360 it is 1. Values
    // below 270 are clamped to 0.
    scope.alpha = ((r - 270f) / 90f).coerceIn(0f, 1f)
    // Scaling camera distance by density keeps the perspective of the Y rotation consistent across
    // screen densities.
    scope.cameraDistance = scope.density * 800f / 72f
}

/** 阈值时间：动画从此时刻开始播放，剩余时长据此计算。 */
fun getThresholdTimeMs(): Float = resolveThresholdTime()

private fun rotationForTime(timeMs: Float): Float {
    // At 800 ms progress is 1, and the easing yields 1, which gives 360°.
    val progress = timeMs / TIME_TOTAL
    return rotationEasing.transform(progress) * 360f
}

private fun scaleForTime(timeMs: Float): Float {
    // Two segments split at 560 ms. At t = 560, 0.3 + 1 × 0.75 = 1.05. In the second segment (t -
    // 560) / 240 reaches 1 at 800, and 1.05 + 1 × (-0.05) = 1.0. Because playback starts at the
    // threshold, the visible scale begins at scaleForTime(threshold), not at 0.3.
    return if (timeMs <= 560f) {
        val progress = timeMs / 560f
        0.3f + scaleUpEasing.transform(progress) * (1.05f - 0.3f)
    } else {
        val progress = (timeMs - 560f) / 240f
        1.05f + scaleDownEasing.transform(progress) * (1.0f - 1.05f)
    }
}

/**
 * The first call runs the bisection. Later calls reuse the cached value, and Kotlin's default lazy
 * mode synchronizes that first call.
 */
private fun resolveThresholdTime(): Float = thresholdTimeLazy.value
