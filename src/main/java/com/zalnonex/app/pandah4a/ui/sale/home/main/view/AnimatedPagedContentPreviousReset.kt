/*
 * Whenever previousPage changes to a non-null page, animates animationProgress to 1f over 600 ms
 * with FastOutSlowInEasing, then sets previousPage back to null.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun animatedPagedContentPreviousReset(
    animationProgress: Animatable<Float, AnimationVector1D>,
    previousPage: MutableState<Int?>,
) {
    LaunchedEffect(previousPage.value) {
        if (previousPage.value == null) {
            return@LaunchedEffect
        }
        animationProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 600,
                easing = FastOutSlowInEasing,
            ),
        )
        // Clearing the key restarts the effect, which then returns at the null check, so each
        // non-null value runs one animation.
        previousPage.value = null
    }
}
