package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * A load that CheckOutOrderViewModel.loadData runs; its results arrive on the view model's
 * result streams (loadResultData / loadErrorData), not as a return value.
 */
fun interface DataFlow {
    fun load(viewModel: CheckOutOrderViewModel)
}
