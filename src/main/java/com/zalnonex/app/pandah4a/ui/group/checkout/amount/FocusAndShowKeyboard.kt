/*
 * Suspending action that focuses a field, then shows the soft keyboard when a controller is
 * available.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.amount

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

class FocusAndShowKeyboard(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) {
    /**
     * Must be called from a coroutine, because the delay suspends the caller.
     */
    suspend operator fun invoke() {
        // 延迟100毫秒后请求焦点并弹出键盘
        delay(100)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
