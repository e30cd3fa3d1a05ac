package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Asks the checkout page to refresh its status after a payment; isRefresh false leaves it alone.
 */
class RefreshStatusEvent(val isRefresh: Boolean = true)
