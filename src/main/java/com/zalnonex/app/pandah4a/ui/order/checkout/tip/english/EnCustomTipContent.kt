/*
 * Renders the custom tip bottom sheet by connecting EnCustomTipScreen to the view model and the
 * host fragment. The amount shown comes from the observed tipPriceLiveData. The error and
 * minus-disabled flags are read from the view model on each recomposition. Typed text is
 * normalised by fixInputText before it is stored, and both close and confirm hand control back to
 * the fragment.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState

class EnCustomTipContent(
    private val fragment: EnCustomTipDialogFragment,
    private val viewModel: EnCustomTipViewModel,
) {

    @Composable
    fun Content() {
        // The state holds 0 until the view model posts a price, so the first frame formats 0.
        val tipPriceState = viewModel.tipPriceLiveData.observeAsState(initial = 0)

        EnCustomTipScreen(
            displayPrice = viewModel.formatPrice(unwrapTipPrice(tipPriceState)),
            hasError = viewModel.isLowerThanMinPrice(),
            minusDisabled = viewModel.isMinPrice(),
            errorText = fragment.viewParams.otherMinPriceNotice,
            isManualInput = fragment.viewParams.isHasEnterCustomTipPrice,
            onClose = { dismissAction(fragment) },
            onTextChange = { text, start, before -> onInputChanged(text, start, before) },
            onAdd = { addPriceAction() },
            onMinus = { minusPriceAction() },
            onConfirm = { confirmAndDismissAction(fragment) },
        )
    }

    private fun unwrapTipPrice(state: State<Int>): Int {
        return state.value
    }

    private fun confirmAndDismissAction(fragment: EnCustomTipDialogFragment) {
        fragment.confirmAndDismiss()
    }

    private fun dismissAction(fragment: EnCustomTipDialogFragment) {
        // Closing sends result code 2053 with no data, which differs from the code used on the
        // confirm path.
        fragment.dismissForResult(2053, null)
    }

    private fun onInputChanged(
        text: String,
        start: Int,
        before: Int,
    ) {
        val priceStr = viewModel.fixInputText(text, start, before)
        viewModel.updateInputTipPrice(priceStr)
    }

    private fun addPriceAction() {
        viewModel.addPrice()
    }

    private fun minusPriceAction() {
        viewModel.minusPrice()
    }
}
