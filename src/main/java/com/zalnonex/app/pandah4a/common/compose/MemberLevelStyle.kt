package com.zalnonex.app.pandah4a.common.compose

import androidx.annotation.DrawableRes

/**
 * 会员等级样式配置，封装背景、图标、权益图标映射。
 *
 * @param bgContentRes 背景资源
 * @param vipIconRes VIP 图标资源
 * @param updateVipIconRes 升级 VIP 图标资源
 * @param benefitIconResMap 权益项 → 图标资源映射
 */
data class MemberLevelStyle(
    @DrawableRes val bgContentRes: Int,
    @DrawableRes val vipIconRes: Int,
    @DrawableRes val updateVipIconRes: Int,
    val buttonGradientColorRes: List<Int>,
    val benefitIconResMap: Map<Int, Int>,
)
