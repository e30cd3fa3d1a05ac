/*
 * Shrinks text that does not fit by writing a smaller font size into shared state after each text
 * layout that overflows in width or height.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// 字体大小调整逻辑：文字溢出时每次缩小 1sp
internal class SybeZaFontSizeAdjuster(
    private val fontSizeDelegate: MutableState<TextUnit>
) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        // Example: an overflowing 6sp becomes 5sp, after which this check fails, so 5sp is the
        // floor.
        if (fontSizeDelegate.value.value >= 6f && (it.didOverflowHeight || it.didOverflowWidth)) {
            fontSizeDelegate.value = (fontSizeDelegate.value.value - 1).sp
        }
    }
}
