/*
 * Holds the checkout tip UI values as Compose snapshot state. Each public property reads and
 * writes its own private state holder, so composables that read a property recompose when it is
 * set. Nothing here validates or links the fields, so callers must keep them consistent.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CheckoutTipState {
    private val loadingState = mutableStateOf(false)
    var loading: Boolean by loadingState

    private val quickItemsState = mutableStateOf(emptyList<String>())
    var quickItems: List<String> by quickItemsState

    /**
     * Starts at -1, which is not a valid index into quickItems. focusedIndex uses the same
     * default.
     */
    private val selectedIndexState = mutableIntStateOf(-1)
    var selectedIndex: Int by selectedIndexState

    private val expandedState = mutableStateOf(false)
    var expanded: Boolean by expandedState

    private val draftTextState = mutableStateOf<String?>(null)
    var draftText: String? by draftTextState

    private val enabledState = mutableStateOf(true)
    var enabled: Boolean by enabledState

    private val checkedState = mutableStateOf(false)
    var checked: Boolean by checkedState

    private val focusedIndexState = mutableIntStateOf(-1)
    var focusedIndex: Int by focusedIndexState

    /**
     * Uses the primitive long holder, like the int holders above, so the value is stored without
     * boxing. It starts at zero.
     */
    private val timestampState = mutableLongStateOf(0L)

    var timestamp: Long by timestampState
}
