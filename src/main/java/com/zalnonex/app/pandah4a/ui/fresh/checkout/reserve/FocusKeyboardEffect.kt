/*
 * Suspends for 100 ms, then requests focus for the requester's target and shows the soft keyboard
 * when a controller is present.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    delay(100L)
    focusRequester.requestFocus()
    keyboardController?.show()
}
