/*
 * Finishes a page transition: when a previous page is set, it suspends while the progress animates
 * to 1 over 600 ms, then clears the previous page.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * previousPage 不为空时，将进度动画到 1，然后清空 previousPage。
 */
suspend fun animateProgressThenResetPage(
    animationProgress: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    previousPage: androidx.compose.runtime.MutableState<Int?>,
) {
    if (previousPage.value == null) return
    animationProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
    )
    // Reached only after animateTo returns normally; cancellation during the animation throws, and
    // previousPage stays set.
    previousPage.value = null
}
