package com.zalnonex.app.pandah4a.ui.sale.union.dialog

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * For example, a 360dp width gives a scale of about 0.923. At density 3 the new density is about
 * 2.77, so both dp and sp values shrink by the same ratio.
 */
@Composable
internal fun BoxWithConstraintsScope.DensityScaledContent(fragment: UnionMemberCouponPurchaseDetailDialogFragment) {
    // 获取原始 Density
    val originalDensity = LocalDensity.current

    // 1. 获取当前容器的宽度 (dp)
    // 2. 计算缩放比例: 当前宽度 / 设计基准宽度(例如 390)
    // 如果容器比 390 宽，比例 > 1，字体变大；如果容器窄，比例 < 1，字体变小
    val scaleFactor = maxWidth.value / 390f

    // 3. 创建新的 Density 覆盖原始值
    // density: 缩放屏幕密度，从而影响 sp -> px 的转换
    // fontScale: 固定为 1，不跟随系统字体缩放
    val newDensity = Density(
        density = originalDensity.density * scaleFactor,
        fontScale = 1f
    )

    // 4. 将新的 Density 注入到 LocalDensity 中，并渲染子组件
    CompositionLocalProvider(LocalDensity provides newDensity) {
        // Nothing is drawn until the live data holds a non-null value.
        fragment.viewModel.detail.observeAsState().value?.let { dataBean ->
            fragment.PurchaseDetailContent(dataBean)
        }
    }

}
