package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Why the checkout page's address is refreshed: for a delivery order ([NORMAL_ORDER], which also
 * selects delivery again) or for a take-self order ([CALSA_TEC_ORDER]).
 */
enum class AddressRefreshStatus {
    NORMAL_ORDER,
    CALSA_TEC_ORDER
}
