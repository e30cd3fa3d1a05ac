/*
 * Wraps Compose content in a MaterialTheme whose typography uses one shared font family as the
 * default for its text styles.
 */
package com.zalnonex.app.pandah4a.common.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources3.FontRes

/**
 * UI 层封装
 */
@Composable
fun AppComposeTheme(content: @Composable () -> Unit) {
    // Each font resource is registered under its weight, so Normal, Medium and Bold text each use
    // their own file.
    val fontFamily = FontFamily(
        Font(FontRes.inter_regular, FontWeight.Normal),
        Font(FontRes.inter_medium, FontWeight.Medium),
        Font(FontRes.inter_bold, FontWeight.Bold),
    )
    MaterialTheme(
        typography = Typography(
            defaultFontFamily = fontFamily,
        ),
        content = content,
    )
}
