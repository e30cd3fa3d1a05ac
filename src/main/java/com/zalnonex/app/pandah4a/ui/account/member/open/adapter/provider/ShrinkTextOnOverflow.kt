package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * [文件] ShrinkTextOnOverflow.kt
 * [包名] com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider
 * [描述] Lambda callback object that decrements the text size when text overflows.
 *
 * 文本布局溢出且当前字号不小于 10sp 时，字号减小 1sp。
 *
 * 参数：
 * [state] -- 保存字号的可变状态
 */
internal class ShrinkTextOnOverflow(private val state: MutableState<TextUnit>) : (TextLayoutResult) -> Unit {

    override fun invoke(layoutResult: TextLayoutResult) {
        onTextLayout(layoutResult)
    }

    /**
     * 文本布局回调：宽或高溢出时字号减小 1sp。
     */
    fun onTextLayout(layoutResult: TextLayoutResult) {
        // Shrinking stops below 10sp. A size of 10sp can still drop to 9sp, and after that any
        // overflow stays as it is.
        if (state.value.value >= 10f) {
            val hasOverflow = layoutResult.didOverflowHeight || layoutResult.didOverflowWidth

            if (hasOverflow) {
                // Writing the state triggers another layout pass, so this repeats 1sp at a time.
                // For example, 14sp can step down to 9sp.
                state.value = (state.value.value - 1).sp
            }
        }
    }
}
