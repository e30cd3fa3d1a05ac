package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Page titles named by [SearchNavTitle].
 */
object ResultKey {
    /** The checkout page's name, as its sibling page reports it (getScreenName). */
    const val TITLE_ORDER_CHECKOUT = "确认订单页"
}
